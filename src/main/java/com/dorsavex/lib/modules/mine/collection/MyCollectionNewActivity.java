/*
 * Runs a two-tab page of saved items, with products on page 0 and content posts on page 1 of a
 * non-swipeable pager, and keeps the tab labels showing counts from CollectionDeleteApi. onCreate
 * inflates the layout, wires the views and fragments in releaseFixedOrientation, then calls
 * loadCounts(true). Only that first call may switch to the content tab. When either fragment
 * reports a data change, loadCounts(false) runs again and refreshes only the labels. The inReduce
 * and selectedTab fields must be filled before onCreate reads them.
 */
package com.dorsavex.lib.modules.mine.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.TabFragmentPagerAdapter;
import com.dorsavex.lib.modules.mine.collection.api.CollectionDeleteApi;
import com.dorsavex.lib.modules.mine.remote.AddressApi;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.HistoryCache;
import com.milania.common.widgets.CustomViewPager;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionNewActivity extends BaseActivity implements View.OnClickListener {
    String inReduce;
    CustomViewPager collPager;
    TextView productTab;
    TextView contentTab;
    public TextView menuView;
    /** The shared edit mode and select-all state of the tabs, which share the menu button. */
    public boolean isEditMode;
    public boolean isSelectAll;
    /**
     * 标记从首次进入的tab 0商品收藏 1内容收藏
     */
    String selectedTab;

    public boolean flagOne;
    public boolean flagTwo;

    private CollProductFragment productFragment = new CollProductFragment();
    private CollPostFragment postFragment = new CollPostFragment();

    /**
     * The off flag is true only for the first load from onCreate. It is what allows an automatic
     * switch of tab, so later refreshes never move the user.
     */
    void loadCounts(boolean off) {
        CollectionDeleteApi.queryCollectCount(new ApiCallback2<int[]>() {
            @Override
            public void onSuccess(int[] total) {
                // The callback can arrive after the screen has closed, so it returns early rather
                // than touch views of a finishing activity.
                if (activityRef == null || activityRef.isFinishing()) {
                    return;
                }
                // The result array must hold at least two counts: products at index 0 and posts at
                // index 1.
                int spuCount = total[0];
                int postCount = total[1];
                String productTip = "商品收藏(" + AddressApi.formatCount(spuCount) + ")";
                productTab.setText(productTip);
                String contentTip = "内容收藏(" + AddressApi.formatCount(postCount) + ")";
                contentTab.setText(contentTip);
                if (!off) {
                    return;
                }
                // Example: with counts 0 and 5 and both extras empty, the content tab opens. If
                // "seltab" were "0", the product tab stays.
                if (spuCount == 0 && postCount > 0 && StringUtils.isEmpty(inReduce) && StringUtils.isEmpty(selectedTab)) {
                    setCurrentTab(1);
                }
            }
        });
    }

    @Override
    protected void reportPageUrl() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.wgt_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_coll_product) {
            setCurrentTab(0);
        } else if (v.getId() == R.id.tv_coll_content) {
            setCurrentTab(1);
        }
        // Tracking runs after the dispatch, for every click, including the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollection_new);
        // Must follow setContentView, because it looks up views in the inflated layout. Despite
        // its name, it builds the tabs, the pager and the listeners.
        releaseFixedOrientation();
        // Runs after the tab views are bound, because the success callback writes their text.
        loadCounts(true);
    }

    /**
     * Moves the pager and swaps the text colours and backgrounds of the two labels. Other values
     * move the pager but restyle neither label.
     */
    void setCurrentTab(int tab) {
        collPager.setCurrentItem(tab);
        if (tab == 0) {
            productTab.setTextColor(Color.parseColor("#FFFFFF"));
            productTab.setBackgroundResource(R.drawable.bg_coll_pro_sel);
            contentTab.setTextColor(Color.parseColor("#333333"));
            contentTab.setBackgroundResource(R.drawable.bg_coll_cont_def);
        } else if (tab == 1) {
            contentTab.setTextColor(Color.parseColor("#FFFFFF"));
            contentTab.setBackgroundResource(R.drawable.bg_coll_cont_sel);
            productTab.setTextColor(Color.parseColor("#333333"));
            productTab.setBackgroundResource(R.drawable.bg_coll_pro_def);
        }
    }

    void releaseFixedOrientation() {
        productFragment.setCurrentPageUrl(getCurrentPageUrl());
        postFragment.setCurrentPageUrl(getCurrentPageUrl());

        BaseActivity activity = activityRef;
        HistoryCache.record(activity, activity.getNavigatorPath(), false);

        findViewById(R.id.wgt_back).setOnClickListener(this);

        menuView = findViewById(R.id.tv_menu);
        productTab = findViewById(R.id.tv_coll_product);
        productTab.setText("商品收藏");
        contentTab = findViewById(R.id.tv_coll_content);
        contentTab.setText("内容收藏");
        collPager = findViewById(R.id.collPager);
        // The argument is attached before the fragment goes into the adapter, so it is in place
        // before the fragment is added.
        if (!StringUtils.isEmpty(inReduce)) {
            Bundle args = new Bundle();
            args.putString("inreduce", inReduce);
            productFragment.setArguments(args);
        }
        List<BaseFragment> adapterList = new ArrayList<>();
        adapterList.add(productFragment);
        adapterList.add(postFragment);
        collPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), adapterList));
        collPager.setCanScroll(false);

        productTab.setOnClickListener(this);
        contentTab.setOnClickListener(this);

        // An index above 1 falls back to the product tab. Example: "3" becomes 0.
        int iTab = StringUtils.toInt(selectedTab);
        if (iTab > 1) {
            iTab = 0;
        }
        setCurrentTab(iTab);
        // Both fragments report changes through loadCounts(false), so deletions update the counts
        // without forcing a tab change.
        productFragment.setOnDataChangeListener(() -> loadCounts(false));
        postFragment.setOnDataChangeListener(() -> loadCounts(false));
    }
}
