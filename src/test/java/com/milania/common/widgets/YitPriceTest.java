/*
 * Loads a YitPrice for product 101 inside a real activity, with the stub server answering its
 * request. The test then polls the view tree's visible text until ¥118 appears or the attempts run
 * out.
 */
package com.milania.common.widgets;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A product's price loads from the gateway (product.getStockPriceV3): its lowest SKU price. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class YitPriceTest {

    /**
     * Collects the text of each visible TextView in depth-first order. A hidden TextView is
     * skipped, but children of hidden groups are still walked.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void loadedPriceIsTheLowestSkuPrice() throws Exception {
        // The stub server is started before loadPrice so the gateway request has something to
        // answer it.
        StubServer.startForApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YitPrice price = new YitPrice(activity);
        activity.setContentView(price);
        price.loadPrice(101, null);
        List<String> texts = new ArrayList<>();
        // Up to 300 rounds run, each sleeping 10 ms and advancing the main looper by 20 ms, so the
        // background request can finish and post its result.
        for (int i = 0; i < 300 && !texts.contains("¥118"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            texts = texts(price, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("¥118"));
    }
}
