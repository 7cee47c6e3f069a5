/*
 * Binds the views and click handlers of MyCollectionActivity in ButterKnife's form. The
 * constructor finds each view by id and stores it in the activity's field. For clickable views it
 * also installs a DebouncingOnClickListener that calls a method on the activity. Each view that
 * gets a listener is also kept in a view field of this class, so unbind can detach it after
 * nulling the activity's fields. Two views, the select-all row and the back button, get only a
 * click handler and no activity field.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MyCollectionActivity_ViewBinding implements Unbinder {
    private MyCollectionActivity target;

    /**
     * These are the views that received a listener. They are kept here so unbind can remove it,
     * even for ll_select_all and wgt_back, which have no field on the activity.
     */
    private View viewTvDelete;
    private View viewTvMenu;
    private View viewLowPrice;
    private View viewLowSku;
    private View viewTvNotUse;
    private View viewRlTagSelect;
    private View viewFlTagList;
    private View viewLlSelectAll;
    private View viewWgtBack;

    @UiThread
    public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
        this.target = target;

        View view;
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // For a view with both a field and a handler, the view is found once with
        // findRequiredView, cast separately with castView, then given the listener. The
        // description string names the field and the method for the error thrown when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvTelete' and method 'deleteSelectItem'");
        target.tvTelete = Utils.castView(view, R.id.tv_delete, "field 'tvTelete'", TextView.class);
        viewTvDelete = view;
        // ButterKnife's debouncing listener filters repeated rapid clicks and forwards the rest to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteSelectItem();
            }
        });
        target.mXrvContent = Utils.findRequiredViewAsType(source, R.id.xfv, "field 'mXrvContent'", XRefreshView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRvContent'", YitRecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onMenuClick'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        viewTvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuClick();
            }
        });
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", YitIconTextView.class);
        // The three filter views share filterClick and pass the tapped view, so the activity can
        // tell low_price, low_sku and tv_not_use apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.low_price, "field 'tvLowPrice' and method 'filterClick'");
        target.tvLowPrice = Utils.castView(view, R.id.low_price, "field 'tvLowPrice'", TextView.class);
        viewLowPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.low_sku, "field 'tvLowInventory' and method 'filterClick'");
        target.tvLowInventory = Utils.castView(view, R.id.low_sku, "field 'tvLowInventory'", TextView.class);
        viewLowSku = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_not_use, "field 'tvInvalid' and method 'filterClick'");
        target.tvInvalid = Utils.castView(view, R.id.tv_not_use, "field 'tvInvalid'", TextView.class);
        viewTvNotUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filterClick(v);
            }
        });
        target.tvTagSelect = Utils.findRequiredViewAsType(source, R.id.tv_tag_select, "field 'tvTagSelect'", TextView.class);
        target.ivTagSelect = Utils.findRequiredViewAsType(source, R.id.iv_tag_select, "field 'ivTagSelect'", ImageView.class);
        // The tag filter row triggers clickTagFilter. Its label and icon are bound just above
        // without handlers.
        view = Utils.findRequiredView(source, R.id.rl_tag_select, "field 'rlTagSelect' and method 'clickTagFilter'");
        target.rlTagSelect = Utils.castView(view, R.id.rl_tag_select, "field 'rlTagSelect'", RelativeLayout.class);
        viewRlTagSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTagFilter();
            }
        });
        target.rvTagList = Utils.findRequiredViewAsType(source, R.id.rv_tag_list, "field 'rvTagList'", RecyclerView.class);
        // Tapping the fl_tag_list container calls closeTagListLayout.
        view = Utils.findRequiredView(source, R.id.fl_tag_list, "field 'flTagList' and method 'closeTagListLayout'");
        target.flTagList = Utils.castView(view, R.id.fl_tag_list, "field 'flTagList'", FrameLayout.class);
        viewFlTagList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeTagListLayout();
            }
        });
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        // This is a handler-only binding: the view is found but never cast, and it is stored only
        // in this class, not on the activity.
        view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'selectAllItem'");
        viewLlSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAllItem();
            }
        });
        view = Utils.findRequiredView(source, R.id.wgt_back, "method 'back'");
        viewWgtBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        // The check comes before any clearing. Without it, a second call would fail on the view
        // fields below, which the first call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's view fields are cleared here; the two handler-only views never had
        // one.
        target.rlBottom = null;
        target.tvTelete = null;
        target.mXrvContent = null;
        target.mRvContent = null;
        target.loadingView = null;
        target.tvMenu = null;
        target.tvSelectAll = null;
        target.tvLowPrice = null;
        target.tvLowInventory = null;
        target.tvInvalid = null;
        target.tvTagSelect = null;
        target.ivTagSelect = null;
        target.rlTagSelect = null;
        target.rvTagList = null;
        target.flTagList = null;
        target.llTab = null;

        // Each listener holds the activity through the captured target, so it is removed from its
        // view before the reference here is dropped. Otherwise a view that outlives the binding
        // would keep the activity reachable and could still call into it.
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewTvMenu.setOnClickListener(null);
        viewTvMenu = null;
        viewLowPrice.setOnClickListener(null);
        viewLowPrice = null;
        viewLowSku.setOnClickListener(null);
        viewLowSku = null;
        viewTvNotUse.setOnClickListener(null);
        viewTvNotUse = null;
        viewRlTagSelect.setOnClickListener(null);
        viewRlTagSelect = null;
        viewFlTagList.setOnClickListener(null);
        viewFlTagList = null;
        viewLlSelectAll.setOnClickListener(null);
        viewLlSelectAll = null;
        viewWgtBack.setOnClickListener(null);
        viewWgtBack = null;
    }
}
