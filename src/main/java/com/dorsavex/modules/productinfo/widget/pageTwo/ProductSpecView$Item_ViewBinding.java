/*
 * Binds the attribute name, value and divider views of one spec row to a ProductSpecView.Item, and
 * clears them on unbind; the binding keeps the item only until then.
 */
package com.dorsavex.modules.productinfo.widget.pageTwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;

public class ProductSpecView$Item_ViewBinding implements Unbinder {
  private ProductSpecView.Item target;

  @UiThread
  public ProductSpecView$Item_ViewBinding(ProductSpecView.Item target, View source) {
    this.target = target;

    target.tvAttrName = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'tvAttrName'", TextView.class);
    target.tvAttrValue = Utils.findRequiredViewAsType(source, R.id.tv_attr_value, "field 'tvAttrValue'", TextView.class);
    // The divider is looked up without a cast because the field is a plain View, yet it stays
    // required and construction throws if the id is missing.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSpecView.Item target = this.target;
    // A second unbind throws here, since the first one cleared the target before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttrName = null;
    target.tvAttrValue = null;
    target.vLine = null;
  }
}
