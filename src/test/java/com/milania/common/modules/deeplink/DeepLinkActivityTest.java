package com.milania.common.modules.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A link from outside the app opens its screen while the app runs, and keeps the link's attribution. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class DeepLinkActivityTest {

    @Test
    public void outsideLinkOpensItsScreenAndKeepsAttribution() {
        AppSession.getInstance().setAppRunning(true);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("dorsavex://https://h5app.example/r/product?product_id=1001&utm_source=sms"));
        DeepLinkActivity page = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(com.milania.navigator.RouteTable.targetOf("/r/product").getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("product_id"));
        assertEquals("sms", DeepLinkHelper.getParam("utm_source"));
        assertTrue(page.isFinishing());
    }
}
