/*
 * Fills a CouponReceiveActivity's source and couponId from the extras of the intent that started
 * it, so injection has to run before those fields are read.
 */
package com.dorsavex.modules.productinfo.activity;

import router.core.autowired.api.AutowiredInjector;

import com.milania.utils.StringUtils;

public class CouponReceiveActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException for any other target type.
        CouponReceiveActivity couponReceiveActivity = (CouponReceiveActivity) target;
        couponReceiveActivity.source = couponReceiveActivity.getIntent().getStringExtra("source");
        // The id arrives as a string extra and is parsed to int here.
        couponReceiveActivity.couponId = StringUtils.parseInt(couponReceiveActivity.getIntent().getStringExtra("id"));
    }
}
