/*
 * Drives the coupon dialog's loading widget through one coupon-list request. At start it shows a
 * spinner, but only while the fragment holds no coupons. On reply it either refills the fragment's
 * shared coupons list and refreshes its adapter, or shows an error state. Each error state gets a
 * retry listener that holds this callback and asks the fragment to load the list again. Replies
 * that arrive after the host activity is finishing or destroyed are ignored.
 */
package com.dorsavex.modules.productinfo.fragment;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.m.app.client.api.resp.CouponItem;
import com.milania.common.widgets.LoadingView;
import com.milania.utils.StringUtils;

import java.util.List;

class CouponListCallback extends ApiCallback<List<CouponItem>> {

    final CouponReceiveDialogFragment fragment;

    CouponListCallback(CouponReceiveDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // Spinner only on a first load; a reload while coupons are already listed leaves them on
        // screen.
        if (StringUtils.isEmpty(fragment.coupons)) {
            LoadingView wgtloading = fragment.mWgtloading;
            if(wgtloading!=null) {
                wgtloading.showLoading();
            }
        }
    }

    @Override
    public void onSuccess(List<CouponItem> item) {
        if (!fragment.isActivityAlive()) {
            return;
        }
        // When the reply is empty the held coupons list is not touched; only the empty state with
        // its retry listener is shown.
        if (StringUtils.isEmpty(item)) {
            LoadingView wgtloading = fragment.mWgtloading;
            if(wgtloading!=null) {
                wgtloading.showError("暂无可用优惠券", new EmptyRetryListener(this));
            }
        } else {
            LoadingView wgtloading = fragment.mWgtloading;
            if(wgtloading!=null) {
                wgtloading.showDataView();
            }
            // Clears and refills in place, keeping the same list object that was handed to the
            // adapter's constructor, then redraws.
            fragment.coupons.clear();
            fragment.coupons.addAll(item);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(SimpleMsg simpleMsg) {
        if (!fragment.isActivityAlive()) {
            return;
        }

        LoadingView wgtloading = fragment.mWgtloading;
        if(wgtloading!=null) {
            wgtloading.showError(simpleMsg.getMessage(), new ErrorRetryListener(this));
        }
    }
}
