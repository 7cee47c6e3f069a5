/*
 * Home tab that shows its configured web URL in a WebView. initView wires a YitWebViewClient to
 * the layout's WebView. Each show either reloads the URL or, while the tab's cache window is still
 * open, only notifies the already loaded page through a JS bridge handler. Hiding empties the page
 * body for the clearable web tab, and refresh reruns data initialisation followed by the same show
 * path. lastCacheTime carries the time of the previous show check between these calls.
 */
package com.dorsavex.v1.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dorsavex.lib.browser.modules.x5web.client.YitWebViewClient;
import com.dorsavex.lib.browser.modules.x5web.widgets.WebViewLayout;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.dorsavex.v1.common.config.TabConstants;
import com.milania.common.base.app.AppSession;
import com.milania.common.modules.webconfig.TabBarConfigEntity;
import com.milania.navigator.Navigator;
import com.milania.utils.DateUtils;
import com.milania.utils.Logger;
import com.milania.utils.statusbar.StatusBarUtils;

import org.json.JSONObject;

public class HomeWebFragment extends HomeTabInfoHandleFragment {
    private YitWebViewClient webViewClient;
    private WebViewLayout webViewLayout;
    private YitWebView webView;
    private View loadingView;

    private long lastCacheTime = 0; // 上次缓存时间

    @Override
    public int getLayoutViewId() {
        return 2131427530;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        loadingView = view.findViewById(2131231138);
        webViewLayout = view.findViewById(2131233376);
        webView = webViewLayout.getWebView();
        // The same client instance is later used by callJsBridge to reach the page.
        webViewClient = new YitWebViewClient(webView, loadingView);
        webView.setWebViewClient(webViewClient);

        if (tabBarConfig != null) {
            webView.setIdentifier(tabBarConfig.getIdentifier());
        }
    }

    @Override
    public void onPageShow(boolean isNotify) {
        super.onPageShow(isNotify);

        // This is the same styling as applyStatusBarStyle, but it is applied to getContext() cast
        // to Activity instead of to hostActivity.
        StatusBarUtils.setColor((Activity) getContext(), getResources().getColor(2131034371));
        // 强制成浅色
        StatusBarUtils.setLightMode((Activity) getContext());

        // 判断缓存时间是否过期，加载不同的数据
        if (!isCacheValid()) {
            // With no config there is no URL, so an expired or disabled cache leaves the current
            // page as it is.
            if (tabBarConfig != null) {
                webView.loadUrl(tabBarConfig.getWebUrl());
            }
        } else {
            callJsBridge();
        }
    }

    /**
     * 清空内容
     * */
    @Override
    public void onPageHide() {
        super.onPageHide();
        clearBody();
    }

    /**
     * 刷新
     * */
    @Override
    public void onPageRefresh() {
        // super.onPageRefresh is not called; initData with a null Bundle is followed by the full
        // show logic with isNotify false.
        initData((Bundle) null);
        onPageShow(false);
    }

    /**
     * 判断tabbar缓存是否仍在有效期内
     * */
    private boolean isCacheValid() {
        // Caching needs a config, a non-zero cacheTime, and a tab other than the clearable web
        // tab, whose body clearBody empties on hide and which therefore always reloads. Example:
        // with cacheTime 30, last 10000 and now 25000, 15000 < 30000, so the cache is valid and
        // lastCacheTime becomes 25000. Each valid show therefore extends the window. On the first
        // call lastCacheTime is 0, so the difference is now itself.
        if (tabBarConfig != null
                && tabBarConfig.getCacheTime() != 0
                && !TabConstants.CLEARABLE_WEB_TAB.equals(tabBarConfig.getIdentifier())) {
            long nowTime = DateUtils.now();
            if (nowTime - lastCacheTime < tabBarConfig.getCacheTime() * 1000) {
                lastCacheTime = nowTime;
                return true; // 缓存未过期
            }

            lastCacheTime = nowTime;

            return false; // 缓存时间已过期
        }

        return false;
    }

    void callJsBridge() {
        Logger.info("yt_msg", "callJsBridge:" + tabBarConfig.getWebUrl());
        if (webViewClient != null) {
            try {
                // The payload carries the previous navigator path as refererurl and the login
                // state as 1 or 0; any exception while building or sending it is ignored.
                JSONObject data = new JSONObject();
                data.put("refererurl", Navigator.getPrePath());
                data.put("islogin", AppSession.getInstance().isLogin()?1:0);
                webViewClient.callJsHandler("yit_already_backpage_registerback", data.toString());
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 清空body内容
     * */
    public void clearBody() {
        // Only the clearable web tab on a non-native page is emptied, by a script that clears the
        // first body element's innerHTML while the URL stays loaded.
        if (tabBarConfig != null && webView != null && TabConstants.CLEARABLE_WEB_TAB.equals(tabBarConfig.getIdentifier()) && !tabBarConfig.isNativePage()) {
            webView.loadUrl("javascript:document.getElementsByTagName('body')[0].innerHTML=''");
        }
    }
}
