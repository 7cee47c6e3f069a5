/*
 * Gives Weex JavaScript access to notification settings, progress and confirm dialogs, and toasts.
 * The dialog methods act only when the Weex instance's context is a BaseActivity, and do nothing
 * otherwise. showSimpleAlertDialog wraps the JS ok and cancel callbacks in ConfirmClickListener
 * and CancelClickListener. Their clicks pass through ClickAspect before the callbacks are invoked
 * with null.
 */
package com.dorsavex.module.weex.module;

import android.view.View;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.KeyValueStore;
import com.milania.utils.notification.NotificationPermission;
import com.milania.utils.notification.NotificationUtils;

public class WXNotificationModule extends WXModule {

    @JSMethod(uiThread = true)
    public void hasShowNotification(final JSCallback callback) {
        // The flag key is NotificationUtils' key for this context followed by isshowMsgMind. A
        // flag that was never stored reads as true.
        callback.invoke(KeyValueStore.getBoolean(NotificationUtils.getKey(mWXSDKInstance.getContext()) + "isshowMsgMind", true));
    }

    @JSMethod(uiThread = true)
    public void hideProgressDialog() {
        // Pairs with showProgressDialog and dismisses the dialogs on the same activity.
        if (mWXSDKInstance.getContext() instanceof BaseActivity) {
            ((BaseActivity) mWXSDKInstance.getContext()).dismissDialogs();
        }
    }

    @JSMethod(uiThread = true)
    public void isNotifyEnable(final JSCallback callback) {
        boolean isEnable = NotificationPermission.isEnabled(mWXSDKInstance.getContext());
        callback.invoke(isEnable);
    }

    @JSMethod(uiThread = true)
    public void showNotificationSettingActivity() {
        NotificationPermission.openSettings(mWXSDKInstance.getContext());
    }

    @JSMethod(uiThread = true)
    public void showProgressDialog() {
        // Shows the activity's loading view with empty text.
        if (mWXSDKInstance.getContext() instanceof BaseActivity) {
            ((BaseActivity) mWXSDKInstance.getContext()).showLoadingWithText("");
        }
    }

    @JSMethod(uiThread = true)
    public void showSimpleAlertDialog(String title, String msg, String okText, final JSCallback ok, String cancelText, final JSCallback cancel) {
        if (mWXSDKInstance.getContext() instanceof BaseActivity) {
            // A null JS callback becomes a null listener, so null is passed for that button's
            // click handler.
            View.OnClickListener okClick = ok == null ? null : new ConfirmClickListener(this, ok);
            View.OnClickListener cancelClick = cancel == null ? null : new CancelClickListener(this, cancel);
            ((BaseActivity) mWXSDKInstance.getContext()).showConfirmDialog(title, msg, okText, okClick, cancelText, cancelClick);
        }
    }

    @JSMethod(uiThread = true)
    public void toast(String msg) {
        ToastUtils.show(msg);
    }
}
