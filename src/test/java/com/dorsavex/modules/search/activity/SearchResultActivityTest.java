/*
 * Drives SearchResultActivity in Robolectric against the stub server. It reaches the page by link
 * through Navigator, by typing into SearchActivity, or from the auction channel's search button.
 * Shared helpers find shown text, poll with real sleeps plus looper idling until a text or an
 * order of names appears, tap the nearest clickable ancestor, and draw the page repeatedly so
 * drawers can slide. The tests cover the product, shop, auction, art, content and user tabs, the
 * sort bars and filter panels, the column count, the keyword passed back to the search box, and
 * that a recreated user tab keeps a single Flutter child page.
 */
package com.dorsavex.modules.search.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorsavex.auction.modules.channel.AuctionChannelActivity;
import com.dorsavex.modules.productinfo.detail.ui.activity.ProductDetailsActivity;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.fragment.SearchFlutterRootFragment;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.dorsavex.modules.search.widgets.ArtTableBarsView;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.google.android.material.tabs.TabLayout;
import com.milania.common.base.app.AppContext;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A keyword search opens the result tabs with the stand-in's matching products and shops; a product opens its page; the
 * sort bar over the products re-sorts them. The auction channel's search lists the matching lots on the 拍卖 tab, whose
 * sort bar and filter panel work; the social search lists the matching art works on the 艺术 tab, whose sort bar and
 * filter panel work too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SearchResultActivityTest {

    /**
     * Each list names the results one tab may show; names() records only texts found in the given
     * list, so the list decides which texts count when reading the shown order.
     */
    private static final List<String> TEA = Arrays.asList("青瓷茶杯", "青瓷茶壶", "胡桃木茶盘", "竹制茶杯垫");
    private static final List<String> LOTS = Arrays.asList("山水立轴（纸本设色）", "寿山石印章", "竹雕山水笔筒");
    private static final List<String> ARTS = Arrays.asList("青绿山水小品", "远山册页", "山居秋暝", "寒山青瓷瓶");

    /**
     * Depth-first, exact-text, shown-only search that returns the first match in child order or
     * null.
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

    /**
     * Polls up to 300 times with a 10 ms real sleep and an idle of tasks already due, then asserts
     * with the searched text as the message.
     */
    private static View waitFor(View root, String text) throws Exception {
        View found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            found = find(root, text);
        }
        assertNotNull(text, found);
        return found;
    }

    @Test
    public void keywordSearchListsMatchingProductsAndShopsAndOpensAProduct() throws Exception {
        StubServer.startForApp();
        Navigator.build("/r/search/list?q=茶壶").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().visible().get().getWindow().getDecorView();

        View product = waitFor(page, "青瓷茶壶");
        // That name does not contain the keyword 茶壶, so it must be absent once the matching
        // product is shown.
        assertEquals(null, find(page, "青瓷茶杯"));
        while (!product.hasOnClickListeners()) product = (View) product.getParent();
        product.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), opened.getComponent().getClassName());

        ((View) waitFor(page, "店铺").getParent()).performClick();
        // The shop tab is tapped through its label's parent; seeing the shop's name shows that the
        // tab loaded results of its own.
        waitFor(page, "青瓷小铺");
    }

    /** The given names, in the order the result list shows them. */
    private static List<String> names(View view, List<String> of, List<String> out) {
        // Pre-order walk, so names come out in child order, which is the order of the rows on
        // screen. A name is added each time it is seen, so a repeated card appears twice. Views
        // that are not shown are skipped.
        if (view instanceof TextView && view.isShown() && of.contains(((TextView) view).getText().toString())) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) names(((ViewGroup) view).getChildAt(i), of, out);
        }
        return out;
    }

    private static void waitForOrder(View list, String order) throws Exception {
        // Compares ArrayList's toString form, for example "[a, b]", so the expected order is
        // written in that same form; up to 300 retries.
        for (int i = 0; i < 300 && !order.equals(names(list, TEA, new ArrayList<>()).toString()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(order, names(list, TEA, new ArrayList<>()).toString());
    }

    /** Waits until the first of the given names that the page shows is this one (a lot's card fills the screen). */
    private static void waitForFirst(View page, List<String> of, String first) throws Exception {
        // The names are read once before the loop, so a page already in the right state passes
        // with no wait. An empty list counts as not ready yet.
        List<String> shown = names(page, of, new ArrayList<>());
        for (int i = 0; i < 300 && (shown.isEmpty() || !first.equals(shown.get(0))); i++) {
            Thread.sleep(10);
            // Advances the looper clock by 20 ms per round, up to 6 seconds of looper time in
            // total, so delayed posts such as list animations can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            shown = names(page, of, new ArrayList<>());
        }
        // On timeout the assertion shows null when nothing from the list was shown at all.
        assertEquals(first, shown.isEmpty() ? null : shown.get(0));
    }

    /** Taps the view, or the nearest of its parents that takes taps. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** Runs the clock and draws the page: a drawer slides as it is drawn, and Robolectric draws nothing on its own. */
    private static void settle(View page) throws Exception {
        // 30 rounds, each advancing the looper clock 50 ms (1.5 s in all) and drawing the whole
        // page onto a 480×800 bitmap.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            page.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        }
    }

    private static String selectedTab(View page) {
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        // getText returns a CharSequence; String.valueOf turns it into a String, or into "null" if
        // the tab has no text.
        return String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }

    private static Intent started() {
        // Idles first so that a start posted to the main looper has run before the recorded intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The result page that the link opens. */
    private static View results(String link) {
        Navigator.build(link).navigate(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(SearchResultActivity.class, started()).setup().visible().get().getWindow().getDecorView();
    }

    /** Types the word into the search page that the intent opens and opens the result page that its search starts. */
    private static View search(Intent searchPage, String word) {
        // The search page is built from the given intent, so extras such as scene reach it before
        // the word is typed.
        View root = Robolectric.buildActivity(SearchActivity.class, searchPage).setup().get().getWindow().getDecorView();
        EditText edit = ((SearchLayout) root.findViewById(R.id.sl_search_keys)).searchEdit;
        edit.setText(word);
        // Sends the keyboard's search action to the edit field, which is what starts the result
        // page here.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = started();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        return Robolectric.buildActivity(SearchResultActivity.class, results).setup().visible().get().getWindow().getDecorView();
    }

    @Test
    public void auctionChannelSearchListsTheMatchingLotOnTheAuctionTab() throws Exception {
        StubServer.startForApp();
        AuctionChannelActivity channel = Robolectric.buildActivity(AuctionChannelActivity.class).setup().get();
        // The auction channel's search icon starts the search page; started() returns its intent,
        // and search() then runs the keyword from there.
        channel.findViewById(com.dorsavex.auction.R.id.iv_search).performClick();
        View page = search(started(), "瓶");
        waitFor(page, "青花缠枝莲纹瓶");
        // A search begun from the auction channel must open with the 拍卖 tab selected.
        assertEquals("拍卖", selectedTab(page));
        assertEquals(null, find(page, "紫砂石瓢壶"));
    }

    @Test
    public void auctionTabSortsTheLotsAndItsFilterPanelNarrowsThem() throws Exception {
        StubServer.startForApp();
        // scene and tabsType both come from the link, so the page opens on the auction tab
        // directly.
        View page = results("/r/search/list?q=山&scene=AUCTION&tabsType=AUCTION");
        // the lots of every venue in one order (each step waits for its answer): auction time, ending first; price,
        // highest first, then lowest; auction time again, ending first, then last
        waitForFirst(page, LOTS, "竹雕山水笔筒");
        // waitForFirst checks only the head of the list, so each tap is told apart from the one
        // before by which lot comes first.
        tap(find(page, "价格"));
        waitForFirst(page, LOTS, "寿山石印章");
        tap(find(page, "价格"));
        waitForFirst(page, LOTS, "山水立轴（纸本设色）");
        tap(find(page, "拍卖时间"));
        waitForFirst(page, LOTS, "竹雕山水笔筒");
        tap(find(page, "拍卖时间"));
        waitForFirst(page, LOTS, "寿山石印章");

        // the panel: the categories of the lots found, and how many lots a choice finds; confirming lists those
        tap(find(page, "筛选"));
        // The panel's texts are only waited for after the drawer has been drawn open.
        settle(page);
        waitFor(page, "分类");
        waitFor(page, "杂项");
        // The confirm button carries the count of lots that the current choice finds: 3 before a
        // category is picked, 1 after 书画 is picked.
        waitFor(page, "确认(3件拍品)");
        waitFor(page, "书画").performClick();
        waitFor(page, "确认(1件拍品)").performClick();
        settle(page);
        // After confirming, only the one 书画 lot remains, so it must come first.
        waitForFirst(page, LOTS, "山水立轴（纸本设色）");
    }

    @Test
    public void socialSearchListsTheMatchingArtWorksOnTheArtTab() throws Exception {
        StubServer.startForApp();
        // withString adds scene as an extra, so the search page it opens knows the social scene
        // before the word is typed.
        Navigator.build("/social/search").withString("scene", "SOCIAL").navigate(RuntimeEnvironment.getApplication());
        View page = search(started(), "山水");
        waitFor(page, "青绿山水小品");
        assertEquals("艺术", selectedTab(page));
        assertEquals(null, find(page, "青瓷盏"));
    }

    @Test
    public void artTabTappedAsTheTabsAppearListsItsWorks() throws Exception {
        StubServer.startForApp();
        View page = results("/r/search/list?q=山&scene=SOCIAL");
        ((View) waitFor(page, "艺术").getParent()).performClick();
        waitForFirst(page, ARTS, "青绿山水小品");
    }

    @Test
    public void productTabTappedAsTheTabsAppearListsItsProducts() throws Exception {
        StubServer.startForApp();
        // tabsType=SHOP makes the page open on the shop tab; tapping the product tab must still
        // load the products.
        View page = results("/r/search/list?q=茶&tabsType=SHOP");
        ((View) waitFor(page, "商品").getParent()).performClick();
        waitForFirst(page, TEA, "青瓷茶杯");
    }

    @Test
    public void artTabSortsTheWorksAndItsFilterPanelNarrowsThem() throws Exception {
        StubServer.startForApp();
        View page = results("/r/search/list?q=山&scene=SOCIAL&tabsType=ART");
        // the art tab's own sort bar (the other tabs have theirs): 综合, the file's order; 新品, newest first; 价格, lowest
        // first, then highest; 综合 again
        View bar = waitFor(page, "青绿山水小品");
        while (!(bar.findViewById(R.id.filterBar) instanceof ArtTableBarsView)) bar = (View) bar.getParent();
        bar = bar.findViewById(R.id.filterBar);
        waitForFirst(page, ARTS, "青绿山水小品");
        // Labels are looked up inside the bar, so a matching text elsewhere on the page cannot be
        // tapped by mistake.
        tap(find(bar, "新品"));
        waitForFirst(page, ARTS, "远山册页");
        tap(find(bar, "价格"));
        waitForFirst(page, ARTS, "寒山青瓷瓶");
        tap(find(bar, "价格"));
        waitForFirst(page, ARTS, "山居秋暝");
        tap(find(bar, "综合"));
        waitForFirst(page, ARTS, "青绿山水小品");

        // the panel: the media and authors of the works found; a medium chosen and the panel closed lists its works
        tap(find(bar, "筛选"));
        settle(page);
        waitFor(page, "材质");
        waitFor(page, "阿青");
        waitFor(page, "纸本水墨").performClick();
        // The panel closes with 确定 here, while the auction panel used a counted confirm button.
        waitFor(page, "确定").performClick();
        settle(page);
        waitForFirst(page, ARTS, "远山册页");
        // The full list must be exactly these two works, so the medium filter dropped both of the
        // others.
        assertEquals("[远山册页, 山居秋暝]", names(page, ARTS, new ArrayList<>()).toString());
    }

    @Test
    public void contentAndUserTabsOpenTheirFlutterPages() throws Exception {
        StubServer.startForApp();
        View page = results("/r/search/list?q=山水&scene=SOCIAL&tabsType=SOCIAL_USER");
        // The user tab's page is recognised by a shown text equal to its full link. The keyword is
        // encoded with Uri.encode, and only the user link ends with a source parameter taken from
        // SearchSourceUtil for scene SOCIAL.
        waitFor(page, "https://h5app.shop.example/searchresult/user?keyword=" + Uri.encode("山水") + "&type=&position=&original_word=&source=" + SearchSourceUtil.getSource("SOCIAL"));
        assertEquals("用户", selectedTab(page));
        ((View) find(page, "内容").getParent()).performClick();
        waitFor(page, "https://h5app.shop.example/searchresult/content?keyword=" + Uri.encode("山水") + "&type=&position=&original_word=");
        assertEquals("内容", selectedTab(page));
    }

    @Test
    public void aRecreatedUserTabKeepsOneFlutterPage() throws Exception {
        StubServer.startForApp();
        Navigator.build("/r/search/list?q=山水&scene=SOCIAL&tabsType=SOCIAL_USER").navigate(RuntimeEnvironment.getApplication());
        ActivityController<SearchResultActivity> controller = Robolectric.buildActivity(SearchResultActivity.class, started()).setup().visible();
        String userPage = "https://h5app.shop.example/searchresult/user?keyword=" + Uri.encode("山水") + "&type=&position=&original_word=&source=" + SearchSourceUtil.getSource("SOCIAL");
        waitFor(controller.get().getWindow().getDecorView(), userPage);
        // recreate destroys and rebuilds the activity, and the restored fragments come back with
        // it, so the link is awaited again on the new decor view.
        controller.recreate();
        waitFor(controller.get().getWindow().getDecorView(), userPage);
        int flutterPages = 0;
        // Adds up the child fragments of every SearchFlutterRootFragment; a page created twice
        // after recreation would make the sum larger than 1.
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof SearchFlutterRootFragment) {
                flutterPages += tab.getChildFragmentManager().getFragments().size();
            }
        }
        // only the shown 用户 tab has made its page
        assertEquals(1, flutterPages);
    }

    @Test
    public void searchBoxReopensTheSearchWithTheWholeKeyword() throws Exception {
        StubServer.startForApp();
        // Uri.encode turns "H&M" into "H%26M", so the & cannot split the query, and the q extra
        // must come back as the whole "H&M".
        View page = results("/r/search/list?q=" + Uri.encode("H&M"));
        page.findViewById(R.id.sl_search_result_keys).performClick();
        assertEquals("H&M", started().getStringExtra("q"));
    }

    @Test
    public void keywordResultsTakeTheColumnsThatTheServerAsks() throws Exception {
        StubServer.startForApp();
        View page = results("/r/search/list?q=茶");
        // The span count is read only after the first product is shown, once the server's answer
        // has set the layout.
        waitFor(page, "青瓷茶杯");
        // the stand-in asks for two columns (cardVHStyle DOUBLE)
        assertEquals(2, ((StaggeredGridLayoutManager) ((RecyclerView) page.findViewById(R.id.recyclerView)).getLayoutManager()).getSpanCount());
    }

    @Test
    public void keywordResultsShowTheSortBarWhoseSortsReorderThem() throws Exception {
        StubServer.startForApp();
        Navigator.build("/r/search/list?q=茶").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().visible().get().getWindow().getDecorView();
        View list = page.findViewById(R.id.recyclerView);
        // The default order, before any sort is tapped.
        waitForOrder(list, "[青瓷茶杯, 青瓷茶壶, 胡桃木茶盘, 竹制茶杯垫]");
        View bar = page.findViewById(R.id.llFilterBar);
        assertTrue(bar.isShown());

        // 销量 is clicked on its text view, while 价格 is clicked through its parent; each label has
        // its listener at a different level.
        find(bar, "销量").performClick();
        waitForOrder(list, "[胡桃木茶盘, 青瓷茶杯, 竹制茶杯垫, 青瓷茶壶]");
        ((View) find(bar, "价格").getParent()).performClick();
        // The price sort gives a third order, different from both the default order and the sales
        // order.
        waitForOrder(list, "[竹制茶杯垫, 青瓷茶杯, 青瓷茶壶, 胡桃木茶盘]");
    }
}
