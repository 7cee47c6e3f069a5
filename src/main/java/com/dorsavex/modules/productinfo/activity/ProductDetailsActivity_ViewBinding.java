/*
 * Fills eighteen view fields of a ProductDetailsActivity from a source view hierarchy and clears
 * the same eighteen in unbind. No listeners are attached, so unbinding only drops references. Each
 * lookup goes through ButterKnife's Utils, which throws an exception naming the field when an id
 * is missing or the view is not of the requested class, so the layout and the field types must
 * agree.
 */
package com.dorsavex.modules.productinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.widget.BottomOperatView;
import com.dorsavex.modules.productinfo.widget.NotificationView;
import com.dorsavex.modules.productinfo.widget.pageOne.ProductDetailsBannerView;
import com.dorsavex.modules.productinfo.widget.pageOne.ProductTopTabView;
import com.dorsavex.modules.productinfo.widget.scrollPage.PageScrollView;
import com.dorsavex.modules.productinfo.widget.scrollPage.SlideDetailsLayout;
import com.milania.common.widgets.MoreView;
import com.milania.common.widgets.YitImageView;
import com.milania.common.widgets.YitRecyclerView;

/**
 * Assigns the activity's view fields from the given layout by id. The string names the field each
 * id feeds. unbind() clears the same fields again.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    // target is kept so that unbind() can clear exactly the fields assigned here.
    this.target = target;

    // Every field set here must also be nulled in unbind(). Adding or removing a binding means changing
    // both lists together.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", YitImageView.class);
    // The back button is requested as YitImageView, while this button and the share button only
    // need ImageView, so the layout may use any ImageView subclass for these two.
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    // Framework containers are cast to the declared class, so a layout tag that is neither that
    // class nor a subclass of it fails here.
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    // The module's own widgets are resolved the same way, so their layout entries must name these
    // classes or subclasses of them.
    target.productDetailsBannerView = Utils.findRequiredViewAsType(source, R.id.v_details_banner, "field 'productDetailsBannerView'", ProductDetailsBannerView.class);
    target.rlScrollStatus = Utils.findRequiredViewAsType(source, R.id.rl_scroll_status, "field 'rlScrollStatus'", RelativeLayout.class);
    target.tvScrollStatus = Utils.findRequiredViewAsType(source, R.id.tv_scroll_status, "field 'tvScrollStatus'", TextView.class);
    target.ivScrollStatus = Utils.findRequiredViewAsType(source, R.id.iv_scroll_status, "field 'ivScrollStatus'", ImageView.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'dragLayout'", SlideDetailsLayout.class);
    target.pageOne = Utils.findRequiredViewAsType(source, R.id.page_one, "field 'pageOne'", PageScrollView.class);
    target.productTopTab = Utils.findRequiredViewAsType(source, R.id.product_top_tab, "field 'productTopTab'", ProductTopTabView.class);
    target.rlTopMenu = Utils.findRequiredViewAsType(source, R.id.rl_top_menu, "field 'rlTopMenu'", RelativeLayout.class);
    // Id and field names differ here: layout_tab feeds detailsTab. Further down, wgt_notification
    // feeds notificationView and wgt_more_invisiable feeds moreView, so a rename on either side
    // means editing the id in the matching call.
    target.detailsTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'detailsTab'", LinearLayout.class);
    target.notificationView = Utils.findRequiredViewAsType(source, R.id.wgt_notification, "field 'notificationView'", NotificationView.class);
    target.mLlWgtsContainer = Utils.findRequiredViewAsType(source, R.id.ll_wgtsContainer, "field 'mLlWgtsContainer'", LinearLayout.class);
    target.operatView = Utils.findRequiredViewAsType(source, R.id.operatView, "field 'operatView'", BottomOperatView.class);
    target.moreView = Utils.findRequiredViewAsType(source, R.id.wgt_more_invisiable, "field 'moreView'", MoreView.class);
    // This is the last binding, and unbind clears the fields in the same order, ending with
    // rvDetails.
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", YitRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so that the fields can still be cleared after the member is nulled.
    ProductDetailsActivity target = this.target;
    if (target == null) {
      // A second unbind fails here instead of silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because this is nulled before the fields are cleared, any later call sees the cleared state
    // at once.
    this.target = null;

    // This leaves the activity's view fields null, so code that reads them after unbind must
    // expect null.
    target.mIvBack = null;
    target.mIvMore = null;
    target.mIvShare = null;
    target.frameContent = null;
    target.productDetailsBannerView = null;
    target.rlScrollStatus = null;
    target.tvScrollStatus = null;
    target.ivScrollStatus = null;
    target.dragLayout = null;
    target.pageOne = null;
    target.productTopTab = null;
    target.rlTopMenu = null;
    target.detailsTab = null;
    target.notificationView = null;
    target.mLlWgtsContainer = null;
    target.operatView = null;
    target.moreView = null;
    target.rvDetails = null;
  }
}
