/*
 * Shows order search results for searchTerm by placing one search-mode OrderListItemFragment into
 * the layout's container. onCreate first looks up the back button, then wires it to finish the
 * activity, then adds the fragment. That order matters because the click listener needs the button
 * already found.
 */
package com.dorsavex.lib.modules.mine.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.YitIconTextView;

/**
 * @clazz: OrderSearchResultActivity
 * @desc: 订单搜索结果页
 */
public class OrderSearchResultActivity extends BaseActivity {
    private YitIconTextView backButton;
    public String searchTerm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_order_search_result);
        isWindowTranslucent();
        // Must follow isWindowTranslucent; before that call backButton is null.
        releaseFixedOrientation();
        initContent();
    }

    private void releaseFixedOrientation() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void isWindowTranslucent() {
        backButton = findViewById(R.id.wgt_back);
    }

    private void initContent() {
        showSearchResultFragment();
    }

    private void showSearchResultFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Both checks end the method quietly instead of throwing if either object is unavailable.
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragmentTransaction == null) {
            return;
        }
        BaseFragment searchResultFragment = OrderListItemFragment.newInstanceWithSearchKey(searchTerm);
        searchResultFragment.setCurrentPageUrl(getCurrentPageUrl());
        // replace removes any fragment already in fl_order_search, so recreating the activity
        // still leaves a single result fragment tagged "ordersearch".
        fragmentTransaction.replace(R.id.fl_order_search, searchResultFragment, "ordersearch");
        // Lets the commit go through even after state has been saved, at the cost of losing this
        // change on a later restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Left empty without calling super, so the base class version does not run here.
     */
    @Override
    protected void reportPageUrl() {
    }
}
