/*
 * Shows a blocking product popup built from a JSON push payload. bindData parses it into a
 * CRMPushBean, and showProduct fills in the greeting, title, product image, name, current and
 * original price, countdown and button text, then brings the shadow and content in through
 * showAlert. The shown flag limits dismiss to one run per display: it cancels the countdown,
 * blanks the saved "_BACKENDMSG_CRM_PUSH" entry and hides both layers. Tapping the main image
 * dismisses and then navigates to the bean's jump URL after 500 ms; the close view only dismisses.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;
import com.milania.common.facade.BackEndConfig;
import com.milania.common.modules.backendmsg.CRMPushBean;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.countdown.CountDownLayout;
import com.milania.utils.Logger;
import com.milania.utils.ThreadUtils;
import com.milania.utils.TimeUtils;

import org.json.JSONException;

public class CRMPushProductView extends BackMessageBaseView {
    View shadowView;
    LinearLayout contentLayout;
    LoadImageView image;
    View closeView;

    /**
     * true only from the end of showProduct until the next dismiss, which makes repeated dismiss
     * calls no-ops.
     */
    boolean shown = false;

    TextView greetingText;
    TextView titleText;
    SelectableRoundedImageView productImage;
    TextView productNameText;
    YitPriceView priceView;
    CountDownLayout countDown;
    TextView buttonText;

    /**
     * Held only for the getter and setter; nothing in this class invokes it.
     */
    private YitCoupon.CouponCallback callback;
    private CRMPushBean productBean;

    public CRMPushProductView(Context context) {
        this(context, null);
    }

    public CRMPushProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CRMPushProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.wgt_backendmsg_crmpush_product, this, true);
        shadowView = findViewById(R.id.v_coupon_image_alert_shadow);
        contentLayout = findViewById(R.id.rl_coupon_image_alert_content);
        image = findViewById(R.id.iv_coupon_image_alert_content);
        closeView = findViewById(R.id.v_coupon_image_alert_close);
        greetingText = findViewById(R.id.tv_greeting);
        titleText = findViewById(R.id.tv_title);
        productImage = findViewById(R.id.iv_image);
        productNameText = findViewById(R.id.tv_product_ame);
        priceView = findViewById(R.id.price);
        countDown = findViewById(R.id.countdown);
        buttonText = findViewById(R.id.tv_button);
        // Exposure is registered once, at construction, not each time a product is shown.
        SAStat.exposeView(this, "e_69202012211800");
    }

    @Override
    public void dismiss() {
        // Guard against double dismissal from the host and both click listeners.
        if (shown) {
            shown = false;
            countDown.cancelTimer();
            // Overwrites the saved push payload with an empty string when the popup closes.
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
     * On JSONException the error is only logged and no popup appears; productBean keeps its
     * previous value, which is null the first time.
     */
    public void bindData(String content) {
        try {
            this.productBean = CRMPushBean.parse(content);
            showProduct();
        } catch (JSONException e) {
            Logger.error("vip_update_award_vip", e);
        }
    }

    /**
     * Needs productBean to have been set by bindData, because each field read below dereferences
     * it.
     */
    public void showProduct() {
        bringToFront();

        // Drops any click listener on the shadow, so touching outside the content runs nothing
        // from this class.
        shadowView.setOnClickListener(null);

        greetingText.setText(productBean.greeting);
        titleText.setText(productBean.title);

        // Glide loads the product image asynchronously, so the rest of the popup can show before
        // the image appears.
        Glide.with(getContext()).load(productBean.imageUrl).into(productImage);
        productNameText.setText(productBean.productName);
        // Passes both the current and the original price; the following calls set the price text
        // color and give the current price a larger text size than the struck-through original (20
        // versus 12).
        priceView.setPrice(productBean.price, productBean.originalPrice, false);
        priceView.setPriceTextColor("#FA5643");
        priceView.setPriceTextSize(20);
        priceView.setDeletePriceTextSize(12);

        countDown.setKeepHourIn72H(false);
        // The countdown spans from the current time to productBean.endTime.
        countDown.setTimeRange(TimeUtils.getCurrentTime(), productBean.endTime);
        buttonText.setText(productBean.buttonText);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SAStat.clickView(v, "e_69202012211801");
                // Dismissal starts before the delayed navigation, so the popup is already closing
                // when the new screen opens.
                dismiss();
                ThreadUtils.getMain().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        com.milania.navigator.Navigator.navigate(getContext(), productBean.jumpUrl);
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
        // Set after showAlert, so only dismiss calls made after this point take effect.
        shown = true;
    }

    @Override
    public boolean isBlocking() {
        // Blocking whenever it is attached, whether or not it is currently shown.
        return true;
    }

    @Override
    public void hideContent() {
        super.hideContent();
        // Hides both layers at once without cancelling the countdown, clearing the saved entry or
        // resetting shown.
        shadowView.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
    }
}
