/*
 * The top-level category screen: a vertical tab list beside a pager holding one
 * CategoryItemAFragment per category. Each visibility change calls loadCategories, which fetches
 * the list unless data loaded in the last five minutes is present. The callback moves
 * StatusLayoutHelper between loading, content, empty and error, and on success passes the list to
 * showCategories. showCategories rebuilds the pages only when their count changes, otherwise
 * pushes new data into the existing pages, then sets up the tabs. Tab clicks and page swipes keep
 * the two controls in step through currentPosition.
 */
package com.dorsavex.modules.category.a.fragment;

import com.dorsavex.modules.category.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorsavex.m.app.client.api.model.CategoryInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.category.a.verticalviewpager.DummyViewPager;
import com.dorsavex.modules.category.a.widgets.VerticalTabLayout;
import com.dorsavex.modules.category.data.api.CategoryService;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.common.base.BaseFragment;
import com.milania.common.widget.StatusLayoutHelper;
import com.milania.common.spm.SpmPage;
import com.milania.common.widgets.viewpager.TabFragmentPagerAdapter;
import com.milania.utils.DateUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryAFragment extends BaseFragment implements SpmPage {
    private VerticalTabLayout tabLayout;
    private DummyViewPager viewPager;

    private List<BaseFragment> fragments;

    private List<CategoryInfo> categories;
    private int currentPosition;

    StatusLayoutHelper loadingLayout;

    public static CategoryAFragment getInstance() {
        CategoryAFragment fragment = new CategoryAFragment();

        return fragment;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.layout_category_a;
    }

    @Override

    public String getSpmB() {
        // This is the page identifier reported through SpmPage.
        return "s1909";
    }

    @Override
    public String getNavigatorPath() {
        // A non-empty "path" argument overrides the default navigator path.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String naviUrl = bundle.getString("path");
            if (!TextUtils.isEmpty(naviUrl)) {
                return naviUrl;
            }
        }
        return super.getNavigatorPath();
    }

    /**
     * Holds the time of the last successful non-empty load, and stays 0 until one happens.
     */
    long lastLoadTime = 0;

    void loadCategories() {
        // Data loaded less than five minutes ago is not requested again
        if (!StringUtils.isEmpty(categories) && (DateUtils.getCurrentTime() - lastLoadTime < 300 * 1000)) {
            return;
        }

        CategoryService.getCategories(new ApiCallback<List<CategoryInfo>>() {
            @Override
            public void onFailure(SimpleMsg exception) {
                // Failures switch to the error state, whose retry button goes through
                // RetryClickListener.
                loadingLayout.showError(exception);
            }

            @Override
            public void onSuccess(List<CategoryInfo> result) {
                if (!StringUtils.isEmpty(result)) {
                    // Only a non-empty result resets the cache timer, so an empty response is
                    // requested again on the next visibility change.
                    lastLoadTime = DateUtils.getCurrentTime();

                    loadingLayout.showContent();

                    showCategories(result);
                } else {
                    loadingLayout.showEmpty();
                }
            }

            @Override
            public void onStart() {
                // The full-screen loading state appears only before any pages exist. A refresh
                // keeps the built pages on screen.
                if (StringUtils.isEmpty(fragments)) {
                    loadingLayout.showLoading();
                }
            }
        });
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // This runs on both show and hide, so the time check in loadCategories is what limits
        // requests.
        loadCategories();
    }

    @Override
    public void initView(View view) {
        tabLayout = view.findViewById(R.id.vTabLayout);
        viewPager = view.findViewById(R.id.mDummyViewPager);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Up to three pages on each side of the current one are kept alive.
        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update currentPosition and the tab highlight, then hide the "more" area
                // of the newly selected page.
                currentPosition = position;
                tabLayout.selectTab(position, false);

                ((CategoryItemAFragment)fragments.get(currentPosition)).hideMore();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        loadingLayout = StatusLayoutHelper.create(getContext(), view.findViewById(R.id.ll_cate_a_main));
        loadingLayout.setRetryClickListener(new RetryClickListener(this));
    }

    void showCategories(List<CategoryInfo> data) {
        // For example, going from 6 categories to 6 keeps the six pages and only calls setData on
        // each. Going to 7 discards them, resets to page 0 and builds 7 new ones.
        if (StringUtils.isEmpty(fragments) || (fragments.size() != data.size())) {
            categories  = data;
            currentPosition = 0;
            fragments = new ArrayList<>();

            // The old page views are cleared before the new adapter is set.
            viewPager.removeAllViews();

            for (int i = 0; i < data.size(); i++) {
                // Only the final page is flagged as lastOne.
                boolean lastOne = i == data.size() - 1;
                CategoryItemAFragment fragment = CategoryItemAFragment.newInstance(viewPager, lastOne);
                fragments.add(fragment);
            }

            viewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragments));
        }

        categories = data;

        String[] tabs = new String[data.size()];
        // Tab titles and page data are both taken by index, so fragments must have one entry per
        // category at this point.
        for (int i = 0; i < data.size(); i++) {
            CategoryInfo item = data.get(i);

            tabs[i] = item.title;

            CategoryItemAFragment fragment = (CategoryItemAFragment) fragments.get(i);

            fragment.setData(item);
        }

        tabLayout.setupTabs(currentPosition, new VerticalTabLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tracker is built from the tapped tab view and the category at the same index
                // in the current list.
                ExposureTracker exposureTracker = BiHelper.createTracker(view, categories.get(position).biInfo);
                BiTracker.get().track(exposureTracker);
                viewPager.setCurrentItem(position);
            }
        }, tabs);

        // After a rebuild currentPosition is 0; otherwise it is the last selected page. renderView
        // is called directly so that page gets its content even without a visibility change.
        viewPager.setCurrentItem(currentPosition);
        ((CategoryItemAFragment) fragments.get(currentPosition)).renderView();
    }

    class RetryClickListener implements View.OnClickListener {
        final CategoryAFragment fragment;

        RetryClickListener(CategoryAFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // The spinner shows at once. The time check in loadCategories lets the retry through,
            // because the condition that allowed the failed request still holds.
            fragment.loadingLayout.showLoading();
            fragment.loadCategories();
        }
    }
}
