package com.dorsavex.modules.category;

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

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The category screen loads the tree from the stand-in and shows the first sub-category's products; its groups open and
 * close, and a sub-category tab shows that sub-category's products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CategoryActivityTest {

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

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
        assertTrue(!texts.contains("青瓷茶壶"));
    }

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
        find(root, "艺术收藏").performClick();
        assertTrue(waitFor(root, "瓷器").contains("瓷器"));
        find(root, "家居生活").performClick();
        assertTrue(waitFor(root, "茶具").contains("茶具"));

        ((View) find(root, "茶壶").getParent()).performClick();
        List<String> texts = waitFor(root, "青瓷茶壶");
        assertTrue(texts.toString(), texts.contains("青瓷茶壶"));
    }
}
