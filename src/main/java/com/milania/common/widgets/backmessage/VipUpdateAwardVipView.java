/*
 * Shows the VIP upgrade award as an alert with a background image, the award name and a
 * description. bind parses the activity JSON and starts the image load at once; the alert appears
 * only when Glide delivers the image. Tapping the image dismisses the alert and opens h5LinkUrl
 * 500 ms later, while the close view only dismisses. Every dismiss empties two BackEndConfig
 * entries, and it hides the alert parts only while shown is true.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milania.common.R;
import com.milania.common.facade.BackEndConfig;
import com.milania.common.modules.backendmsg.BackendVipUpdateActivity;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;
import com.milania.utils.ThreadUtils;

import org.json.JSONException;

public class VipUpdateAwardVipView extends BackMessageBaseView {

    private BackendVipUpdateActivity activity;

    private YitCoupon.CouponCallback callback;

    /**
     * True when the alert has been drawn and false again after dismiss. It gates the hide calls,
     * so a dismiss before the image arrives hides nothing.
     */
    boolean shown = false;

    // 弹窗
    View shadowView;
    LinearLayout alertContent;
    LoadImageView alertImage;
    View closeView;

    // 奖品数据
    TextView awardNameView;
    TextView awardDescView;

    /**
     * Builds the view without a container; this view uses only its own inflated alert.
     */
    public VipUpdateAwardVipView(Context context) {
        this(context, null);
    }

    public YitCoupon.CouponCallback getCallback() {
        return callback;
    }

    public void setCallback(YitCoupon.CouponCallback callback) {
        this.callback = callback;
    }

    public void bind(String params) {

        try {
            // On a JSONException nothing is shown and the error is logged. A valid parse always
            // starts the image load.
            activity = BackendVipUpdateActivity.deserialize(params);

            showAlert();
        } catch (JSONException e) {
            Logger.error("vip_update_award_vip", e);
        }
    }

    public VipUpdateAwardVipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipUpdateAwardVipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.wgt_backmessage_vip_update_award_vip, this, true);

        shadowView = findViewById(R.id.v_coupon_image_alert_shadow);
        alertContent = findViewById(R.id.rl_coupon_image_alert_content);
        alertImage = findViewById(R.id.iv_coupon_image_alert_content);
        closeView = findViewById(R.id.v_coupon_image_alert_close);

        awardNameView = findViewById(R.id.tvAwardName);
        // The description text goes into the view with the end-time id from the layout.
        awardDescView = findViewById(R.id.tvAwardEndTime);

        // The exposure event is logged once per instance at construction, not on each bind or
        // show.
        SAStat.exposeView(this, "e_69202011091822");
    }

    @Override
    public void reset() {
        super.reset();

        shadowView.setVisibility(GONE);
        alertContent.setVisibility(GONE);
    }

    @Override
    public boolean isShowingAlert() {
        // Always true, so callers see an alert even before the image has loaded or after dismiss.
        return true;
    }

    @Override
    public void dismiss() {
        // Both entries are set to empty strings on every dismiss, including when the alert never
        // appeared.
        BackEndConfig.put("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY-VIP_RIGHTS_AWARD_DELIVER", "");
        BackEndConfig.put("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY", "");

        // Resetting shown here makes a second dismiss skip the hide calls.
        if (shown) {
            shown = false;
            hideShadow(shadowView);
            hideAlertContent(alertContent);
        }
    }

    public void showAlert() {
        bringToFront();

        Glide.with(getContext())
                .load(activity.backgroundImg)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Leaves no handler on the shadow; only the image and close view react.
                        shadowView.setOnClickListener(null);
                        alertImage.setImageDrawable(resource);

                        awardNameView.setText(activity.awardName);
                        awardDescView.setText(activity.awardDesc);

                        alertImage.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SAStat.clickView(v, "e_69202011091823");

                                VipUpdateAwardVipView.this.dismiss();

                                // activity is read when the runnable runs, so a bind within the
                                // 500 ms would change the navigation target.
                                ThreadUtils.getMain().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Navigator.navigate(getContext(), activity.h5LinkUrl);
                                    }
                                }, 500);
                            }
                        });

                        closeView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SAStat.clickView(v, "e_69202011091824");
                                VipUpdateAwardVipView.this.dismiss();
                            }
                        });

                        // null stands in for the icon, since this layout has none.
                        showAlertViews(shadowView, alertContent, null);

                        // Set after the views are shown, so a dismiss during loading skips the
                        // hide calls.
                        shown = true;
                    }
                });
    }

}
