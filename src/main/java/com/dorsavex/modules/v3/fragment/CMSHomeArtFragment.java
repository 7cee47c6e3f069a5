/*
 * Hosts a three-page home screen: a collapsing header with a search box, a message badge and a tab
 * strip, above a ViewPager whose child fragments are picked by each navigation entry's identity.
 * initView binds the views, sets up the header, builds the fixed navigation list and the adapter,
 * registers a router entry per tab and then asks the server whether the first tab has news.
 * Selecting a page changes the header theme, the status bar, whether the header may scroll, and
 * coupon visibility. The header's scroll offset decides whether back-to-top is offered, which is
 * broadcast over EventBus. The visibility callbacks apply routing arguments, refresh the badge and
 * pass the call on to the current child, all indexed through the shared navigations list.
 */
package com.dorsavex.modules.v3.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorsavex.m.app.client.api.request.Node_clientIm_GetMessageCountV2;
import com.dorsavex.m.app.client.api.request.Node_social_GetFollowTabPageNewStatus;
import com.dorsavex.m.app.client.api.resp.Api_CMS_CmsNavigation;
import com.dorsavex.m.app.client.api.resp.Api_NodeCLIENTIM_GetMessageCountResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.search.widgets.SearchIconTextView;
import com.dorsavex.modules.v3.widget.ArtFollowNotifyView;
import com.dorsavex.modules.v3.widget.CMSTabArtView;
import com.dorsavex.modules.v3.widget.CustomScrollViewPager;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.CouponProvider;
import com.milania.common.base.app.AppSession;
import com.milania.common.coupon.CouponHelper;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.TabSwitchHelper;
import com.milania.common.utils.event.BackToTopEvent;
import com.milania.common.utils.backtotop.BackToTopAware;
import com.milania.common.utils.screen.WindowUtils;
import com.milania.common.event.CMSEvent;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.data.RouteConfig;
import com.milania.navigator.util.PathUtils;
import com.milania.navigator.util.RouterUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CouponProvider by handing out its own CouponHelper, which setupViews attaches to the
 * root view and updateCouponVisibility shows or hides per tab.
 */
