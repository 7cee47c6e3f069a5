/*
 * Shows a tab strip and a pager of order-list fragments, one per tab from OrderTabConfig, and
 * opens on the tab matching the type extra. onCreate normalizes type, sets up the views and pager,
 * then selects the matching tab. Each page change updates type to the visible tab's type.
 * getNavigatorPath reports that type in its URL, and onNewIntent reselects from it.
 */
package com.dorsavex.lib.modules.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorsavex.lib.modules.order.OrderListItemFragment;
import com.dorsavex.lib.modules.order.R;
import com.dorsavex.lib.modules.order.model.OrderTabConfig;
import com.dorsavex.lib.modules.order.model.TabModel;
import com.milania.common.base.activity.BaseActivity;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.widgets.CustomView;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.YitIconTextView;

import java.util.List;

public class OrderListActivity extends BaseActivity {

    @BindView
    YitIconTextView mWgtBack;

    @BindView
    CustomViewPager mVpContent;
    @BindView
    SlidingTabLayout mTlContent;
    @BindView
    CustomView mCustomerService;
    @BindView
    YitIconTextView mIconSearch;
    String type;
    /**
     * -1 means no page has been selected yet, so the first onPageSelected call is not tracked.
     */
    private int currentPosition = -1;
    /**
     * Fetched once when the activity is constructed; the adapter count, titles, fragments and type
     * updates all index into this list.
     */
    private List<TabModel> tabs = OrderTabConfig.getInstance().getTabs();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        // normalizeType must run before selectCurrentTab so the corrected type is looked up, and
        // initViews must set the adapter before setCurrentItem.
        normalizeType();
        initViews();
        selectCurrentTab();
    }

    @Override
    public String getNavigatorPath() {
        // A null or empty type falls back to the base path.
        if (!TextUtils.isEmpty(type))
            return "https://h5app.shop.example/orderlist.html?type=" + type;
        else
            return super.getNavigatorPath();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the type field rather than the new intent's extras, so it reselects the tab last
        // shown.
        selectCurrentTab();
    }

    private void normalizeType() {
        // Maps only the spelling waitComfirm to waitConfirm; any other value is left as is.
        if ("waitComfirm".equals(type)) {
            type = "waitConfirm";
        }
    }

    private void selectCurrentTab() {
        int index = OrderTabConfig.getInstance().getIndexByType(type);
        mVpContent.setCurrentItem(index);
    }

    private void initViews() {
        mWgtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mIconSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BiTracker.trackClick(v, "2.s7.s49.s692");
                Navigator2.build("https://h5app.shop.example/apponly_searchorder_term.html").withTransition(com.milania.common.R.anim.no_anim, com.milania.common.R.anim.no_anim).navigate(context, 0);
            }
        });
        switch (CustomView.getCustomType()) {
            case 1:
                mCustomerService.setSpm("2.s7.s31.s0");
                break;
            case 2:
                mCustomerService.setSpm("2.s7.s111.s0");
                break;
            default:
                break;
        }

        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // when off screen.
        mVpContent.setOffscreenPageLimit(5);
        mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the fragment for a position does
                // not already exist in the fragment manager.
                return OrderListItemFragment.newWithTabModel(tabs.get(position));
            }

            @Override
            public CharSequence getPageTitle(int position) {

                return tabs.get(position).getName();
            }
        });
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The first selection only records the position; later ones send a tracking event
                // whose id ends in the position. For example, position 2 gives 2.s7.s1417.2 with
                // tab_name "2".
                if (currentPosition != -1) {
                    BiTracker.trackEvent(mTlContent, "2.s7.s1417." + position, BizParameter.build("tab_name", String.valueOf(position)));
                }
                currentPosition = position;

                // Keeps type in step with the visible tab, for getNavigatorPath and onNewIntent.
                type = tabs.get(position).getType();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called after the adapter is set, so the tab layout can read the page count and titles.
        mTlContent.setViewPager(mVpContent);
    }
}
