/*
 * A base dialog for share screens that turns results from the WeChat, QQ and Weibo share flows
 * into one outcome path. onCreate sets up the WeChat API, a receiver for "WXMsg" broadcasts, and
 * the Tencent instance with its UI listener; QQ and Weibo results arrive instead through
 * onActivityResult. Each result hides the loading indicator, may show a toast, calls
 * onShareSuccess, onShareFail or applyDefaultHeight, and closes the dialog 500 ms later. Those
 * methods pass the outcome to a ShareListener looked up by shareType, only for the three activity
 * share types. shareType, shareData and trackId are read here but never assigned in this class.
 */
package com.dorsavex.modules.share.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dorsavex.modules.share.activity.WBEntryActivity;
import com.dorsavex.modules.share.track.ShareTracker;
import com.milania.common.base.BaseDialogFragment;
import com.milania.common.sdk.qq.TencentAppIdProvider;
import com.milania.common.thirdparty.wechat.WXApiProvider;
import com.milania.common.share.platform.ShareHelper;
import com.milania.common.share.platform.ShareHelper.ShareListener;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ThreadUtils;

public abstract class ShareBaseFragment extends BaseDialogFragment {

    protected IWXAPI wxApi;
    protected BroadcastReceiver resultReceiver;
    protected Tencent tencent;
    protected IUiListener uiListener;
    /**
     * trackId is sent to ShareTracker, shareType picks the listener, and shareData is handed to
     * that listener's callbacks.
     */
    protected String trackId;
    protected String shareType;
    protected String shareData;

