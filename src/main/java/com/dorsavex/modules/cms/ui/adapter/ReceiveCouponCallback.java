/*
 * Handles the server's answer to a coupon claim. A successful claim shows a toast, or, when the
 * entry has an alert image URL, loads that image with Glide into a CouponImageTarget. It then
 * removes the coupon adapter from its parent DelegateAdapter. A refused claim or a failed call
 * shows the server's message as a toast.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.Glide;
import com.dorsavex.m.app.client.api.response.ReceiveCouponResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

class ReceiveCouponCallback extends ApiCallback<ReceiveCouponResponse> {
    final CouponClickListener listener;

    ReceiveCouponCallback(CouponClickListener listener) {
        this.listener = listener;
    }

    @Override // com.dorsavex.m.app.client.facade.ApiCallback
    public void onSuccess(ReceiveCouponResponse response) {
        // A response with success false skips this branch and reaches the message toast below.
        if (response.success) {
            if (StringUtils.isEmpty(this.listener.imageAlertUrl)) {
                ToastUtils.show("领取成功");
            } else {
                ImageView imageView = new ImageView(this.listener.adapter.activity);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Glide.with(this.listener.adapter.activity).load(this.listener.imageAlertUrl).into(new CouponImageTarget(this));
            }
            CMSAdapter adapter = this.listener.adapter;
            // The coupon block is removed from the page only when the parent is a DelegateAdapter.
            // With any other parent the row stays after the claim.
            RecyclerView.Adapter parentAdapter = adapter.mergeAdapter;
            if (parentAdapter instanceof DelegateAdapter) {
                ((DelegateAdapter) parentAdapter).removeAdapter(adapter);
                return;
            }
            return;
        }
        ToastUtils.show(response.message);
    }

    @Override // com.dorsavex.m.app.client.facade.ApiCallback
    public void onFailure(SimpleMsg msg) {
        ToastUtils.show(msg.getMsg());
    }
}
