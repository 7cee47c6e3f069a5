/*
 * Handles a tap on one adapter row. Product rows first report a click through the owning
 * FlashSaleOldItem. Every row then opens its detail link through Navigator, and the tap is passed
 * to the analytics auto-track helper.
 */
package com.dorsavex.modules.cms.view.flashsale;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleOldProductEntity;
import com.milania.navigator.Navigator;

class ItemClickListener implements View.OnClickListener {
    final ProductAdapter productAdapter;
    final ItemFlashSaleOldProductEntity entity;


    ItemClickListener(ProductAdapter productAdapter, ItemFlashSaleOldProductEntity entity) {
        this.productAdapter = productAdapter;
        this.entity = entity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // "More" rows are navigated but not tracked.
        if (entity.getType() == ItemFlashSaleOldProductEntity.Type.PRODUCT) {
            // 上报点击（商品）
            productAdapter.item.trackProductClick(v, entity);
        }
        Navigator.navigate(productAdapter.getContext(), entity.getDetailLink());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
