/*
 * Opens ArtServiceActivity for spu 5012 with the type PRECEDENCE_BUY and checks that the HTML
 * loaded into its WebView holds that type's paragraph and leaves out another segment's text.
 * ShadowWebView records the last loadDataWithBaseURL call, which the test polls for up to 8 s
 * until the expected text appears.
 */
package com.dorsavex.modules.social.art.ui;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dorsavex.module.social.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArtServiceActivityTest {

    @Test
    public void serviceSheetShowsTheArtworksSegmentOfItsType() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtServiceActivity.class)
                .putExtra("spuId", 5012).putExtra("type", "PRECEDENCE_BUY");
        ArtServiceActivity activity = Robolectric.buildActivity(ArtServiceActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.wv_art_explain_content);
        String html = "";
        long end = System.currentTimeMillis() + 8000;
        while (!html.contains("优先购") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            ShadowWebView.LoadDataWithBaseURL last = shadowOf(web).getLastLoadDataWithBaseURL();
            // Before any load the shadow returns null, taken as empty HTML so polling goes on.
            html = last == null ? "" : last.data;
        }
        assertTrue(html, html.contains("<p>优先购：开售前一天可先行购买。</p>"));
        // Only the requested type's segment may be rendered; text from another segment must be
        // absent.
        assertTrue(html, !html.contains("线下展览"));
    }
}
