/*
 * Drives the deep-link entry activity on two paths. On the warm path, with startup already
 * started, a product link starts the product screen with its query as extras, records utm_source
 * through DeepLinkHelper and finishes the entry activity. On the cold path, with the app marked
 * not running, the link leads to the welcome screen first. The test then builds the welcome and
 * home activities itself and keeps taking started intents through nextStarted until the product
 * screen comes with the same id.
 */
package com.milania.common.modules.deeplink;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dorsavex.v1.home.activity.HomeActivity;
import com.dorsavex.v1.modules.home.activity.WelcomeActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.modules.startup.StartupManager;
import com.milania.navigator.RouteTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A link from outside the app opens its screen while the app runs, and keeps the link's attribution; opened cold, it waits for the start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class DeepLinkActivityTest {

    @Test
    public void outsideLinkOpensItsScreenAndKeepsAttribution() {
        // Startup is started before the link arrives, as the warm path needs.
        StartupManager.getInstance().start();
        // The app scheme wraps a full https URL. Its path /r/product picks the target, and its
        // query is expected back as extras.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("dorsavex://https://h5app.example/r/product?product_id=1001&utm_source=sms"));
        DeepLinkActivity page = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();

        Intent next = shadowOf(page).getNextStartedActivity();
        // The expected class is read from RouteTable, so the check follows whatever screen the
        // table maps /r/product to.
        assertEquals(com.milania.navigator.RouteTable.targetOf("/r/product").getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("product_id"));
        // The attribution is read back from DeepLinkHelper's static state, not from the started
        // intent.
        assertEquals("sms", DeepLinkHelper.getParam("utm_source"));
        assertTrue(page.isFinishing());
    }

    /** The first screen that the app starts from now on, within a bounded wait. */
    private static Intent nextStarted(Application app) throws Exception {
        Intent next = null;
        // Runs at most 3000 rounds. Each round advances the main looper's clock by 10 ms and, when
        // nothing has started, sleeps 10 ms of real time so work on other threads can post back.
        for (int i = 0; i < 3000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(10);
            }
        }
        // A wait that ends with nothing started fails here, not in the caller.
        assertNotNull(next);
        return next;
    }

    @Test
    public void coldLinkGoesThroughTheWelcomeScreenThenOpens() throws Exception {
        StubServer.startForApp();
        // Marking the app as not running sends the link down the cold path.
        AppSession.getInstance().setAppRunning(false);
        Application app = RuntimeEnvironment.getApplication();
        // Location and storage permissions are granted before the link opens, so the start flow
        // finds them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dorsavex://https://h5app.example/r/product?product_id=1001"));
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();

        Intent welcome = nextStarted(app);
        assertEquals(RouteTable.targetOf("/apponly_welcome.html").getName(), welcome.getComponent().getClassName());
        // Robolectric records started intents but does not launch them, so the test builds the
        // welcome activity from the captured intent itself.
        Robolectric.buildActivity(WelcomeActivity.class, welcome).setup();
        // The intent started by the welcome screen is dropped; only the running flag it leaves
        // behind is checked.
        nextStarted(app);
        assertTrue(AppSession.getInstance().isAppRunning());

        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent product = nextStarted(app);
        // Other screens may start before the product screen. Each skipped intent costs one more
        // bounded wait, so a missing product screen ends in nextStarted's assertion.
        while (!RouteTable.targetOf("/r/product").getName().equals(product.getComponent().getClassName())) {
            product = nextStarted(app);
        }
        assertEquals("1001", product.getStringExtra("product_id"));
    }
}
