/*
 * Opens the brand page for brand_id 21 by link against the stub server and checks that the route
 * targets BrandSearchActivity. It then builds the activity and polls for up to about 3 seconds
 * until one product name is shown. After that it expects the header with a count of 2 and a second
 * product to be present already, without waiting again.
 */
package com.dorsavex.modules.search.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The brand page shows the brand with its count of products on sale, then its products. */
@RunWith(RobolectricTestRunner.class)
public class BrandSearchActivityTest {

    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first shown TextView in depth-first child order whose text equals the argument
     * exactly, or null; views under a hidden ancestor never match, because isShown checks the
     * whole chain.
     */
    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheBrandAndItsProducts() throws Exception {
        StubServer.startForApp();
        Navigator.build("https://h5app.shop.example/r/search/brand?brand_id=21").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrandSearchActivity.class.getName(), intent.getComponent().getClassName());
        View page = Robolectric.buildActivity(BrandSearchActivity.class, intent).setup().get().getWindow().getDecorView();
        View product = null;
        // Each of up to 300 rounds sleeps 10 ms in real time and advances the main looper clock by
        // 10 ms before searching again.
        for (int i = 0; i < 300 && product == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            product = find(page, "青瓷茶壶");
        }
        assertNotNull(product);
        // These checks run once with no polling, so they rely on the header and the second product
        // having been drawn in the same pass as the first product.
        assertNotNull(find(page, "全部商品 2件"));
        assertNotNull(find(page, "青瓷茶杯"));
    }
}
