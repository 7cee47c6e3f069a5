/*
 * Opens the follow list through the "/my_attentions" route as a signed-in user, with StubServer
 * behind it. One test follows a recommended shop and the other unfollows a followed user, and each
 * checks both the page and the server's counts. Each test uses its own user id, 30001 or 30002.
 * Page texts are awaited in the decor view, and counts are read back with FollowApi fetch calls
 * after the clicks. The teardown drains the gateway, idles the looper and clears the login.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.remote.FollowApi;
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.cms.GatewayDrain;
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

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** 我的's 关注 (/my_attentions): the followed shops and users on the stand-in, followed and unfollowed from their tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class MineFollowActivityTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Issues a server token for userId and stores it as the session's login info, so the page's
     * requests run as that user.
     */
    private static void signIn(long userId) {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = userId;
        login.utk = StubServer.startForApp().issueToken(userId);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    /**
     * Navigator starts the route from the application context, so the started intent is read from
     * the application's shadow, not an activity's. That intent, with its extras, then builds the
     * page.
     */
    private static MineFollowActivity open() {
        Navigator.build("/my_attentions").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MineFollowActivity.class, intent).setup().get();
    }

    @Test
    public void recommendedShopIsFollowed() throws Exception {
        signIn(30001);
        MineFollowActivity activity = open();
        assertNotNull(awaitText(activity.getWindow().getDecorView(), "青瓷小铺"));
        // awaitText waits for the follow button as well, since it appears only once the
        // recommendations are shown.
        awaitText(activity.getWindow().getDecorView(), "+ 关注").performClick();
        assertNotNull(awaitText(activity.getWindow().getDecorView(), "店铺 1"));
        assertNotNull(awaitText(activity.getWindow().getDecorView(), "已关注"));
        // Read after the "已关注" label appears: the server's shop count for this user must be
        // exactly 1.
        assertEquals(1, FollowApi.getFollowShopCount().fetch().value);
    }

    @Test
    public void followedUserIsUnfollowed() throws Exception {
        signIn(30002);
        // User 2 is followed on the server before the page opens, so the users count starts at 1.
        ApiClient.executeSync(new SocialFollow_FollowEntity("SOCIAL", "USER", 2, true));
        MineFollowActivity activity = open();
        assertNotNull(awaitText(activity.getWindow().getDecorView(), "人 1"));
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertNotNull(awaitText(activity.getWindow().getDecorView(), "画廊顾问"));
        awaitText(activity.getWindow().getDecorView(), "已关注").performClick();
        // The unfollow click opens a confirmation dialog, taken as the latest one Robolectric has
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        awaitText(dialog.getWindow().getDecorView(), "确认").performClick();
        // the users tab's title loses its count once the stand-in has answered the unfollow
        assertNotNull(awaitText(activity.getWindow().getDecorView(), "人"));
        // Read after the title loses its count: the server's user count must be back to 0.
        assertEquals(0, FollowApi.getFollowUserCount().fetch().value);
    }
}
