/*
 * Navigates through Navigator2 to the update route with a version, notes, a download url and
 * force_update 0, checks that it maps to UpdateAppActivity and builds that activity from the
 * captured intent. The notes list in the activity's dialog is measured and laid out by hand so its
 * rows exist. The shown TextViews then give the heading and each note line, and the one labelled
 * 稍后再说 is clicked. The page must then be finishing with result code 100.
 */
package com.milania.common.modules.updateapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.base.app.AppContext;
import com.milania.common.modules.navigator.Navigator2;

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

/** The update link (as the debug screen sends it) shows the version and its notes; putting it off closes the page with 100. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class UpdateAppActivityTest {

    /**
     * Collects every TextView for which isShown is true, so each ancestor must be visible too. The
     * recursion still walks into hidden groups, but their TextViews fail isShown.
     */
    private static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView && view.isShown()) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void updateLinkShowsNotesAndLaterClosesWithPutOff() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Navigator2.build("https://web.shop.example/apponly_updateapp.html")
                .withParam("newVersion", "2.0.0")
                .withParam("comments", "修复问题\n新增拍卖提醒")
                .withParam("download_url", "https://downloads.example/app.apk")
                .withParam("force_update", "0")
                .navigate(from));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(UpdateAppActivity.class.getName(), intent.getComponent().getClassName());

        UpdateAppActivity page = Robolectric.buildActivity(UpdateAppActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The notes list does not lay itself out in the dialog here. measure(0, 0) passes
        // UNSPECIFIED specs, and the 600 by 600 layout then creates its rows.
        RecyclerView list = root.findViewById(com.milania.common.R.id.rv_update_comments);
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        List<String> shown = new ArrayList<>();
        TextView later = null;
        for (TextView v : texts(root, new ArrayList<>())) {
            shown.add(v.getText().toString());
            if ("稍后再说".contentEquals(v.getText())) later = v;
        }
        // The heading puts the newVersion value after 发现新版本.
        assertTrue(shown.toString(), shown.contains("发现新版本 2.0.0") && shown.contains("修复问题") && shown.contains("新增拍卖提醒"));

        // If no shown view carries that label, later stays null and the click throws.
        later.performClick();
        // Idling lets the click's posted work, including the finish, run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals(100, shadowOf(page).getResultCode());
    }
}
