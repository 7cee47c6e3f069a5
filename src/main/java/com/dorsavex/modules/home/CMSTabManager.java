package com.dorsavex.modules.home;

import android.net.Uri;
import android.text.TextUtils;

import com.dorsavex.m.app.client.api.request.Cms_GetNavigationDataV2;
import com.dorsavex.m.app.client.api.resp.Api_CMS_CmsNavigation;
import com.dorsavex.m.app.client.api.resp.Api_CMS_NavigationContainer;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.cms.view.CMSNavigationTabCustomView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The home CMS tabs: loads the CMS navigation from the gateway, puts one tab and one page per
 * navigation into the home CMS fragment, and selects the tab a link points at.
 */
class CMSTabManager {

    /** The native CMS page, and the web page for navigations that are to be shown as web only. */
    static final String NATIVE_PAGE = "com.dorsavex.modules.cms.CMSPageFragment";
    static final String WEB_PAGE = "com.dorsavex.modules.cms.CMSWebFragment";

    private final HomeCMSFragment fragment;
    List<Api_CMS_CmsNavigation> tabs = new ArrayList<>();
    private boolean loading;

    CMSTabManager(HomeCMSFragment fragment) {
        this.fragment = fragment;
    }

    void init() {
        load();
    }

    /** Loads the navigation again while the home has no tabs yet (the first load failed). */
    void refresh() {
        if (tabs.isEmpty()) {
            load();
        }
    }

    private void load() {
        if (loading) {
            return;
        }
        loading = true;
        ApiClient.send(new Cms_GetNavigationDataV2(), new ApiCallback<Api_CMS_NavigationContainer>() {
            @Override
            public void onSuccess(Api_CMS_NavigationContainer result) {
                if (result == null || result.navigations == null || result.navigations.isEmpty()) {
                    fragment.showErrorView("数据加载失败", v -> load());
                    return;
                }
                fragment.hideLoading();
                setTabs(result.navigations);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                fragment.showErrorView(msg == null ? "数据加载失败" : msg.getContent(), v -> load());
            }

            @Override
            public void onEnd() {
                loading = false;
            }
        });
    }

    private void setTabs(List<Api_CMS_CmsNavigation> navigations) {
        if (fragment.getTabLayout() == null || fragment.getViewPager() == null) {
            return;
        }
        tabs = new ArrayList<>(navigations);
        TabLayout tabLayout = fragment.getTabLayout();
        tabLayout.removeAllTabs();
        List<CMSPagerAdapter.CMSTab> pages = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            Api_CMS_CmsNavigation navigation = tabs.get(i);
            CMSNavigationTabCustomView tabView = new CMSNavigationTabCustomView(tabLayout.getContext());
            tabView.bindNavigation(navigation, i == 0);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView), i == 0);
            pages.add(new CMSPagerAdapter.CMSTab(pageClassFor(navigation), navigation.identity, navigation.h5link));
        }
        ((CMSPagerAdapter) fragment.getViewPager().getAdapter()).setTabs(pages);
    }

    /**
     * The page that shows a navigation: the web page when its link says webAccessOnly=true (or
     * when the native page is not built), the native CMS page otherwise.
     */
    static String pageClassFor(Api_CMS_CmsNavigation navigation) {
        String link = navigation.h5link == null ? "" : navigation.h5link;
        if ("true".equalsIgnoreCase(Uri.parse(link).getQueryParameter("webAccessOnly"))) {
            return WEB_PAGE;
        }
        try {
            Class.forName(NATIVE_PAGE);
            return NATIVE_PAGE;
        } catch (ClassNotFoundException e) {
            return WEB_PAGE;
        }
    }

    /** Selects the tab whose link has the given path (posted); true when that will switch the tab. */
    boolean selectByPath(String path) {
        if (TextUtils.isEmpty(path) || fragment.getTabLayout() == null) {
            return false;
        }
        String wanted = Uri.parse(path).getPath();
        for (int i = 0; i < tabs.size(); i++) {
            String link = tabs.get(i).h5link;
            if (!TextUtils.isEmpty(link) && TextUtils.equals(wanted, Uri.parse(link).getPath())) {
                TabLayout.Tab tab = fragment.getTabLayout().getTabAt(i);
                if (tab == null || tab.isSelected()) {
                    return false;
                }
                // Selected on the next frame: the caller marks the switch pending first, and the
                // page change that follows completes it.
                fragment.getTabLayout().post(tab::select);
                return true;
            }
        }
        return false;
    }

    void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            tab.getCustomView().setSelected(true);
        }
    }

    void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            tab.getCustomView().setSelected(false);
        }
    }
}
