/*
 * Runs a transparent activity that waits for a share outcome from one of three paths and passes it
 * on to a registered caller. The paths are the "WXMsg" broadcast carrying errCode, the IUiListener
 * fed by Tencent.onActivityResultData, and request code 1000 results compared with WBEntryActivity
 * codes. Each outcome dismisses pending dialogs, then picks handleSuccess, handleWarning or
 * releaseFixedOrientation, then finishes after a delay. Those handlers set resultHandled, which
 * onRestart reads to close a screen that got no result. They also notify the ShareHelper listener
 * stored under callbackKey on the main thread. onCreate must call initShareSdks before any result
 * arrives, and onDestroy unregisters the receiver it registered.
 */
package com.dorsavex.modules.share.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dorsavex.modules.share.track.ShareTracker;
import com.milania.common.base.TransparentActivity;
import com.milania.common.sdk.qq.TencentAppIdProvider;
import com.milania.common.thirdparty.wechat.WXApiProvider;
import com.milania.common.share.platform.ShareHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.ActivityUtils;

public abstract class ShareBaseActivity extends TransparentActivity {
    protected BroadcastReceiver shareReceiver;
    protected IUiListener uiListener;
    protected IWXAPI wxApi;
    protected Tencent tencent;
    protected String shareId;
    protected String callbackKey;
    protected String callbackData;
    /**
     * Set to true only by the three outcome handlers; handleStart leaves it false, so onRestart
     * can still close the screen after a start notice.
     */
    boolean resultHandled = false;
    private void initShareSdks() {
        wxApi = WXApiProvider.createWXApi(this);
        shareReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                dismissPendingShare();
                // A broadcast without errCode falls back to ERR_SENT_FAILED, so it shows the
                // failure toast and calls handleWarning.
                int errorCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_SENT_FAILED);
                switch (errorCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        ToastUtils.showToast("分享成功");
                        handleSuccess();
                        break;

                    // A user cancel shows no toast and tells the caller onCancel, not onFail.
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        releaseFixedOrientation();
                        break;

                    case BaseResp.ErrCode.ERR_COMM:
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                        ToastUtils.showToast("分享失败");
                        handleWarning();
                        break;

                    // Any other error code counts as failure but shows no toast.
                    default:
                        handleWarning();
                        break;
                }
                // Every branch closes the activity 500 ms later.
                finishDelayed();
            }

        };
        // From API 33 the receiver is flagged not exported; below that, senders must hold the
        // package-scoped permission named in the string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(shareReceiver, new IntentFilter("WXMsg"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(shareReceiver, new IntentFilter("WXMsg"), getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // The third argument is the FileProvider authority the SDK uses when it shares files.
        tencent = Tencent.createInstance(TencentAppIdProvider.getAppId(this), this, "com.milania.module.shell.AppFileProvider");
        uiListener = new IUiListener() {
            @Override
            public void onCancel() {
                dismissPendingShare();
                releaseFixedOrientation();
                finishDelayed();
            }

            @Override
            public void onComplete(Object response) {
                dismissPendingShare();
                ToastUtils.showToast("分享成功");
                handleSuccess();
                finishDelayed();
            }

            @Override
            public void onError(UiError error) {
                dismissPendingShare();
                ToastUtils.showToast("分享失败");
                handleWarning();
                finishDelayed();
            }

            // A warning code is treated like a cancel, so the caller gets onCancel.
            @Override
            public void onWarning(int code) {
                dismissPendingShare();
                releaseFixedOrientation();
                finishDelayed();
            }

        };
    }

    /**
     * The 20-second timeout only hides the dialogs; it does not report a result or finish the
     * activity.
     */
    protected void startShareWait() {
        showLoadingWithText("");
        //增加超时处理
        ThreadUtils.getMain().postDelayed(this::dismissPendingShare, 20000L);
    }

    protected void trackShareResult(boolean success) {
        ShareTracker.trackResult("Success", shareId, success);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ results go to uiListener, which does its own dismiss, notify and finish.
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_QQ_SHARE) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        } else if (requestCode == 1000) {
            dismissPendingShare();
            if (resultCode == WBEntryActivity.RESULT_COMPLETE) {
                ToastUtils.showToast("分享成功");
                handleSuccess();
            } else if (resultCode == WBEntryActivity.RESULT_ERROR) {

                ToastUtils.showToast("分享失败");
                handleWarning();
            } else if (resultCode == WBEntryActivity.RESULT_CANCEL) {
                releaseFixedOrientation();
            } else {
                // An unrecognised resultCode is reported as failure without a toast.
                handleWarning();
            }
            finishDelayed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dim amount of 0 keeps this transparent window from darkening the screen behind it.
        getWindow().setDimAmount(0);
        initShareSdks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initShareSdks.
        unregisterReceiver(shareReceiver);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //重启后若仍未收到分享结果则关闭
        ThreadUtils.getMain().postDelayed(() -> {
            if (!resultHandled && ActivityUtils.isAlive(activityRef)) {
                finish();
            }

        }, 500L);

    }

    /**
     * Reports a cancel: it marks the result as handled and sends onCancel.
     */
    protected void releaseFixedOrientation() {
        resultHandled = true;
        // Only these three callbackKey values get a callback. A null or other key only sets the
        // flag, because equals returns false.
        if ("SHARE_ACTIVITY".equals(callbackKey) || "SHARE_CODE_ACTIVITY".equals(callbackKey) || "SHARE_SINGLE_ACTIVITY".equals(callbackKey)) {
            ShareHelper.ShareListener listener = ShareHelper.getListener(callbackKey);
            if (listener != null) {
                ThreadUtils.runOnMain(() -> {
                    listener.onCancel(callbackData);
                    // The listener is removed only after it has been notified, inside the same
                    // main-thread task, so it fires once.
                    ShareHelper.removeListener(callbackKey);
                });
            }
        }
    }

    protected void handleWarning() {
        resultHandled = true;
        if ("SHARE_ACTIVITY".equals(callbackKey) || "SHARE_CODE_ACTIVITY".equals(callbackKey) || "SHARE_SINGLE_ACTIVITY".equals(callbackKey)) {
            ShareHelper.ShareListener listener = ShareHelper.getListener(callbackKey);
            if (listener != null) {
                ThreadUtils.runOnMain(() -> {
                    listener.onFail(callbackData);
                    ShareHelper.removeListener(callbackKey);
                });
            }
        }
    }

    // 通知调用者，但保留已注册的监听
    protected void handleStart() {
        // Does not set resultHandled and keeps the listener, because a final outcome is still
        // expected.
        if ("SHARE_ACTIVITY".equals(callbackKey) || "SHARE_CODE_ACTIVITY".equals(callbackKey) || "SHARE_SINGLE_ACTIVITY".equals(callbackKey)) {
            ShareHelper.ShareListener listener = ShareHelper.getListener(callbackKey);
            if (listener != null) {
                ThreadUtils.runOnMain(() -> listener.onStart(callbackData));
            }
        }
    }

    protected void handleSuccess() {
        resultHandled = true;
        if ("SHARE_ACTIVITY".equals(callbackKey) || "SHARE_CODE_ACTIVITY".equals(callbackKey) || "SHARE_SINGLE_ACTIVITY".equals(callbackKey)) {
            ShareHelper.ShareListener listener = ShareHelper.getListener(callbackKey);
            if (listener != null) {
                ThreadUtils.runOnMain(() -> {
                    listener.onSuccess(callbackData);
                    ShareHelper.removeListener(callbackKey);
                });
            }
        }

    }

    protected void finishDelayed() {
        // The 500 ms delay gives the toast and the posted listener calls time to run before
        // finish.
        ThreadUtils.getMain().postDelayed(this::finish, 500L);
    }

    protected void trackShareResultPage() {
        ShareTracker.trackPage("Success", shareId);
    }

    protected void dismissPendingShare() {
        // Does nothing when activityRef is null; otherwise dismissDialogs runs one second later.
        if (activityRef == null)
            return;
        ThreadUtils.getMain().postDelayed(this::dismissDialogs, 1000L);
    }
}
