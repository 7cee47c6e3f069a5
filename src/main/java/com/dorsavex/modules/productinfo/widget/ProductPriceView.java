/*
 * Fills the price block of the product detail page in one of two modes. bindDetail does nothing
 * until priceInformation is present. It then fills either the presale flow, with deposit, tail and
 * total amounts and the tail-payment window, or the regular price with activity tags. In both
 * modes it decides whether to show a struck-through daily price. bindPersuadedDefeat separately
 * fills the open-membership row from the first list entry and stores the h5Url that the row's
 * click listener opens. The view stays GONE from construction until bindDetail receives price
 * data.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuPlayMethodVO;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PersuadedDefeat;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductDetail;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.utils.DateUtils;
import com.milania.common.price.model.PriceRange;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.common.widgets.FlowLayout;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.List;

/**
 * 详情页-价格区域
 */

public class ProductPriceView extends YitProductStyleLinearLayout {
    private TextView priceView, dailyPriceView, openNowView, openCouponView, payTailTimeView;
    private LinearLayout priceContainer, preSalesContainer, dailyPriceContainer;
    private FlowLayout preSalesFlow;
    private AutoSwitchLineViewGroup tagsContainer;
    private RelativeLayout openVipLayout;
    private ImageView arrowView;

    private String h5Url;
    private LayoutInflater inflater;

