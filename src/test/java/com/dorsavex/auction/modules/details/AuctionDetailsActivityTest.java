package com.dorsavex.auction.modules.details;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.deposit.ui.PayDepositActivity;
import com.dorsavex.auction.modules.mine.ui.MyAuctionActivity;
import com.dorsavex.lib.browser.modules.x5web.activity.WebViewActivity;
import com.dorsavex.auction.modules.details.widget.AuctionAlreadyBidByAgentBtn;
import com.dorsavex.auction.modules.details.widget.AuctionDetailAgreementLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorsavex.auction.data.remote.api.AuctionApi;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dorsavex.modules.cms.GatewayDrain;

import java.util.Collections;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A lot's page (on a tall screen) shows the stand-in lot's price and bid history; a bid through its dialog leads the history, one overtaken meanwhile is refused with the stand-in's message; a proxy bid is set (the set-proxy sheet's 代理出价规则 opens the rules page, its 确认代理出价 sets it; the detail sheet's 查看全部 and 代理出价规则 open my auctions' proxy bids and the rules page) and cancelled; a user short of deposit is led to the lot's deposit page; a fixed venue's paid deposit lets its bid sheet bid, a ladder venue's sheet offers more deposit past its quota; its similar-lots sheet lists the other lots on sale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h3000dp")
public class AuctionDetailsActivityTest {

    private ActivityController<AuctionDetailsActivity> lot;

    @After
    public void signOut() throws Exception {
        // The page's last answers (lot infos, coupons) land in this test, not in the next one.
        GatewayDrain.drain();
        // Destroyed, the page leaves the default EventBus: a later test's sign-in no longer reloads it.
        if (lot != null) {
            lot.destroy();
        }
        AppSession.getInstance().setUserLoginInfo(null);
    }

