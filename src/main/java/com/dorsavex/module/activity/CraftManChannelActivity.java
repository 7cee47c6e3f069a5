/*
 * Screen that hosts a CraftChannelFragment under a custom title bar and passes its navigator path
 * to the fragment as PARAM_PAGE_LINK. onCreate inflates the layout, looks up the title bar, then
 * configures the bar and adds the fragment. The status bar adjustment runs during that setup and
 * again in onPostCreate.
 */
package com.dorsavex.module.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dorsavex.module.craftman.R;
import com.dorsavex.module.fragment.CraftChannelFragment;
import com.dorsavex.module.widget.CraftTitleView;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.window.WindowUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.statusbar.StatusBarUtils;

/**
 *         手艺人入口
 */
public class CraftManChannelActivity extends BaseActivity {
    private CraftTitleView titleBar;

    private void isWindowTranslucent() {
        // Must run before initChannelFragment, which dereferences titleBar.
        titleBar = findViewById(R.id.titleBar);
    }


    private void initChannelFragment() {
        // 构造标题栏
        releaseFixedOrientation();
        titleBar.setTitle("\ue647");
        titleBar.setTitleSize(15);
        titleBar.setTransparent(false);
        titleBar.setTrackPagePath(navigatorPath);
        try {
            CraftChannelFragment fragment = new CraftChannelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("PARAM_PAGE_LINK", getNavigatorPath());
            fragment.setArguments(bundle);
            // commitAllowingStateLoss does not throw if the activity state is already saved; any
            // exception in this block closes the screen.
            getSupportFragmentManager().beginTransaction().replace(R.id.craftmanChannelContainer, fragment).commitAllowingStateLoss();
            fragment.setUserVisibleHint(true);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_craftman_channel);
        isWindowTranslucent();

        initChannelFragment();

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        releaseFixedOrientation();
    }

    /**
     * 沉浸式状态栏：标题栏加上状态栏高度，并按状态栏高度下移内容
     */
    protected void releaseFixedOrientation() {
        // Skipped in multi-window mode when the window is at least 200dp tall; otherwise the
        // status bar becomes translucent in light mode and the title bar grows to cover it.
        if (WindowUtils.isMultiWindow(this) && (WindowUtils.getWindowHeight(this) >= DisplayUtils.dpToPx(200.0F))) {
            return;
        }
        StatusBarUtils.setTranslucent(this, null);
        StatusBarUtils.setLightMode(this, true);
        // The cast below needs the title bar to sit in a RelativeLayout; a 72px status bar plus
        // 45dp (135px at density 3) gives a 207px bar with 72px top padding.
        int statusBar = StatusBarUtils.getStatusBarHeight(this);
        ((RelativeLayout.LayoutParams) titleBar.getLayoutParams()).height = statusBar + DisplayUtils.dpToPx(45.0F);
        titleBar.setPadding(0, statusBar, 0, 0);
    }

    @Override
    protected void reportPageUrl() {
    }
}
