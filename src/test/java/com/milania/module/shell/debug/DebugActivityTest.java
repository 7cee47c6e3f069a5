package com.milania.module.shell.debug;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.module.shell.R;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The debug screen (route /apponly_debug.html): it shows the install's data and switches the environment. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @After
    public void resetEnvironment() {
        UrlConfig.envIndex = 0;
    }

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
    public void theRouteOpensTheScreenAndAnEnvironmentRowSwitchesTheGateway() {
        Application app = RuntimeEnvironment.getApplication();
        Navigator.navigate(app, "https://h5app.store.example/apponly_debug.html");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), intent.getComponent().getClassName());
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        assertTrue(((TextView) debug.findViewById(R.id.tvPlaceHolder)).getText().toString().contains("Device_id:"));

        debug.onClick(debug.findViewById(R.id.btn_switch));
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "stage").performClick();
        assertEquals(1, UrlConfig.envIndex);
    }
}
