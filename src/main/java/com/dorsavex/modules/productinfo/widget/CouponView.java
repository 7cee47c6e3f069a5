/*
 * Lists coupon titles for a product and opens a coupon-claim page when tapped. setCoupons hides
 * the view for an empty list. Otherwise it stores the product id, clears the container and adds
 * one inflated tag for each usable coupon. The click listener set in bindViews reads that stored
 * id when it builds the route.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CouponInformation;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.utils.PriceFormatter;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

import java.util.List;

public class CouponView extends YitProductStyleLinearLayout {
    private int productId;
    private LayoutInflater inflater;
    private LinearLayout couponContainer;
    private Context context;

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.wgt_coupon, this,true);
        inflater = LayoutInflater.from(context);
        bindViews();
        // Hidden until setCoupons receives a non-empty list.
        this.setVisibility(GONE);
    }

    private void bindViews() {
        couponContainer = findViewById(R.id.ll_coupons);
        // The route carries the product id from the latest non-empty setCoupons call plus a fixed
        // source value, and it opens with no transition animation.
        setOnClickListener(v->{
            RouteRequest request = Navigator.build("https://h5.shop.example/apponly_coupon_receive.html", new String[0]);
            request.withInt("id", productId);
            request.withString("source", "product");
            request.withTransition(0, 0);
            request.navigate(context);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setCoupons(List<Api_NodePRODUCT_CouponInformation> couponList, int productId) {
        // An empty list hides the view and keeps the previous product id and tags.
        if(StringUtils.isListEmpty(couponList)) {
            this.setVisibility(GONE);
            return;
        } else {
            this.productId = productId;
            this.setVisibility(VISIBLE);
        }

        // Cleared first so that repeated calls replace the tags instead of appending to them.
        couponContainer.removeAllViews();
        for(Api_NodePRODUCT_CouponInformation couponInfo : couponList) {
            // Coupons that lack card data or an amount description are skipped.
            if(couponInfo.cardInfoResponse == null || TextUtils.isEmpty(couponInfo.cardInfoResponse.amountDesc)) {
                continue;
            }
            String couponTitle;
            // A threshold of 0 or below gives the no-minimum title. Otherwise the title names both
            // the threshold and the discount, and each goes through PriceFormatter.
            if(couponInfo.cardInfoResponse.cardThreshold <= 0) {
                couponTitle = "任意消费减" + PriceFormatter.formatPrice(couponInfo.cardInfoResponse.cardAmount) + "元券";
            } else {
                couponTitle = "满" + PriceFormatter.formatPrice(couponInfo.cardInfoResponse.cardThreshold) + "减"
                        + PriceFormatter.formatPrice(couponInfo.cardInfoResponse.cardAmount) + "元券";
            }
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // by hand.
            TextView couponView = (TextView) inflater.inflate(R.layout.item_coupon_tag,couponContainer,false);
            couponView.setText(couponTitle);
            couponContainer.addView(couponView);
        }
    }

}
