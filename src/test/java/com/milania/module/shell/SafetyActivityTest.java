/*
 * Runs SafetyActivity's static entry points against the application: prepareSafety, then
 * startSafetyActivity twice, of which only the first starts the page. The page is then built from
 * that intent. The test checks the slider check's failure text, that back is consumed without
 * finishing, and that the isAdShowing flag is set while shown and cleared on destroy.
 */
package com.milania.module.shell;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The safety page opens once, shows the slider check's failure and can't be left with back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SafetyActivityTest {

    @Test
    public void opensOnceShowsTheFailedCheckAndBlocksBack() {
        SafetyActivity.prepareSafety(RuntimeEnvironment.getApplication());
        SafetyActivity.startSafetyActivity(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SafetyActivity.class.getName(), intent.getComponent().getClassName());
        SafetyActivity.startSafetyActivity(RuntimeEnvironment.getApplication());
        // A second start while the first is still pending starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ActivityController<SafetyActivity> controller = Robolectric.buildActivity(SafetyActivity.class, intent).setup();
        SafetyActivity page = controller.get();
        // Idling runs work posted during setup before the flag and the text are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SafetyActivity.isAdShowing());
        assertEquals("slider verification is not available here(-1)",
                ((TextView) page.findViewById(R.id.tv_safety_text)).getText().toString());
        // onKeyDown returning true means back was consumed, and the page must not be finishing.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
        controller.destroy();
        // Destroying the page must clear the static showing flag.
        assertFalse(SafetyActivity.isAdShowing());
    }
}
