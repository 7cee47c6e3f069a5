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

/**
 * Binding for wgt_backmessage_art_partner_renewal. Every view field is final, so all views are
 * resolved once, by bind.
 */
public final class WgtBackmessageArtPartnerRenewalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleRoundImageView contentImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout taskContentLayout;

  @NonNull
  public final View shadowView;

  private WgtBackmessageArtPartnerRenewalBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleRoundImageView contentImage, @NonNull ImageView closeIcon,
      @NonNull LinearLayout taskContentLayout, @NonNull View shadowView) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.closeIcon = closeIcon;
    this.taskContentLayout = taskContentLayout;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must not be null, or addView below throws.
   */
  @NonNull
  public static WgtBackmessageArtPartnerRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.wgt_backmessage_art_partner_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four required views in order and stops at the first one missing.
   */
  @NonNull
  public static WgtBackmessageArtPartnerRenewalBinding bind(@NonNull View rootView) {
    String missingId;
    // Any break skips the return and falls through to the throw after this block.
    missing: {
      ScaleRoundImageView contentImage = rootView.findViewById(R.id.iv_content);
      if (contentImage == null) {
        missingId = "ivContent";
        break missing;
      }

      ImageView closeIcon = rootView.findViewById(R.id.iv_coupon_popup_alert_close);
      if (closeIcon == null) {
        missingId = "ivCouponPopupAlertClose";
        break missing;
      }

      LinearLayout taskContentLayout = rootView.findViewById(R.id.ll_task_content);
      if (taskContentLayout == null) {
        missingId = "llTaskContent";
        break missing;
      }

      View shadowView = rootView.findViewById(R.id.v_coupon_popup_alert_shadow);
      if (shadowView == null) {
        missingId = "vCouponPopupAlertShadow";
        break missing;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WgtBackmessageArtPartnerRenewalBinding((RelativeLayout) rootView, contentImage,
          closeIcon, taskContentLayout, shadowView);
    }
    // The message names only the first missing view, using its camelCase ID, for example
    // ivContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