    public ProductPriceView(Context context) {
        this(context, null);
    }
    public ProductPriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root and no attach flag, inflate attaches the layout to this view.
        LayoutInflater.from(context).inflate(R.layout.wgt_product_price, this);
        // Kept for addTag, which inflates one view per tag.
        inflater = LayoutInflater.from(context);
        setVisibility(GONE);
        initViews();
    }

    private void initViews() {
        priceContainer = findViewById(R.id.ll_price);
        preSalesFlow = findViewById(R.id.flow_preSales);
        priceView = findViewById(R.id.tv_price);
        tagsContainer = findViewById(R.id.auto_tags);
        dailyPriceView = findViewById(R.id.tv_dailyPrice);
        dailyPriceContainer = findViewById(R.id.ll_dailyPrice);
        openVipLayout = findViewById(R.id.rl_openVip);
        openNowView = findViewById(R.id.tv_openNow);
        openCouponView = findViewById(R.id.tv_openCoupon);
        arrowView = findViewById(R.id.iv_arrow);
        preSalesContainer = findViewById(R.id.ll_preSales);
        payTailTimeView = findViewById(R.id.tv_payTailTime);
        openVipLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // h5Url is read when the click happens, so it follows the most recent
                // bindPersuadedDefeat call.
                Navigator.open(getContext(),h5Url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // setFlags replaces every paint flag, so anti-aliasing is listed along with
        // strike-through.
        dailyPriceView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * The regular price container and the two presale views always toggle in opposite directions.
     * The tags container is not touched here.
     */
    private void switchPreSaleMode(boolean isPreSaleMode) {
        if (isPreSaleMode) {
            priceContainer.setVisibility(GONE);
            preSalesFlow.setVisibility(VISIBLE);
            preSalesContainer.setVisibility(VISIBLE);
        }
        else {
            priceContainer.setVisibility(VISIBLE);
            preSalesFlow.setVisibility(GONE);
            preSalesContainer.setVisibility(GONE);
        }
    }


    public void bindDetail(Api_NodePRODUCT_ProductDetail info) {
        // An early return here leaves the previous content and visibility in place.
        if (info.priceInformation == null) {
            return;
        }

        this.setVisibility(VISIBLE);
        if (info.presaleInformation != null) {
            // 预售
            preSalesFlow.removeAllViews();

            // With a null root, the inflated view's layout_* attributes are ignored, so the flow
            // layout applies its own default params.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.include_prd_depolitprice, null);
            TextView prePriceView = v.findViewById(R.id.tv_prePrice);
            int minDepositAmount = info.presaleInformation.minDepositAmount;
            int maxDepositAmount = info.presaleInformation.maxDepositAmount;
            StringBuilder sb = new StringBuilder().append("¥");
            // Equal ends print one amount, for example "¥" plus the formatted 1000. Different ends
            // print the formatted min, "~", then the formatted max.
            sb.append((minDepositAmount == maxDepositAmount ? PriceFormatter.formatPrice(maxDepositAmount) : PriceFormatter.formatPrice(info.presaleInformation.minDepositAmount) + "~" + PriceFormatter.formatPrice(info.presaleInformation.maxDepositAmount)));
            prePriceView.setText(sb.toString());
            preSalesFlow.addView(v);

            // The cast requires the root of include_prd_price to be a TextView.
            v = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.include_prd_price, null);
            sb = new StringBuilder();
            // Builds "(尾款¥<min tail>[起]，总价¥<min total>[起])". 起 is added only when that amount's
            // min and max differ, so a range shows its lowest value plus the marker instead of
            // both ends.
            sb.append("(尾款¥");
            sb.append(PriceFormatter.formatPrice(info.presaleInformation.minTailAmount));
            if (info.presaleInformation.minTailAmount != info.presaleInformation.maxTailAmount)
                sb.append("起");
            sb.append("，");
            sb.append("总价¥");
            sb.append(PriceFormatter.formatPrice(info.presaleInformation.minTotalAmount));
            if (info.presaleInformation.minTotalAmount != info.presaleInformation.maxTotalAmount)
                sb.append("起");
            sb.append(")");
            ((TextView)v).setText(sb.toString());
            preSalesFlow.addView(v);

            switchPreSaleMode(true);

            // 日常价高于预售总价时展示日常价
            int minDailyPrice = info.priceInformation.minDailyPrice;
            int maxDailyPrice = info.priceInformation.maxDailyPrice;
            // Either end is enough. Example: a daily price of 5000 to 5000 against a total of 4000
            // to 6000 shows, because 5000 > 4000.
            if(minDailyPrice > info.presaleInformation.minTotalAmount || maxDailyPrice > info.presaleInformation.maxTotalAmount){
                dailyPriceContainer.setVisibility(VISIBLE);
                if (minDailyPrice != maxDailyPrice) {
                    dailyPriceView.setText("¥" + PriceFormatter.formatPrice(minDailyPrice) + " ~ " + PriceFormatter.formatPrice(maxDailyPrice));
                } else {
                    dailyPriceView.setText("¥" + PriceFormatter.formatPrice(maxDailyPrice));
                }
            }else{
                dailyPriceContainer.setVisibility(GONE);
            }

            payTailTimeView.setText(DateUtils.formatTimeRange(info.presaleInformation.tailMoneyPayStartTimeMillis,info.presaleInformation.tailMoneyPayEndTimeMillis));

        } else {
            switchPreSaleMode(false);

            // Cleared on every regular-mode bind, so tags from an earlier product do not pile up.
            tagsContainer.removeAllViews();
            if(info.activityInformationV2 !=null && info.activityInformationV2.processingActivity !=null){
                tagsContainer.setLinePadding(DisplayUtils.dpToPx(5f));
                if(CollectionUtils.isNotEmpty(info.activityInformationV2.processingActivity.spuPlayMethodInfoList)){
                    for (Api_NodeAMCLIENT_SpuPlayMethodVO i : info.activityInformationV2.processingActivity.spuPlayMethodInfoList) {
                        // Only play methods whose state is exactly ACTIVITY_PROCEEDING and that
                        // carry a tag are added. They come before the activity's own marketing
                        // tag, so that tag is always last.
                        if("ACTIVITY_PROCEEDING".equals(i.playMethodState) &&  i.tag != null){
                            addTag(i.tag.label,i.tag.color);
                        }
                    }
                }
                // 营销标
                if(info.activityInformationV2.processingActivity.tag !=null){
                    addTag(info.activityInformationV2.processingActivity.tag.label,info.activityInformationV2.processingActivity.tag.color);
                }
            }

            // The range text is built from the regular min and max price.
            PriceRange range = PriceRange.createWithOption(info.priceInformation.minPrice, info.priceInformation.maxPrice,false);
            priceView.setText(range.text);

            // Only the max values are compared here, unlike the presale branch, which checks both
            // ends.
            if(PriceFormatter.isHigher(info.priceInformation.maxDailyPrice,info.priceInformation.maxPrice)){
                dailyPriceContainer.setVisibility(VISIBLE);
                range = PriceRange.create(info.priceInformation.minDailyPrice,info.priceInformation.maxDailyPrice);
                dailyPriceView.setText(range.text);
            }else {
                dailyPriceContainer.setVisibility(GONE);
            }
        }

    }

    private void addTag(String label, String colr) {
        // A null root means the tag_view layout's own layout params are dropped.
        TextView tv = (TextView)inflater.inflate(R.layout.tag_view, null);
        tv.setText(label);
        try {
            GradientDrawable bg = new GradientDrawable();
            // Color.parseColor throws on a null or unparseable string. The catch then leaves the
            // tag with the layout's default background, but it is still added below.
            bg.setColor(Color.parseColor(colr));
            bg.setCornerRadius(DisplayUtils.dpToPx(2f));
            tv.setBackground(bg);
        }catch (Exception e){
            //ignore
        }
        tagsContainer.addView(tv);
    }

    public void bindPersuadedDefeat(List<Api_NodePRODUCT_PersuadedDefeat> persuadedDefeatList){
        // Cleared first so that a new entry without a link never keeps the previous URL.
        h5Url = null;
        // Only the first entry is used. The row hides when the list is empty, when the first entry
        // is null, or when its text is empty.
        if (StringUtils.isListEmpty(persuadedDefeatList) || persuadedDefeatList.get(0) == null || StringUtils.isTextEmpty(persuadedDefeatList.get(0).text)) {
            openVipLayout.setVisibility(GONE);
        }else{
            openVipLayout.setVisibility(VISIBLE);
            openCouponView.setText(persuadedDefeatList.get(0).text);

            if(persuadedDefeatList.get(0).info != null){
                if(!StringUtils.isTextEmpty(persuadedDefeatList.get(0).info.text)){
                    openNowView.setVisibility(VISIBLE);
                    openNowView.setText(persuadedDefeatList.get(0).info.text);
                }else{
                    // INVISIBLE rather than GONE keeps the view's space in the row.
                    openNowView.setVisibility(INVISIBLE);
                }

                if(StringUtils.isTextEmpty(persuadedDefeatList.get(0).info.h5Url)){

                    arrowView.setVisibility(INVISIBLE);
                }else{
                    arrowView.setVisibility(VISIBLE);
                    h5Url = persuadedDefeatList.get(0).info.h5Url;
                }

            }else {
                openNowView.setVisibility(INVISIBLE);
                arrowView.setVisibility(INVISIBLE);
            }

        }

    }
}
