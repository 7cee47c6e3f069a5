/*
 * Checks that Navigator sends a plain http link that no screen claims to WebViewActivity. It then
 * builds that intent into the activity and compares the URL its WebViewLayout's web view reports
 * with the link.
 */
package com.dorsavex.lib.browser.modules.x5web.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorsavex.lib.browser.modules.x5web.R;
import com.dorsavex.lib.browser.modules.x5web.widgets.WebViewLayout;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A link that no screen takes opens in the in-app browser, which loads it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void unknownLinkOpensInTheBrowser() {
        // Only compared as a string. The assertion depends on the URL the web view was told to
        // load, not on fetching the page.
        String url = "http://127.0.0.1:8080/hello.html";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.build(url).navigate(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Idling runs work the activity posted to the main looper, so the load has been issued
        // before getUrl is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebViewLayout layout = browser.findViewById(R.id.wgt_weblayout);
        assertEquals(url, layout.getWebView().getUrl());
    }
}
