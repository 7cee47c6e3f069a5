package com.dorsavex.modules.productinfo.activity;

import com.router.api.inject.Injector;
import com.milania.utils.StringUtils;

public class SelectSpecActivity$$AutowiredInjector implements Injector {

    @Override
    public void inject(Object obj) {
        SelectSpecActivity selectSpecActivity = (SelectSpecActivity) obj;
        // Every extra is read as a String. spuId and spuStock go through StringUtils.toInt, so
        // callers must pass them as strings.
        selectSpecActivity.spuId = StringUtils.toInt(selectSpecActivity.getIntent().getStringExtra("spuId"));
        selectSpecActivity.skuStockInfos = selectSpecActivity.getIntent().getStringExtra("skuStockInfos");
        selectSpecActivity.spuStock = StringUtils.toInt(selectSpecActivity.getIntent().getStringExtra("spuStock"));
    }

}
