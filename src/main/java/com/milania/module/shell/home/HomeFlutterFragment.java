/*
 * Hosts a home-tab Flutter page inside the hybrid fragment base and keeps the status bar styled
 * for the current app id. A page id goes in through the nested Builder, which writes it both to a
 * field and to the fragment arguments, and getPageId falls back to the arguments when the field is
 * empty. When the app id is "52" the page runs full screen and onViewCreated pushes the content
 * below the status bar. Other app ids get the theme status bar colour in light mode.
 */
package com.milania.module.shell.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.theme.ThemeColors;
import com.milania.module.flutterlib.page.HybridFlutterFragment;
import com.milania.utils.DisplayUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.common.utils.window.WindowUtils;

/**
 * 混合flutter Fragment（适用于首页tab）
 */
public class HomeFlutterFragment extends HybridFlutterFragment {

    private static final String ARG_PAGE_ID = "home_page_id";

    /**
     * Cached copy of the argument value. After the system recreates the fragment only the
     * arguments survive, so this starts null and is refilled lazily by getPageId.
     */
    private String pageId;

    @Override
    public void updateStatusBar(boolean isAddTab) {
        super.updateStatusBar(isAddTab);
        // Same branch as refreshStatusBar, so both entry points leave the bar in the same state.
        if ("52".equals(UrlConfig.appId)){
            StatusBarUtils.resetStatusBarColor(this.activity,null);
            StatusBarUtils.setFullScreen(this.activity,true);
        } else {
            StatusBarUtils.setStatusBarColor(this.activity, ThemeColors.statusBarColor);
            StatusBarUtils.setLightMode(this.activity);
        }
    }

    @Override
    public boolean isNavigationHidden() {
        return false;
    }

    public String getPageId() {
        if (pageId == null && getArguments() != null) {
            pageId = getArguments().getString(ARG_PAGE_ID);
        }
        return pageId;
    }

    public static class Builder extends HybridFlutterFragment.Builder<Builder> {
        private String pageId;

        public Builder(String pageId) {
            super(HomeFlutterFragment.class);
            this.pageId = pageId;
        }

        @Override
        public <B extends HybridFlutterFragment> B build() {
            HybridFlutterFragment fragment = super.build();
            if (fragment instanceof HomeFlutterFragment) {
                ((HomeFlutterFragment) fragment).pageId = pageId;
                Bundle args = fragment.getArguments();
                if (args == null) {
                    args = new Bundle();
                    fragment.setArguments(args);
                }
                args.putString(ARG_PAGE_ID, pageId);
            }
            return (B) fragment;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentPageUrl(this.getNavigatorPath());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if ("52".equals(UrlConfig.appId)){
            // The "52" layout is full screen, so a top margin equal to the status bar height keeps
            // the view from drawing under it. This margin is added only when there is no notch or
            // the notch is shorter than 200dp. It assumes the parent supplies MarginLayoutParams,
            // otherwise the cast throws.
            if (!WindowUtils.hasNotch(this.activity) || WindowUtils.getNotchHeight(this.activity) < DisplayUtils.dp2px(200.0F)) {
                // 定制适配第三方手机刘海屏在layout中添加高度
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(this.activity);
                // A height of zero or less leaves the layout unchanged.
                if (statusBarHeight > 0) {
                    ViewGroup.MarginLayoutParams lp =
                            (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    lp.setMargins(0, statusBarHeight, 0, 0);
                    view.setLayoutParams(lp);
                }
            }
        }
    }

    @Override
    public void refreshStatusBar() {
        super.refreshStatusBar();
        if ("52".equals(UrlConfig.appId)){
            StatusBarUtils.resetStatusBarColor(this.activity,null);
            StatusBarUtils.setFullScreen(this.activity,true);
        } else {
            StatusBarUtils.setStatusBarColor(this.activity, ThemeColors.statusBarColor);
            StatusBarUtils.setLightMode(this.activity);
        }
    }
}
