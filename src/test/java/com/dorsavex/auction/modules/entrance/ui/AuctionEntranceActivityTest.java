package com.dorsavex.auction.modules.entrance.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The venue page lists the stand-in venue's lots, each with its way to bid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AuctionEntranceActivityTest {

    @Test
    public void listsTheVenuesLots() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionEntranceActivity.class)
                .putExtra("activityId", "101");
        AuctionEntranceActivity activity = Robolectric.buildActivity(AuctionEntranceActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(awaitContaining(root, "青花缠枝莲纹瓶"));
        assertTrue(awaitContaining(root, "山水立轴（纸本设色）"));
        assertNotNull(awaitText(root, "前往出价"));
    }

    /** Whether a shown text view's text contains the given one (a lot title starts with its lot-number badge). */
    private static boolean containing(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containing(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean awaitContaining(View root, String text) throws InterruptedException {
        for (int i = 0; i < 500 && !containing(root, text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return containing(root, text);
    }
}
