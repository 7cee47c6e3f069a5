/*
 * Hosts two tabs, categories and recommendations, each a CategoryBItemFragment in a ViewPager.
 * Both tabs share one fetched CategoryPage. loadData runs when the first page view is tracked and
 * on retry, and skips the request while cached data is under five minutes old. On success it shows
 * or hides the tip tag, then hands the selected tab its list. Tab switches re-send the cached
 * data, mark a visible tip read and report a tab click.
 */
package com.dorsavex.modules.category.b.fragment;

import android.support.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorsavex.m.app.client.api.resp.CategoryPage;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.category.R;
import com.dorsavex.modules.category.b.api.CategoryBApi;
import com.dorsavex.modules.category.b.widgets.CateTipView;
import com.milania.common.widget.StatusLayoutHelper;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.page.BiPageProvider;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.viewpager.TabFragmentPagerAdapter;
import com.milania.utils.AppTimes;

import java.util.ArrayList;
import java.util.List;

public class CategoryBFragment extends BaseFragment implements ViewPager.OnPageChangeListener, BiPageProvider {
    StatusLayoutHelper statusLayout;
    private CustomViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private CateTipView tipView;
    /**
     * List index equals tab index and selectedTab: 0 receives data.categories and 1 receives
     * data.recommends.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int selectedTab = 0;
    private String tagName = "";
    private CategoryPage data;
    /**
     * Set in dispatchDataToTab, which also runs on every tab switch. Switching tabs therefore
     * restarts the five-minute window.
     */
    long lastLoadTime = 0L;

    @Override
    public int getLayoutViewId() {
        return R.layout.layout_b_category;
    }

    @Override
    public void initView(View rootView) {
        viewPager = rootView.findViewById(R.id.vp_cate_b);
        tabLayout = rootView.findViewById(R.id.wgt_cate_b_tab);
        tipView = rootView.findViewById(R.id.wgt_cate_b_tip);

        viewPager.setOffscreenPageLimit(3);
        viewPager.setCanScroll(true);
        viewPager.setCanScrollWhenClickTab(false);
        viewPager.addOnPageChangeListener(this);
        statusLayout = StatusLayoutHelper.create(getContext(), rootView.findViewById(R.id.ll_cate_b_main));
        statusLayout.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusLayout.showLoading();
                loadData();
            }
        });

        fragments.clear();
        fragments.add(CategoryBItemFragment.newInstance(0));
        fragments.add(CategoryBItemFragment.newInstance(1));
        viewPager.setAdapter(new TabFragmentPagerAdapter(baseActivity.getSupportFragmentManager(), fragments));
        // Title order must match the fragments list order.
        tabLayout.setViewPager(viewPager, new String[]{"分类", "推荐"});
    }

    @Override
    public void trackFirstPageView(boolean isLazy) {
        loadData();
    }

    void loadData() {
        // 5 * 60 * 1000 = 300000 ms. With data loaded at t = 0, a call at 4 minutes returns early
        // and a call at 6 minutes refetches. With no data yet, the request always runs.
        if (data != null && AppTimes.now() - lastLoadTime < 5 * 60 * 1000) { //5分钟更新
            return;
        }

        CategoryBApi.getCategoryData(new ApiCallback<CategoryPage>() {
            @Override
            public void onStart() {
                // The loading state is shown only on the first load; a refresh keeps the old
                // content on screen.
                if (data == null) {
                    statusLayout.showLoading();
                }
            }

            @Override
            public void onSuccess(CategoryPage data) {
                // The parameter shadows the field, so the field is assigned through the qualified
                // this.
                CategoryBFragment.this.data = data;
                if (data.tipTag != null) {
                    tipView.showTip(data.tipTag.name);
                } else {
                    tipView.setVisibility(View.GONE);
                }
                statusLayout.showContent();
                // Only the selected tab receives the lists now. The other tab gets them when
                // onPageSelected dispatches the cached page.
                dispatchDataToTab();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // The error state is shown even when older cached data exists.
                statusLayout.showError(msg);
            }
        });
    }

    private void dispatchDataToTab() {
        // A tab switch before the first successful load does nothing here.
        if (data == null) return;

        lastLoadTime = AppTimes.now();

        if (selectedTab == 0) {
            CategoryBItemFragment fragment = (CategoryBItemFragment) fragments.get(selectedTab);
            fragment.updateItems(data.categories);
        } else if (selectedTab == 1) {
            CategoryBItemFragment fragment = (CategoryBItemFragment) fragments.get(selectedTab);
            fragment.updateItems(data.recommends);
        }
    }

    /**
     * Value sent in the tab click id: the page position, or 2 when the recommend tab opens while a
     * tip tag exists.
     */
    private int currentPage;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        selectedTab = position;
        dispatchDataToTab();
        // Example: with a tip tag "new", selecting tab 1 sends tabname-2 with tagname "new".
        // Selecting tab 0 afterwards sends tabname-0 but keeps tagname "new".
        if (position == 1 && data != null && data.tipTag != null) {
            currentPage = 2;
            tagName = data.tipTag.name;
            // The read call is made only while the tip is still visible, so it fires once per
            // display.
            if (tipView.getVisibility() == View.VISIBLE) {
                CategoryBApi.markTipRead(data.tipTag);
                tipView.setVisibility(View.GONE);
            }
        }
        BiTracker.trackClickWithParams(null, "2.s1910.m1989.s542.tabname-" + currentPage,
                BizParameter.build().putKv("tagname", tagName));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @NonNull
    @Override
    public BizParameter getSearchBizParam() {
        // Empty until the recommend tab is opened with a tip tag; after that it keeps the last tag
        // name.
        return BizParameter.build().putKv("tagname", tagName);
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    public String getSpmB() {
        return "s1910";
    }
}
