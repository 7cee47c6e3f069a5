/*
 * Generated binding for CheckinActivity: the constructor looks up four required views in the
 * source view by id and type and assigns them to the activity's fields. unbind nulls those fields
 * so the activity stops referring to the views.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public class CheckinActivity_ViewBinding implements Unbinder {
    private CheckinActivity target;

    @UiThread
    public CheckinActivity_ViewBinding(CheckinActivity target, View source) {
        this.target = target;

        target.mWgtBack = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'mWgtBack'", YitIconTextView.class);
        target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
        target.mXrvRecommend = Utils.findRequiredViewAsType(source, R.id.xrv_recommend, "field 'mXrvRecommend'", XRefreshView.class);
        target.wgt_morelayout = Utils.findRequiredViewAsType(source, R.id.wgt_morelayout, "field 'wgt_morelayout'", MoreLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckinActivity target = this.target;
        // target is cleared after the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to the views.
        target.mWgtBack = null;
        target.mRvRecommend = null;
        target.mXrvRecommend = null;
        target.wgt_morelayout = null;
    }
}
