/*
 * Resumes a coupon claim after login. A failed login does nothing, while a successful one runs
 * `receiveCoupon` for the tapped coupon through `runOnUiThread`, since that method shows dialogs
 * and toasts.
 */
package com.dorsavex.module.food.modules.menu.adapter;

import com.milania.common.login.LoginCallbackManager;

// receives the coupon once login succeeds
class CouponLoginCallback implements LoginCallbackManager.LoginCallback {

    final CouponClickListener clickListener;

    CouponLoginCallback(CouponClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLoginResult(boolean success) {
        if (success) {
            clickListener.adapter.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    clickListener.adapter.receiveCoupon(clickListener.item);
                }
            });
        }
    }
}
