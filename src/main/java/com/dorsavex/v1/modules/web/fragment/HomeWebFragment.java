/*
 * Shows a home tab whose content is a web page described by the inherited tabBarConfig. initView
 * attaches a YitWebViewClient to the layout's web view, and initData loads the fragment and then
 * runs the first refresh. Each refreshOnVisible either reloads the tab's URL or, while inside the
 * tab's cache window, only calls a JS bridge handler on the page that is already loaded. Hiding
 * the tab blanks the page body for the one clearable tab id, and that tab is never cached, so it
 * is always reloaded when shown again.
 */
package com.dorsavex.v1.modules.web.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dorsavex.lib.browser.modules.x5web.client.YitWebViewClient;
import com.dorsavex.lib.browser.modules.x5web.widgets.WebViewLayout;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.constants.HomeConstants;
import com.dorsavex.v1.modules.home.fragment.HomeTabInfoHandleFragment;
import com.milania.common.base.app.AppInfo;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.utils.AppTimes;
import com.milania.utils.LogUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import org.json.JSONObject;

public class HomeWebFragment extends HomeTabInfoHandleFragment {

    private YitWebView webView;
    private WebViewLayout webLayout;
    /**
     * Time of the previous cache check, compared with cacheTime * 1000, so it is treated as
     * milliseconds.
     */
    private long lastLoadTime = 0;
    private View fragmentView;
    private YitWebViewClient webViewClient;

    @Override
    public void initView(View parent) {
        super.initView(parent);

        fragmentView = parent.findViewById(R.id.fragmentView);

        webLayout = parent.findViewById(R.id.wgt_weblayout);
        webView = webLayout.getWebView();
        // Kept in a field because applyTabConfig sends its bridge call through this same client.
        webViewClient = new YitWebViewClient(webView);
        webView.setWebViewClient(webViewClient);
        if (tabBarConfig != null) {
            webView.setWebName(tabBarConfig.getIdentifier());
        }

    }

    @Override
    public void initData() {
        loadData((Bundle) null);
        refreshOnVisible(false);

    }

    @Override
    public void refreshOnVisible(boolean isRefresh) {
        super.refreshOnVisible(isRefresh);

        //设置状态栏颜色并使用亮色模式
        StatusBarUtils.setColor((Activity) getContext(), getResources().getColor(R.color.statubar_normal));
        StatusBarUtils.setLightMode((Activity) getContext());

        // A true result means the page is still inside the cache window, so it stays and only the
        // bridge handler runs; otherwise the full URL is loaded again.
        if (!shouldReloadCache()) {//不缓存
            if (tabBarConfig != null) {
                webView.loadUrl(tabBarConfig.getWebUrl());
            }
        } else {
            this.applyTabConfig();
        }
    }

    /**
     * 切tab隐藏时清空页面内容
     */
    @Override
    public void onHidden() {
        super.onHidden();
        clearBody();
    }


    /**
     * 距上次加载是否仍在缓存时间内
     */
    private boolean shouldReloadCache() {
        // With no config, a cacheTime of 0, or the clearable tab, caching is off and lastLoadTime
        // is left untouched.
        if (tabBarConfig == null || tabBarConfig.getCacheTime() == 0
                || HomeConstants.CLEARABLE_TAB_ID.equals(tabBarConfig.getIdentifier())) {
            return false;
        }

        // Every call that gets past the guard stores the current time, so the window is measured
        // from the previous check rather than from the last full load. Example: with cacheTime 30
        // the limit is 30000; checks at 10000 and 25000 differ by 15000, so the second check
        // returns true.
        long time = AppTimes.getCurrentTime();
        if (time - lastLoadTime < tabBarConfig.getCacheTime() * 1000) {
            lastLoadTime = time;
            return true;
        }
        lastLoadTime = time;
        return false;

    }

    void applyTabConfig() {
        // tabBarConfig is used without a null check; refreshOnVisible calls this only after
        // shouldReloadCache returned true, which requires a non-null config.
        LogUtils.debug("callJsBridge:" + tabBarConfig.getWebUrl());
        if (webViewClient != null) {

            try {
                JSONObject object = new JSONObject();
                object.put("refererurl", Navigator2.getPrePath());
                // islogin is sent as 1 or 0; any exception while building or sending the payload
                // is swallowed.
                object.put("islogin", AppInfo.getInstance().isLogin() ? 1 : 0);
                webViewClient.callHandlerWithData("yit_already_backpage_registerback", object.toString());
            } catch (Exception e) {

            }
        }
    }

    /**
     * 清空body中的内容
     */
    public void clearBody() {
        if (tabBarConfig != null && webView != null) {
            if (HomeConstants.CLEARABLE_TAB_ID.equals(tabBarConfig.getIdentifier()) && !tabBarConfig.isNativePage()) {
                // Runs a javascript: URL that empties the first body element, leaving the page
                // loaded but blank.
                webView.loadUrl("javascript:document.getElementsByTagName('body')[0].innerHTML=''");
            }
        }
    }



    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_web;
    }
}
