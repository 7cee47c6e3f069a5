/*
 * Calls CartApi's cart methods directly against StubServer and checks the CartData each one
 * returns. Before each test, the client token is set for a new user id from a static counter that
 * starts at 100. await() turns the asynchronous callback into a return value by pumping the main
 * looper.
 */
package com.dorsavex.module.cart.api;

import android.os.Looper;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.dorsavex.module.cart.model.CartData;
import com.dorsavex.module.cart.model.CartItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The cart's gateway calls against the stand-in server: each answers with the changed cart. */
@RunWith(RobolectricTestRunner.class)
public class CartApiTest {

    private static long user = 100;

    @Before
    public void signIn() {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(user++));
    }

    private static CartData await(java.util.function.Consumer<ApiCallback<CartData>> call) throws Exception {
        // A one-slot array lets the anonymous callback store its answer: either the CartData or
        // the failure SimpleMsg.
        final Object[] result = new Object[1];
        call.accept(new ApiCallback<CartData>() {
            @Override
            public void onSuccess(CartData data) {
                result[0] = data;
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                result[0] = msg;
            }
        });
        // Polls for up to 200 rounds of idle plus a 20 ms sleep (about 4 s). A failure is rethrown
        // with the server's message, and a missing answer fails on assertNotNull.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (result[0] instanceof SimpleMsg) {
            throw new AssertionError(((SimpleMsg) result[0]).getContent());
        }
        assertNotNull("no answer", result[0]);
        return (CartData) result[0];
    }

    @Test
    public void cartListsTheServersCart() throws Exception {
        CartData cart = await(cb -> CartApi.getCart("", cb));
        // The three valid ids are the activity's two skus and the plain sku; the invalid sku is
        // not counted.
        assertEquals(3, cart.getValidCartItemIdList().size());
        // activity title, its two skus, its footer, the plain sku, the invalid header and sku
        int[] types = new int[cart.getItems().size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = cart.getItems().get(i).getType();
        }
        assertEquals("[1, 2, 2, 5, 2, 3, 4]", java.util.Arrays.toString(types));
        // Amounts are integers. One sku at 12800 plus two at 36800 gives 86400; the 59900 sku adds
        // only once selected, as the next test shows.
        assertEquals(12800 + 2 * 36800, cart.getBaseData().totalAmount);
        assertEquals(3000, cart.getBaseData().discountAmount);
    }

    @Test
    public void selectingCountingAndDeletingChangeTheTotal() throws Exception {
        // Each call returns the whole recomputed cart. Selecting c3 adds 59900, unselecting c1
        // removes 12800 and clears all-selected, and setting c3 to 3 adds two more 59900.
        CartData cart = await(cb -> CartApi.selectSku("", "c3", true, cb));
        assertEquals(12800 + 2 * 36800 + 59900 - 3000, cart.getBaseData().actualPayAmount);
        cart = await(cb -> CartApi.selectSku("", "c1", false, cb));
        assertEquals(2 * 36800 + 59900 - 3000, cart.getBaseData().actualPayAmount);
        assertFalse(cart.isAllSelected());
        cart = await(cb -> CartApi.updateQuantity("", "c3", 3, cb));
        assertEquals(2 * 36800 + 3 * 59900 - 3000, cart.getBaseData().actualPayAmount);
        cart = await(cb -> CartApi.deleteSkus("", Collections.singletonList("c2"), cb));
        // Deleting c2 also drops the 3000 discount, leaving 3 × 59900 = 179700.
        assertEquals(3 * 59900, cart.getBaseData().actualPayAmount);
        assertEquals(2, cart.getValidCartItemIdList().size());
        // Sku rows are type 2; none of them may still carry c2.
        for (CartItem item : cart.getItems()) {
            if (item.getType() == 2) {
                assertFalse("c2".equals(item.getSkuInfo().getBaseData().cartItemId));
            }
        }
    }
}
