/*
 * Signs in as user 20001 before each test and opens UserInfoActivity, whose texts come from
 * StubServer. One test picks the other gender in the page's dialog and awaits the new label. The
 * other starts the interests page for a result, cancels it, and checks that the profile page stays
 * open. The teardown sets the server's gender back to "FEMALE" with a synchronous update, so the
 * "女" label expected at the start holds again, then clears the login.
 */
package com.dorsavex.lib.modules.mine.activity;

import com.dorsavex.modules.cms.GatewayDrain;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorsavex.m.app.client.api.request.User_UpdateUserProfileWithUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Profile: the page shows the signed-in user and her gender; a gender picked in its dialog is saved and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class UserInfoActivityTest {

    @Before
    public void signIn() {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void restore() throws Exception {
        GatewayDrain.drain();
        // The gender is restored even if the test failed before changing it.
        User_UpdateUserProfileWithUserInfo back = new User_UpdateUserProfileWithUserInfo();
        back.setGender("FEMALE");
        ApiClient.executeSync(back);
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void genderIsSavedFromTheDialog() throws Exception {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(awaitText(root, "木木"));
        assertNotNull(awaitText(root, "13800000001"));
        assertNotNull(awaitText(root, "女"));

        ((View) awaitText(root, "性别").getParent().getParent()).performClick();
        awaitText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男").performClick();
        assertNotNull(awaitText(root, "男"));
    }

    @Test
    public void backFromTheInterestsKeepsThePage() throws Exception {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ((View) awaitText(activity.getWindow().getDecorView(), "我感兴趣的").getParent().getParent()).performClick();
        // getNextStartedActivityForResult returns the started intent with its request code. The
        // same intent is replayed with RESULT_CANCELED and no data, as a back press from the
        // interests page would deliver it.
        Intent toInterests = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(toInterests, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
    }
}
