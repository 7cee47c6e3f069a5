/*
 * Exercises ArtProductActivity for artwork 5012 against the stub server. It checks that the rows
 * and bottom bar show the name, price and buy label, and that a signed-in reader sees the artist
 * card. It checks that collecting flips the server's collect state and the buy action opens the
 * spec dialog for the same spu, and that a rich-text block yields one row per paragraph. Signed-in
 * tests put a login into the shared AppSession through openSignedIn, and the @After hook runs
 * GatewayDrain and then clears it. Text is gathered two ways: texts and shown keep only shown
 * views, allTexts keeps every TextView.
 */
package com.dorsavex.modules.social.art.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.richtext.FixedRichAdapter;

import com.dorsavex.modules.cms.GatewayDrain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArtProductActivityTest {

    @After
    public void drain() throws Exception {
        // Lets outstanding gateway requests finish before the shared login is cleared, so their
        // answers land in this test.
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 3000 times with 10 ms sleeps and a full looper idle each, so about 30 s plus
        // idle work.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserting here makes a timeout fail inside await, not at a later, less telling check.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Unlike texts, keeps TextViews whether or not they are shown, each followed by '|', so it
     * still reads a dialog view that may not report itself as shown.
     */
    private static String allTexts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Rebuilt on every await poll, so it reflects the bottom bar's current labels.
     */
    private static String shown(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return String.join("|", out);
    }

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

    @Test
    public void theArtworkShowsItsNamePriceAndButtons() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtProductActivity.class).putExtra("product_id", "5012");
        ArtProductActivity activity = Robolectric.buildActivity(ArtProductActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_art_product_content);
        long end = System.currentTimeMillis() + 8000;
        // Waits up to 8 s for the adapter to exist and hold at least two rows.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            texts(list, shown);
        }
        // The bottom bar lies outside the list, so its labels, including the buy button, are read
        // separately.
        texts(activity.findViewById(R.id.wgt_art_product_bottom), shown);
        String all = String.join("|", shown);
        assertTrue(all, all.contains("青瓷盏"));
        assertTrue(all, all.contains("1280"));
        assertTrue(all, all.contains("立即购买"));
    }

    @Test
    public void aBodyBlockOfAParagraphAndAPictureGivesARowForEach() {
        // One paragraph of text and one paragraph holding only an image: the adapter must give a
        // row for each, 2 in all.
        FixedRichAdapter block = new FixedRichAdapter("<p>龙泉青瓷，手工拉坯。</p><p><img src=\"https://img.example/a5012.png\"></p>");
        assertEquals(2, block.getItemCount());
    }

    /** The artwork 5012's page, read by a signed-in user. */
    private static ArtProductActivity openSignedIn(long user) {
        // The login is set before the activity is built, so the page's first requests already
        // carry this user's token.
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = user;
        login.utk = StubServer.startForApp().issueToken(user);
        AppSession.getInstance().setUserLoginInfo(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtProductActivity.class).putExtra("product_id", "5012");
        return Robolectric.buildActivity(ArtProductActivity.class, intent).setup().get();
    }

    @Test
    public void aSignedInReaderSeesTheArtistsCard() throws Exception {
        ArtProductActivity activity = openSignedIn(20001);
        View card = activity.findViewById(R.id.wgt_art_product_card);
        // The card's visibility is the signal that the signed-in request has been answered.
        await(() -> card.getVisibility() == View.VISIBLE);
        // social.json's artists: the artwork's author 画廊顾问 has a card
        assertEquals("画廊顾问的艺术家名片：看看TA的更多作品", ((TextView) activity.findViewById(R.id.tv_art_product_card_title)).getText().toString());
    }

    @Test
    public void theArtworkIsCollectedAndItsBuyButtonOpensTheSpecSheet() throws Exception {
        // Kept so the collect state can be asked of the server itself after the tap.
        StubServer server = StubServer.startForApp();
        ArtProductActivity activity = openSignedIn(30002);
        View bottom = activity.findViewById(R.id.wgt_art_product_bottom);
        // Waits for the buy label so the bottom bar is filled in before its collect button is
        // tapped.
        await(() -> shown(bottom).contains("立即购买"));

        activity.findViewById(R.id.ll_art_product_bottom_collect).performClick();
        await(() -> shown(bottom).contains("已收藏"));
        // Queries the server as user 30002 for spu 5012, so the check covers the stored state, not
        // only the changed label.
        assertTrue(server.invoke("collectSpu.getSpuCollectState", Collections.singletonMap("spuId", "5012"), 30002L)
                .get("value").getAsBoolean());

        activity.findViewById(R.id.tv_art_product_bottom_action1).performClick();
        // The buy action shows the spec dialog under the tag product_select_spec_fragment; the
        // wait ends once the fragment manager holds it.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("product_select_spec_fragment") != null);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("product_select_spec_fragment");
        // The page was opened with the string extra "5012", but the dialog's arguments must carry
        // it as the int 5012.
        assertEquals(5012, sheet.requireArguments().getInt("spuId"));
        // Up to 3000 polls for the dialog's view to exist and contain the price; no assertion
        // here, the check follows.
        for (int i = 0; i < 3000 && (sheet.getView() == null || !allTexts(sheet.getView()).contains("1280")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A missing view yields an empty string, so the assertion fails with a message rather than
        // a null pointer.
        String sheetTexts = sheet.getView() == null ? "" : allTexts(sheet.getView());
        assertTrue(sheetTexts, sheetTexts.contains("1280"));
    }
}
