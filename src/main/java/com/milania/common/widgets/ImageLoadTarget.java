/*
 * Receives the image coupon picture that Glide loads and opens the image alert with it. The
 * drawable fills the alert content, the picture gets a submit listener and the close button a
 * close listener, both holding this target to reach the coupon. The coupon's state then becomes
 * the image alert. This is the only place that state is set.
 */
package com.milania.common.widgets;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milania.common.R;

class ImageLoadTarget extends SimpleTarget<Drawable> {

    final YitCoupon coupon;

    ImageLoadTarget(YitCoupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
        var imageIcon = (LoadImageView) coupon.imageView.findViewById(R.id.iv_coupon_image_icon);
        var imageShadow = coupon.imageView.findViewById(R.id.v_coupon_image_alert_shadow);
        var imageContent = (RelativeLayout) coupon.imageView.findViewById(R.id.rl_coupon_image_alert_content);
        var imageAlertContent = (LoadImageView) coupon.imageView.findViewById(R.id.iv_coupon_image_alert_content);
        var imageAlertClose = coupon.imageView.findViewById(R.id.v_coupon_image_alert_close);

        // The shadow gets no click action, so the alert is left only through the close button or a
        // tap on the picture.
        imageShadow.setOnClickListener(null);
        imageAlertContent.setImageDrawable(resource);
        imageAlertContent.setOnClickListener(new ImageSubmitClickListener(this));
        imageAlertClose.setOnClickListener(new ImageCloseClickListener(this));

        // After a reset or a collapse the icon is visible, so the icon slides out while the alert
        // fades and slides in. If a refetch reloads an alert that is already open, the icon is
        // gone and the views are set directly without animation.
        if (imageIcon.getVisibility() == View.VISIBLE) {
            coupon.hideRight(imageIcon);
            coupon.fadeIn(imageShadow);
            coupon.showBottom(imageContent);
        } else {
            imageIcon.setVisibility(View.GONE);
            imageShadow.setVisibility(View.VISIBLE);
            imageContent.setVisibility(View.VISIBLE);
        }

        coupon.displayState = YitCoupon.DISPLAY_IMAGE_ALERT;
    }

}
