/*
 * Renders the promotion block of the coupon sheet from a CouponPromotionModel as a flash-sale box
 * and a campaign box. Each box is hidden unless its flag is set, and a divider appears between
 * them only when both show. init inflates the layout, caches the child views and hides the whole
 * view, so bindModel must be called to make anything appear. Empty text fields are hidden instead
 * of shown blank. Each box opens its URL on tap when one is given, and reports the click to
 * SensorsData.
 */
package com.milania.common.widgets.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

public class CouponPromotionView extends LinearLayout {

    /**
     * Pixel sizes are computed once when the class loads and shared by every instance.
     */
    private static final int bottomPadding = DisplayUtils.dp2px(12.0F);
    private static final int sidePadding = DisplayUtils.dp2px(15.0F);

    private View flashSaleContainer;
    private TextView flashLabel;
    private TextView flashStartTime;
    private TextView flashDesc;
    private TextView flashNoPay;

    private View activityContainer;
    private TextView activityLabel;
    private TextView activityTime;
    private View activityYitView;

    private View divider;

    public CouponPromotionView(Context context) {
        this(context, null);
    }

    public CouponPromotionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setPadding(sidePadding, 0, sidePadding , bottomPadding);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inflate(context, R.layout.wgt_coupon_promotion, this);

        flashSaleContainer = findViewById(R.id.cl_flash_sale);
        flashLabel = findViewById(R.id.tv_flash_sale_label);
        flashStartTime = findViewById(R.id.tv_flash_sale_start_time);
        flashDesc = findViewById(R.id.tv_flash_sale_desc);
        flashNoPay = findViewById(R.id.tv_flash_sale_no_pay);

        divider = findViewById(R.id.v_divider);

        activityContainer = findViewById(R.id.cl_act);
        activityLabel = findViewById(R.id.tv_act_label);
        activityTime = findViewById(R.id.tv_act_time);
        activityYitView = findViewById(R.id.yit_act);
        AutoSwitchLineViewGroup viewGroup = findViewById(R.id.aslvp_act);
        viewGroup.setLineVPadding(0);

        // Stays hidden until bindModel finds a flash sale or campaign, so an unbound view takes no
        // space in the list.
        setVisibility(GONE);
    }

    /**
     * Returns early and leaves the view GONE for a null model or for one with neither hasFlash nor
     * hasActivity. Otherwise it shows each flagged box and sets its texts, click handling and the
     * divider.
     */
    public void bindModel(CouponPromotionModel model) {
        if (model == null) {
            return;
        }
        // 秒杀和大促都没有时，不显示
        if (!model.hasFlash && !model.hasActivity) {
            return;
        }

        setVisibility(VISIBLE);

        /*
         * 秒杀信息
         */
        if (model.hasFlash) {
            flashSaleContainer.setVisibility(VISIBLE);

            // 标签
            setTextOrHide(flashLabel, model.flashPlayMethodTag);
            // 活动时间
            setTextOrHide(flashStartTime, model.flashTimeDesc);
            // 详细信息
            setTextOrHide(flashDesc, model.ruleExplaination);
            // 未付款警告
            setTextOrHide(flashNoPay, model.notPaidTip);
            // 链接跳转
            if (TextUtils.isEmpty(model.flashSaleUrl)) {
                // Without a flash-sale URL the listener is cleared, so tapping the box does
                // nothing.
                flashSaleContainer.setOnClickListener(null);
            } else {
                flashSaleContainer.setVisibility(VISIBLE);
                flashSaleContainer.setOnClickListener(v -> {
                    Navigator.navigate(getContext(), model.flashSaleUrl);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            flashSaleContainer.setVisibility(GONE);
        }

        /*
         * 大促信息
         */
        if (model.hasActivity) {
            activityContainer.setVisibility(VISIBLE);
            // 标签
            setTextOrHide(activityLabel, model.playMethodTag);
            // 活动时间
            setTextOrHide(activityTime, model.timeDesc);
            // 链接跳转
            if (TextUtils.isEmpty(model.url)) {
                // An empty campaign URL hides activityYitView and attaches no click listener to
                // the campaign container.
                activityYitView.setVisibility(GONE);
            } else {
                activityYitView.setVisibility(VISIBLE);
                // The whole campaign container is the tap target: it navigates to model.url, then
                // reports the click to SensorsData.
                activityContainer.setOnClickListener(v -> {
                    Navigator.navigate(getContext(), model.url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            activityContainer.setVisibility(GONE);
        }

        // The divider shows only between two visible boxes; with a single box it is GONE.
        if (model.hasActivity && model.hasFlash) {
            divider.setVisibility(VISIBLE);
        } else {
            divider.setVisibility(GONE);
        }
    }

    /**
     * Null or empty text hides the TextView as GONE so it takes no room. Otherwise it becomes
     * VISIBLE with the text, undoing any earlier hide.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
    }
}
