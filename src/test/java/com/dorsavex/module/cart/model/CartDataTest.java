/*
 * Builds CartData from hand-written server JSON and checks three things: the row list it derives,
 * the valid ids it collects and each sku's quantity limits. cart() parses the JSON with the
 * response type's deserialize. sku() writes one sku object with id, qty, stock and canSelect.
 */
package com.dorsavex.module.cart.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeCART_RenderShoppingCartResp;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the cart rows rest on: which rows a cart gives, which ids count, the count limits. */
public class CartDataTest {

    private static CartData cart(String json) {
        return new CartData(Api_NodeCART_RenderShoppingCartResp.deserialize(json));
    }

    private static String sku(String id, int qty, int stock, boolean canSelect) {
        return "{\"cartItemId\":\"" + id + "\",\"qty\":" + qty + ",\"stock\":" + stock + ",\"canSelect\":" + canSelect + "}";
    }

    @Test
    public void untitledGroupsGiveBareSkuRowsAndInvalidSkusCountAsNoValidId() {
        CartData data = cart("{\"sortedCartGroups\":["
                + "{\"groupType\":\"COMBO\",\"groupName\":\"套餐\",\"canAllSelect\":true,\"skuInfoList\":[" + sku("a", 1, 5, true) + "," + sku("b", 1, 5, false) + "]},"
                + "{\"groupType\":\"NORMAL\",\"groupName\":\"\",\"skuInfoList\":[" + sku("c", 1, 5, true) + "]},"
                + "{\"groupType\":\"INVALID\",\"skuInfoList\":[" + sku("d", 1, 0, false) + "]}]}");
        int[] types = new int[data.getItems().size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = data.getItems().get(i).getType();
        }
        // The COMBO group gives a title row (1) and two sku rows (2). The untitled NORMAL group
        // gives a bare sku row. INVALID gives a header (3) and its sku (4).
        assertEquals("[1, 2, 2, 2, 3, 4]", Arrays.toString(types));
        // Every sku outside the INVALID group counts as valid, even b with canSelect false; d is
        // left out.
        assertEquals(Arrays.asList("a", "b", "c"), data.getValidCartItemIdList());
        // Index 1 is sku a inside the combo; index 3 is sku c in the untitled group.
        assertTrue(data.getItems().get(1).getSkuInfo().isInGroup());
        assertFalse(data.getItems().get(3).getSkuInfo().isInGroup());
        // a group's select-all takes only the rows that can be selected; a combo moves as a whole
        assertEquals(Arrays.asList("a"), data.getItems().get(0).getActivityInfo().getValidCartItemIds());
        assertEquals(Arrays.asList("a", "b"), data.getItems().get(2).getSkuInfo().getActValidCartItemIdList());
    }

    @Test
    public void countStaysBetweenOneAndTheStock() {
        // Each sku has stock 3. a at 1 cannot go lower, b at 3 cannot go higher, and c at 2 can
        // move either way.
        CartData data = cart("{\"sortedCartGroups\":[{\"groupName\":\"\",\"skuInfoList\":["
                + sku("a", 1, 3, true) + "," + sku("b", 3, 3, true) + "," + sku("c", 2, 3, true) + "]}]}");
        SkuItem one = data.getItems().get(0).getSkuInfo();
        SkuItem full = data.getItems().get(1).getSkuInfo();
        SkuItem mid = data.getItems().get(2).getSkuInfo();
        assertFalse(one.canCutSku());
        assertTrue(one.canAddSku());
        assertFalse(full.canAddSku());
        assertTrue(full.canCutSku());
        assertTrue(mid.canAddSku() && mid.canCutSku());
    }
}