    private View openLot(String activityId, String spuId, String skuId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionDetailsActivity.class)
                .putExtra("activityId", activityId).putExtra("spuId", spuId).putExtra("skuId", skuId);
        lot = Robolectric.buildActivity(AuctionDetailsActivity.class, intent).setup();
        return lot.get().getWindow().getDecorView();
    }

    @Test
    public void showsTheLotsPriceCountdownAndBidHistory() throws Exception {
        StubServer.startForApp();
        View root = openLot("101", "5001", "6001");
        assertNotNull(awaitText(root, "当前价 RMB"));
        assertNotNull(awaitText(root, "距结束"));
        // The history follows the pictures and the price (a tall screen shows it).
        assertNotNull(awaitText(root, "B0003"));
    }

    @Test
    public void aBidThroughTheDialogLeadsTheHistory() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        // A user that the stand-in's accounts hold (Mine's data): the page's user calls answer for it.
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        // A lot of its own (no other test bids on it): the stand-in keeps every test's bids.
        View root = openLot("103", "5005", "6005");
        View button = awaitText(root, "立即出价");
        while (!(button instanceof CardView)) {
            button = (View) button.getParent();
        }
        button.performClick();
        Dialog dialog = null;
        for (int i = 0; i < 3000 && !(dialog instanceof BottomSheetDialog && dialog.isShowing()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        dialog.findViewById(R.id.tv_auction_bid_sub).performClick();
        for (int i = 0; i < 3000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
        // The refreshed history names the leading bid as the user's own.
        assertNotNull(awaitText(root, "我"));
    }

    @Test
    public void aProxyBidIsSetThenCancelled() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        // A user that the stand-in's accounts hold (Mine's data): the page's user calls answer for it.
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openLot("101", "5001", "6001");
        ((View) awaitText(root, "代理出价").getParent()).performClick();
        Dialog sheet = awaitDialog(R.id.rtv_confirm_bid_by_agent);
        awaitText(sheet.getWindow().getDecorView(), "代理出价规则").performClick();
        assertEquals(StubServer.startForApp().url() + "/auction/rules/proxy.html", awaitStarted(WebViewActivity.class).getStringExtra("navigatorPath"));
        ((AuctionDetailAgreementLayout) sheet.findViewById(R.id.agreement_layout)).setChecked(true);
        awaitText(sheet.getWindow().getDecorView(), "确认代理出价").performClick();
        View set = awaitText(root, "已代理出价 ");
        while (!(set instanceof AuctionAlreadyBidByAgentBtn)) {
            set = (View) set.getParent();
        }
        set.performClick();
        Dialog detail = awaitDialog(R.id.rtv_cancel_btn);
        awaitText(detail.getWindow().getDecorView(), "查看全部").performClick();
        assertEquals("PROXY", awaitStarted(MyAuctionActivity.class).getStringExtra("source"));
        awaitText(detail.getWindow().getDecorView(), "代理出价规则").performClick();
        assertTrue(awaitStarted(WebViewActivity.class).getStringExtra("navigatorPath").startsWith(StubServer.startForApp().url() + "/"));
        detail.findViewById(R.id.rtv_cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        awaitText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定取消").performClick();
        for (int i = 0; i < 3000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(awaitText(root, "代理出价"));
    }

    @Test
    public void aBidOvertakenMeanwhileIsRefused() throws Exception {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 751;
        login.utk = server.issueToken(751);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openLot("103", "5005", "6005");
        View button = awaitText(root, "立即出价");
        while (!(button instanceof CardView)) {
            button = (View) button.getParent();
        }
        button.performClick();
        Dialog sheet = awaitDialog(R.id.tv_auction_bid_sub);
        // Another bidder goes to 1000 yuan while the sheet still offers the old price.
        ClientConfig.setUserToken(server.issueToken(752));
        Object[] taken = new Object[1];
        AuctionApi.bid(103, 5005, 6005, 0, 0, 100000, false, new ApiCallback<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp result) {
                taken[0] = result;
            }
        });
        for (int i = 0; i < 3000 && taken[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ClientConfig.setUserToken(login.utk);
        sheet.findViewById(R.id.tv_auction_bid_sub).performClick();
        String message = "出价低于当前最低可出价￥1010，请重新出价";
        Dialog shown = null;
        for (int i = 0; i < 3000 && (shown == null || !shown.isShowing() || findText(shown.getWindow().getDecorView(), message) == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown = ShadowDialog.getLatestDialog();
        }
        assertNotNull(findText(shown.getWindow().getDecorView(), message));
    }

    @Test
    public void aBidWithoutDepositOpensTheDepositPage() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        // The stand-in's user who has paid no deposit (auction.json's userAccounts).
        login.userId = 20002;
        login.utk = StubServer.startForApp().issueToken(20002);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openLot("101", "5001", "6001");
        tapBid(root);
        Intent deposit = awaitStarted(PayDepositActivity.class);
        assertEquals("101", deposit.getStringExtra("activityId"));
        assertEquals("6001", deposit.getStringExtra("skuId"));
    }

    @Test
    public void theBidSheetOffersTheDepositPageWhenTheQuotaFallsShort() throws Exception {
        StubServer server = StubServer.startForApp();
        // All but 100 yuan of the deposit taken back: a bid quota of 1000 yuan, under this lot's price.
        server.invoke("auctionClient.applyRefundDeposit", Collections.singletonMap("request", "{\"refundDeposit\":190000}"), 753L);
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 753;
        login.utk = server.issueToken(753);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openLot("101", "5001", "6001");
        tapBid(root);
        TextView pay = awaitDialog(R.id.tv_auction_bid_sub).findViewById(R.id.tv_auction_bid_sub);
        assertEquals("保证金不足，去缴纳", pay.getText().toString());
        pay.performClick();
        assertEquals("101", awaitStarted(PayDepositActivity.class).getStringExtra("activityId"));
    }

    @Test
    public void aFixedVenuesPaidDepositLetsItsBidSheetBid() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        // auction.json's user 20001 has paid the fixed venue's (106) deposit.
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openLot("106", "5009", "6009");
        tapBid(root);
        Dialog sheet = awaitDialog(R.id.ll_auction_bid_add_layout);
        sheet.findViewById(R.id.ll_auction_bid_add_layout).performClick();
        assertEquals("2手", ((TextView) sheet.findViewById(R.id.tv_auction_bid_times)).getText().toString());
        sheet.findViewById(R.id.tv_auction_bid_sub).performClick();
        for (int i = 0; i < 3000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(awaitText(root, "我"));
    }

    @Test
    public void aLadderVenuesBidSheetOffersMoreDepositPastItsQuota() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        // User 20001 has paid one step of the ladder venue's (107) deposit: a quota of 1000 yuan, the lot is at 900.
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openLot("107", "5010", "6010");
        tapBid(root);
        Dialog sheet = awaitDialog(R.id.cl_ladder_deposit_hint);
        View hint = sheet.findViewById(R.id.cl_ladder_deposit_hint);
        sheet.findViewById(R.id.ll_auction_bid_add_layout).performClick();
        assertEquals(View.GONE, hint.getVisibility());
        sheet.findViewById(R.id.ll_auction_bid_add_layout).performClick();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("当前出价额度剩余¥1000，补缴保证金后可继续出价", ((TextView) sheet.findViewById(R.id.tv_ladder_deposit_hint)).getText().toString());
        assertEquals("补缴保证金", ((TextView) sheet.findViewById(R.id.tv_auction_bid_sub)).getText().toString());
        hint.performClick();
        assertEquals("107", awaitStarted(PayDepositActivity.class).getStringExtra("activityId"));
    }

    @Test
    public void theSimilarLotsSheetListsTheLotsStillOnSale() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        View root = openLot("101", "5001", "6001");
        assertNotNull(awaitText(root, "相似拍品"));
        View sheet = root.findViewById(R.id.drav_recommend_auction);
        assertNotNull(awaitText(sheet, "山水立轴（纸本设色）"));
        // A finished lot is no longer offered.
        assertNull(findText(sheet, "紫砂石瓢壶"));
    }

    private static void tapBid(View root) throws InterruptedException {
        View button = awaitText(root, "立即出价");
        while (!(button instanceof CardView)) {
            button = (View) button.getParent();
        }
        button.performClick();
    }

    /** The first screen of the given class that the page starts. */
    private static Intent awaitStarted(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no " + screen.getSimpleName());
    }

    /** The latest dialog once it shows the view of the given id. */
    private static Dialog awaitDialog(int id) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }
}
