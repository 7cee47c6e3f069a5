/*
 * Opens the order spec sheet for spu 702 through a Navigator link and picks a size and a
 * temperature by tapping their labels. It raises the count once and confirms, then checks that the
 * sheet finished with RESULT_OK, skuId 7022 and count 2. Labels are only found while shown, and
 * the looper clock is advanced so the sheet's delayed entrance can run. tap climbs to the view
 * that takes clicks, and item reads the SpecItemEntity tag holding a value's enabled state.
 */
package com.dorsavex.modules.productinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.SpecItemEntity;
import com.milania.navigator.Navigator;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order spec sheet (a food dish's first add) enables the spec values a sku has and returns the chosen sku and count. */
@RunWith(RobolectricTestRunner.class)
public class SelectSpecOrderActivityTest {

    /**
     * Runs the main looper's due tasks at the end of every test, before the next test's set-up.
     */
    @After
    public void signOut() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Only shown text views match, so a label in a hidden part of the sheet is never returned.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View waitFor(View root, String text) throws Exception {
        View found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            Thread.sleep(10);
            // the sheet slides in on a 250 ms delay: let the main looper's clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            found = find(root, text);
        }
        // On failure, the message lists every text, marked (hidden) where not shown, along with
        // the latest toast.
        assertNotNull(text + " not among " + texts(root) + "; toast: " + ShadowToast.getTextOfLatestToast(), found);
        return found;
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + (view.isShown() ? "" : "(hidden)") + ",";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Taps the view, or its nearest ancestor that takes taps. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Climbs to the first view tagged with a SpecItemEntity; the label must lie inside one.
     */
    private static SpecItemEntity item(View label) {
        while (!(label.getTag() instanceof SpecItemEntity)) {
            label = (View) label.getParent();
        }
        return (SpecItemEntity) label.getTag();
    }

    @Test
    public void specSheetReturnsTheChosenSkuAndCount() throws Exception {
        StubServer.startForApp();
        // the link food's menu opens for a dish's first add (FoodActivity.selectSpec)
        Navigator.build("https://h5app.shop.example/apponly_selectspec_fororder.html").withInt("spuId", 702)
                .withString("specTitle", "拿铁").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectSpecOrderActivity.class.getName(), intent.getComponent().getClassName());
        SelectSpecOrderActivity sheet = Robolectric.buildActivity(SelectSpecOrderActivity.class, intent).setup().get();
        View root = sheet.getWindow().getDecorView();
        // Choosing 大杯 first narrows the temperatures to those a SKU exists for.
        tap(waitFor(root, "大杯"));
        // 大杯 comes only iced: 热 is off, and 冰 completes the sku with its price
        assertFalse(item(waitFor(root, "热")).isEnable());
        assertTrue(item(waitFor(root, "冰")).isEnable());
        tap(waitFor(root, "冰"));
        // A single SKU's price shows only once both values are chosen.
        waitFor(root, "¥30");
        // The expected count of 2 rests on this single iv_add tap.
        root.findViewById(R.id.iv_add).performClick();
        tap(waitFor(root, "确定"));

        ShadowActivity shadowSheet = shadowOf(sheet);
        assertEquals(Activity.RESULT_OK, shadowSheet.getResultCode());
        // 7022 is the SKU for 大杯 冰, the values chosen above.
        assertEquals(7022, shadowSheet.getResultIntent().getIntExtra("skuId", 0));
        assertEquals(2, shadowSheet.getResultIntent().getIntExtra("count", 0));
    }
}
