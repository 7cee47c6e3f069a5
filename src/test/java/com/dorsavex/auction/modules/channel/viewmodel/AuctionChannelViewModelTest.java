/*
 * Runs AuctionChannelViewModel against the stub server for category 302, sorted by price
 * ascending. It loads the first page into a box and expects exactly two lots, 6004 before 6002,
 * with no further page.
 */
package com.dorsavex.auction.modules.channel.viewmodel;

import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModelTest;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The auction feed in the flow's categories, sorted by price from the lowest (the stand-in's lots 6004 and 6002 of category 302). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuctionChannelViewModelTest {

    @Test
    public void feedListsTheCategoriesLotsInThePriceOrder() throws Exception {
        StubServer.startForApp();
        AuctionChannelViewModel viewModel = new AuctionChannelViewModel();
        // Only category 302 is queried.
        viewModel.setAuctionFlowCategoryIds(new int[]{302});
        // The sort is PRICE with _SORT_ASC, so the cheaper lot should come first.
        viewModel.updateSort(new SortOption("PRICE", "_SORT_ASC"));
        Object[] box = new Object[1];
        // refreshFirstPage reports into the single-slot box, and await then reads the result.
        viewModel.refreshFirstPage(RefundDepositViewModelTest.into(box));
        Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult feed = RefundDepositViewModelTest.await(box);
        assertEquals(2, feed.dynamicEntityList.size());
        // Each feed entry's entity is cast to a brief auction product to read its skuId. The order
        // is 6004 and then 6002.
        assertEquals(6004, ((Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct) feed.dynamicEntityList.get(0).entity).skuId);
        assertEquals(6002, ((Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct) feed.dynamicEntityList.get(1).entity).skuId);
        // Both lots fit on the first page, so getHasMore is false.
        assertFalse(viewModel.getHasMore());
    }
}
