/*
 * Binds a CartFragment to its inflated layout. The constructor looks up each required child view
 * by id and stores it in the matching fragment field. It also attaches debounced click listeners
 * to five of those views, and each listener calls back into a fragment method. The five clickable
 * views are kept in fields of this binder so that unbind can later detach their listeners. unbind
 * clears every fragment field and listener, and it may run only once per binding.
 */
package com.dorsavex.module.cart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.module.cart.widget.CitySelector;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.YitTextView;
import com.milania.common.widgets.richtext.RichView;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CartFragment target;

  /**
   * Kept only so unbind can remove this view's click listener. The same applies to the other four
   * View fields below.
   */
  private View cartEditView;

  private View selectAllView;

  private View submitView;

  private View collectView;

  private View deleteView;

  /**
   * Runs on the UI thread once the layout exists. Each findRequired call throws if the id is
   * missing, and the typed variants also throw if the view has a different class. The quoted field
   * and method names are used only in that error message.
   */
  @UiThread
  public CartFragment_ViewBinding(final CartFragment fragment, View view) {
    target = fragment;
    fragment.rlHead = Utils.findRequiredViewAsType(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    fragment.wgtBack = Utils.findRequiredViewAsType(view, R.id.wgt_back, "field 'wgtBack'", YitIconTextView.class);
    // Clickable views are looked up untyped first, so the same instance can be cast into the
    // fragment field and also saved for listener removal.
    View view1 = Utils.findRequiredView(view, R.id.tv_cart_edit, "field 'tvCartEdit' and method 'cartEditOnClick'");
    fragment.tvCartEdit = Utils.castView(view1,R.id.tv_cart_edit, "field 'tvCartEdit'", YitTextView.class);
    cartEditView = view1;
    // The anonymous listener captures the fragment, so the view keeps the fragment reachable until
    // unbind detaches it. The ButterKnife debouncing base class drops clicks that arrive before
    // its re-enable has run on the main thread, and otherwise calls doClick.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view6) {
        fragment.cartEditOnClick();
      }
    });
    fragment.tvTitleCenter = Utils.findRequiredViewAsType(view, R.id.tv_title_center, "field 'tvTitleCenter'", YitTextView.class);
    fragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    fragment.mXrvContent = Utils.findRequiredViewAsType(view, R.id.xfv, "field 'mXrvContent'", XRefreshView.class);
    fragment.mRvContent = Utils.findRequiredViewAsType(view, R.id.rlv, "field 'mRvContent'", YitRecyclerView.class);
    fragment.llVipDiscountTipString = Utils.findRequiredViewAsType(view, R.id.ll_vipDiscountTipString, "field 'llVipDiscountTipString'", LinearLayout.class);
    fragment.tvVipDiscountTipString = Utils.findRequiredViewAsType(view, R.id.tv_vipDiscountTipString, "field 'tvVipDiscountTipString'", RichView.class);
    fragment.tvCartVipTipIcon = Utils.findRequiredViewAsType(view, R.id.tv_cart_viptip_icon, "field 'tvCartVipTipIcon'", YitTextView.class);
    fragment.tvCartVipTipMore = Utils.findRequiredViewAsType(view, R.id.tv_cart_viptip_more, "field 'tvCartVipTipMore'", YitTextView.class);
    fragment.tvActualPayPrice = Utils.findRequiredViewAsType(view, R.id.tv_actualPayPrice, "field 'tvActualPayPrice'", YitTextView.class);
    fragment.tvActivityDiscount = Utils.findRequiredViewAsType(view, R.id.tv_activityDiscount, "field 'tvActivityDiscount'", YitTextView.class);
    fragment.wgtCitySelector = Utils.findRequiredViewAsType(view, R.id.wgt_city_selector, "field 'wgtCitySelector'", CitySelector.class);
    // Same pattern as the edit button: the select-all row is both a fragment field and a click
    // target routed to onSelectAll.
    View view2 = Utils.findRequiredView(view, R.id.ll_cart_select_all, "field 'llCartSelectAll' and method 'onSelectAll'");
    fragment.llCartSelectAll = Utils.castView(view2, R.id.ll_cart_select_all,"field 'llCartSelectAll'", LinearLayout.class);
    selectAllView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view6) {
        fragment.onSelectAll();
      }
    });
    fragment.tvSelectAll = Utils.findRequiredViewAsType(view, R.id.tv_select_all, "field 'tvSelectAll'", SelectBtnView.class);
    fragment.tvSelectAllText = Utils.findRequiredViewAsType(view, R.id.tv_select_all_text, "field 'tvSelectAllText'", YitTextView.class);
    fragment.llCartBottom = Utils.findRequiredViewAsType(view, R.id.ll_cart_bottom, "field 'llCartBottom'", YitLinearLayout.class);
    fragment.llCartPriceInfo = Utils.findRequiredViewAsType(view, R.id.ll_cart_price_info, "field 'llCartPriceInfo'", LinearLayout.class);
    // Submit row wiring; a click goes to submitCart.
    View view3 = Utils.findRequiredView(view, R.id.ll_cart_submit, "field 'llCartSubmit' and method 'submitCart'");
    fragment.llCartSubmit = Utils.castView(view3, R.id.ll_cart_submit,"field 'llCartSubmit'", YitLinearLayout.class);
    submitView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view6) {
        fragment.submitCart();
      }
    });
    fragment.llCartEditingBtns = Utils.findRequiredViewAsType(view, R.id.ll_cart_editing_btn, "field 'llCartEditingBtns'", LinearLayout.class);
    // Collect and delete, below, follow the same pattern, calling cartEditCollect and
    // cartEditRemoveAll.
    View view4 = Utils.findRequiredView(view, R.id.tv_cart_edit_collect, "field 'tvCartEditCollect' and method 'cartEditCollect'");
    fragment.tvCartEditCollect = Utils.castView(view4,R.id.tv_cart_edit_collect, "field 'tvCartEditCollect'", RectangleTextView.class);
    collectView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view6) {
        fragment.cartEditCollect();
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.tv_cart_edit_delete, "field 'tvCartEditDelete' and method 'cartEditRemoveAll'");
    fragment.tvCartEditDelete = Utils.castView(view5,R.id.tv_cart_edit_delete, "field 'tvCartEditDelete'", RectangleTextView.class);
    deleteView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view6) {
        fragment.cartEditRemoveAll();
      }
    });
  }

  /**
   * Releases every view reference held for the fragment. A second call throws
   * IllegalStateException because target is already null. Subclasses that override this must call
   * it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CartFragment fragment = target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means any later call throws, even one made after a partial failure
    // here.
    target = null;
    fragment.rlHead = null;
    fragment.wgtBack = null;
    fragment.tvCartEdit = null;
    fragment.tvTitleCenter = null;
    fragment.tvTitle = null;
    fragment.mXrvContent = null;
    fragment.mRvContent = null;
    fragment.llVipDiscountTipString = null;
    fragment.tvVipDiscountTipString = null;
    fragment.tvCartVipTipIcon = null;
    fragment.tvCartVipTipMore = null;
    fragment.tvActualPayPrice = null;
    fragment.tvActivityDiscount = null;
    fragment.wgtCitySelector = null;
    fragment.llCartSelectAll = null;
    fragment.tvSelectAll = null;
    fragment.tvSelectAllText = null;
    fragment.llCartBottom = null;
    fragment.llCartPriceInfo = null;
    fragment.llCartSubmit = null;
    fragment.llCartEditingBtns = null;
    fragment.tvCartEditCollect = null;
    fragment.tvCartEditDelete = null;

    // Detaching each listener drops the fragment reference it captured. The saved View fields are
    // needed because the fragment fields above are already null.
    cartEditView.setOnClickListener(null);
    cartEditView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
