/*
 * Drives the cart screen under Robolectric against StubServer. Each test gets a token issued for
 * its own user id (900 to 905), builds CartActivity and pumps the main looper until the pay total
 * has text. It then finds rows by view id and text and clicks them. The activities those clicks
 * start are read back from the shadow application as intents, and their class names and extras are
 * checked. Tests that go through cart() keep their controller in opened so the @After hook
 * destroys it, and the hook clears the session login after every test.
 */
package com.dorsavex.module.cart;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.modules.mine.collection.MyCollectionNewActivity;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.dorsavex.modules.shop.home.ui.ShopHomeActivity;
import com.dorsavex.modules.similarity.activity.FindSimilarityActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.coupon.CouponActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart screen lists the signed-in user's stand-in cart; one more of an item raises the total by its price; 结算 opens the selected items' checkout; items moved to the collection show in 我的收藏;
 * a row's 领券 opens its coupon sheet, which receives a coupon, and its 看相似 the products like it; a group short of its offer links 凑单 to its products.
 */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    /**
     * Only cart() sets this. JUnit makes a new instance for each test, so it stays null in tests
     * that build their own controller.
     */
    private ActivityController<CartActivity> opened;

    @After
    public void signOut() {
        // The null check covers the tests that never call cart(); those tests destroy their own
        // controllers.
        if (opened != null) opened.destroy();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Each round idles the main looper and then sleeps 20 ms, for at most 250 rounds (about 5 s of
     * sleep). It returns silently on timeout, so the caller's next assertion or lookup is what
     * fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Searches depth-first for the first view with this id whose text equals text; a null text
     * matches on the id alone. When text is given, a view with that id must be a TextView for the
     * cast to hold. Returns null if nothing matches.
     */
    private static View find(View view, int id, String text) {
        if (view.getId() == id && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The signed-in user's cart screen, its list laid out once the cart is in. */
    private RecyclerView cart(int user) throws Exception {
        // The login carries a token that StubServer issued for this user id, so the server answers
        // with that user's cart.
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = user;
        login.utk = StubServer.startForApp().issueToken(user);
        AppSession.getInstance().setUserLoginInfo(login);   // the coupon sheet receives for a signed-in user only
        // setup() takes the activity through create, start, post-create, resume and visible.
        opened = Robolectric.buildActivity(CartActivity.class).setup();
        final TextView total = opened.get().findViewById(R.id.tv_actualPayPrice);
        // A non-empty total is the test's sign that the cart has loaded; only after it does the
        // test search the list.
        waitFor(() -> total.getText().length() > 0);
        RecyclerView list = opened.get().findViewById(R.id.rlv);
        // Robolectric lays out nothing by itself. Measuring at exactly 1080×4000 and laying out
        // binds enough rows that find() can reach items by their text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The returned view sits directly under the RecyclerView, so findViewById on it stays
        // within that one item. A view outside any RecyclerView climbs to a null parent and
        // throws.
        return view;
    }

    @Test
    public void couponButtonOpensTheSkusCouponSheetWhichReceivesOne() throws Exception {
        RecyclerView list = cart(903);
        // The coupon button is looked up inside the 青瓷茶杯 row rather than anywhere in the list, so
        // it belongs to that item.
        View coupon = row(find(list, R.id.tv_cart_originalName, "青瓷茶杯")).findViewById(R.id.tv_cart_get_coupon);
        assertTrue(coupon.isShown());
        coupon.performClick();
        // getNextStartedActivity pops the intent the click started. The sheet is then built from
        // that same intent, so it receives the sku id 1001.
        Intent sheet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1001", sheet.getStringExtra("id"));
        ActivityController<CouponActivity> coupons = Robolectric.buildActivity(CouponActivity.class, sheet).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the sheet slides in
        awaitText(coupons.get().getWindow().getDecorView(), "领取").performClick();
        // The toast is the only sign that the receive call finished; if waitFor times out, the
        // assertion below fails.
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        coupons.destroy();
    }

    @Test
    public void similarButtonOpensTheProductsLikeIt() throws Exception {
        RecyclerView list = cart(904);
        // Passing the label 看相似 makes find() match on the button's text as well as its id.
        find(row(find(list, R.id.tv_cart_originalName, "青瓷茶杯")), R.id.tv_cart_similar, "看相似").performClick();
        Intent similar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FindSimilarityActivity.class.getName(), similar.getComponent().getClassName());
        // The similarity page gets the product id 101, while the coupon sheet got the sku id 1001
        // for the same item.
        assertEquals("101", similar.getStringExtra("product_id"));
    }

    @Test
    public void groupShortOfItsOfferLinksBuyMoreToItsProducts() throws Exception {
        RecyclerView list = cart(905);
        // Tapping select on 青瓷茶壶 changes the selection. The test then waits for the 去凑单 > link to
        // appear in the list.
        row(find(list, R.id.tv_cart_originalName, "青瓷茶壶")).findViewById(R.id.tv_cart_select).performClick();
        waitFor(() -> find(list, R.id.tv_act_buyMoreText, "去凑单 >") != null);
        // The click goes to the row that holds the link, not to the text view itself.
        row(find(list, R.id.tv_act_buyMoreText, "去凑单 >")).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the target class is checked, not which shop it opens.
        assertEquals(ShopHomeActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void listsTheCartAndOneMoreRaisesTheTotal() throws Exception {
        // This test and the next two set only the client token and put no login info in
        // AppSession.
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(900));
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class).setup();
        CartActivity activity = controller.get();
        final TextView total = activity.findViewById(R.id.tv_actualPayPrice);
        RecyclerView list = activity.findViewById(R.id.rlv);
        waitFor(() -> total.getText().length() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertNotNull(find(list, R.id.tv_cart_originalName, "青瓷茶杯"));

        final String before = total.getText().toString();
        // With null text, find() takes the first add button in depth-first order, which is in the
        // first bound sku row; the test expects that item's price to be 128.
        find(list, R.id.tv_cart_qty_add, null).performClick();
        waitFor(() -> !total.getText().toString().equals(before));
        // substring(1) drops the leading currency sign before parsing. For example, ¥128.00 before
        // and ¥256.00 after give 128.0.
        double raised = Double.parseDouble(total.getText().toString().substring(1)) - Double.parseDouble(before.substring(1));
        assertEquals(128.0, raised, 0.001);
        controller.destroy();
    }

    @Test
    public void checkoutOpensTheLinkOfTheSelectedItems() throws Exception {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(901));
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class).setup();
        final TextView total = controller.get().findViewById(R.id.tv_actualPayPrice);
        waitFor(() -> total.getText().length() > 0);
        // Submit is clicked with the selection exactly as loaded; nothing is selected or
        // unselected first.
        controller.get().findViewById(R.id.ll_cart_submit).performClick();
        // 青瓷茶杯 (one) and two 青瓷茶壶 are selected, 胡桃木茶盘 is not.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The whole intent URI is the failure message. The path lists the selected sku ids and
        // then their quantities, in the same order.
        assertTrue(opened.toUri(0), opened.getStringExtra("navigatorPath").endsWith("/r/checkout?skuid=1001,1021&qty=1,2"));
        controller.destroy();
    }

    @Test
    public void itemsMovedToTheCollectionShowInMyCollection() throws Exception {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(902));
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class).setup();
        CartActivity activity = controller.get();
        final TextView total = activity.findViewById(R.id.tv_actualPayPrice);
        waitFor(() -> total.getText().length() > 0);
        // The order is edit, then select-all, then collect; all three are clicked without waiting
        // between them.
        activity.findViewById(R.id.tv_cart_edit).performClick();
        activity.findViewById(R.id.rl_cart_select_all).performClick();
        activity.findViewById(R.id.tv_cart_edit_collect).performClick();
        // The collection page is opened only after this success toast shows and the cart activity
        // is destroyed.
        waitFor(() -> "收藏成功，可在个人中心-我的收藏中查看".equals(ShadowToast.getTextOfLatestToast()));
        controller.destroy();

        // MyCollectionNewActivity runs under the same client token, so 青瓷茶杯 showing there means
        // the move reached StubServer.
        MyCollectionNewActivity collection = Robolectric.buildActivity(MyCollectionNewActivity.class).setup().get();
        assertNotNull(awaitText(collection.getWindow().getDecorView(), "青瓷茶杯"));
    }
}
