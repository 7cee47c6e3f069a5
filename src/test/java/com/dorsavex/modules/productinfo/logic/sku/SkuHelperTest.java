/*
 * Checks SkuHelper on hand-built response objects for two option groups of two values each.
 * buildSpecGroups marks each value selected or enabled given the chosen values. findSku maps a
 * full choice to its sku, a buyable flag and the chosen names. A sku's valueIndexes holds, for
 * each option group in order, the index of its value in that group.
 */
package com.dorsavex.modules.productinfo.logic.sku;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_OptionValues;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Options;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SkuStockInfoV2;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SkusV2;
import com.dorsavex.modules.productinfo.detailselect.entity.SpecGroup;
import com.dorsavex.modules.productinfo.detailselect.entity.SpecOption;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The spec sheet's rules: which values can be chosen with the others chosen, and whether a choice can be bought. */
public class SkuHelperTest {
    private final SkuHelper helper = new SkuHelper();

    /**
     * Values keep their argument order, and that position is the index valueIndexes refers to.
     */
    private static Api_NodePRODUCT_Options group(String name, String... values) {
        Api_NodePRODUCT_Options o = new Api_NodePRODUCT_Options();
        o.name = name;
        o.values = new ArrayList<>();
        for (String v : values) {
            Api_NodePRODUCT_OptionValues value = new Api_NodePRODUCT_OptionValues();
            value.name = v;
            o.values.add(value);
        }
        return o;
    }

    /**
     * Every sku built here is on sale, so only its stock decides whether it can be bought.
     */
    private static Api_NodePRODUCT_SkusV2 sku(int id, int stock, int... indexes) {
        Api_NodePRODUCT_SkusV2 s = new Api_NodePRODUCT_SkusV2();
        s.skuId = id;
        s.onSale = true;
        s.valueIndexes = indexes;
        s.skuStockInfo = new Api_NodePRODUCT_SkuStockInfoV2();
        s.skuStockInfo.stockQuantity = stock;
        return s;
    }

    // 青/白 × 一只/一对: 青一只 in stock, 白一只 in stock, 青一对 sold out, 白一对 not sold.
    private final List<Api_NodePRODUCT_Options> options = Arrays.asList(group("颜色", "青色", "白色"), group("规格", "一只", "一对"));
    /**
     * valueIndexes {1, 0} on 1011 means group 0 value 1 and group 1 value 0, that is 白色 一只.
     */
    private final List<Api_NodePRODUCT_SkusV2> skus = Arrays.asList(sku(1001, 5, 0, 0), sku(1011, 8, 1, 0), sku(1002, 0, 0, 1));

    /**
     * Only the group and value index are set; the name is empty and the last argument is null.
     */
    private static SpecOption chosen(int group, int index) {
        return new SpecOption(group, index, "", null);
    }

    @Test
    public void valuesAreEnabledOnlyWithABuyableSkuForTheOtherChoices() {
        // With nothing chosen, 白色 is enabled through 1011 with 8 in stock. 一对's only sku, 1002,
        // has stock 0, so 一对 is disabled and marked 缺货.
        List<SpecGroup> none = helper.buildSpecGroups(skus, options, null, false);
        assertTrue(none.get(0).getItems().get(1).isEnable());
        assertFalse(none.get(1).getItems().get(1).isEnable());
        assertEquals("缺货", none.get(1).getItems().get(1).getSaleStateInfo());

        // Choosing 白色 leaves 一只 enabled through 1011 and disables 一对, which has no 白色 sku.
        List<SpecGroup> white = helper.buildSpecGroups(skus, options, Collections.singletonList(chosen(0, 1)), false);
        assertTrue(white.get(0).getItems().get(1).isSelect());
        assertTrue(white.get(1).getItems().get(0).isEnable());
        assertFalse(white.get(1).getItems().get(1).isEnable());

        // Choosing 一对 disables both colours: 青色 because its only sku is the sold-out 1002, and 白色
        // because it has no sku at all.
        List<SpecGroup> pair = helper.buildSpecGroups(skus, options, Collections.singletonList(chosen(1, 1)), false);
        assertFalse(pair.get(0).getItems().get(0).isEnable());
        assertFalse(pair.get(0).getItems().get(1).isEnable());
    }

    @Test
    public void aFullChoiceFindsItsSkuAndWhetherItCanBeBought() {
        SpecOption cyan = new SpecOption(0, 0, "青色", null);
        // The Triple holds the sku, whether it can be bought, and the chosen names joined by a
        // space.
        Triple<Api_NodePRODUCT_SkusV2, Boolean, String> single = helper.findSku(skus, Arrays.asList(cyan, new SpecOption(1, 0, "一只", null)));
        assertEquals(1001, single.getFirst().skuId);
        assertTrue(single.getSecond());
        assertEquals("青色 一只", single.getThird());

        // The choices come in reversed order, yet the names are joined in group order. 1002 is
        // found but cannot be bought with stock 0.
        Triple<Api_NodePRODUCT_SkusV2, Boolean, String> soldOut = helper.findSku(skus, Arrays.asList(new SpecOption(1, 1, "一对", null), cyan));
        assertEquals(1002, soldOut.getFirst().skuId);
        assertFalse(soldOut.getSecond());
        assertEquals("青色 一对", soldOut.getThird());

        // No sku has 白色 一对, so no sku is returned.
        assertNull(helper.findSku(skus, Arrays.asList(new SpecOption(0, 1, "白色", null), new SpecOption(1, 1, "一对", null))).getFirst());
    }
}
