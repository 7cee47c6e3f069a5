package com.dorsavex.modules.cms.ui.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsavex.modules.cms.widget.dialog.ImageAlertDialog;
import com.milania.common.utils.ToastUtils;

/**
 * Receives the loaded alert image after a coupon has been received.
 */
class CouponImageTarget extends SimpleTarget<Drawable> {
    final ReceiveCouponCallback callback;

    CouponImageTarget(ReceiveCouponCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // A missing image only shows the success toast. Any loaded drawable opens the alert
        // dialog, and tapping it leads to the card coupon page.
        if (resource == null) {
            ToastUtils.show("领取成功");
        } else {
            new ImageAlertDialog.Builder(this.callback.listener.adapter.activity).setImage(resource).setOnClickListener(new MyCardCouponClickListener(this)).create().show();
        }
    }
}
