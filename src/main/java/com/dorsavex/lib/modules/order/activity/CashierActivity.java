/*
 * Shows the cashier screen for one order. On create it requests pay info for orderNum and amount,
 * then shows the payable amount, a payment deadline and guidance for large payments. The confirm
 * button requests a pay sign for the selected pay type and payAmount. Depending on which field the
 * response fills, it then launches Alipay on a worker thread or sends a WeChat pay request. The
 * Alipay result comes back as a message to PayResultHandler, which toasts the outcome. A shared
 * wait dialog is dismissed by a 20-second timeout if it is still open.
 */
package com.dorsavex.lib.modules.order.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dorsavex.lib.modules.order.R;
import com.dorsavex.lib.modules.order.api.OrderApi;
import com.dorsavex.lib.modules.order.widget.PaywayView;
import com.dorsavex.m.app.client.api.model.PayInfoResponse;
import com.dorsavex.m.app.client.api.model.PaySignResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.common.thread.MainThreadScheduler;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.pay.alipay.PayResult;
import com.milania.common.thirdparty.wechat.WXApiProvider;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CustomView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.AppTimes;
import com.milania.utils.ListUtils;
import com.milania.utils.ThreadUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class CashierActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by the autowired injector; getPayInfo receives orderNum and amount, and getPaySign
     * receives orderNum.
     */
    String orderNum;
    String amount;
    String productId;

    /**
     * Set only when getPayInfo succeeds with a response, so it is still null if confirm is tapped
     * before that callback.
     */
    String payAmount;

    /**
     * Created in initViews, on the thread running onCreate; it receives the Alipay result posted
     * from the worker thread.
     */
    private PayResultHandler handler;

    @BindView(R.id.wgt_back)
    YitIconTextView wgtBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.payWayView)
    PaywayView payWayView;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_limitTime)
    TextView tvLimitTime;
    @BindView(R.id.tv_decs)
    TextView tvDecs;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.loadingView)
    LoadingView loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier);
        // Binding must come before initViews and loadPayInfo, which both use the bound views.
        ButterKnife.bind(this);

        initViews();
        loadPayInfo();
        ToastUtils.show(baseActivity, amount);
    }

    @Override
    public String getLegacyPageName() {
        return null;
    }

    private void initViews() {
        handler = new PayResultHandler(CashierActivity.this);

        tvTitle.setText("选择支付方式");

        wgtBack.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }

    private void loadPayInfo() {
        OrderApi.getPayInfo(new ApiCallback<PayInfoResponse>() {
            @Override
            public void onStart() {
                // Links loadingView to rlContent before showing the loading state; the success
                // callback hides it and the failure callback shows the error message there.
                loadingView.setDataView(rlContent);
                loadingView.showLoading();
            }

            @Override
            public void onSuccess(PayInfoResponse response) {

                // A null response leaves the loading state showing and fills nothing.
                if (response != null) {
                    loadingView.hide();
                    payAmount = response.payAmount;
                    tvAmount.setText("¥" + payAmount);
                    // The deadline is now plus remainTime, both treated as milliseconds by Date.
                    // For example, remainTime "1800000" prints a time 30 minutes from now.
                    // Long.parseLong needs remainTime to be a decimal integer string.
                    tvLimitTime.setText("请在" + new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date(AppTimes.now() + Long.parseLong(response.remainTime))) + "前完成支付, 逾期将会自动取消订单。");
                    tvDecs.setText("如果进行大额支付，可选择：\n" + "\n" + "1.如果您有支付宝或微信钱包，可将款项先充入相应账户内，然后使用账户余额进行一次性大额支付。" + "\n" + "\n" + "2.再次“订单支付”选择多次支付。" + "\n" + "\n" + "3.进入“我的” - “待支付” 页面进行分次支付。");

                }

            }

            @Override
            public void onFailure(SimpleMsg msg) {
                loadingView.showError(msg.getMessage());
            }
        }, orderNum, amount);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wgt_back) {
            onBackPressed();

        } else if (id == R.id.tv_confirm) {
            // Passes the pay type chosen in payWayView on to getPaySign, together with orderNum
            // and payAmount.
            startPayment(payWayView.getPayType());
        }
    }


    private void startPayment(int payType) {
        OrderApi.getPaySign(new ApiCallback<PaySignResponse>() {
            @Override
            public void onStart() {
                // onFailure dismisses this dialog; the success branch does not dismiss it here.
                showLoading2("加载中");
            }

            @Override
            public void onSuccess(PaySignResponse response) {
                if (response != null) {
                    // alipayOrder takes precedence, and wechatParams is used only when alipayOrder
                    // is empty. When both are empty, an error dialog with code -1024 is shown.
                    if (!ListUtils.isEmpty(response.alipayOrder)) {
                        payByAlipay(response.alipayOrder);

                    } else if (!ListUtils.isEmpty(response.wechatParams)) {
                        try {
                            // wechatParams must be a JSON object string; if parsing fails, the
                            // exception is only printed and no payment starts.
                            payByWeChat(new JSONObject(response.wechatParams));

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    } else {
                        showErrorDialog(new SimpleMsg(-1024, "遇到问题，错误代码（-1770）"));
                    }
                }

            }

            @Override
            public void onFailure(SimpleMsg msg) {
                dismissDialog();
                showErrorDialog(msg);
            }
        }, payType, orderNum, payAmount);
    }

    /**
     * Holds the activity through a WeakReference, so a pending result message does not keep it
     * reachable; each toast is skipped once the activity is gone.
     */
    private static class PayResultHandler extends Handler {
        private WeakReference<CashierActivity> activityRef;

        private PayResultHandler(CashierActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            // payByAlipay sends only what 1; other codes are ignored.
            case 1:
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                CashierActivity activity = this.activityRef.get();
                // Status 9000 toasts success and 8000 toasts that the result is being confirmed.
                // 6001 shows nothing, and any other status, including null, toasts failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 判断resultStatus 为9000则代表支付成功
                    if (activity != null) {
                        ToastUtils.show(activity, "支付成功");
                    }

                } else if (TextUtils.equals(resultStatus, "8000")) {
                    if (activity != null) {
                        ToastUtils.show(activity, "支付结果确认中");
                    }

                } else if (!TextUtils.equals(resultStatus, "6001")) {
                    if (activity != null) {
                        ToastUtils.show(activity, "支付失败");
                    }
                }
                break;
            default:
                break;
            }
        }
    }

    private void payByAlipay(final String sign) {
        showWaitDialog("启动支付宝");
        // pay runs on a ThreadUtils worker rather than the main thread; its result string goes
        // back to handler as message what 1.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CashierActivity.this);
                //调用支付接口，获取支付结果
                String result = alipay.pay(sign, true);

                Message activity = new Message();
                activity.what = 1;
                activity.obj = result;
                handler.sendMessage(activity);
            }
        });
    }

    private void payByWeChat(JSONObject wxParam) {
        PayReq req = new PayReq();
        // With a null wxParam, the request keeps its default fields; optString returns an empty
        // string for any missing key.
        if (wxParam != null) {
            req.appId = wxParam.optString("appid");
            req.partnerId = wxParam.optString("partnerid");
            req.prepayId = wxParam.optString("prepayid");
            req.packageValue = wxParam.optString("package");
            req.nonceStr = wxParam.optString("noncestr");
            req.timeStamp = wxParam.optString("timestamp");
            req.sign = wxParam.optString("sign");
        }
        // The wait dialog and the request happen only when WeChat is installed; otherwise only a
        // toast is shown.
        if (WXApiProvider.get(context).isWXAppInstalled()) {
            showWaitDialog("启动微信");
            WXApiProvider.get(context).sendReq(req);
        } else {
            ToastUtils.show(baseActivity, "还未安装微信客户端");
        }
    }

    private void showErrorDialog(SimpleMsg msg) {
        // The code is kept as a string so the dialog text and the customer-service call both use
        // it, for example code -1024 shows as 错误代码（-1024）.
        final String code = String.valueOf(msg.getCode());
        String message = String.format("支付遇到问题，如需帮助，请联系客服。错误代码（%s）。", code);
        // Only when the service is enabled does the dialog get a contact button. Its label is 联系客服
        // for custom type 1 and the config's offline text otherwise; without the service, the
        // button text is empty and has no listener.
        if (WebConfigManager.getConfig().isServiceEnabled()) {
            this.showAlertDialog("提示", message, CustomView.getCustomType() == 1 ? "联系客服" : WebConfigManager.getConfig().getOfflineTextTwo(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils2.openCustomerService(v.getContext(), null, code);
                }
            }, "关闭", null);
        } else {
            this.showAlertDialog("提示", message, "", null, "关闭", null);
        }
    }

    private void showWaitDialog(String text) {
        this.showLoading2(text);
        // After 20000 ms, if the current dialog is still showing, a launch-problem toast appears
        // and the dialog is dismissed.
        MainThreadScheduler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentDialog != null && currentDialog.isShowing()) {
                    ToastUtils.show(baseActivity, "启动异常，请稍后重试！");
                    dismissDialog();
                }

            }
        }, 20000L);
    }
}
