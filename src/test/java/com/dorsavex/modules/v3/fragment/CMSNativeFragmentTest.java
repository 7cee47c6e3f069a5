/*
 * Checks that CMSNativeFragment, hosted in FragmentHostActivity by class name with a page identity
 * extra, loads its floors through the stub server, and that a retry after a failed load still
 * reaches them. open() builds the host activity and moves the main looper 100 ms forward. floors()
 * then polls the visible text tree until the last expected floor title appears. Each test starts
 * the stub server before opening the page, because the page load goes through it.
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

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The v3 native CMS page (opened by class name: only the unbuilt v3 home tab opens it) loads its
 * page by identity from the stand-in and shows its floors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w400dp-h2400dp")
public class CMSNativeFragmentTest {

    /**
     * Walks the view tree depth-first and collects the text of each visible TextView. An invisible
     * or gone ViewGroup is skipped together with all its children, so text under a hidden parent
     * is never collected. Appends to the given list and returns that same list.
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

    /** Opens the page and lets its delayed load start. */
    private static View open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("className", CMSNativeFragment.class.getName())
                .putExtra("PARAM_PAGE_IDENTITY", "template_id_5157");
        View root = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get().getWindow().getDecorView();
        // idleFor moves the paused main looper clock forward by 100 ms, so tasks posted with a
        // delay up to then run before open returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page loads 100 ms after it shows
        return root;
    }

    /** The page's texts once its last floor shows, or after 30 s. */
    private static List<String> floors(View root) throws InterruptedException {
        List<String> texts = texts(root, new ArrayList<>());
        // Polls up to 3000 times at 10 ms, about 30 s in all. Each pass sleeps so work on other
        // threads can finish, runs the main looper's due tasks, and then reads the texts again. On
        // timeout it returns what is shown, so the assertions fail with the actual list.
        for (int i = 0; i < 3000 && !texts.contains("冬季艺术品拍卖专场"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        return texts;
    }

    @Test
    public void thePageShowsItsFloors() throws Exception {
        StubServer.startForApp();
        View root = open();
        List<String> texts = floors(root);
        // Passing texts.toString() as the message prints every visible text when the check fails.
        assertTrue(texts.toString(), texts.contains("我的拍卖") && texts.contains("保证金"));
        assertTrue(texts.toString(), texts.contains("拍卖专场") && texts.contains("冬季艺术品拍卖专场"));
    }

    @Test
    public void aRetryRightAfterAFailedLoadShowsTheFloors() throws Exception {
        StubServer server = StubServer.startForApp();
        // From now on every call to the page method throws a gateway error. The GatewayMethod that
        // register returns here is registered again before the retry and once more in finally.
        GatewayMethod page = server.register("node_cms.getIndexNativeData", call -> {
            throw new GatewayError(GatewayError.UNKNOWN_ERROR, "服务繁忙");
        });
        try {
            View root = open();
            View retry = null;
            // Waits until the refresh button exists and is shown, which is how the failed load
            // becomes visible. If it never shows, retry can still be null after about 30 s, and
            // the click below throws.
            for (int i = 0; i < 3000 && (retry == null || !retry.isShown()); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                retry = root.findViewById(com.milania.common.R.id.btn_refresh);
            }
            // The handler is put back before the click, so the load the retry starts can succeed.
            server.register("node_cms.getIndexNativeData", page);
            retry.performClick(); // well within the 3 s that the first load holds the page's guard
            List<String> texts = floors(root);
            assertTrue(texts.toString(), texts.contains("冬季艺术品拍卖专场"));
        } finally {
            // Runs even when an assertion failed, so the page method's handler is back in place
            // for later tests that use the same server.
            server.register("node_cms.getIndexNativeData", page);
        }
    }
}
