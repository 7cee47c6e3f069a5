/*
 * Runs a tapped notification through Robolectric in two steps. First a JPushNotificationActivity
 * is built with the notification's JSON in its intent, and the test checks which activity it
 * starts. Then a plain activity takes the home screen's place and is handed to DeepLinkHelper,
 * which must start the product page with the product's id.
 */
package com.milania.common.referenced.jpush;

import android.app.Activity;
import android.content.Intent;

import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.modules.deeplink.DeepLinkHelper;
import com.milania.navigator.RouteTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tapped push notification, with no user signed in, starts the app at its welcome screen; the home screen then opens the notification's link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class JPushNotificationActivityTest {

    @Test
    public void tappedNotificationOpensItsLinkOnceHomeShows() {
        // The session is cleared first so the run starts with no user signed in.
        AppSession.getInstance().clearSession();
        // n_extras is a JSON string nested inside the message, hence the doubled escaping. Its url
        // carries product_id=1001, which the last assertion expects back as an extra.
        String message = "{\"msg_id\":\"77\",\"rom_type\":1,\"n_title\":\"降价提醒\",\"n_content\":\"你关注的商品降价了\","
                + "\"n_extras\":\"{\\\"url\\\":\\\"https://h5app.example/r/product?product_id=1001\\\"}\"}";
        JPushNotificationActivity page = Robolectric.buildActivity(JPushNotificationActivity.class,
                new Intent().putExtra("JMessageExtra", message)).setup().get();
        // The started activity's class must be the one the route table maps the welcome path to.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RouteTable.targetOf("/apponly_welcome.html").getName(), next.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // handleDeepLink receives only the activity and no message, so the link must have been
        // kept after the first step.
        DeepLinkHelper.handleDeepLink(home);
        Intent product = shadowOf(home).getNextStartedActivity();
        assertEquals(RouteTable.targetOf("/r/product").getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("product_id"));
    }
}
