package com.dorsavex.auction.modules.entrance.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import com.dorsavex.auction.modules.deposit.ui.PayDepositActivity;
import com.dorsavex.lib.browser.modules.x5web.activity.WebViewActivity;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.dorsavex.auction.widget.AuctionOperationIconView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.dorsavex.modules.cms.GatewayDrain;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The venue page (on a tall screen) lists the stand-in venue's live rooms and lots, each lot with its way to bid, in the sort chosen in its sort bar, under its deposit row, whose button opens the venue's deposit page; its 拍卖规则 opens the stand-in's rules page in the browser; its reminder and a coming live room's can be set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "h1600dp")
public class AuctionEntranceActivityTest {

    @After
    public void signOut() throws Exception {
        // The page's last answers (lot infos, coupons) land in this test, not in the next one.
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    private static View openVenue() {
        return openVenue("101");
    }

    private static View openVenue(String activityId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionEntranceActivity.class)
                .putExtra("activityId", activityId);
        return Robolectric.buildActivity(AuctionEntranceActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    @Test
    public void listsTheVenuesLots() throws Exception {
        StubServer.startForApp();
        View root = openVenue();
        assertTrue(awaitContaining(root, "青花缠枝莲纹瓶"));
        assertTrue(awaitContaining(root, "山水立轴（纸本设色）"));
        assertNotNull(awaitText(root, "前往出价"));
        assertTrue(awaitContaining(openVenue("106"), "结束 -"));   // its one category's line, "- 12月20日 20:00结束 -"
    }

    @Test
    public void headerShowsTheVenuesCounts() throws Exception {
        StubServer.startForApp();
        View root = openVenue();
        // The stand-in venue 101: 36 bidders, 1280 views.
        TextView bidders = awaitText(root, "36");
        assertNotNull(bidders);
        assertEquals(com.dorsavex.auction.R.id.tv_frequently_buyer_num, bidders.getId());
        assertNotNull(awaitText(root, "1280"));
    }

    @Test
    public void depositRowShowsTheVenuesDepositRuleAndOpensItsPayment() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 714;
        login.utk = StubServer.startForApp().issueToken(714);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openVenue();
        assertTrue(awaitContaining(root, "每1元保证金可出价10元"));
        awaitText(root, "缴纳保证金出价").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayDepositActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("activityId"));
    }

    @Test
    public void auctionRulesOpenTheRulesPageInTheBrowser() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openVenue();
        assertTrue(awaitContaining(root, "青花缠枝莲纹瓶"));
        ((View) awaitText(root, "拍卖规则").getParent()).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("navigatorPath").startsWith(StubServer.startForApp().url() + "/"));
    }

    @Test
    public void venueReminderIsSetThenCancelled() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openVenue();
        assertTrue(awaitContaining(root, "青花缠枝莲纹瓶"));
        // The bar's reminder icon is its last icon view (after the channel and share icons).
        View remind = last(root, AuctionOperationIconView.class);
        remind.performClick();
        // The venue runs in two live sessions: each session's start and the end are reminded.
        assertEquals("提醒成功，消息将分别于每场活动开始前10\n分钟、结束前30分钟通知您", awaitToast());
        ShadowToast.reset();
        // A tap right after another is taken for a double tap and dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        remind.performClick();
        assertEquals("已取消提醒", awaitToast());
    }

    @Test
    public void liveRoomsShowAndTheComingOneIsReminded() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 713;
        login.utk = StubServer.startForApp().issueToken(713);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openVenue();
        assertNotNull(awaitText(root, "直播中"));
        awaitText(root, "开播提醒").performClick();
        assertNotNull(awaitText(root, "已提醒"));
    }

    @Test
    public void liveAuctionShowsItsPlaceAndIsReminded() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20104;
        login.utk = StubServer.startForApp().issueToken(20104);
        AppSession.getInstance().setUserLoginInfo(login);
        // The stand-in venue 104 is a live auction that has not started.
        View root = openVenue("104");
        assertTrue(awaitContaining(root, "拍卖地点: 上海 · 拍卖厅"));
        awaitText(root, "提醒我").performClick();
        assertNotNull(awaitText(root, "已提醒"));
        // Opened again, the venue reads the reminder back from the stand-in.
        assertNotNull(awaitText(openVenue("104"), "已提醒"));
    }

    @Test
    public void sortBarOrdersTheLotsByPrice() throws Exception {
        StubServer.startForApp();
        View root = openVenue();
        assertTrue(awaitContaining(root, "紫砂石瓢壶"));
        assertTrue(order(root, "青花缠枝莲纹瓶") < order(root, "紫砂石瓢壶"));
        ((View) awaitText(root, "默认排序").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) awaitText(sorts.getContentView(), "低价优先").getParent()).performClick();
        for (int i = 0; i < 3000 && order(root, "紫砂石瓢壶") > order(root, "青花缠枝莲纹瓶"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(order(root, "紫砂石瓢壶") < order(root, "青花缠枝莲纹瓶"));
        assertNotNull(awaitText(root, "低价优先"));
    }

    /** The place of the first shown text view that contains the text, in the order the list lays them out. */
    private static int order(View root, String text) {
        int[] n = {0};
        return find(root, text, n) ? n[0] : Integer.MAX_VALUE;
    }

    private static boolean find(View view, String text, int[] n) {
        if (view instanceof TextView && view.isShown()) {
            if (((TextView) view).getText().toString().contains(text)) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                n[0] = at[1];
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text, n)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 3000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static View last(View view, Class<?> type) {
        View found = type.isInstance(view) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = last(((ViewGroup) view).getChildAt(i), type);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    /** Whether a shown text view's text contains the given one (a lot title starts with its lot-number badge). */
    private static boolean containing(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containing(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean awaitContaining(View root, String text) throws InterruptedException {
        for (int i = 0; i < 3000 && !containing(root, text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return containing(root, text);
    }
}
