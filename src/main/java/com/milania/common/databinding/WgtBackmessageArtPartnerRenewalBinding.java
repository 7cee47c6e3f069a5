/*
 * Binds the views of the wgt_backmessage_art_partner_renewal layout. inflate builds the view tree
 * and passes its root to bind. bind looks up four child views by ID and stores them, together with
 * the root, in final fields. bind casts the root to RelativeLayout, and it throws a
 * NullPointerException that names the first child it cannot find. Callers then read the public
 * fields and do not repeat findViewById.
 */
package com.milania.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milania.common.R;
import com.milania.common.widgets.ScaleRoundImageView;

public final class WgtBackmessageArtPartnerRenewalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleRoundImageView ivContent;

  @NonNull
  public final ImageView ivCouponPopupAlertClose;

  @NonNull
  public final LinearLayout llTaskContent;

  @NonNull
  public final View vCouponPopupAlertShadow;

  private WgtBackmessageArtPartnerRenewalBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleRoundImageView ivContent, @NonNull ImageView ivCouponPopupAlertClose,
      @NonNull LinearLayout llTaskContent, @NonNull View vCouponPopupAlertShadow) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivCouponPopupAlertClose = ivCouponPopupAlertClose;
    this.llTaskContent = llTaskContent;
    this.vCouponPopupAlertShadow = vCouponPopupAlertShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgtBackmessageArtPartnerRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards, so the returned root
    // is the layout's own view and not the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.wgt_backmessage_art_partner_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgtBackmessageArtPartnerRenewalBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup sets missingId and breaks out of this labeled block, so every failure
    // reaches the single throw below. The lookups run in field order, so only the first missing ID
    // is reported. For example, if only ll_task_content is absent, the message ends with
    // llTaskContent.
    missing: {
      ScaleRoundImageView ivContent = rootView.findViewById(R.id.iv_content);
      if (ivContent == null) {
        missingId = "ivContent";
        break missing;
      }

      ImageView ivCouponPopupAlertClose = rootView.findViewById(R.id.iv_coupon_popup_alert_close);
      if (ivCouponPopupAlertClose == null) {
        missingId = "ivCouponPopupAlertClose";
        break missing;
      }

      LinearLayout llTaskContent = rootView.findViewById(R.id.ll_task_content);
      if (llTaskContent == null) {
        missingId = "llTaskContent";
        break missing;
      }

      View vCouponPopupAlertShadow = rootView.findViewById(R.id.v_coupon_popup_alert_shadow);
      if (vCouponPopupAlertShadow == null) {
        missingId = "vCouponPopupAlertShadow";
        break missing;
      }

      // This line is reached only after all four lookups found a view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new WgtBackmessageArtPartnerRenewalBinding((RelativeLayout) rootView, ivContent,
          ivCouponPopupAlertClose, llTaskContent, vCouponPopupAlertShadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
