/*
 * Attaches WebViewFragment to a bare FragmentActivity with only PARAM_PAGE_LINK and
 * PARAM_PAGE_IDENTITY in its arguments. It checks that the fragment's YitWebView takes the link as
 * its URL and the identity as its web name.
 */
package com.dorsavex.lib.browser.modules.x5web.fragment;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dorsavex.lib.browser.modules.x5web.R;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The web page fragment loads the link it is given (PARAM_PAGE_LINK, as the CMS tab pages pass it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class WebViewFragmentTest {

    @Test
    public void fragmentLoadsItsPageLink() {
        String url = "http://127.0.0.1:8080/tab.html";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_PAGE_LINK", url);
        args.putString("PARAM_PAGE_IDENTITY", "tab");
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so getView is non-null below. The idle call
        // then flushes anything the fragment posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        YitWebView webView = fragment.getView().findViewById(R.id.wv_web_content);
        assertEquals(url, webView.getUrl());
        // The identity argument "tab" must surface as the web view's getWebName.
        assertEquals("tab", webView.getWebName());
    }
}
