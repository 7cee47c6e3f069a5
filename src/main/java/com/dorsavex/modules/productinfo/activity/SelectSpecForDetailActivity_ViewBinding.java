/*
 * Fills twenty-nine view fields of a SelectSpecForDetailActivity from one source hierarchy and
 * sets the same twenty-nine to null in unbind. Lookups run through ButterKnife's Utils, which
 * throws with the quoted field name when an id is absent or the found view is not of the requested
 * class. No click listeners are set here, so unbind has nothing to detach.
 */
package com.dorsavex.modules.productinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.FlowLayout;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MaxHeightScrollView;
import com.milania.common.widgets.YitRecyclerView;

/**
 * Assigns the activity's view fields from its layout by id. The string gives the field name for
 * each id. unbind() reverses every assignment.
 */
public class SelectSpecForDetailActivity_ViewBinding implements Unbinder {
  private SelectSpecForDetailActivity target;

  @UiThread
  public SelectSpecForDetailActivity_ViewBinding(SelectSpecForDetailActivity target, View source) {
    // The stored target lets unbind() clear these same fields once.
    this.target = target;

    // The shadow view is fetched without a type check, so any View under v_shadow in the layout
    // satisfies it.
    target.mVShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVShadow'");
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // LoadImageView, FlowLayout, MaxHeightScrollView, LoadingView and YitRecyclerView are library
    // widget types, and the layout must use these classes or subclasses of them at the matching
    // ids.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", LoadImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mFlowPreSales = Utils.findRequiredViewAsType(source, R.id.flow_preSales, "field 'mFlowPreSales'", FlowLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLlDailyPrice = Utils.findRequiredViewAsType(source, R.id.ll_dailyPrice, "field 'mLlDailyPrice'", LinearLayout.class);
    target.mTvDailyPrice = Utils.findRequiredViewAsType(source, R.id.tv_dailyPrice, "field 'mTvDailyPrice'", TextView.class);
    target.mTvSelSpecStr = Utils.findRequiredViewAsType(source, R.id.tv_selSpecStr, "field 'mTvSelSpecStr'", TextView.class);
    // Id and field names drift here: tv_floatSaleWay feeds mTvFloatSalesWay, and below it
    // rl_saleWay feeds mRlsaleWay. When editing the layout, match the id, not the field spelling.
    target.mTvFloatSalesWay = Utils.findRequiredViewAsType(source, R.id.tv_floatSaleWay, "field 'mTvFloatSalesWay'", TextView.class);
    target.mRcySpec = Utils.findRequiredViewAsType(source, R.id.rcy_spec, "field 'mRcySpec'", YitRecyclerView.class);
    // Here the id and the field share the name mScrollView.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MaxHeightScrollView.class);
    target.mTvPersist = Utils.findRequiredViewAsType(source, R.id.tv_persist, "field 'mTvPersist'", TextView.class);
    // The field is spelled mTvbuyCount with a lower-case b, while the id is tv_buyCount.
    target.mTvbuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buyCount, "field 'mTvbuyCount'", TextView.class);
    target.mTvSalesWay = Utils.findRequiredViewAsType(source, R.id.tv_salesWay, "field 'mTvSalesWay'", TextView.class);
    target.mRlsaleWay = Utils.findRequiredViewAsType(source, R.id.rl_saleWay, "field 'mRlsaleWay'", RelativeLayout.class);
    target.mTvAddCar = Utils.findRequiredViewAsType(source, R.id.tv_addCar, "field 'mTvAddCar'", TextView.class);
    target.mTvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buyNow, "field 'mTvBuyNow'", TextView.class);
    // The count views include two pairs of subtract and add buttons. Each pair is bound
    // separately, and both pairs must stay listed in unbind() as well.
    target.mlInputCount = Utils.findRequiredViewAsType(source, R.id.ll_inputCount, "field 'mlInputCount'", LinearLayout.class);
    // The first pair uses iv_sub and iv_add beside tv_count. The second pair uses iv_input_sub and
    // iv_input_add beside et_count.
    target.mIvSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'mIvSub'", ImageView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mIvInputSub = Utils.findRequiredViewAsType(source, R.id.iv_input_sub, "field 'mIvInputSub'", ImageView.class);
    target.mIvInputAdd = Utils.findRequiredViewAsType(source, R.id.iv_input_add, "field 'mIvInputAdd'", ImageView.class);
    // The count in the second pair is an EditText rather than a TextView.
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
    // tvLeftButton and tvRightButton are camel-case ids, unlike most ids in this layout.
    target.mTvLeftButton = Utils.findRequiredViewAsType(source, R.id.tvLeftButton, "field 'mTvLeftButton'", TextView.class);
    target.mTvRightButton = Utils.findRequiredViewAsType(source, R.id.tvRightButton, "field 'mTvRightButton'", TextView.class);
    // Every field assigned above also appears in unbind(). Keep the two lists in the same order and in
    // step whenever the layout changes.
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'mLoadView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the member is reset.
    SelectSpecForDetailActivity target = this.target;
    if (target == null) {
      // A repeated unbind fails here, so callers must unbind at most once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Reset first, so the clearing below cannot run twice for the same binding.
    this.target = null;

    // Every one of the twenty-nine fields ends up null, and the activity must treat them as unset
    // from this point on.
    target.mVShadow = null;
    target.mLlContent = null;
    target.mIvImg = null;
    target.mIvClose = null;
    target.mLlPrice = null;
    target.mFlowPreSales = null;
    target.mTvPrice = null;
    target.mLlDailyPrice = null;
    target.mTvDailyPrice = null;
    target.mTvSelSpecStr = null;
    target.mTvFloatSalesWay = null;
    target.mRcySpec = null;
    target.mScrollView = null;
    target.mTvPersist = null;
    target.mTvbuyCount = null;
    target.mTvSalesWay = null;
    target.mRlsaleWay = null;
    target.mTvAddCar = null;
    target.mTvBuyNow = null;
    // The count row and both button pairs are cleared together here, matching their bindings.
    target.mlInputCount = null;
    target.mIvSub = null;
    target.mIvAdd = null;
    target.mTvCount = null;
    target.mIvInputSub = null;
    target.mIvInputAdd = null;
    target.mEtCount = null;
    target.mTvLeftButton = null;
    target.mTvRightButton = null;
    // mLoadView was bound last and is cleared last.
    target.mLoadView = null;
  }
}
