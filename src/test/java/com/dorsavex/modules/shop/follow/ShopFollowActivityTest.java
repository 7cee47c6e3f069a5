/*
 * Runs the followed-shops screen as a signed-in user against the StubServer, using AppContext as
 * the application. find and waitFor search the window's view tree for a TextView by exact text, so
 * rows are located by what they show. followedCount asks ShopFollowService for the followed list
 * outside the UI to confirm what the clicks did on the server. The test follows a recommended
 * shop, opens the screen again, and unfollows it from the followed row.
 */
package com.dorsavex.modules.shop.follow;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.modules.shop.R;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The followed-shops screen: a recommended shop is followed from its row, then unfollowed from the followed list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ShopFollowActivityTest {

    @After
    public void signOut() {
        // AppSession is a singleton, so the login set by the test is cleared and does not sign in
        // later tests.
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the argument, or null
     * if there is none.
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
     * Polls up to 300 times, sleeping 10 ms and idling, about 3 seconds. It fails with the
     * searched text as the message if nothing is found.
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
     * -1 means no answer yet. A null storeInfoList counts as 0, and only onSuccess is overridden,
     * so a failed call leaves -1 to be returned after about 3 seconds.
     */
    private static int followedCount() throws Exception {
        int[] count = {-1};
        ShopFollowService.getFollowedShops(0, 0, new ApiCallback<Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse>() {
            @Override
            public void onSuccess(Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse data) {
                count[0] = data.storeInfoList == null ? 0 : data.storeInfoList.size();
            }
        });
        for (int i = 0; i < 300 && count[0] < 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count[0];
    }

    private static View open() {
        // The decor view is returned so find covers the whole window, not just the content layout.
        return Robolectric.buildActivity(ShopFollowActivity.class).setup().get().getWindow().getDecorView();
    }

    @Test
    public void shopIsFollowedAndUnfollowed() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 820;
        login.utk = StubServer.startForApp().issueToken(820);
        AppSession.getInstance().setUserLoginInfo(login);

        View root = open();
        // The parent of the shop's name label is taken as its row, where the follow button is
        // looked up by id.
        View row = (View) waitFor(root, "青瓷小铺").getParent();
        row.findViewById(R.id.tv_shop_follow_item_recommendation_attention).performClick();
        // The button's label switches to 已关注 once the follow has gone through.
        waitFor(root, "已关注");
        assertEquals(1, followedCount());

        // A fresh activity loads the followed list again, and the shop now shows its unfollow
        // label.
        View followedRow = waitFor(open(), "取消关注");
        followedRow.performClick();
        // Retries up to 50 times, and each followedCount call itself waits for its answer, giving
        // the unfollow time to reach the server.
        for (int i = 0; i < 50 && followedCount() > 0; i++) Thread.sleep(10);
        assertEquals(0, followedCount());
    }
}
