/*
 * Builds a portrait lot card in a Robolectric activity and binds a bidding lot to it. It then
 * walks the view tree to collect every visible text and checks for the state label, the bid button
 * label, the starting-price label and the title.
 */
package com.milania.common.modules.auction;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The collections' lot card (the portrait view) shows a bound lot's state, title and price. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuctionProductPortraitViewTest {

    /**
     * Adds the text of each visible TextView under view to out, depth first, and returns out.
     * Visibility is checked on each view alone, so a visible TextView inside a hidden group is
     * still collected.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void biddingLotShowsItsStateTitleAndPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AuctionProductPortraitView view = new AuctionProductPortraitView(activity);
        activity.setContentView(view);
        Api_NodeUSERREC_AuctionProductCard card = new Api_NodeUSERREC_AuctionProductCard();
        card.title = "青花瓷瓶";
        card.auctionState = "BIDDING";
        // Three days ahead is 3 * 24 * 3600 * 1000 = 259,200,000 ms, so the lot is still open when
        // bound. The trailing L makes the product a long before it is added to the current time.
        card.expectEndTime = new Date(System.currentTimeMillis() + 3 * 24 * 3600 * 1000L);
        card.startingPrice = 10000;
        view.bindCard(card, null);
        List<String> texts = texts(view, new ArrayList<>());
        // contains on the list needs an element equal to "起拍 RMB ", so that label must sit in a
        // TextView of its own, apart from the amount.
        assertTrue(texts.toString(), texts.contains("竞拍中") && texts.contains("前往竞价") && texts.contains("起拍 RMB "));
        // The title is looked for in the joined list text, so it may be part of a longer string.
        assertTrue(texts.toString(), texts.toString().contains("青花瓷瓶"));
    }
}
