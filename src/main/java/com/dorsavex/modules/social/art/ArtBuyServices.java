package com.dorsavex.modules.social.art;

import com.dorsavex.modules.productinfo.fragment.SelectSpecForDetailFragment;
import com.milania.common.bridge.ProductBuyBridge;
import com.milania.yitbridge.DebugFlags;

/**
 * The purchase service that the art pages ask for (ProductBuyBridge): the art product's buy and
 * customize buttons and the art ticket's booking button open the product spec sheet over the page,
 * under the tag whose closing makes ArtProductActivity refresh its cart count. The request code
 * goes in as the sheet's source (100: an art page).
 */
public class ArtBuyServices {

    public static void init() {
        DebugFlags.registerService(ProductBuyBridge.class, (activity, spuId, customizedNftId, type, requestCode) ->
                SelectSpecForDetailFragment.newInstance(spuId, customizedNftId, type, requestCode)
                        .show(activity.getSupportFragmentManager(), "product_select_spec_fragment"));
    }
}
