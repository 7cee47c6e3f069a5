/*
 * Launches the welcome screen under Robolectric with the stub server running and checks which
 * activity it starts next. The first test clears the device id and grants two permissions, and
 * expects the guide to be started for a new user. The second test stores the guide flag for the
 * current version name and expects a tolink extra to decide the target. Both tests read the
 * application's queue of started activities through nextStarted, after setup has run the activity
 * up to resume.
 */
package com.dorsavex.v1.modules.home.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppInfo;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The start: a first launch waits for the permission answer and the device call, then opens the guide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class WelcomeActivityTest {

    /**
     * Alternates main-looper idles with 10 ms sleeps for up to 3000 rounds, about 30 s, until an
     * activity start is recorded. If none is recorded, assertNotNull fails instead of returning
     * null.
     */
    private static Intent nextStarted(Application app) throws Exception {
        Intent next = null;
        for (int i = 0; i < 3000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(10);
            }
        }
        assertNotNull(next);
        return next;
    }

    @Test
    public void firstLaunchOpensTheGuide() throws Exception {
        StubServer.startForApp();
        // The id is cleared so that the non-empty device id checked below can only have been set
        // during this launch.
        ClientConfig.deviceId = "";
        Application app = RuntimeEnvironment.getApplication();
        // Granted beforehand, so permission checks on the application report both permissions as
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(WelcomeActivity.class).setup();

        Intent guide = nextStarted(app);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("true", guide.getStringExtra("isNewUser"));
        // The device id read back through AppInfo must be non-empty once the guide has been
        // started.
        assertFalse(AppInfo.getInstance().getDeviceId().isEmpty());
        // The guide is built from the exact intent the welcome screen created, so setup fails if
        // those extras do not suffice for GuideActivity.
        Robolectric.buildActivity(GuideActivity.class, guide).setup();
    }

    @Test
    public void aLaterLaunchWithATolinkExtraOpensThatLink() throws Exception {
        StubServer.startForApp();
        Application app = RuntimeEnvironment.getApplication();
        // The key joins "showguide_" with the app's version name, so the stored value applies only
        // to this version.
        PrefsUtils.putString(app, "showguide_" + ActivityUtils2.getVersionName(app), "true");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent start = new Intent(app, WelcomeActivity.class).putExtra("tolink", "https://h5app.example/r/search");
        Robolectric.buildActivity(WelcomeActivity.class, start).setup();

        // The target is compared by class name as a string, not through a class reference.
        assertEquals("com.dorsavex.modules.search.activity.SearchActivity", nextStarted(app).getComponent().getClassName());
    }
}
