/*
 * Shows the VIP upgrade award product message in one of two forms: a full alert with a background
 * image, award name and order deadline, or a small icon placed in an external container. bind
 * empties the container, moves the icon into it and parses the activity JSON. It then picks the
 * alert when the activity is marked first return or an alert was already shown, otherwise the
 * icon. The alert path waits for Glide to deliver the background, then wires the clicks, sets
 * shown and rewrites the stored activity in SpUtils with isFirstReturn false. The shown flag also
 * decides what dismiss hides and what isShowingAlert reports.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milania.common.R;
import com.milania.common.modules.backendmsg.BackendVipUpdateActivity;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.SpUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.text.SimpleDateFormat;

import org.json.JSONException;

public class VipUpdateAwardProductView extends BackMessageBaseView {

    /**
     * Row that hosts iconLayout. Only the Context/LinearLayout constructor sets it, and bind uses
     * it with no null check, so the view must be built through that constructor before bind runs.
     */
    private LinearLayout container;

    /**
     * Parsed from the params string in bind. Every show method and click handler reads its fields,
     * so none of them may run before a successful bind.
     */
    private BackendVipUpdateActivity activity;

    /**
     * Optional. showSelected calls its onRefresh after the icon is shown; a null value just skips
     * that call.
     */
    private YitCoupon.CouponCallback callback;

    /**
     * Becomes true once the alert is drawn in the Glide callback and false in showSelected. bind
     * reads it, so a view that already showed the alert shows it again.
     */
    boolean shown = false;

    // 弹窗
    View shadowView;
    LinearLayout alertContent;
    LoadImageView alertImage;
    View closeView;

    // 悬浮窗
    LoadImageView iconImage;
    TextView titleView;
    RatioRelativeLayout iconLayout;

    // 奖品数据
    TextView awardNameView;
    TextView endTimeView;

    /**
     * Delegates to the attribute constructor, which inflates the layout, then keeps the container
     * that bind fills.
     */
    public VipUpdateAwardProductView(Context context, LinearLayout container) {
        this(context, (AttributeSet) null);
        this.container = container;
    }

    public YitCoupon.CouponCallback getCallback() {
        return callback;
    }

    public void setCallback(YitCoupon.CouponCallback callback) {
        this.callback = callback;
    }

    public void bind(String params) {

        try {
            // Clears whatever the container held, so repeated binds leave only this icon in it.
            container.removeAllViews();
            // iconLayout may still sit in the inflated tree or in another parent. It must be
            // detached first, because addView throws for a child that already has a parent.
            if (iconLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) iconLayout.getParent()).removeView(iconLayout);
            }

            // The icon is fixed at 60dp wide with wrap height, a 12dp top margin and a 6dp right
            // margin, all converted to pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    DisplayUtils.dp2px(60f), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DisplayUtils.dp2px(12f), DisplayUtils.dp2px(6f), 0);
            container.addView(iconLayout, layoutParams);

            // A JSONException here skips both show paths and is only logged, while the container
            // already holds the icon.
            activity = BackendVipUpdateActivity.deserialize(params);

            // Example: isFirstReturn false with shown false gives the icon; isFirstReturn true, or
            // shown true from an earlier alert, gives the alert.
            if (activity.isFirstReturn || shown) {
                showAlert();
            } else {
                showSelected();
            }

        } catch (JSONException e) {
            Logger.error("vip_update_award_product", e);
        }
    }

    public VipUpdateAwardProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipUpdateAwardProductView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.wgt_backmessage_vip_update_award_product, this, true);

        shadowView = findViewById(R.id.v_coupon_image_alert_shadow);
        alertContent = findViewById(R.id.rl_coupon_image_alert_content);
        alertImage = findViewById(R.id.iv_coupon_image_alert_content);
        closeView = findViewById(R.id.v_coupon_image_alert_close);
        iconImage = findViewById(R.id.iv_coupon_image_icon);

        titleView = findViewById(R.id.tv_coupon_image_title);
        iconLayout = findViewById(R.id.rl_coupon_image_icon);

        awardNameView = findViewById(R.id.tvAwardName);
        endTimeView = findViewById(R.id.tvAwardEndTime);
    }

    @Override
    public void reset() {
        super.reset();

        shadowView.setVisibility(GONE);
        alertContent.setVisibility(GONE);

        iconLayout.setVisibility(VISIBLE);
    }

    @Override
    public boolean isShowingAlert() {
        return shown;
    }

    /**
     * shown chooses what to hide: the shadow and alert content while the alert is up, otherwise
     * the icon. shown itself is not cleared here, so a later bind still takes the alert path.
     */
    @Override
    public void dismiss() {
        if (shown) {
            hideShadow(shadowView);
            hideAlertContent(alertContent);
        } else {
            hideIcon(iconLayout);
        }
    }

    public void showAlert() {
        // The exposure event is logged as soon as the alert is requested, before the image has
        // loaded.
        SAStat.exposeView(this, "e_69202011091810", SAStat.EventMore.build().putKv("tag", "去0元下单"));
        bringToFront();

        // Nothing becomes visible until Glide delivers the background. If the load fails,
        // onResourceReady never runs and shown keeps its earlier value.
        Glide.with(getContext())
                .load(activity.backgroundImg)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Leaves no click handler on the shadow, so only the image and close view
                        // act.
                        shadowView.setOnClickListener(null);

                        alertImage.setImageDrawable(resource);

                        awardNameView.setText(activity.awardName);
                        // The deadline is endTime formatted as year.month.day, then two spaces,
                        // then 24-hour time, placed between fixed text before and after.
                        endTimeView.setText("请于" + new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss").format(activity.endTime) + "前下单");

                        alertImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // Dismiss runs first and navigation 500 ms later on the main
                                // thread. The click event is logged inside that delayed runnable,
                                // not at the tap.
                                VipUpdateAwardProductView.this.dismiss();

                                ThreadUtils.getMain().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        SAStat.clickView(v, "e_69202011091811", SAStat.EventMore.build().putKv("tag", "去0元下单"));
                                        Navigator.navigate(getContext(), activity.h5LinkUrl);
                                    }
                                }, 500);
                            }
                        });

                        closeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SAStat.clickView(v, "e_69202010161602", SAStat.EventMore.build().putKv("tag", "去0元下单"));
                                VipUpdateAwardProductView.this.dismiss();
                            }
                        });

                        // The icon is passed along with the shadow and alert parts to
                        // showAlertViews from the base class.
                        showAlertViews(shadowView, alertContent, iconLayout);

                        // Set only after the views are shown, so isShowingAlert stays false while
                        // the image is loading.
                        shown = true;

                        // 标记为非首次返回
                        try {
                            // Reads the persisted activity JSON, clears isFirstReturn and writes
                            // it back, so a later bind given this stored JSON picks showSelected
                            // unless shown is still true. A missing or empty value skips the
                            // write.
                            String string = SpUtils.getString("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY", (String) null);
                            BackendVipUpdateActivity savedActivity = StringUtils.isEmpty(string) ? null : BackendVipUpdateActivity.deserialize(string);
                            if (savedActivity != null) {
                                savedActivity.isFirstReturn = false;
                                SpUtils.putString("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY", savedActivity.serialize());
                            }
                        } catch (JSONException e) {
                            // A parse failure of the stored value only prints the trace; the alert
                            // is already visible by then.
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void showSelected() {
        SAStat.exposeView(this, "e_69202011091812", SAStat.EventMore.build().putKv("tag", "已选择"));
        bringToFront();

        // The icon path is synchronous: the thumbnail and title are set at once, with no wait for
        // an image callback.
        iconImage.loadThumbnail(activity.awardImage, -1, -1, -1, -1);
        titleView.setText(activity.title);

        iconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SAStat.clickView(v, "e_69202011091813", SAStat.EventMore.build().putKv("tag", "已选择"));
                Navigator.navigate(getContext(), activity.h5LinkUrl);
            }
        });

        showIconViews(shadowView, alertContent, iconLayout);

        // Cleared so dismiss hides the icon and isShowingAlert reports false.
        shown = false;

        // onRefresh runs only on this icon path, after the views have switched to the icon.
        if (callback != null) {
            callback.onRefresh();
        }
    }

}
