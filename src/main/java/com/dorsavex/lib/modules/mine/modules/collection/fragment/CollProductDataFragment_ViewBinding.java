/*
 * Connects CollProductDataFragment's view fields to views in its inflated layout by id, and wires
 * the delete and select-all areas to deleteSelectItem and selectAllItem. The constructor does all
 * the binding at once. unbind undoes it by clearing the fields and click listeners, after which
 * the fragment must not touch those views.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;

public class CollProductDataFragment_ViewBinding implements Unbinder {
    private CollProductDataFragment target;

    /**
     * Kept so that unbind can detach the click listeners.
     */
    private View deleteView;
    private View selectAllView;

    @UiThread
    public CollProductDataFragment_ViewBinding(CollProductDataFragment target, View source) {
        this.target = target;

        // The findRequired calls throw an IllegalStateException naming the field when the layout
        // lacks the id.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        View view;
        // The tv_delete view both fills the tvTelete field and takes the delete click.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvTelete' and method 'deleteSelectItem'");
        target.tvTelete = Utils.castView(view, R.id.tv_delete, "field 'tvTelete'", TextView.class);
        deleteView = view;
        // The debouncing listener ignores taps that follow too closely, so a double tap does not
        // run deleteSelectItem twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteSelectItem();
            }
        });
        target.mXrvContent = Utils.findRequiredViewAsType(source, R.id.xfv, "field 'mXrvContent'", XRefreshView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRvContent'", YitRecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", YitIconTextView.class);
        // ll_select_all only takes the select-all click; the icon is bound separately as
        // tvSelectAll.
        view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'selectAllItem'");
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAllItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollProductDataFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBottom = null;
        target.tvTelete = null;
        target.mXrvContent = null;
        target.mRvContent = null;
        target.loadingView = null;
        target.tvSelectAll = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
    }
}
