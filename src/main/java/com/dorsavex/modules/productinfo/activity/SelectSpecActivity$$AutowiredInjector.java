/*
 * Copies the launching Intent's string extras into SelectSpecActivity's fields, converting spuId
 * and spuStock to ints with StringUtils.toInt and keeping skuStockInfos as raw JSON text for the
 * activity to parse later.
 */
package com.dorsavex.modules.productinfo.activity;

import router.core.autowired.api.AutowiredInjector;
import com.milania.utils.StringUtils;

public class SelectSpecActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object obj) {
        SelectSpecActivity selectSpecActivity = (SelectSpecActivity) obj;
        selectSpecActivity.spuId = StringUtils.toInt(selectSpecActivity.getIntent().getStringExtra("spuId"));
        selectSpecActivity.skuStockInfos = selectSpecActivity.getIntent().getStringExtra("skuStockInfos");
        selectSpecActivity.spuStock = StringUtils.toInt(selectSpecActivity.getIntent().getStringExtra("spuStock"));
    }

}
