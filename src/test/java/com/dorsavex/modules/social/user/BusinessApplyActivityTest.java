/*
 * Robolectric test of the business-card form for a store card, checked against the StubServer's
 * own records. signIn starts the server and puts a login in AppSession. The test seeds a card
 * through socialUser.postBusinessCard, opens the form with type REALSTORE, and waits for the
 * confirm button to read 保存 before reading the filled fields. It then edits and saves, reads the
 * cards back with socialUser.getBusinessCard, reopens the form and deletes the card through its
 * confirm dialog. await polls the main looper and fails the test if its condition never holds.
 */
package com.dorsavex.modules.social.user;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.google.gson.JsonArray;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import com.dorsavex.modules.cms.GatewayDrain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile's store card: the saved card fills the form, an edit is saved, then the card is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class BusinessApplyActivityTest {
    private static final long USER = 30001;
    private StubServer server;

    @Before
    public void signIn() {
        server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = USER;
        login.utk = server.issueToken(USER);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Polls up to 3000 times with a 10 ms sleep and a main-looper idle each, about 30 s, then
     * asserts the condition, so a timeout fails here and not in a later assertion.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; contentEquals
     * compares the CharSequence directly. Returns null when nothing matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Asks the server for this user's cards directly, so the checks see what was stored rather
     * than what the page shows.
     */
    private JsonArray cards() throws Exception {
        return server.invoke("socialUser.getBusinessCard", new HashMap<>(), USER).getAsJsonArray("businessCardList");
    }

    private BusinessApplyActivity openStoreCard() throws InterruptedException {
        // The type extra selects the store card, the same type the seeded card carries.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessApplyActivity.class).putExtra("type", "REALSTORE");
        BusinessApplyActivity activity = Robolectric.buildActivity(BusinessApplyActivity.class, intent).setup().get();
        TextView confirm = activity.findViewById(R.id.tv_business_confirm);
        // The button reading 保存 is the point at which the saved card is taken to be in the form.
        await(() -> "保存".contentEquals(confirm.getText()));
        return activity;
    }

    @Test
    public void theStoreCardIsEditedThenDeleted() throws Exception {
        Map<String, String> card = new HashMap<>();
        // The card is posted with id 0; after it the server is expected to hold one card for this
        // user, read back as index 0.
        card.put("id", "0");
        card.put("type", "REALSTORE");
        card.put("title", "青瓷小铺");
        card.put("address", "东湖路1号");
        card.put("imageUrl", "https://img.example/shop.png");
        server.invoke("socialUser.postBusinessCard", card, USER);

        BusinessApplyActivity activity = openStoreCard();
        EditText name = activity.findViewById(R.id.et_business_text1);
        // The saved title and address fill the first two fields.
        assertEquals("青瓷小铺", name.getText().toString());
        assertEquals("东湖路1号", ((EditText) activity.findViewById(R.id.et_business_text2)).getText().toString());
        name.setText("青瓷新铺");
        // Confirm saves the edit and closes the page; the new title must then be on the server's
        // first card.
        activity.findViewById(R.id.tv_business_confirm).performClick();
        await(activity::isFinishing);
        assertEquals("青瓷新铺", cards().get(0).getAsJsonObject().get("title").getAsString());

        activity = openStoreCard();
        // On the reopened form the cancel button opens a dialog; its 确认 button is found by text in
        // the dialog's decor view.
        activity.findViewById(R.id.tv_business_cancel).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // The toast text marks that the delete reply has arrived; from then on the server holds no
        // cards.
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, cards().size());
        // the page closes half a second after the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
    }
}
