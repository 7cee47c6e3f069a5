/*
 * Copies the "orderNumber" string extra of the launching intent, passed through nullToEmpty, into
 * the orderNumber field of the ShareOrderActivity given to inject.
 */
package com.dorsavex.modules.share.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class ShareOrderActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object obj) {
        ShareOrderActivity shareOrderActivity = (ShareOrderActivity) obj;
        shareOrderActivity.orderNumber = StringUtils.nullToEmpty(shareOrderActivity.getIntent().getStringExtra("orderNumber"));
    }
}
