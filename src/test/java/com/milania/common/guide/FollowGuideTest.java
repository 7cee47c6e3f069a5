/*
 * Signs a user in against the stub server, opens an auction lot's details page, taps its follow
 * icon, and waits for a GuideImageLayout to be added to the window's decor view. The test then
 * checks which guide image shows, dismisses the guide with a tap, unfollows the lot, and checks
 * that the guide does not come back. Text waits go through awaitText from
 * AuctionChannelActivityTest. The lot page and the signed-in session are undone after each test in
 * signOut.
 */
package com.milania.common.guide;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.auction.modules.details.AuctionDetailsActivity;
import com.dorsavex.auction.widget.AuctionOperationIconView;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.R;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.guide.view.GuideImageLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Following a lot shows, once, the guide to where followed lots are (its image on the right, over the page's mask); a tap takes it away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h3000dp")
public class FollowGuideTest {

    /**
     * Kept in a field so that signOut can destroy the page even when an assertion fails partway
     * through the test.
     */
    private ActivityController<AuctionDetailsActivity> lotPage;

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        // Destroyed, the lot page leaves the default EventBus: a later test's sign-in no longer reloads it.
        if (lotPage != null) {
            lotPage.destroy();
        }
        // Setting the login info to null signs the singleton session out for the next test.
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Only direct children of the decor view are searched, so a GuideImageLayout nested deeper
     * would not be found.
     */
    private static GuideImageLayout guideOn(ViewGroup decor) {
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideImageLayout) return (GuideImageLayout) decor.getChildAt(i);
        }
        return null;
    }

    /**
     * awaitText returns the view that shows the title. Climbing parents from there reaches the
     * AuctionOperationIconView holding it, which is the view that takes the click.
     */
    private static void tapIcon(View root, String title) throws InterruptedException {
        View icon = awaitText(root, title);
        while (!(icon instanceof AuctionOperationIconView)) icon = (View) icon.getParent();
        icon.performClick();
    }

    @Test
    public void followingALotShowsTheGuideOnce() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        // The same id, 20001, is used for the session's user and for the token the stub server
        // issues.
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionDetailsActivity.class)
                .putExtra("activityId", "101").putExtra("spuId", "5001").putExtra("skuId", "6001");
        lotPage = Robolectric.buildActivity(AuctionDetailsActivity.class, intent).setup();
        ViewGroup decor = (ViewGroup) lotPage.get().getWindow().getDecorView();

        tapIcon(decor, "关注");
        // Waiting for 已关注 confirms that the follow took effect before the test looks for the
        // guide.
        assertNotNull(awaitText(decor, "已关注"));
        // The guide appears only after the follow, so the test polls up to 3000 times at 10 ms,
        // about 30 s.
        for (int i = 0; i < 3000 && guideOn(decor) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        GuideImageLayout guide = guideOn(decor);
        assertNotNull(guide);
        // The right-hand image is visible and the left-hand image is GONE.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.iv_right_guide).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.iv_left_guide).getVisibility());

        // Tapping the guide itself removes it from the decor view at once, with no looper idle
        // needed.
        guide.performClick();
        assertNull(guideOn(decor));
        // unfollowed again (the stand-in keeps it): the guide has been shown and stays away
        tapIcon(decor, "已关注");
        assertNotNull(awaitText(decor, "关注"));
        // Running the pending main-thread work means a guide posted by the unfollow would already
        // be attached before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(guideOn(decor));
    }
}
