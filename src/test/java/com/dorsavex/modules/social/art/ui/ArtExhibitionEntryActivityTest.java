/*
 * Checks the entry gate of the art exhibition page with two signed-in users. User 2 gets the
 * adviser panel and no activity is started, while user 1 is forwarded to an intent whose data or
 * extras mention the fair hall route. enterAs stores a login carrying a token issued by the stub
 * server in the shared AppSession before building the activity, so the page's requests are made as
 * that user. The @After hook drains the looper and clears the session, because AppSession is a
 * process-wide singleton.
 */
package com.dorsavex.modules.social.art.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArtExhibitionEntryActivityTest {

    @After
    public void signOut() {
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Returns silently when 8 s pass without the condition holding, so each caller asserts
     * afterwards.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static ArtExhibitionEntryActivity enterAs(long userId) {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = userId;
        // The token comes from the stub server for this exact user id, so the server treats the
        // page's requests as that user's.
        login.utk = StubServer.startForApp().issueToken(userId);
        AppSession.getInstance().setUserLoginInfo(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtExhibitionEntryActivity.class);
        return Robolectric.buildActivity(ArtExhibitionEntryActivity.class, intent).setup().get();
    }

    @Test
    public void onlyWhitelistedUsersGoOnToTheFair() throws Exception {
        ArtExhibitionEntryActivity guest = enterAs(2);
        View adviser = guest.findViewById(R.id.fl_art_exhibition_entry_adviser);
        waitUntil(() -> adviser.getVisibility() == View.VISIBLE);
        // Both facts in one check: the panel became visible and nothing was started from the
        // guest's activity.
        assertTrue(adviser.getVisibility() == View.VISIBLE && shadowOf(guest).getNextStartedActivity() == null);

        ArtExhibitionEntryActivity member = enterAs(1);
        // peek leaves the intent queued, so the following getNextStartedActivity still returns it.
        waitUntil(() -> shadowOf(member).peekNextStartedActivity() != null);
        Intent next = shadowOf(member).getNextStartedActivity();
        // Data string and extras are concatenated, so the route text may sit in either; a null
        // intent gives the message "null".
        assertTrue(String.valueOf(next), next != null && String.valueOf(next.getDataString() + next.getExtras()).contains("artFair/hall"));
    }
}
