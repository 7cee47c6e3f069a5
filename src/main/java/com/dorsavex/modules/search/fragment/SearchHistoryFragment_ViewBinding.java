/*
 * Binds seven views of a SearchHistoryFragment's layout to its fields and later clears them: the
 * history count text, the clear control, the history container and its flow of entries, the empty
 * hint, and the hot-word container and its flow. The constructor looks up each id under source and
 * casts it to the field's type. unbind nulls the same fields and the stored target, so only the
 * first call succeeds and a second call throws.
 */
package com.dorsavex.modules.search.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.widgets.FlowLayout;
import com.milania.common.widgets.YitIconTextView;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
    private SearchHistoryFragment target;

    @UiThread
    public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
        this.target = target;
        // Each lookup is required: it fails if the id is absent under source, and the quoted field
        // name identifies the field in that error.
        target.historyNumText = Utils.findRequiredViewAsType(source, R.id.tv_search_history_num, "field 'historyNumText'", TextView.class);
        target.cleanHistory = Utils.findRequiredViewAsType(source, R.id.tv_search_history_clear, "field 'cleanHistory'", YitIconTextView.class);
        target.historyLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'historyLinearLayout'", LinearLayout.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_history_content, "field 'historyLayout'", FlowLayout.class);
        target.emptyHintTv = Utils.findRequiredViewAsType(source, R.id.tv_search_history_empty, "field 'emptyHintTv'", TextView.class);
        target.hotwordsLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_hot, "field 'hotwordsLayout'", LinearLayout.class);
        target.hotwordsGroup = Utils.findRequiredViewAsType(source, R.id.fl_search_hot_content, "field 'hotwordsGroup'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryFragment target = this.target;
        if (target != null) {
            // Nulling target before the fields is what makes a repeated unbind reach the exception
            // below instead of silently clearing again.
            this.target = null;
            target.historyNumText = null;
            target.cleanHistory = null;
            target.historyLinearLayout = null;
            target.historyLayout = null;
            target.emptyHintTv = null;
            target.hotwordsLayout = null;
            target.hotwordsGroup = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
