/*
 * Hosts the home screen: a collapsing header with a search bar, icons and a tab bar sits over a
 * ViewPager that cannot be swiped, and its pages come from a navigation list fetched from the
 * server. initView binds the views, wires the listeners and calls loadNavigationData. On success
 * that method filters the list into navigations, picks a start tab, builds the tabs and the pager
 * adapter, and registers a router for each page. Tab selection, page changes and the pager all
 * share one position index into navigations, and that index drives the colours, the search mode,
 * the coupon layer, the login guide and whether the header may scroll. EventBus events, registered
 * in onCreate and dropped in onDestroy, let other code expand or collapse the header, set fixed
 * icons and trigger back-to-top on the current child page, and visibility callbacks are passed on
 * to that child after this fragment refreshes its own header.
 */
package com.dorsavex.modules.v3.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorsavex.m.app.client.api.request.Cms_GetNavigationDataV2;
import com.dorsavex.m.app.client.api.request.Node_clientIm_GetMessageCountV2;
import com.dorsavex.m.app.client.api.resp.Api_CMS_CmsNavigation;
import com.dorsavex.m.app.client.api.resp.Api_CMS_NavigationContainer;
import com.dorsavex.m.app.client.api.resp.Api_NodeCLIENTIM_GetMessageCountResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FixedIcon;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.fragment.CraftChannelFragment;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.search.widgets.SearchIconTextView;
import com.dorsavex.modules.v3.widget.CMSTabExposeView;
import com.dorsavex.modules.v3.widget.CMSTabView;
import com.dorsavex.modules.v3.widget.CustomScrollViewPager;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.EntranceLiveInfoStatEventCallback;
import com.milania.common.base.app.AppSession;
import com.milania.common.data.config.ConfigProvider;
import com.milania.common.event.CMSEvent;
import com.milania.common.helper.CouponHelper;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.TabSwitchHelper;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.event.BackToTopEvent;
import com.milania.common.utils.backtotop.BackToTopListener;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.LoginGuideView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.config.YitConfig;
import com.milania.navigator.Navigator;
import com.milania.navigator.data.RouterInfo;
import com.milania.navigator.util.NavigatorUtils;
import com.milania.navigator.util.PathUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import cms.home.core.common.model.event.CMSFixIconEvent;
import cms.home.core.common.model.event.CMSHomeNavigationEvent;
import cms.home.core.common.model.event.CMSScrollEvent;
import cms.home.core.common.util.ResourceResolver;
import cms.home.core.common.util.TipHelper;

import java.lang.reflect.Field;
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

public class CMSHomeFragment extends BaseFragment implements EntranceLiveInfoStatEventCallback {

    /**
     * Sizes are converted from dp to pixels once, when the class loads, so all margin arithmetic
     * below works in pixels.
     */
    private static final int SMALL_OFFSET = DisplayUtils.dp2px(3.5f);
    private static final int SEARCH_BAR_HEIGHT = DisplayUtils.dp2px(31.0f);
    private static final int HEADER_EXPANDED_HEIGHT = DisplayUtils.dp2px(40.0f);
    private static final int SEARCH_TOP_MARGIN_EXPANDED = DisplayUtils.dp2px(43.5f);
    private static final int HEADER_COLLAPSED_MIN_HEIGHT = DisplayUtils.dp2px(80.0f);
    private static final int SEARCH_SCROLL_DISTANCE = DisplayUtils.dp2px(36.0f);
    private static final int TAB_COLLAPSED_MARGIN = DisplayUtils.dp2px(48.0f);
    /**
     * Gap between tabs, parsed from the server's spacing value on each successful load and handed
     * to every CMSTabView as it is built.
     */
    private int tabSpacing;

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private RelativeLayout headerContainer;
    private TabLayout tabLayout;
    private YitIconTextView messageIcon;
    private CMSTabExposeView tabExposeView;
    private Badge messageBadge;
    private YitIconTextView userCodeIcon;
    private ImageView signImage;
    private ImageView startImage;
    private SearchIconTextView searchView;
    private CustomScrollViewPager contentPager;
    private RelativeLayout tipLayout;
    private LoadingView loadingView;
    private LoginGuideView loginGuideView;

    /**
     * Header position set by the offset listener: 100 when fully expanded, 101 when fully
     * collapsed, 102 anywhere in between.
     */
    private int headerState;
    /**
     * Gates the search-bar and start-image animation in the offset listener; resetHeader sets it
     * to false.
     */
    private boolean animateHeader = false;
    /**
     * Last background colour applied to the header, cached so applyNavigationColors repaints views
     * and restyles the status bar only when a page's colour differs.
     */
    private int topBackgroundColor = ThemeColors.DEFAULT_BACKGROUND;

    /**
     * Filtered navigation entries; an index here is the same position in the tab bar, in the pager
     * and in the two sparse arrays below.
     */
    private List<Api_CMS_CmsNavigation> navigations = new ArrayList<>();
    /**
     * Keyed by page position; true when getItem created a web-only page, which keeps the header
     * expanded and fixed and hides the login guide.
     */
    private SparseBooleanArray pageCollapsible = new SparseBooleanArray();
    /**
     * Keyed by page position; a true value also pins the header, and getItem writes false each
     * time it creates the page.
     */
    private SparseBooleanArray pageHeaderLocked = new SparseBooleanArray();
    /**
     * Set when this fragment becomes invisible, so the next onVisible refreshes the search view
     * even without lazy init.
     */
    private boolean pendingRefresh = false;

    private CouponHelper couponHelper = new CouponHelper();
    /**
     * Fixed icon per page identity, filled from CMSFixIconEvent; a later event for the same
     * identity replaces the earlier icon, and any stored key also makes updateCouponForPage show
     * the coupon layer for that page.
     */
    private HashMap<String, Api_NodeCMS_FixedIcon> fixedIcons = new HashMap<>();

