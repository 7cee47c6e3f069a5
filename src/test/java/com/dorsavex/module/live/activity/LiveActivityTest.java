/*
 * Opens LiveActivity for a room id against StubServer and checks what it shows by collecting the
 * text of every shown TextView. Each test polls: it idles or advances the main looper, sleeps, and
 * recollects until an expected string appears or a bound runs out. Failed assertions print the
 * collected texts. Drawer tests also draw the decor view into a bitmap each round. The coupon and
 * report tests sign in first with an SMS code and a login request, and clear the session login in
 * finally.
 */
package com.dorsavex.module.live.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dorsavex.m.app.client.api.request.User_DownSmsCode;
import com.dorsavex.m.app.client.api.request.User_Login;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.base.app.AppSession;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    /**
     * Appends, depth-first, the text of each TextView that is shown, meaning it and every ancestor
     * are visible and attached. It never clears out, so callers clear it before each pass.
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

    @Test
    public void liveRoomShowsItsAnchorAndViewers() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("roomId", "R1001");
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        // Bounded by 8 s of wall time rather than by a count of rounds.
        long end = System.currentTimeMillis() + 8000;
        while (!shown.contains("1280观看") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // Cleared each round so that only texts shown right now count.
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        assertTrue(shown.toString(), shown.contains("1280观看"));
        // The anchor's name must appear in the same pass that first shows 1280观看.
        assertTrue(shown.toString(), shown.contains("画廊顾问"));
    }

    @Test
    public void theDrawerListsTheRoomsOnAir() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("roomId", "R1001");
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        // Opens the drawer by calling the method directly instead of through a gesture.
        activity.toggleDrawer(true);
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 8000;
        // The drawer card reads 1280 观看 with a space, unlike the room's own 1280观看, so this waits
        // for the drawer specifically.
        while (!shown.contains("1280 观看") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // The drawer slides open as it is drawn (computeScroll); Robolectric draws nothing on its own.
            activity.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888)));
            Thread.sleep(20);
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        assertTrue(shown.toString(), shown.contains("1280 观看") && shown.contains("周末艺术直播"));
    }

    @Test
    public void aRoomTappedInTheDrawerReplacesTheOneShowing() throws Exception {
        StubServer.startForApp();
        // Starting on R1002 means that reaching 1280观看 later shows R1001 has taken its place.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("roomId", "R1002");
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        activity.toggleDrawer(true);
        View card = null;
        // Up to 400 rounds of 50 ms of looper time. If the drawer never binds its card, card stays
        // null and the click below throws.
        for (int i = 0; i < 400 && card == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888)));
            Thread.sleep(20);
            card = activity.findViewById(com.dorsavex.modules.yit_live.R.id.wgt_live_item_drawer);
        }
        // the drawer's only room on air is R1001: tapping it opens that room in place of R1002
        card.performClick();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 400 && !shown.contains("1280观看"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        assertTrue(shown.toString(), shown.contains("1280观看"));
    }

    @Test
    public void theBuyButtonListsTheRoomsProducts() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("roomId", "R1001");
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        // Waits for the room to load before tapping the buy button.
        for (int i = 0; i < 3000 && !shown.contains("1280观看"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        activity.findViewById(com.dorsavex.modules.yit_live.R.id.iv_live_buy).performClick();
        shown.clear();
        // The product list shows in a dialog, so texts are read from the latest dialog's window,
        // when there is one.
        for (int i = 0; i < 3000 && !shown.contains("直播商品 (2)"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getWindow() != null) {
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
            }
        }
        assertTrue(shown.toString(), shown.contains("直播商品 (2)"));
        // Each product row is a single text holding its index, name, price and sold-out state.
        assertTrue(shown.toString(), shown.contains("2. 手绘团扇  ¥89.00  已售罄"));
    }

    @Test
    public void theCouponButtonListsTheRoomsCouponsAndOneIsTakenOnce() throws Exception {
        StubServer.startForApp();
        // Signs in by requesting an SMS code and then logging in with phone and code. After
        // executeSync, login.getResponse() holds the login info that goes into the session.
        ApiClient.executeSync(new User_DownSmsCode("13800000001", "LOGORREGI"));
        User_Login login = new User_Login("13800000001", "MOBILE", "246810");
        ApiClient.executeSync(login);
        AppSession.getInstance().setUserLoginInfo(login.getResponse());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("roomId", "R1001");
            LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
            View coupons = activity.findViewById(com.dorsavex.modules.yit_live.R.id.iv_live_coupon);
            // Waits until the coupon button becomes VISIBLE, then asserts that it did.
            for (int i = 0; i < 3000 && coupons.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(coupons.getVisibility() == View.VISIBLE);
            coupons.performClick();
            View take = null;
            // Polls until the latest dialog has a shown tv_receive; on timeout take may be null or
            // hidden when it is clicked.
            for (int i = 0; i < 3000 && (take == null || !take.isShown()); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                take = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(com.dorsavex.modules.yit_live.R.id.tv_receive);
            }
            take.performClick();
            for (int i = 0; i < 3000 && !ShadowToast.showedToast("领券成功！"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(ShadowToast.showedToast("领券成功！"));
            // the taken coupon shows as received: it offers no second 领取
            take = ShadowDialog.getLatestDialog().findViewById(com.dorsavex.modules.yit_live.R.id.tv_receive);
            // isShown is false when the view or any of its ancestors is not visible.
            assertTrue(!take.isShown());
        } finally {
            AppSession.getInstance().setUserLoginInfo(null);
        }
    }

    @Test
    public void theMoreSheetsReportSendsTheReasonAndCloses() throws Exception {
        StubServer.startForApp();
        ApiClient.executeSync(new User_DownSmsCode("13800000001", "LOGORREGI"));
        User_Login login = new User_Login("13800000001", "MOBILE", "246810");
        ApiClient.executeSync(login);
        AppSession.getInstance().setUserLoginInfo(login.getResponse());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("roomId", "R1001");
            LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 3000 && !shown.contains("1280观看"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                shown.clear();
                texts(activity.getWindow().getDecorView(), shown);
            }
            // Before the more sheet opens, 举报 is not among the shown texts.
            assertTrue(!shown.contains("举报"));
            activity.findViewById(com.dorsavex.modules.yit_live.R.id.iv_live_more).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            // Only texts inside the more sheet itself are collected.
            texts(activity.findViewById(com.dorsavex.modules.yit_live.R.id.wgt_live_more), shown);
            assertTrue(shown.toString(), shown.contains("分享") && shown.contains("清屏") && shown.contains("举报"));
            activity.findViewById(com.dorsavex.modules.yit_live.R.id.ll_more_report).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // submitting it empty sends nothing; with a reason the report is taken and the dialog closes
            dialog.findViewById(com.dorsavex.modules.yit_live.R.id.tv_sure).performClick();
            // A fixed 300 ms pause and an idle give any report call time to answer before the test
            // checks that the dialog is still open and no success toast came.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dialog.isShowing() && !ShadowToast.showedToast("举报成功！"));
            ((TextView) dialog.findViewById(com.dorsavex.modules.yit_live.R.id.id_et)).setText("直播内容违规");
            dialog.findViewById(com.dorsavex.modules.yit_live.R.id.tv_sure).performClick();
            for (int i = 0; i < 3000 && !ShadowToast.showedToast("举报成功！"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(ShadowToast.showedToast("举报成功！"));
            assertTrue(!dialog.isShowing());
            // 清屏 slides the room's overlays away, the comment box with them
            activity.findViewById(com.dorsavex.modules.yit_live.R.id.ll_more_clear).performClick();
            // A full second of looper time lets the slide-out finish before isShown is checked.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertTrue(!activity.findViewById(com.dorsavex.modules.yit_live.R.id.tv_live_comment).isShown());
        } finally {
            AppSession.getInstance().setUserLoginInfo(null);
        }
    }
}
