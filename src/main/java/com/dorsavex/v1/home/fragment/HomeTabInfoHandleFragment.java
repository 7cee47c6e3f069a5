/*
 * Shared base for the home tab fragments. In onCreate it reads a TabBarConfigEntity from the
 * "tbar" argument. Once initView has found the title view, it styles the bar from that config, or
 * shows a default bar with search, divider and no cart when there is no config. The navigator path
 * defaults to the config's web URL. The tab fragments in this package call applyStatusBarStyle
 * when a page is shown or refreshed.
 */
package com.dorsavex.v1.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.dorsavex.v1.common.config.TabConstants;
import com.dorsavex.v1.home.widget.HomeTitleView;
import com.milania.common.base.BaseFragment;
import com.milania.common.modules.webconfig.TabBarConfigEntity;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.statusbar.StatusBarUtils;

public abstract class HomeTabInfoHandleFragment extends BaseFragment {
    protected TabBarConfigEntity tabBarConfig;
    protected HomeTitleView titleView;

    private boolean viewReady;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // A missing entry leaves tabBarConfig null; a value of another type makes the cast
                // throw, which is logged and also leaves it null, so every later use needs its
                // no-config path.
                tabBarConfig = (TabBarConfigEntity) bundle.getSerializable("tbar");
            } catch (Exception e) {
                Logger.error(HomeTabInfoHandleFragment.class.getSimpleName(), e);
            }
        }
    }

    @SuppressLint("WrongViewCast")
    @Override // com.milania.common.base.BaseFragment
    public void initView(View view) {
        titleView = view.findViewById(2131232334);

        // viewReady gates the public refreshTitleBar, which would otherwise reach a null titleView
        // if called before the view exists.
        viewReady = true;
        refreshTitleBar();
    }

    @Override
    public String getNavigatorPath() {
        if (tabBarConfig != null) {
            return tabBarConfig.getWebUrl();
        }

        return super.getNavigatorPath();
    }

    public void refreshTitleBar() {
        if (!viewReady) {
            return;
        }

        if (tabBarConfig != null) {
            updateTabBar();
        } else {
            // 设置为默认的
            titleView.showSearch();
            titleView.showDivider();
            titleView.hideCart();
        }
    }

    protected void applyStatusBarStyle() {
        // Both calls act on hostActivity; the colour is set first and light mode is forced
        // afterwards.
        StatusBarUtils.setColor(hostActivity, getResources().getColor(2131034371));
        // 强制成浅色
        StatusBarUtils.setLightMode(hostActivity);
    }

    private void updateTabBar() {
        if (tabBarConfig == null) {
            return;
        }
        titleView.setVisibility(tabBarConfig.isHiddenTitleBar() ? View.GONE : View.VISIBLE);
        titleView.setBackgroundColor(tabBarConfig.getTitlebarBgColor());
        titleView.setShoppingCartColor(tabBarConfig.getTitlebarTextColor());
        titleView.setTitleColor(tabBarConfig.getTitlebarTextColor());
        // A custom title text wins; when it is empty, the tab's name is shown instead.
        if (!StringUtils.isEmpty(tabBarConfig.getTitlebarTitleText())) {
            titleView.setTitle(tabBarConfig.getTitlebarTitleText());
        } else {
            titleView.setTitle(tabBarConfig.getName());
        }

        final String rightType = tabBarConfig.getTitlebarRightBtn();
        // The cart shows only for the cart right-button type; any other value, including null,
        // hides it.
        if (TabConstants.RIGHT_BUTTON_CART.equals(rightType)){
            titleView.showCart();
        } else {
            titleView.hideCart();
        }

        if (titleView.shareLayout != null) {
            // shareLayout may be absent, hence the null check; a null text colour is replaced
            // through valueOrDefault.
            titleView.shareLayout.setIconTextColor(StringUtils.valueOrDefault(tabBarConfig.getTitlebarTextColor(), ""));
            titleView.shareLayout.setPagePath(tabBarConfig.getWebUrl());
        }

        // Either search tab identifier shows the search box; every other tab shows a title.
        if (TabConstants.PRIMARY_SEARCH_TAB.equals(tabBarConfig.getIdentifier()) || TabConstants.SECONDARY_SEARCH_TAB.equals(tabBarConfig.getIdentifier())) {
            titleView.showSearch();
        } else {
            titleView.showTitle();
        }

        // 非原生页面时隐藏分割线
        if (TabConstants.PRIMARY_SEARCH_TAB.equals(tabBarConfig.getIdentifier()) && !tabBarConfig.isNativePage()) {
            // Only the primary search tab on a non-native page loses the divider; the secondary
            // search tab always keeps it.
            titleView.hideDivider();
        } else {
            titleView.showDivider();
        }
    }
}
