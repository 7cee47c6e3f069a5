/*
 * Binds a TopFilterBtn's tag-name text and its arrow icon from the source view and clears them
 * again. The constructor looks up both ids and casts them to the field types. unbind nulls both
 * fields and the stored target, so any later unbind throws.
 */
package com.dorsavex.modules.search.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.search.R;
import com.milania.common.widgets.YitIconTextView;

public class TopFilterBtn_ViewBinding implements Unbinder {
    private TopFilterBtn target;

    @UiThread
    public TopFilterBtn_ViewBinding(TopFilterBtn target, View source) {
        this.target = target;
        target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tagName, "field 'tvTagName'", TextView.class);
        target.iconArrow = Utils.findRequiredViewAsType(source, R.id.icon_arrow, "field 'iconArrow'", YitIconTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopFilterBtn target = this.target;
        if (target != null) {
            // Clearing target first is what sends a second unbind to the exception below.
            this.target = null;
            target.tvTagName = null;
            target.iconArrow = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
