/*
 * Shows the initial VIP upgrade state in one of two forms: a claim alert with a background image,
 * or an icon placed in an external container. bind empties the container, adds the detached icon
 * and parses the activity JSON. It then chooses the alert when isFirstReturn is set, otherwise the
 * icon. dismiss, isShowingAlert and the Glide callback all read the state field. When the alert is
 * drawn, the stored activity in SpUtils is rewritten with isFirstReturn false, so a later bind of
 * that JSON chooses the icon.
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

import org.json.JSONException;

public class VipUpdateInitView extends BackMessageBaseView {

    /**
     * Receives iconLayout in bind. It is set only through the Context/LinearLayout constructor,
     * and bind uses it without a check.
     */
    private LinearLayout container;

    private BackendVipUpdateActivity activity;

    /**
     * Optional. Only showUnselected calls its onRefresh.
     */
    private YitCoupon.CouponCallback callback;

    // 状态：0-未显示，4-已显示弹窗，5-已显示悬浮窗
    private int state;

    // 悬浮窗
    LoadImageView iconImage;
    TextView titleView;
    RatioRelativeLayout iconLayout;

    // 弹窗
    View shadowView;
    LinearLayout alertContent;
    LoadImageView alertImage;
    View closeView;

    public VipUpdateInitView(Context context, LinearLayout container) {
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
            // Previous children are removed and the icon is added before parsing, so bad JSON
            // still leaves the icon in the container.
            container.removeAllViews();

            // The icon is 60dp wide with wrap height, a 12dp top margin and a 6dp right margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    DisplayUtils.dp2px(60f), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DisplayUtils.dp2px(12f), DisplayUtils.dp2px(6f), 0);
            container.addView(iconLayout, layoutParams);

            activity = BackendVipUpdateActivity.deserialize(params);

            // Example: isFirstReturn true gives showClaim, which sets state 4 at once; false gives
            // showUnselected and state 5.
            if (activity.isFirstReturn) {
                showClaim();
            } else {
                showUnselected();
            }
        } catch (JSONException e) {
            Logger.error("vip_update_init", e);
        }
    }

    public VipUpdateInitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipUpdateInitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.wgt_backmessage_vip_update_init, this, true);

        iconImage = findViewById(R.id.iv_coupon_image_icon);
        titleView = findViewById(R.id.tv_coupon_image_title);
        iconLayout = findViewById(R.id.rl_coupon_image_icon);

        shadowView = findViewById(R.id.v_coupon_image_alert_shadow);
        alertContent = findViewById(R.id.rl_coupon_image_alert_content);
        alertImage = findViewById(R.id.iv_coupon_image_alert_content);
        closeView = findViewById(R.id.v_coupon_image_alert_close);

        // 图标由外部容器承载
        ViewGroup parent = (ViewGroup) iconLayout.getParent();
        // Detached so bind can add it to the container; a view that still has a parent cannot be
        // added.
        parent.removeView(iconLayout);
    }

    @Override
    public void reset() {
        super.reset();

        // Hides the alert parts and shows the icon, but leaves state unchanged.
        shadowView.setVisibility(GONE);
        alertContent.setVisibility(GONE);

        iconLayout.setVisibility(VISIBLE);
    }

    @Override
    public boolean isShowingAlert() {
        return state == 4;
    }

    @Override
    public void dismiss() {
        // Example: state 4 hides the shadow and alert, 5 hides the icon, and 0 hides nothing;
        // state then becomes 0 in every case.
        if (state == 4) {
            hideShadow(shadowView);
            hideAlertContent(alertContent);
        } else if (state == 5) {
            hideIcon(iconLayout);
        }

        state = 0;
    }

    public void showClaim() {
        // Exposure is logged when the claim is requested, before the image loads.
        SAStat.exposeView(this, "e_69202011091810", SAStat.EventMore.build().putKv("tag", "前往领取"));

        bringToFront();

        // Set before the load starts rather than in the callback, so an image that comes at once
        // from the cache still shows; a dismiss during loading returns to 0 and the late alert
        // stays hidden.
        state = 4;

        Glide.with(getContext())
                .load(activity.backgroundImg)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // A dismiss or showUnselected during the load has changed state, so the
                        // late image is dropped and nothing is wired, shown or stored.
                        if (state != 4) {
                            return;
                        }
                        // Leaves no handler on the shadow; only the image and close view act.
                        shadowView.setOnClickListener(null);

                        alertImage.setImageDrawable(resource);
                        alertImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // dismiss sets state to 0 before the delayed navigation. The click
                                // event is logged only when the 500 ms runnable runs.
                                VipUpdateInitView.this.dismiss();

                                ThreadUtils.getMain().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        SAStat.clickView(v, "e_69202011091811", SAStat.EventMore.build().putKv("tag", "前往领取"));
                                        Navigator.navigate(getContext(), activity.h5LinkUrl);
                                    }
                                }, 500);
                            }
                        });

                        closeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SAStat.clickView(v, "e_69202010161602", SAStat.EventMore.build().putKv("tag", "前往领取"));
                                VipUpdateInitView.this.dismiss();
                            }
                        });

                        // The icon is passed with the alert parts to showAlertViews from the base
                        // class.
                        showAlertViews(shadowView, alertContent, iconLayout);

                        // 标记为非首次返回
                        try {
                            // Only a non-empty stored value is parsed. Its isFirstReturn is
                            // cleared and written back, so a later bind with that JSON picks
                            // showUnselected. A parse error only prints the trace and leaves the
                            // alert up.
                            String string = SpUtils.getString("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY", (String) null);
                            BackendVipUpdateActivity savedActivity = StringUtils.isEmpty(string) ? null : BackendVipUpdateActivity.deserialize(string);
                            if (savedActivity != null) {
                                savedActivity.isFirstReturn = false;
                                SpUtils.putString("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY", savedActivity.serialize());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void showUnselected() {
        SAStat.exposeView(this, "e_69202011091812", SAStat.EventMore.build().putKv("tag", "未选择"));

        bringToFront();

        // The icon path is synchronous: the thumbnail and title are set at once, with no image
        // callback.
        iconImage.loadThumbnail(activity.awardImage, -1, -1, -1, -1);
        titleView.setText(activity.title);

        iconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SAStat.clickView(v, "e_69202011091813", SAStat.EventMore.build().putKv("tag", "未选择"));
                Navigator.navigate(getContext(), activity.h5LinkUrl);
            }
        });

        // Shadow and alert parts are passed along with the icon to showIconViews from the base
        // class.
        showIconViews(shadowView, alertContent, iconLayout);

        // Set after the icon is shown; a pending claim image then fails the state check and is
        // discarded.
        state = 5;

        // onRefresh runs only on this icon path, after state has become 5.
        if (callback != null) {
            callback.onRefresh();
        }
    }

}
