/*
 * Opens CouponActivity for product 1001 with source product on a 400 by 1400 dp screen, with the
 * stub server answering. The test polls the visible text of the whole window. One test checks that
 * the platform coupon, the shop coupon and the 领取 label are listed and the empty notice is absent.
 * The other adds promotion JSON for a flash sale and checks that its tag and time are shown.
 */
package com.milania.common.widgets.coupon;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon sheet of a product lists the platform's and the product's shop coupons from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w400dp-h1400dp")
public class CouponActivityTest {

    /**
     * Visibility gates the whole subtree here: a hidden group's children are never read, so text
     * in gone sections does not count.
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
    public void productCouponsAreListed() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)
                .putExtra("source", "product").putExtra("id", "1001");
        // The decor view holds the whole window, so text shown anywhere in the sheet is collected.
        View root = Robolectric.buildActivity(CouponActivity.class, intent).setup().get().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // Polls up to 1500 rounds of a 10 ms sleep and 20 ms of looper time each, until the shop
        // coupon's line is on screen.
        for (int i = 0; i < 1500 && !texts.contains("茶器馆 茶器馆满199减30"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            texts = texts(root, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("全场满299减50"));
        assertTrue(texts.toString(), texts.contains("茶器馆 茶器馆满199减30"));
        // The label 领取 must appear at least once, and the empty notice must not.
        assertTrue(texts.contains("领取"));
        assertFalse(texts.contains("暂无可用优惠券"));
    }

    @Test
    public void flashSaleWithoutLinkIsShown() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)
                .putExtra("source", "product").putExtra("id", "1001")
                .putExtra("promotionjson", "{\"hasFlash\":true,\"flashPlayMethodTag\":\"限时秒杀\",\"flashTimeDesc\":\"12月20日 10:00开始\"}");
        View root = Robolectric.buildActivity(CouponActivity.class, intent).setup().get().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // The loop waits for the platform coupon, not the flash-sale text, so the flash-sale
        // checks run once coupons have loaded.
        for (int i = 0; i < 1500 && !texts.contains("全场满299减50"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            texts = texts(root, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("限时秒杀"));
        assertTrue(texts.toString(), texts.contains("12月20日 10:00开始"));
    }
}
