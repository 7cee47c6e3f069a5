/*
 * Handles the server reply to an order address change and decides whether the screen closes, asks
 * the user again or reports an error. It keeps the activity and the request arguments so that
 * ConfirmPopupClickListener can resend the same change.
 */
package com.dorsavex.lib.modules.mine.address;

import android.text.TextUtils;

import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ModifyOrderAddressResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;

/**
 * 修改地址返回
 */
class ModifyAddressCallback extends ApiCallback<Api_ORDERS_ModifyOrderAddressResponse> {
    final AddressListActivity activity;
    final long addressId;
    /**
     * False on the first attempt. True after the user accepts the server popup, which stops that
     * popup from being shown a second time.
     */
    final boolean skipPopup;

    ModifyAddressCallback(AddressListActivity activity, long addressId, boolean skipPopup) {
        this.activity = activity;
        this.addressId = addressId;
        this.skipPopup = skipPopup;
    }

    @Override
    public void onSuccess(Api_ORDERS_ModifyOrderAddressResponse info) {
        if (info.isSuccess && (info.popupInfo == null || !info.popupInfo.isPopup)) {
            activity.finishWithResult("checked", addressId);
            ToastUtils.showText("地址已成功修改~");
            // A non-zero rmaId means the change produced an after-sale record, so its success page
            // is opened before the activity finishes.
            if (info.rmaInfo != null && info.rmaInfo.rmaId != 0) {
                RouteRequest request = Navigator.build("/r/afterSale/applySuccessful", new String[0]);
                request.putParam("createdTime", info.rmaInfo.createdTime);
                request.putParam("rmaNumber", info.rmaInfo.rmaNumber);
                request.putParam("rmaTypeTxt", info.rmaInfo.rmaType);
                request.putParam("", info.rmaInfo.rmaId + "");
                request.putParam("from", "change_address");
                request.navigate(activity);
            }
            activity.finish();
            return;
        }

        // A popup on the first attempt becomes a confirm dialog. Every other outcome, including a
        // failed reply or a popup after skipPopup was set, ends in a toast with the server's error
        // message when there is one.
        if (info.popupInfo != null && info.popupInfo.isPopup && !skipPopup) {
            activity.showConfirmDialog(info.popupInfo.title, info.popupInfo.content, "",
                    new ConfirmPopupClickListener(this), "", null);
            return;
        }

        if (!TextUtils.isEmpty(info.errorMessage)) {
            ToastUtils.showText(info.errorMessage);
        } else {
            ToastUtils.showText("");
        }
    }

    @Override
    public void onFailure(SimpleMsg msg) {
        ToastUtils.showSimpleMsg(msg);
    }
}
