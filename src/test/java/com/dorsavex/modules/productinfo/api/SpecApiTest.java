/*
 * Calls SpecApi against StubServer, with a ClientConfig token for a new user set before each test
 * and cleared after it. The await helper turns the callback API into a blocking call. The test
 * converts the fetched spec with SpecConverter and then adds one sku to the cart three times.
 */
package com.dorsavex.modules.productinfo.api;

import android.os.Looper;

import com.dorsavex.m.app.client.api.resp.Api_CART_AddToCartRequest;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.dorsavex.modules.productinfo.data.SpecConverter;
import com.dorsavex.modules.productinfo.entity.SpecItemEntity;
import com.dorsavex.modules.productinfo.entity.SpecRespEntity;
import com.dorsavex.modules.productinfo.entity.SpecResultEntity;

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

/** A product's specs from the stand-in server, and adding a chosen sku and count to the cart. */
@RunWith(RobolectricTestRunner.class)
public class SpecApiTest {
    /**
     * Raised on every sign-in, so each sign-in asks for a token for the next id up from 500.
     */
    private static long user = 500;

    @Before
    public void signIn() {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(user++));
    }

    @After
    public void signOut() {
        // ClientConfig holds the token statically, so it is cleared here to keep it out of later
        // tests.
        ClientConfig.setUserToken(null);
    }

    /**
     * Stores either the success result or the failure SimpleMsg in one slot and polls up to 300
     * rounds of 10 ms while idling the main looper. It returns null if neither callback ran, and
     * callers tell success from failure with instanceof.
     */
    private static <T> Object await(Consumer<ApiCallback<T>> call) throws Exception {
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
        return out[0];
    }

    private static Object add(int skuId, int qty) throws Exception {
        Api_CART_AddToCartRequest req = new Api_CART_AddToCartRequest();
        req.spuId = 101;
        req.skuId = skuId;
        req.qty = qty;
        // The explicit type argument fixes T, so the lambda's callback is typed for Api_LongResp.
        return SpecApiTest.<Api_LongResp>await(cb -> SpecApi.addToCart(cb, req));
    }

    @Test
    public void specsLoadAndAddingChangesTheCart() throws Exception {
        SpecRespEntity resp = (SpecRespEntity) SpecApiTest.<SpecRespEntity>await(cb -> SpecApi.fetchSpecDetail(cb, 101, 0, ""));
        // Only the fullSpu part of the response is converted; the label, sku count, disabled value
        // and minimum price below all come from it.
        SpecResultEntity spec = SpecConverter.convert(resp.fullSpu);
        assertEquals("颜色", spec.getSpecEntityList().get(0).getLabel());
        assertEquals(3, spec.getTotalSkus().size());
        // 一对 only comes as the sold-out blue pair, so it starts disabled.
        SpecItemEntity pair = spec.getSpecEntityList().get(1).getSpecs().get(1);
        assertEquals("一对", pair.getLabel());
        assertFalse(pair.isEnable());
        assertEquals(11800, spec.getProductInfos().getMinPrice());

        // before is the value after adding 2, so adding 3 more must raise it by exactly 3. Adding
        // 4 then makes 2 + 3 + 4 = 9, so that call must fail.
        long before = ((Api_LongResp) add(1011, 2)).value;
        assertEquals(before + 3, ((Api_LongResp) add(1011, 3)).value);
        assertTrue(add(1011, 4) instanceof SimpleMsg); // 8 in stock, 5 already in the cart
    }
}
