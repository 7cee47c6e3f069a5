/*
 * Opens the live lot detail sheet for activity 101, spu 5001 and sku 6001 on a bare
 * FragmentActivity, against the stub server, and reads its dialog's decor view. The first test
 * shows it with show(), idles the looper, checks the title, the attribute and description
 * sections, and then closes it. The second uses showNow() to look for a visible ProgressBar before
 * the answer is handled and again once the title is on screen. shownProgress() walks the view tree
 * for that check.
 */
package com.dorsavex.auction.modules.live.view;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.dorsavex.auction.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live lot sheet shows loading, then a stand-in lot's title, attributes and description; 关闭 closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuctionLiveAuctionDetailDialogFragmentTest {

    @After
    public void drain() throws Exception {
        GatewayDrain.drain();
    }

    @Test
    public void showsTheLotsDetailsAndCloses() throws Exception {
        StubServer.startForApp();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuctionLiveAuctionDetailDialogFragment sheet = AuctionLiveAuctionDetailDialogFragment.Companion.newInstance(101, 5001, 6001, 0);
        sheet.show(activity.getSupportFragmentManager(), "detail");
        // show() commits the fragment transaction asynchronously, so the looper must run before
        // requireDialog() finds a dialog.
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.requireDialog().getWindow().getDecorView();
        assertNotNull(awaitText(root, "青花缠枝莲纹瓶"));
        assertNotNull(awaitText(root, "拍品参数"));
        assertNotNull(awaitText(root, "高32cm"));
        assertNotNull(awaitText(root, "拍品说明"));
        root.findViewById(R.id.tv_auc_live_auction_detail_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded() false shows that the close button removed the fragment, not only hid its
        // dialog.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void showsLoadingWhileTheLotIsAskedFor() throws Exception {
        StubServer.startForApp();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuctionLiveAuctionDetailDialogFragment sheet = AuctionLiveAuctionDetailDialogFragment.Companion.newInstance(101, 5001, 6001, 0);
        // The answer reaches the sheet only when the main looper runs, so it has not come yet.
        sheet.showNow(activity.getSupportFragmentManager(), "detail");
        View root = sheet.requireDialog().getWindow().getDecorView();
        assertTrue(shownProgress(root));
        assertNotNull(awaitText(root, "青花缠枝莲纹瓶"));
        // By the time the title is on screen, the loading bar must be hidden.
        assertFalse(shownProgress(root));
    }

    /**
     * Depth-first search that returns at the first ProgressBar whose isShown() holds, which
     * requires it and every ancestor to be visible and attached; a tree without one gives false.
     */
    private static boolean shownProgress(View view) {
        if (view instanceof ProgressBar && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownProgress(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
