/*
 * A Robolectric test that opens a project's detail activity for projectId "88" and polls the decor
 * view until the project title, the author and a collection title are all on screen. No login is
 * set, so the page loads with the session as it is. The tall screen qualifier lets more of the
 * page lay out at once, so more of its text is collected.
 */
package com.dorsavex.modules.social.nft.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A digital-art project's page shows the stand-in's project, its author and its collections. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h3000dp")
public class NftProjectDetailActivityTest {

    /**
     * Recursion stops at any view that is not VISIBLE, so children of a hidden group are skipped.
     * Unlike isShown, this checks only each view's own flag. It returns out so a call can build a
     * fresh list in one expression.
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
    public void theProjectShowsItsInfoAuthorAndCollections() throws Exception {
        // Only the server is started. Unlike the other tests, nothing is signed in here.
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NftProjectDetailActivity.class).putExtra("projectId", "88");
        Activity activity = Robolectric.buildActivity(NftProjectDetailActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        // The loop makes up to 3000 passes of about 10 ms each, so it waits roughly 30 seconds
        // before the assertion reports the last snapshot.
        for (int i = 0; i < 3000 && !shown.contains("青山图 数字藏品"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(shown.toString(), shown.contains("山水数字藏品 第一期") && shown.contains("画廊顾问") && shown.contains("青山图 数字藏品"));
    }
}
