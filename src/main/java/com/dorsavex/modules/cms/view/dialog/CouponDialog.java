/*
 * Shows a coupon picture as a dialog built through Builder. Tapping the picture runs the optional
 * listener first and then dismisses the dialog.
 */
package com.dorsavex.modules.cms.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * The picture shown once a coupon is received: a tap on it runs the given action and closes it.
 */
public class CouponDialog extends Dialog {

    private CouponDialog(Activity activity, Drawable image, View.OnClickListener listener) {
        super(activity);
        ImageView imageView = new ImageView(activity);
        // Lets the view resize to keep the drawable's aspect ratio instead of leaving blank bounds
        // around it.
        imageView.setAdjustViewBounds(true);
        imageView.setImageDrawable(image);
        imageView.setOnClickListener(v -> {
            // The listener is optional; without one, a tap only dismisses.
            if (listener != null) {
                listener.onClick(v);
            }
            // Runs after the listener, so the listener still sees the dialog open and cannot keep
            // it from closing.
            dismiss();
        });
        setContentView(imageView);
    }

    public static class Builder {

        private final Activity activity;
        private Drawable image;
        private View.OnClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setImage(Drawable image) {
            this.image = image;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CouponDialog build() {
            return new CouponDialog(activity, image, listener);
        }
    }
}
