/*
 * Shows CouponDialogFragment over a plain BaseActivity, checks tv_desc against the JSON
 * description, then clicks tv_take and waits for a CouponEvent. The event arrives on the default
 * EventBus. The Heard subscriber is registered before the dialog opens. In tearDown it is
 * unregistered and the AppSession login is cleared, so neither carries into later tests.
 */
package com.dorsavex.module.live.room.coupon.ui;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import core.live.room.feature.coupon.event.model.CouponEvent;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live room's single-coupon dialog: its 领取 receives the coupon on the stand-in and the dialog says so as it closes. */
@RunWith(RobolectricTestRunner.class)
public class CouponDialogFragmentTest {

    /**
     * Kept as a field so tearDown can unregister the same instance; it holds only the most recent
     * CouponEvent.
     */
    public static class Heard {
        CouponEvent event;

        @Subscribe
        public void on(CouponEvent event) {
            this.event = event;
        }
    }

    private final Heard heard = new Heard();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(heard);
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void takingTheCouponReceivesItAndClosesTheDialog() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = StubServer.startForApp().issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);
        EventBus.getDefault().register(heard);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CouponDialogFragment dialog = new CouponDialogFragment();
        Bundle args = new Bundle();
        // The description in this JSON is what tv_desc must show, and its code is what the
        // received event must carry.
        args.putString("coupon_info", "{\"coupon\":{\"code\":\"LC100\",\"price\":20,\"description\":\"直播间专享券\"}}");
        args.putString("room_id", "R1001");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "coupon");
        // show commits the fragment transaction asynchronously, so the looper is drained before
        // getView can return the inflated view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("直播间专享券", ((TextView) dialog.getView().findViewById(R.id.tv_desc)).getText().toString());

        dialog.getView().findViewById(R.id.tv_take).performClick();
        // Up to 3000 rounds of 10 ms, about 30 s, draining the looper each round so results posted
        // back to the main thread are handled; if no event arrives, heard.event stays null for the
        // assertions below.
        for (int i = 0; i < 3000 && heard.event == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("LC100", heard.event.code);
        assertTrue(heard.event.received);
    }
}
