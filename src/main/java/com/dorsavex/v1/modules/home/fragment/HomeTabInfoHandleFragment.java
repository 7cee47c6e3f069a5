/*
 * Base for home tabs whose title bar is styled from a TabBarConfigEntity passed in the arguments
 * under "tbar". initView finds the title bar and marks the fragment initialized. refreshTitle then
 * applies the config; with no config it shows the search box and title line and hides the cart.
 * The config also supplies the navigator path, and applyStatusBar gives subclasses a shared status
 * bar colour.
 */
package com.dorsavex.v1.modules.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.constants.HomeConstants;
import com.dorsavex.v1.widget.HomeTitleView;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.modules.webconfig.tabbar.TabBarConfigEntity;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.statusbar.StatusBarUtils;

public abstract class HomeTabInfoHandleFragment extends BaseFragment {

    protected HomeTitleView titleView;

    protected TabBarConfigEntity tabBarConfig;

    private boolean initialized;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // If the value is missing or is not a TabBarConfigEntity, tabBarConfig stays null.
                // The tab then falls back to the default title bar and the base navigator path.
                tabBarConfig = (TabBarConfigEntity) bundle.getSerializable("tbar");
            } catch (Exception e) {
                LogUtils.logError(HomeTabInfoHandleFragment.class.getSimpleName(), e);
            }
        }
    }

    @Override
    public void initView(View parent) {
        titleView = parent.findViewById(R.id.titlebar);
        // The flag is set before refreshTitle runs; calls made before initView are skipped because
        // titleView has not been found yet.
        initialized = true;
        refreshTitle();
    }

    @Override
    public String getNavigatorPath() {
        if (tabBarConfig != null) {
            return tabBarConfig.getWebUrl();
        }
        return super.getNavigatorPath();
    }

    public void refreshTitle() {
        if (initialized) {
            if (tabBarConfig != null) {
                applyTabConfig();
            } else {
                titleView.showSearch();
                titleView.showTitleLine();
                titleView.hideCart();
            }
        }
    }

    private void applyTabConfig() {
        if (tabBarConfig == null) {
            return;
        }

        titleView.setVisibility(tabBarConfig.isHiddenTitleBar() ? View.GONE : View.VISIBLE);
        titleView.setBackgroundColor(tabBarConfig.getTitlebarBgColor());
        titleView.setShoppingCartColor(tabBarConfig.getTitlebarTextColor());
        titleView.setTitleColor(tabBarConfig.getTitlebarTextColor());
        // An empty title text falls back to the tab's name.
        if (!ListUtils.isEmptyText(tabBarConfig.getTitlebarTitleText())) {
            titleView.setTitle(tabBarConfig.getTitlebarTitleText());
        } else {
            titleView.setTitle(tabBarConfig.getName());
        }
        String titlebarRightTab = tabBarConfig.getTitlebarRightBtn();
        if (HomeConstants.RIGHT_BTN_CART.equals(titlebarRightTab)) {
            titleView.showCart();
        } else {
            titleView.hideCart();
        }
        if (titleView.moreLayout != null) {
            // The text colour for the more button defaults to #666666 through colorOrDefault.
            titleView.moreLayout.setTextColor(ListUtils.colorOrDefault(tabBarConfig.getTitlebarTextColor(), "#666666"));
            titleView.moreLayout.setPagePath(tabBarConfig.getWebUrl());
        }
        if (HomeConstants.TAB_HOME.equals(tabBarConfig.getIdentifier()) || HomeConstants.TAB_SEARCH.equals(tabBarConfig.getIdentifier())) {  //首页和搜索页面，显示搜索框
            titleView.showSearch();
        } else {
            titleView.showTitle();
        }
        // The divider under the title bar is hidden only on a home tab that is not a native page.
        if (HomeConstants.TAB_HOME.equals(tabBarConfig.getIdentifier()) && !tabBarConfig.isNativePage()) {
            titleView.hideTitleLine();
        } else {
            titleView.showTitleLine();
        }

    }

    protected void applyStatusBar() {
        // The status bar takes the normal colour and is then set to light mode.
        StatusBarUtils.setColor(baseActivity, getResources().getColor(R.color.statubar_normal));
        StatusBarUtils.setLightMode(baseActivity);
    }
}
