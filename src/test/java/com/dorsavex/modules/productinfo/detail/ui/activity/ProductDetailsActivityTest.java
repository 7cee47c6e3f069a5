/*
 * Drives the product page and the screens it opens under Robolectric, against StubServer. Each
 * test may sign a user in through AppSession, navigates a product link, takes the started Intent
 * from the application shadow and builds that activity with setup. It then looks for views by
 * their exact visible text. The find, waitFor, cartCount and collected helpers share one polling
 * pattern, sleeping 10 ms and idling the main looper up to 300 times. Several tests query the
 * server again to check what a tap changed.
 */
package com.dorsavex.modules.productinfo.detail.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.request.CartCountRequest;
import com.dorsavex.m.app.client.api.request.CollectSpu_GetSpuCollectState;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_RelatedTopicsList;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.m.app.client.api.response.CartCountResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.activity.RecommendCollectActivity;
import com.dorsavex.modules.productinfo.activity.SelectSpecForDetailActivity;
import com.dorsavex.modules.productinfo.detail.adapter.ProductTopicAdapter;
import com.dorsavex.modules.productinfo.detail.adapter.ProductTopicVH;
import com.dorsavex.modules.productinfo.widget.CombinationImg.ProductMealView;
import com.dorsavex.modules.productinfo.detailselect.activity.ProductDetailSelectActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.coupon.CouponActivity;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubs.server.GatewayMethod;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A product link opens the product page with the stand-in product; its spec sheet adds the chosen sku to the cart; its
 * comments open in place with their time and spec; an unknown product shows the error view; its combo cards open the combo page with the combo's products, which adds them to the cart, and whose spec choices count
 * in its price; its coupon row opens the product's coupon sheet, which receives a coupon; its related-topics module shows its
 * topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ProductDetailsActivityTest {

    /**
     * AppSession is a shared singleton, so clearing the login after each test keeps one test's
     * user out of the next, including tests that never sign in.
     */
    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Returns the first match in depth-first order. The visibility test applies only to the
     * matching TextView itself, while children of a hidden group are still searched, so a match
     * can sit inside a group that is not shown. The text must be equal exactly, spaces included,
     * so 收藏 does not match 已收藏.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Sleeps and idles before each look, for up to 300 rounds, then fails with the wanted text as
     * the message. It returns the view so callers can tap it.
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

    /** Taps the view, or its nearest ancestor that takes taps. */
    private static void tap(View view) {
        // Climbs until it reaches a view with a click listener or the top view, whose parent is
        // not a View. The top view is clicked even if nothing listens.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Asks the server for the cart count and polls for the answer. If no success arrives in time,
     * unboxing the null slot into int throws a NullPointerException.
     */
    private static int cartCount() throws Exception {
        Integer[] count = {null};
        ApiClient.request(new CartCountRequest(), new ApiCallback<CartCountResponse>() {
            @Override
            public void onSuccess(CartCountResponse result) {
                count[0] = result.count;
            }
        });
        for (int i = 0; i < 300 && count[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count[0];
    }

    /**
     * Runs on a screen 1000dp tall. Signs in user 831 and reads its cart count first as the
     * baseline, then checks the product head, the price range and the effect of adding one chosen
     * sku.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void productPageShowsTheProductAndAddsTheChosenSkuToTheCart() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 831;
        login.utk = StubServer.startForApp().issueToken(831);
        AppSession.getInstance().setUserLoginInfo(login);
        int before = cartCount();

        Navigator.build("/r/product?product_id=101").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(page, "青瓷茶杯");
        waitFor(page, "¥118~248");

        // The page's add button starts ProductDetailSelectActivity. The sheet is built from that
        // Intent as its own activity, so taps on it are checked on its own decor view.
        tap(waitFor(page, "加入购物袋"));
        Intent sheetIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailSelectActivity.class.getName(), sheetIntent.getComponent().getClassName());
        View sheet = Robolectric.buildActivity(ProductDetailSelectActivity.class, sheetIntent).setup().get().getWindow().getDecorView();
        // Choosing 白色 and 一只 fixes a single sku, so the price narrows from the range ¥118~248 to
        // ¥118.
        tap(waitFor(sheet, "白色"));
        tap(waitFor(sheet, "一只"));
        waitFor(sheet, "¥118");
        tap(waitFor(sheet, "加入购物袋"));
        // cartCount already polls the looper, so this loop re-queries until the count moves or 300
        // rounds pass. The next assertion then requires exactly one added item.
        for (int i = 0; i < 300 && cartCount() == before; i++) {
            Thread.sleep(10);
        }
        assertEquals(before + 1, cartCount());

        // The review heading carries the count 2. tv_check_all opens the comments on the same
        // page, which show a comment's date and its spec joined by a bar.
        waitFor(page, "商品评价（2）");
        page.findViewById(R.id.tv_check_all).performClick();
        waitFor(page, "比想象的小一点，做工不错。");
        waitFor(page, "2026-10-20 | 白色,单只");

        // its end: the 猜你喜欢 cards
        RecyclerView details = page.findViewById(R.id.rv_details);
        for (int i = 0; i < 300 && find(page, "竹制茶杯垫") == null; i++) {
            details.scrollToPosition(details.getAdapter().getItemCount() - 1);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(page, "竹制茶杯垫");
    }

    @Test
    public void unknownProductShowsTheErrorViewWithItsRetry() throws Exception {
        // Product 999 makes the page show its error view text and its retry label; this test signs
        // no one in.
        StubServer.startForApp();
        Navigator.build("/r/product?product_id=999").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(page, "商品不存在");
        waitFor(page, "重新加载");
    }

    /**
     * Signs in user 835 and buys 白色 一只 straight from the sheet. The next started Intent must carry
     * a navigatorPath extra ending in the checkout link with skuid 1011 and qty 1, and the failure
     * message prints the whole Intent.
     */
    @Test
    public void buyNowWithTheChosenSkuOpensTheCheckout() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 835;
        login.utk = StubServer.startForApp().issueToken(835);
        AppSession.getInstance().setUserLoginInfo(login);
        Navigator.build("/r/product?product_id=101").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(page, "青瓷茶杯");
        tap(waitFor(page, "立即购买"));
        Intent sheetIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View sheet = Robolectric.buildActivity(ProductDetailSelectActivity.class, sheetIntent).setup().get().getWindow().getDecorView();
        tap(waitFor(sheet, "白色"));
        tap(waitFor(sheet, "一只"));
        tap(waitFor(sheet, "立即购买"));
        Intent checkout = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(checkout);
        String link = checkout.getStringExtra("navigatorPath");
        assertTrue(checkout.toUri(0), link != null && link.endsWith("/r/checkout?skuid=1011&qty=1")); // 白色 一只, one of it
    }

    /**
     * Product 103 starts out not collected: the first tap turns 收藏 into 已收藏, the second turns it
     * back, and the server then reports false. One more tap must leave both the label and the
     * server state collected.
     */
    @Test
    public void collectButtonCollectsAndUncollectsTheProduct() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 832;
        login.utk = StubServer.startForApp().issueToken(832);
        AppSession.getInstance().setUserLoginInfo(login);

        Navigator.build("/r/product?product_id=103").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        tap(waitFor(page, "收藏"));
        tap(waitFor(page, "已收藏"));
        waitFor(page, "收藏");
        assertEquals(false, collected(103));
        tap(waitFor(page, "收藏"));
        waitFor(page, "已收藏");
        assertEquals(true, collected(103));
    }

    /**
     * Signs in user 833 on flash-sale product 103. Setting the reminder flips 开抢提醒 to 取消提醒, and
     * cancelling it from the 活动详情 dialog must flip the page's label back, so both places follow
     * one reminder state.
     */
    @Test
    public void activityNoticeSetsAndCancelsTheReminder() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 833;
        login.utk = StubServer.startForApp().issueToken(833);
        AppSession.getInstance().setUserLoginInfo(login);

        Navigator.build("/r/product?product_id=103").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        View page = activity.getWindow().getDecorView();
        waitFor(page, "限时购");
        tap(waitFor(page, "开抢提醒"));
        waitFor(page, "取消提醒");

        tap(waitFor(page, "活动详情"));
        // The dialog is added as a fragment tagged warmUp after the tap, so the loop idles the
        // looper until the fragment manager holds it. Its dialog has its own window, so the search
        // runs on that window's decor view, not on the page.
        for (int i = 0; i < 300 && activity.getSupportFragmentManager().findFragmentByTag("warmUp") == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View layer = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("warmUp"))
                .getDialog().getWindow().getDecorView();
        waitFor(layer, "活动预告");
        tap(waitFor(layer, "取消提醒"));
        waitFor(page, "开抢提醒");
    }

    /**
     * Needs no sign-in. The shop row's 在售商品 2 件 text opens the shop home, which is checked by its
     * class name given as a string.
     */
    @Test
    public void productPageShowsItsShopWhichOpensTheShopPage() throws Exception {
        StubServer.startForApp();
        Navigator.build("/r/product?product_id=101").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(page, "青瓷茶壶");
        tap(waitFor(page, "在售商品 2 件"));
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorsavex.modules.shop.home.ui.ShopHomeActivity", shop.getComponent().getClassName());
    }

    /**
     * Signs in user 834 and reads the cart baseline. The card 搭配立省60元 under the combo heading
     * opens RecommendCollectActivity. Its figures agree with each other: 677 − 617 = 60 yuan
     * saved.
     */
    @Test
    public void comboCardOpensTheComboPageWhichAddsTheSetToTheCart() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 834;
        login.utk = StubServer.startForApp().issueToken(834);
        AppSession.getInstance().setUserLoginInfo(login);
        int before = cartCount();
        Navigator.build("/r/product?product_id=103").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(page, "搭配最高省80元");
        tap(waitFor(page, "搭配立省60元"));
        Intent combo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecommendCollectActivity.class.getName(), combo.getComponent().getClassName());
        View comboPage = Robolectric.buildActivity(RecommendCollectActivity.class, combo).setup().get().getWindow().getDecorView();
        waitFor(comboPage, "竹制茶杯垫");
        waitFor(comboPage, "胡桃木茶盘");
        waitFor(comboPage, "¥617");
        waitFor(comboPage, "已省60元");
        RecyclerView list = comboPage.findViewById(R.id.recyclerView);
        // The range ¥677~1195 is looked for only after scrolling to the last row, since the
        // RecyclerView binds rows near the viewport.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(comboPage, "¥677~1195");
        tap(waitFor(comboPage, "加入购物袋"));
        for (int i = 0; i < 300 && cartCount() == before; i++) {
            Thread.sleep(10);
        }
        assertEquals(before + 3, cartCount()); // the tray and two coasters
    }

    @Test
    public void comboProductsSpecChoiceCountsInTheComboPrice() throws Exception {
        StubServer.startForApp();
        // Opens combo 902 for product 103 straight through its link, with no sign-in.
        Navigator.build("/r/combined-commodity?comboId=902&spuId=103").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecommendCollectActivity combo = Robolectric.buildActivity(RecommendCollectActivity.class, intent).setup().get();
        View comboPage = combo.getWindow().getDecorView();
        // Climbs from the product name to its enclosing ProductMealView row. That row's
        // ll_selectSpec view starts the spec sheet for a result from the combo activity.
        View row = waitFor(comboPage, "青瓷茶杯");
        while (!(row instanceof ProductMealView)) row = (View) row.getParent();
        row.findViewById(R.id.ll_selectSpec).performClick();
        Intent sheetIntent = shadowOf(combo).getNextStartedActivityForResult().intent;
        SelectSpecForDetailActivity sheet = Robolectric.buildActivity(SelectSpecForDetailActivity.class, sheetIntent).setup().get();
        View sheetRoot = sheet.getWindow().getDecorView();
        tap(waitFor(sheetRoot, "青色"));
        tap(waitFor(sheetRoot, "一只"));
        sheetRoot.findViewById(R.id.tv_buyNow).performClick();
        // Results are not passed between activities built separately here, so the sheet's result
        // Intent is delivered to the combo page by hand. The combo page must then show 已省40元.
        shadowOf(combo).receiveResult(sheetIntent, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        waitFor(comboPage, "已省40元");
    }

    /**
     * Signs in user 836. The shop coupon text is matched with its leading and trailing spaces
     * because find compares exactly.
     */
    @Test
    public void couponRowOpensTheProductsCouponSheetWhichReceivesOne() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 836;
        login.utk = StubServer.startForApp().issueToken(836);
        AppSession.getInstance().setUserLoginInfo(login);
        Navigator.build("/r/product?product_id=101").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(page, " 青瓷小铺满99减20 ");   // its shop's coupon
        tap(waitFor(page, "领券"));
        // The coupon sheet receives the product id as the string extra id. Claiming a coupon is
        // confirmed only through the latest toast, which is polled like the views.
        Intent sheetIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("101", sheetIntent.getStringExtra("id"));
        ActivityController<CouponActivity> sheet = Robolectric.buildActivity(CouponActivity.class, sheetIntent).setup();
        tap(waitFor(sheet.get().getWindow().getDecorView(), "领取"));
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Destroys the coupon activity the controller built, once the toast is checked.
        sheet.destroy();
    }

    /**
     * Signs in user 837 on product 102 and feeds the address picker's result by hand as an ssqjson
     * string of region, city and district ids and names. The page joins the three names with
     * spaces.
     */
    @Test
    public void addressWhereTheProductIsNotDeliveredShowsTheAreaAndNoDelivery() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 837;
        login.utk = StubServer.startForApp().issueToken(837);
        AppSession.getInstance().setUserLoginInfo(login);
        Navigator.build("/r/product?product_id=102").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        View page = activity.getWindow().getDecorView();
        tap(waitFor(page, "送货地选择"));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("ssqjson", "{\"region_id\": \"110000\", "
                + "\"region_text\": \"北京\", \"city_id\": \"110100\", \"city_text\": \"北京市\", \"district_id\": \"110105\", \"district_text\": \"朝阳区\"}"));
        waitFor(page, "北京 北京市 朝阳区");   // product 102 is not delivered to 北京 (110000)
        waitFor(page, "暂不支持配送");
        tap(waitFor(page, "更换地址"));
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("ssqjson", "{\"region_id\": \"310000\", "
                + "\"region_text\": \"上海\", \"city_id\": \"310100\", \"city_text\": \"上海市\", \"district_id\": \"310101\", \"district_text\": \"黄浦区\"}"));
        // After switching to 上海 the area text updates. find ignores hidden ancestors, so the check
        // also accepts a found view that isShown reports as not on screen.
        waitFor(page, "上海 上海市 黄浦区");   // delivered there: the area and 暂不支持配送 go with their box
        View noDelivery = find(page, "暂不支持配送");
        assertTrue(noDelivery == null || !noDelivery.isShown());
    }

    /**
     * Same polling as cartCount, but returns the boxed value, which stays null if no success
     * arrives within 300 rounds.
     */
    private static Boolean collected(int spuId) throws Exception {
        Boolean[] state = {null};
        ApiClient.request(new CollectSpu_GetSpuCollectState(spuId), new ApiCallback<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp result) {
                state[0] = result.value;
            }
        });
        for (int i = 0; i < 300 && state[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return state[0];
    }

    @Test
    public void theRelatedTopicsModuleShowsItsTopic() throws Exception {
        StubServer server = StubServer.startForApp();
        // register returns the handler it replaces, which is kept in the array so the new lambda,
        // created before the assignment, can call it. The wrapper takes the normal product detail,
        // adds one related topic with id 7 and appends a detailsGroup entry carrying moduleId 47.
        GatewayMethod[] detail = new GatewayMethod[1];
        detail[0] = server.register("node_product.getProductDetailV2", call -> {
            JsonObject o = detail[0].call(call);
            JsonObject topic = new JsonObject();
            topic.addProperty("id", 7);
            topic.addProperty("title", "一人茶席的三种器物");
            JsonArray topics = new JsonArray();
            topics.add(topic);
            o.getAsJsonObject("productDetailInformation").add("relatedTopicsList", topics);
            JsonObject module = new JsonObject();
            module.addProperty("moduleId", 47);
            o.getAsJsonObject("listModule").getAsJsonArray("detailsGroup").add(module);
            return o;
        });
        try {
            Navigator.build("/r/product?product_id=101").navigate(RuntimeEnvironment.getApplication());
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            View page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
            waitFor(page, "青瓷茶杯");
            RecyclerView details = page.findViewById(R.id.rv_details);
            // Cycles the scroll position through every row by i modulo the item count, so each
            // module gets bound in turn until the topic title appears.
            for (int i = 0; i < 300 && find(page, "一人茶席的三种器物") == null; i++) {
                details.scrollToPosition(i % details.getAdapter().getItemCount());
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            waitFor(page, "一人茶席的三种器物");
        } finally {
            // Puts the replaced handler back even when the test fails, so later tests get the
            // unmodified product detail.
            server.register("node_product.getProductDetailV2", detail[0]);
        }
    }

    @Test
    public void aNewHolderOfTheTopicRowShowsTheTopic() {
        Api_NodePRODUCT_RelatedTopicsList topic = new Api_NodePRODUCT_RelatedTopicsList();
        topic.title = "一人茶席的三种器物";
        ProductTopicAdapter adapter = new ProductTopicAdapter();
        adapter.setData(Collections.singletonList(topic));
        // The parent uses a set-up Activity as its context for creating the holders.
        FrameLayout parent = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 0), 0);
        ProductTopicVH fresh = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(fresh, 0);
        assertNotNull(find(fresh.itemView, "一人茶席的三种器物"));
    }
}