    @Override
    public CouponHelper getCouponUtils() {
        return couponHelper;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_v3_fragment_home;
    }

    /**
     * Maps the AppBarLayout offset to headerState, animates the search bar when enabled, reports
     * back-to-top availability and folds the coupon away on scroll.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        // Remembers the last offset, so repeated callbacks with the same value return at once and
        // change nothing.
        private int lastOffset = 0;
        @Override
        public void onOffsetChanged(final AppBarLayout appBarLayout, final int i) {
            if (lastOffset == i) {
                return;
            }
            lastOffset = i;
            // The offset is zero when expanded and grows more negative as the bar collapses, so
            // its absolute value is the distance scrolled.
            final int scrollRange = Math.abs(i);
            if (scrollRange == 0) {
                if (headerState != 100) {
                    headerState = 100;
                }
            } else if (scrollRange >= appBarLayout.getTotalScrollRange()) {
                if (headerState != 101) {
                    headerState = 101;
                }
            } else {
                if (headerState != 102) {
                    headerState = 102;
                }
            }
            if (animateHeader) {
                // The layout changes run in a posted runnable, not inside the offset callback
                // itself; the runnable reads headerState at the time it runs.
                appBarLayout.post(() -> {
                    if (headerState == 100) {
                        setSearchMargins(SEARCH_TOP_MARGIN_EXPANDED, Dimens.SEARCH_START_MARGIN);
                        setStartImageAlpha(1);
                    } else if (headerState == 101) {
                        setSearchMargins(SMALL_OFFSET, TAB_COLLAPSED_MARGIN);
                        setStartImageAlpha(0);
                    } else {
                        // Progress through the first HEADER_EXPANDED_HEIGHT pixels of scrolling.
                        // For example, a scroll of half that height gives 0.5: the search bar's
                        // top margin drops by those pixels, its end margin becomes
                        // SEARCH_START_MARGIN plus half of SEARCH_SCROLL_DISTANCE, and the start
                        // image gets alpha 127. A scroll past that height leaves the layout as it
                        // was.
                        float scale = scrollRange * 1.0f / HEADER_EXPANDED_HEIGHT;
                        if (scale >= 0 && scale <= 1) {
                            int currentTopMargin = SEARCH_TOP_MARGIN_EXPANDED - scrollRange;
                            int currentStartMargin = (int) (Dimens.SEARCH_START_MARGIN + scale * SEARCH_SCROLL_DISTANCE);
                            setSearchMargins(currentTopMargin, currentStartMargin);
                            setStartImageAlpha(1 - scale);
                        }
                    }
                });
            }
            // Runs on every offset change, whatever animateHeader is, so the home back-to-top
            // state follows the header at once.
            dispatchHeaderState();

            // Any scroll of more than one pixel collapses a coupon layer that is showing.
            if (scrollRange > 1) {
                refreshCouponIfVisible();
            }
        }
    };

    /**
     * Back-to-top is offered only while the header is fully collapsed; every other state posts it
     * as disabled.
     */
    private void dispatchHeaderState() {
        if (headerState == 101) {
            postBackToTopEnabled();
        } else {
            postBackToTopDisabled();
        }
    }

    /**
     * Uses position 0 until the pager has been bound.
     */
    private void refreshCurrentPage() {
        if (contentPager == null) {
            updateCouponForPage(0);
        } else {
            updateCouponForPage(contentPager.getCurrentItem());
        }
    }

    /**
     * Collapses the coupon layer only when it exists and is visible, passing 1000 to collapse as
     * onCMSScrollEvent does.
     */
    private void refreshCouponIfVisible() {
        FrameLayout couponFl = couponHelper.getYitCoupon();
        if (couponFl != null && couponFl.getVisibility() == View.VISIBLE) {
            couponHelper.collapse(1000);
        }
    }

    private void postBackToTopDisabled() {
        EventBus.getDefault().post(BackToTopEvent.create(BackToTopEvent.TARGET_HOME, false));
    }

    private void postBackToTopEnabled() {
        EventBus.getDefault().post(BackToTopEvent.create(BackToTopEvent.TARGET_HOME, true));
    }

    /**
     * The badge shows the server's unread count for a logged-in user, while logged-out users and
     * failed requests both get 0. The destroyed check is repeated inside the callbacks because the
     * fragment may be gone by the time the response arrives.
     */
    private void loadMessageCount() {
        if (isPageDestroyed() || messageBadge == null) {
            return;
        }
        if (!AppSession.getInstance().isLoggedIn()) {
            messageBadge.setCountOrDot(0, false);
            return;
        }
        ApiClient.send(new Node_clientIm_GetMessageCountV2(), new ApiCallback<Api_NodeCLIENTIM_GetMessageCountResp>() {
            @Override
            public void onSuccess(Api_NodeCLIENTIM_GetMessageCountResp result) {
                if (isPageDestroyed()) {
                    return;
                }
                messageBadge.setCountOrDot(result.count, false);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                if (isPageDestroyed()) {
                    return;
                }
                messageBadge.setCountOrDot(0, false);
            }
        });
    }

    @Override
    public void initView(final View rootView) {
        bindViews(rootView);
        bindPageView(rootView);
        loadNavigationData(true);
        resetHeader();
    }

