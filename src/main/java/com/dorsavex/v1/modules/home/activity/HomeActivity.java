/*
 * Runs the bottom-tab home screen: up to five tab buttons drive a ViewPager whose pages are built
 * from TabBarConfigManager's config, each entry choosing a native, Weex or web fragment.
 * setupTabBar builds the buttons and fragments, switchTab and selectTab move the pager, and
 * onPageSelected feeds onTabFragmentChanged, which owns currentTabIndex, currentFragment and the
 * coupon, arrow, food and life-posted tips. Three receivers registered in initViews and removed in
 * onDestroy let other screens switch or refresh tabs, rebuild the bar, or start update and
 * device-registration work. Startup also retries device registration, starts location when
 * permitted and opens a configured initial redirect.
 */
package com.dorsavex.v1.modules.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.permission.checker.PermissionChecker;
import com.dorsavex.lib.browser.modules.x5web.utils.X5WebUtils;
import com.dorsavex.lib.modules.lifeposted.LifePostedHelper;
import com.dorsavex.lib.modules.mine.fragment.MineNewFragment;
import com.dorsavex.v1.home.widget.AutoArrowTipView;
import com.dorsavex.v1.home.widget.AutoFoodTipView;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.module.cart.CartFragment;
import com.dorsavex.module.weex.ui.HomeWeexFragment;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.debug.helper.DebugHelper;
import com.dorsavex.v1.modules.home.constants.HomeConstants;
import com.dorsavex.v1.modules.home.fragment.CategoryFrameFragment;
import com.dorsavex.v1.modules.home.fragment.HomeCMSFragment;
import com.dorsavex.v1.modules.home.widget.TabBtn;
import com.dorsavex.v1.modules.web.fragment.HomeWebFragment;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppInfo;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.deeplink.DeepLinkHelper;
import com.milania.common.modules.common.thread.MainThreadScheduler;
import com.milania.common.utils.LoginHelper;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.modules.safety.SafetyActivity;
import com.milania.common.modules.updateapp.UpdateAppHelper;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.modules.webconfig.core.WebConfigRequest;
import com.milania.common.modules.webconfig.tabbar.TabBarConfigEntity;
import com.milania.common.modules.webconfig.tabbar.TabBarConfigManager;
import com.milania.common.referenced.jpush.JPushHelper;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.TextUtils2;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.viewpager.TabFragmentPagerAdapter;
import com.milania.utils.ActivityLauncher;
import com.milania.utils.ActivityUtils;
import com.milania.utils.AppConstants;
import com.milania.utils.IntentChecks;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Rebuilt by every setupTabBar with one fragment per configured tab, so fragment i matches
     * tabConfigs entry i and tab button i.
     */
    List<Fragment> tabFragments;
    List<TabBarConfigEntity> tabConfigs;
    /**
     * Number of tab slots; setupTabBar indexes tabButtons up to tabCount - 1, so it must not
     * exceed the five buttons gathered in initViews.
     */
    private int tabCount = 5;

    /**
     * Stays true until the first onResume, which then skips showFoodTip because selecting the
     * first tab in setupTabBar has already called it.
     */
    boolean firstResume = true;
    /**
     * The selected tab's fragment when it is a BaseFragment, otherwise null; refreshes and
     * forwarded activity results go only to it.
     */
    private BaseFragment currentFragment;

    CustomViewPager viewPager;
    List<TabBtn> tabButtons;

    /**
     * Filled by HomeActivity$$AutowiredInjector from intent extras. switchTabKey is a tab
     * identifier to open, and yitAction picks an exit or environment switch in onNewIntent.
     */
    public String reloadFlag;
    protected String switchTabKey;
    protected String yitAction;

    private GlobleActivityLifeCycleReceiver lifeCycleReceiver;
    private LoginBroadcastReceiver loginReceiver3;
    private HomeBroadcastReceiver homeReceiver;

    public class LoginBroadcastReceiver extends SafetyBroadcastReceiver {

        @Override
        public void onSafeReceive(Context context, Intent intent) {
            // After a successful login, a cart tab gives way to tab 0, while a home CMS tab whose
            // activity is still running is refreshed in place.
            if (IntentChecks.isLoginSuccess(intent)) {
                if (currentFragment instanceof CartFragment) {
                    switchTab(0);
                } else if (currentFragment instanceof HomeCMSFragment && !ActivityUtils.isFinished(currentFragment.getActivity())) {
                    currentFragment.refresh(false);
                }
            }
        }
    }

    public class GlobleActivityLifeCycleReceiver extends SafetyBroadcastReceiver {

        @Override
        public void onSafeReceive(Context context, Intent intent) {
            boolean isShowFullScreenAd = intent.getBooleanExtra("isShowFullScreenAd", false);
            // The update check runs only when the broadcast explicitly sets isShowFullScreenAd to
            // true.
            if (isShowFullScreenAd) {
                UpdateAppHelper.checkForUpdate(context, true);
            }

        }

    }

    public class HomeBroadcastReceiver extends SafetyBroadcastReceiver {

        @Override
        public void onSafeReceive(Context context, Intent intent) {
            // Only the first matching extra in this chain is handled, so an intent carrying both
            // tabindex and refreshtablebar only switches tabs.
            if (intent.hasExtra("tabindex")) {
                int tabIndex = intent.getIntExtra("tabindex", 0);
                switchTab(tabIndex);
            } else if (intent.getBooleanExtra("registerdevice", false)) {
                WebConfigRequest.registerDevice(null);
            } else if (intent.getBooleanExtra("check_app_upg", false)) {
                UpdateAppHelper.checkForUpdate(baseActivity, false);
            } else if (intent.getBooleanExtra("refreshtablebar", false)) {
                // Rebuilds every button and fragment from the latest tab config.
                setupTabBar();
            } else if (intent.hasExtra("tab_identifier") || !ListUtils.isEmpty(intent.getStringExtra("weblink"))) {
                // check the route
                int tabIndex = indexOfIdentifier(intent.getStringExtra("tab_identifier"));
                // With a weblink but no tab_identifier the identifier is null and matches no tab,
                // so indexOfIdentifier returns the current index and selectTab either refreshes a
                // visible home tab or re-selects the current one.
                selectTab(tabIndex);
            } else if (intent.getBooleanExtra("update_coupon_layer", false)) {
                boolean forceHide = intent.getBooleanExtra("force_hide", false);
                // force_hide true hides the coupon layer outright; false recomputes it from the
                // current tab.
                updateTipVisibility(forceHide);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // initViews must come before setupTabBar, which needs the pager, the tab buttons and the
        // tip views that initViews looks up.
        initViews();
        setupTabBar();
        // Starts the device-id retry loop when no id is stored yet; otherwise it only initialises
        // push.
        checkDeviceRegistration();

        JPushHelper.init();
        // 检查app更新
        UpdateAppHelper.checkUpdate(baseActivity, true, 10086);

        AppInfo.getInstance().loadUserInfo();
        AppInfo.getInstance().loadSettings();

        // init debug helper
        DebugHelper.init(context);

        // Location updates start only if coarse location permission is already granted.
        startLocation();

        //初始化x5
        X5WebUtils.init(context);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Both exit actions finish through closeApp and then end the process with System.exit(0);
        // the environment switch first opens the welcome page.
        if ("exitapp".equals(yitAction)) {
            closeApp();
            System.exit(0);
        } else if ("switch_env".equals(yitAction)) {
            closeApp();
            // 跳转到环境页面
            Navigator2.build(AppConstants.h5Host + "/apponly_welcome.html").navigate(this);
            System.exit(0);
        } else {
            // Any other new intent selects the tab named by switchTabKey, if one is set.
            subscribeScreenShot();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has built the tabs, so the configured initial redirect, pending
        // routes and the safety check start from a ready home screen.
        handleInitRedirect();

        // 检查router option
        RouterUtils.checkPendingRoute(context);
        SafetyActivity.checkSafety(context);
    }

    private void handleInitRedirect() {
        if (!ListUtils.isEmpty(WebConfigManager.getInitRedirectUrl())) {
            // Deep-link parameters are taken from the redirect URL before that URL is opened.
            DeepLinkHelper.setParamByLink(WebConfigManager.getInitRedirectUrl());
            RouterUtils.openUrl(context, WebConfigManager.getInitRedirectUrl());
        }
    }

    public void subscribeScreenShot() {
        // An identifier that matches no tab resolves to the current tab, so nothing moves unless
        // home is showing, in which case it refreshes.
        if (!ListUtils.isEmpty(switchTabKey)) {
            selectTab(indexOfIdentifier(switchTabKey));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped here because tab selection during setupTabBar has already
        // called showFoodTip.
        if (!firstResume) {
            showFoodTip();
        }
        firstResume = false;
        // Coupon visibility is recomputed on every resume from the current tab.
        updateTipVisibility(false);
    }

    void initViews() {
        viewPager = findViewById(R.id.vp_home_main);
        arrowTipView = findViewById(R.id.arrowTipView);
        foodTipView = findViewById(R.id.arrowFoodTipView);

        loginReceiver3 = new LoginBroadcastReceiver();
        // This login receiver goes through ActivityLauncher's local registration, and onDestroy
        // removes it the same way.
        ActivityLauncher.registerLocalReceiver(context, loginReceiver3);

        lifeCycleReceiver = new GlobleActivityLifeCycleReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("globleActivityLifeCycle");
        // The two global receivers below use registerReceiver and must be unregistered in
        // onDestroy.
        registerReceiver(lifeCycleReceiver, intentFilter);

        homeReceiver = new HomeBroadcastReceiver();
        IntentFilter intent = new IntentFilter();
        intent.addAction("HomeActivityReceiver");
        registerReceiver(homeReceiver, intent);

        // With tabCount 5 the limit is 4, so the pager keeps all five tab fragments alive instead
        // of recreating them.
        viewPager.setOffscreenPageLimit(tabCount - 1);
        viewPager.setCanScroll(false);
        viewPager.setCanScrollWhenClickTab(false);
        // Page changes return through onPageSelected, which is the only way a tab becomes current.
        viewPager.addOnPageChangeListener(this);

        // Buttons are kept in layout order; position i must line up with tabConfigs entry i and
        // fragment i.
        tabButtons = new ArrayList<>();
        tabButtons.add((TabBtn) findViewById(R.id.wgt_tabbtn1));
        tabButtons.add((TabBtn) findViewById(R.id.wgt_tabbtn2));
        tabButtons.add((TabBtn) findViewById(R.id.wgt_tabbtn3));
        tabButtons.add((TabBtn) findViewById(R.id.wgt_tabbtn4));
        tabButtons.add((TabBtn) findViewById(R.id.wgt_tabbtn5));
    }

    void switchTab(final int index) {
        // index must be below the config size; otherwise a toast is shown and the pager does not
        // move. Example: with 4 configured tabs, switchTab(4) only shows the toast.
        if (tabConfigs != null && tabConfigs.size() > index) {
            TabBarConfigEntity select = tabConfigs.get(index);
            // 是否需要登录
            if (select.isNeedLogin()) {
                // A tab that needs login opens the login flow when the user is logged out and
                // switches only if login succeeds.
                if (!AppInfo.getInstance().isLogin()) {
                    RouterUtils.login(context, null, new LoginHelper.LoginCallback() {
                        @Override
                        public void onLoginResult(boolean succeed) {
                            if (succeed) {
                                // Posted with runOnUiThread so the pager changes on the main
                                // thread whatever thread delivers the login result.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewPager.setCurrentItem(index);
                                    }
                                });
                            }
                        }
                    });

                } else {
                    viewPager.setCurrentItem(index);
                }
            } else if (index < 5) {
                // Tabs without a login requirement also need an index below 5, the number of
                // buttons.
                viewPager.setCurrentItem(index);
            }
        } else {
            ToastUtils.show(baseActivity, "异常情况");
        }
    }

    void selectTab(int index) {
        // Negative indexes are ignored; indexOfIdentifier returns one when nothing is selected and
        // nothing matches. Selecting tab 0 while it is already showing refreshes it instead of
        // switching.
        if (index >= 0) {
            // 下面是需要刷新首页
            if (index == 0 && currentTabIndex == index &&
                    currentFragment != null && !ActivityUtils.isFinished(currentFragment.getActivity()))
                currentFragment.refresh(false);
            else
                switchTab(index);
        }
    }

    private int indexOfIdentifier(String identifier) {
        // Falls back to the current tab when no config matches. Example: configs home, category,
        // mine give 2 for "mine", and any other identifier returns currentTabIndex, which is -1
        // before a tab is chosen.
        int index = currentTabIndex;
        if (!ListUtils.isEmptyList(tabConfigs)) {
            for (int i = 0; i < tabConfigs.size(); i++) {
                TabBarConfigEntity tabConfig = tabConfigs.get(i);
                if (tabConfig.getIdentifier().equals(identifier)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * -1 means no tab is selected yet, as after resetTabState; it otherwise indexes tabButtons and
     * tabConfigs.
     */
    int currentTabIndex = -1;

    /**
     * 美食提示
     */
    AutoArrowTipView arrowTipView;
    AutoFoodTipView foodTipView;
    View lifePostedView;

    /**
     * True only during the first setupTabBar, so the switchTabKey redirect is applied once even if
     * the bar is rebuilt later.
     */
    boolean switchTabPending = true;

    void setupTabBar() {
        try {
            // Resetting first makes onTabFragmentChanged skip deselecting a button left from the
            // old config and lets the first arrow tip survive the rebuild.
            resetTabState();
            LogUtils.debug("渲染TabbleBar");
            viewPager.removeAllViews();
            tabConfigs = TabBarConfigManager.getConfig();
            tabFragments = new ArrayList<>();
            // The tab to open once building is done; it stays 0 unless a tab matches switchTabKey.
            int index = 0;
            boolean arrowForPage = false;
            boolean lifeView = false;
            for (int i = 0; i < tabCount; i++) {
                // Slots past the config size hide their button and get no fragment, so
                // tabFragments can be shorter than tabCount.
                if (i >= tabConfigs.size()) {
                    tabButtons.get(i).setVisibility(View.GONE);
                } else {
                    final TabBarConfigEntity entity = tabConfigs.get(i);
                    tabButtons.get(i).setContent(entity);
                    tabButtons.get(i).setVisibility(View.VISIBLE);
                    tabButtons.get(i).setOnClickListener(new HomeActivity$2(this, entity, i));
                    // The bar background and divider colours are set inside the loop, so the last
                    // configured tab's toolbar colour wins.
                    findViewById(R.id.ll_tabbar_bg).setBackgroundColor(ListUtils.parseColor(entity.getToolbarBgColor(), "#FFFFFF"));
                    findViewById(R.id.view_tabbar_line).setBackgroundColor(ListUtils.parseColor(entity.getToolbarBgColor(), "#b2b2b2"));

                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("tbar", entity);
                    bundle.putString("path", entity.getWebUrl());
                    final String identifier = entity.getIdentifier();

                    // On the first build only, the tab matching switchTabKey gets this activity's
                    // navigatorPath as its web URL and becomes the start tab.
                    if (switchTabPending && identifier.equals(switchTabKey)) {
                        entity.setWebUrl(navigatorPath);
                        bundle.putString("path", entity.getWebUrl());
                        index = i;
                    }

                    // A native mine tab anchors both tips to its button and allows the arrow tip
                    // only while another tab is current.
                    if (HomeConstants.TAB_MINE.equals(identifier)
                            && entity.isNativePage()) {
                        foodTipView.setAnchorView(tabButtons.get(i));
                        arrowTipView.setAnchorView(tabButtons.get(i));

                        arrowForPage = true;
                        arrowTipView.setOnTipShowListener(new AutoArrowTipView.OnTipShowListener() {
                            @Override
                            public boolean canShow() {
                                // True when no valid tab is selected or the current tab is not the
                                // mine tab.
                                return currentTabIndex < 0 || ListUtils.isEmptyList(tabConfigs)
                                        || currentTabIndex >= tabConfigs.size()
                                        || !HomeConstants.TAB_MINE.equals(tabConfigs.get(currentTabIndex).getIdentifier());
                            }
                        });

                        Fragment fragment = new MineNewFragment();
                        fragment.setArguments(bundle);
                        tabFragments.add(fragment);
                    } else if (HomeConstants.TAB_CATEGORY.equals(identifier)
                            && entity.isNativePage()) {
                        Fragment fragment = new CategoryFrameFragment();
                        // The category fragment also gets the parent value "home" in addition to
                        // the shared tab arguments.
                        bundle.putString("parent", "home");
                        fragment.setArguments(bundle);
                        tabFragments.add(fragment);
                    } else if (HomeConstants.TAB_HOME.equals(entity.getIdentifier())
                            && entity.isNativePage()) {
                        Fragment fragment = new HomeCMSFragment();
                        fragment.setArguments(bundle);
                        tabFragments.add(fragment);
                    } else if (HomeConstants.TAB_CART.equals(entity.getIdentifier())
                            && entity.isNativePage()) {
                        Fragment fragment = new CartFragment();
                        fragment.setArguments(bundle);
                        tabFragments.add(fragment);
                    } else if (HomeConstants.TAB_WEEX.equals(entity.getIdentifier())) {
                        // Weex tabs need no native flag. If the normalised web URL has a string
                        // weex_url parameter, a Weex fragment is built from it and the web URL,
                        // without the shared bundle; otherwise a web fragment gets the bundle.
                        Object weexUrl = Navigator2.parseParams(TextUtils2.normalizeUrl(entity.getWebUrl())).get("weex_url");
                        if (weexUrl instanceof String) {
                            HomeWeexFragment fragment = HomeWeexFragment.newInstance((String) weexUrl, entity.getWebUrl());
                            tabFragments.add(fragment);
                        } else {
                            Fragment fragment = new HomeWebFragment();
                            fragment.setArguments(bundle);
                            tabFragments.add(fragment);
                        }
                        // Once a life-posted Weex tab sets lifeView, it stays true for the
                        // remaining slots.
                        if (entity.getWebUrl().contains("/r/lifePosted/home")) {
                            lifeView = true;
                        }
                    } else {
                        Fragment fragment = new HomeWebFragment();
                        fragment.setArguments(bundle);
                        tabFragments.add(fragment);
                    }

                    // arrowForPage stays false until the native mine tab is reached, so earlier
                    // slots clear the arrow anchor and a config without that tab leaves it null.
                    if (!arrowForPage) {
                        arrowTipView.setAnchorView(null);
                    }

                    // The life-posted view is created only once, at the first life-posted tab;
                    // slots handled before that tab refresh the existing view instead.
                    if (lifeView) {
                        if (lifePostedView == null) {
                            lifePostedView = LifePostedHelper.createView(baseActivity);
                        }
                    } else {
                        LifePostedHelper.updateView(lifePostedView);
                    }
                }
            }

            // The adapter gets the fragment list in tab order, so pager position equals tab index.
            viewPager.setAdapter(new TabFragmentPagerAdapter(baseActivity.getSupportFragmentManager(), tabFragments));
            addCoupon();
            // Goes through switchTab, so a start tab that needs login waits for the login result.
            switchTab(index);
            // Page 0 is passed to onPageSelected directly, so onTabFragmentChanged marks tab 0
            // selected even if the pager reports no change for it.
            if (index == 0) {
                onPageSelected(0);
            }
        } catch (Exception e) {
            // On any failure the error is logged and the yttablebar preference is blanked.
            // switchTabPending is still cleared below, so the redirect is tried only once.
            LogUtils.error("HomeActivity217:", e);
            PrefsUtils.putString(context, "yttablebar", "");
        }
        switchTabPending = false;
    }

    private void resetTabState() {
        currentTabIndex = -1;
        firstTipPending = true;
        arrowTipView.clearTip();
    }

    /**
     * When registration completes, checkDeviceRegistration runs again while the activity is alive;
     * this repeats every 6 seconds until a device id exists.
     */
    private Runnable deviceRegisterTask = new Runnable() {
        @Override
        public void run() {
            WebConfigRequest.registerDevice(new ApiCallback<Boolean>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    if (!ActivityUtils.isFinished(HomeActivity.this)) {
                        checkDeviceRegistration();
                    }
                }
            });
        }
    };

    void checkDeviceRegistration() {
        if (ListUtils.isEmpty(AppInfo.getInstance().getDeviceId())) {
            // Removing the task first keeps at most one copy queued; it runs 6 * 1000 = 6000 ms
            // later, and onDestroy removes it as well.
            MainThreadScheduler.getInstance().removeCallbacks(deviceRegisterTask);
            MainThreadScheduler.getInstance().postDelayed(deviceRegisterTask, 6 * 1000);
        } else {
            JPushHelper.init();
        }
    }

    public void onTabFragmentChanged(int index, Fragment selectedFragment) {
        if (index < 0) return;

        // Skipped while the index is -1, as after resetTabState, so no stale button is deselected.
        if (currentTabIndex != -1)
            tabButtons.get(currentTabIndex).setTabSelected(false);
        tabButtons.get(index).setTabSelected(true);
        currentTabIndex = index;
        // Pages that are not BaseFragment set currentFragment to null, which turns off refreshing
        // and result forwarding for that tab.
        if (selectedFragment instanceof BaseFragment) {
            currentFragment = (BaseFragment) selectedFragment;
        } else
            currentFragment = null;

        // 更新标识
        updateTipVisibility(false);

        // 隐藏箭头提示
        hideArrowTipIfNotFirst();
        // show food tip
        showFoodTip();
        // update life posted view
        updateLifePostedView();
    }

    /**
     * 更新美食提示
     */
    private void showFoodTip() {
        // The food tip is shown only while the first tab is current.
        if (currentTabIndex == 0) {
            foodTipView.showFoodTip();
        }
    }

    private void updateTipVisibility(boolean forceHide) {
        // The coupon layer shows only on a native category or home tab. forceHide, an empty config
        // or no selected tab all hide it.
        if (forceHide) {
            setCouponVisible(false);
        } else if (!ListUtils.isEmptyList(tabConfigs) && currentTabIndex >= 0) {
            TabBarConfigEntity itemCfg = tabConfigs.get(currentTabIndex);
            if (itemCfg.isNativePage()) {
                if (HomeConstants.TAB_CATEGORY.equals(itemCfg.getIdentifier())
                        || HomeConstants.TAB_HOME.equals(itemCfg.getIdentifier())) {
                    setCouponVisible(true);
                } else {
                    setCouponVisible(false);
                }
            } else {
                setCouponVisible(false);
            }
        } else {
            // 不显示弹层
            setCouponVisible(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the three registrations from initViews and cancels any queued device-registration
        // retry.
        ActivityLauncher.unregisterLocalReceiver(context, loginReceiver3);
        MainThreadScheduler.getInstance().removeCallbacks(deviceRegisterTask);
        unregisterReceiver(homeReceiver);
        unregisterReceiver(lifeCycleReceiver);
        if (this.locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means the first press always shows
     * it.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            BiTracker.trackClick((View) null, "s49.s38");
            // A second press within 2000 ms exits. Example: a press at 10000 ms shows the toast,
            // and a press at 11500 ms (1500 ms later) closes the app, while one at 12500 ms would
            // show the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtils.showWithDuration(this, "再按一次退出程序", 0);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ToastUtils.cancel();
                this.closeApp();
                System.exit(0);
            }
            return true;
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    //关闭app
    public void closeApp() {
        // locationClient stays null when location permission was missing, hence the check.
        if (this.locationClient != null) {
            locationClient.stopLocation();
        }
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the selected fragment only while it is user-visible; any exception it
        // throws is reported instead of propagating.
        if (currentFragment != null && currentFragment.getUserVisibleHint()) {
            try {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                LogUtils.reportError("onActivityResult", e, true);
            }
        }
        if (resultCode == 100) {
            UpdateAppHelper.onUpdateResult(this);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Ignores positions with no fragment, for example when fewer tabs are configured than the
        // position.
        if (!ListUtils.isEmptyList(tabFragments) && tabFragments.size() > position) {
            onTabFragmentChanged(position, tabFragments.get(position));
        }

    }

    /**
     * Created only in startLocation when permission is granted; otherwise it stays null.
     */
    private AMapLocationClient locationClient;

    private void startLocation() {
        PermissionChecker ppp = new PermissionChecker(this);
        boolean shouldHasGra = ppp.isGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        if (shouldHasGra) {
            // 初始化定位
            locationClient = new AMapLocationClient(AppContext.instance().getApplicationContext());
            // 设置回调监听
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // Fixes with a non-zero error code are dropped; good fixes update the shared
                    // AppInfo position and place names.
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == 0) {
                            AppInfo.getInstance().setLatitude(amapLocation.getLatitude());
                            AppInfo.getInstance().setLongitude(amapLocation.getLongitude());
                            AppInfo.getInstance().setmProvinceName(amapLocation.getProvince());
                            AppInfo.getInstance().setmCityName(amapLocation.getCity());
                            AppInfo.getInstance().setmDistrictName(amapLocation.getDistrict());

                        }
                    }
                }
            });
            // 初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位模式为低功耗模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // 设置是否开启定位缓存机制
            mLocationOption.setWifiActiveScan(false);
            mLocationOption.setLocationCacheEnable(false);
            // 10 * 60 * 1000 = 600000 ms, ten minutes between fixes.
            mLocationOption.setInterval(10 * 60 * 1000);
            // 设置定位参数
            locationClient.setLocationOption(mLocationOption);
            // 启动定位
            locationClient.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The arrow tip is dismissed whenever the screen pauses.
        arrowTipView.dismissTip();
    }

    /**
     * True until the first tab change after a rebuild, so that change leaves the arrow tip showing
     * and later changes dismiss it.
     */
    private boolean firstTipPending = true;

    /**
     * 不是第一次就隐藏提示
     */
    private void hideArrowTipIfNotFirst() {
        if (!firstTipPending) {
            arrowTipView.dismissTip();
        }
        firstTipPending = false;
    }

    /**
     * update the life view
     */
    private void updateLifePostedView() {
        // Refreshes only when the current tab's web URL contains the life-posted path and the view
        // exists.
        if (lifePostedView != null && !ListUtils.isEmptyList(tabConfigs)
                && currentTabIndex < tabConfigs.size()
                && tabConfigs.get(currentTabIndex).getWebUrl().contains("/r/lifePosted/home")) {
            LifePostedHelper.updateView(lifePostedView);
        }
    }

}
