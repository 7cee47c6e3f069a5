/*
 * Unit tests of CMSAdapter.create, which picks an adapter class for a CMS module. module builds an
 * Api_NodeCMS_ModuleDataV2 from JSON with one sub-module holding one lot, optionally with an
 * AuctionProductSetting carrying singleRowShowType. The tests map four module types to their
 * adapter classes and an unknown type to null. They also map h5AuctionThree to single, double or
 * multi lot adapters by that setting.
 */
package com.dorsavex.modules.v3.adapter;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.google.gson.JsonParser;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Which adapter a v3 CMS floor gets: by its module type, and a lot floor by its row setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CMSAdapterTest {

    private static Api_NodeCMS_ModuleDataV2 module(String type, String rowType) {
        // With rowType null the setting key is left out of the JSON entirely, the case the last
        // test covers; otherwise the value is inserted as given.
        String setting = rowType == null ? "" : ", \"setting\": {\"typeName\": \"AuctionProductSetting\", \"entity\": {\"singleRowShowType\": \"" + rowType + "\"}}";
        return Api_NodeCMS_ModuleDataV2.deserialize(JsonParser.parseString("{\"type\": \"" + type + "\", \"bodyData\": {\"subModuleDataList\": [{\"listId\": 1"
                + setting + ", \"entityList\": [{\"typeName\": \"AuctionProduct\", \"entity\": {\"id\": 1, \"name\": \"瓶\"}}]}]}}").getAsJsonObject());
    }

    @Test
    public void eachFloorTypeGetsItsAdapter() {
        assertTrue(CMSAdapter.create(module("banner", null)) instanceof CMSBannerAdapter);
        assertTrue(CMSAdapter.create(module("h5Icon", null)) instanceof CMSIconAdapter);
        assertTrue(CMSAdapter.create(module("h5AuctionVenue", null)) instanceof CMSAuctionVenueAdapter);
        assertTrue(CMSAdapter.create(module("h5Composition", null)) instanceof CMSCompositionAdapter);
        // An unrecognised module type yields null rather than an adapter or an exception.
        assertNull(CMSAdapter.create(module("h5Unknown", null)));
    }

    @Test
    public void aLotFloorIsLaidOutByItsRowSetting() {
        assertTrue(CMSAdapter.create(module("h5AuctionThree", "ONE_ROW_ONE")) instanceof CMSSingleAuctionAdapter);
        // Lower-case one_row_two still maps to the double adapter, so the row setting is matched
        // without regard to case.
        assertTrue(CMSAdapter.create(module("h5AuctionThree", "one_row_two")) instanceof CMSDoubleAuctionAdapter);
        assertTrue(CMSAdapter.create(module("h5AuctionThree", "ONE_ROW_THREE")) instanceof CMSMultiAuctionAdapter);
        // Without a setting a lot floor falls back to the multi adapter, and its count of 1
        // matches the one lot in the module.
        CMSAdapter<?> noSetting = CMSAdapter.create(module("h5AuctionThree", null));
        assertTrue(noSetting instanceof CMSMultiAuctionAdapter);
        assertEquals(1, noSetting.getItemCount());
    }
}
