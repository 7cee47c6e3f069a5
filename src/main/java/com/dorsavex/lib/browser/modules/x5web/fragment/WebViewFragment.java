/*
 * A fragment that shows a web page in a YitWebView inside a pull-to-refresh layout, with a
 * LoadingView covering the load and error states. onCreate reads the link, page identity and
 * refresh flag from the arguments and records the resolved URL. initView binds the views, makes a
 * pull reload the same URL, and installs a client that switches the loading view on page start and
 * finish and ends the refresh. onDestroyView detaches and destroys the web view.
 */
package com.dorsavex.lib.browser.modules.x5web.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;
import com.dorsavex.lib.browser.modules.x5web.R;
import com.dorsavex.lib.browser.modules.x5web.client.ErrorAwareWebViewClient;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.LoadingView;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

public class WebViewFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private YitWebView webView;
    private LoadingView loadingView;

    /**
     * An empty link makes getNavigatorPath fall back to the base fragment's path.
     */
    private String pageLink = "";
    private String pageIdentity = "WebViewFragment";
    private boolean enableRefresh = true;

    private void loadPageData() {
        try {
            String url = getNavigatorPath();
            webView.loadUrl(url);
            // The analytics JS hook is told about the same URL right after the load starts.
            JSHookAop.loadUrl(webView, url);
        }
        catch (Exception e) {
            // Failures are only logged, so the page and loading view stay in their previous state.
            Logger.error("WebViewFragment.loadPageData", e);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_browser_fragment_web_view;
    }

    @Override
    public String getNavigatorPath() {
        // With pageLink "" the base path is used; any other link is rebuilt by Navigator with its
        // parameters attached.
        if (StringUtils.isEmpty(pageLink)) {
            return super.getNavigatorPath();
        }
        else {
            return Navigator.create(pageLink, new String[0]).getUrlWithParams();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            this.pageLink = bundle.getString("PARAM_PAGE_LINK", "");
            this.pageIdentity = bundle.getString("PARAM_PAGE_IDENTITY", "WebViewFragment");
            this.enableRefresh = bundle.getBoolean("PARAM_ENABLE_REFRESH", true);
        }
        // This runs after the arguments are read, because getNavigatorPath depends on pageLink.
        setCurrentPageUrl(getNavigatorPath());
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The view is removed from its parent before destroy so the layout holds no destroyed
            // child.
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
            webView.setWebViewClient(null);
            // Nulling the field keeps later code from touching the destroyed view.
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initView(View parent) {
        refreshLayout = parent.findViewById(R.id.wgt_web_refresh);
        webView = (YitWebView) parent.findViewById(R.id.wv_web_content);
        loadingView = parent.findViewById(R.id.wgt_web_loading);
        // The refresh flag comes from PARAM_ENABLE_REFRESH, which defaults to true.
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.h(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the same resolved URL; the spinner is stopped in onPageFinished, not
                // here.
                loadPageData();
            }
        });

        ErrorAwareWebViewClient webViewClient = new LoadingWebViewClient(webView);
        // The loading view also serves as the error view for failed loads.
        webViewClient.setErrorView(loadingView);

        webView.setWebName(pageIdentity);
        webView.setWebViewClient(webViewClient);

        // Loaded only after the client is installed, so the first page's start and finish events
        // reach it.
        loadPageData();
    }

    private class LoadingWebViewClient extends ErrorAwareWebViewClient {

        private LoadingWebViewClient(YitWebView x5WebView) {
            super(x5WebView);
        }

        @Override
        public void showContent() {
            // The null check guards the view reference, which the client reaches through the
            // fragment.
            if (loadingView != null) {
                loadingView.showData();
            }
        }

        @Override
        public void showLoading() {
            if (loadingView != null) {
                loadingView.showLoadingDefault();
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The base handling runs first; then the refresh ends and the content is shown for
            // every finished page, including reloads.
            super.onPageFinished(webView, url);

            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }

            showContent();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);

            // Every new page start, including link navigation inside the page, switches the
            // loading view back to its loading state.
            showLoading();
        }

    }

}
