/*
 * Fills the target PayDepositActivity's activityId and skuId from the "activityId" and "skuId"
 * string extras through StringUtils.toInt, and source from the "source" extra through
 * StringUtils.nullToEmpty.
 */
package com.dorsavex.auction.modules.deposit.ui;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class PayDepositActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        PayDepositActivity target2 = (PayDepositActivity) target;
        target2.activityId = StringUtils.toInt(target2.getIntent().getStringExtra("activityId"));
        target2.skuId = StringUtils.toInt(target2.getIntent().getStringExtra("skuId"));
        target2.source = StringUtils.nullToEmpty(target2.getIntent().getStringExtra("source"));
    }
}
