/*
 * Web view client that tracks, for each load, whether an error was reported. onPageStarted clears
 * the flag; onReceivedError sets it and shows the error view with a reload action; onPageFinished
 * does its work only when the flag stayed clear. On a clean finish it shows the page data and,
 * when the web view's context is a WebViewActivity, updates that activity's title bar.
 * showLoading, hideLoading and showContent do nothing here and can be overridden.
 */
package com.dorsavex.lib.browser.modules.x5web.client;

import android.content.Context;
import android.view.View;

import com.dorsavex.lib.browser.modules.x5web.widgets.WebTitleBarView;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.milania.common.widgets.LoadingView;
import com.tencent.smtt.sdk.WebView;

/**
 * The web view client of the app's web screens: shows a failed load in an error view with a
 * retry, gives subclasses loading hooks, and after a load puts the page's title and share setup
 * in the screen's title bar.
 */
public class ErrorAwareWebViewClient extends YitWebViewClient {
    private LoadingView errorView;
    private WebTitleBarView.SAStatCallback titleSAStatCallback;
    private ApiCallback<Api_SHARE_PageConfig> pageConfigCallback;
    /**
     * Set by onReceivedError and cleared at each page start, so the finish event that follows a
     * failed load doesn't replace the error view.
     */
    private boolean failed;

    public ErrorAwareWebViewClient(YitWebView webView) {
        super(webView);
    }

    public void setErrorView(LoadingView errorView) {
        this.errorView = errorView;
    }

    public void setWebTitleSAStatCallback(WebTitleBarView.SAStatCallback callback) {
        this.titleSAStatCallback = callback;
    }

    /** Hears the page's share configuration after each load. */
    public void setPageConfigHttpCallback(ApiCallback<Api_SHARE_PageConfig> callback) {
        this.pageConfigCallback = callback;
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showContent() {
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        failed = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A failed load keeps the error view showing and leaves the title bar untouched.
        if (failed) {
            return;
        }
        if (errorView != null) {
            errorView.showData();
        }
        WebTitleBarView titleBar = titleBar();
        if (titleBar != null) {
            String title = view.getTitle();
            // A title contained in the URL is not used: a page at ".../help.html" that reports
            // "help.html" keeps the bar's existing title.
            if (title != null && !title.isEmpty() && !url.contains(title)) {
                titleBar.setTitleText(title);
            }
            // Set again after every load, so the bar uses whichever callback is current, even if
            // it was replaced between loads.
            titleBar.setWebTitleSAStatCallback(titleSAStatCallback);
            if (pageConfigCallback != null) {
                titleBar.requestShareInfo(url, pageConfigCallback);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        failed = true;
        super.onReceivedError(view, errorCode, description, failingUrl);
        hideLoading();
        if (errorView != null) {
            errorView.showError(description, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reload starts a new load, and onPageStarted then clears the failed flag.
                    webView.reload();
                }
            });
        }
    }

    private WebTitleBarView titleBar() {
        // Only a WebViewActivity supplies a title bar; for any other context, the title and share
        // setup are skipped.
        Context context = webView.getOriginalContext();
        if (context instanceof com.dorsavex.lib.browser.modules.x5web.activity.WebViewActivity) {
            return ((com.dorsavex.lib.browser.modules.x5web.activity.WebViewActivity) context).getWgtTitleBar();
        }
        return null;
    }
}
