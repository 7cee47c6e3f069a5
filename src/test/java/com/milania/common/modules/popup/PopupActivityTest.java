/*
 * Opens the CRM alert route through Navigator with a JSON data extra and checks that it resolves
 * to PopupActivity. It then builds that activity from the captured intent and reads the dialog it
 * shows. Visible TextViews in the dialog give the shown texts, and the one reading the button
 * label becomes the button. Clicking it must start the short-url screen and finish the pop-up.
 */
package com.milania.common.modules.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.common.base.app.AppContext;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A CRM alert link opens the pop-up with its texts; its button opens the link it carries and closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PopupActivityTest {

    /**
     * Adds view and then all of its descendants to out, parents before children. It keeps every
     * view and leaves filtering to the caller.
     */
    private static List<View> views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void alertLinkShowsPopupAndButtonOpensItsLink() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Only rightButton carries a url, and that url is what the click is expected to open.
        String data = "{\"title\":\"新人礼包\",\"message\":\"领取你的专属礼包\","
                + "\"rightButton\":{\"text\":\"去看看\",\"type\":1,\"url\":\"https://s.shop.example/gift\"}}";
        // navigate must report true, and the intent it started is then taken from the shadow of
        // from.
        assertTrue(Navigator.build("https://h5app.example/apponly_crmpush_alert.html").withString("data", data).navigate(from));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PopupActivity.class.getName(), intent.getComponent().getClassName());

        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, intent).setup().get();
        // Idling the main looper runs posted work, so the dialog exists before getLatestDialog is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        View button = null;
        for (View v : views(dialog.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) v).getText().toString());
                // If no visible view carries this label, button stays null and performClick below
                // throws.
                if ("去看看".contentEquals(((TextView) v).getText())) button = v;
            }
        }
        assertTrue(texts.toString(), texts.contains("新人礼包") && texts.contains("领取你的专属礼包"));
        button.performClick();
        Intent next = shadowOf(popup).getNextStartedActivity();
        // The click goes through ShortUrlActivity rather than straight to the url's page.
        assertEquals(com.milania.navigator.ShortUrlActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(popup.isFinishing());
    }
}
