/*
 * Signs in as user 20001, opens SettingActivity and checks that the logout button is visible.
 * Confirming in its dialog must then end the session and finish the page. withText finds the
 * dialog's confirm button by its exact text, and a looper poll waits for the session to end.
 */
package com.dorsavex.lib.modules.mine.activity;

import com.dorsavex.modules.cms.GatewayDrain;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: signing out after the confirmation ends the session and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        // clearSession after the drain leaves later tests signed out even when this test failed
        // before its logout.
        AppSession.getInstance().clearSession();
    }

    /**
     * Searches depth first and returns the first TextView whose text equals text exactly, or null.
     * Children are searched in index order, so when texts repeat, the earliest one in the tree
     * wins.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void logoutAfterConfirmingSignsOut() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View logout = activity.findViewById(R.id.tv_btn_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button is found inside the dialog's own decor view, so the settings page's views are
        // not searched.
        withText(dialog.getWindow().getDecorView(), "退出登录").performClick();
        // Waits up to 250 rounds of 20 ms, about 5 seconds, and stops as soon as isLogin is false.
        for (int i = 0; i < 250 && AppSession.getInstance().isLogin(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(AppSession.getInstance().isLogin());
        assertTrue(activity.isFinishing());
    }
}
