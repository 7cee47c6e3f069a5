/*
 * Robolectric tests of CMSArtFragment hosted by FragmentHostActivity, which gets the fragment's
 * class name as the className extra. open starts the StubServer, builds the host and advances the
 * looper 100 ms. waitFor then polls until a text is shown or, with shown false, gone. textViews
 * walks visible views depth-first, and click finds a label and taps its nearest clickable
 * ancestor. The tests check the modules and works, that the modules still show when the works call
 * fails, and that the filter bar and popup narrow the works.
 */
package com.dorsavex.modules.v3.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.common.base.FragmentHostActivity;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.GatewayError;
import stubs.server.GatewayMethod;
import stubs.server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The art channel page (opened by class name: only the unbuilt v3 home tabs open it) shows the
 * stand-in's art page and its recommended works, which its filter bar and filter popup narrow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w400dp-h2400dp")
public class CMSArtFragmentTest {

    /**
     * Collects the TextViews themselves so click can walk up from them; a view that is not VISIBLE
     * hides its whole subtree.
     */
    private static List<TextView> textViews(View view, List<TextView> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.add((TextView) view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(root, new ArrayList<>())) texts.add(view.getText().toString());
        return texts;
    }

    /**
     * shown picks the direction: true waits until the text appears, false until it is gone; after
     * about 30 s the last list is returned and the caller's assertion decides.
     */
    private static List<String> waitFor(View root, String text, boolean shown) throws InterruptedException {
        List<String> texts = texts(root);
        for (int i = 0; i < 3000 && texts.contains(text) != shown; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root);
        }
        return texts;
    }

    private static View open() {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("className", CMSArtFragment.class.getName());
        View root = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page loads 100 ms after it shows
        return root;
    }

    @Test
    public void thePageShowsItsModulesAndWorks() throws Exception {
        View root = open();
        List<String> texts = waitFor(root, "秋山图", true);
        assertTrue(texts.toString(), texts.contains("艺术家") && texts.contains("艺术生活"));
        assertTrue(texts.toString(), texts.contains("秋山图") && texts.contains("海边的早晨"));
    }

    @Test
    public void theModulesShowWhenTheWorksFailToLoad() throws Exception {
        StubServer server = StubServer.startForApp();
        // register swaps in a handler that always throws and returns the previous one, which the
        // finally block puts back for later tests.
        GatewayMethod works = server.register("node_social.getArtPageHomeRecommendProductListV3", call -> {
            throw new GatewayError(GatewayError.UNKNOWN_ERROR, "服务繁忙");
        });
        try {
            // Waiting on a module text shows the modules render although the works call fails.
            List<String> texts = waitFor(open(), "艺术家", true);
            assertTrue(texts.toString(), texts.contains("艺术家") && texts.contains("艺术生活"));
        } finally {
            server.register("node_social.getArtPageHomeRecommendProductListV3", works);
        }
    }

    private static void click(View root, String text) {
        for (TextView view : textViews(root, new ArrayList<>())) {
            if (text.equals(view.getText().toString())) {
                // a tap lands on the nearest view that listens for it
                View target = view;
                // Stops at the first ancestor with a click listener, or at the top of the tree if
                // none has one; only the first matching label is tapped.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        // Fails the test when no visible TextView carries the text.
        throw new AssertionError("no " + text);
    }

    @Test
    public void theFilterBarAndPopupNarrowTheWorks() throws Exception {
        View root = open();
        waitFor(root, "水墨", true);
        // Choosing 水墨 in the bar drops 海边的早晨 while 秋山图 and 荷塘 stay.
        click(root, "水墨");
        List<String> texts = waitFor(root, "海边的早晨", false);
        assertFalse(texts.toString(), texts.contains("海边的早晨"));
        assertTrue(texts.toString(), texts.contains("秋山图") && texts.contains("荷塘"));

        // the popup shows the bar's choice and adds a group the bar does not show
        click(root, "1项");
        // The popup is the application's latest PopupWindow, and it is searched and clicked
        // through its own content view, not the page's.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(popup, "5000元以下", true);
        // Picking a price group and confirming narrows further: 荷塘 drops out and the bar's count
        // label moves from 1项 to 2项.
        click(popup, "5000元以下");
        click(popup, "确定");
        texts = waitFor(root, "荷塘", false);
        assertFalse(texts.toString(), texts.contains("荷塘"));
        assertTrue(texts.toString(), texts.contains("秋山图") && texts.contains("2项"));
    }
}
