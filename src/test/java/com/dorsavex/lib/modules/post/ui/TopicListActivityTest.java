/*
 * Opens the topic list against a StubServer and gathers the visible text of the window tree until
 * one topic title appears. It then checks that another title is present and that the newest
 * topic's title comes earlier in layout order.
 */
package com.dorsavex.lib.modules.post.ui;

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

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The topic list shows the stand-in's topics, newest first, in their one- and several-image rows (one with two images). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class TopicListActivityTest {

    /**
     * Depth-first collection of visible TextView texts in child order. A view that is not VISIBLE
     * hides its whole subtree, and the given list is filled and returned.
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
    public void topicsAreListedNewestFirst() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class);
        View root = Robolectric.buildActivity(TopicListActivity.class, intent).setup().get().getWindow().getDecorView();
        List<String> texts = texts(root, new ArrayList<>());
        // The tree is re-read after each idle because rows appear only once the server's topics
        // are bound; the loop gives up after about 30 seconds.
        for (int i = 0; i < 3000 && !texts.contains("一周茶器专题"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        // Uses the full text list as the failure message so a mismatch shows what was on screen.
        assertTrue(texts.toString(), texts.contains("从壶到盏，配齐一套茶席"));
        // the newest topic has two images: its row shows them and leaves the third place empty
        assertTrue(texts.toString(), texts.indexOf("茶席两式") >= 0 && texts.indexOf("茶席两式") < texts.indexOf("一周茶器专题"));
    }
}
