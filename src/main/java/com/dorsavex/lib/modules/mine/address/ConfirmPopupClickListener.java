/*
 * Confirm button of the server popup: resends the order address change with skipPopup true, so the
 * popup is not shown again.
 */
package com.dorsavex.lib.modules.mine.address;

import android.view.View;

/**
 * 确定弹窗按钮
 */
class ConfirmPopupClickListener implements View.OnClickListener {
    final ModifyAddressCallback callback;

    ConfirmPopupClickListener(ModifyAddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.modifyOrderAddress(callback.activity.orderNum, callback.addressId, true);
    }
}
