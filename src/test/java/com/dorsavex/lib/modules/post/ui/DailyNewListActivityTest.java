/*
 * Opens the daily new-deals list with postId "8102" against a StubServer. It collects the visible
 * text of the window tree until a known earlier deal appears. It then checks that the given post's
 * title comes before it, and that the adapter holds every row, including those below the screen.
 */
package com.dorsavex.lib.modules.post.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.modules.post.R;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The daily news list shows the stand-in's deals: the given post first among the day's, then the earlier ones under their title row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class DailyNewListActivityTest {

    /**
     * Depth-first walk that appends the text of each visible TextView in child order, so list
     * positions follow layout order. A view that is not VISIBLE is skipped together with its whole
     * subtree; the same list is filled and returned.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void dealsAreListedWithTheGivenPostFirst() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyNewListActivity.class).putExtra("postId", "8102");
        DailyNewListActivity activity = Robolectric.buildActivity(DailyNewListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(root, new ArrayList<>());
        // The tree is walked again after each idle, because rows are bound only once the server's
        // reply has been handled.
        for (int i = 0; i < 3000 && !texts.contains("青瓷茶盏上新"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        // indexOf gives -1 for a missing text, so the first check makes sure "手作竹编果篮" is present
        // before its position is compared. The whole text list is the failure message.
        assertTrue(texts.toString(), texts.indexOf("手作竹编果篮") >= 0 && texts.indexOf("手作竹编果篮") < texts.indexOf("青瓷茶盏上新"));
        // the day's two deals, the title row and the two earlier deals (below the screen)
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The adapter counts rows whether bound or not: 2 deals for the day, 1 title row and 2
        // earlier deals give 5.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
