/*
 * Runs SelectSpecForDetailActivity for spu 101 against StubServer. Tapping spec values moves the
 * price line between the product's range and one SKU's price, and adding to cart raises the
 * server-side cart count. The cart test signs in as user 810 with a token StubServer issues, and
 * reads the cart total through ApiClient before and after to get the difference. signOut clears
 * the login after every test. Labels are found by text with find and waitFor; spec then climbs to
 * the value view that holds the click listener and the SpecItemEntity tag.
 */
package com.dorsavex.modules.productinfo.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.request.Cart_GetCartTotalQty;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.SpecItemEntity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.AutoSwitchLineViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The spec sheet: specs from the stand-in, a sold-out combination disabled, add to cart changes the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SelectSpecForDetailActivityTest {

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    private static View find(View view, String text) {
        // Unlike the sheets that check isShown, this also matches hidden text views; the first in
        // pre-order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View waitFor(View root, String text) throws Exception {
        View found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            Thread.sleep(10);
            // idle() runs only tasks already due; it doesn't advance the looper clock.
            shadowOf(Looper.getMainLooper()).idle();
            found = find(root, text);
        }
        assertNotNull(text, found);
        return found;
    }

    /** The spec value with this label: the child of its AutoSwitchLineViewGroup. */
    private static View spec(View root, String label) throws Exception {
        View view = waitFor(root, label);
        while (!(view.getParent() instanceof AutoSwitchLineViewGroup)) view = (View) view.getParent();
        return view;
    }

    private static long cartQty() throws Exception {
        // An array holder, because the anonymous callback can only write to an effectively final
        // variable. -1 means no answer yet, and it is also the return value if none arrives within
        // 300 rounds of 10 ms.
        long[] qty = {-1};
        ApiClient.request(new Cart_GetCartTotalQty(), new ApiCallback<Api_NumberResp>() {
            @Override
            public void onSuccess(Api_NumberResp result) {
                qty[0] = result.value;
            }
        });
        for (int i = 0; i < 300 && qty[0] < 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return qty[0];
    }

    @Test
    public void choosingASpecAndAddingToCartChangesTheCart() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 810;
        login.utk = StubServer.startForApp().issueToken(810);
        AppSession.getInstance().setUserLoginInfo(login);
        // Read after signing in, so the count is this user's cart.
        long before = cartQty();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSpecForDetailActivity.class).putExtra("spuId", "101").putExtra("isFromContent", "1");
        View root = Robolectric.buildActivity(SelectSpecForDetailActivity.class, intent).setup().get().getWindow().getDecorView();

        spec(root, "青色").performClick();
        assertEquals("¥118~248", ((TextView) root.findViewById(R.id.tv_price)).getText().toString()); // a partial choice shows the product's range
        assertFalse(((SpecItemEntity) spec(root, "一对").getTag()).isEnable()); // 青色 一对 is sold out
        spec(root, "一只").performClick();
        assertEquals("¥128", ((TextView) root.findViewById(R.id.tv_price)).getText().toString()); // the chosen sku's price
        // The add button is looked up inside the scroll view to get that particular iv_add; with
        // this one tap, the cart is expected to gain 2.
        root.findViewById(R.id.mScrollView).findViewById(R.id.iv_add).performClick();
        root.findViewById(R.id.tv_addCar).performClick();
        long after = before;
        // Adding is asynchronous: the cart is re-read up to 50 times, each read waiting up to 3 s,
        // until the count differs from before.
        for (int i = 0; i < 50 && after == before; i++) after = cartQty();
        assertEquals(before + 2, after);
    }

    @Test
    public void aSoldOutChoiceLeavesTheProductsPriceRange() throws Exception {
        // No sign-in here; only the price line is checked.
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSpecForDetailActivity.class).putExtra("spuId", "101").putExtra("isFromContent", "1");
        View root = Robolectric.buildActivity(SelectSpecForDetailActivity.class, intent).setup().get().getWindow().getDecorView();

        spec(root, "青色").performClick();
        spec(root, "一对").performClick(); // 青色 一对 is sold out
        assertEquals("¥248", ((TextView) root.findViewById(R.id.tv_price)).getText().toString());
        // Tapping a chosen value again clears it; clearing both in reverse order brings back the
        // range.
        spec(root, "一对").performClick();
        spec(root, "青色").performClick();
        assertEquals("¥118~248", ((TextView) root.findViewById(R.id.tv_price)).getText().toString());
    }
}
