/*
 * Handles the result of one list-page request for CollectThumbMineFragment, reading and writing
 * its page, items and noMoreData fields. A success on page 1 replaces the list and later pages
 * append to it. A total of zero on page 1 switches to an empty screen whose button leads to the
 * home view.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.m.app.client.api.resp.CollectThumbListResult;
import com.dorsavex.modules.collect_thumb.R;
import com.dorsavex.modules.collect_thumb.activity.CollectThumbActivity;
import com.milania.utils.StringUtils;
import com.milania.common.utils.ToastUtils;

class MinePageCallback extends ApiCallback<CollectThumbListResult> {
    final CollectThumbMineFragment fragment;

    MinePageCallback(CollectThumbMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // The full loading screen appears only for a first-page load with nothing shown yet, so
        // pull-to-refresh and load-more keep the list visible.
        if (fragment.page == 1 && StringUtils.isEmpty(fragment.items)) {
            fragment.loadingLayout.showLoading();
        }
    }

    @Override
    public void onSuccess(CollectThumbListResult data) {
        ((CollectThumbActivity) fragment.activity).setCodeIfNoCode(data.cocode);

        if (fragment.page == 1 && data.total == 0L) {
            fragment.items.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.loadingLayout.showEmpty(R.mipmap.icon_no_order, fragment.getResources().getString(R.string.desc_no_my_collect_thumb),
                    "去活动首页看看", new ShowHomeClickListener(this), 0, 0);
            fragment.updateRefreshState();
        } else {
            fragment.loadingLayout.showContent();
            fragment.adapter.markRefreshed();

            if (fragment.page == 1) {
                fragment.items.clear();
            }

            if (!StringUtils.isEmpty(data.items)) {
                fragment.items.addAll(data.items);
            }

            // Example with pageSize 10 and total 25: page 2 gives 20 < 25, so more remains; page 3
            // gives 30, so loading ends.
            if (fragment.page * fragment.pageSize < data.total) {
                fragment.noMoreData = false;
            } else {
                fragment.noMoreData = true;
            }

            fragment.adapter.notifyDataSetChanged();
            fragment.updateRefreshState();
        }
    }

    @Override
    public void onFailure(SimpleMsg message) {
        // With nothing on screen, the error layout replaces it; initView set that layout's retry
        // listener. Otherwise the list stays and a toast reports the failure.
        if (StringUtils.isEmpty(fragment.items)) {
            fragment.loadingLayout.showError(message.getMessage());
        } else {
            ToastUtils.show(fragment.activity, message.getMessage());
        }

        fragment.updateRefreshState();
        // A failed load-more asks for the same page again next time.
        if (fragment.page > 1) {
            fragment.page -= 1;
        }
    }
}
