/*
 * Copies the launching Intent's string extras into an AuctionSearchActivity's public fields: "q"
 * goes through nullToEmpty into searchQuery, "activityId" is parsed into an int, and "searchOrder"
 * into the isOrderSearch flag.
 */
package com.dorsavex.modules.search.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class AuctionSearchActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        AuctionSearchActivity instance = (AuctionSearchActivity) target;
        instance.searchQuery =
                StringUtils.nullToEmpty(instance.getIntent().getStringExtra("q"));
        instance.activityId =
                StringUtils.toInt(instance.getIntent().getStringExtra("activityId"));
        instance.isOrderSearch =
                StringUtils.toBoolean(instance.getIntent().getStringExtra("searchOrder"));
    }
}
