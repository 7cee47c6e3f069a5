/*
 * Shows AuctionBidSoldDialog in a bare activity for a deal built in memory. It checks the title
 * view, the parts of the tip line, and what the left button does. The dismiss callback only flips
 * an AtomicBoolean, so the test can see that the dialog told its caller. The last two arguments of
 * showDialog are null, since nothing else is checked.
 */
package com.dorsavex.auction.modules.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.dorsavex.auction.R;
import com.dorsavex.auction.im.AuctionIMDealInfo;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bid-sold dialog shows the won lot, its price and commission; 知道了 closes it and tells the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuctionBidSoldDialogTest {

    @Test
    public void showsTheWonLotAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean dismissed = new AtomicBoolean();
        AuctionIMDealInfo deal = new AuctionIMDealInfo(101, 6001, 9002, 120000L, 3.0, "青花缠枝莲纹瓶", "",
                "请在24小时内完成支付", null, "B0002");
        new AuctionBidSoldDialog(activity).showDialog(activity, deal, d -> dismissed.set(true), null, null);

        // The dialog is not reachable from the activity's views, so its shadow's latest dialog is
        // used to find its views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("青花缠枝莲纹瓶", ((TextView) dialog.findViewById(R.id.tv_auction_status_sku_title)).getText().toString());
        String tip = ((TextView) dialog.findViewById(R.id.tv_auction_status_tip)).getText().toString();
        // Only the fixed parts of the tip are matched, not the formatted price; the tip is passed
        // as the failure message so a mismatch shows the whole text.
        assertTrue(tip, tip.startsWith("恭喜您，以RMB") && tip.contains("拍得") && tip.contains("成交佣金"));
        dialog.findViewById(R.id.tvLeftButton).performClick();
        // The main looper is idled so work posted by the click runs before showing state and the
        // callback are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(dismissed.get());
    }
}
