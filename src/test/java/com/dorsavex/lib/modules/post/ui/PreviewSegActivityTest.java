/*
 * Opens the segment preview for a segurl against a StubServer and waits for a known text of the
 * native rendering. Tapping tv_web_or_native must then relabel the switch "切换Native" and put a
 * YitWebView as the first child of the content container.
 */
package com.dorsavex.lib.modules.post.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.dorsavex.lib.modules.post.R;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The segment preview (extra segurl) shows the stand-in's segment natively; its switch shows it as a web page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PreviewSegActivityTest {

    /**
     * Depth-first search that returns the first TextView whose text contains the given substring
     * and that isShown, meaning it and all its ancestors are visible. Other views are searched
     * through their children; null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void segmentShowsNativelyThenAsWebPage() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewSegActivity.class)
                .putExtra("segurl", "https://h5app.store.example/segment/7001.html");
        PreviewSegActivity activity = Robolectric.buildActivity(PreviewSegActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Polls about 30 seconds, idling the main looper each round, until the segment's text
        // appears.
        for (int i = 0; i < 3000 && find(root, "龙泉窑梅子青釉") == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(find(root, "龙泉窑梅子青釉"));

        TextView switchView = activity.findViewById(R.id.tv_web_or_native);
        switchView.performClick();
        // A single idle is enough here: the switch is expected to swap the content without waiting
        // on the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("切换Native", switchView.getText().toString());
        assertTrue(((ViewGroup) activity.findViewById(R.id.content)).getChildAt(0) instanceof YitWebView);
    }
}
