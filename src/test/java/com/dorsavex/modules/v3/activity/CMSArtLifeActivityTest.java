/*
 * Robolectric tests of the art-life page reached through Navigator, checked by the texts it shows.
 * open starts the StubServer, resolves the link to an intent and builds CMSArtLifeActivity from
 * it. It then advances the looper 100 ms; waitFor polls until a given text is visible. texts
 * collects the text of every visible TextView depth-first, so list positions follow on-screen
 * order, which the price-sort test compares. The tests cover category switching, narrowing by an
 * artisan label, opening a work, and both directions of the price sort.
 */
package com.dorsavex.modules.v3.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.common.base.app.AppContext;
import com.milania.common.widgets.ArtProductView;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The art-life link opens the page with the stand-in's categories and the first one's works, each with room; a category tap lists its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w400dp-h2400dp")
public class CMSArtLifeActivityTest {

    /**
     * A view that is not VISIBLE hides its whole subtree, so hidden pages add nothing; depth-first
     * order puts earlier works earlier in the list.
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
     * Unlike texts, this also requires isShown, so a match under a hidden parent is passed over;
     * returns the first match depth-first, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Re-collects the texts each round and returns the last list even if the text never appeared,
     * leaving the caller's assertion to fail with that list as its message.
     */
    private static List<String> waitFor(View root, String text) throws InterruptedException {
        List<String> texts = texts(root, new ArrayList<>());
        for (int i = 0; i < 3000 && !texts.contains(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        return texts;
    }

    private static View open() {
        StubServer.startForApp();
        Navigator.build("https://h5app.store.example/r/artLife").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tall 400 by 2400 dp screen from @Config lets many rows lay out at once, so the works
        // can be read without scrolling.
        View root = Robolectric.buildActivity(CMSArtLifeActivity.class, intent).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page loads 100 ms after it shows
        return root;
    }

    @Test
    public void categoriesAndWorksShowAndACategoryTapListsItsWorks() throws Exception {
        View root = open();
        List<String> texts = waitFor(root, "柴烧茶盏");
        assertTrue(texts.toString(), texts.contains("艺术生活"));
        assertTrue(texts.toString(), texts.contains("茶器") && texts.contains("花器") && texts.contains("文房"));
        assertTrue(texts.toString(), texts.contains("柴烧茶盏") && texts.contains("锡制茶叶罐"));
        // A work from the second category must not show while the first category is selected.
        assertFalse(texts.toString(), texts.contains("青瓷梅瓶"));
        View work = find(root, "柴烧茶盏");
        // Climbs from the title TextView to the ArtProductView card holding it; a width above zero
        // means the card was measured with room.
        while (!(work instanceof ArtProductView)) {
            work = (View) work.getParent();
        }
        assertTrue("a work has room", work.getWidth() > 0);

        ((View) find(root, "花器").getParent()).performClick();
        texts = waitFor(root, "青瓷梅瓶");
        assertTrue(texts.toString(), texts.contains("青瓷梅瓶") && texts.contains("铜质小花插"));
        assertFalse(texts.toString(), texts.contains("柴烧茶盏"));
    }

    @Test
    public void anArtisanLabelNarrowsTheWorksAndAWorkOpensItsPage() throws Exception {
        View root = open();
        waitFor(root, "柴烧茶盏");
        // Tapping an artisan label narrows the works; the loop below keeps polling while the other
        // work still shows, since the old list can linger after the new one starts arriving.
        find(root, "周墨").performClick();
        List<String> texts = waitFor(root, "锡制茶叶罐");
        for (int i = 0; i < 3000 && texts.contains("柴烧茶盏"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("锡制茶叶罐") && !texts.contains("柴烧茶盏"));

        View work = find(root, "锡制茶叶罐");
        while (!(work instanceof ArtProductView)) {
            work = (View) work.getParent();
        }
        work.performClick();
        // The card starts the product page through the application, so the started intent is read
        // from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && String.valueOf(next.getComponent()).contains("ProductDetailsActivity"));
    }

    @Test
    public void thePriceSortGoesUpThenDownOnTheNextTap() throws Exception {
        View root = open();
        waitFor(root, "柴烧茶盏");
        // The sort control is the parent of the 价格 label; the same view is tapped twice.
        View price = (View) find(root, "价格").getParent();
        price.performClick();
        List<String> texts = texts(root, new ArrayList<>());
        // Polls while 竹编茶则 still comes after 柴烧茶盏; ascending price must put 竹编茶则 first, then 柴烧茶盏,
        // then 锡制茶叶罐.
        for (int i = 0; i < 3000 && texts.indexOf("竹编茶则") > texts.indexOf("柴烧茶盏"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.indexOf("竹编茶则") < texts.indexOf("柴烧茶盏")
                && texts.indexOf("柴烧茶盏") < texts.indexOf("锡制茶叶罐"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        // The second tap on the same control reverses the sort, so descending puts 锡制茶叶罐 first and
        // 竹编茶则 last.
        price.performClick();
        // texts still holds the ascending order here, with 锡制茶叶罐 after 竹编茶则, so the loop polls
        // until that flips.
        for (int i = 0; i < 3000 && texts.indexOf("锡制茶叶罐") > texts.indexOf("竹编茶则"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.indexOf("锡制茶叶罐") < texts.indexOf("柴烧茶盏")
                && texts.indexOf("柴烧茶盏") < texts.indexOf("竹编茶则"));
    }
}
