/*
 * Queues two DialogPlusActivity intents through the SheetManager singleton, told apart by their n
 * extra. It checks the order in which they are started from the top activity: the first launch
 * starts at once, and the second waits until release is called with the first intent.
 */
package com.milania.common.widgets.sheet;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Pop-up sheets open one at a time: the next one opens when the one before it closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SheetManagerTest {

    @Test
    public void secondSheetWaitsForFirstToClose() {
        // The sheets' starts are recorded on this activity, so the assertions read them from its
        // shadow.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        Intent first = new Intent(app, DialogPlusActivity.class).putExtra("n", "1");
        Intent second = new Intent(app, DialogPlusActivity.class).putExtra("n", "2");
        SheetManager.getInstance().launch(first);
        SheetManager.getInstance().launch(second);

        assertEquals("1", shadowOf(top).getNextStartedActivity().getStringExtra("n"));
        // Nothing else has been started: the second sheet is held back while the first is open.
        assertNull(shadowOf(top).getNextStartedActivity());

        // release is given the same intent object that was launched.
        SheetManager.getInstance().release(first);
        assertEquals("2", shadowOf(top).getNextStartedActivity().getStringExtra("n"));
        // The second is released as well so no sheet stays held in the singleton after this test.
        SheetManager.getInstance().release(second);
    }
}
