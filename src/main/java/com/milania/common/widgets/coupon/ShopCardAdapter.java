package com.milania.common.widgets.coupon;

import android.content.Context;
import android.text.TextUtils;

import com.dorsavex.m.app.client.api.resp.Api_COUPON_CardInfoResponse;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ProductCardInfoResponse;

import java.util.List;

/**
 * The shops' coupons in the coupon sheet: rows as the platform's, each name after its shop's.
 */
public class ShopCardAdapter extends YitCardAdapter {

    public ShopCardAdapter(Context context, List<Api_COUPON_ProductCardInfoResponse> cards) {
        super(context, cards);
    }

    @Override
    protected String title(Api_COUPON_CardInfoResponse info) {
        return TextUtils.isEmpty(info.shopName) ? super.title(info) : info.shopName + " " + nullToEmpty(info.cardName);
    }
}
