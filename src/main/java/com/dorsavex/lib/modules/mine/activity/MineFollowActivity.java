/*
 * Hosts two tabbed pages, followed shops and followed users, and shows a follow count in each tab
 * title. onCreate binds the views, then releaseFixedOrientation builds the fragments and pager,
 * setupTabListener sends exposure and click events, and isWindowTranslucent fetches both counts
 * from FollowApi. Server results set the counts through updateShopTab and updateUserTab, while the
 * fragments report follow changes as deltas through followCountListener, which feeds the same
 * methods. The pager must be attached to tabLayout before either update method runs, because
 * getTabAt returns no tab until then.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.fragment.MineShopFollowFragment;
import com.dorsavex.lib.modules.mine.fragment.MineUserFollowFragment;
import com.dorsavex.lib.modules.mine.remote.FollowApi;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.YitIconTextView;

public class MineFollowActivity extends BaseActivity {

    /**
     * Counts start at 0 and are then replaced by server values or moved by deltas from the
     * fragments.
     */
    int shopFollowCount = 0, userFollowCount = 0;
    YitIconTextView backTextView;
    TabLayout tabLayout;
    CustomViewPager viewPager;
    /**
     * Index 0 is shops and 1 is users; tabs, fragments and page titles all use these same
     * positions.
     */
    String[] tabTitles = new String[] {"店铺", "人"};

    public interface FollowCountChangeListener {
        void onCountChanged(boolean isShop, int incrementCount);
    }

    /**
     * Adds the delta and clamps at zero, e.g. a shop count of 1 followed by two -1 changes ends at
     * 0, not -1, then rewrites that tab's title.
     */
    FollowCountChangeListener followCountListener = (isShop, incrementCount) -> {
        if (isShop) {
            shopFollowCount += incrementCount;
            if (shopFollowCount < 0){
                shopFollowCount = 0;
            }
            updateShopTab(shopFollowCount);
        } else {
            userFollowCount += incrementCount;
            if (userFollowCount < 0){
                userFollowCount = 0;
            }
            updateUserTab(userFollowCount);
        }
    };

    private String formatCount(int count){
        // Caps the shown number, e.g. 999 shows "999" and 1000 shows "999+".
        return count > 999 ? "999+" : String.valueOf(count);
    }

    private void updateShopTab(int shopFollowCount) {
        // Stores the value so later deltas start from it; server results reach the field only
        // through this line.
        this.shopFollowCount = shopFollowCount;
        
        // Zero shows the bare title; otherwise a count of 12 gives "店铺 12".
        String title = (shopFollowCount == 0 ? tabTitles[0] : (tabTitles[0] + " " + formatCount(shopFollowCount)));
        tabLayout.getTabAt(0).setText(title);
    }

    private void updateUserTab(int userFollowCount) {
        this.userFollowCount = userFollowCount;
        
        String title = (userFollowCount == 0 ? tabTitles[1] : (tabTitles[1] + " " + formatCount(userFollowCount)));
        tabLayout.getTabAt(1).setText(title);
    }

    private void releaseFixedOrientation() {
        BaseFragment[] fragments = new BaseFragment[] {new MineShopFollowFragment(), new MineUserFollowFragment()};
        // Both fragments get this activity's page url.
        fragments[0].setCurrentPageUrl(this.getCurrentPageUrl());
        fragments[1].setCurrentPageUrl(this.getCurrentPageUrl());

        ((MineShopFollowFragment) fragments[0]).setOnFollowCountChangeListener(followCountListener);
        ((MineUserFollowFragment) fragments[1]).setOnFollowCountChangeListener(followCountListener);

        // The adapter returns the two instances created above rather than building new ones per
        // position.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        viewPager.setAdapter(adapter);
        // A limit of 4 is above the page count of 2, so both fragments stay alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(4);
        // Creates the tabs from the adapter's page titles; setText on the tabs only works after
        // this.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    private void isWindowTranslucent() {
        FollowApi.getFollowShopCount().execute(new ApiCallback2<Api_NumberResp>() {
            @Override
            public void onSuccess(Api_NumberResp data) {
                // Only success is handled; the value is cast to int before display.
                updateShopTab((int)data.value);
            }
        });
        FollowApi.getFollowUserCount().execute(new ApiCallback2<Api_LongResp>() {
            @Override
            public void onSuccess(Api_LongResp data) {
                updateUserTab((int)data.value);
            }
        });
    }

    private void setupTabListener() {

        // One exposure event is sent per tab, positions 0 and 1, once at setup.
        SAStat.exposeActivity(this.activityRef, "e_2021060114100461", SAStat.EventMore.build("event_position", "0"));
        SAStat.exposeActivity(this.activityRef, "e_2021060114100461", SAStat.EventMore.build("event_position", "1"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // The click event carries the selected tab's position as event_position.
                SAStat.clickActivity(activityRef, "e_2021060114083512", SAStat.EventMore.build("event_position", String.valueOf(tab.getPosition())));
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Overridden with an empty body, so the base class's page reporting does not run for this
     * screen.
     */
    @Override
    protected void reportPageUrl() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_follow);
        backTextView = findViewById(R.id.wgt_back);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);

        backTextView.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Runs before the two calls below, since both the tab listener and the count updates need
        // the tabs to exist.
        releaseFixedOrientation();
        setupTabListener();

        isWindowTranslucent();
    }

}
