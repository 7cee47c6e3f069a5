/*
 * Connects a ProductMealView to its layout: the constructor finds eleven child views under source
 * and assigns them to the target's fields, and unbind sets each of them back to null. The lookups
 * run on the UI thread in field order. Any id missing from the layout, or found with an unexpected
 * class, makes the constructor throw, so the layout and this field list must change together.
 */
package com.dorsavex.modules.productinfo.widget.CombinationImg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.SelectableRoundedImageView;

public class ProductMealView_ViewBinding implements Unbinder {
  private ProductMealView target;

  @UiThread
  public ProductMealView_ViewBinding(ProductMealView target, View source) {
    this.target = target;

    // Each call passes a readable field name that ButterKnife puts into the exception message when
    // the lookup fails.
    target.tvMealSelect = Utils.findRequiredViewAsType(source, R.id.tv_meal_select, "field 'tvMealSelect'", SelectBtnView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SelectableRoundedImageView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_saveMoney, "field 'tvSaveMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.llSelectSpec = Utils.findRequiredViewAsType(source, R.id.ll_selectSpec, "field 'llSelectSpec'", LinearLayout.class);
    // vLine uses the untyped lookup, so it is stored as a plain View and accepts any view class at
    // that id.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvSalesLimit = Utils.findRequiredViewAsType(source, R.id.tv_salesLimit, "field 'tvSalesLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductMealView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference before the fields means a repeated unbind hits the check
    // above.
    this.target = null;

    target.tvMealSelect = null;
    target.ivImg = null;
    target.tvSaveMoney = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvSelected = null;
    target.llSelectSpec = null;
    target.vLine = null;
    target.tvSalesLimit = null;
  }
}