    /**
     * Looks up each view once; later methods use these fields without null checks, so this must
     * run before anything else touches them.
     */
    private void bindViews(View rootView) {
        appBarLayout = rootView.findViewById(R.id.abl_cms_home_header);
        collapsingToolbar = rootView.findViewById(R.id.ctl_cms_home_header);
        headerContainer = rootView.findViewById(R.id.rl_cms_home_header);
        tabLayout = rootView.findViewById(R.id.tl_cms_home_header_nav);
        tabExposeView = rootView.findViewById(R.id.tev_cms_home_header);
        messageIcon = rootView.findViewById(R.id.tv_cms_home_header_end1);
        messageBadge = rootView.findViewById(R.id.wgt_cms_home_header_end1);
        userCodeIcon = rootView.findViewById(R.id.tv_cms_home_header_end2);
        signImage = rootView.findViewById(R.id.iv_cms_home_header_end3);
        startImage = rootView.findViewById(R.id.iv_cms_home_header_start);
        searchView = rootView.findViewById(R.id.tv_cms_home_header_search);
        contentPager = rootView.findViewById(R.id.vp_cms_home_content);
        tipLayout = rootView.findViewById(R.id.wgt_cms_home_tip);
        loadingView = rootView.findViewById(R.id.wgt_cms_home_loading);
        loginGuideView = rootView.findViewById(R.id.wgt_cms_home_login);
    }

    /**
     * Receives every home-target BackToTopEvent, including the ones dispatchHeaderState posts; an
     * enabled event asks the current child page to scroll back if that page implements
     * BackToTopListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent backToTopEvent) {
        if (isPageDestroyed()) {
            return;
        }
        if (!BackToTopEvent.TARGET_HOME.equals(backToTopEvent.getTarget())) {
            return;
        }
        if (backToTopEvent.isEnabled()) {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof BackToTopListener) {
                ((BackToTopListener) fragment).backToTop();
            }
        }
    }

    /**
     * Type 10000 expands the header, 10001 collapses it, and 10002 sets the search bar's default
     * word from the event and redraws the hint; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCMSEvent(CMSEvent event) {
        if (isPageDestroyed()) {
            return;
        }
        switch (event.getType()) {
            case 10000:
                appBarLayout.setExpanded(true);
                break;
            case 10001:
                appBarLayout.setExpanded(false);
                break;
            case 10002:
                searchView.setSocialDefaultSearchWord(event.getArtSearchWord());
                searchView.refreshHint();
                break;
        }
    }

    /**
     * Stores the icon, then refreshes the icon for whichever page is current, which need not be
     * the event's page; position 0 is used before the pager exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCMSFixIconEvent(CMSFixIconEvent event) {
        if (isPageDestroyed()) {
            return;
        }
        fixedIcons.put(event.getPageIdentity(), event.getFixedIcon());
        int currentItem = 0;
        if (contentPager != null) {
            currentItem = contentPager.getCurrentItem();
        }
        if (!StringUtils.isEmptyList(navigations) && currentItem < navigations.size()) {
            String pageIdentity = navigations.get(currentItem).identity;
            updateFixedIcon(pageIdentity);
        }
    }

    /**
     * Type 1000 shows or hides the whole header and then always collapses it; type 1001 sets the
     * minimum height through setCompactHeader(false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCMSHomeNavigationEvent(CMSHomeNavigationEvent event) {
        if (isPageDestroyed()) {
            return;
        }
        switch (event.getType()) {
            case 1000:
                if (event.isHideHeader()) {
                    appBarLayout.setVisibility(View.GONE);
                } else {
                    appBarLayout.setVisibility(View.VISIBLE);
                }
                appBarLayout.setExpanded(false);
                break;
            case 1001:
                setCompactHeader(false);
                break;
        }
    }

    /**
     * Only scroll events from the page whose identity is index collapse the coupon layer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCMSScrollEvent(CMSScrollEvent event) {
        if (isPageDestroyed()) {
            return;
        }
        if ("index".equals(event.getPageIdentity())) {
            couponHelper.collapse(1000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed and the fragment unregistered before super.onDestroy, so no
        // offset callback or event reaches a torn-down fragment.
        if (appBarLayout != null && offsetListener != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        pendingRefresh = true;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isPageDestroyed()) {
            return;
        }
        Fragment fragment = getCurrentFragment();
        if (isVisibleToUser) {
            dispatchHeaderState();
            if (fragment instanceof CMSTabFragment) {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    ((CMSTabFragment) fragment).scrollToTop(bundle.getBoolean("SwitchTabReselected", false));
                }
            }
        } else {
            postBackToTopDisabled();
        }
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        if (isPageDestroyed()) {
            return;
        }
        updateStatusBar();
        updateSearchForCurrentPage();
        loadMessageCount();
        refreshCurrentPage();
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onVisibleAgain();
        }
    }

    /**
     * A non-empty identity with a stored icon passes that icon's image, link and id; a missing
     * identity or no stored icon falls through to the blank call below.
     */
    private void updateFixedIcon(String pageIdentity) {
        if (!StringUtils.isEmpty(pageIdentity)) {
            Api_NodeCMS_FixedIcon fixedIcon = fixedIcons.get(pageIdentity);
            if (fixedIcon != null) {
                couponHelper.setFixedIcon(fixedIcon.imgUrl, fixedIcon.h5link, fixedIcon._vid);
                return;
            }
        }
        couponHelper.setFixedIcon("", "", "");
    }

