/*
 * Fills the target BiddingNumberActivity's orderId from the "order_id" string extra of its intent,
 * passed through StringUtils.nullToEmpty; any other target type fails the cast.
 */
package com.dorsavex.auction.modules.deposit.ui;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class BiddingNumberActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        BiddingNumberActivity target2 = (BiddingNumberActivity) target;
        target2.orderId = StringUtils.nullToEmpty(target2.getIntent().getStringExtra("order_id"));
    }
}
