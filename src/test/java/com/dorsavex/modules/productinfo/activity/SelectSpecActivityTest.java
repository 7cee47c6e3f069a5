/*
 * Opens the spec sheet for spu 101 through a Navigator link that carries two sellable SKUs as
 * JSON. It makes a full choice by tapping labels, checks the shown price, daily price, stock and
 * selection line, then checks the skuId in the result. The helpers search the decor view by text:
 * find and waitFor locate a shown label while advancing the looper clock, tap climbs to the view
 * that takes clicks, and item reads the SpecItemEntity tag carrying a value's enabled state. texts
 * only builds the failure message.
 */
package com.dorsavex.modules.productinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.StockInfo;
import com.dorsavex.modules.productinfo.entity.SpecItemEntity;
import com.milania.navigator.Navigator;
import com.milania.utils.ResourceJsonUtils;

import java.time.Duration;
import java.util.Arrays;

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

/**
 * The spec sheet opened with the caller's sellable SKUs: values of SKUs out of stock are off, a full choice shows that
 * SKU's price and stock from the caller's list, and the sheet returns its skuId.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectSpecActivityTest {

    /**
     * Pre-order search that returns the first match. isShown requires the view and all its
     * ancestors to be visible, so labels in hidden parts of the sheet are passed over.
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

    private static String texts(View view) {
        // Hidden text views are still listed, marked (hidden), so a failure message shows labels
        // that exist but couldn't be found.
        if (view instanceof TextView) return ((TextView) view).getText() + (view.isShown() ? "" : "(hidden)") + ",";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static View waitFor(View root, String text) throws Exception {
        View found = null;
        // Up to 300 rounds; idleFor moves the looper's clock 10 ms each round, about 3 s in all.
        // If the label never shows, the assertion fails with every text and the latest toast.
        for (int i = 0; i < 300 && found == null; i++) {
            Thread.sleep(10);
            // the sheet slides in on a 250 ms delay: let the main looper's clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            found = find(root, text);
        }
        assertNotNull(text + " not among " + texts(root) + "; toast: " + ShadowToast.getTextOfLatestToast(), found);
        return found;
    }

    private static void tap(View view) {
        // A label itself may have no listener. The climb stops at the first ancestor that has one,
        // or at the top view, which is clicked either way.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static SpecItemEntity item(View label) {
        // Precondition: the label lies inside a view tagged with a SpecItemEntity; the climb goes
        // upward until it reaches that view.
        while (!(label.getTag() instanceof SpecItemEntity)) {
            label = (View) label.getParent();
        }
        return (SpecItemEntity) label.getTag();
    }

    /**
     * Price and dailyPrice are in hundredths: once SKU 1001 is chosen, its 9900 shows as ¥99 and
     * its 12800 as ¥128.
     */
    private static StockInfo stock(int skuId, int stock, int price, long dailyPrice) {
        StockInfo info = new StockInfo();
        info.skuId = skuId;
        info.stock = stock;
        info.price = price;
        info.dailyPrice = dailyPrice;
        return info;
    }

    @Test
    public void fullChoiceShowsTheCallersPriceAndReturnsTheSku() throws Exception {
        StubServer.startForApp();
        Navigator.build("https://h5app.store.example/apponly_selectspec.html").withInt("spuId", 101).withInt("spuStock", 13)
                .withString("skuStockInfos", ResourceJsonUtils.toJson(Arrays.asList(stock(1001, 4, 9900, 12800), stock(1011, 6, 8900, 11800))))
                .navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectSpecActivity.class.getName(), intent.getComponent().getClassName());
        SelectSpecActivity sheet = Robolectric.buildActivity(SelectSpecActivity.class, intent).setup().get();
        View root = sheet.getWindow().getDecorView();
        // The spuStock of 13 from the link is what the sheet shows before a full choice.
        waitFor(root, "剩余库存 13");
        // 一对 is sold only in 青色, whose pair is out of stock
        assertFalse(item(waitFor(root, "一对")).isEnable());
        tap(waitFor(root, "青色"));
        tap(waitFor(root, "一只"));
        waitFor(root, "¥99");
        waitFor(root, "¥128");
        // 4 is SKU 1001's stock from the caller's list, replacing the spu-wide 13.
        waitFor(root, "剩余库存 4");
        waitFor(root, "已选规格：青色,一只");
        // 白色 comes as 一只 too
        assertTrue(item(waitFor(root, "白色")).isEnable());
        tap(waitFor(root, "确定"));

        ShadowActivity shadowSheet = shadowOf(sheet);
        assertEquals(Activity.RESULT_OK, shadowSheet.getResultCode());
        // 1001 is the SKU whose price and stock were shown for 青色 一只.
        assertEquals(1001, shadowSheet.getResultIntent().getIntExtra("skuId", 0));
    }
}