    /**
     * setTabStyle only decides whether onStart shows the tab-shaped loading layout; retries from
     * the error view pass false.
     */
    private void loadNavigationData(final boolean setTabStyle) {
        ApiClient.send(new Cms_GetNavigationDataV2(), new ApiCallback<Api_CMS_NavigationContainer>() {
            @Override
            public void onSuccess(Api_CMS_NavigationContainer api_cms_navigationContainer) {
                if (isPageDestroyed()) {
                    return;
                }
                if (api_cms_navigationContainer != null && !StringUtils.isEmptyList(api_cms_navigationContainer.navigations)) { //数据成功
                    loadingView.setVisibility(View.INVISIBLE);
                    // Spacing is parsed before updateNavigationView builds the tabs that use it.
                    tabSpacing =  ResourceResolver.parseSpacing(api_cms_navigationContainer.spacing);
                    navigations.clear();
                    // The start tab defaults to the last entry whose identity is index, ignoring
                    // case, counted in the filtered list; it stays 0 if there is none.
                    int selectIndex = 0;
                    int size = api_cms_navigationContainer.navigations.size();
                    for (int i = 0; i < size; i++) {
                        Api_CMS_CmsNavigation navigation = api_cms_navigationContainer.navigations.get(i);
                        if (navigation == null) {
                            continue;
                        }
                        // Entries without a link or an identity are dropped, so every later entry
                        // moves down one position for each skipped entry.
                        if (StringUtils.isEmpty(navigation.h5link) || StringUtils.isEmpty(navigation.identity)) {
                            continue;
                        }
                        if ("index".equalsIgnoreCase(navigation.identity)) {
                            selectIndex = navigations.size();
                        }
                        navigations.add(navigation);
                    }
                    // A pending tab-back path from TabSwitchHelper takes precedence over a pending
                    // tab identity. Each is matched against the filtered list and cleared only
                    // when a match is found, so a request that matches nothing stays pending.
                    int newSelectIndex = selectIndex;
                    // Links are compared by URL path only, so differences in host or query string
                    // do not prevent a match.
                    String tabBack = getUrlPath(TabSwitchHelper.getTabBack());
                    String tabIdentify= TabSwitchHelper.getTabIdentify();
                    if (!StringUtils.isEmpty(tabBack)) {
                        int navigationSize = navigations.size();
                        for (int i = 0; i < navigationSize; i++) {
                            if (tabBack.equalsIgnoreCase(getUrlPath(navigations.get(i).h5link))) {
                                TabSwitchHelper.clearTabBack();  //销毁单点
                                newSelectIndex = i;
                                break;
                            }
                        }
                    } else if (!StringUtils.isEmpty(tabIdentify)) {
                        int navigationSize = navigations.size();
                        for (int i = 0; i < navigationSize; i++) {
                            if (tabIdentify.equalsIgnoreCase(navigations.get(i).identity)) {
                                TabSwitchHelper.clear(); //销毁单点
                                newSelectIndex = i;
                                break;
                            }
                        }
                    }
                    // Each colour is parsed with a theme default as the fallback; showType PACK_UP
                    // adds a placeholder tab here and also shows tabExposeView below.
                    updateNavigationView(
                            ResourceResolver.parseColor(api_cms_navigationContainer.defaultFontColor, ThemeColors.DEFAULT_TAB_TEXT),
                            ResourceResolver.parseColor(api_cms_navigationContainer.checkedFontColor, ThemeColors.CHECKED_TAB_TEXT),
                            ResourceResolver.parseColor(api_cms_navigationContainer.selectedUnderlineColor, ThemeColors.DEFAULT_BACKGROUND),
                            newSelectIndex,
                            "PACK_UP".equals(api_cms_navigationContainer.showType));
                    registerNavigationRouters();
                    updateLoginGuide(contentPager.getCurrentItem());
                    // The coupon refresh waits a second after the tabs are built;
                    // refreshCurrentPage reads the current page when it runs, not when it is
                    // scheduled.
                    ThreadUtils.getMain().postDelayed(() -> {
                        refreshCurrentPage();
                    }, 1000);
                    // A pending redirect is opened once, and then the TabSwitchHelper state is
                    // cleared.
                    String redirect = TabSwitchHelper.getRedirectUrl();
                    if (!StringUtils.isEmpty(redirect)) {
                        Navigator.navigate(activity, redirect);
                        TabSwitchHelper.clear(); //销毁链接
                    }
                    tabExposeView.setList(navigations);
                    tabExposeView.setSelectPosition(contentPager.getCurrentItem());
                    if("PACK_UP".equals(api_cms_navigationContainer.showType)) {
                        tabExposeView.setVisibility(View.VISIBLE);
                    } else {
                        tabExposeView.setVisibility(View.GONE);
                    }
                } else {
                    // When nothing has loaded yet, the error view offers a retry; when earlier
                    // tabs exist they stay in place and only a toast appears.
                    if (StringUtils.isEmptyList(navigations)) {
                        // 无数据，显示加载错误
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showErrorMessage("", new SafeClickListener() {
                            @Override
                            public void onSafeClick(@NonNull View v) {
                                loadNavigationData(false);
                            }
                        });
                    } else {
                        loadingView.setVisibility(View.INVISIBLE);
                        ToastUtils.show("");
                    }
                }
            }

            @Override
            public void onStart() {
                loadingView.setVisibility(View.VISIBLE);
                if (StringUtils.isEmptyList(navigations) && setTabStyle) {
                    loadingView.setLoadingState(R.layout.layout_cms_tab_loading_bg, false);
                }
            }

            @Override
            public void onFailure(final SimpleMsg msg) {
                if (isPageDestroyed()) {
                    return;
                }
                if (StringUtils.isEmptyList(navigations)) {
                    // 无数据，显示加载错误
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.showErrorMessage(msg.getContent(), new SafeClickListener() {
                        @Override
                        public void onSafeClick(@NonNull View v) {
                            loadNavigationData(false);
                        }
                    });
                } else {
                    loadingView.setVisibility(View.INVISIBLE);
                    ToastUtils.show(msg.getContent());
                }
            }
        });
    }

    /**
     * SCROLL combined with EXIT_UNTIL_COLLAPSED lets the toolbar scroll away down to its minimum
     * height, while NO_SCROLL pins it. The params are set back on the view so the new flags take
     * effect.
     */
    private void setHeaderScrollEnabled(boolean enabled) {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        if (enabled) {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }
        collapsingToolbar.setLayoutParams(layoutParams);
    }

    /**
     * true sets the 80dp minimum height and false the 40dp one; under EXIT_UNTIL_COLLAPSED the
     * minimum height is what stays on screen when the header collapses.
     */
    private void setCompactHeader(boolean useCompact) {
        if (useCompact) {
            collapsingToolbar.setMinimumHeight(HEADER_COLLAPSED_MIN_HEIGHT);
        } else {
            collapsingToolbar.setMinimumHeight(HEADER_EXPANDED_HEIGHT);
        }
    }

