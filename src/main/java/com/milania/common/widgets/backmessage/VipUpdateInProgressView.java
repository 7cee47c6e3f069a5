/*
 * Shows the in-progress VIP upgrade state as a small icon with the award thumbnail and title,
 * hosted in an external LinearLayout rather than in this view. The constructor detaches iconLayout
 * from the inflated tree. bind then empties the container, adds the icon with fixed size and
 * margins, parses the activity JSON and calls showContent. A tap on the icon opens h5LinkUrl, and
 * dismiss only hides the icon.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.common.modules.backendmsg.BackendVipUpdateActivity;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;

import org.json.JSONException;

public class VipUpdateInProgressView extends BackMessageBaseView {

    /**
     * Row that receives iconLayout. Only the Context/LinearLayout constructor sets it, and bind
     * uses it without a check.
     */
    private LinearLayout container;

    private BackendVipUpdateActivity activity;

    /**
     * Optional. showContent calls onRefresh after the icon is shown.
     */
    private YitCoupon.CouponCallback callback;

    // 悬浮窗
    LoadImageView iconImage;
    TextView titleView;
    RatioRelativeLayout iconLayout;

    public VipUpdateInProgressView(Context context, LinearLayout container) {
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
            // The container is emptied and the icon added before parsing, so a JSON failure still
            // leaves the icon attached with its old content.
            container.removeAllViews();

            // The icon is 60dp wide with wrap height, a 12dp top margin and a 6dp right margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    DisplayUtils.dp2px(60f), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DisplayUtils.dp2px(12f), DisplayUtils.dp2px(6f), 0);
            container.addView(iconLayout, layoutParams);

            activity = BackendVipUpdateActivity.deserialize(params);

            showContent();
        } catch (JSONException e) {
            Logger.error("vip_update_init", e);
        }
    }

    public VipUpdateInProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipUpdateInProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.wgt_backmessage_vip_update_in_progress, this, true);

        iconImage = findViewById(R.id.iv_coupon_image_icon);
        titleView = findViewById(R.id.tv_coupon_image_title);
        iconLayout = findViewById(R.id.rl_coupon_image_icon);

        // 图标由外部容器承载
        ViewGroup parent = (ViewGroup) iconLayout.getParent();
        parent.removeView(iconLayout);
    }

    @Override
    public void reset() {
        super.reset();

        iconLayout.setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        hideIcon(iconLayout);
    }

    public void showContent() {
        bringToFront();

        iconImage.loadThumbnail(activity.awardImage, -1, -1, -1, -1);
        titleView.setText(activity.title);

        iconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.navigate(getContext(), activity.h5LinkUrl);
            }
        });

        // Passes null for the shadow and alert content, which this layout does not have.
        showIconViews(null, null, iconLayout);

        // onRefresh runs after the icon views are shown.
        if (callback != null) {
            callback.onRefresh();
        }
    }

}
