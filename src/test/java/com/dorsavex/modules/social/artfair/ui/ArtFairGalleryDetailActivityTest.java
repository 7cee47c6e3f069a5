/*
 * Signs in as user 1, opens ArtFairGalleryDetailActivity for gallery 7 and polls until the
 * gallery's works are rendered. It checks the gallery name, a work's name, its price and its spec
 * line as whole shown texts. Then it taps the follow icon on the first exhibition view and waits
 * until the stub server's collect state for spu 5012 differs from the value read just before the
 * tap. Comparing with that prior value lets the test pass whichever state earlier tests left. The
 * config gives a very tall screen so more of the page is laid out at once, and the login is
 * cleared in a finally block.
 */
package com.dorsavex.modules.social.artfair.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.social.artfair.widget.ArtFairGalleryDetailExhibitionView;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A gallery of the art fair shows the stand-in's gallery and its works; a tap on a work's icon collects it there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h3000dp")
public class ArtFairGalleryDetailActivityTest {

    /**
     * Depth-first search that adds every view of the given type to out in tree order and returns
     * the same list, so a call can start from new ArrayList<>().
     */
    private static <T> List<T> find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /**
     * Keeps only shown TextViews; callers then match whole texts with List.contains.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView t : find(view, TextView.class, new ArrayList<>())) {
            if (t.isShown()) out.add(t.getText().toString());
        }
        return out;
    }

    /**
     * Asks the stub server, as user 1, for the collect state; the spu id is passed as a string.
     */
    private static boolean collected(StubServer server, int spuId) throws Exception {
        return server.invoke("collectSpu.getSpuCollectState", Collections.singletonMap("spuId", String.valueOf(spuId)), 1L)
                .get("value").getAsBoolean();
    }

    @Test
    public void theGalleryShowsItsInfoAndWorksAndAWorkIsCollectedOnTheStandIn() throws Exception {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = server.issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtFairGalleryDetailActivity.class).putExtra("galleryId", "7");
            Activity activity = Robolectric.buildActivity(ArtFairGalleryDetailActivity.class, intent).setup().get();
            View root = activity.getWindow().getDecorView();
            List<String> shown = texts(root);
            // List.contains needs a whole TextView's text to equal the name, unlike the substring
            // checks in other tests; up to 3000 polls of 10 ms plus an idle.
            for (int i = 0; i < 3000 && !shown.contains("青绿山水小品"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                shown = texts(root);
            }
            assertTrue(shown.toString(), shown.contains("画廊顾问") && shown.contains("青瓷盏") && shown.contains("¥1280")
                    && shown.contains("青瓷/口径9cm"));

            // The stand-in keeps its state for the whole run: the tap turns the work's state over.
            boolean before = collected(server, 5012);
            // The first ArtFairGalleryDetailExhibitionView in tree order; the collect checks
            // assume it shows spu 5012.
            ArtFairGalleryDetailExhibitionView first = find(root, ArtFairGalleryDetailExhibitionView.class, new ArrayList<>()).get(0);
            first.findViewById(R.id.iv_follow).performClick();
            // Polls the server, not the view, until its state flips, up to 3000 × 10 ms.
            for (int i = 0; i < 3000 && collected(server, 5012) == before; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(!before, collected(server, 5012));
        } finally {
            // Clears the shared login even when an assertion fails, since this class has no @After
            // hook.
            AppSession.getInstance().setUserLoginInfo(null);
        }
    }
}
