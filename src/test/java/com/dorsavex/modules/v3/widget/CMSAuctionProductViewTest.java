/*
 * Binds an auction lot into a CMSAuctionProductView placed in an activity, then checks how its
 * price and action button render. lot() fills the fields the view reads, and bound() attaches the
 * view, binds it and drains the main looper. The test compares an in-process lot priced in 万 with
 * a finished lot priced as a plain number.
 */
package com.dorsavex.modules.v3.widget;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_AuctionProduct;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.adapter.AuctionProductData;
import com.dorsavex.modules.v3.adapter.AuctionTitleLayout;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An auction floor's lot card: a price in 万 is split into number and unit, and the button follows the lot's status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CMSAuctionProductViewTest {

    /**
     * Only status, button text and price vary between lots. Id, name and the price label stay
     * fixed, so any difference in the view comes from those three.
     */
    private static Api_NodeCMS_AuctionProduct lot(String status, String statusText, String price) {
        Api_NodeCMS_AuctionProduct lot = new Api_NodeCMS_AuctionProduct();
        lot.id = 1;
        lot.name = "青花缠枝莲纹盘";
        lot.auctionStatus = status;
        lot.statusText = statusText;
        lot.statusPriceText = "当前价";
        lot.price = price;
        return lot;
    }

    /**
     * The view becomes the activity's content before bind, so it is attached when bound. The title
     * layout holds the lot's name as its only line, and both boolean flags are false.
     */
    private static CMSAuctionProductView bound(Activity activity, Api_NodeCMS_AuctionProduct lot) {
        CMSAuctionProductView view = new CMSAuctionProductView(activity);
        activity.setContentView(view);
        view.bind(new AuctionProductData(lot, new AuctionTitleLayout(Collections.singletonList(lot.name), false, false)), "page", 0);
        // Runs the main looper's tasks three times, so work that bind posts to the main thread,
        // and work that this work posts in turn, has run before the checks.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    @Test
    public void priceInWanIsSplitAndButtonFollowsStatus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // "1.2万" is expected to split into "1.2" plus a visible "万" unit. The button shows the
        // statusText "出价" with its icon visible.
        CMSAuctionProductView inProcess = bound(activity, lot("IN_PROCESS", "出价", "1.2万"));
        assertEquals("1.2", ((TextView) inProcess.findViewById(R.id.tv_price_without_unit)).getText().toString());
        assertEquals(View.VISIBLE, inProcess.findViewById(R.id.tv_price_unit).getVisibility());
        assertEquals("万", ((TextView) inProcess.findViewById(R.id.tv_price_unit)).getText().toString());
        assertEquals("出价", ((TextView) inProcess.findViewById(R.id.tv_auction_btn_text)).getText().toString());
        assertEquals(View.VISIBLE, inProcess.findViewById(R.id.itv_auction_btn_icon).getVisibility());

        // Setting a new content view replaces the first card. "980" has no unit, so the number
        // shows whole and the unit view is INVISIBLE, keeping its space. The icon is GONE for a
        // finished lot.
        CMSAuctionProductView finished = bound(activity, lot("FINISHED", "已结束", "980"));
        assertEquals("980", ((TextView) finished.findViewById(R.id.tv_price_without_unit)).getText().toString());
        assertEquals(View.INVISIBLE, finished.findViewById(R.id.tv_price_unit).getVisibility());
        assertEquals(View.GONE, finished.findViewById(R.id.itv_auction_btn_icon).getVisibility());
    }
}
