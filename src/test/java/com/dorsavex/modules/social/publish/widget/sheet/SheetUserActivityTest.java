/*
 * Robolectric tests of the @ sheet, which hands back a user to mention. Each test signs in a user
 * through StubServer and AppSession, opens the sheet from a bare caller activity, and polls the
 * main looper in 10 ms steps until the view it checks is filled. tabList finds a tab's list by
 * scanning the fragment manager for the fragment whose tabIndex argument matches. That is needed
 * because the ViewPager's pages appear after the activity is built. The tests cover the
 * recent-chat tab, the switch to the followed tab when there are no chats, and a search whose
 * picked row comes back as a PublishUser in the result intent.
 */
package com.dorsavex.modules.social.publish.widget.sheet;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.social.publish.bean.PublishUser;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.SearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The publish page's @ sheet: a keyword searches the stand-in's social users; a tap hands one back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SheetUserActivityTest {
    /**
     * The default user, who has no chats in the seeded data; the fallback test relies on that.
     */
    private static final long USER = 3;

    @Before
    public void signIn() {
        signIn(USER);
    }

    private static void signIn(long user) {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = user;
        login.utk = server.issueToken(user);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Builds a bare caller, lets SheetUserActivity.start open the sheet from it, and builds the
     * sheet from the recorded intent.
     */
    private static SheetUserActivity openSheet() {
        Activity publishPage = Robolectric.buildActivity(Activity.class).setup().get();
        SheetUserActivity.start(publishPage);
        return Robolectric.buildActivity(SheetUserActivity.class, shadowOf(publishPage).getNextStartedActivity()).setup().get();
    }

    /** The list of the sheet's tab (0: 最近聊天, 1: 我关注的) once it holds a row. */
    private static RecyclerView tabList(SheetUserActivity sheet, int tab) throws InterruptedException {
        RecyclerView list = null;
        // list stays null until the tab's fragment has a view; the loop keeps idling until its
        // adapter holds a row or about 30 s pass, and returns whatever it last found, which can
        // still be null.
        for (int i = 0; i < 3000 && (list == null || list.getAdapter().getItemCount() < 1); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : sheet.getSupportFragmentManager().getFragments()) {
                // requireArguments throws on a fragment with no arguments, so every fragment in
                // the sheet's manager is expected to carry tabIndex; a fragment without a view yet
                // is skipped this round.
                if (f.requireArguments().getInt("tabIndex") == tab && f.getView() != null) {
                    list = f.getView().findViewById(R.id.rv_social_sheet_user);
                }
            }
        }
        return list;
    }

    private static String name(RecyclerView list, int row) {
        // Reads the nickname from the adapter's data, not from a view, so the row need not be laid
        // out.
        return ((SheetUserActivity.SheetUserAdapter) list.getAdapter()).getItemData().get(row).nickname;
    }

    @Test
    public void recentChatsListTheUsersChattedWith() throws Exception {
        // Replaces the login set in @Before with user 20001, who does have chat messages.
        signIn(20001); // 13800000001
        SheetUserActivity sheet = openSheet();
        RecyclerView chats = tabList(sheet, 0);
        // social.json's messages: user 20001 chats with 画廊顾问 only
        assertEquals(1, chats.getAdapter().getItemCount());
        assertEquals("画廊顾问", name(chats, 0));
        // With chats present the pager stays on tab 0.
        assertEquals(0, ((ViewPager) sheet.findViewById(R.id.vp_social_sheet_user_page)).getCurrentItem());
    }

    @Test
    public void noChatsMovesOnToTheFollowedUsers() throws Exception {
        SheetUserActivity sheet = openSheet();
        RecyclerView followed = tabList(sheet, 1);
        ViewPager pager = sheet.findViewById(R.id.vp_social_sheet_user_page);
        // The move to tab 1 happens after the chat tab comes back empty, so it is polled
        // separately from the followed list filling.
        for (int i = 0; i < 3000 && pager.getCurrentItem() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // user 3 has no messages in social.json and follows 画廊顾问
        assertEquals(1, pager.getCurrentItem());
        assertEquals("画廊顾问", name(followed, 0));
    }

    @Test
    public void aSearchedUserIsPicked() throws Exception {
        SheetUserActivity sheet = openSheet();
        ((SearchView) sheet.findViewById(R.id.sv_social_sheet_user_key)).keywordEdit.setText("画廊");
        // Setting text on the SearchView's keywordEdit starts the search; matches go to this
        // search list, not to the tab lists.
        RecyclerView list = sheet.findViewById(R.id.rv_social_sheet_user_search);
        for (int i = 0; i < 3000 && list.getChildCount() < 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // social.json's users: only 画廊顾问 holds the keyword
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("画廊顾问", ((TextView) list.getChildAt(0).findViewById(R.id.tv_social_sheet_user_name)).getText().toString());

        // Clicking the row puts the chosen user in the result intent under the key user; 2 is that
        // user's id.
        list.getChildAt(0).performClick();
        PublishUser user = shadowOf(sheet).getResultIntent().getParcelableExtra("user");
        assertEquals(2, user.userId);
    }
}
