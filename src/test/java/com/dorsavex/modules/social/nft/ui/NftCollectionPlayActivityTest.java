/*
 * Drives NftCollectionPlayActivity as user 20001 against the StubServer and reads the bottom
 * energy label as the outcome. The first test loads the exhibition, takes the first card's
 * collection out through a dialog, and waits for energy to go from 10 to 0. The second test first
 * sets the user's exhibited list to N7001 alone. It then opens the select sheet, checks the cards,
 * adds N7002, and waits for energy 20. Waits repeat one sleep-and-idle step up to 3000 times.
 */
package com.dorsavex.modules.social.nft.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.social.nft.widget.NftCollectionPlayCardView;
import com.dorsavex.modules.social.nft.widget.NftCollectionPlaySelectCardView;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The NFT play page shows the signed-in user's exhibition from the stand-in; taking a collection out lowers the energy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h800dp")
public class NftCollectionPlayActivityTest {

    /**
     * Pre-order and depth-first, appending every view that is an instance of type. Returns the
     * list it was given, so callers can chain .get(0).
     */
    private static <T> List<T> find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /**
     * TextViews whose isShown is false are dropped.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView t : find(view, TextView.class, new ArrayList<>())) {
            if (t.isShown()) out.add(t.getText().toString());
        }
        return out;
    }

    /**
     * One poll step: sleep 10 ms of wall-clock time, then run everything due on the main looper so
     * that posted responses take effect.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theExhibitionShowsAndACollectionTakenOutLowersTheEnergy() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        // The finally block clears the session even when an assertion fails.
        try {
            Activity activity = Robolectric.buildActivity(NftCollectionPlayActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            TextView energy = activity.findViewById(R.id.tv_nft_collection_play_bottom_energy);
            for (int i = 0; i < 3000 && !texts(root).contains("青山图 数字藏品"); i++) idle();
            // user 20001 exhibits one collection of the series (10), user 3 another (10)
            List<String> shown = texts(root);
            assertTrue(shown.toString(), shown.contains("青山图 数字藏品") && shown.contains("120") && shown.contains("/20"));
            assertEquals("10", energy.getText().toString());

            // Takes the first play card in tree order.
            NftCollectionPlayCardView card = find(root, NftCollectionPlayCardView.class, new ArrayList<>()).get(0);
            card.findViewById(R.id.ll_nft_collection_play_card_count).performClick();
            idle();
            // The latest dialog is the one opened by the card click, and its left button is
            // clicked to go ahead.
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.rtv_left_btn).performClick();
            // Waits until the energy label reads "0".
            for (int i = 0; i < 3000 && !"0".equals(energy.getText().toString()); i++) idle();
            assertEquals("0", energy.getText().toString());
        } finally {
            AppSession.getInstance().setUserLoginInfo(null);
        }
    }

    @Test
    public void theSheetListsTheCollectionsAndConfirmingExhibitsTheChoice() throws Exception {
        StubServer server = StubServer.startForApp();
        Map<String, String> onlyN7001 = new HashMap<>();
        onlyN7001.put("nftIdList", "[\"N7001\"]");
        // Sets user 20001's exhibited list to N7001 alone before the page loads. The finally block
        // repeats this call to undo the addition made below.
        server.invoke("nftExhibitionActivity.exhibitNft", onlyN7001, 20001L);
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = server.issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);
        // The controller is kept so the finally block can destroy the activity.
        ActivityController<NftCollectionPlayActivity> page = Robolectric.buildActivity(NftCollectionPlayActivity.class).setup();
        try {
            Activity activity = page.get();
            TextView energy = activity.findViewById(R.id.tv_nft_collection_play_bottom_energy);
            // Waits for energy "10", the one-collection state, before opening the sheet.
            for (int i = 0; i < 3000 && !"10".equals(energy.getText().toString()); i++) idle();
            activity.findViewById(R.id.iv_nft_collection_play_bottom_add).performClick();
            // Advancing the looper clock by 250 ms lets delayed steps of opening the sheet run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            View sheet = activity.findViewById(R.id.nft_collection_play_select_layout);
            List<NftCollectionPlaySelectCardView> cards = new ArrayList<>();
            // Re-searches the whole sheet on every pass until at least two select cards exist.
            for (int i = 0; i < 3000 && cards.size() < 2; i++) {
                idle();
                cards = find(sheet, NftCollectionPlaySelectCardView.class, new ArrayList<>());
            }
            // newest first: N7002, not exhibited; N7001, exhibited
            assertEquals(2, cards.size());
            assertFalse(cards.get(0).getSelect());
            assertTrue(cards.get(1).getSelect());
            // each card reads its NFT's durability; its rarity badge keeps the badge's 60:30 at the layout's height
            assertEquals("剩5次", ((TextView) cards.get(0).findViewById(R.id.tv_nft_collect_play_select_card_tag)).getText().toString());
            ViewGroup.LayoutParams badge = cards.get(0).findViewById(R.id.iv_nft_collect_play_select_card_rank).getLayoutParams();
            assertTrue(badge.height > 0);
            // Width is twice the height, which is the badge's 60:30 proportion.
            assertEquals(badge.height * 2, badge.width);
            cards.get(0).performClick();
            TextView confirm = activity.findViewById(R.id.tv_nft_collection_play_select_confirm);
            // The count covers N7001, already selected, plus the newly clicked N7002, so it is 2.
            assertEquals("确定 (2)", confirm.getText().toString());
            confirm.performClick();
            for (int i = 0; i < 3000 && !"20".equals(energy.getText().toString()); i++) idle();
            assertEquals("20", energy.getText().toString());
            assertTrue(texts(activity.getWindow().getDecorView()).contains("月下松 数字藏品"));
        } finally {
            // Destroys the page first, then clears the session and restores the server so user
            // 20001 is back to N7001 alone.
            page.destroy();
            AppSession.getInstance().setUserLoginInfo(null);
            server.invoke("nftExhibitionActivity.exhibitNft", onlyN7001, 20001L);
        }
    }
}