    private void initShareApi() {
        wxApi = WXApiProvider.getWxApi(getContext());
        // errCode 0 counts as success, -2 goes down the cancel path, and -1 or -3 count as
        // failure. An intent without errCode reads as -3 and so counts as failure. Any other code
        // gets no toast or callback, but the dialog still closes.
        resultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                hideLoading();
                final int errCode = intent.getIntExtra("errCode", -3);
                switch (errCode) {
                    case 0:
                        ToastUtils.show("分享成功");
                        onShareSuccess();
                        break;
                    case -2:
                        applyDefaultHeight();
                        break;
                    case -1:
                    case -3:
                        ToastUtils.show("分享失败");
                        onShareFail();
                        break;
                }

                dismissDelayed();
            }
        };
        final Context context = getContext();
        // If there is no Context yet, the receiver is not registered, so WeChat results never
        // reach this dialog.
        if (null != context) {
            // From API 33 a receiver registered at runtime must declare whether it is exported. On
            // older versions the receiver only accepts senders that hold the package-named
            // permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(resultReceiver, new IntentFilter("WXMsg"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(resultReceiver, new IntentFilter("WXMsg"), context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
        }
        tencent = Tencent.createInstance(TencentAppIdProvider.getAppId(getContext()), getContext(), "com.milania.module.shell.AppFileProvider");
        // Mirrors the broadcast receiver: complete counts as success, error counts as failure, and
        // both cancel and warning take the cancel path without a toast.
        uiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                hideLoading();
                ToastUtils.show("分享成功");
                onShareSuccess();
                dismissDelayed();
            }

            @Override
            public void onError(UiError uiError) {
                hideLoading();
                ToastUtils.show("分享失败");
                onShareFail();
                dismissDelayed();
            }

            @Override
            public void onCancel() {
                hideLoading();
                applyDefaultHeight();
                dismissDelayed();
            }

            @Override
            public void onWarning(int i) {
                hideLoading();
                applyDefaultHeight();
                dismissDelayed();
            }
        };
    }

    protected void trackShareResult(boolean hasPlatform) {
        ShareTracker.trackResult("Success", trackId, hasPlatform);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10103: QQ share result, 1000: Weibo share result
        if (requestCode == 10103) {
            // The Tencent SDK parses the result and calls back into uiListener, which does its own
            // hiding and dismissing.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        } else if (requestCode == 1000) {
            // An unrecognised Weibo result code counts as failure but shows no toast.
            hideLoading();
            if (resultCode == WBEntryActivity.RESULT_COMPLETE) {
                ToastUtils.show("分享成功");
                onShareSuccess();
            } else if (resultCode == WBEntryActivity.RESULT_ERROR) {
                ToastUtils.show("分享失败");
                onShareFail();
            } else if (resultCode == WBEntryActivity.RESULT_CANCEL) {
                applyDefaultHeight();
            } else {
                onShareFail();
            }
            dismissDelayed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the receiver and listener exist before any share result can arrive.
        initShareApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initShareApi during onCreate.
        unregisterReceiverSafely(resultReceiver);
    }

    /**
     * The cancel path: for the three activity share types it calls the registered listener's
     * onCancel with shareData on a background thread, then removes the listener so it fires at
     * most once. Any other shareType does nothing.
     */
    protected void applyDefaultHeight() {
        if ("SHARE_ACTIVITY".equals(shareType)
                || "SHARE_CODE_ACTIVITY".equals(shareType)
                || "SHARE_SINGLE_ACTIVITY".equals(shareType)) {
            ShareListener listener = ShareHelper.getListener(shareType);
            if (listener != null) {
                ThreadUtils.runOnBackground(() -> {
                    listener.onCancel(shareData);
                    ShareHelper.removeListener(shareType);
                });
            }
        }
    }

    /**
     * Same lookup as the cancel path, but calls onFail and then removes the listener.
     */
    protected void onShareFail() {
        if ("SHARE_ACTIVITY".equals(shareType)
                || "SHARE_CODE_ACTIVITY".equals(shareType)
                || "SHARE_SINGLE_ACTIVITY".equals(shareType)) {
            ShareListener listener = ShareHelper.getListener(shareType);
            if (listener != null) {
                ThreadUtils.runOnBackground(() -> {
                    listener.onFail(shareData);
                    ShareHelper.removeListener(shareType);
                });
            }
        }
    }

    /**
     * Calls onStart without removing the listener, so the later success, failure or cancel still
     * reaches it.
     */
    protected void notifyShareProgress() {
        if ("SHARE_ACTIVITY".equals(shareType)
                || "SHARE_CODE_ACTIVITY".equals(shareType)
                || "SHARE_SINGLE_ACTIVITY".equals(shareType)) {
            ShareListener listener = ShareHelper.getListener(shareType);
            if (listener != null) {
                ThreadUtils.runOnBackground(() -> {
                    listener.onStart(shareData);
                });
            }
        }
    }

    /**
     * Calls onSuccess on a background thread, then removes the listener.
     */
    protected void onShareSuccess() {
        if ("SHARE_ACTIVITY".equals(shareType)
                || "SHARE_CODE_ACTIVITY".equals(shareType)
                || "SHARE_SINGLE_ACTIVITY".equals(shareType)) {
            ShareListener listener = ShareHelper.getListener(shareType);
            if (listener != null) {
                ThreadUtils.runOnBackground(() -> {
                    listener.onSuccess(shareData);
                    ShareHelper.removeListener(shareType);
                });
            }
        }
    }

    /**
     * Every result path ends here. dismiss runs on the main thread 500 ms after the result.
     */
    protected void dismissDelayed() {
        ThreadUtils.getMain().postDelayed(this::dismiss, 500);
    }

    protected void trackShareSuccess() {
        ShareTracker.trackPage("Success", trackId);
    }

    protected void hideLoading() {
        // Skips dismissLoading once the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        dismissLoading();
    }

    /**
     * The loading indicator is hidden after 20000 ms even if no result arrives. The delayed hide
     * is never cancelled, so it also runs after a result has been handled.
     */
    protected void showLoadingWithTimeout() {
        showLoading("");
        ThreadUtils.getMain().postDelayed(this::hideLoading, 20000);
    }
}
