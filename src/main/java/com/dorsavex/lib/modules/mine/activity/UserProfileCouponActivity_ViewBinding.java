/*
 * Takes the view with id siv_image from the root, which must be a ScaleImageView, and stores it in
 * the activity. It also routes that view's debounced clicks to releaseFixedOrientation. unbind
 * reverses both steps and throws if called a second time.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.ScaleImageView;

/**
 * Binds the coupon image to imageView and sends its clicks to releaseFixedOrientation. viewImage is
 * kept only so unbind can remove that listener.
 */
public class UserProfileCouponActivity_ViewBinding implements Unbinder {
    private UserProfileCouponActivity target;
    private View viewImage;

    @UiThread
    public UserProfileCouponActivity_ViewBinding(final UserProfileCouponActivity userProfileCouponActivity, View view) {
        this.target = userProfileCouponActivity;
        // Throws IllegalStateException naming imageView and releaseFixedOrientation if siv_image
        // is absent. The cast on the next line throws if the view is of another type.
        View sivImage = Utils.findRequiredView(view, R.id.siv_image, "field 'imageView' and method 'releaseFixedOrientation'");
        userProfileCouponActivity.imageView = Utils.castView(sivImage, R.id.siv_image, "field 'imageView'", ScaleImageView.class);
        this.viewImage = sivImage;
        sivImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userProfileCouponActivity.releaseFixedOrientation();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserProfileCouponActivity userProfileCouponActivity = this.target;
        if (userProfileCouponActivity != null) {
            // Clearing target first makes any repeat unbind reach the throw below.
            this.target = null;
            userProfileCouponActivity.imageView = null;
            // Removing the listener drops the view's hold on the anonymous listener, which
            // captures the activity.
            this.viewImage.setOnClickListener(null);
            this.viewImage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
