/*
 * Copies the launching Intent's string extras into an AuctionSearchResultActivity: "q" and "scene"
 * each go through nullToEmpty, and "activityId" is parsed into an int. initView reads these
 * fields, so this must happen before onCreate.
 */
package com.dorsavex.modules.search.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class AuctionSearchResultActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        AuctionSearchResultActivity instance = (AuctionSearchResultActivity) target;
        instance.searchQuery =
                StringUtils.nullToEmpty(instance.getIntent().getStringExtra("q"));
        instance.activityId =
                StringUtils.toInt(instance.getIntent().getStringExtra("activityId"));
        instance.scene =
                StringUtils.nullToEmpty(instance.getIntent().getStringExtra("scene"));
    }
}
