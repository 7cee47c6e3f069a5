/*
 * Shows a header with scan, message and user-code buttons and a search view, above a tab strip and
 * view pager. The pager's pages are built from a nav tab list that is loaded remotely. initView
 * runs initConfig and then bindViews, which wires the header and starts loadData. PageDataCallback
 * stores the tabs in tabItems and calls initTabs, which adds one pager page per tab.
 * selectedPosition is shared by the tab listener, onPreLoad and pageCheckTask, and a call reaches
 * the current CMSPageFragment only when the adapter's current position equals it.
 * TabOffsetListener records the app bar's collapse in headerState, fades the title and widens the
 * search view margins.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.model.NavTab;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.api.CMSPageDataLoader;
import com.dorsavex.modules.cms.api.MessageCountLoader;
import com.dorsavex.modules.search.widgets.SearchIconTextView;
import com.milania.common.base.app.AppInfo;
import com.milania.common.fragment.TabPagerFragment;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.common.thread.MainThreadScheduler;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.modules.webconfig.tabbar.TabBarConfigEntity;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.DensityUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.ThreadUtils;
import com.milania.yitbridge.BridgeSettings;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

public class CMSNavFragment extends TabPagerFragment {
    public static final String TAG = "CMSNavFragment";

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_cms_nav;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // initConfig must run first: bindViews ends by starting loadData, whose callback reads
        // tabItems and webUrl, and the offset listener that bindViews registers reads the margin
        // values.
        this.initConfig();
        this.bindViews(contentView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listeners exist from the constructor, but the views exist only after bindViews,
        // hence the null checks.
        if (this.appBarLayout != null && this.offsetListener != null) {
            this.appBarLayout.removeOnOffsetChangedListener(this.offsetListener);
        }
        if (this.tabLayout != null && this.tabSelectedListener != null) {
            this.tabLayout.removeOnTabSelectedListener(this.tabSelectedListener);
        }
        // pageCheckTask is first posted through MainThreadScheduler but reposts its retries on the
        // main handler, so both queues are cleared to keep it from running after destroy.
        MainThreadScheduler.getInstance().remove(this.pageCheckTask);
        ThreadUtils.getMain().removeCallbacks(this.pageCheckTask);
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    public void onPreLoad(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // A refresh keeps the current tab and only re-runs the page check. Otherwise the tab whose
        // link path matches the url is chosen, and findTabIndex falls back to 0, so an unknown url
        // switches to the first tab. Selecting a different tab fires onTabSelected, which
        // schedules the check itself.
        if (bundle.getBoolean("refresh", false)) {
            this.scheduleCheckPage();
        } else {
            int index = this.findTabIndex(bundle.getString("url", ""));
            if (index == this.selectedPosition) {
                this.scheduleCheckPage();
            } else {
                this.setSelectedTab(index);
            }
        }
        // The unread badge and search view are refreshed on every preload that carries a bundle.
        this.loadUnreadCount();
        this.initSearchView();
    }

    @Override
    public void onLoad() {
        // Forwarded only when the adapter's current page is the selected one and is a
        // CMSPageFragment. dispatchScrollState, refreshCurrentPage and pageCheckTask use the same
        // guard.
        if (this.tabsAdapter != null && this.tabsAdapter.getCurrentPosition() == this.selectedPosition && this.tabsAdapter.getCurrentFragment() instanceof CMSPageFragment) {
            ((CMSPageFragment) this.tabsAdapter.getCurrentFragment()).onHostLoad();
        }
    }

    private void initConfig() {
        // Pixel sizes for the header animation: 7 dp top and bottom margins, 12 dp base side
        // margins, a 36 dp margin step, and 38 dp of scroll over which the title fades.
        this.smallMargin = DensityUtils.dp2px(this.baseActivity, 7.0F);
        this.baseMargin = DensityUtils.dp2px(this.baseActivity, 12.0F);
        this.marginStep = DensityUtils.dp2px(this.baseActivity, 36.0F);
        this.scrollDistance = DensityUtils.dp2px(this.baseActivity, 38.0F);
        // Starts as expanded (100). The offset listener moves it among 100, 101 and 102.
        this.headerState = 100;
        this.webUrl = "";
        // The first tab comes from the web url of a TabBarConfigEntity passed under "tbar".
        // Without one, webUrl stays empty and findTabIndex picks tab 0.
        if (this.getArguments() != null) {
            Serializable at = this.getArguments().getSerializable("tbar");
            if (at instanceof TabBarConfigEntity) {
                this.webUrl = ((TabBarConfigEntity) at).getWebUrl();
            }
        }
        this.tabItems = null;
        // -1 matches no adapter position, so nothing is forwarded to a page until selectTab runs.
        this.selectedPosition = -1;
    }

    private void bindViews(View contentView) {
        this.appBarLayout = contentView.findViewById(R.id.abl_cms_nav_header);
        this.titleView = contentView.findViewById(R.id.tv_cms_nav_header_title);
        this.leftIconView = contentView.findViewById(R.id.tv_cms_nav_header_left);
        this.rightIconView = contentView.findViewById(R.id.tv_cms_nav_header_right);
        this.rightIconView2 = contentView.findViewById(R.id.tv_cms_nav_header_right2);
        this.messageBadge = contentView.findViewById(R.id.badge_cms_nav_header_right);
        this.searchView = contentView.findViewById(R.id.tv_cms_nav_header_search);
        this.tabLayout = contentView.findViewById(R.id.tl_cms_nav_nav);
        this.contentLayout = contentView.findViewById(R.id.ll_cms_nav_content);
        this.loadingView = contentView.findViewById(R.id.lv_cms_nav_loading);
        this.topButton = contentView.findViewById(R.id.iv_cms_nav_top);
        this.fixedImageView = contentView.findViewById(R.id.iv_cms_nav_fixed);
        // Only the offset listener is registered here. The tab listener is added in initTabs, once
        // the tabs exist.
        this.appBarLayout.addOnOffsetChangedListener(this.offsetListener);
        this.initScanButton();
        this.initMessageButton();
        this.initUserCodeButton();
        this.initTopButton();
        this.initFixedImage();
        this.loadData();
    }

    private void setTitleAlpha(float value) {
        this.titleView.setAlpha(value);
    }

    private void setHeaderMargins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        // The margins are written only when one of them differs, because this runs after every app
        // bar offset change and would otherwise request a layout each time.
        if (this.searchView != null && this.searchView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.searchView.getLayoutParams();
            boolean hasChanged = params.bottomMargin != bottomMargin || params.topMargin != topMargin || params.leftMargin != leftMargin || params.rightMargin != rightMargin;
            if (hasChanged) {
                params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                this.searchView.requestLayout();
            }
        }
    }

    private void initSearchView() {
        if (this.searchView == null) {
            return;
        }
        this.searchView.refresh();
        // The exposure report is posted 200 ms after the refresh, on the main-thread scheduler.
        MainThreadScheduler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                BiTracker.reportExposure(searchView, "s857.s17");
            }
        }, 200L);
    }

    private void initScanButton() {
        if (this.leftIconView == null) {
            return;
        }
        // The glyph follows the scan flag. ScanClickListener reads the same flag again at tap time
        // to pick its action.
        if (WebConfigManager.getConfig().getIsShowScan()) {
            this.leftIconView.setText("\uE603");
        } else {
            this.leftIconView.setText("\uE62F");
        }
        this.leftIconView.setOnClickListener(new ScanClickListener(this));
    }

    private void initMessageButton() {
        if (this.rightIconView == null) {
            return;
        }
        this.rightIconView.setText("\uE92D");
        this.rightIconView.setOnClickListener(new MessageClickListener(this));
    }

    private void initUserCodeButton() {
        if (this.rightIconView2 == null) {
            return;
        }
        this.rightIconView2.setText("\uE62E");
        this.rightIconView2.setOnClickListener(new UserCodeClickListener(this));
    }

    private void initTopButton() {
        this.topButton.bringToFront();
        // The tap listener is set only while bridge settings are disabled. Otherwise the button
        // gets no click action here.
        if (!BridgeSettings.isEnabled()) {
            this.topButton.setOnClickListener(new TopButtonClickListener(this));
        }
    }

    private void initFixedImage() {
        this.fixedImageView.bringToFront();
    }

    private void setUnreadMessageCount(int unreadCount) {
        if (this.messageBadge == null) {
            return;
        }
        this.messageBadge.setCount(unreadCount, false);
    }

    private void loadUnreadCount() {
        // Logged-out users get a zero badge and no request is made.
        if (!AppInfo.getInstance().isLoggedIn()) {
            this.setUnreadMessageCount(0);
            return;
        }
        MessageCountLoader.loadUnreadCount(new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer total) {
                setUnreadMessageCount(total);
            }
        });
    }

    final void loadData() {
        // A new callback is created for each call. It drives the loading and error views and, on
        // success, stores tabItems and calls initTabs. ErrorRetryClickListener calls this method
        // again to retry.
        PageDataCallback dataCallback = new PageDataCallback(this);
        CMSPageDataLoader.loadNavTabs(dataCallback, true);
    }

    final void initTabs() {
        // Returns when tabs were already built or there is nothing to show. So a later successful
        // load only replaces tabItems and leaves the built tabs as they are.
        if (this.tabHost.getTabWidget().getChildCount() != 0 || ListUtils.isEmpty(this.tabItems)) {
            return;
        }
        int selectedTab = this.findTabIndex(this.webUrl);
        int count = this.tabItems.size();
        int i = 0;
        while (i < count) {
            NavTab config = this.tabItems.get(i);
            // Each tab is added to the strip, selected only at selectedTab, and then added as a
            // pager page under the same title.
            this.tabLayout.addTab(this.tabLayout.newTab().setText(config.title), i == selectedTab);
            Bundle bundle = CMSPageFragment.buildArguments(config.pageId, config.link);
            // This page id is shown by the category fragment of another module, loaded by name
            if ("4690".equals(config.pageId)) {
                // If the class lookup fails, the error is logged and no pager page is added for
                // that tab.
                try {
                    this.addTab(config.title, config.title, 0, Class.forName("com.dorsavex.v1.modules.home.fragment.CategoryNewFragment"), bundle);
                } catch (Exception e) {
                    LogUtils.logError("CMSNavFragment", e);
                }
            } else {
                this.addTab(config.title, config.title, 0, CMSPageFragment.class, bundle);
            }
            ++i;
        }
        // Scrollable tabs are at least a seventh of the screen width
        try {
            Field field = TabLayout.class.getDeclaredField("mScrollableTabMinWidth");
            field.setAccessible(true);
            // For example, a screen 1080 px wide gives 1080 / 7 = 154 px by integer division. If
            // the private field can't be set, the exception is logged and the default minimum
            // stays.
            int minWidth = DensityUtils.getScreenSize((Context) baseActivity).x / 7;
            field.set(this.tabLayout, minWidth);
        } catch (Exception e) {
            LogUtils.logError(TAG + ".initTab", e);
        }
        // The pager moves first, so the strip syncs to that page during setupWithViewPager. The
        // selection listener is added afterwards, so setup's own selection reports no click.
        // selectTab then records the position and schedules the page check directly.
        this.viewPager.setCurrentItem(selectedTab, false);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
        this.selectTab(selectedTab);
    }

    private int findTabIndex(String url) {
        // Only the url path is compared, so query strings and hosts are ignored: a url whose path
        // equals the path of the third tab's link returns 2. Empty input, no tabs, no path or no
        // match all give 0. Null entries and entries without a link are skipped.
        if (ListUtils.isTextEmpty(url) || ListUtils.isEmpty(this.tabItems)) {
            return 0;
        }
        String path = Uri.parse(url).getPath();
        if (ListUtils.isTextEmpty(path)) {
            return 0;
        }
        int count = this.tabItems.size();
        for (int i = 0; i < count; ++i) {
            NavTab config = this.tabItems.get(i);
            if (config == null || ListUtils.isTextEmpty(config.link)) {
                continue;
            }
            if (path.equals(Uri.parse(config.link).getPath())) {
                return i;
            }
        }
        return 0;
    }

    private void selectTab(int i) {
        this.selectedPosition = i;
        this.scheduleCheckPage();
    }

    private void scheduleCheckPage() {
        // Removing first merges rapid calls into one check, 200 ms after the last call.
        MainThreadScheduler.getInstance().remove(this.pageCheckTask);
        MainThreadScheduler.getInstance().postDelayed(this.pageCheckTask, 200L);
    }

    public boolean isHeaderExpanded() {
        // 100 is the expanded state and 101 the fully collapsed one. The in-between state 102
        // makes both of these checks false.
        return this.headerState == 100;
    }

    public boolean isHeaderCollapsed() {
        return this.headerState == 101;
    }

    public void expandHeader() {
        this.appBarLayout.setExpanded(true, true);
    }

    public void showTopButton() {
        if (this.topButton == null) {
            return;
        }
        this.topButton.setVisibility(View.VISIBLE);
    }

    public void hideTopButton() {
        if (this.topButton == null) {
            return;
        }
        this.topButton.setVisibility(View.GONE);
    }

    public void showFixedImage(String imageUrl, final String imageTitle, final String linkUrl) {
        if (this.fixedImageView == null) {
            return;
        }
        this.fixedImageView.setVisibility(View.VISIBLE);
        this.fixedImageView.loadImage(imageUrl, -1, -1, -1, -1);
        // An empty link clears the listener, so a tap can't reuse the link from an earlier call.
        if (ListUtils.isTextEmpty(linkUrl)) {
            this.fixedImageView.setOnClickListener(null);
        } else {
            this.fixedImageView.setOnClickListener(new FixedImageClickListener(this, imageTitle, linkUrl));
        }
    }

    public void hideFixedImage() {
        if (this.fixedImageView == null) {
            return;
        }
        this.fixedImageView.setVisibility(View.GONE);
    }

    public void showLoading() {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.VISIBLE);
            this.loadingView.showLoading();
        }
    }

    public void showLoadingError(String message, View.OnClickListener listener) {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.VISIBLE);
            this.loadingView.showError(message, listener);
        }
    }

    public void hideLoading() {
        if (this.loadingView != null) {
            // INVISIBLE keeps the loading view's space in the layout, unlike GONE.
            this.loadingView.setVisibility(View.INVISIBLE);
        }
    }

    private void dispatchScrollState(boolean expanded, boolean scrolled) {
        if (this.tabsAdapter != null && this.tabsAdapter.getCurrentPosition() == this.selectedPosition && this.tabsAdapter.getCurrentFragment() instanceof CMSPageFragment) {
            ((CMSPageFragment) this.tabsAdapter.getCurrentFragment()).updateRefreshState(expanded, scrolled);
        }
    }

    /**
     * Scrolls the selected page to the top when it is a CMSPageFragment. TopButtonClickListener
     * calls it.
     */
    final void refreshCurrentPage() {
        if (this.tabsAdapter != null && this.tabsAdapter.getCurrentPosition() == this.selectedPosition && this.tabsAdapter.getCurrentFragment() instanceof CMSPageFragment) {
            ((CMSPageFragment) this.tabsAdapter.getCurrentFragment()).scrollToTop();
        }
    }

    private void setSelectedTab(int index) {
        // Out-of-range indexes and missing tabs are ignored. An exception from select is logged
        // rather than thrown.
        if (this.tabLayout == null || (index < 0 || index >= this.tabLayout.getTabCount())) {
            return;
        }
        TabLayout.Tab tab = this.tabLayout.getTabAt(index);
        if (tab == null) {
            return;
        }
        try {
            tab.select();
        } catch (Exception e) {
            LogUtils.logError("CMSNavFragment.setSelectedTab", e, true);
        }
    }

    /**
     * Both listeners are built in the constructor, so they exist before bindViews and initTabs
     * register them and before onDestroy removes them.
     */
    private CMSNavFragment.TabOffsetListener offsetListener;
    private AppBarLayout appBarLayout;
    private TextView titleView;
    private YitIconTextView leftIconView;
    private YitIconTextView rightIconView;
    private YitIconTextView rightIconView2;
    private Badge messageBadge;
    private SearchIconTextView searchView;
    private TabLayout tabLayout;
    /**
     * contentLayout and tabItems are package-private so PageDataCallback can toggle the content
     * area and store the loaded tabs.
     */
    LinearLayout contentLayout;
    private LoadingView loadingView;
    private ImageView topButton;
    private LoadImageView fixedImageView;
    private CMSNavFragment.TabSelectedListener tabSelectedListener;
    List<NavTab> tabItems;
    private int smallMargin;
    private int baseMargin;
    private int marginStep;
    private int scrollDistance;
    /**
     * Header state code: 100 expanded, 101 collapsed, 102 in between.
     */
    private int headerState;
    private String webUrl;
    /**
     * The tab index treated as selected; -1 until the first selectTab.
     */
    private int selectedPosition;
    private Runnable pageCheckTask;

    public CMSNavFragment() {
        // Retries until the selected page fragment is attached
        this.pageCheckTask = new Runnable() {
            @Override
            public void run() {
                if (tabsAdapter != null
                        && tabsAdapter.getCurrentPosition() == selectedPosition
                        && tabsAdapter.getCurrentFragment() instanceof CMSPageFragment) {
                    ((CMSPageFragment) tabsAdapter.getCurrentFragment()).onPageShown();
                } else {
                    // Until the guard holds, the task reposts itself on the main handler every 200
                    // ms. Removing first keeps at most one copy pending there.
                    ThreadUtils.getMain().removeCallbacks(pageCheckTask);
                    ThreadUtils.getMain().postDelayed(pageCheckTask, 200);
                }
            }
        };
        this.offsetListener = new TabOffsetListener();
        this.tabSelectedListener = new TabSelectedListener();
    }

    private class TabOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        private TabOffsetListener() {
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            // The offset is zero when fully expanded and grows negative as the bar collapses, so
            // its absolute value is the collapsed distance. The page is told only when the state
            // changes, not on every pixel.
            final int dstOffset = Math.abs(offset);
            if (dstOffset == 0) {
                if (headerState != 100) {
                    headerState = 100;
                    dispatchScrollState(true, false);
                }
            } else if (dstOffset >= appBarLayout.getTotalScrollRange()) {
                if (headerState != 101) {
                    headerState = 101;
                    dispatchScrollState(false, true);
                }
            } else if (headerState != 102) {
                headerState = 102;
                dispatchScrollState(false, true);
            }
            // The visual update is posted on every call and reads headerState when it runs.
            appBarLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (headerState == 100) {
                        setTitleAlpha(1.0F);
                        setHeaderMargins(baseMargin, smallMargin, baseMargin, smallMargin);
                    } else if (headerState == 101) {
                        setTitleAlpha(0.0F);
                        setHeaderMargins(baseMargin + marginStep, smallMargin, baseMargin + marginStep * 2, smallMargin);
                    } else {
                        // Example with the dp sizes from initConfig: at 19 dp scrolled, percent is
                        // 0.5. The left margin is then 12 + 18 = 30 dp, the right 12 + 36 = 48 dp,
                        // and the title alpha 0.5. The collapsed branch matches percent 1: left 48
                        // dp, right 84 dp, alpha 0.
                        float percent = 1.0F * (float) dstOffset / (float) scrollDistance;
                        int leftMargin = (int) ((float) baseMargin + (float) marginStep * percent);
                        int rightMargin = (int) ((float) baseMargin + (float) marginStep * percent * 2.0F);
                        setTitleAlpha(1.0F - percent);
                        setHeaderMargins(leftMargin, smallMargin, rightMargin, smallMargin);
                    }
                }
            });
        }
    }

    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        private TabSelectedListener() {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The click is reported with the _spm query parameter of the tab's link. A position
            // past the end of tabItems skips the report but still becomes the selected position.
            if (ListUtils.isEmpty(tabItems) || tab == null) {
                return;
            } else if (tab.getPosition() < tabItems.size()) {
                NavTab tabItem = tabItems.get(tab.getPosition());
                if (!TextUtils.isEmpty(tabItem.link)) {
                    Uri url = Uri.parse(tabItem.link);
                    String spm = url.getQueryParameter("_spm");
                    BiTracker.reportClick((View) null, spm);
                }
            }
            selectTab(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
