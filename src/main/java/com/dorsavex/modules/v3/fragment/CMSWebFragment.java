/*
 * Shows a tab's page in an X5 WebView, with pull-to-refresh and a loading view. initView finds the
 * three views and installs LoadingWebViewClient, which shows the loading view when a page starts
 * and hides it and ends the refresh when the page finishes. loadData loads the navigator path on
 * the first visible load and reloads the current page otherwise; pull-to-refresh also reloads.
 * onDestroyView detaches and destroys the WebView and clears the field, so later null checks skip
 * it.
 */
package com.dorsavex.modules.v3.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;
import com.dorsavex.lib.browser.modules.x5web.client.ErrorAwareWebViewClient;
import com.dorsavex.lib.browser.modules.x5web.client.X5WebViewCallbackClient;
import com.dorsavex.lib.browser.modules.x5web.client.X5WebViewClientExtension;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.dorsavex.modules.cms.R;
import com.milania.common.widgets.LoadingView;
import com.milania.utils.Logger;

public class CMSWebFragment extends CMSTabFragment {
    private SmartRefreshLayout refreshLayout;
    private YitWebView webView;
    private LoadingView loadingView;

    @Override
    void loadData(boolean byVisible) {
        try {
            if (byVisible) {
                // The URL is the one built from pageLink in the parent class.
                YitWebView webView = this.webView;
                String url = getNavigatorPath();
                webView.loadUrl(url);
                // Hands the same view and URL to the analytics SDK's JS bridge hook after the load
                // starts.
                JSHookAop.loadUrl(webView, url);
            } else {
                // Any exception, including a NullPointerException once the view has been
                // destroyed, is logged instead of propagating.
                webView.reload();
            }
        } catch (Exception e) {
            Logger.error("CMSWebFragment.loadPageData", e);
        }
    }

    @Override
    public void scrollToTop(boolean isShow) {
        // Scrolls only when isShow is true; pageUp(true) jumps to the top of the page.
        if (isShow && webView != null) {
            webView.pageUp(true);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_v3_fragment_web;
    }

    @Override
    public void onDestroyView() {
        // The WebView is removed from its parent before destroy, as the Android WebView requires.
        // It is then cleared, destroyed and released.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView.setWebViewClient(null);
            // Clearing the field makes scrollToTop and later teardown skip the destroyed view.
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initView(View mainView) {
        refreshLayout = mainView.findViewById(R.id.wgt_cms_web_refresh);
        webView = mainView.findViewById(R.id.wv_cms_web_content);
        loadingView = mainView.findViewById(R.id.wgt_cms_web_loading);

        // Pull-to-refresh reloads; the spinner stops in onPageFinished.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(false));

        ErrorAwareWebViewClient webViewClient = new LoadingWebViewClient(webView);
        // The loading view also serves as the error view for the client.
        webViewClient.setErrorView(loadingView);
        X5WebViewCallbackClient webViewCallbackClient = new X5WebViewCallbackClient(webView);
        X5WebViewClientExtension webViewClientExtension = new X5WebViewClientExtension(webViewCallbackClient, webView);

        webView.setWebName(pageIdentity);
        webView.setWebViewClient(webViewClient);
        webView.setWebViewCallbackClient(webViewCallbackClient);

        // The X5 extension can be null; then its client extension and scroll bar settings are not
        // applied.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setWebViewClientExtension(webViewClientExtension);
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }
    }

    /**
     * Reads the outer fragment's views; the null checks skip views that are absent.
     */
    private class LoadingWebViewClient extends ErrorAwareWebViewClient {
        private LoadingWebViewClient(YitWebView webView) {
            super(webView);
        }

        @Override
        public void hideLoading() {
            if (loadingView != null) loadingView.showData();
        }

        @Override
        public void showLoading() {
            if (loadingView != null) loadingView.showLoadingDefault();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Ends the pull-to-refresh spinner whether the load came from a refresh or not.
            if (refreshLayout != null) refreshLayout.finishRefresh();
            hideLoading();
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            showLoading();
        }
    }
}
