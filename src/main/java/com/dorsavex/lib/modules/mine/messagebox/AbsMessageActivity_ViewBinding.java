/*
 * Binds the shared message screen's views into an AbsMessageActivity: the back and right title
 * buttons, the title, the list, its refresh wrapper and the loading view. The constructor fills
 * the fields from the given root view, and unbind nulls them again exactly once.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitTextView;
import butterknife.internal.Utils;

public class AbsMessageActivity_ViewBinding implements Unbinder {
    private AbsMessageActivity target;

    @UiThread
    public AbsMessageActivity_ViewBinding(AbsMessageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so every
        // layout used with AbsMessageActivity must supply all six ids.
        target.mWgtBack = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'mWgtBack'", YitIconTextView.class);
        target.mYtvRight = Utils.findRequiredViewAsType(source, R.id.ytv_right, "field 'mYtvRight'", YitTextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefersh = Utils.findRequiredViewAsType(source, R.id.refersh, "field 'mRefersh'", XRefreshView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
        target.mYtvTitle = Utils.findRequiredViewAsType(source, R.id.ytv_title, "field 'mYtvTitle'", YitTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbsMessageActivity target = this.target;
        // Once the target has been cleared, any later unbind call fails instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWgtBack = null;
        target.mYtvRight = null;
        target.mRecycler = null;
        target.mRefersh = null;
        target.mLoading = null;
        target.mYtvTitle = null;
    }
}
