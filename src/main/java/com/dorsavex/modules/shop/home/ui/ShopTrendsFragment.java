/*
 * Flutter-based fragment for the shop trends tab. Its builder fixes the class, so build() yields a
 * ShopTrendsFragment. It reports that it is not a standalone page.
 */
package com.dorsavex.modules.shop.home.ui;

import com.milania.module.flutterlib.page.HybridFlutterFragment;

public class ShopTrendsFragment extends HybridFlutterFragment{

    public static class ShopTrendsBuilder extends HybridFlutterFragment.Builder<ShopTrendsBuilder> {
        public ShopTrendsBuilder() {
            super(ShopTrendsFragment.class);
        }
    }

    @Override
    public boolean isStandalonePage() {
        return false;
    }
}
