/*
 * Checks the request params ShopHomeProductTabView reports through its option listener as its sort
 * tabs are tapped. bind() gives the starting param, and each tap reports a param that keeps its
 * shopId and resets lastIndex to 0.
 */
package com.dorsavex.modules.shop.home.ui.widget;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam;
import com.dorsavex.modules.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shop's sort tabs: the first price tap sorts up, the next one down, another tab resets. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeProductTabViewTest {

    @Test
    public void sortTabsSetTheRequestParams() {
        ShopHomeProductTabView tabs = new ShopHomeProductTabView(RuntimeEnvironment.getApplication());
        // One-slot holder for the most recent param the listener reported.
        Api_NodeSEARCH_ClientShopProductsRequestParam[] last = new Api_NodeSEARCH_ClientShopProductsRequestParam[1];
        tabs.setOptionChangeListener(option -> last[0] = option);
        Api_NodeSEARCH_ClientShopProductsRequestParam start = new Api_NodeSEARCH_ClientShopProductsRequestParam();
        start.shopId = 11;
        // lastIndex starts at 20 so the check after the first tap shows it reset to 0.
        start.lastIndex = 20;
        tabs.bind(start);

        // The first price tap sorts MIN_SKU_PRICE ascending, and a second tap flips it to
        // descending.
        tabs.findViewById(R.id.tv_price).performClick();
        assertEquals("MIN_SKU_PRICE", last[0].sortType);
        assertTrue(last[0].sortAsc);
        assertEquals(0, last[0].lastIndex);
        assertEquals(11, last[0].shopId);
        tabs.findViewById(R.id.tv_price).performClick();
        assertFalse(last[0].sortAsc);

        // The sale tab sorts SPU_SALE_COUNT descending, and returning to price starts ascending
        // again.
        tabs.findViewById(R.id.tv_sale).performClick();
        assertEquals("SPU_SALE_COUNT", last[0].sortType);
        assertFalse(last[0].sortAsc);
        tabs.findViewById(R.id.tv_price).performClick();
        assertTrue(last[0].sortAsc);
    }
}
