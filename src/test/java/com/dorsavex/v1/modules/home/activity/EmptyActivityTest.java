/*
 * Navigates to the message link with title and message query parameters, follows the recorded
 * intent into EmptyActivity, and checks that both values are shown as they were decoded from the
 * link.
 */
package com.dorsavex.v1.modules.home.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorsavex.v1.R;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The message page opens from its link and shows the link's title and message. */
@RunWith(RobolectricTestRunner.class)
public class EmptyActivityTest {

    @Test
    public void linkOpensThePageWithItsTexts() {
        Application app = RuntimeEnvironment.getApplication();
        // "%20" is a URL-encoded space, so the message shows as "Back soon".
        Navigator.navigate(app, "https://h5app.store.example/apponly_msg.html?title=Closed&message=Back%20soon");
        // Runs any main-thread work the navigation posted before the recorded intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), intent.getComponent().getClassName());

        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        assertEquals("Closed", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Back soon", ((TextView) activity.findViewById(R.id.tv_msg)).getText().toString());
    }
}
