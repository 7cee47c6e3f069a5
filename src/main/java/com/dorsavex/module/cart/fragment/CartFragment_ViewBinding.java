/*
 * Binds the views of a CartFragment layout to the fragment's fields and wires two click handlers,
 * undoing both on unbind. The constructor looks up each required view by id in the source view and
 * assigns it to the target. The select-all row and the submit row get click listeners that call
 * onSelectAll and submitCart. unbind clears the target reference first, nulls every bound field,
 * then detaches the two listeners, so a second call throws.
 */
package com.dorsavex.module.cart.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.module.cart.R;
import com.dorsavex.module.cart.widget.CitySelector;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.YitTextView;
import com.milania.common.widgets.richtext.RichView;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Kept so unbind can detach the select-all listener without going through the target field,
   * which is nulled first.
   */
  private View selectAllView;

  /**
   * Held only for unbind, since the submit view is bound to a method but not to any target field.
   */
  private View submitView;

  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain every one of these views.
    target.wgt_back = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'wgt_back'", YitIconTextView.class);
    target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", YitTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mXrvContent = Utils.findRequiredViewAsType(source, R.id.xfv, "field 'mXrvContent'", XRefreshView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRvContent'", YitRecyclerView.class);
    target.ll_vipDiscountTipString = Utils.findRequiredViewAsType(source, R.id.ll_vipDiscountTipString, "field 'll_vipDiscountTipString'", LinearLayout.class);
    target.tv_vipDiscountTipString = Utils.findRequiredViewAsType(source, R.id.tv_vipDiscountTipString, "field 'tv_vipDiscountTipString'", RichView.class);
    target.tv_cart_viptip_icon = Utils.findRequiredViewAsType(source, R.id.tv_cart_viptip_icon, "field 'tv_cart_viptip_icon'", YitTextView.class);
    target.tv_cart_viptip_more = Utils.findRequiredViewAsType(source, R.id.tv_cart_viptip_more, "field 'tv_cart_viptip_more'", YitTextView.class);
    target.tv_actualPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_actualPayPrice, "field 'tv_actualPayPrice'", YitTextView.class);
    target.tv_activityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_activityDiscount, "field 'tv_activityDiscount'", YitTextView.class);
    target.wgt_city_selector = Utils.findRequiredViewAsType(source, R.id.wgt_city_selector, "field 'wgt_city_selector'", CitySelector.class);
    View view;
    // This view serves as both a field and a click source, so it is fetched untyped, cast for the
    // field and kept for unbind under one lookup.
    view = Utils.findRequiredView(source, R.id.ll_cart_select_all, "field 'll_cart_select_all' and method 'onSelectAll'");
    target.ll_cart_select_all = Utils.castView(view, R.id.ll_cart_select_all, "field 'll_cart_select_all'", LinearLayout.class);
    selectAllView = view;
    // The listener captures the constructor's target, so it keeps calling the fragment until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAll();
      }
    });
    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", SelectBtnView.class);
    target.tv_select_all_text = Utils.findRequiredViewAsType(source, R.id.tv_select_all_text, "field 'tv_select_all_text'", YitTextView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.ll_cart_bottom = Utils.findRequiredViewAsType(source, R.id.ll_cart_bottom, "field 'll_cart_bottom'", LinearLayout.class);
    // Only the click handler needs this view, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.ll_cart_submit, "method 'submitCart'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitCart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be cleared before the fields are nulled,
    // marking the binding as used even if a later step fails.
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wgt_back = null;
    target.tv_title_center = null;
    target.tv_title = null;
    target.mXrvContent = null;
    target.mRvContent = null;
    target.ll_vipDiscountTipString = null;
    target.tv_vipDiscountTipString = null;
    target.tv_cart_viptip_icon = null;
    target.tv_cart_viptip_more = null;
    target.tv_actualPayPrice = null;
    target.tv_activityDiscount = null;
    target.wgt_city_selector = null;
    target.ll_cart_select_all = null;
    target.tv_select_all = null;
    target.tv_select_all_text = null;
    target.rl_head = null;
    target.ll_cart_bottom = null;

    // Listeners are cleared after the fields, using the views kept in this binding rather than the
    // nulled target fields.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
