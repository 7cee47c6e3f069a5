/*
 * Shows a CMS page in a WebView instead of native modules. The page link from the arguments
 * becomes the URL; it loads on first showing and reloads on a later showing after a long gap, on
 * pull-to-refresh, and on login or logout. A private WebViewClient ends the refresh indicator when
 * a page finishes and stamps lastLoadTime on each navigation it sees. Web view scroll callbacks
 * keep scrollY at the absolute offset and pass it to the header and outer scroll listeners.
 * onDestroyView tears the web view down and resets the load state, so a recreated view loads
 * afresh.
 */
package com.dorsavex.modules.cms;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dorsavex.lib.browser.modules.x5web.client.YitWebViewClient;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.dorsavex.modules.home.CMSHeaderChangeListener;
import com.dorsavex.modules.home.CMSInScrollListener;
import com.dorsavex.modules.home.CMSOutScrollListener;
import com.dorsavex.modules.home.CMSPageSource;
import com.milania.common.base.BaseFragment;
import com.milania.common.event.UserStatusEvent;
import com.milania.navigator.Navigator;
import com.milania.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CMSWebFragment extends BaseFragment implements CMSInScrollListener, CMSOutScrollListener, CMSPageSource {
    private SmartRefreshLayout refreshLayout;
    private YitWebView webView;
    private String pageIdentity = "";
    /**
     * Millisecond time of the last load or intercepted navigation. A value of 0 means nothing has
     * loaded in the current view, so the next showing calls loadPage.
     */
    private long lastLoadTime;
    private CMSWebViewClient webViewClient;
    private String pageLink = "";
    private CMSHeaderChangeListener headerChangeListener;
    private int scrollY = 0;
    /**
     * Last vertical delta sent to the header listener, kept so repeated deltas can be skipped.
     */
    private int preDy = 0;
    private CMSOutScrollListener outScrollListener;

    /**
     * Does nothing before initView sets webView or after onDestroyView clears it.
     */
    private void loadPage() {
        if (webView == null) {
            return;
        }
        String urlWithParams = getNavigatorPath();
        webView.loadUrl(urlWithParams);
    }

    private void reloadPage() {
        if (webView == null) {
            return;
        }
        webView.reload();
    }

    private void finishRefreshing() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onCMSScroll(int dxAxis, int dyAxis) {
        if (outScrollListener == null) {
            return;
        }
        outScrollListener.onCMSScroll(dxAxis, dyAxis);
    }

    @Override
    public void onVisible(boolean firstVisible) {
        super.onVisible(firstVisible);
        onVisibleChanged(true);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        onVisibleChanged(false);
    }

    private void onVisibleChanged(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            long nowTime = System.currentTimeMillis();
            // A shown page loads once, then reloads only when more than 15 minutes (900000 ms)
            // have passed since the last URL load started.
            if (lastLoadTime == 0) {
                lastLoadTime = nowTime;
                loadPage();
            } else if (nowTime - lastLoadTime > 15 * 60 * 1000) {
                lastLoadTime = nowTime;
                reloadPage();
            }
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_fragment_cms_web;
    }

    @Override
    public String getNavigatorPath() {
        // Builds the URL from pageLink with no extra parameters.
        return Navigator.create(pageLink, new String[0]).getUrlWithParams();
    }

    public CMSHeaderChangeListener getOnCMSHeaderChangeListener() {
        return headerChangeListener;
    }

    @Override
    public int getScrollByScrollYAxis() {
        // Absolute offset from the last scroll callback, set back to 0 by the scroll-to-top click.
        return scrollY;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageLink = getArguments().getString("PARAM_PAGE_LINK");
            pageIdentity = getArguments().getString("PARAM_PAGE_IDENTITY");
        }
        // Registering here covers the first view. The isRegistered guard keeps the repeat in
        // initView from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The web view is detached from its parent before destroy. Its client is then swapped
            // for a plain WebViewClient, so later client callbacks no longer go to this fragment's
            // client.
            ViewParent vp = webView.getParent();
            if (vp instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) vp;
                vg.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView.setWebViewClient(new WebViewClient());
            webViewClient = null;
            webView = null;
            // Reset so that the next view's first showing does a full loadPage rather than a
            // reload.
            lastLoadTime = 0;
        }
        // Unregisters here, which pairs with registering again in initView when the view is recreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStatusChange(UserStatusEvent event) {
        if (event.isLogin() || event.isLogout()) {
            // Reloads only on login or logout. reloadPage does nothing when no web view exists.
            reloadPage();
        }
    }

    public void setInOnCMSScrollListener(CMSInScrollListener inScrollListener) {
        LogUtils.log("CMSWebFragment", "this method empty");
    }

    @Override
    public void setOnCMSHeaderChangeListener(CMSHeaderChangeListener headerChangeListener) {
        this.headerChangeListener = headerChangeListener;
    }

    @Override
    public void setOutOnCMSScrollListener(CMSOutScrollListener outScrollListener) {
        this.outScrollListener = outScrollListener;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.srl_cms_content);
        webView = view.findViewById(R.id.wv_cms_content);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshLayout.h(false);
        // Pull-to-refresh reloads the current page, and onPageFinished stops the indicator.
        refreshLayout.setOnRefreshListener(__ -> {
            if (webView == null) {
                return;
            }
            webView.reload();
        });
        webView.setWebName(pageIdentity);
        webViewClient = new CMSWebViewClient(webView);
        webView.setWebViewClient(webViewClient);
        webView.setScrollChangeCallback((l, t, oldl, oldt) -> {
            // t is the new vertical offset and oldt the previous one, so dy is the delta of this
            // step.
            int dy = t - oldt;
            LogUtils.log("CMSWebFragment", "onScroll: ---scrollX:" + l + ", scrollY:" + t + ",oldScrollX:" + oldl + ",oldScrollY:" + oldt + ",mScrollY:" + scrollY + ",dy:" + dy + ",preDy:" + preDy);
            scrollY = t;
            // The header listener hears only changes in delta. With preDy at 0, steps of 5, 5 and
            // 8 px notify for the first 5 and for 8.
            if (headerChangeListener != null && dy != preDy) {
                preDy = dy;
                headerChangeListener.onHeaderChange(scrollY, dy);
            }
            if(outScrollListener != null) {
                // The outer listener receives the absolute offset as dyAxis, not the step delta.
                outScrollListener.onCMSScroll(0, scrollY);
            }
        });
    }

    @Override
    public void onClickScrollByScrollY(int dxAxis, int dyAxis) {
        if (webView == null) {
            return;
        }
        // The arguments are ignored. pageUp(true) goes to the top, and scrollY is set to 0 at once
        // rather than waiting for the scroll callback.
        webView.pageUp(true);
        scrollY = 0;
    }

    private class CMSWebViewClient extends YitWebViewClient {

        private CMSWebViewClient(YitWebView tencentWebView) {
            super(tencentWebView);
        }

        @Override
        public void onPageFinished(WebView view, String s) {
            // Ends refresh and load-more for any finished page, including reloads started by
            // pull-to-refresh.
            super.onPageFinished(view, s);
            finishRefreshing();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each navigation passing through here counts as a load for the 15-minute check, and
            // the base client decides whether it is overridden.
            lastLoadTime = System.currentTimeMillis();
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
