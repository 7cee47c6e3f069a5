/*
 * A headless fragment that runs one payment for its host activity. requestPay asks the server for
 * payment parameters through PaymentApi.createPay and shows a loading dialog when the call starts.
 * It then either runs the Alipay PayTask on a background thread and hands the result to PayHandler
 * on the main thread, or sends a WeChat PayReq whose result comes back as a "WXPay" broadcast to
 * WxPayResultReceiver. A 20-second main-thread timeout clears the dialog if no result arrives, and
 * both result paths cancel it. The trade number is kept in saved state so a recreated fragment can
 * ask the server whether that order was paid.
 */
package com.dorsavex.lib.browser.modules.x5web.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dorsavex.lib.browser.modules.x5web.R;
import com.dorsavex.lib.browser.modules.x5web.api.PaymentApi;
import com.dorsavex.lib.browser.modules.x5web.helper.OrderListOpener;
import com.dorsavex.lib.browser.modules.x5web.helper.PayBridge;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_PAYMENT_PayParams;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.event.ChangeHomeTabEvent;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.pay.alipay.PayResult;
import com.milania.common.thirdparty.wechat.WXApiProvider;
import com.milania.utils.ActivityUtils2;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CustomView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PayFragment extends Fragment {
    /**
     * Assigned in both onAttach and onCreate by casting getActivity(), so the host must be a
     * BaseActivity. Every toast, dialog and SDK call here goes through it.
     */
    private BaseActivity activity;
    private PayHandler handler;
    private WxPayResultReceiver receiver;
    /**
     * Only payWithWechat sets this, and only WxPayResultReceiver reads it; the Alipay path carries
     * its callback inside the handler message instead.
     */
    private PayBridge.PayCallback payCallback;
    private Dialog loadingDialog;
    /**
     * Set from each server response in requestPay. It is written to saved state and reported on
     * WeChat success.
     */
    private String outTradeNo;

    // 20 秒内支付未启动则提示异常
    private void startTimeout() {
        // Removing the pending runnable before posting restarts the 20-second count on a repeat
        // call instead of queuing a second timeout.
        ThreadUtils.getMain().removeCallbacks(timeoutRunnable);
        ThreadUtils.getMain().postDelayed(timeoutRunnable, 20_000);
    }
    /**
     * Cancelled in onDestroy, in PayHandler and in WxPayResultReceiver, so it fires only when no
     * result came back in time.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Acts only while the loading dialog is showing; otherwise the timeout does
            // nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                ToastUtils.show(activity, "启动异常，请稍后重试！");
                dismissLoading();
            }
        }
    };

    private void dismissLoading() {
        // If the activity is already destroyed this returns before clearing the field, so the old
        // reference stays set.
        if (activity.isDestroyed()) return;

        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // Nulling the field turns a later timeoutRunnable run into a no-op, because it checks
        // loadingDialog first.
        loadingDialog = null;
    }

    private void showLoading() {
        if (activity.isDestroyed()) return;
        if (activity.isFinishing()) return;

        // Any earlier dialog is closed first so that only one dialog is ever tracked in the field.
        dismissLoading();
        Dialog loadingDialog = new Dialog(activity, R.style.dialog_nobg);
        loadingDialog.setContentView(R.layout.layout_loading);
        // Non-cancelable, so the user cannot dismiss it with back while the request or pay app is
        // starting.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (BaseActivity)getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance survives configuration changes without a new onCreate. The
        // saved-state branch below therefore runs only when the fragment is rebuilt from a saved
        // Bundle.
        setRetainInstance(true);
        activity = (BaseActivity)getActivity();
        handler = new PayHandler(this);
        if (savedInstanceState != null) {
            String outTradeNo = savedInstanceState.getString("out_trade_no");
            // Restores the last trade number and asks the server whether it was paid; a null or
            // empty value makes checkPayResult return at once.
            checkPayResult(outTradeNo);
        }
        // Registered on the application context with a non-exported "WXPay" filter. It must stay
        // paired with the unregister in onDestroy.
        activity.getApplicationContext().registerReceiver(receiver = new WxPayResultReceiver(), new IntentFilter("WXPay"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timeout so it cannot show a toast after the fragment is gone.
        ThreadUtils.getMain().removeCallbacks(timeoutRunnable);
        activity.getApplicationContext().unregisterReceiver(receiver);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Coming back from the pay app resumes the fragment, which closes the dialog. A pending
        // timeout then finds loadingDialog null and does nothing.
        dismissLoading();
        FragmentTrackHelper.trackFragmentResume(this);
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null if no payment was requested; that case is skipped on restore.
        outState.putString("out_trade_no", outTradeNo);
    }

    static void returnToHome(BaseActivity xActivity) {
        PayFragment.navigateToHome(xActivity);
    }

    private static void navigateToHome(BaseActivity xActivity) {
        // Always selects home tab 0. A new page is opened only when the current activity's simple
        // class name does not contain "HomeActivity".
        EventBus.getDefault().post(new ChangeHomeTabEvent(0));
        if (xActivity.getClass().getSimpleName().contains("HomeActivity")) {

        }
        else {
            Navigator.create("https://h5app.shop.example/index.html", new String[0]).open(xActivity, true);
        }
    }


    private void checkPayResult(String outTradeNo) {
        // Null or empty trade numbers trigger no server query.
        if (StringUtils.isEmpty(outTradeNo)) return;

        PaymentApi.queryPaid(outTradeNo, new ApiCallback2<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp resp) {
                // Only a true result shows the dialog. A false result or a failed query shows
                // nothing, since only onSuccess is overridden.
                if (resp.value) {
                    activity.showConfirmDialog("提示", "您的订单已支付成功", "查看订单", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            OrderListOpener.open(activity, 0);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "返回首页", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            returnToHome(activity);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        });
    }

    public void requestPay(String orderNo, String payStrategyId, String payInfo, String returnUrl, PayBridge.PayCallback payCallback) {
        // The callback's onStart shows the loading dialog, onError shows the error dialog, and
        // onSuccess chooses the pay channel.
        PaymentApi.createPay(orderNo, payStrategyId, payInfo, returnUrl, new ApiCallback2<Api_PAYMENT_PayParams>() {
            @Override
            public void onSuccess(Api_PAYMENT_PayParams resp) {
                try {
                    // Stored before the channel is chosen, so saved state and the WeChat success
                    // callback both see this order.
                    outTradeNo = resp.outTradeNo;
                    // When both alipayUrl and weipayBody are present, the Alipay path wins.
                    if (!StringUtils.isEmpty(resp.alipayUrl)) {
                        payWithAlipay(resp.alipayUrl, resp.outTradeNo, payCallback);
                        return;
                    }
                    if (!StringUtils.isEmpty(resp.weipayBody)) {
                        // A malformed body throws here; the exception is swallowed and control
                        // falls through to the generic error below.
                        JSONObject strWeipayBody = new JSONObject(resp.weipayBody);
                        payWithWechat(strWeipayBody, payCallback);
                        return;
                    }
                } catch (Exception ignored) {
                }
                // Reached when neither channel field is set or when parsing failed. Either way the
                // user sees error code -1024.
                showPayError(new SimpleMsg(-1024, "网络异常，请尝试切换 WIFI 或 流量"));

            }
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onError(SimpleMsg msg) {
                showPayError(msg);
            }
        });
    }

    private void showPayError(SimpleMsg msg) {
        dismissLoading();

        // The shown code is the message type. For example, the fallback above gives "-1024" inside
        // the formatted text, and the same string is passed to the chat screen.
        String s = String.valueOf(msg.getType());
        String message = String.format("支付遇到问题，如需帮助，请联系客服。错误代码（%s）。", s);
        // When the host is not a BaseActivity, only the dialog dismissal above happens.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity)getActivity();
            if (WebConfigManager.getConfig().isOnlineServiceEnabled()) {
                // The first button's label depends on CustomView.getCustomType(): type 1 uses a
                // fixed label, any other value uses the configured offline text.
                activity.showConfirmDialog("提示", message, CustomView.getCustomType() == 1 ? "联系客服" : WebConfigManager.getConfig().getOfflineTextTwo(), new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ActivityUtils2.openChat(v.getContext(), null, s);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, "关闭", null);
            }
            else {
                // With online service off, the first button gets an empty label and no listener,
                // and only "关闭" acts.
                activity.showConfirmDialog("提示", message, "", null, "关闭", null);
            }
        }
    }


    private void payWithAlipay(final String alipayUrl, String outTradeNo, PayBridge.PayCallback payCallback) {
        // The loading dialog from onStart is still showing, so the timeout can close it if the pay
        // call never returns.
        startTimeout();

        // PayTask.pay blocks until the Alipay flow returns, so it runs off the main thread via
        // ThreadUtils.execute.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(alipayUrl, true);

                Message msg = new Message();
                // what 1 is the only code PayHandler acts on. The map carries the raw result, the
                // trade number and the callback back to the main thread.
                msg.what = 1;
                HashMap<String, Object> map = new HashMap<>();
                map.put("result", result);
                map.put("outTradeNo", outTradeNo);
                map.put("payCallback", payCallback);
                msg.obj = map;
                handler.sendMessage(msg);
            }
        });
    }

    private void payWithWechat(JSONObject weipayBody, PayBridge.PayCallback payCallback) {
        PayReq req = new PayReq();

        // optString returns an empty string for a missing key, so an incomplete body still builds
        // a request with blank fields.
        if (weipayBody != null) {
            req.appId = weipayBody.optString("appid");
            req.partnerId = weipayBody.optString("partnerid");
            req.prepayId = weipayBody.optString("prepayid");
            req.packageValue = weipayBody.optString("package");
            req.nonceStr = weipayBody.optString("noncestr");
            req.timeStamp = weipayBody.optString("timestamp");
            req.sign = weipayBody.optString("sign");
        }

        if (WXApiProvider.get(activity).isWXAppInstalled()) {
            // The timeout and the stored callback are set only when the WeChat app is installed;
            // otherwise the user gets just the toast.
            startTimeout();
            WXApiProvider.get(activity).sendReq(req);
            // The receiver reads this field when the broadcast arrives, so each new WeChat payment
            // replaces the previous callback.
            this.payCallback = payCallback;
        }
        else {
            ToastUtils.show(activity, "还未安装微信客户端");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Static with a weak reference, so a queued message does not keep a destroyed fragment alive.
     * It is created in onCreate on the main thread and so runs on the main looper.
     */
    private static class PayHandler extends Handler {
        private WeakReference<PayFragment> fragmentRef;

        private PayHandler(PayFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            
            if (msg.what == 1) {
                PayFragment fragment = fragmentRef.get();
                // If the fragment was collected, the result is dropped without a toast or
                // callback.
                if (fragment != null) {
                    fragment.dismissLoading();
                    ThreadUtils.getMain().removeCallbacks(fragment.timeoutRunnable);

                    // The unchecked cast relies on the exact map layout built in payWithAlipay.
                    Map<String, Object> map = (Map<String, Object>)msg.obj;
                    String result = (String)map.get("result");
                    String outTradeNo = (String)map.get("outTradeNo");
                    PayBridge.PayCallback payCallback = (PayBridge.PayCallback)map.get("payCallback");

                    PayResult payResult = new PayResult(result);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        ToastUtils.showPayResult("支付成功");
                        if (payCallback != null) {
                            // Success reports "1" with the trade number; failure reports only "0".
                            // The 8000 and 6001 cases call nothing.
                            payCallback.onResult("1", outTradeNo);
                        }


                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.showPayResult("支付结果确认中");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // "6001"代表用户中途取消
                        } else {
                            // 其他值判断为支付失败
                            ToastUtils.showPayResult("支付失败");
                            if (payCallback != null) {
                                payCallback.onResult("0");
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * An inner class, so it reads the fragment's payCallback, outTradeNo and activity directly.
     */
    private class WxPayResultReceiver extends SafetyBroadcastReceiver {
        @Override
        public void handleReceive(Context context, Intent intent) {
            dismissLoading();
            ThreadUtils.getMain().removeCallbacks(timeoutRunnable);

            // A missing extra defaults to -3 and is handled like the unknown-error case.
            int errCode = intent.getIntExtra("errCode", -3);
            // Codes other than 0, -1 and -3 give no toast and no callback; only the dialog and
            // timeout cleanup above runs.
            switch (errCode) {
                case 0:
                    ToastUtils.show(activity, "支付成功");
                    if (payCallback != null) {
                        payCallback.onResult("1", outTradeNo);
                    }
                    break;
                case -1:
                    ToastUtils.show(activity, "支付异常");
                    if (payCallback != null) {
                        payCallback.onResult("0");
                    }
                    break;

                case -3:
                    ToastUtils.show(activity, "未知异常");
                    if (payCallback != null) {
                        payCallback.onResult("0");
                    }
                    break;
            }
        }
    }

}
