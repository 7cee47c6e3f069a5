/*
 * Builds the category screen. A category RecyclerView takes a quarter of the display width, and
 * the rest holds a banner plus tabbed, paged product content. CategoryTreeLoader is given the list
 * and the loading view, and it calls back with a node on each category change. Each callback
 * resets the tab scroll, the pager and the banner's top margin, then hands the node's item to
 * CategoryBannerBinder and CategoryContentBinder. Product exposures and clicks that the content
 * reports are sent on as statistics events with their position. Hot search words in the title bar
 * reload whenever the fragment becomes visible.
 */
package com.dorsavex.modules.category;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.modules.category.adapter.CategoryItemSAStatCallback;
import com.dorsavex.modules.category.adapter.TreeListAdapter;
import com.dorsavex.modules.category.widgets.BannerIndicator;
import com.dorsavex.modules.category.widgets.CategoryDropdownPopup;
import com.dorsavex.modules.category.widgets.CategoryTitleView;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.LoadingView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.statusbar.StatusBarUtils;

public class CategoryFragment extends BaseFragment {

    /**
     * Assigned in initTitleBar; onVisible and onVisibleAgain call into it, so both rely on
     * initView having run first.
     */
    private CategoryTitleView titleView;
    /**
     * The three helpers are created once per fragment and reused for every category change.
     */
    private CategoryBannerBinder bannerBinder = new CategoryBannerBinder();
    private CategoryTreeLoader treeLoader = new CategoryTreeLoader();
    private CategoryContentBinder contentBinder = new CategoryContentBinder();

    @Override
    public void onVisible(boolean hidden) {
        super.onVisible(hidden);
        // Status bar color and light mode are applied again here, as well as in initTitleBar, so
        // they are restored each time the page becomes visible.
        StatusBarUtils.setStatusBarColor((Activity) getContext(), getResources().getColor(R.color.statubar_normal));
        StatusBarUtils.setLightMode(activity);

        titleView.loadHotWords();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_category_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentPageUrl(getNavigatorPath());
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        titleView.loadHotWords();
    }

    private void initTitleBar(View parent) {
        StatusBarUtils.setStatusBarColor(activity, getResources().getColor(R.color.statubar_normal));
        StatusBarUtils.setLightMode(activity);

        // 去到搜索页
        titleView = parent.findViewById(R.id.titlebar);
        // A tap anywhere on the title view opens the search route, with no animation on either the
        // entering or the leaving side.
        titleView.setOnClickListener(v -> {
            RouteRequest routeRequest = Navigator.build("https://h5app.shop.example/r/search", new String[0]);
            routeRequest.setTransition(com.milania.common.R.anim.no_anim, com.milania.common.R.anim.no_anim);
            routeRequest.navigate(v.getContext());
        });
    }

    @Override
    public void initView(View parent) {
        initTitleBar(parent);

        RecyclerView recyclerView = parent.findViewById(R.id.yit_category_list);

        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // For example, a 1080 px wide display gives the list 270 px.
        layoutParams.width = DisplayUtils.getDisplayWidth() / 4;
        recyclerView.setLayoutParams(layoutParams);

        CoordinatorLayout contentGroup = parent.findViewById(R.id.yit_category_content_group);
        ViewGroup.LayoutParams contentLayoutParams = contentGroup.getLayoutParams();
        // The content gets whatever width the list leaves, 810 px in the example above, so
        // together they span the display.
        contentLayoutParams.width = DisplayUtils.getDisplayWidth() - layoutParams.width;
        contentGroup.setLayoutParams(contentLayoutParams);

        LoadingView loadingView = parent.findViewById(R.id.yit_category_loading);
        // Shows the loading state with a category-specific placeholder layout before the tree
        // loader runs.
        loadingView.showLoading(R.layout.layout_category_loading_bg);

        TabLayout tabLayout = parent.findViewById(R.id.yit_category_tablayout);
        View tabArrow = parent.findViewById(R.id.yit_category_tablayout_arrow);
        ViewPager2 contentPager = parent.findViewById(R.id.yit_category_content_pager);
        CategoryDropdownPopup dropdownPopup = new CategoryDropdownPopup(activity);
        // The popup is anchored at the arrow, using the arrow's y position in the window, and is
        // sized to the pager's current height so it spans the content area.
        tabArrow.setOnClickListener(v -> {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            dropdownPopup.setHeight(contentPager.getHeight());
            dropdownPopup.show(v, location[1]);
        });

        RelativeLayout bannerLayout = parent.findViewById(R.id.yit_category_banner_layout);
        CustomViewPager bannerPager = parent.findViewById(R.id.yit_category_banner_pager);
        BannerIndicator indicator = parent.findViewById(R.id.yit_category_banner_indicator);

        // Runs once per category change, with the selected node.
        treeLoader.load(recyclerView, loadingView, (TreeListAdapter.OnCategoryChangeListener) node -> {
            // Posted rather than run directly, so the scroll happens after this callback returns,
            // which is after contentBinder has rebuilt the tabs for the new node.
            tabLayout.post(() -> tabLayout.scrollTo(0, 0));

            // Goes back to the first page before the new node's content is bound.
            contentPager.setCurrentItem(0);

            // 设置改变后的布局marginTop
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) bannerLayout.getLayoutParams();
            // Set to zero on every change, so each category starts with the banner at the top of
            // the content group.
            layoutParams1.topMargin = 0;
            bannerLayout.setLayoutParams(layoutParams1);

            bannerBinder.bind(bannerPager, indicator, node.getItem().bannerList);
            // The content binder is given the same list, banner, arrow, popup and pager widgets on
            // every change; only the node item and the callback are new.
            contentBinder.bind(tabLayout, bannerLayout, recyclerView, tabArrow, dropdownPopup, contentPager, getActivity(), node.getItem(), new CategoryItemSAStatCallback() {
                @Override
                public void onItemExpose(int positionIndex, String spuId) {
                    // Each exposure is sent with the product's spuId and its position index, as a
                    // string under the position key; clicks below use the same format.
                    SAStat.exposeFragment(CategoryFragment.this, "e_69202102041507",
                            SAStat.EventMore.build(spuId).putKv("position", String.valueOf(positionIndex)));
                }

                @Override
                public void onItemClick(int positionIndex, String spuId) {
                    SAStat.clickFragment(CategoryFragment.this, "e_69202102041508",
                            SAStat.EventMore.build(spuId).putKv("position", String.valueOf(positionIndex)));
                }
            });
        });
    }

    @Override
    public String getNavigatorPath() {
        return "https://h5app.shop.example/r/category";
    }
}
