/*
 * Robolectric tests for the NFT hall, its settings, exchange codes, transfers, collector lists and
 * exchange history, each run against the StubServer. Most tests sign in as user 20001 through a
 * token the server issues. The transfer test signs in through the SMS-code login calls, and the
 * blind-box test uses user 3. Every test waits with waitForText, or with a loop on one view's
 * state, while the main looper runs and background responses arrive. signOut clears the shared
 * AppSession login after each test.
 */
package com.dorsavex.modules.social.nft.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.request.User_DownSmsCode;
import com.dorsavex.m.app.client.api.request.User_Login;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.module.social.R;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NftScreensTest {

    /**
     * This collects only views that pass isShown, depth-first in child order, so a row hidden by
     * its parent adds nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Each pass advances the main looper 50 ms, sleeps 20 ms in real time and rebuilds the visible
     * text list. It stops at the first pass that contains the text, or after eight seconds, and
     * returns the last list without failing.
     */
    private static List<String> waitForText(Activity activity, String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 8000;
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        return shown;
    }

    private static void signIn() {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        // User 20001 is the account whose hall, settings and exchange history the StubServer data
        // answers for in these tests.
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @Test
    public void settingsShowTheHallsStateAndLinks() throws Exception {
        signIn();
        NftCollectionSettingActivity activity = Robolectric.buildActivity(NftCollectionSettingActivity.class).setup().get();
        List<String> shown = waitForText(activity, "藏品转赠记录");
        assertTrue(shown.toString(), shown.contains("藏品转赠记录") && shown.contains("兑换码兑换"));
        // The switch state is what the settings page set from the server's answer. An unchecked
        // switch here means the hall state was not applied.
        assertTrue(((Switch) activity.findViewById(R.id.switch_button)).isChecked());
    }

    @Test
    public void anExchangeCodeListsItsCollectionsAndOffersTheInStockOnes() throws Exception {
        signIn();
        NftExchangeActivity activity = Robolectric.buildActivity(NftExchangeActivity.class).setup().get();
        // The page is awaited before the code is typed, so the search runs against a fully loaded
        // screen.
        waitForText(activity, "兑换记录");
        ((EditText) activity.findViewById(R.id.et_nft_exchange_search)).setText("YT2026");
        // The search tap sends the code. The confirm panel appears only after the answer lists
        // collections that can be exchanged.
        activity.findViewById(R.id.tv_nft_exchange_search).performClick();
        View confirm = activity.findViewById(R.id.fl_nft_exchange_confirm);
        long end = System.currentTimeMillis() + 8000;
        while (confirm.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            // Here idle runs only what is already due, without moving the looper clock. That is
            // enough because the panel change is posted, not delayed.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(confirm.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFirstTransferAsksForTheCodeSentToTheSignedInPhone() throws Exception {
        StubServer.startForApp();
        // An SMS code is requested for the number before User_Login, as in a real phone sign-in.
        // The login response then becomes the session's login, so the transfer page knows the
        // signed-in phone number.
        ApiClient.executeSync(new User_DownSmsCode("13800000001", "LOGORREGI"));
        User_Login login = new User_Login("13800000001", "MOBILE", "246810");
        ApiClient.executeSync(login);
        AppSession.getInstance().setUserLoginInfo(login.getResponse());
        // The transfer is for the item chosen by the nftId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NftTransferActivity.class).putExtra("nftId", "N7001");
        NftTransferActivity activity = Robolectric.buildActivity(NftTransferActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_nft_transfer_search)).setText("13800000003");
        activity.findViewById(R.id.tv_nft_transfer_search).performClick();
        View confirm = activity.findViewById(R.id.tv_nft_transfer_confirm);
        long end = System.currentTimeMillis() + 8000;
        // The confirm button turns enabled only once the recipient search for 13800000003 has
        // resolved.
        while (!confirm.isEnabled() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        confirm.performClick();
        // The expected text shows the signed-in account's number, not the recipient's, so this
        // checks that the code prompt goes to the sender's phone.
        List<String> shown = waitForText(activity, "当前账户手机号：13800000001");
        assertTrue(shown.toString(), shown.contains("当前账户手机号：13800000001") && shown.contains("阿青"));
    }

    @Test
    public void aProjectsCollectorsAreListed() throws Exception {
        // No login is set. The collector list for project "88" loads with only the server running.
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NftCollectionUserListActivity.class).putExtra("projectId", "88");
        NftCollectionUserListActivity activity = Robolectric.buildActivity(NftCollectionUserListActivity.class, intent).setup().get();
        List<String> shown = waitForText(activity, "阿青");
        assertTrue(shown.toString(), shown.contains("阿青") && shown.contains("木木"));
    }

    @Test
    public void exchangeHistoryListsOnlyTheUsersRecords() throws Exception {
        signIn();
        NftExchangeHistoryActivity activity = Robolectric.buildActivity(NftExchangeHistoryActivity.class).setup().get();
        List<String> shown = waitForText(activity, "共2条兑换记录");
        assertTrue(shown.toString(), shown.contains("共2条兑换记录") && shown.contains("画廊顾问 | 青山图 #12"));
        // "画廊顾问 | 溪桥 #8" must be missing, so records from other users' exchanges do not show up
        // here.
        assertTrue(shown.toString(), !shown.contains("画廊顾问 | 溪桥 #8"));
    }

    private static View withText(View view, String text) {
        // Unlike the search in the other test classes, this one has no isShown check, so it can
        // match text in a hidden panel or row.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void theHallsFilterOpensFromItsButtonAndShowsTheChosenSeries() throws Exception {
        signIn();
        NftCollectionActivity activity = Robolectric.buildActivity(NftCollectionActivity.class).setup().get();
        List<String> shown = waitForText(activity, "画廊顾问|月下松 #3");
        View panel = activity.findViewById(R.id.wgt_ntf_collection_filter);
        // The filter panel starts hidden while the hall already lists both items.
        assertTrue(shown.toString(), panel.getVisibility() != View.VISIBLE && shown.contains("画廊顾问|青山图 #12"));
        activity.findViewById(R.id.ll_ntf_collection_filter).performClick();
        // Opening the panel shows a confirm label with the count of chosen values, 2 at first.
        // Tapping one series brings it to 1.
        waitForText(activity, "确定(2)");
        withText(panel, "青山图 数字藏品").performClick();
        waitForText(activity, "确定(1)");
        withText(panel, "确定(1)").performClick();
        // the header's 筛选 label counts the chosen value once the hall reloads
        shown = waitForText(activity, "1项");
        // After the reload only the chosen series' item remains: "青山图 #12" is listed and "月下松 #3"
        // is gone.
        assertTrue(shown.toString(), shown.contains("画廊顾问|青山图 #12") && !shown.contains("画廊顾问|月下松 #3"));
        // Confirming also closes the panel again.
        assertTrue(panel.getVisibility() != View.VISIBLE);
    }

    @Test
    public void theHallKeepsOneCollectionPageWhenRecreated() throws Exception {
        signIn();
        // The ActivityController is kept, not just the activity, so the same page can be recreated
        // and read again through get().
        ActivityController<NftCollectionActivity> page = Robolectric.buildActivity(NftCollectionActivity.class).setup();
        waitForText(page.get(), "数字藏品兑换");
        // a rotation recreates the page with its saved state, which restores the collection page
        page.recreate();
        waitForText(page.get(), "数字藏品兑换");
        ViewGroup content = page.get().findViewById(R.id.llContent);
        // Exactly one child means the restored state did not add a second collection page beside
        // the one that creation builds.
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void theOwnersHallOffersItsEntranceToTheExchangePage() throws Exception {
        signIn();
        NftCollectionActivity activity = Robolectric.buildActivity(NftCollectionActivity.class).setup().get();
        waitForText(activity, "数字藏品兑换");
        ((View) withText(activity.getWindow().getDecorView(), "数字藏品兑换").getParent()).performClick();
        // getNextStartedActivity reports the intent the tap started, without the exchange page
        // ever being created.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(next), NftExchangeActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void theHallListsTheUsersCollectionsAndABlindBoxOpens() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        // User 3 is signed in here instead of 20001, because the blind box and "溪桥 #8" belong to
        // that account in the server's data.
        login.userId = 3;
        login.utk = StubServer.startForApp().issueToken(3);
        AppSession.getInstance().setUserLoginInfo(login);
        NftCollectionActivity activity = Robolectric.buildActivity(NftCollectionActivity.class).setup().get();
        List<String> shown = waitForText(activity, "画廊顾问|山水盲盒");
        assertTrue(shown.toString(), shown.contains("画廊顾问|山水盲盒") && shown.contains("画廊顾问|溪桥 #8"));
        View box = withText(activity.getWindow().getDecorView(), "画廊顾问|山水盲盒");
        while (!box.hasOnClickListeners()) {
            box = (View) box.getParent();
        }
        box.performClick();
        List<String> card = new ArrayList<>();
        long end = System.currentTimeMillis() + 8000;
        // The opened box shows its result in a dialog, not in the activity window, so this loop
        // reads the latest dialog's decor view instead of calling waitForText.
        while (!card.contains("溪桥 #21") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            card.clear();
            // Before the open request returns there may be no dialog yet, so the null check keeps
            // the loop polling.
            if (ShadowDialog.getLatestDialog() != null) {
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), card);
            }
        }
        assertTrue(card.toString(), card.contains("溪桥 #21") && card.contains("稀有"));
        // the play sheet (+ 激活藏品集能量) lists the opened box with its uses left
        Activity play = Robolectric.buildActivity(NftCollectionPlayActivity.class).setup().get();
        waitForText(play, "溪桥 数字藏品");
        play.findViewById(R.id.iv_nft_collection_play_bottom_add).performClick();
        // "剩4次" appears once the add tap has listed the opened box with its remaining uses.
        shown = waitForText(play, "剩4次");
        assertTrue(shown.toString(), shown.contains("剩4次"));
    }
}
