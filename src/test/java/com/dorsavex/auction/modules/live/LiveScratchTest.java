package com.dorsavex.auction.modules.live;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorsavex.auction.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "h1600dp")
public class LiveScratchTest {
    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void sheets() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20107;
        login.utk = StubServer.startForApp().issueToken(20107);
        AppSession.getInstance().setUserLoginInfo(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionLiveActivity.class).putExtra("activityId", "105");
        AuctionLiveActivity a = Robolectric.buildActivity(AuctionLiveActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        assertNotNull(awaitText(root, "出价记录"));
        System.out.println("SCRATCH texts: " + dump(root));
        root.findViewById(R.id.cl_auc_progress).performClick();
        for (int i = 0; i < 300; i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
        for (Fragment f : a.getSupportFragmentManager().getFragments()) System.out.println("SCRATCH fragment " + f);
        root.findViewById(R.id.cl_auc_live_auction_info).performClick();
        for (int i = 0; i < 300; i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
        for (Fragment f : a.getSupportFragmentManager().getFragments()) System.out.println("SCRATCH fragment " + f);
        root.findViewById(R.id.iv_auc_live_fullscreen).performClick();
        for (int i = 0; i < 100; i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("SCRATCH full texts: " + dump(root));
    }

    private static String dump(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof android.widget.TextView && v.isShown()) b.append('[').append(((android.widget.TextView) v).getText()).append(']');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(dump(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