public class CMSHomeArtFragment extends BaseFragment implements CouponProvider {
    private CouponHelper couponHelper = new CouponHelper();
    private ImageView backgroundImage;
    private CoordinatorLayout contentLayout;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private CMSTabArtView tabView;
    private YitIconTextView endTextView;
    private Badge badge;
    private ImageView searchBg;
    private SearchIconTextView searchView;
    private CustomScrollViewPager viewPager;
    private ArtFollowNotifyView notifyView;
    /**
     * Position i in this list is page i of the pager and tab i of the tab strip; initNavigations
     * fills it and the adapter's getCount reads it directly.
     */
    private List<Api_CMS_CmsNavigation> navigations = new ArrayList<>();
    /**
     * Keyed by tab position; true means the header is forced open and locked on that tab. Only
     * index 0 is set true, and a missing key reads as false.
     */
    private SparseBooleanArray tabExpandedStates = new SparseBooleanArray();
    /**
     * Cropped background for the identity "template_id_20000" page, built the first time that page
     * is selected and rebuilt only if it is null or recycled.
     */
    private Bitmap blurredBitmap;
    /**
     * Holds one of the three constants below once the offset listener has changed it; its initial
     * value is 0, so updateBackToTopState treats it as not collapsed and posts the disabled event.
     */
    private int appBarScrollState;
    private static final int APPBAR_STATE_EXPANDED = 100;
    private static final int APPBAR_STATE_COLLAPSED = 101;
    private static final int APPBAR_STATE_MIDDLE = 102;
    /**
     * Sorts the absolute offset into three states. Example with getTotalScrollRange() = 300:
     * offset -300 gives 300 >= 300, so COLLAPSED and back-to-top is enabled; -120 gives MIDDLE; 0
     * gives EXPANDED.
     */
    private AppBarLayout.OnOffsetChangedListener appBarOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        private int lastOffset = 0;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Repeated offsets return early, so no event is reposted. Because lastOffset starts at
            // 0, a first callback with offset 0 is also ignored.
            if (lastOffset == verticalOffset) {
                return;
            }
            lastOffset = verticalOffset;
            verticalOffset = Math.abs(verticalOffset);
            if (verticalOffset == 0) {
                if (appBarScrollState != APPBAR_STATE_EXPANDED) {
                    appBarScrollState = APPBAR_STATE_EXPANDED;
                }
            } else if (verticalOffset >= appBarLayout.getTotalScrollRange()) {
                if (appBarScrollState != APPBAR_STATE_COLLAPSED) {
                    appBarScrollState = APPBAR_STATE_COLLAPSED;
                }
            } else {
                if (appBarScrollState != APPBAR_STATE_MIDDLE) {
                    appBarScrollState = APPBAR_STATE_MIDDLE;
                }
            }
            // Runs on every changed offset, even when the state stays the same, so the same event
            // can be posted many times while scrolling.
            updateBackToTopState();
        }
    };
    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        // The first selection this listener receives, normally from initNavigations selecting page
        // 1, is not reported as a tab click.
        private boolean firstSelection = true;

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab strip in step with the pager and clears the dot of the tab being
            // opened, including the dot that loadFollowTabStatus may set on tab 0.
            tabView.selectTab(position);
            tabView.setDotVisible(position, false);

            // The position is checked against the list because the listener can fire while
            // navigations is being rebuilt.
            if (position >= 0 && position < navigations.size()) {
                Api_CMS_CmsNavigation naviItem = navigations.get(position);
                // Each identity branch sets the background, the search text colour and background,
                // the end text colour, the search backing visibility and the notify view. An
                // identity that matches none of them leaves the previous page's theme in place.
                if ("template_id_10000".equals(naviItem.identity)) {
                    backgroundImage.setImageResource(R.drawable.yit_cms_v3_home_art_follow);
                    searchView.setTextColor(ThemeColors.TEXT_LIGHT);
                    searchView.setBackgroundResource(R.drawable.yit_cms_v3_home_search_follow);
                    endTextView.setTextColor(ThemeColors.TEXT_END);
                    searchBg.setVisibility(View.INVISIBLE);
                    notifyView.refreshVisibility();
                } else if ("template_id_4890".equals(naviItem.identity)) {
                    backgroundImage.setImageResource(R.drawable.yit_cms_v3_home_art_recommend);
                    searchView.setTextColor(ThemeColors.TEXT_LIGHT);
                    searchView.setBackgroundResource(R.drawable.yit_cms_v3_home_search_recommend);
                    endTextView.setTextColor(ThemeColors.TEXT_END);
                    searchBg.setVisibility(View.INVISIBLE);
                    notifyView.setVisibility(View.INVISIBLE);
                } else if ("template_id_20000".equals(naviItem.identity)) {
                    try {
                        // Decodes and crops once to the screen's aspect ratio. For a 1080 x 2340
                        // display the ratio is about 0.4615. Any exception falls back to the plain
                        // drawable resource.
                        if (blurredBitmap == null || blurredBitmap.isRecycled()) {
                            int bgDisplayWidth = DisplayUtils.getDisplayWidth();
                            int bgDisplayHeight = DisplayUtils.getDisplayHeight();
                            Bitmap loadedBitmap = BitmapBlurUtils.decodeResource(
                                    activity, R.drawable.yit_cms_v3_home_art_life);
                            blurredBitmap = BitmapBlurUtils.cropToRatio(
                                    loadedBitmap, bgDisplayWidth * 1f / bgDisplayHeight);
                        }
                        backgroundImage.setImageBitmap(blurredBitmap);
                    } catch (Exception e) {
                        backgroundImage.setImageResource(R.drawable.yit_cms_v3_home_art_life);
                    }
                    searchView.setTextColor(ThemeColors.TEXT_DARK);
                    searchView.setBackgroundResource(R.drawable.yit_cms_v3_home_search_life);
                    endTextView.setTextColor(ThemeColors.TEXT_DARK);
                    searchBg.setVisibility(View.VISIBLE);
                    notifyView.setVisibility(View.INVISIBLE);
                }
                updateStatusBarStyle(position);
                // A tab marked true expands the header and turns off its scrolling; any other tab
                // gets the collapsing scroll flags back.
                if (tabExpandedStates.get(position)) {
                    appBarLayout.setExpanded(true);
                    setAppBarScrollable(false);
                } else {
                    setAppBarScrollable(true);
                }
                updateCouponVisibility(position);

                // Later selections send a click event with the tab's link and its title as
                // "tab_name".
                if (firstSelection) {
                    firstSelection = false;
                } else {
                    SAStat.clickEvent(naviItem.h5link, "",
                            SAStat.EventMore.build("tab_name", naviItem.title));
                }
            }
        }
    };

    private void postBackToTopDisabled() {
        EventBus.getDefault().post(BackToTopEvent.of(BackToTopEvent.TARGET_ART, false));
    }

    /**
     * Sets tab 0's dot from resp.hasNews. There is no error override, so a failed request leaves
     * the dot as it was.
     */
    private void loadFollowTabStatus() {
        Node_social_GetFollowTabPageNewStatus api = new Node_social_GetFollowTabPageNewStatus();
        ApiClient.request(api, new ApiCallback<Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse>() {
            @Override
            public void onSuccess(Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse resp) {
                tabView.setDotVisible(0, resp.hasNews);
            }
        });
    }

    /**
     * When logged out, it clears the badge without a request. On success it shows r.count; on
     * error it resets to 0. Both callbacks check isPageDestroyed again because the reply arrives
     * after the page may have gone.
     */
    private void loadMessageCount() {
        if (isPageDestroyed() || badge == null) {
            return;
        }
        if (!AppSession.getInstance().isLoggedIn()) {
            badge.setCountOrDot(0, false);
            return;
        }
        Node_clientIm_GetMessageCountV2 request = new Node_clientIm_GetMessageCountV2();
        ApiClient.request(request, new ApiCallback<Api_NodeCLIENTIM_GetMessageCountResp>() {
            @Override
            public void onSuccess(Api_NodeCLIENTIM_GetMessageCountResp r) {
                if (isPageDestroyed()) {
                    return;
                }
                badge.setCountOrDot(r.count, false);
            }

            @Override
            public void onError(SimpleMsg m) {
                if (isPageDestroyed()) {
                    return;
                }
                badge.setCountOrDot(0, false);
            }
        });
    }

    /**
     * Builds three fixed entries in order. setupViewPager must run before setCurrentItem so the
     * pager has an adapter with three pages.
     */
    private void initNavigations() {
        navigations.clear();
        Api_CMS_CmsNavigation item1 = new Api_CMS_CmsNavigation();
        item1.title = "";
        item1.identity =  "template_id_10000";
        item1.h5link = "r/artFollow";
        navigations.add(item1);
        // Only the first tab has its header locked open; the other two can collapse.
        tabExpandedStates.put(0, true);

        Api_CMS_CmsNavigation item2 = new Api_CMS_CmsNavigation();
        item2.title = "";
        item2.identity = "template_id_4890";
        item2.h5link = "/social/discover";
        navigations.add(item2);
        tabExpandedStates.put(1, false);

        Api_CMS_CmsNavigation item3 = new Api_CMS_CmsNavigation();
        item3.title = "";
        item3.identity =   "template_id_20000";
        item3.h5link = "";
        navigations.add(item3);
        tabExpandedStates.put(2, false);

        setupViewPager();
        registerNavigationRouters();
        // Page 1 is the starting page, shown without animation.
        viewPager.setCurrentItem(1, false);
        // A pending redirect URL is opened once and then cleared, so the next call to
        // initNavigations will not open it again.
        String downstreamUrl = TabSwitchHelper.getRedirectUrl();
        if (!StringUtils.isEmpty(downstreamUrl)) {
            Navigator.open(activity, downstreamUrl);
            TabSwitchHelper.clearRedirectUrl();
        }
        setPageStatus(0, "normal");
        // Runs the coupon check again after one second. It covers the case where getYitCoupon
        // returned null at selection time and updateCouponVisibility did nothing.
        ThreadUtils.getMain().postDelayed(() -> refreshCurrentTab(), 1000L);
    }

    /**
     * Picks the target tab from the arguments. An exact identity match wins; otherwise it compares
     * the URL paths of the argument link and each entry's link. If either path is empty, including
     * when parsing failed, that entry is skipped. If both parse to the same path, such as
     * "/social/discover", that index is chosen.
     */
    private void handleRouteParams() {
        if (StringUtils.isListEmpty(navigations)) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String identity = bundle.getString("PARAM_PAGE_IDENTITY");
        String h5Link = bundle.getString("PARAM_PAGE_LINK");
        if (StringUtils.isEmpty(identity) && StringUtils.isEmpty(h5Link)) {
            return;
        }

        int targetIndex = -1;
        for (int i = 0, cnt = navigations.size(); i < cnt; i++) {
            Api_CMS_CmsNavigation nav = navigations.get(i);
            if (TextUtils.equals(identity, nav.identity)) {
                targetIndex = i;
                break;
            }

            String path1 = extractPath(h5Link);
            String path2 = extractPath(nav.h5link);
            if (TextUtils.isEmpty(path1) || TextUtils.isEmpty(path2)) {
                continue;
            }

            if (TextUtils.equals(path1, path2)) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex < 0) {
            return;
        }
        // Clears the arguments so later onVisible calls do not route again. After this,
        // setUserVisibleHint finds no arguments and skips scrollToTop.
        setArguments(null);
        viewPager.setCurrentItem(targetIndex, false);
        // getFragmentAt returns the cached fragment of the pager's current item, which the
        // setCurrentItem call above has just made targetIndex. The fragment is absent if the
        // adapter has not built that page yet.
        if (bundle.containsKey("scrollToWaterfall")
                && "1".equals(bundle.getString("scrollToWaterfall", ""))) {
            Fragment cf = getFragmentAt(targetIndex);
            if (cf instanceof CMSArtFragment) {
                appBarLayout.setExpanded(false);
                CMSArtFragment artFragment = (CMSArtFragment) cf;
                artFragment.scrollToRecommend();
            }
        }
    }

    /**
     * Registers a router entry for the navigation's link, carrying its identity and link as extras.
     */
    private void dynamicRegisterRouter(@NonNull Api_CMS_CmsNavigation nav) {
        try {
            String path = nav.h5link;
            String[] arr = path.split("\\?");
            RouteConfig config = new RouteConfig();
            List<String> paths = new ArrayList<>();
            if (arr[0].startsWith("")) {
                // The path before the query is normalised through PathUtils before it becomes the
                // route path.
                paths.add(PathUtils.normalizePath(arr[0]));
            } else {
                paths.add("" + arr[0].substring(1));
            }
            config.setPaths(paths);
            Map<String, Object> pathParams = new HashMap<>();
            if (arr.length > 1) {
                String[] kvArr = arr[1].split("&");
                for (String kvStr : kvArr) {
                    String[] kv = kvStr.split("=");
                    if (kv.length > 1) {
                        try {
                            pathParams.put(
                                    URLDecoder.decode(kv[0], "UTF-8"),
                                    URLDecoder.decode(kv[1], "UTF-8"));
                        } catch (Exception e) {
                            Logger.error("CMSHomeArtFragment.dynamicRegisterRouter", e);
                        }
                    }
                }
            }
            pathParams.put("PARAM_PAGE_LINK", nav.h5link);
            pathParams.put("PARAM_PAGE_IDENTITY", nav.identity);
            pathParams.put("switch_tab_key", "");

            config.setExtras(pathParams);
            // Takes the target class from an existing route lookup; if the lookup yields null, the
            // outer catch logs the error and this entry is not registered.
            config.setTargetClassName(RouterUtils
                    .findRoute("")
                    .getTargetClassName());
            RouterUtils.registerRoute(config);
        } catch (Exception e) {
            Logger.error("CMSHomeArtFragment.registerNavigationRouter", e);
        }
    }

    /**
     * Registers one route per navigation entry, in list order.
     */
    private void registerNavigationRouters() {
        for (int i = 0; i < navigations.size(); i++) {
            dynamicRegisterRouter(navigations.get(i));
        }
    }

    private void postBackToTopEnabled() {
        EventBus.getDefault().post(BackToTopEvent.of(BackToTopEvent.TARGET_ART, true));
    }

    /**
     * The tab strip is bound before the adapter is set. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * keeps pages that are not showing below the resumed state. Removing the listener before
     * adding it stops repeated calls from stacking duplicates.
     */
    private void setupViewPager() {
        tabView.bind(navigations, viewPager);
        ArtPagerAdapter adapter = new ArtPagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Returns null before the pager is bound or while the list is empty.
     */
    private Fragment getCurrentFragment() {
        if (viewPager == null || StringUtils.isListEmpty(navigations)) {
            return null;
        }
        int index = viewPager.getCurrentItem();
        return getFragmentAt(index);
    }

    /**
     * Back-to-top is offered only while the header is fully collapsed.
     */
    private void updateBackToTopState() {
        if (appBarScrollState == APPBAR_STATE_COLLAPSED) {
            postBackToTopEnabled();
        } else {
            postBackToTopDisabled();
        }
    }

    /**
     * Falls back to position 0 when the pager has not been bound.
     */
    private void refreshCurrentTab() {
        if (viewPager == null) {
            updateCouponVisibility(0);
            return;
        }
        updateCouponVisibility(viewPager.getCurrentItem());
    }

    @Override
    public CouponHelper getCouponUtils() {
        return couponHelper;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_v3_fragment_home_art;
    }

    /**
     * This fragment is itself a subscriber, so its own TARGET_ART posts also arrive here. Only
     * events for TARGET_ART whose isBackToTop() is true are passed on, and only to a current page
     * that implements BackToTopAware.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent event) {
        if (isPageDestroyed()) {
            return;
        }
        if (!BackToTopEvent.TARGET_ART.equals(event.getTarget())) {
            return;
        }
        if (!event.isBackToTop()) {
            return;
        }
        Fragment ff = getCurrentFragment();
        if (ff instanceof BackToTopAware) {
            ((BackToTopAware) ff).backToTop();
        }
    }

    /**
     * Event type 10000 expands the header, 10001 collapses it, and 10002 puts the event's search
     * word into the search box and shows it. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCMSEvent(CMSEvent event) {
        if (isPageDestroyed()) {
            return;
        }
        int eventType = event.getType();
        if (eventType == 10000) {
            appBarLayout.setExpanded(true);
        } else if (eventType == 10001) {
            appBarLayout.setExpanded(false);
        } else if (eventType == 10002) {
            searchView.setSocialDefaultSearchWord(event.getArtSearchWord());
            searchView.showSocialSearchWord();
        }
    }

    /**
     * Registers in onCreate and unregisters in onDestroy. The isRegistered guard avoids EventBus's
     * error on a second registration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Detaches the offset listener so a late layout pass cannot post back-to-top events after
     * destruction.
     */
    @Override
    public void onDestroy() {
        if (appBarLayout != null && appBarOffsetListener != null) {
            appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * When shown, it re-posts the back-to-top state and scrolls a CMSTabFragment child to top
     * using the "SwitchTabReselected" argument; when hidden, it disables back-to-top. The hint is
     * then passed to the current child if that child is a BaseFragment.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isPageDestroyed()) {
             return;
        }
        Fragment taFragment = getCurrentFragment();
        if (isVisibleToUser) {
            updateBackToTopState();
            if (taFragment instanceof CMSTabFragment) {
                Bundle arg = getArguments();
                if (arg != null) {
                    boolean reselected = arg.getBoolean("SwitchTabReselected", false);
                    ((CMSTabFragment) taFragment).scrollToTop(reselected);
                }
            }
        } else {
            postBackToTopDisabled();
        }
        if (taFragment instanceof BaseFragment) {
            ((BaseFragment) taFragment).setUserVisibleHint(isVisibleToUser);
        }
    }


    /**
     * Repeats the status bar, badge and coupon refresh each time the page returns, then passes the
     * call to the current child.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        if (isPageDestroyed()) {
            return;
        }
        updateStatusBarStyle(viewPager.getCurrentItem());
        loadMessageCount();
        refreshCurrentTab();

        Fragment ff = getCurrentFragment();
        if (ff instanceof BaseFragment) {
            ((BaseFragment) ff).onVisibleAgain();
        }
    }

    /**
     * SCROLL with EXIT_UNTIL_COLLAPSED lets the header scroll away down to its collapsed height;
     * NO_SCROLL pins it. setLayoutParams reapplies the params so the new flags take effect.
     */
    private void setAppBarScrollable(boolean scrollable) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        if (scrollable) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }
        collapsingToolbar.setLayoutParams(params);
    }

    /**
     * Returns the path of the URL after ImageUrlUtils.fixUrl. Empty input or any parse failure
     * returns an empty string, which handleRouteParams treats as no match.
     */
    private String extractPath(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        try {
            return new URL(ImageUrlUtils.fixUrl(url)).getPath();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * handleRouteParams runs first, so the status bar and coupon state below use the page that
     * routing may have just selected.
     */
    @Override
    public void onVisible(boolean isFirstTime) {
        super.onVisible(isFirstTime);
        if (isPageDestroyed()) {
            return;
        }
        handleRouteParams();
        updateStatusBarStyle(viewPager.getCurrentItem());
        loadMessageCount();
        refreshCurrentTab();
        Fragment ff = getCurrentFragment();
        if (ff instanceof BaseFragment) {
            ((BaseFragment) ff).onVisible(isFirstTime);
        }
    }

    private void setupViews(View rootView) {
        // Adds a top margin equal to the status bar height unless the window is full screen and at
        // least 200dp tall. updateStatusBarStyle uses the same test.
        if (!WindowUtils.isFullScreen(activity) || WindowUtils.getScreenHeight(activity) < DisplayUtils.dp(200.0f)) {
            int statusBarHeight = StatusBarUtils.getHeight(activity);
            if (statusBarHeight > 0) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                params.setMargins(0, statusBarHeight, 0, 0);
                contentLayout.setLayoutParams(params);
            }
        }
        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);

        endTextView.setText("");
        // SafeClickListener wraps the click. It records a click and opens the fixed page URL held
        // in pushMessageListUrl.
        endTextView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.clickActivity(activity, "");
                String pushMessageListUrl = "https://h5app.store.example/apponly_pushmessagelist.html";
                Navigator.open(activity, pushMessageListUrl);
            }
        });

        // Gives the badge its stroked background; loadMessageCount later fills in its count.
        badge.setBackgroundResource(R.drawable.badge_stroke_bg);

        searchView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        searchView.setPadding(Dimens.SEARCH_PADDING_START, 0, 0, 0);
        searchView.setTextColor(ThemeColors.TEXT_LIGHT);
        searchView.setBackgroundResource(R.drawable.yit_cms_v3_home_search_recommend);
        // Search type 2 is applied. A search click records the current search text, and a change
        // of search type does nothing.
        searchView.applySearchType(2, new SearchIconTextView.SearchTypeListener() {
            @Override
            public void onSearchTypeChanged(int newType) {
            }

            @Override
            public void onSearchClicked() {
                SAStat.clickActivity(activity, "",
                        SAStat.EventMore.build()
                                .putKv("query", String.valueOf(searchView.getText()))
                                .putKv("source", "")
                );
            }
        });
        // Sends the exposure event two seconds later, so it records whatever search text the box
        // holds at that moment.
        ThreadUtils.getMain().postDelayed(() ->
                SAStat.exposeEvent("",
                        "", SAStat.EventMore.build()
                                .putKv("query", String.valueOf(searchView.getText()))
                                .putKv("source", "")
                ), 2000L);

        // With three pages, a limit of 2 keeps every page alive from any position, so
        // getCachedFragment can find all of them once built.
        viewPager.setOffscreenPageLimit(2);
        couponHelper.attach(
                (ViewGroup) rootView,
                Arrays.asList(
                        "_BACKENDMSG_CRM_PUSH",
                        "AD_SERVICE-ad_user_guide",
                        "BACKEND_PUSH_CRM_ART",
                        "BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_DUE_SOON"));
    }

    /**
     * Shows the coupon only on the "template_id_4890" and "template_id_20000" pages and hides it
     * on the first page. If the wrapper is missing, or the list is empty, or the position is past
     * the end, nothing changes.
     */
    private void updateCouponVisibility(int position) {
        FrameLayout mCouponWrapper = couponHelper.getYitCoupon();
        if (mCouponWrapper == null) {
            return;
        }
        if (!StringUtils.isListEmpty(navigations) && position < navigations.size()) {
            Api_CMS_CmsNavigation navItem = navigations.get(position);
            if ("template_id_4890".equals(navItem.identity) || "template_id_20000".equals(navItem.identity)) {
                mCouponWrapper.setVisibility(View.VISIBLE);
                couponHelper.setVisible(true);
            } else {
                mCouponWrapper.setVisibility(View.INVISIBLE);
                couponHelper.setVisible(false);
            }
        }
    }

    /**
     * bindViews must run first because setupViews and initNavigations use the bound fields. The
     * follow status is requested after the tab strip has been bound to the list.
     */
    @Override
    public void initView(View view) {
        bindViews(view);
        setupViews(view);
        initNavigations();
        loadFollowTabStatus();
    }

    private void bindViews(View view) {
        backgroundImage = view.findViewById(R.id.iv_cms_home_background);
        contentLayout = view.findViewById(R.id.cl_cms_home_content);
        appBarLayout = view.findViewById(R.id.abl_cms_home_header);
        collapsingToolbar = view.findViewById(R.id.ctl_cms_home_header);
        tabView = view.findViewById(R.id.wgt_cms_home_header_nav);
        endTextView = view.findViewById(R.id.tv_cms_home_header_end1);
        badge = view.findViewById(R.id.wgt_cms_home_header_end1);
        searchBg = view.findViewById(R.id.iv_cms_home_header_search_background);
        searchView = view.findViewById(R.id.tv_cms_home_header_search);
        viewPager = view.findViewById(R.id.vp_cms_home_content);
        notifyView = view.findViewById(R.id.wgt_cms_home_notify);
    }

    /**
     * Returns null when the page is destroyed, when the index is outside the list, or when the
     * adapter is not an ArtPagerAdapter. Otherwise the lookup uses the pager's current item, and
     * index is used only for the bounds check.
     */
    @Nullable
    private Fragment getFragmentAt(int index) {
        if (isPageDestroyed()) {
            return null;
        }
        if (index < 0 || index >= navigations.size()) {
            return null;
        }
        if (!(viewPager.getAdapter() instanceof ArtPagerAdapter)) {
            return null;
        }
        ArtPagerAdapter adapter = (ArtPagerAdapter) viewPager.getAdapter();
        if (adapter == null) {
            return null;
        }
        return adapter.getCachedFragment(viewPager.getCurrentItem());
    }

    /**
     * Only the "template_id_20000" page turns darkTextMode off; a position outside the list keeps
     * the default true. The status bar is changed only under the same window condition that
     * setupViews uses for the top margin.
     */
    private void updateStatusBarStyle(int position) {
        boolean darkTextMode = true;
        if (navigations.size() > 0 && position >= 0 && position < navigations.size()) {
            Api_CMS_CmsNavigation naviItem = navigations.get(position);
            if ("template_id_20000".equals(naviItem.identity)) {
                darkTextMode = false;
            }
        }
        if (!WindowUtils.isFullScreen(activity) || WindowUtils.getScreenHeight(activity) < DisplayUtils.dp(200.0f)) {
            if (darkTextMode) {
                StatusBarUtils.setTransparent(activity, null);
                StatusBarUtils.setLightMode(activity, true);
            } else {
                StatusBarUtils.setLightMode(activity, false);
                StatusBarUtils.setTransparent(activity, null);
            }
        }
    }

    @Override
    public String getCurrentPageUrl() {
        return "";
    }

    /**
     * Keeps the fragments it creates in a SparseArray by position, from getItem until destroyItem,
     * so getCachedFragment returns null for a page not yet built or already destroyed.
     */
    private class ArtPagerAdapter extends FragmentStatePagerAdapter {
        private SparseArray<Fragment> fragments = new SparseArray<>();

        ArtPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return navigations.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Api_CMS_CmsNavigation navigation = navigations.get(position);
            Fragment fragment;
            // Builds each page through the activity's FragmentFactory, and an unknown identity
            // falls back to CMSWebFragment. Each page gets its identity and link under the same
            // keys that handleRouteParams reads.
            FragmentFactory factory = activity.getSupportFragmentManager().getFragmentFactory();
            if ("template_id_10000".equalsIgnoreCase(navigation.identity)) {
                fragment = factory.instantiate(activity.getClassLoader(), CMSWebFragment.class.getName());
            } else if ("template_id_4890".equalsIgnoreCase(navigation.identity)) {
                fragment = factory.instantiate(activity.getClassLoader(), CMSArtFragment.class.getName());
            } else if ("template_id_20000".equalsIgnoreCase(navigation.identity)) {
                fragment = factory.instantiate(activity.getClassLoader(), CMSArtLifeFragment.class.getName());
            } else {
                fragment = factory.instantiate(activity.getClassLoader(), CMSWebFragment.class.getName());
            }
            Bundle bundle = new Bundle();
            bundle.putString("PARAM_PAGE_IDENTITY", navigation.identity);
            bundle.putString("PARAM_PAGE_LINK", navigation.h5link);
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Drops the cache entry before the superclass removes the fragment, so no stale
            // instance is returned afterwards.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Nullable
        private Fragment getCachedFragment(int index) {
            return fragments.get(index);
        }
    }
}
