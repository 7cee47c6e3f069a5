/*
 * Robolectric tests that open CraftManCategoryActivity the way a route link would. Navigator turns
 * the route into an Intent, the shadow application hands back that recorded Intent, and
 * Robolectric builds the activity from it. Data comes from the shared StubServer. One test wraps
 * its category-info method to strip a reply's facet values, and @After registers the original
 * handler again. Because loading is asynchronous, each check polls the decor or drawer view tree
 * for a given text while draining the main looper, and each test destroys the activity and drains
 * once more at the end.
 */
package com.dorsavex.module.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.craftman.R;
import com.dorsavex.module.fragment.FilterFragment;
import com.google.gson.JsonObject;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.GatewayMethod;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A craftsmen category link lists the category's products with its sub-category tabs; a tab narrows the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CraftManCategoryActivityTest {

    /**
     * Gateway method whose handler the facet test wraps.
     */
    private static final String CATEGORY_INFO = "node_artisan.getArtisanCategoryInfo";
    private GatewayMethod categoryInfo;

    @After
    public void restoreTheCategoryAnswer() {
        if (categoryInfo != null) {
            StubServer.startForApp().register(CATEGORY_INFO, categoryInfo);
        }
        // Also clears the login that the address test sets, so later tests start signed out.
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly, or
     * null. Visibility is not checked, so hidden views count as found.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Up to 300 rounds, about three seconds, of a 10 ms sleep and a main-looper drain before each
     * search, so posted work can land. It fails with the text as the message if the text never
     * shows.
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
    public void categoryLinkListsProductsAndATabNarrowsThem() throws Exception {
        StubServer.startForApp();
        // The link's Intent is recorded instead of launched; building the activity from it gives
        // the activity the link's craftId.
        Navigator.build("/r/craftsClass?craftId=1").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CraftManCategoryActivity> controller = Robolectric.buildActivity(CraftManCategoryActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(root, "陶瓷");
        waitFor(root, "龙泉青瓷品茗杯");
        waitFor(root, "茶杯");

        // Clicking a sub-category tab must replace the list. The tab's product appears, the
        // earlier product goes, and the drawer's count text shows one product.
        waitFor(root, "花器").performClick();
        waitFor(root, "青花梅瓶");
        // find ignores visibility, so null here means the earlier product's view has left the
        // tree, not merely been hidden.
        assertNull(find(root, "龙泉青瓷品茗杯"));
        waitFor(root, "确定(1件商品)");
        // Destroying and then draining lets teardown and any pending callbacks run before the next
        // test.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerCountsWhatThePriceRangeLeavesWithReversedBoundsSwapped() throws Exception {
        StubServer.startForApp();
        Navigator.build("/r/craftsClass?craftId=1").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CraftManCategoryActivity> controller = Robolectric.buildActivity(CraftManCategoryActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(root, "确定(5件商品)");

        // 500 to 200 yuan, typed the wrong way round: the query swaps them and sends fen.
        FilterFragment filter = controller.get().filterFragment;
        // The edits are filled and queryProductCount is called directly, without a click on the
        // drawer.
        filter.minPriceEdit.setText("500");
        filter.maxPriceEdit.setText("200");
        filter.queryProductCount();
        // Both getters must report the swapped bounds, and filterParams must hold the minimum in
        // fen: 200 yuan × 100 = 20000.
        assertEquals("200", filter.getMinPrice());
        assertEquals("500", filter.getMaxPrice());
        assertEquals(20000, filter.filterParams.minPrice);
        // Of the category's five products, 328 and 458 yuan lie in the range.
        waitFor(root, "确定(2件商品)");
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedCategoryWhoseFacetComesBackWithoutValuesStillReloads() throws Exception {
        // The answer to a narrowed reload has the category facet without values.
        categoryInfo = StubServer.startForApp().register(CATEGORY_INFO, call -> {
            // categoryInfo is read when the lambda runs, by which time it holds the handler that
            // register returned, so the wrapper calls that handler and not itself.
            JsonObject answer = categoryInfo.call(call);
            if (call.json("param").getAsJsonObject().has("l3CategoryIds")) {
                answer.getAsJsonObject("facet").getAsJsonArray("facetItems").get(0).getAsJsonObject().remove("attributeValues");
            }
            return answer;
        });
        Navigator.build("/r/craftsClass?craftId=1").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CraftManCategoryActivity> controller = Robolectric.buildActivity(CraftManCategoryActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(root, "确定(5件商品)");

        // 茶杯 picked in the drawer, which then closes: the first page reloads with that category.
        View tag = waitFor(controller.get().filterFragment.getView(), "茶杯");
        // Climbs from the matched TextView to its ancestor with id fl_tag, and that ancestor is
        // what gets clicked.
        while (tag.getId() != R.id.fl_tag) {
            tag = (View) tag.getParent();
        }
        tag.performClick();
        waitFor(root, "确定(3件商品)");
        // Passing false turns off animation, so the drawer opens and closes at once.
        controller.get().drawerLayout.openDrawer(GravityCompat.END, false);
        controller.get().drawerLayout.closeDrawer(GravityCompat.END, false);
        // Polls for up to about three seconds until the activity's result list holds the 3
        // products the narrowed count showed.
        for (int i = 0; i < 300 && controller.get().categoryInfo.result.size() != 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, controller.get().categoryInfo.result.size());

        // 重置 in the drawer clears the pick, the facet without values too.
        controller.get().filterFragment.getView().findViewById(R.id.tv_reset).performClick();
        // The count must return to five after the reset, even though the last reply's facet had no
        // values left to clear.
        waitFor(root, "确定(5件商品)");
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resetShowsTheExpandedAddressesCollapsed() throws Exception {
        // User 20001 has two addresses: the drawer shows the first and 展开全部 for the other.
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        // utk is the token the shared server issues for 20001. Setting the login before the route
        // opens means the drawer loads this user's addresses.
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        Navigator.build("/r/craftsClass?craftId=1").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CraftManCategoryActivity> controller = Robolectric.buildActivity(CraftManCategoryActivity.class, intent).setup();
        View drawer = controller.get().filterFragment.getView();
        waitFor(drawer, "展开全部");
        // rl_select expands the list, so the second address row becomes visible.
        drawer.findViewById(R.id.rl_select).performClick();
        ViewGroup addresses = drawer.findViewById(R.id.ll_container);
        assertEquals(View.VISIBLE, addresses.getChildAt(1).getVisibility());

        // 重置 rebuilds the list with 展开全部 and the arrow down: the second address folds away.
        drawer.findViewById(R.id.tv_reset).performClick();
        waitFor(drawer, "展开全部");
        // addresses still refers to the container found before the reset; after the rebuild its
        // second child must be GONE again.
        assertEquals(View.GONE, addresses.getChildAt(1).getVisibility());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
