/*
 * Shows order search results for one term. onCreate inflates the layout, finds the back button,
 * wires its click to finish the activity, then places an OrderListItemFragment built from
 * searchTerm into the fl_order_search container. searchTerm therefore has to be set before
 * onCreate runs, or the fragment receives whatever value it holds then.
 */
package com.dorsavex.lib.modules.order.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dorsavex.lib.modules.order.OrderListItemFragment;
import com.dorsavex.lib.modules.order.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.widgets.YitIconTextView;

public class OrderSearchResultActivity extends BaseActivity {

    public String searchTerm;
    private YitIconTextView backButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_order_search_result);
        // Must run before setListeners, which dereferences the backButton found here.
        subscribeScreenShot();
        setListeners();
        setupContent();
    }

    private void subscribeScreenShot() {
        this.backButton = findViewById(R.id.wgt_back);
    }

    private void setListeners() {
        this.backButton.setOnClickListener(new OrderSearchResultActivity$1(this));
    }

    private void setupContent() {
        showResultFragment();
    }

    private void showResultFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager != null) {
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            if (beginTransaction != null) {
                // replace removes any fragment already in fl_order_search, so a recreated activity
                // ends up with a single result list under the tag "ordersearch".
                beginTransaction.replace(R.id.fl_order_search, OrderListItemFragment.newWithSearchKey(this.searchTerm), "ordersearch");
                // Commits even after state has been saved, accepting that this transaction may be
                // lost on restore instead of throwing.
                beginTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Override // com.milania.common.base.activity.BaseActivity
    public String getLegacyPageName() {
        return null;
    }
}
