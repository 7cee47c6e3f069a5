/*
 * Shows a blocking coupon popup built from a JSON push payload. bindData parses the payload into a
 * CRMPushBean, and showCoupon fills in the greeting, title, formatted price, content, countdown
 * and button text before bringing the shadow and content in through showAlert. The shown flag
 * links showing to dismissal so that dismiss acts once per display: it stops the countdown, blanks
 * the stored "_BACKENDMSG_CRM_PUSH" entry and hides both layers. Tapping the image dismisses first
 * and navigates to the bean's jump URL 500 ms later; tapping close only dismisses.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;
import com.milania.common.facade.BackEndConfig;
import com.milania.common.modules.backendmsg.CRMPushBean;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.countdown.CountDownLayout;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;
import com.milania.utils.ThreadUtils;
import com.milania.utils.TimeUtils;

import org.json.JSONException;

public class CRMPushCouponView extends BackMessageBaseView {
    View shadowView;
    LinearLayout contentLayout;
    LoadImageView couponImage;
    View closeView;

    /**
     * Set true only at the end of showCoupon and cleared by dismiss, so a second dismiss from
     * either click listener or the host does nothing until the next show.
     */
    boolean shown = false;

    TextView greetingText;
    TextView titleText;
    TextView priceText;
    TextView contentText;
    CountDownLayout countDown;
    TextView buttonText;

    /**
     * Held only for the getter and setter; nothing in this class invokes it.
     */
    private YitCoupon.CouponCallback callback;
    private CRMPushBean couponBean;

    public CRMPushCouponView(Context context) {
        this(context, null);
    }

    public CRMPushCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CRMPushCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.wgt_backendmsg_crmpush_coupon, this, true);
        shadowView = findViewById(R.id.v_coupon_image_alert_shadow);
        contentLayout = findViewById(R.id.rl_coupon_image_alert_content);
        couponImage = findViewById(R.id.iv_coupon_image_alert_content);
        closeView = findViewById(R.id.v_coupon_image_alert_close);
        greetingText = findViewById(R.id.tv_greeting);
        titleText = findViewById(R.id.tv_title);
        priceText = findViewById(R.id.tv_coupon_price);
        contentText = findViewById(R.id.tv_content);
        countDown = findViewById(R.id.countdown);
        buttonText = findViewById(R.id.tv_button);
        // The exposure event is registered once, at construction, not on each showCoupon.
        SAStat.exposeView(this, "e_69202012211800");
    }

    @Override
    public void dismiss() {
        if (shown) {
            shown = false;
            countDown.cancelTimer();
            // Overwrites the saved push payload with an empty string once the popup closes.
            BackEndConfig.put("_BACKENDMSG_CRM_PUSH", "");
            hideShadow(shadowView);
            dismissContent(contentLayout);
        }
    }

    public YitCoupon.CouponCallback getCallback() {
        return callback;
    }

    public void setCallback(YitCoupon.CouponCallback callback) {
        this.callback = callback;
    }

    /**
     * On JSONException the error is only logged and nothing is shown, so couponBean keeps its
     * previous value, which is null on first use.
     */
    public void bindData(String content) {
        try {
            this.couponBean = CRMPushBean.parse(content);
            showCoupon();
        } catch (JSONException e) {
            Logger.error("vip_update_award_vip", e);
        }
    }

    /**
     * Needs couponBean to have been set by bindData, because every field read below dereferences
     * it.
     */
    public void showCoupon() {
        bringToFront();

        // Removes any click listener from the shadow, so a touch outside the content runs no
        // action from this class.
        shadowView.setOnClickListener(null);

        greetingText.setText(couponBean.greeting);
        titleText.setText(couponBean.title);
        priceText.setText(PriceFormatter.formatPrice(couponBean.couponPrice));
        contentText.setText(couponBean.content);
        countDown.setKeepHourIn72H(false);
        // The countdown runs from the current time to the bean's endTime.
        countDown.setTimeRange(TimeUtils.getCurrentTime(), couponBean.endTime);
        buttonText.setText(couponBean.buttonText);
        couponImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SAStat.clickView(v, "e_69202012211801");
                // Dismiss runs before navigation is posted, so the popup has already begun closing
                // when the target screen opens.
                dismiss();
                ThreadUtils.getMain().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Navigator.navigate(getContext(), couponBean.jumpUrl);
                    }
                }, 500L);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 需求信息关闭弹窗
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SAStat.clickView(v, "e_69202101041440");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        showAlert(shadowView, contentLayout, null);
        // Set only after showAlert returns, so a dismiss that arrives during showAlert is ignored.
        shown = true;
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public void hideContent() {
        // Hides both layers at once without dismiss's steps: shown stays as it was, the timer
        // keeps running and the saved entry is left unchanged.
        super.hideContent();
        shadowView.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
    }
}