    @Override
    public void onVisible(boolean needLazyInit) {
        super.onVisible(needLazyInit);
        if (isPageDestroyed()) {
            return;
        }
        selectTabFromArguments();
        updateStatusBar();
        if (pendingRefresh || needLazyInit) {
            updateSearchForCurrentPage();
            pendingRefresh = false;
        }
        loadMessageCount();
        refreshCurrentPage();
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onVisible(needLazyInit);
        }
    }

    /**
     * Requires bindViews to have run; it attaches the offset listener and sets up the icons,
     * search bar, pager, tip bar, coupon layer and login guide.
     */
    private void bindPageView(View rootView) {
        appBarLayout.addOnOffsetChangedListener(offsetListener);

        // 消息图标
        messageIcon.setText("");
        messageIcon.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.clickActivity(CMSHomeFragment.this.activity, "");
                Navigator.navigate(CMSHomeFragment.this.activity, "https://h5app.shop.example/apponly_pushmessagelist.html");
            }
        });
        messageBadge.setBackgroundResource(R.drawable.badge_stroke_bg);

        // 会员码图标
        userCodeIcon.setText("");
        userCodeIcon.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                Navigator.navigate(CMSHomeFragment.this.activity, ConfigProvider.getConfig().getUserCodeClickLink());
            }
        });
        // The member-code icon gets its click handler but starts hidden, and so does the sign-in
        // image below.
        userCodeIcon.setVisibility(View.GONE);

        // 搜索框
        searchView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        searchView.setPadding(Dimens.SEARCH_PADDING_START, 0, 0, 0);
        searchView.setup();

        // 签到图标
        final String keySign = "";
        ImageLoader.load(signImage, "https://asset.shop.example/mobile/ios/icon/icon_sign_new.gif");
        signImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                SAStat.clickActivity(CMSHomeFragment.this.activity, keySign);
                Navigator.navigate(CMSHomeFragment.this.activity, "");
            }
        });
        signImage.setVisibility(View.GONE);
        SAStat.exposeEvent(keySign, "");

        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate them.
        contentPager.setOffscreenPageLimit(3);

        // ViewPager不支持横向滑动
        contentPager.setCanScroll(false);

        new TipHelper(tipLayout).show(); //提示条

        //设置固定优惠券位置
        couponHelper.attach((ViewGroup) rootView, Arrays.asList("_BACKENDMSG_COUPON",
                "_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY",
                "_BACKENDMSG_CRM_PUSH", "BACKEND_PUSH_PERSUADE_VIP",
                "DISCOVERY-ladder_activity", "AD_SERVICE-ad_user_guide",
                "user-service-vip_upgrade_msg", "DISCOVERY-new_customer_activity",
                "BACKEND_PUSH_CRM_AUCTION", "BACKEND_PUSH_CRM_MAIN",
                "BACKEND_PUSH_CRM_ART", "BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_DUE_SOON",
                "DISCOVERY-daily_task"));

        //登录引导条
        YitConfig.refreshAsync(YitConfig.Type.TEXT, "new_user_guide_config", config -> {
            // The config arrives asynchronously, and any failure while reading it or updating the
            // guide view is logged instead of thrown. The guide text is set even when it is empty,
            // but the exposure stat fires only for non-empty text.
            try {
                String mContent = config.getJsonValue().optString("login_guide_word");
                if (!StringUtils.isEmpty(mContent)) {
                    final String key = "";
                    SAStat.exposeEvent(key, "");
                }
                loginGuideView.setMSource("SOURCE_HOME_INDEX");
                loginGuideView.setMContent(mContent);
                loginGuideView.refresh();
            } catch (Exception e) {
                Logger.error("CMSHomeFragment.bindPageView", e);
            }
        });
    }

    @Nullable
    private Fragment getCurrentFragment() {
        if (contentPager == null || StringUtils.isEmptyList(navigations)) {
            return null;
        }
        return getFragmentAt(contentPager.getCurrentItem());
    }

    @Nullable
    private Fragment getFragmentAt(int position) {
        if (isPageDestroyed()) {
            return null;
        }
        //判断position是否越界
        if (position < 0 || position >= navigations.size()) {
            return null;
        }
        Fragment result = null;
        if (contentPager.getAdapter() instanceof NavigationPagerAdapter) {
            NavigationPagerAdapter adapter = (NavigationPagerAdapter) contentPager.getAdapter();
            if (adapter != null) {
                result = adapter.getPageFragment(contentPager.getCurrentItem());
            }
        }
        return result;
    }


    /**
     * Assumes the pager is bound; updateSearchView checks the range of the index.
     */
    private void updateSearchForCurrentPage() {
        updateSearchView(contentPager.getCurrentItem());
    }

    /**
     * Keeps the tab bar in step when the page changes from code, for example through
     * tabExposeView's select action. The isSelected check skips a tab that is already selected;
     * selecting a tab runs onTabSelected, which sets the same page again. It also records a click
     * stat for each page change.
     */
    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
            if (position >= 0 && position < navigations.size()) {
                Api_CMS_CmsNavigation navigation = navigations.get(position);
                if (navigation != null) {
                    SAStat.clickEvent(navigation.h5link, "",
                            SAStat.EventMore.build().withVid(navigation._vid).withEventPosition(position));
                }
            }
        }
    };

    /**
     * 加载Tab以及页面
     */
    private void updateNavigationView(final int defaultColor, final int checkedColor, final int checkedLineColor,
                                      int selectIndex, boolean packUp) {
        //先强行设置为展开的样式
        setCompactHeader(false);
        // Index 0 is ViewPager's default, so only later start positions need this. Setting the
        // private mRestoredCurItem before setAdapter makes the pager open on selectIndex; if the
        // field cannot be set, the error is logged and the pager starts at page 0.
        if (selectIndex > 0) {
            try {
                Field field = ViewPager.class.getDeclaredField("mRestoredCurItem");
                field.setAccessible(true);
                field.set(contentPager, selectIndex);
            } catch (Exception e) {
                Logger.error("CMSHomeFragment.updateNavigationView", e);
            }
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page in front; the other pages
        // kept alive by the offscreen limit stay merely started.
        contentPager.setAdapter(new NavigationPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Removing the listener first keeps a single page listener when the data is loaded again.
        contentPager.removeOnPageChangeListener(pageChangeListener);
        contentPager.addOnPageChangeListener(pageChangeListener);
        //添加Tab
        int count = navigations.size();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            CMSTabView tabView = new CMSTabView(activity);
            tabView.bind(navigations.get(i), count, tabSpacing, defaultColor, checkedColor, checkedLineColor);
            tab.setCustomView(tabView);
            // Each tab gets a CMSTabView bound to its entry; passing i == selectIndex marks the
            // start tab as selected when it is added.
            tabLayout.addTab(tab, i == selectIndex);
        }
        // The trailing placeholder tab has no entry in navigations, and onTabSelected ignores it
        // through its size check.
        if (packUp) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabView = new View(activity);
            tabView.setLayoutParams(new ViewGroup.LayoutParams(Dimens.PLACEHOLDER_WIDTH, Dimens.PLACEHOLDER_HEIGHT));
            tab.setCustomView(tabView);
            tabLayout.addTab(tab, false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    int position = tab.getPosition();
                    if(position >= navigations.size()) {
                        return;
                    }
                    if (position >= 0 && position < navigations.size()) {
                        Api_CMS_CmsNavigation navigation = navigations.get(position);
                        if (navigation != null) {
                            SAStat.exposeEvent(navigation.h5link, "",
                                    SAStat.EventMore.build().withVid(navigation._vid).withEventPosition(position));
                        }
                        applyNavigationColors(position);
                        contentPager.setCurrentItem(position);
                        tabExposeView.setSelectPosition(position);
                    }
                    updateSearchView(position);
                    updateCouponForPage(position);
                    updateLoginGuide(position);

                    // Web-only or locked pages expand the header and fix it in place; all other
                    // pages let it scroll.
                    if (!pageCollapsible.get(position) && !pageHeaderLocked.get(position)) {
                        setHeaderScrollEnabled(true);
                    } else {
                        appBarLayout.setExpanded(true);
                        setHeaderScrollEnabled(false);
                    }
                }
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The start tab's colours are applied here directly because that tab was selected while
        // being added, before the tab listener was attached.
        applyNavigationColors(selectIndex);
        // Choosing a tab in the exposed view moves the pager without animation; pageChangeListener
        // then selects the matching tab.
        tabExposeView.setTabSelectAction((position) -> {
            contentPager.setCurrentItem(position, false);
            return null;
        });
    }

    /**
     * The login guide is visible only on the index page, and only when that page is not web-only;
     * every other page hides it while keeping its space, since INVISIBLE is used.
     */
    private void updateLoginGuide(int position) {
        if (StringUtils.isEmptyList(navigations)
                || position >= navigations.size()) {
            return;
        }
        final String key = "index";
        String pageIdentity = navigations.get(position).identity;
        if (key.equals(pageIdentity) && !pageCollapsible.get(position)) {
            loginGuideView.setVisibility(View.VISIBLE);
        } else {
            loginGuideView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Needs an attached coupon layer; positions past the end of navigations leave the layer
     * untouched.
     */
    private void updateCouponForPage(int newPosition) {
        FrameLayout frameLayout = couponHelper.getYitCoupon();
        if (frameLayout == null) {
            return;
        }
        if (StringUtils.isEmptyList(navigations) || newPosition >= navigations.size()) {
            return;
        }

        Api_CMS_CmsNavigation navigation = navigations.get(newPosition);
        // The coupon layer shows on the index page, on any page with a stored fixed icon and on
        // three listed template identities. Only the index page calls the one-argument
        // setActive(true); the others pass false as a second argument.
        if ("index".equals(navigation.identity)
                || fixedIcons.containsKey(navigation.identity)
                || "template_id_5139".equals(navigation.identity)
                || "template_id_4890".equals(navigation.identity)
                || "template_id_5157".equals(navigation.identity)) {
            frameLayout.setVisibility(View.VISIBLE);
            if ("index".equals(navigation.identity)) {
                couponHelper.setActive(true);
            } else {
                couponHelper.setActive(true, false);
            }
        } else {
            frameLayout.setVisibility(View.INVISIBLE);
            couponHelper.setActive(false);
        }
        // Runs whether the layer was shown or hidden, so the fixed icon follows the new page in
        // both cases.
        updateFixedIcon(navigation.identity);
    }

    /**
     * The icon colours are reset on every call; the header, tabs, exposed tabs and status bar are
     * repainted only when the page's background differs from the cached colour.
     */
    private void applyNavigationColors(int selected) {
        if (StringUtils.isEmptyList(navigations) || selected >= navigations.size()) {
            return;
        }
        Api_CMS_CmsNavigation navigation = navigations.get(selected);
        messageIcon.setTextColor(ResourceResolver.parseColor(navigation.topIconColor, ThemeColors.TOP_ICON));
        userCodeIcon.setTextColor(ResourceResolver.parseColor(navigation.topIconColor, ThemeColors.TOP_ICON));
        int color = ResourceResolver.parseColor(navigation.topBackgroundColor, ThemeColors.DEFAULT_BACKGROUND);
        if (topBackgroundColor != color) {
            topBackgroundColor = color;
            appBarLayout.setBackgroundColor(color);
            collapsingToolbar.setBackgroundColor(color);
            tabLayout.setBackgroundColor(color);
            headerContainer.setBackgroundColor(color);
            tabExposeView.setThemeColor(color);
            updateStatusBar();
        }
    }

    /**
     * Builds and registers one RouterInfo for each page from that page's link. Each entry is
     * wrapped in its own try, so a malformed link loses only its own route.
     */
    private void registerNavigationRouters() {
        for (int i = 0; i < navigations.size(); i++) {
            try {
                Api_CMS_CmsNavigation navigation = navigations.get(i);
                String link = navigation.h5link;
                String navKey = "";
                RouterInfo routerInfo = new RouterInfo();
                // The link is split at '?'; the part before it becomes the route's only path, and
                // the part after it supplies the query pairs.
                String[] tempPaths = link.split("\\?");
                List<String> paths = new ArrayList<>();
                if (tempPaths[0].startsWith("")) {
                    paths.add(PathUtils.normalize(tempPaths[0]));
                } else {
                    paths.add(navKey + tempPaths[0].substring(1));
                }
                routerInfo.setPaths(paths);
                Map<String, Object> map = new HashMap<>();
                if (tempPaths.length > 1) {
                    String[] parameters = tempPaths[1].split("&");
                    for (String parameter : parameters) {
                        // Each key=value pair is URL-decoded as UTF-8. A pair without a value,
                        // such as a or a=, splits into one piece and is skipped; for example
                        // k=v%20w stores k mapped to v w. A pair that fails to decode is logged
                        // and skipped on its own.
                        String[] tempArr = parameter.split("=");
                        if (tempArr.length > 1) {
                            try {
                                String key = URLDecoder.decode(tempArr[0], "UTF-8");
                                String value = URLDecoder.decode(tempArr[1], "UTF-8");
                                map.put(key, value);
                            } catch (Exception e) {
                                Logger.error("CMSHomeFragment.dynamicRegisterRouter", e);
                            }
                        }
                    }
                }
                // These are written after the query pairs, so they overwrite any query parameters
                // with the same names.
                map.put("PARAM_PAGE_LINK", navigation.h5link);
                map.put("PARAM_PAGE_IDENTITY", navigation.identity);
                map.put("switch_tab_key", navKey);
                routerInfo.setExtras(map);
                // The target class is copied from the router returned by
                // NavigatorUtils.findRouter, so every page route opens the same target class with
                // different extras.
                routerInfo.setTargetClassName(NavigatorUtils.findRouter("").getTargetClassName());
                NavigatorUtils.register(routerInfo);
            } catch (Exception e) {
                Logger.error("CMSHomeFragment.registerNavigationRouter", e);
            }
        }
    }

    /**
     * Search type 1 is used when data is missing, when the index is out of range and for unlisted
     * pages. The page that getItem maps to CMSArtFragment uses type 2, and the page mapped to
     * CMSAuctionFragment uses type 3 with a listener that records exposure and click stats.
     */
    private void updateSearchView(int index) {
        if (isPageDestroyed()) {
            return;
        }
        if (null == searchView) {
            return;
        }
        if (StringUtils.isEmptyList(navigations) || index < 0 || index >= navigations.size()) {
            searchView.setSearchType(1);
            return;
        }
        Api_CMS_CmsNavigation navigation = navigations.get(index);
        if ("template_id_4890".equals(navigation.identity)) {
            searchView.setSearchType(2);
        } else if ("template_id_5157".equals(navigation.identity)) {
            searchView.applySearchType(3, new SearchIconTextView.SearchTypeListener() {
                @Override
                public void onShown(int searchType) {
                    SAStat.exposeActivity(CMSHomeFragment.this.activity, "");
                }

                @Override
                public void onClicked() {
                    SAStat.clickActivity(CMSHomeFragment.this.activity, "");
                }
            });
        } else {
            searchView.setSearchType(1);
        }
    }

    @Override
    public String getCurrentPageUrl() {
        return "";
    }

    /**
     * Uses the cached header colour, so the status bar matches the current page's top background.
     */
    private void updateStatusBar() {
        StatusBarUtils.setColor(activity, topBackgroundColor);
        StatusBarUtils.setDarkMode(activity);
    }

    /**
     * Creates one child fragment for each entry in navigations and remembers the live ones by
     * position, so getFragmentAt can reach them.
     */
    private class NavigationPagerAdapter extends FragmentStatePagerAdapter {
        NavigationPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        private SparseArray<Fragment> pageFragments = new SparseArray<>();

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The position is removed from the map first, so the map holds only pages the pager
            // still keeps.
            pageFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Rebuilds the link: the part before the first '?' is rewritten, then '?' and all
            // remaining pieces are appended with no separator between them. A link with one query
            // part keeps it, and a link with no query ends in a bare '?'.
            Api_CMS_CmsNavigation navigation = navigations.get(position);
            String link = navigation.h5link;
            String navKey = "";
            String[] tempPaths = link.split("\\?");
            boolean webOnly = false;
            StringBuilder pageLink;
            if (tempPaths[0].startsWith("")) {
                pageLink = new StringBuilder(PathUtils.normalize(tempPaths[0]));
            } else {
                pageLink = new StringBuilder(navKey + tempPaths[0].substring(1));
            }
            pageLink.append("?");
            for (int j = 1; j < tempPaths.length; j++) {
                pageLink.append(tempPaths[j]);
            }
            String link2Str = pageLink.toString();
            Fragment result;
            // Uses the activity's FragmentFactory, so pages are built the same way the
            // FragmentManager builds fragments it restores.
            FragmentFactory factory = activity.getSupportFragmentManager().getFragmentFactory();
            // The identity checks come first; only pages no identity matched look at the
            // webAccessOnly query value, where true in any letter case creates a web page.
            if ("template_id_4890".equalsIgnoreCase(navigation.identity)) {
                result = factory.instantiate(activity.getClassLoader(), CMSArtFragment.class.getName());
            } else if ("template_id_5212".equalsIgnoreCase(navigation.identity)) {
                result = factory.instantiate(activity.getClassLoader(), CraftChannelFragment.class.getName());
            } else if ("template_id_5157".equalsIgnoreCase(navigation.identity)) {
                result = factory.instantiate(activity.getClassLoader(), CMSAuctionFragment.class.getName());
            } else if ("true".equalsIgnoreCase(ImageUrlUtils.getQueryParameter(link2Str, "webAccessOnly"))) {
                result = factory.instantiate(activity.getClassLoader(), CMSWebFragment.class.getName());
                webOnly = true;
            } else {
                result = factory.instantiate(activity.getClassLoader(), CMSNativeFragment.class.getName());
            }
            // The flags are written on every creation, so a recreated page refreshes them;
            // onTabSelected and updateLoginGuide read them.
            pageCollapsible.put(position, webOnly);
            pageHeaderLocked.put(position, false);
            // The child receives its identity and the rebuilt link under the same keys that
            // selectTabFromArguments reads from this fragment's own arguments.
            Bundle bundle = new Bundle();
            bundle.putString("PARAM_PAGE_IDENTITY", navigation.identity);
            bundle.putString("PARAM_PAGE_LINK", link2Str);
            result.setArguments(bundle);
            pageFragments.put(position, result);
            return result;
        }

        @Override
        public int getCount() {
            return navigations.size();
        }

        @Nullable
        private Fragment getPageFragment(int index) {
            return pageFragments.get(index);
        }
    }

    /**
     * Puts the header in its starting layout: start image hidden, animation off, search bar at the
     * collapsed margins, and tabs HEADER_EXPANDED_HEIGHT from the top.
     */
    private void resetHeader() {
        startImage.setVisibility(View.INVISIBLE);
        animateHeader = false;
        setSearchMargins(SMALL_OFFSET, TAB_COLLAPSED_MARGIN);
        setTabTopMargin(HEADER_EXPANDED_HEIGHT);
    }

    /**
     * The tab bar and the exposed tab view get the same top margin, so the two sit in the same
     * place.
     */
    private void setTabTopMargin(int topMargin) {
        //tab margin top
        CollapsingToolbarLayout.LayoutParams tabParams = (CollapsingToolbarLayout.LayoutParams) tabLayout.getLayoutParams();
        tabParams.setMargins(0, topMargin, 0, 0);
        tabLayout.setLayoutParams(tabParams);

        CollapsingToolbarLayout.LayoutParams packTabParams = (CollapsingToolbarLayout.LayoutParams) tabExposeView.getLayoutParams();
        packTabParams.setMargins(0, topMargin, 0, 0);
        tabExposeView.setLayoutParams(packTabParams);
    }


    /**
     * Opens the page named in this fragment's arguments, matching by identity first and otherwise
     * by link path. Loaded entries never have an empty identity, so a missing identity can only
     * match through the path.
     */
    private void selectTabFromArguments() {
        if (StringUtils.isEmptyList(navigations)) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String pageIdentity = bundle.getString("PARAM_PAGE_IDENTITY");
        String pageLink = bundle.getString("PARAM_PAGE_LINK");
        if (StringUtils.isEmpty(pageIdentity) && StringUtils.isEmpty(pageLink)) {
            return;
        }
        int size = navigations.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            Api_CMS_CmsNavigation temp = navigations.get(i);

            if (TextUtils.equals(pageIdentity, temp.identity)) {
                //匹配到相同的identity
                index = i;
                break;
            }
            //通过link匹配
            String link1 = getUrlPath(pageLink);
            String link2 = getUrlPath(temp.h5link);
            // The path comparison needs both paths to be non-empty; a link that fails to parse
            // gives an empty path and is skipped.
            if (TextUtils.isEmpty(link1) || TextUtils.isEmpty(link2)) {
                continue;
            }
            if (TextUtils.equals(link1, link2)) {
                index = i;
                break;
            }
        }
        // Index 0 and no match both leave the arguments in place; a match anywhere else consumes
        // them, so later onVisible calls do not switch tabs again.
        if (index > 0) {
            //不对首页进行处理
            setArguments(null);
            contentPager.setCurrentItem(index, false); //这个会触发tab切换
            tabExposeView.setSelectPosition(index);
            // With scrollToWaterfall set to 1 and a live CMSArtFragment, the header collapses and
            // that page scrolls to its recommendations; the local bundle is still readable because
            // only the fragment's reference to it was cleared.
            if (bundle.containsKey("scrollToWaterfall") && "1".equals(bundle.getString("scrollToWaterfall", ""))) {
                Fragment fragment = getFragmentAt(index);
                if (fragment instanceof CMSArtFragment) {
                    appBarLayout.setExpanded(false);
                    ((CMSArtFragment) fragment).scrollToRecommend();
                }
            }
        }
    }

    /**
     * Returns only the path of the parsed URL, for example /a/b for a link whose path is /a/b and
     * whose query is x=1. Empty input, or a link that java.net.URL rejects after
     * ImageUrlUtils.formatUrl, gives an empty string.
     */
    private String getUrlPath(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL artUrl = new URL(ImageUrlUtils.formatUrl(url));
            return artUrl.getPath();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Maps a ratio from 0 to 1 onto image alpha from 0 to 255, with clamping; 0.5 gives 127
     * because the cast truncates 127.5.
     */
    private void setStartImageAlpha(float ratio) {
        int alpha = (int) (ratio * 255);
        if (alpha > 255) {
            alpha = 255;
        } else if (alpha < 0) {
            alpha = 0;
        }
        startImage.setImageAlpha(alpha);
    }

    /**
     * Builds new params on each call: full width, SEARCH_BAR_HEIGHT tall, a fixed start margin,
     * and the given top and end margins.
     */
    private void setSearchMargins(int topMargin, int endMargin) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                SEARCH_BAR_HEIGHT);
        layoutParams.setMargins(Dimens.SEARCH_START_MARGIN, topMargin, endMargin, 0);
        searchView.setLayoutParams(layoutParams);
    }
}
