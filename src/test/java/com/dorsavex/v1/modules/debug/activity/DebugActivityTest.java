/*
 * Opens DebugActivity through its route and checks that one click on the web-config switch changes
 * both its icon and the stored flag. It also checks that the widget button starts
 * WidgetDebugActivity, whose list has the expected first and third entries.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dorsavex.v1.R;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The debug screen (route /apponly_debug.html): its web-config switch, and its way to the widget screen. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void theRouteOpensItAndTheWebConfigSwitchTurnsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the start instead of running it. The recorded intent is then used to
        // build the activity.
        Navigator.navigate(app, "https://h5app.store.example/apponly_debug.html");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), intent.getComponent().getClassName());
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        assertEquals("\ue661", ((TextView) debug.findViewById(R.id.wgt_webconfig)).getText().toString());

        debug.findViewById(R.id.wgt_webconfig).performClick();
        // The flag is read through DebugWebConfig with the activity as context, so the click must
        // store the setting, not only change the icon.
        assertTrue(DebugWebConfig.isEnabled(debug));
        assertEquals("\ue662", ((TextView) debug.findViewById(R.id.wgt_webconfig)).getText().toString());
    }

    @Test
    public void theWidgetButtonOpensTheWidgetList() {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // Calls the activity's onClick directly with the button, so the check covers that handler,
        // whatever listener the button itself has.
        debug.onClick(debug.findViewById(R.id.btn_jump_ui_test));
        Intent intent = shadowOf(debug).getNextStartedActivity();
        WidgetDebugActivity widgets = Robolectric.buildActivity(WidgetDebugActivity.class, intent).setup().get();
        // The adapter's items are TextViews. Entries 0 and 2 are checked.
        assertEquals("极光推送测试", ((TextView) widgets.listView.getAdapter().getItem(0)).getText().toString());
        assertEquals("HomeTitleView测试", ((TextView) widgets.listView.getAdapter().getItem(2)).getText().toString());
    }
}
