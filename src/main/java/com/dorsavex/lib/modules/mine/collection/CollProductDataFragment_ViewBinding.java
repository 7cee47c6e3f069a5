/*
 * Connects CollProductDataFragment to its layout in the same shape as the post collection screen,
 * but with its own IDs for the refresh container, recycler and loading view. Taps on the delete
 * button call deleteSelectItem, and taps on the select-all row call selectAllItem. The two clicked
 * views are kept so that unbind can detach their listeners once the fragment's fields are cleared.
 */
package com.dorsavex.lib.modules.mine.collection;

import com.dorsavex.lib.modules.mine.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;

public class CollProductDataFragment_ViewBinding implements Unbinder {
    private CollProductDataFragment target;

    /**
     * Kept only so that unbind can remove the delete listener.
     */
    private View deleteView;

    private View selectAllView;

    /**
     * target is final so that the click listeners can reach the fragment.
     */
    @UiThread
    public CollProductDataFragment_ViewBinding(final CollProductDataFragment target, View source) {
        this.target = target;

        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // The delete view is both a field and a click source, so it is found once and then cast to
        // TextView. A view of another class fails at the cast.
        View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvTelete' and method 'deleteSelectItem'");
        target.tvTelete = Utils.castView(view, R.id.tv_delete, "field 'tvTelete'", TextView.class);
        deleteView = view;
        // Repeat taps that arrive before the main thread re-enables the debouncing listener are
        // dropped, so deleteSelectItem runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteSelectItem();
            }
        });
        // These IDs differ from the ones used by the post collection binding, so each fragment
        // must keep its own layout.
        target.mXrvContent = Utils.findRequiredViewAsType(source, R.id.xfv, "field 'mXrvContent'", XRefreshView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRvContent'", YitRecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", YitIconTextView.class);
        // The row has no field of its own and is bound only to forward clicks. tvSelectAll above
        // is the label inside it.
        view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'selectAllItem'");
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAllItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollProductDataFragment target = this.target;
        // A second unbind throws because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBottom = null;
        target.tvTelete = null;
        target.mXrvContent = null;
        target.mRvContent = null;
        target.loadingView = null;
        target.tvSelectAll = null;

        // Detaching the listeners prevents clicks after unbind from calling into a fragment whose
        // views are gone.
        deleteView.setOnClickListener(null);
        deleteView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
    }
}
