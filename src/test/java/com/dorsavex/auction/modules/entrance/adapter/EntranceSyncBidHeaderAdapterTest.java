/*
 * Checks the height EntranceSyncBidHeaderAdapter gives its row. A holder created in a bare
 * activity is bound at position 0 and gets 30dp; bound again after setNeedPaddingTop(true), it
 * gets 20dp. createViewHolder and bindViewHolder are RecyclerView.Adapter's public wrappers, so no
 * RecyclerView is needed.
 */
package com.dorsavex.auction.modules.entrance.adapter;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.base.app.AppContext;
import com.milania.utils.DisplayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The venue's bid header divider row binds at 30dp, or 20dp when the header needs top padding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class EntranceSyncBidHeaderAdapterTest {

    @Test
    public void dividerRowBindsAtItsHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EntranceSyncBidHeaderAdapter adapter = new EntranceSyncBidHeaderAdapter();
        // The FrameLayout only supplies a parent and context for inflation; view type 0 is the one
        // the test binds.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(DisplayUtils.dpToPx(30f), holder.itemView.getLayoutParams().height);
        adapter.setNeedPaddingTop(true);
        // The same holder is bound again, so the height must be set on every bind, not only at
        // creation.
        adapter.bindViewHolder(holder, 0);
        assertEquals(DisplayUtils.dpToPx(20f), holder.itemView.getLayoutParams().height);
    }
}
