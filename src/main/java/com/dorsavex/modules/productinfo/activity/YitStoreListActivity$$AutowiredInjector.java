/*
 * Sets YitStoreListActivity's spuId by passing the "spuId" intent extra through
 * StringUtils.parseInt, and its storeId from the "storeId" extra through StringUtils.nullToEmpty.
 */
package com.dorsavex.modules.productinfo.activity;

import router.core.autowired.api.AutowiredInjector;

import com.milania.utils.StringUtils;

public class YitStoreListActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        YitStoreListActivity substitute = (YitStoreListActivity) target;
        substitute.spuId = StringUtils.parseInt(substitute.getIntent().getStringExtra("spuId"));
        substitute.storeId = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("storeId"));
    }
}
