/*
 * Copies the launching intent's string extras into the public fields of a CouponActivity, so those
 * fields hold their intent values only after inject has run. The target must be a CouponActivity,
 * or the cast throws ClassCastException.
 */
package com.milania.common.widgets.coupon;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class CouponActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        CouponActivity substitute = (CouponActivity) target;
        substitute.source = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("source"));
        // The "id" and "yitCoinDiscount" extras arrive as strings and become ints through
        // StringUtils.toInt. The promotion extra's key is the all-lowercase "promotionjson".
        substitute.couponId = StringUtils.toInt(substitute.getIntent().getStringExtra("id"));
        substitute.yitCoinDiscount = StringUtils.toInt(substitute.getIntent().getStringExtra("yitCoinDiscount"));
        substitute.promotionJson = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("promotionjson"));
        substitute.notShowCouponJson = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("notShowCouponJson"));

    }
}
