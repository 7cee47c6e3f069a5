/*
 * Routes a product-similarity web address through Navigator and checks that it starts
 * FindSimilarityActivity, then builds that activity from the same intent with the stub server
 * running. It then polls the main looper until the product's name and a similar product's name
 * both appear in shown text views. The find helper walks the view tree depth-first and returns the
 * first shown TextView whose text contains the target. The @After hook runs whatever the looper
 * still has queued.
 */
package com.dorsavex.modules.similarity.activity;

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

/** "看相似" opens the product as the header and the stand-in's similar products below it. */
@RunWith(RobolectricTestRunner.class)
public class FindSimilarityActivityTest {

    @After
    public void drain() {
        // Runs every task still queued on the paused main looper, so late answer callbacks from
        // this test run here and not inside the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheProductAndItsSimilarProducts() throws Exception {
        StubServer.startForApp();
        Navigator.build("https://h5app.shop.example/find_similarity.html?product_id=101").navigate(RuntimeEnvironment.getApplication());
        // Takes the intent Navigator started from the application; it is reused to build the
        // activity so the product_id parameter reaches it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FindSimilarityActivity.class.getName(), intent.getComponent().getClassName());
        View page = Robolectric.buildActivity(FindSimilarityActivity.class, intent).setup().get().getWindow().getDecorView();
        View similar = null;
        // Polls at most 300 times, each with 10 ms of real sleep plus 10 ms of looper time, so the
        // wait is bounded near 3 s plus idle work; it ends only once both the similar product and
        // the header name are found.
        for (int i = 0; i < 300 && (similar == null || find(page, "青瓷茶杯") == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            similar = find(page, "竹制茶杯垫");
        }
        assertNotNull(find(page, "青瓷茶杯"));
        assertNotNull(similar);
    }
}
