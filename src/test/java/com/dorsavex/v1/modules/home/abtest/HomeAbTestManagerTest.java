/*
 * Checks that the category tab's local A/B value is empty before any fetch. fetchAbTest then loads
 * it asynchronously from the stub server, and the test polls for up to about 30 s until the value
 * is no longer empty, expecting "category_new_a".
 */
package com.dorsavex.v1.modules.home.abtest;

import android.os.Looper;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The category tab's A/B variant: fetched from the gateway at start, then read locally. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class HomeAbTestManagerTest {

    @Test
    public void categoryVariantComesFromTheGateway() throws Exception {
        StubServer.startForApp();
        // Empty before the fetch, so a non-empty value after the loop can only come from
        // fetchAbTest.
        assertEquals("", HomeAbTestManager.getLocalCategoryABtest());
        HomeAbTestManager.fetchAbTest();
        for (int i = 0; i < 3000 && HomeAbTestManager.getLocalCategoryABtest().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("category_new_a", HomeAbTestManager.getLocalCategoryABtest());
    }
}
