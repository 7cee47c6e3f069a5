/*
 * Runs the shop home screen as a signed-in user against the StubServer, opening it through the
 * Navigator link "/r/shop?id=11" and the intent that link starts. find and waitFor locate views by
 * exact text across the window. followed() checks the follow state on the server through
 * CouponApi.getShopHome. The first test checks the products and sales label, scrolls the list,
 * then follows and unfollows through the button and its dialog. The second receives the shop's
 * coupon and reopens the screen to check that the receive button stays hidden.
 */
package com.dorsavex.modules.shop.home.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_GetShopHomeInfoV2Res;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.modules.shop.R;
import com.dorsavex.modules.shop.common.api.CouponApi;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A shop link opens the shop home with the shop's products and their sales; its follow button follows and unfollows; its coupon is received once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ShopHomeActivityTest {

    @After
    public void signOut() {
        // Clears the AppSession singleton's login so a later test does not start signed in.
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Depth-first search for the first TextView whose text equals the argument; returns null when
     * no view matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Up to 300 rounds of a 10 ms sleep and a looper idle, about 3 seconds, before failing with
     * the searched text as the message.
     */
    private static View waitFor(View root, String text) throws Exception {
        View found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            found = find(root, text);
        }
        assertNotNull(text, found);
        return found;
    }

    /**
     * Reads isAttention from shop 11's home info as the server reports it. The Boolean slot stays
     * null until onSuccess runs, and the poll waits up to about 3 seconds for it.
     */
    private static boolean followed() throws Exception {
        Boolean[] attention = {null};
        Api_NodeSEARCH_ClientShopProductsRequestParam param = new Api_NodeSEARCH_ClientShopProductsRequestParam();
        param.shopId = 11;
        CouponApi.INSTANCE.getShopHome(new ApiCallback<Api_NodeSHOP_GetShopHomeInfoV2Res>() {
            @Override
            public void onSuccess(Api_NodeSHOP_GetShopHomeInfoV2Res data) {
                attention[0] = data.isAttention;
            }
        }, param);
        for (int i = 0; i < 300 && attention[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return attention[0];
    }

    @Test
    public void shopLinkShowsProductsAndFollows() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 821;
        login.utk = StubServer.startForApp().issueToken(821);
        AppSession.getInstance().setUserLoginInfo(login);

        // The link is resolved by the Navigator, and the intent it starts is read back from the
        // shadow application to build ShopHomeActivity.
        Navigator.build("/r/shop?id=11").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View root = Robolectric.buildActivity(ShopHomeActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(root, "青瓷茶杯");
        // The sales label must match exactly, including the two spaces after its first word.
        waitFor(root, "近期销量  165 单");
        RecyclerView list = root.findViewById(R.id.rv_home);
        // Scrolling to the last position makes the list bind its lower rows, so the second product
        // can be found; the third title must then be absent from the view tree.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(root, "青瓷茶壶");
        assertEquals(null, find(root, "胡桃木茶盘"));

        // Scrolling back to the top brings the header, with its follow button, back into the view
        // tree.
        list.scrollToPosition(0);
        waitFor(root, "+关注").performClick();
        waitFor(root, "已关注");
        assertTrue(followed());

        // Tapping the followed label does not unfollow directly: it opens a dialog, and the
        // unfollow choice is searched for in that dialog's own window.
        find(root, "已关注").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(dialog.getWindow().getDecorView(), "取消关注").performClick();
        waitFor(root, "+关注");
        assertFalse(followed());
    }

    @Test
    public void theShopsCouponIsReceivedOnce() throws Exception {
        // User 822 here, different from the 821 used by the follow test.
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 822;
        login.utk = StubServer.startForApp().issueToken(822);
        AppSession.getInstance().setUserLoginInfo(login);
        Navigator.build("/r/shop?id=11").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View root = Robolectric.buildActivity(ShopHomeActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(root, "满99可用");
        waitFor(root, "领取").performClick();
        // Polls up to about 3 seconds until a toast has been shown, then checks its text.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The receive button stays in the view tree but is no longer shown.
        assertFalse(find(root, "领取").isShown());

        // Opened again, the shop home shows the coupon as received: there is no 领取 left.
        root = Robolectric.buildActivity(ShopHomeActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(root, "满99可用");
        assertFalse(find(root, "领取").isShown());
    }
}
