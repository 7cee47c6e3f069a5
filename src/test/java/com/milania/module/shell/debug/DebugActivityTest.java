/*
 * Builds DebugActivity without the app's own application class and checks that its placeholder
 * text includes a Device_id entry. It then opens the environment dialog from the switch button and
 * clicks the row whose text starts with stage. That must set UrlConfig.envIndex to 1, which the
 * After method puts back to 0.
 */
package com.milania.module.shell.debug;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.module.shell.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The other version's debug screen (the route opens the v1 one): it shows the install's data and switches the environment. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @After
    public void resetEnvironment() {
        // envIndex is static, so it is reset after each test to keep the switched environment from
        // carrying into later tests in the same process.
        UrlConfig.envIndex = 0;
    }

    /**
     * Depth-first search for the first TextView whose text starts with prefix. It returns null
     * when none matches, and the click on the result would then throw a NullPointerException.
     */
    private static TextView find(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theScreenShowsTheInstallAndAnEnvironmentRowSwitchesTheGateway() {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertTrue(((TextView) debug.findViewById(R.id.tvPlaceHolder)).getText().toString().contains("Device_id:"));

        // onClick is called directly with the switch button rather than through a click on the
        // view.
        debug.onClick(debug.findViewById(R.id.btn_switch));
        // getLatestDialog gives the dialog the switch just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "stage").performClick();
        assertEquals(1, UrlConfig.envIndex);
    }
}
