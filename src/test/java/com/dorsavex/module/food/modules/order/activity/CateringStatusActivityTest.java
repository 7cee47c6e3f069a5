/*
 * Opens the status page for order F20261214001 as user 910 and checks the pick-up number, status,
 * queue text and tip it renders from StubServer's answer. The test waits on the loading view,
 * polling up to 3000 times with a 10 ms sleep and a looper idle each time, and treats GONE as
 * loaded.
 */
package com.dorsavex.module.food.modules.order.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.food.R;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A food order's status page shows the stand-in's pick-up number, its status and the queue before it. */
@RunWith(RobolectricTestRunner.class)
public class CateringStatusActivityTest {

    /**
     * Kept in a field so tearDown can destroy the activity even when an assertion fails.
     */
    private ActivityController<CateringStatusActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        // One idle after destroy runs any main-thread work posted during it before the login is
        // cleared.
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void showsTheOrdersNumberStatusAndQueue() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 910;
        login.utk = StubServer.startForApp().issueToken(910);
        AppSession.getInstance().setUserLoginInfo(login);
        controller = Robolectric.buildActivity(CateringStatusActivity.class,
                new Intent().putExtra("order_id", "F20261214001")).setup();
        CateringStatusActivity activity = controller.get();
        final View loading = activity.findViewById(R.id.tv_catering_loading);
        for (int i = 0; i < 3000 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("A012", ((TextView) activity.findViewById(R.id.tv_schedule_number)).getText().toString());
        assertEquals("加工中", ((TextView) activity.findViewById(R.id.tv_catering_status)).getText().toString());
        // The queue text is two lines joined by \n: the people ahead, then the expected wait.
        assertEquals("前面有 3 人正在排队\n预计等待 15 分钟", ((TextView) activity.findViewById(R.id.tv_lineup_info)).getText().toString());
        assertEquals("取餐时请出示取餐号", ((TextView) activity.findViewById(R.id.tv_item_catering_tip)).getText().toString());
    }
}
