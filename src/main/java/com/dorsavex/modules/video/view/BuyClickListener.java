package com.dorsavex.modules.video.view;

import android.view.View;

import com.dorsavex.modules.video.model.ProductItem;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;

/**
 * Buy-button handler: logs the tap, then opens the product URL.
 */
class BuyClickListener implements View.OnClickListener{

    final ProductItem product;
    final int position;
    final FloorDetailsProductListView.ProductAdapter productAdapter;
    final View view;

    BuyClickListener(FloorDetailsProductListView.ProductAdapter productAdapter, ProductItem product, int position, View view){
        this.productAdapter = productAdapter;
        this.product = product;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        BizParameter bizParameter = BizParameter.build().putKv("product_id", String.valueOf(product.getSpuId()));
        // The id ends with the row position; the third row logs "2.s211.m213.2", the same id as
        // the row click.
        BiTracker.track(v, "2.s211.m213." + position, bizParameter);

        // Passes an extra 0, where the row click uses the two-argument open.
        RouterUtils.open(view.getContext(), product.getUrl(), 0);
    }
}
