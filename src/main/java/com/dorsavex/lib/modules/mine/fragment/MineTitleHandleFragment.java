/*
 * Sets up the title bar of a page: three click handlers (scan, settings, messages) and, when a
 * TabBarConfigEntity is passed under "tbar", colors taken from it. The config's background and
 * text colors replace the defaults only when they are non-empty. titleView and titleBgColor are
 * set in initView and then used by setTitleBgColorAndAlpha and resetTitle, so those two need
 * initView to have run first.
 */
package com.dorsavex.lib.modules.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.navigator.MineNavigator;
import com.dorsavex.lib.modules.mine.widget.MineFragmentTitleView;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.modules.webconfig.tabbar.TabBarConfigEntity;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.ListUtils;

/**
 * 我的头部操作
 */
public class MineTitleHandleFragment extends BaseFragment {

    protected TabBarConfigEntity tabBarConfig;
    protected MineFragmentTitleView titleView;
    protected String roundBaseColor = "#80FFFFFF";
    protected String titleBgColor = "#FFFFFF";
    protected String titleTextColor = "#333333";

    @Override
    public int getLayoutViewId() {
        // No layout id of its own; whatever root view reaches initView must contain R.id.headView.
        return 0;
    }

    @Override
    public void initView(View rootView) {
        // Missing arguments or a missing "tbar" entry leave the default colors in place and skip
        // all styling below.
        tabBarConfig = (getArguments() != null) ? (TabBarConfigEntity) getArguments().getSerializable("tbar") : null;
        if (tabBarConfig != null) {
            String newBottomColor = tabBarConfig.getTitlebarBgColor();
            String newTitleTextColor = tabBarConfig.getTitlebarTextColor();
            if (!ListUtils.isEmptyText(newBottomColor)) {
                titleBgColor = newBottomColor;
            }
            if (!ListUtils.isEmptyText(newTitleTextColor)) {
                titleTextColor = newTitleTextColor;
            }
        }
        titleView = rootView.findViewById(R.id.headView);
        titleView.setScanClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to BaseActivity, so the hosting activity must be one.
                RouterUtils.startScan((BaseActivity) getContext());
            }
        });
        titleView.setSettingClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed web settings page.
                Navigator2.fromUrl("https://h5app.store.example/apponly_setting.html").navigate(context);
            }
        });
        titleView.setMessageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records a click with a fixed tracking id before opening the messages page.
                BiTracker.trackClick(v, "2.s6.s20.s1080");
                MineNavigator.openMessages(context);
            }
        });

        if (tabBarConfig != null) {
            // One color is derived from titleBgColor via applyAlpha and parseColor, with
            // roundBaseColor as the second argument, and used for all three round backgrounds; the
            // same text color goes to all four text parts.
            int leftRoundColor = ListUtils.parseColor(ListUtils.applyAlpha(127, titleBgColor), roundBaseColor);
            titleView.setLeftRoundBg(leftRoundColor);
            titleView.setRightRoundBg(leftRoundColor);
            titleView.setScanRoundBg(leftRoundColor);
            titleView.setTitleTextColor(titleTextColor);
            titleView.setLeftTextColor(titleTextColor);
            titleView.setRightTextColor(titleTextColor);
            titleView.setScanTextColor(titleTextColor);
        }
    }

    @Override
    public void updatePageModel(@Nullable Bundle refreshData) {
        super.updatePageModel(refreshData);
    }

    /**
     * Uses titleBgColor, so it already includes any config override.
     */
    public void setTitleBgColorAndAlpha(int alpha) {
        titleView.setTitleBgColorAndAlpha(titleBgColor, alpha);
    }

    public void resetTitle() {
        titleView.resetTitle();
    }

}
