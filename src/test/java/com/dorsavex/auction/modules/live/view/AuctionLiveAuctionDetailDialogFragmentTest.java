package com.dorsavex.auction.modules.live.view;

import android.os.Looper;
import android.view.View;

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
import static org.robolectric.Shadows.shadowOf;

/** The live lot sheet shows a stand-in lot's title, attributes and description; 关闭 closes it. */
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
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.requireDialog().getWindow().getDecorView();
        assertNotNull(awaitText(root, "青花缠枝莲纹瓶"));
        assertNotNull(awaitText(root, "拍品参数"));
        assertNotNull(awaitText(root, "高32cm"));
        assertNotNull(awaitText(root, "拍品说明"));
        root.findViewById(R.id.tv_auc_live_auction_detail_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
    }
}
