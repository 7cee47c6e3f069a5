/*
 * Fills the back, more, share and two tab-label fields of a ProductTopTabView from its inflated
 * view tree, and empties them again on unbind. Construction must run on the UI thread with a view
 * that contains all five ids. After unbind the binding keeps no reference to the target.
 */
package com.dorsavex.modules.productinfo.widget.pageOne;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.MoreView;
import com.milania.common.widgets.YitIconTextView;

public class ProductTopTabView_ViewBinding implements Unbinder {
  private ProductTopTabView target;

  @UiThread
  public ProductTopTabView_ViewBinding(ProductTopTabView target, View source) {
    this.target = target;

    // The lookup casts to MoreView and YitIconTextView, so the layout must declare these ids with
    // those types or construction throws.
    target.wgtBack = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'wgtBack'", YitIconTextView.class);
    target.wgtMore = Utils.findRequiredViewAsType(source, R.id.wgt_more, "field 'wgtMore'", MoreView.class);
    target.wgtShare = Utils.findRequiredViewAsType(source, R.id.wgt_share, "field 'wgtShare'", YitIconTextView.class);
    target.tvTabProduct = Utils.findRequiredViewAsType(source, R.id.tv_tab_product, "field 'tvTabProduct'", TextView.class);
    target.tvTabDetails = Utils.findRequiredViewAsType(source, R.id.tv_tab_details, "field 'tvTabDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTopTabView target = this.target;
    // A second unbind throws here because the first one cleared the target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the child views it was bound to.
    target.wgtBack = null;
    target.wgtMore = null;
    target.wgtShare = null;
    target.tvTabProduct = null;
    target.tvTabDetails = null;
  }
}
