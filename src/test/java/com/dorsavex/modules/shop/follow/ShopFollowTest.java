/*
 * Calls the shop APIs directly against the StubServer, signed in as user 700 for each test. await
 * turns a callback call into a blocking one: it passes an ApiCallback that stores either the
 * result or the failure message, then polls the main looper. The test reads shop 11's products and
 * home info, follows it with CouponApi.toggleAttention, checks the followed list, unfollows it
 * with ShopFollowService, and checks that the list is empty.
 */
package com.dorsavex.modules.shop.follow;

import android.os.Looper;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_GetShopHomeInfoV2Res;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse;
import com.dorsavex.modules.shop.common.api.CouponApi;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.ClientConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop's home and products from the stand-in server; following and unfollowing it. */
@RunWith(RobolectricTestRunner.class)
public class ShopFollowTest {

    @Before
    public void signIn() {
        // ClientConfig holds the token statically, so signOut clears it after each test.
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(700));
    }

    @After
    public void signOut() {
        ClientConfig.setUserToken(null);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Consumer<ApiCallback<T>> call) throws Exception {
        Object[] out = new Object[1];
        call.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                out[0] = result;
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                out[0] = msg;
            }
        });
        for (int i = 0; i < 300 && out[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (T) out[0];
    }

    private static Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse followed() throws Exception {
        // The explicit type argument pins T, since it cannot be inferred from the lambda alone.
        return ShopFollowTest.<Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse>await(cb -> ShopFollowService.getFollowedShops(0, 0, cb));
    }

    @Test
    public void shopShowsItsProductsAndCanBeFollowedAndUnfollowed() throws Exception {
        // Products of shop 11 sorted by price ascending, at most 20; the same param is reused for
        // the home request.
        Api_NodeSEARCH_ClientShopProductsRequestParam param = new Api_NodeSEARCH_ClientShopProductsRequestParam();
        param.shopId = 11;
        param.sortType = "PRICE";
        param.sortAsc = true;
        param.limit = 20;
        Api_NodeSEARCH_ClientShopProductsResult products = ShopFollowTest.<Api_NodeSEARCH_ClientShopProductsResult>await(cb -> CouponApi.INSTANCE.getShopProducts(cb, param));
        assertEquals(2, products.products.size());
        assertEquals("青瓷茶杯", products.products.get(0).spuInfo.title);

        Api_NodeSHOP_GetShopHomeInfoV2Res home = ShopFollowTest.<Api_NodeSHOP_GetShopHomeInfoV2Res>await(cb -> CouponApi.INSTANCE.getShopHome(cb, param));
        assertEquals("青瓷小铺", home.shopInfo.shopName);
        // Shop 11 starts out not followed for user 700.
        assertFalse(home.isAttention);

        // The first argument true asks for a follow, and the shop then heads the followed list;
        // unfollow then leaves the list empty rather than null.
        assertTrue(ShopFollowTest.<Boolean>await(cb -> CouponApi.toggleAttention(true, 11, cb)));
        assertEquals(11, followed().storeInfoList.get(0).shopId);
        assertTrue(ShopFollowTest.<Boolean>await(cb -> ShopFollowService.unfollow(11, cb)));
        assertTrue(followed().storeInfoList.isEmpty());
    }
}
