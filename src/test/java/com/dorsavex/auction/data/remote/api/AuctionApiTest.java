/*
 * Checks AuctionApi.bid against the stub server using three signed-in users in turn. Two valid
 * bids succeed, and then a bid priced from an outdated current price is refused with a coded
 * message.
 */
package com.dorsavex.auction.data.remote.api;

import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModelTest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.ClientConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A bid raises the lot's price on the stand-in; one below the next valid price is refused with its message. */
@RunWith(RobolectricTestRunner.class)
public class AuctionApiTest {

    @After
    public void signOut() {
        // Clears the token so that a later test does not run as the last bidder.
        ClientConfig.setUserToken(null);
    }

    /**
     * Places one bid on fixed ids. The amount is steps × 5000, so steps 2 gives 10000.
     */
    private static Object bid(int steps, int currentPrice) throws InterruptedException {
        Object[] box = new Object[1];
        // Each callback writes into the single slot of box: the Api_BoolResp on success, or the
        // SimpleMsg on error. The caller casts whichever arrives.
        AuctionApi.bid(101, 5002, 6002, steps, steps * 5000, currentPrice, false, new ApiCallback<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp result) {
                box[0] = result;
            }

            @Override
            public void onError(SimpleMsg msg) {
                box[0] = msg;
            }
        });
        return RefundDepositViewModelTest.await(box);
    }

    @Test
    public void bidRaisesThePriceAndAStaleOneIsRefused() throws Exception {
        StubServer server = StubServer.startForApp();
        ClientConfig.setUserToken(server.issueToken(702));
        // No bid yet: the starting price (500 yuan) is the next valid price.
        assertTrue(((Api_BoolResp) bid(0, 50000)).value);
        // A different user token is set before each bid.
        ClientConfig.setUserToken(server.issueToken(704));
        assertTrue(((Api_BoolResp) bid(2, 50000)).value);

        ClientConfig.setUserToken(server.issueToken(703));
        // This bid still passes 50000 as the current price even though two bids have already been
        // placed, so the server refuses it.
        SimpleMsg refused = (SimpleMsg) bid(1, 50000);
        assertEquals(52210003, refused.getType());
        assertEquals("出价低于当前最低可出价￥650，请重新出价", refused.getContent());
    }
}
