/*
 * Opens CategoryActivity against the StubServer gateway and reads what the screen shows from its
 * visible TextViews. It polls until an expected product title appears. The tests check the first
 * sub-category's products, groups opening and closing, tab switching, and that a chosen tab
 * survives closing and reopening its group. One test wraps the TREE answer; tree keeps the method
 * registered before it, and the After hook registers that method back so later tests get the
 * original tree.
 */
package com.dorsavex.modules.category;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.milania.common.base.app.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.GatewayMethod;
import stubs.server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The category screen loads the tree from the stand-in and shows the first sub-category's products; its groups open and
 * close, and a sub-category tab shows that sub-category's products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CategoryActivityTest {

    /**
     * Gateway method whose answer is the category tree; used to swap and restore that answer.
     */
    private static final String TREE = "node_fcategoryV4Client.getFCategoryV4";
    /**
     * The method that answered TREE before a test replaced it; it stays null in tests that replace
     * nothing, and the After hook then does nothing.
     */
    private GatewayMethod tree;

    @After
    public void restoreTheTreeAnswer() {
        if (tree != null) {
            StubServer.startForApp().register(TREE, tree);
        }
    }

    /**
     * Skips a view and its whole subtree unless the view's own visibility is VISIBLE, so text
     * under a hidden parent is left out.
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

    /**
     * Up to 300 tries at 10 ms, about 3 s, draining the looper each time; the last snapshot is
     * returned without throwing so callers can print it.
     */
    private static List<String> waitFor(View root, String text) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && !texts.contains(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        return texts;
    }

    @Test
    public void categoryShowsItsProducts() throws Exception {
        StubServer.startForApp();
        View root = Robolectric.buildActivity(CategoryActivity.class).setup().get().getWindow().getDecorView();
        List<String> texts = waitFor(root, "青瓷茶杯");
        assertTrue(texts.toString(), texts.contains("青瓷茶杯"));
        assertTrue(texts.contains("家居生活"));
        assertTrue(texts.contains("竹制茶杯垫"));
        // 青瓷茶壶 is listed under the 茶壶 tab, as the next test shows, so its absence means only the
        // first sub-category's products are listed.
        assertTrue(!texts.contains("青瓷茶壶"));
    }

    /**
     * Returns the first shown TextView, depth first, whose text equals the given text exactly, or
     * null when none does.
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
    public void collapsingTheLastGroupAndChoosingASubCategoryTabShowsItsProducts() throws Exception {
        StubServer.startForApp();
        View root = Robolectric.buildActivity(CategoryActivity.class).setup().get().getWindow().getDecorView();
        waitFor(root, "青瓷茶杯");
        // Each tap is followed by a wait for a text that shows only after the tapped group has
        // changed state.
        find(root, "艺术收藏").performClick();
        assertTrue(waitFor(root, "瓷器").contains("瓷器"));
        find(root, "家居生活").performClick();
        assertTrue(waitFor(root, "茶具").contains("茶具"));

        ((View) find(root, "茶壶").getParent()).performClick();
        List<String> texts = waitFor(root, "青瓷茶壶");
        assertTrue(texts.toString(), texts.contains("青瓷茶壶"));
    }

    @Test
    public void reopeningAGroupKeepsTheSubCategoryChosenInIt() throws Exception {
        // 家居生活 gets a second sub-category, 壶具: the category 茶壶 (302) by another name.
        tree = StubServer.startForApp().register(TREE, call -> {
            // deepCopy keeps the earlier method's answer unchanged; the first entry of value,
            // 家居生活, gains a child with id 302 and title 壶具, giving the group a second tab.
            JsonObject answer = tree.call(call).deepCopy();
            JsonObject pots = new JsonObject();
            pots.addProperty("id", 302);
            pots.addProperty("title", "壶具");
            answer.getAsJsonArray("value").get(0).getAsJsonObject().getAsJsonArray("children").add(pots);
            return answer;
        });
        View root = Robolectric.buildActivity(CategoryActivity.class).setup().get().getWindow().getDecorView();
        waitFor(root, "青瓷茶杯");
        find(root, "壶具").performClick();
        assertTrue(waitFor(root, "青瓷茶壶").contains("青瓷茶壶"));

        // Closing the group and opening it again shows 壶具 again, not its first sub-category.
        find(root, "家居生活").performClick();
        // Draining between the taps lets the collapse finish before the second tap reopens the
        // group.
        shadowOf(Looper.getMainLooper()).idle();
        find(root, "家居生活").performClick();
        // 青瓷茶杯 should never appear here, so this wait runs its full ~3 s, and the returned
        // snapshot is then checked for the chosen tab's product.
        List<String> texts = waitFor(root, "青瓷茶杯");
        assertTrue(texts.toString(), texts.contains("青瓷茶壶"));
        assertFalse(texts.toString(), texts.contains("青瓷茶杯"));
    }
}
