/*
 * Builds SearchActivity directly with AppContext as the application and uses waitFor to poll for
 * texts the stub server supplies. The first test waits for a hot word, types a keyword into the
 * SearchLayout's edit field and waits for a matching suggestion. The second passes scene SOCIAL,
 * waits for a social hot word and types a keyword. It then taps a suggestion through its parent
 * and checks the extras of the started intent.
 */
package com.dorsavex.modules.search.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The search page shows the stand-in's hot words, and typing a keyword shows matching products as suggestions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SearchActivityTest {

    private static View find(View view, String text) {
        // Same tree walk as in the other search tests: exact text match, shown views only, first
        // hit in child order, null when nothing matches.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * idle runs only the main looper tasks already due, without moving its clock forward; the 10
     * ms real sleep gives background threads time to post answers. The assertion message is the
     * searched text, so a timeout names what never appeared.
     */
    private static View waitFor(View root, String text) throws Exception {
        View found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            found = find(root, text);
        }
        assertNotNull(text, found);
        return found;
    }

    @Test
    public void hotWordsAndSuggestionsComeFromTheServer() throws Exception {
        StubServer.startForApp();
        View root = Robolectric.buildActivity(SearchActivity.class).setup().get().getWindow().getDecorView();
        waitFor(root, "青瓷茶杯");
        ((SearchLayout) root.findViewById(R.id.sl_search_keys)).searchEdit.setText("茶壶");
        waitFor(root, "青瓷茶壶");
    }

    @Test
    public void socialSceneOffersItsWorksAndASuggestionOpensTheArtResults() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("scene", "SOCIAL");
        View root = Robolectric.buildActivity(SearchActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(root, "青绿山水小品");
        ((SearchLayout) root.findViewById(R.id.sl_search_keys)).searchEdit.setText("远山");
        ((View) waitFor(root, "远山册页").getParent()).performClick();
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Joining the two extras with a space checks both in one assertion; a missing extra would
        // show up as the word null in the compared string.
        assertEquals("SOCIAL ART", result.getStringExtra("scene") + " " + result.getStringExtra("tabsType"));
    }
}
