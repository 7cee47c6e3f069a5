/*
 * Opens the store list through a Navigator link and checks the rendered text of the started
 * YitStoreListActivity. The helper flattens visible text into document order. The test polls until
 * the last awaited store is shown, and the assertions then rely on positions in that flattened
 * list.
 */
package com.dorsavex.modules.productinfo.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store list link shows the product's head and the stores that carry it, the given store first, with its stock state. */
@RunWith(RobolectricTestRunner.class)
public class YitStoreListActivityTest {

    /**
     * Collects text depth-first in child order, so a TextView's text lands before any text laid
     * out after it. A view that is not VISIBLE is skipped together with its whole subtree.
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
    public void storesCarryingTheProductAreListed() throws Exception {
        StubServer.startForApp();
        Navigator.build("https://h5app.shop.example/r/storeList?spuId=101&storeId=502").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YitStoreListActivity.class.getName(), intent.getComponent().getClassName());
        View root = Robolectric.buildActivity(YitStoreListActivity.class, intent).setup().get().getWindow().getDecorView();
        List<String> texts = texts(root, new ArrayList<>());
        // Polls for up to 3000 rounds of 10 ms, idling the main looper each time so posted
        // responses get bound, and rebuilds the list each round.
        for (int i = 0; i < 3000 && !texts.contains("静安门店"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("青瓷茶杯"));
        // indexOf gives -1 for a missing name, so the first check keeps a missing 徐汇门店 from
        // passing the ordering test.
        assertTrue(texts.toString(), texts.indexOf("徐汇门店") >= 0 && texts.indexOf("徐汇门店") < texts.indexOf("静安门店"));
        // The entry two places after a store name is its stock state, so a visible text added or
        // removed between them breaks these checks.
        assertEquals(texts.toString(), "无货", texts.get(texts.indexOf("徐汇门店") + 2));
        assertEquals(texts.toString(), "有货", texts.get(texts.indexOf("静安门店") + 2));
    }
}
