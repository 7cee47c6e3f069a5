/*
 * Opens the trial review list through a Navigator link for product 101 with review 2 linked, and
 * checks that the reviews from StubServer come in with one expected before another. A second test
 * makes StubServer's review-list method throw a gateway error and checks that the error text and
 * retry label show. It then puts the method back and taps retry to load the reviews. Both tests
 * read the screen through texts, polling while running the main looper.
 */
package com.dorsavex.modules.productinfo.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.common.base.app.AppContext;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.GatewayError;
import stubs.server.GatewayMethod;
import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A trial-review link lists the product's trial reviews from the stand-in, the linked review first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class TrialExperienceListActivityTest {

    /**
     * Visible text in depth-first view order, so an earlier index in the list means earlier in the
     * view tree; hidden subtrees are skipped.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void reviewsAreListedWithTheLinkedOneFirst() throws Exception {
        StubServer.startForApp();
        Navigator.build("https://h5app.shop.example/r/trialExperienceList?product_id=101&trialReview_id=2")
                .navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View root = Robolectric.buildActivity(TrialExperienceListActivity.class, intent).setup().get().getWindow().getDecorView();
        List<String> texts = texts(root, new ArrayList<>());
        // Polls up to 300 rounds of 10 ms until a known review text appears.
        for (int i = 0; i < 300 && !texts.contains("试用了两周，釉色温润，泡茶不挂色。"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("试用官小周"));
        // Order check: the first text must be present and listed before the second.
        assertTrue(texts.toString(), texts.indexOf("杯型小巧，适合一人喝茶。") >= 0
                && texts.indexOf("杯型小巧，适合一人喝茶。") < texts.indexOf("试用了两周，釉色温润，泡茶不挂色。"));
    }

    @Test
    public void aFailedFirstPageShowsTheErrorAndItsRetryLoadsTheReviews() throws Exception {
        StubServer server = StubServer.startForApp();
        // The value register returns is kept and registered back later, both before the retry and
        // in finally.
        GatewayMethod reviews = server.register("trial.getOriginalSpuReviewList", call -> {
            // Every call to the method fails with this message, which the page is expected to
            // show.
            throw new GatewayError(GatewayError.UNKNOWN_ERROR, "服务繁忙");
        });
        try {
            Navigator.build("https://h5app.shop.example/r/trialExperienceList?product_id=101&trialReview_id=2")
                    .navigate(RuntimeEnvironment.getApplication());
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            View root = Robolectric.buildActivity(TrialExperienceListActivity.class, intent).setup().get().getWindow().getDecorView();
            List<String> texts = texts(root, new ArrayList<>());
            for (int i = 0; i < 300 && !texts.contains("服务繁忙"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                texts = texts(root, new ArrayList<>());
            }
            assertTrue(texts.toString(), texts.contains("服务繁忙") && texts.contains("重新加载"));
            // Restored before tapping retry, so the reload gets the reviews.
            server.register("trial.getOriginalSpuReviewList", reviews);
            clickText(root, "重新加载");
            // texts still holds the error screen here, so the loop runs at least one round.
            for (int i = 0; i < 300 && !texts.contains("试用官小周"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                texts = texts(root, new ArrayList<>());
            }
            assertTrue(texts.toString(), texts.contains("试用官小周"));
        } finally {
            // Restored again in finally, so the failing method doesn't stay registered if an
            // assertion fails.
            server.register("trial.getOriginalSpuReviewList", reviews);
        }
    }

    /**
     * Clicks the first text view, in pre-order, whose text equals the given one and whose
     * performClick reports a handled click. If none does, it returns false.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
