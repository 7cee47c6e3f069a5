/*
 * Gates the app behind a slider verification screen. prepareSafety initialises the verification
 * SDK and arms a static flag, and startSafetyActivity consumes that flag so only one navigation
 * happens until onDestroy re-arms it. On creation the activity shows the slider. A slider result
 * of 1 is checked on the server by verifySliderSession on a background task, and a passing answer
 * closes the screen two seconds later. The static adShowing flag reports whether an instance
 * currently exists, and the back key is swallowed so the screen cannot be left that way.
 */
package com.milania.module.shell;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.verificationsdk.ui.IActivityCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.RiskControlData_VerifySliderCode;
import com.dorsavex.m.app.client.api.resp.Api_RISKCONTROLDATA_RiskSliderCodeRequestEntity;
import com.dorsavex.m.app.client.api.resp.Api_RISKCONTROLDATA_RiskSliderCodeResultEntity;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.jaqsdk.JaqSdkHelper;
import com.milania.common.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.utils.LogUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.Map;

public class SafetyActivity extends BaseActivity {
    /**
     * Set by prepareSafety and onDestroy and cleared when a navigation is launched, so repeated
     * calls cannot open several verification screens.
     */
    private static boolean startAllowed;
    /**
     * True from an instance's onCreate until its onDestroy.
     */
    private static boolean adShowing;

    private TextView messageView;
    public static boolean isAdShowing() {
        return adShowing;
    }

    /**
     * Runs the server check through ApiClient.executeAsync and delivers its Boolean or failure to
     * the callback.
     */
    private static void verifySliderAsync(final Map<String, String> map, ApiCallback<Boolean> callback) {
        ApiClient.executeAsync(new ApiTask<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return verifySliderSession(map);
            }
        }, callback);
    }

    /**
     * 初始化阿里验证 SDK
     */
    public static void prepareSafety(Context context) {
        JaqSdkHelper.init(context);
        startAllowed = true;
    }

    /**
     * 进入安全验证页
     */
    public static void startSafetyActivity(Context context) {
        // Does nothing if prepareSafety was never called, or while a launched screen has not yet
        // been destroyed.
        if (startAllowed) {
            startAllowed = false;

            LogUtils.info("yt_msg", "startSafetyActivity:启动");
            Navigator.build("https://h5app.store.example/apponly_safety.html", new String[0]).navigate(context);
        }
    }

    void startVerification() {
        // Called on creation and again on each tap of the message view, so the user can retry
        // after a failure or a cancel.
        JaqSdkHelper.showSlider(activity, new IActivityCallback() {
            @Override
            public void onNotifyBackPressed() {
                messageView.setText("重新启动滑块验证码");
            }

            @Override
            public void onResult(int resultCode, Map<String, String> map) {
                // Code 1 forwards the SDK map to the server. Code 0 shows the SDK's errorMsg and
                // errorCode, for example "msg(12)". Any other code shows a generic error.
                if (resultCode == 1) {
                    verifySliderAsync(map, new ApiCallback<Boolean>() {
                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // A false answer leaves the message and its retry listener unchanged.
                            if (aBoolean) {
                                messageView.setText("正在检测，请稍等...");
                                // Removing the listener stops a tap from restarting the slider
                                // during the two-second wait before finish.
                                messageView.setOnClickListener(null);

                                ThreadUtils.getMain().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            }
                        }

                        @Override
                        public void onFailure(SimpleMsg e) {
                            messageView.setText(e.getMessage());
                        }
                    });
                } else if (resultCode == 0) {
                    String error = map.get("errorMsg") + "(" + map.get("errorCode") + ")";
                    messageView.setText(error);

                    LogUtils.error("VerifyActivity", new RuntimeException(error));
                } else {
                    messageView.setText("未知错误");
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 记录安全验证页已显示
        LogUtils.info("yt_msg", "showAdActivity1：" + isAdShowing());
        // Set after logging, so the log shows the flag's value from before this instance.
        adShowing = true;
        setContentView(R.layout.activity_safety);

        messageView = findViewById(R.id.tv_safety_text);
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                startVerification();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        startVerification();
    }

    @Override
    public void onDestroy() {
        // Re-arms startSafetyActivity so a later check can open the screen again.
        startAllowed = true;
        adShowing = false;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the down event of the back key, showing a toast instead of leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                ToastUtils.show(activity, "安全验证未通过不能使用app");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Calls ApiClient.execute directly and is reached only from the task in verifySliderAsync.
     */
    private static boolean verifySliderSession(Map<String, String> session) throws Exception {
        String sessionID = session.get("sessionID");
        // When the sessionID key is absent or empty, the value of whichever entry the map iterates
        // first is used. An empty map leaves it unchanged.
        if (StringUtils.isEmpty(sessionID)) {
            // 没有 sessionID 时取第一个值
            for (Map.Entry<String, String> entry : session.entrySet()) {
                sessionID = entry.getValue();
                break;
            }
        }
        Api_RISKCONTROLDATA_RiskSliderCodeRequestEntity param = new Api_RISKCONTROLDATA_RiskSliderCodeRequestEntity();
        param.verifySessionId = sessionID;

        ApiRequest<Api_RISKCONTROLDATA_RiskSliderCodeResultEntity> apiReq = new RiskControlData_VerifySliderCode(param);
        ApiClient.execute(apiReq);
        // On return code 0 the response's passValidation decides the result. Otherwise the error
        // is passed to ApiClient.handleError and, if that returns, false is returned.
        if (apiReq.getReturnCode() == 0) {
            return apiReq.getResponse().passValidation;
        } else {
            ApiClient.handleError(new SimpleMsg(apiReq.getReturnCode(), apiReq.getReturnMessage()));
        }
        return false;
    }


}
