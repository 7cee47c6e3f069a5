/*
 * A Robolectric test of the publish page's product sheet for user 20002. The sheet is started from
 * a plain activity, its two tab fragments are polled until their lists are populated, and both
 * tabs' contents are checked. A tap on a product card must close the sheet and return that product
 * in the result intent.
 */
package com.dorsavex.modules.social.publish.widget.sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.social.publish.bean.PublishProduct;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The publish page's product sheet for a user who runs a shop (20002, 木作工坊 in the stand-in's
 * publish.json): two tabs, the products of the user's paid orders and those of the shop; a tap
 * hands the product back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SheetProductActivityTest {
    /**
     * Both tabs are filled from the server's data for this user: the paid orders in one and the
     * shop's products in the other.
     */
    private static final long USER = 20002;

    @Before
    public void signIn() {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = USER;
        login.utk = server.issueToken(USER);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void theShopsProductsAreListedAndOneIsPicked() throws Exception {
        Activity publishPage = Robolectric.buildActivity(Activity.class).setup().get();
        // start is called on a plain activity, so the intent it builds can be captured and used to
        // create the sheet.
        SheetProductActivity.start(publishPage);
        Intent intent = shadowOf(publishPage).getNextStartedActivity();
        SheetProductActivity sheet = Robolectric.buildActivity(SheetProductActivity.class, intent).setup().get();
        RecyclerView[] tabs = new RecyclerView[2];
        // The loop polls until the shop tab shows two rows and the orders tab shows one, giving up
        // after about 3000 passes of 10 ms.
        for (int i = 0; i < 3000 && (tabs[1] == null || tabs[1].getChildCount() < 2 || tabs[0].getChildCount() < 1); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : sheet.getSupportFragmentManager().getFragments()) {
                // A fragment that is not yet created has no view. The tabIndex argument files each
                // list under its tab's slot, so 0 is orders and 1 is the shop.
                if (f.getView() != null) {
                    tabs[f.getArguments().getInt("tabIndex")] = f.getView().findViewById(R.id.rv_social_sheet_product);
                }
            }
        }
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_social_sheet_product_content).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.sv_social_sheet_product_key).getVisibility());
        // 我购买的: the user's finished order 5005 (mine.json) of 胡桃木茶盘's sku
        assertEquals(1, tabs[0].getAdapter().getItemCount());
        assertEquals("胡桃木茶盘", ((TextView) tabs[0].getChildAt(0).findViewById(R.id.tv_card_product_title)).getText().toString());
        // 我的小店: 木作工坊's products in product.json, 胡桃木茶盘 and 竹制茶杯垫
        assertEquals(2, tabs[1].getAdapter().getItemCount());
        View second = tabs[1].getChildAt(1);
        assertEquals("竹制茶杯垫", ((TextView) second.findViewById(R.id.tv_card_product_title)).getText().toString());

        // The second shop card, 竹制茶杯垫, is the product that the result intent is expected to carry.
        second.performClick();
        // the sheet slides out for 200 ms, then closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(sheet.isFinishing());
        // The picked product comes back in the "product" extra, with productId 104 and price 3900
        // from the server's data.
        PublishProduct product = shadowOf(sheet).getResultIntent().getParcelableExtra("product");
        assertEquals(104, product.productId);
        assertEquals(3900, product.productPrice);
    }
}
