package com.dorsavex.modules.video.view;

import android.view.View;

import com.dorsavex.modules.video.model.ProductItem;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;

/**
 * Row-wide handler: logs the same id as the buy button, then opens the product URL with no extra
 * argument.
 */
class ItemClickListener implements View.OnClickListener {

    final ProductItem product;
    final int position;
    final FloorDetailsProductListView.ProductAdapter productAdapter;
    final View view;

    ItemClickListener(FloorDetailsProductListView.ProductAdapter productAdapter, ProductItem product, int position, View view) {
        this.productAdapter = productAdapter;
        this.product = product;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        BizParameter bizParameter = BizParameter.build().putKv("product_id", String.valueOf(product.getSpuId()));
        BiTracker.track(v, "2.s211.m213." + position, bizParameter);

        // Uses the context of the row view captured when the row was bound.
        RouterUtils.open(view.getContext(), product.getUrl());
    }

}
