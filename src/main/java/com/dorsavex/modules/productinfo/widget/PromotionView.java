/*
 * Shows a product's promotion panel made of two optional rows: a tappable rule row holding a tag
 * flow of rule text and time, and a flash-sale row with title, time, explanation and optional
 * VIP-advance and not-paid tips. The panel starts hidden. setActivityInfo picks which rows show
 * from the hasActivity and hasFlash flags and whether the matching description text is non-empty,
 * and stores the rule row's link in url. A tap on the rule row opens that link when it is set, and
 * the arrow shows only while url is non-empty.
 */
package com.dorsavex.modules.productinfo.widget;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.productinfo.entity.ActivityInfoEntity;
import com.milania.common.widgets.FlowLayout;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

public class PromotionView extends YitProductStyleLinearLayout {

    private RelativeLayout activityLayout;
    private RelativeLayout threeBaoLayout;
    private TextView activityTitleView;
    private TextView activityTimeView;
    private TextView activityDetailView;
    private TextView vipAdvanceTimeView;
    private TextView notPaidTipView;
    private View dividerView;
    private ImageView arrowView;
    private FlowLayout preSalesFlow;

    /**
     * Link for the rule row, written only where a rule row is shown; both the click listener and
     * the arrow check read it.
     */
    private String url;
    private Context context;

    public PromotionView(Context context) {
        this(context, null);
    }

    public PromotionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.wgt_promotion, this);
        initViews();
        // Hidden until setActivityInfo finds a row to show.
        setVisibility(GONE);
    }

    private void initViews() {
        preSalesFlow = findViewById(R.id.flow_preSales);
        activityLayout = findViewById(R.id.rl_activity);
        activityTitleView = findViewById(R.id.tv_activityTitle);
        activityTimeView = findViewById(R.id.tv_activityTime);
        activityDetailView = findViewById(R.id.tv_activityDetail);
        threeBaoLayout = findViewById(R.id.rl_threeBao);
        arrowView = findViewById(R.id.iv_arrow);
        notPaidTipView = findViewById(R.id.tv_notPaidTip);
        vipAdvanceTimeView = findViewById(R.id.tv_vipAdvanceTimeDesc);
        dividerView = findViewById(R.id.v_devider);
        // Taps navigate only when url is non-empty; the click is reported to analytics either way.
        threeBaoLayout.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(PromotionView.this.url)) {
                Navigator.navigate(context, PromotionView.this.url);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setActivityInfo(ActivityInfoEntity info) {

        int activityId = info.activityId;
        String actSpm = info.actSpm;

        // With both flags set, the rule row and the flash row are decided independently, and the
        // panel is made visible only inside a branch that shows a row.
        if (info.hasActivity && info.hasFlash) {
            if (!StringUtils.isEmpty(info.ruleDesc)) {
                threeBaoLayout.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                dividerView.setVisibility(VISIBLE);
                threeBaoLayout.setVisibility(VISIBLE);
                url = info.url;
                addPromotionTags(info);
                dividerView.setVisibility(VISIBLE);
            } else {
                threeBaoLayout.setVisibility(GONE);
                dividerView.setVisibility(GONE);
            }

            // An empty flash description hides the flash row and also the divider shown just
            // above, so the divider appears only when both rows show.
            if (TextUtils.isEmpty(info.flashSaleRuleDesc)) {
                activityLayout.setVisibility(GONE);
                dividerView.setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                activityLayout.setVisibility(VISIBLE);
                activityTitleView.setText(info.flashSaleRuleDesc);
                activityTimeView.setText(info.flashTimeDesc);
                activityDetailView.setText(info.ruleExplaination);
                if (!TextUtils.isEmpty(info.vipAdvanceTimeDesc)) {
                    vipAdvanceTimeView.setVisibility(VISIBLE);
                    vipAdvanceTimeView.setText(info.vipAdvanceTimeDesc);
                } else {
                    vipAdvanceTimeView.setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(info.notPaidTip)) {
                    notPaidTipView.setVisibility(VISIBLE);
                    notPaidTipView.setText(info.notPaidTip);
                } else {
                    notPaidTipView.setVisibility(GONE);
                }
            }
        } else if (info.hasActivity) {
            if (!StringUtils.isEmpty(info.ruleDesc)) {
                setVisibility(VISIBLE);
                dividerView.setVisibility(GONE);
                activityLayout.setVisibility(GONE);
                threeBaoLayout.setVisibility(VISIBLE);
                url = info.url;
                addPromotionTags(info);
            } else {
                setVisibility(GONE);
            }
        } else if (info.hasFlash) {
            if (TextUtils.isEmpty(info.flashSaleRuleDesc)) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                dividerView.setVisibility(GONE);
                activityLayout.setVisibility(VISIBLE);
                threeBaoLayout.setVisibility(GONE);
                activityTitleView.setText(info.flashSaleRuleDesc);
                activityTimeView.setText(info.flashTimeDesc);
                activityDetailView.setText(info.ruleExplaination);
                if (!TextUtils.isEmpty(info.vipAdvanceTimeDesc)) {
                    vipAdvanceTimeView.setVisibility(VISIBLE);
                    vipAdvanceTimeView.setText(info.vipAdvanceTimeDesc);
                } else {
                    vipAdvanceTimeView.setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(info.notPaidTip)) {
                    notPaidTipView.setVisibility(VISIBLE);
                    notPaidTipView.setText(info.notPaidTip);
                } else {
                    notPaidTipView.setVisibility(GONE);
                }
            }
        } else {
            setVisibility(GONE);
        }
        // Runs after every branch; url is only ever assigned above and never cleared here, so the
        // arrow reflects the last link stored by this or an earlier call.
        if (StringUtils.isEmpty(url)) {
            arrowView.setVisibility(GONE);
        } else {
            arrowView.setVisibility(VISIBLE);
        }
    }

    /**
     * Rebuilds the tag flow from scratch: it clears it, then adds a rule-title tag and a time tag
     * in that order, so repeated calls do not pile up tags.
     */
    private void addPromotionTags(ActivityInfoEntity info) {
        preSalesFlow.removeAllViews();
        // Inflated with no parent, so addView gives the tag default layout parameters.
        View promotionTag = LayoutInflater.from(context).inflate(R.layout.tag_promotion_title, null);
        TextView title = promotionTag.findViewById(R.id.tv_promotionTitle);
        title.setText(info.ruleDesc);
        // The title keeps the layout's text color unless a color string is given; Color.parseColor
        // accepts forms like #RRGGBB, #AARRGGBB or a color name and throws
        // IllegalArgumentException on anything else.
        if (!TextUtils.isEmpty(info.color)) {
            title.setTextColor(Color.parseColor(info.color));
        }
        preSalesFlow.addView(promotionTag);
        View promotionTime = LayoutInflater.from(context).inflate(R.layout.tag_promotion_time, null);
        TextView time = promotionTime.findViewById(R.id.tv_promotionTime);
        time.setText(info.timeDesc);
        preSalesFlow.addView(promotionTime);
    }
}
