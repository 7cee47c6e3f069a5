/*
 * Tests the order share screen with ShareOrderActivity reached through the Navigator route
 * "/apponly_multi_share.html". open() signs in with a StubServer token, navigates with an order
 * number, captures the started intent, builds the activity and keeps its controller for tearDown.
 * The first test waits for the product row to bind, checks the save button's colour before and
 * after a tap, and checks the number the tap gives the row. The second test calls onItemClick
 * directly with view models it builds itself, to check the limit of nine picks and the renumbering
 * after a pick is removed.
 */
package com.dorsavex.modules.share.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductSkuInfo;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.model.ShareOrderProductVM;
import com.milania.common.widgets.RectangleTextView;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order share screen lists an order's products from the stand-in; a tap picks one, numbered; a tenth pick is refused. */
@RunWith(RobolectricTestRunner.class)
public class ShareOrderActivityTest {

    /**
     * Kept so tearDown can destroy the activity; it stays null if open() was never called.
     */
    private ActivityController<ShareOrderActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            // Destroying the activity, then idling, lets its teardown work run before the next
            // test starts.
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // ClientConfig holds the token statically, and open() sets it, so it is cleared after each
        // test.
        ClientConfig.setUserToken(null);
    }

    /**
     * Polls up to 250 times, about 10 seconds. On each pass it advances the looper 20 ms, measures
     * the list at 1080×2000 and lays it out so newly bound rows become child views, then sleeps 20
     * ms. On timeout it returns without failing, and the caller's assertions fail instead.
     */
    private static void waitFor(RecyclerView list, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // idleFor: the rows' data bindings run on the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            Thread.sleep(20);
        }
    }

    private ShareOrderActivity open(String orderNumber) {
        // startForApp() returns the server, whose token for user 20001 signs the order requests.
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(20001));
        Application app = RuntimeEnvironment.getApplication();
        // The route carries orderNumber as a string extra, and the intent it starts is taken from
        // the shadow application.
        Navigator.build("/apponly_multi_share.html").withString("orderNumber", orderNumber).navigate(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(ShareOrderActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void anOrdersProductsAreListedAndATapPicksThem() throws Exception {
        ShareOrderActivity activity = open("5001");
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until there is exactly one row and its name text matches the expected product
        // title.
        waitFor(list, () -> list.getChildCount() == 1
                && "手工陶瓷杯".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_spec).getVisibility());
        // The stand-in lets this product go to the moments feed, so the toggle shows, on.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.itv_select_share_moment).getVisibility());
        RectangleTextView save = activity.findViewById(R.id.tv_bottom);
        // Grey (0xFFCCCCCC) before anything is picked; after the tap below the button turns
        // 0xFFC13B38.
        assertEquals(0xFFCCCCCC, save.getSolidColor());

        // The first pick gets number 1, which the row shows in tv_number once its binding runs on
        // a later frame.
        row.performClick();
        final TextView number = row.findViewById(R.id.tv_number);
        waitFor(list, () -> "1".equals(number.getText().toString()));
        assertEquals(0xFFC13B38, save.getSolidColor());
    }

    @Test
    public void aTenthPickIsRefusedAndUnpickingRenumbers() throws Exception {
        ShareOrderActivity activity = open("5002");
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waiting for the row makes sure the order has loaded before onItemClick is called
        // directly.
        waitFor(list, () -> list.getChildCount() == 1);
        List<ShareOrderProductVM> picks = new ArrayList<>();
        // Each model is marked selected before onItemClick, as a tap would do. The first nine get
        // numbers 1 to 9, and the tenth is turned back to unselected with number 0.
        for (int i = 0; i < 10; i++) {
            ShareOrderProductVM vm = new ShareOrderProductVM();
            vm.setProduct(new Api_PRODUCT_ProductSkuInfo());
            vm.setSelect(true);
            activity.onItemClick(list, i, vm);
            picks.add(vm);
        }
        assertEquals(9, picks.get(8).getNumber());
        assertFalse(picks.get(9).isSelected());
        assertEquals(0, picks.get(9).getNumber());

        // Unpicking the second pick renumbers the rest: picks.get(2) goes from 3 to 2 and
        // picks.get(8) from 9 to 8, and it stays selected.
        picks.get(1).setSelect(false);
        activity.onItemClick(list, 1, picks.get(1));
        assertEquals("2", picks.get(2).getNumberStr());
        assertEquals(8, picks.get(8).getNumber());
        assertTrue(picks.get(8).isSelected());
    }
}
