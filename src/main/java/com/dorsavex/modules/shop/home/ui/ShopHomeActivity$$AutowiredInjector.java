/*
 * Copies the launch intent's id, sortType and type string extras into ShopHomeActivity's public
 * fields, converting id with StringUtils.toInt. onCreate reads these fields, so they must be set
 * before it runs.
 */
package com.dorsavex.modules.shop.home.ui;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class ShopHomeActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object object) {
        ShopHomeActivity target = (ShopHomeActivity) object;
        target.shopId = StringUtils.toInt(target.getIntent().getStringExtra("id"));
        target.sortType = StringUtils.emptyIfNull(target.getIntent().getStringExtra("sortType"));
        target.pageType = StringUtils.emptyIfNull(target.getIntent().getStringExtra("type"));
    }
}
