/*
 * Shows a tabbed search-results screen for query q. It resolves a scene, asks SearchTabsLoader for
 * that scene's tab list, then builds one fragment per tab and binds them to a ViewPager and a
 * TabLayout. The shared fields tabs, fragments, selectedIndex and tabsType tie the flow together:
 * setupPager picks the initial tab from tabsType, page selection rewrites both index and type, and
 * the layout toggle and search box read them. A new intent reruns the same load-and-build path. A
 * PageStateController switches between loading, error-with-retry and content while tabs load.
 */
package com.dorsavex.modules.search.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchPageTabResult_Tab;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.bus.event.SwitchIconEvent;
import com.dorsavex.modules.search.fragment.AuctionSearchFragment;
import com.dorsavex.modules.search.fragment.ProductSearchFragment;
import com.dorsavex.modules.search.fragment.ProductSocialSearchFragment;
import com.dorsavex.modules.search.fragment.SearchFlutterRootFragment;
import com.dorsavex.modules.search.fragment.ShopSearchFragment;
import com.dorsavex.modules.search.util.SearchPromptHelper;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.dorsavex.modules.search.util.SearchTabsLoader;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.utils.AppConstants;
import com.milania.common.helper.PageStateController;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ViewPagerUtils;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseActivity {
    YitIconTextView backButton;
    YitIconTextView switchButton;
    SearchLayout searchLayout;

    CoordinatorLayout coordinatorLayout;
    LinearLayout topTabsLayout;
    TabLayout tabLayout;
    CustomViewPager viewPager;
    /**
     * Rebuilt by setupPager with one slot per entry in tabs; a slot stays null when a tab type
     * matches no case, and onNewIntent nulls the whole array until the next build.
     */
    Fragment[] fragments;

    /**
     * These public fields are filled from launch extras by
     * SearchResultActivity$$AutowiredInjector; tabsType has no initializer and onCreate defaults
     * it to PRODUCT when empty.
     */
    public int topSpuId = 0;
    public String scene = "";
    public String q = "";
    public String searchKeyWordType = "";
    public String predictiveWordPosition = "";
    public String predictiveWordOriginalWord = "";
    public String tabsType;

    /**
     * Replaced on every successful tab load; the adapter's count and titles read it directly, so
     * it must stay the same length as fragments.
     */
    List<Api_SEARCH_SearchPageTabResult_Tab> tabs = new ArrayList<>();

    private PageStateController stateController;
    /**
     * Index of the current tab, or -1 when none is chosen; setupPager sets it to the tab whose
     * type equals tabsType and onPageSelected keeps it current.
     */
    int selectedIndex = -1;

    /**
     * Chooses one of two glyph texts by isList; both the toggle click and SwitchIconEvent type 1
     * drive it.
     */
    private void setSwitchIcon(boolean isList) {
        if (isList) {
            switchButton.setText("\ue606");
        } else {
            switchButton.setText("\ue605");
        }
    }

    private void setupPager() {
        // Exposure is tracked once per pager build, with the query and a source derived from
        // scene.
        SAStat.trackExpose(activityRef, "e_69202012111800", SAStat.EventMore.build().putKv("query", q).putKv("source", SearchSourceUtil.getSource(scene)));
        // Detaching the listener while the TabLayout is rebound keeps selections made by
        // setupWithViewPager from firing click tracking; it is re-attached at the end.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        // Reset so an index from the previous tab list cannot survive; it stays -1 if no tab
        // matches tabsType.
        selectedIndex = -1;
        fragments = new Fragment[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            BaseFragment fragment = null;
            // Unlisted tab types leave fragment null and getItem serves an empty Fragment; e.g.
            // tabs PRODUCT, SHOP with tabsType SHOP gives selectedIndex 1.
            switch (tabs.get(i).tabType) {
                case "SHOP":
                    if ("SHOP".equals(tabsType)) {
                        selectedIndex = i;
                    }
                    fragment = ShopSearchFragment.newInstance(q, searchKeyWordType, predictiveWordPosition, predictiveWordOriginalWord);
                    break;
                case "ART":
                    if ("ART".equals(tabsType)) {
                        selectedIndex = i;
                    }
                    // The flag is true for every tab except the initial one, because selectedIndex
                    // was updated just above in the same iteration; ART at index 0 with tabsType
                    // ART passes false.
                    fragment = ProductSocialSearchFragment.newInstance(q, searchKeyWordType, predictiveWordPosition, predictiveWordOriginalWord, selectedIndex != i, scene, topSpuId);
                    break;
                case "AUCTION":
                    if ("AUCTION".equals(tabsType)) {
                        selectedIndex = i;
                    }
                    fragment = AuctionSearchFragment.create(q, scene);
                    break;
                case "SOCIAL_POST":
                    if ("SOCIAL_POST".equals(tabsType)) {
                        selectedIndex = i;
                    }
                    // Social tabs load a web page; query and original word are URI-encoded, while
                    // type and position are appended unencoded.
                    fragment = SearchFlutterRootFragment.newInstance("https://h5app.shop.example/searchresult/content?keyword=" + Uri.encode(q) + "&type=" + searchKeyWordType + "&position=" + predictiveWordPosition + "&original_word=" + Uri.encode(predictiveWordOriginalWord));
                    break;
                case "SOCIAL_USER":
                    if ("SOCIAL_USER".equals(tabsType)) {
                        selectedIndex = i;
                    }
                    // Same URL shape as the content tab, with an extra source parameter derived
                    // from scene.
                    fragment = SearchFlutterRootFragment.newInstance("https://h5app.shop.example/searchresult/user?keyword=" + Uri.encode(q) + "&type=" + searchKeyWordType + "&position=" + predictiveWordPosition + "&original_word=" + Uri.encode(predictiveWordOriginalWord) + "&source=" + SearchSourceUtil.getSource(scene));
                    break;
                case "PRODUCT":
                    if ("PRODUCT".equals(tabsType)) {
                        selectedIndex = i;
                    }
                    // Same flag rule as the ART tab: false only when this PRODUCT tab is the
                    // initial one.
                    fragment = ProductSearchFragment.newInstance(q, searchKeyWordType, predictiveWordPosition, predictiveWordOriginalWord, selectedIndex != i, scene, topSpuId);
                    break;
            }

            if (fragment != null) {
                // Null slots skip the page-url hand-off and later fall back to the placeholder in
                // getItem.
                fragment.setCurrentPageUrl(getCurrentPageUrl());
            }
            fragments[i] = fragment;
        }

        // The adapter may destroy and recreate off-screen pages; getItem hands back the prebuilt
        // instance from fragments each time.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position] != null ? fragments[position] : new Fragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).name;
            }
        };

        // The pager starts at position 0 anyway, so only a later initial tab needs setting, and it
        // is set before the adapter and tabs are bound.
        if (selectedIndex > 0) {
            ViewPagerUtils.setInitialItem(viewPager, selectedIndex);
        }

        // Keeps four pages on each side alive, so with five or fewer tabs no page is ever torn
        // down while switching.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after selectedIndex is final, so the toggle visibility matches the initial tab.
        updateSwitchVisibility();
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        loadFloatView(AppConstants.SEARCH_RESULT_PAGE, "float");
    }

    /**
     * True when the navigator path names a social results or user-search route or carries
     * scene=SOCIAL; an empty path gives false.
     */
    private boolean isSocialScene() {
        return !StringUtils.isEmpty(navigatorPath) && (navigatorPath.contains("/social/s_result") ||
                navigatorPath.contains("/social/search/user") ||
                navigatorPath.contains("scene=SOCIAL"));
    }

    private void loadTabs() {
        // Each success replaces tabs and rebuilds the pager; on failure the error view's retry
        // calls back into here.
        searchTabsRequest.load(scene, new ApiCallback<List<Api_SEARCH_SearchPageTabResult_Tab>>() {
            @Override
            public void onSuccess(List<Api_SEARCH_SearchPageTabResult_Tab> list) {
                super.onSuccess(list);
                stateController.showContent();

                // The old list is dropped first because setupPager sizes fragments from tabs.
                tabs.clear();
                tabs.addAll(list);
                setupPager();
            }

            @Override
            public void onStart() {
                super.onStart();
                stateController.showLoading();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                stateController.showError(msg);
            }
        });
    }

    /**
     * Example: selectedIndex -1 fails the bounds check, so the toggle is hidden and the search box
     * gets a 10dp right margin; PRODUCT or ART shows it with no margin.
     */
    private void updateSwitchVisibility() {
        // 当前 tab 为 PRODUCT 或 ART 时显示切换图标
        boolean shouldVisible = selectedIndex < tabs.size() && selectedIndex >= 0
                && ("PRODUCT".equals(tabs.get(selectedIndex).tabType) || "ART".equals(tabs.get(selectedIndex).tabType));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchLayout.getLayoutParams();
        if (shouldVisible) {
            switchButton.setVisibility(View.VISIBLE);
            layoutParams.rightMargin = 0;
        } else {
            switchButton.setVisibility(View.GONE);
            layoutParams.rightMargin = DisplayUtils.dp2px(10.0F);
        }
    }

    /**
     * An empty body replaces the base class's page-url reporting for this screen.
     */
    @Override
    protected void reportPageUrl() {
    }

    /**
     * Only selection is tracked as a tab click; reselecting the current tab records nothing.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            SAStat.trackClick(activityRef, "e_69202012111801", SAStat.EventMore.build().putKv("query", q).putKv("source", SearchSourceUtil.getSource(scene)));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private SearchTabsLoader searchTabsRequest = new SearchTabsLoader();

    /**
     * Only an empty scene is filled: social routes give SOCIAL and anything else LIVE_HOUSE, which
     * later also picks the search box's target route.
     */
    private void initScene() {
        if (TextUtils.isEmpty(scene)) {
            if (isSocialScene()) {
                scene = "SOCIAL";
            } else {
                scene = "LIVE_HOUSE";
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_tabs);
        // Scene must be resolved before loadTabs, since tabs are requested per scene.
        initScene();
        if (StringUtils.isEmpty(tabsType)) {
            tabsType = "PRODUCT";
        }
        backButton = findViewById(R.id.tv_search_result_back);
        switchButton = findViewById(R.id.tv_search_result_switch);
        searchLayout = findViewById(R.id.sl_search_result_keys);

        coordinatorLayout = findViewById(R.id.coordinator);
        topTabsLayout = findViewById(R.id.llTopTabs);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        stateController = PageStateController.create(activityRef, coordinatorLayout);
        stateController.setRetryClickListener(v -> {
            loadTabs();
        });
        viewPager.setCanScroll(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Expanding the app bar on every page change stops a collapsed header from
                // carrying over to the new tab.
                releaseFixedOrientation();

                selectedIndex = position;
                // tabsType follows the visible tab, so the search box passes it on and a reload
                // without a tabsType extra reselects the same tab.
                tabsType = tabs.get(position).tabType;
                updateSwitchVisibility();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout = findViewById(R.id.tabLayout);

        backButton.setOnClickListener(view -> {
            onBackPressed();
        });

        // Toggles every product-style fragment, not only the visible one, and the icon ends up
        // reflecting the last fragment toggled; clicks do nothing while fragments is null.
        switchButton.setOnClickListener(view -> {
            if (fragments == null) {
                return;
            }
            for (Fragment baseFragment : fragments) {
                if (baseFragment instanceof ProductSearchFragment || baseFragment instanceof ProductSocialSearchFragment) {
                    if (baseFragment instanceof ProductSocialSearchFragment) {
                        ProductSocialSearchFragment fragment = (ProductSocialSearchFragment) baseFragment;
                        fragment.toggleColumns();
                        // The icon state is read back from the fragment's switch description after
                        // the toggle, compared with a fixed literal.
                        setSwitchIcon(fragment.getSwitchDesc().equals("横版"));
                        SAStat.trackClick(activityRef, "e_50110", SAStat.EventMore.build().putKv("type", fragment.getSwitchDesc()));
                    } else {
                        ProductSearchFragment fragment = (ProductSearchFragment) baseFragment;
                        fragment.toggleGridMode();
                        setSwitchIcon(fragment.getSwitchDesc().equals("横版"));
                        SAStat.trackClick(activityRef, "e_50110", SAStat.EventMore.build().putKv("type", fragment.getSwitchDesc()));
                    }
                }
            }
        });

        searchLayout.setOnClickListener(view -> {
            // The LIVE_HOUSE scene opens the web search page and any other scene the in-app social
            // search route, both with the encoded query; scene and the current tabsType are
            // forwarded with no transition animation.
            RouteRequest f = Navigator.build(("LIVE_HOUSE".equals(scene) ? "https://h5app.shop.example/r/search?q=" : "/social/search?q=") + Uri.encode(q));
            f.withString("scene", scene);
            f.withBoolean("isNestEnter", true);
            f.withString("tabsType", tabsType);
            f.withTransition(com.milania.common.R.anim.no_anim, com.milania.common.R.anim.no_anim);
            f.navigate(activityRef);
        });
        searchLayout.setSearchContent(q);
        // The box only displays the query; editing happens on the page its click opens.
        searchLayout.disableInput();

        loadTabs();
        // Guarded because EventBus throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Clearing fragments right away makes the toggle button ignore clicks until the new pager
        // is built.
        stateController.showLoading();
        fragments = null;

        searchLayout.setSearchContent(q);
        searchLayout.disableInput();
        // initScene only fills an empty scene, so the scene already in use is kept.
        initScene();

        // tabsType is overwritten only when the new intent carries it; otherwise the current tab's
        // type stays and setupPager reselects that tab.
        if (intent.getExtras() != null) {
            String typeValue = intent.getExtras().getString("tabsType");
            if (typeValue != null) {
                tabsType = intent.getExtras().getString("tabsType");
            }
        }

        loadTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coupon messages are shown over the content view for a single message key, with an
        // interval of twelve COUPON_INTERVAL_UNITs.
        getCouponUtils().showCouponMessages((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), Collections.singletonList("_BACKENDMSG_COUPON"), 12 * AppConstants.COUPON_INTERVAL_UNIT);
        getCouponUtils().setEnabled(true);

    }

    // 展开顶部 AppBar
    public void releaseFixedOrientation() {
        AppBarLayout appbar = findViewById(R.id.mainAppBar);
        // The second argument false expands the bar instantly, without animation.
        appbar.setExpanded(true, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSwitchIcon(SwitchIconEvent msg) {
        // Type 1 syncs the toggle icon with a fragment's list state, type 2 shows the search
        // prompt, and any other type is ignored.
        if (msg.type == 1) {
            setSwitchIcon(msg.isList);
        } else if (msg.type == 2) {
            SearchPromptHelper.INSTANCE.show(activityRef);
        }
    }

    public void setScrollFlagsEnabled(boolean scrollFlagsEnabled) {
        // 设置 TabBar 的可滚动性
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) topTabsLayout.getLayoutParams();
        if (scrollFlagsEnabled) {
            // SCROLL with ENTER_ALWAYS lets the tab bar scroll off with the content and come back
            // on any downward scroll; NO_SCROLL pins it in place.
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        } else {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }
        // Setting the params back on the view is what makes the AppBarLayout apply the changed
        // scroll flags.
        topTabsLayout.setLayoutParams(layoutParams);
    }
}
