/*
 * Binds views from a footprint screen's layout into fields of the activity and wires four click
 * targets to its handler methods, then undoes both in unbind. The constructor needs the inflated
 * root view and runs on the UI thread. Each required lookup throws if its id is missing, so a
 * layout that drops one of these ids fails at bind time rather than later. The four stored view
 * references exist only so that unbind can detach the listeners set here.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;

public class FootPrintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared, which makes a second unbind throw.
   */
  private FootPrintActivity target;

  private View tvMenuView;
  private View selectAllView;
  private View deleteView;
  private View backView;

  @UiThread
  public FootPrintActivity_ViewBinding(FootPrintActivity target, View source) {
    this.target = target;

    target.rlBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.mXrvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xfv, "field 'mXrvContent'", XRefreshView.class);
    target.mRvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRvContent'", YitRecyclerView.class);
    target.loadingView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    View view;
    // tv_menu is both a field and a click target, so it is looked up once and then cast; the
    // description names both uses for the error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onMenuClick'");
    target.tvMenu = butterknife.internal.Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    // The anonymous listeners capture the constructor's target parameter, not this field, so they
    // keep the activity reachable until unbind removes them.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    target.tvSelectAll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", YitIconTextView.class);
    // ll_select_all is only a click target; the tv_select_all text bound above is a separate view.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_select_all, "method 'selectAllItem'");
    selectAllView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAllItem();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_delete, "method 'deleteSelectItem'");
    deleteView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteSelectItem();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.wgt_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbinding.
    target.rlBottom = null;
    target.mXrvContent = null;
    target.mRvContent = null;
    target.loadingView = null;
    target.tvMenu = null;
    target.tvSelectAll = null;

    // Listeners are removed before the references are dropped, because the views would otherwise
    // still hold the captured activity.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
