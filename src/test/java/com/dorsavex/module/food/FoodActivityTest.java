package com.dorsavex.module.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The food store's menu lists the stand-in's dishes; adding one puts it in the store's cart and its price in the total, one less takes it out. */
@RunWith(RobolectricTestRunner.class)
public class FoodActivityTest {

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
        AppSession.getInstance().setFoodStore(false, 0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The row (a direct child of list) that shows text. */
    private static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsTheMenuAndAddingADishTotalsTheCart() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 910;
        login.utk = StubServer.startForApp().issueToken(910);
        AppSession.getInstance().setUserLoginInfo(login);
        Intent intent = new Intent().putExtra("storeId", "7");
        ActivityController<FoodActivity> controller = Robolectric.buildActivity(FoodActivity.class, intent).setup();
        FoodActivity activity = controller.get();
        final ViewGroup menu = activity.findViewById(R.id.rv);
        waitFor(() -> rowWith(menu, "美式咖啡") != null);
        View row = rowWith(menu, "美式咖啡");
        assertNotNull(row);

        // The first one of a dish asks the spec page (Product's) for its sku; its answer comes back on 206.
        row.findViewById(R.id.iv_fd_add).performClick();
        activity.onActivityResult(206, Activity.RESULT_OK, new Intent().putExtra("skuId", 7011).putExtra("count", 1).putExtra("isSingleSku", true));
        final TextView total = activity.findViewById(R.id.tv_fd_sc_price);
        waitFor(() -> total.getText().toString().startsWith("¥22"));
        assertEquals("¥22", total.getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_fd_num)).getText().toString());

        // One less sets the line to 0, which takes it out: the cart's count and total go.
        row.findViewById(R.id.iv_fd_cut).performClick();
        final View cartInfo = activity.findViewById(R.id.ll_fd_sc_cartinfo);
        waitFor(() -> cartInfo.getVisibility() == View.GONE);
        assertEquals(View.GONE, cartInfo.getVisibility());
        controller.destroy();
    }
}
