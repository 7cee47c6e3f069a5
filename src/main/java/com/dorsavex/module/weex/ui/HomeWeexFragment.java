/*
 * Home-tab variant of the Weex fragment that resets the status bar to the normal colour in light
 * mode each time it becomes visible or visible again. It also reports a navigator path taken from
 * its arguments when one was given.
 */
package com.dorsavex.module.weex.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorsavex.module.weex.R;
import com.milania.navigator.page.NavigatorPathProvider;
import com.milania.utils.statusbar.StatusBarUtils;

/**
 *
 * 类名：HomeWeexFragment <br>
 * 功能：weex <br>
 *
 */
public class HomeWeexFragment extends WeexFragment implements NavigatorPathProvider {

    @Override
    public void onVisible(boolean isFirstUserVisible) {
        super.onVisible(isFirstUserVisible);
        updateStatusBarColor();
    }

    @Override
    public String getNavigatorPath() {
        Bundle args = getArguments();
        if (args != null) {
            String path = args.getString("navigatorPath");
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        }
        // Falls back to the parent's path when the arguments are absent or the stored path is null
        // or empty.
        return super.getNavigatorPath();
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        updateStatusBarColor();
    }


    protected void updateStatusBarColor() {
        StatusBarUtils.setColor(activity, getResources().getColor(R.color.statubar_normal));
        StatusBarUtils.setLightMode(activity);
    }

    public static HomeWeexFragment newInstance(String weexUrl, String navigatorPath) {

        // Uses the same argument keys that WeexFragment.setArguments reads, so weexUrl is filled
        // in when setArguments runs.
        HomeWeexFragment fragment = new HomeWeexFragment();
        Bundle args = new Bundle();
        args.putString("weex_url", weexUrl);
        args.putString("navigatorPath", navigatorPath);
        fragment.setArguments(args);
        return fragment;
    }

}
