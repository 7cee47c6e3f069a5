/*
 * Builds AuctionChannelFeedTabAdapter with a fresh AuctionChannelViewModel and a callback that
 * records each tab it reports. It binds one holder, expects four onTabShow calls, and checks that
 * tapping the price tab sets the view model's sort type to PRICE.
 */
package com.dorsavex.auction.modules.channel.adapter;

import android.app.Activity;
import android.widget.FrameLayout;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The channel feed's sort tab row reports its four tabs, and a tap on the price tab sorts by price. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuctionChannelFeedTabAdapterTest {

    @Test
    public void tabRowReportsItsTabsAndSortsOnTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> shown = new ArrayList<>();
        AuctionChannelFeedTabAdapter adapter = new AuctionChannelFeedTabAdapter();
        // The view model has to be set before binding, since the price tap writes its sort type
        // there.
        adapter.setViewModel(new AuctionChannelViewModel());
        adapter.setCallback(new FeedTabCallback() {
            @Override
            public void onTabShow(int index, String text) {
                // Only the indexes are kept. The size of this list is the number of tabs reported.
                shown.add(index);
            }

            @Override
            public void onTabClick(int index, String text) {
            }
        });
        // The holder is created for view type 8 inside a plain FrameLayout parent.
        AuctionChannelFeedTabVH holder = adapter.createViewHolder(new FrameLayout(activity), 8);
        // Binding position 0 is what fires the onTabShow calls.
        adapter.bindViewHolder(holder, 0);
        assertEquals(4, shown.size());
        // The click goes to the price tab's own layout inside the bound row.
        holder.itemView.findViewById(R.id.cl_tab_price).performClick();
        assertEquals("PRICE", adapter.getViewModel().getSortType());
    }
}
