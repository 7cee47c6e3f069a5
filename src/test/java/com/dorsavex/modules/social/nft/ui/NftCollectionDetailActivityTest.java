/*
 * Signs in as user 20001 and routes an H5 detail link through Navigator, checking that it resolves
 * to NftCollectionDetailActivity. It waits for the title, holder, NFT id and share label, checks
 * that the hall entry is absent and the download icon is visible, then opens the share sheet. The
 * sheet's first item must copy the page link to the clipboard. Text waits gather all shown
 * TextViews each pass, within an 8-second deadline.
 */
package com.dorsavex.modules.social.nft.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.share.activity.ShareActivity;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NftCollectionDetailActivityTest {

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Depth-first gathering of the text of every TextView whose isShown is true.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the last snapshot even if 8 s ran out without the text, so callers must assert on
     * its contents. If the deadline has already passed, the list comes back empty.
     */
    private static List<String> waitForText(Activity activity, String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 8000;
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        return shown;
    }

    @Test
    public void theHallsDetailLinkOpensTheNftWithItsHolderAndTheOwnerMaySaveIt() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        Navigator.navigate(RuntimeEnvironment.getApplication(), "https://h5app.example/digitArt/collection/detail?nftId=N7002");
        // Navigator starts the activity from the application context, so the intent is read from
        // the application's shadow and then launched by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NftCollectionDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(NftCollectionDetailActivity.class, intent).setup().get();
        List<String> shown = waitForText(activity, "N7002");
        assertTrue(shown.toString(), shown.contains("月下松 #3") && shown.contains("木木") && shown.contains("N7002") && shown.contains("分享"));
        // The text "TA的藏品馆" must be absent for this viewer.
        assertTrue(!shown.contains("TA的藏品馆"));
        // User 20001 is the owner, and the download icon must be visible to them.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_ntf_collection_detail_download).getVisibility());

        // 分享, once the page's share settings are in, opens the share sheet: its 复制链接 copies the page's link
        View share = (View) awaitText(activity.getWindow().getDecorView(), "分享").getParent();
        // The clickable view is the parent of the share text. The loop waits up to 3000 × 10 ms
        // for a click listener on it, because clicking earlier would do nothing.
        for (int i = 0; i < 3000 && !share.hasOnClickListeners(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        share.performClick();
        Intent sheet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecyclerView items = Robolectric.buildActivity(ShareActivity.class, sheet).setup().get().findViewById(R.id.rv_share_items);
        // RecyclerView adds children only after measure and layout, and without them getChildAt(0)
        // would be null. measure(0, 0) passes UNSPECIFIED specs, and layout gives a 1080 × 600
        // box.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 600);
        assertEquals("复制链接", ((TextView) items.getChildAt(0).findViewById(R.id.tv_item_share_title)).getText().toString());
        items.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must equal the same link that was handed to Navigator.
        assertEquals("https://h5app.example/digitArt/collection/detail?nftId=N7002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
