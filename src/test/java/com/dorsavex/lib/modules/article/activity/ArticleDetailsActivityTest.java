/*
 * Opens DailyNewListActivity against StubServer, finds the row that shows the article title,
 * clicks it and builds ArticleDetailsActivity from the started intent. texts collects the strings
 * of the visible TextViews under a view, and waitFor polls that collection until a given string
 * appears. The assertions check the article's title, body and product count label. Clicking the
 * label opens the DialogFragment tagged "product_fragment", whose dialog window is searched for
 * the product name.
 */
package com.dorsavex.lib.modules.article.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.ui.DailyNewListActivity;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A daily news row opens the article page, which shows the stand-in's article with its body, and its products in the product sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ArticleDetailsActivityTest {

    /**
     * Depth-first and pre-order. A view that is not VISIBLE hides its whole subtree, whether it is
     * INVISIBLE or GONE. Example: a visible layout holding a visible TextView "a" and a gone
     * TextView "b" yields ["a"].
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

    /**
     * Re-collects the texts each round, up to 3000 rounds of 10 ms (about 30 s). It returns the
     * last list even if the text never appeared, so callers must assert on the result themselves.
     */
    private static List<String> waitFor(View root, String text) throws InterruptedException {
        List<String> texts = texts(root, new ArrayList<>());
        for (int i = 0; i < 3000 && !texts.contains(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root, new ArrayList<>());
        }
        return texts;
    }

    @Test
    public void dailyNewsRowOpensTheArticle() throws Exception {
        StubServer.startForApp();
        DailyNewListActivity list = Robolectric.buildActivity(DailyNewListActivity.class).setup().get();
        waitFor(list.getWindow().getDecorView(), "青瓷茶盏上新");
        RecyclerView rows = list.findViewById(R.id.rv_list);
        View row = null;
        // Scans only the rows the RecyclerView has attached, and stops at the first one whose
        // texts contain the title.
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            if (texts(rows.getChildAt(i), new ArrayList<>()).contains("青瓷茶盏上新")) row = rows.getChildAt(i);
        }
        assertNotNull(row);
        // The click goes to the inner layout_daily_item view, not to the row's root.
        row.findViewById(R.id.layout_daily_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(list).getNextStartedActivity();
        // If the list's shadow recorded no start, the application's shadow is checked, which
        // covers a start issued through the application context.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ArticleDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        List<String> texts = waitFor(article.getWindow().getDecorView(), "龙泉窑梅子青，一口一盏");
        assertTrue(texts.toString(), texts.contains("青瓷茶盏上新"));
        assertTrue(texts.toString(), texts.contains("梅子青是龙泉窑最难烧的釉色，釉层厚而温润，盛茶汤后青中透绿。"));
        assertTrue(texts.toString(), texts.contains("文中商品 1"));

        // the product label opens the sheet of the article's products
        article.findViewById(R.id.tv_product_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up by tag. A null here means the sheet was never added.
        DialogFragment sheet = (DialogFragment) article.getSupportFragmentManager().findFragmentByTag("product_fragment");
        assertNotNull(sheet);
        // The sheet has its own window, so its decor view is searched instead of the activity's.
        texts = waitFor(sheet.getDialog().getWindow().getDecorView(), "梅子青茶盏");
        assertTrue(texts.toString(), texts.contains("梅子青茶盏"));
    }
}
