/*
 * Opens the comment list through a Navigator link for spu 101 and checks, against StubServer's
 * comments, that both comments and the tab counts show, and that the picture filter leaves only
 * the comment with pictures. The helpers read the screen as text: texts gathers what is visible,
 * and waitFor re-reads it while the main looper runs until a given text appears or disappears.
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

import stubs.server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A comment link lists the product's comments from the stand-in; the picture filter keeps those with pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ProductCommentListActivityTest {

    /**
     * Depth-first, in view order. A view whose own visibility isn't VISIBLE is skipped with its
     * whole subtree, so text under a hidden parent is never listed.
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

    private static List<String> waitFor(View root, String text, boolean present) throws Exception {
        List<String> texts = texts(root, new ArrayList<>());
        // Up to 300 rounds of 10 ms. It returns the last snapshot without asserting, so callers
        // check the result themselves.
        for (int i = 0; i < 300 && texts.contains(text) != present; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        return texts;
    }

    @Test
    public void commentsAreListedAndFiltered() throws Exception {
        StubServer.startForApp();
        Navigator.build("/r/product/comment/list?spuId=101").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View root = Robolectric.buildActivity(ProductCommentListActivity.class, intent).setup().get().getWindow().getDecorView();
        List<String> texts = waitFor(root, "比想象的小一点，做工不错。", true);
        assertTrue(texts.toString(), texts.contains("釉色很温润，握着正合手。"));
        assertTrue(texts.toString(), texts.contains("全部(2)"));
        assertTrue(texts.contains("有图(1)"));
        assertFalse(texts.contains("木纹漂亮，排水顺畅。"));

        // After the filter tap the list reloads. Waiting for the first comment to vanish, rather
        // than for something to appear, is what shows that the filter took effect.
        root.findViewById(com.dorsavex.modules.productinfo.R.id.tv_hasImgComment).performClick();
        texts = waitFor(root, "比想象的小一点，做工不错。", false);
        assertFalse(texts.toString(), texts.contains("比想象的小一点，做工不错。"));
        assertTrue(texts.contains("釉色很温润，握着正合手。"));
    }
}
