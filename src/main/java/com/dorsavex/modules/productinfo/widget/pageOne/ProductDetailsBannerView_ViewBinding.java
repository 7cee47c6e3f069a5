/*
 * Connects a ProductDetailsBannerView to the child views of its layout through ButterKnife's
 * Unbinder contract. The constructor copies five views found in source by id into the target's
 * fields, and unbind later sets those same fields back to null. The binding holds the target only
 * between these two calls, so unbind can run successfully only once.
 */
package com.dorsavex.modules.productinfo.widget.pageOne;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;

public class ProductDetailsBannerView_ViewBinding implements Unbinder {
  private ProductDetailsBannerView target;

  @UiThread
  public ProductDetailsBannerView_ViewBinding(ProductDetailsBannerView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another type, so a layout missing any of these five views stops construction.
    target.vPager = Utils.findRequiredViewAsType(source, R.id.v_pager, "field 'vPager'", ViewPager.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivYooxTag = Utils.findRequiredViewAsType(source, R.id.iv_yoox, "field 'ivYooxTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsBannerView target = this.target;
    // A null target means unbind already ran: the target is cleared before the fields, so any
    // later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPager = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.tvCount = null;
    target.ivYooxTag = null;
  }
}
