/*
 * Shows a verification screen that holds the user until a server accepts the SDK result.
 * allowLaunch initialises the SDK and opens a one-shot static gate. launch closes the gate and
 * navigates to the verification page, and onDestroy reopens it. onCreate marks the screen visible
 * and starts verification, tapping the text restarts it, and a true server answer finishes the
 * activity after a short delay.
 */
package com.milania.common.modules.safety;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.verificationsdk.ui.IActivityCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.jaqsdk.JaqSdkManager;
import com.milania.common.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.common.thread.MainThreadScheduler;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.LogUtils;

import java.util.Map;

public class SafetyActivity extends BaseActivity {
    /**
     * Closed by launch and reopened by onDestroy, so a second launch before the screen is
     * destroyed does nothing.
     */
    private static boolean LAUNCH_ENABLED = false;
    /**
     * True from onCreate to onDestroy; exposed through subscribeScreenShot.
     */
    private static boolean isVisible = false;

    /**
     * Must precede launch, which does nothing while the gate is closed.
     */
    public static void allowLaunch(Context context) {
        JaqSdkManager.init(context);
        LAUNCH_ENABLED = true;
    }

    public static boolean subscribeScreenShot() {
        return isVisible;
    }

    public static void launch(Context context) {
        if (LAUNCH_ENABLED) {
            LAUNCH_ENABLED = false;
            LogUtils.log("startSafetyActivity:启动");
            Navigator2.build("https://h5app.storefront.example/apponly_safety.html").navigate(context);
        }
    }

    private TextView safetyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged before this instance sets the flag.
        LogUtils.log("showAdActivity1：" + subscribeScreenShot());
        isVisible = true;
        setContentView(R.layout.activity_safety);
        safetyText = findViewById(R.id.tv_safety_text);
        safetyText.setOnClickListener(new SafetyActivityClickListener(this));
        startVerification();
    }

    @Override
    public void onDestroy() {
        LAUNCH_ENABLED = true;
        isVisible = false;
        super.onDestroy();
    }

    void startVerification() {
        JaqSdkManager.startVerification(mContext, new IActivityCallback() {
            @Override
            public void onResult(int resultCode, Map<String, String> msg) {
                // Code 1 sends the SDK's message map to the server; code 0 shows its errorMsg and
                // errorCode; any other code shows a fixed text.
                if (resultCode == 1) {
                    SafetyApi.submitVerifyResult(msg, new ApiCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            // A false answer changes nothing, so the text stays clickable for
                            // another attempt.
                            if (result) {
                                safetyText.setText("正在检测，请稍等...");
                                // No retry is possible during the 2000 ms wait before finish.
                                safetyText.setOnClickListener(null);
                                MainThreadScheduler.getInstance().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            }
                        }

                        @Override
                        public void onFailure(SimpleMsg simpleMsg) {
                            safetyText.setText(simpleMsg.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                } else if (resultCode == 0) {
                    // Reads as message(code), e.g. errorMsg x and errorCode 7 give x(7); a missing
                    // key shows as null.
                    String errMsg = msg.get("errorMsg") + "(" + msg.get("errorCode") + ")";
                    safetyText.setText(errMsg);
                    LogUtils.reportError("VerifyActivity", new RuntimeException(errMsg), true);
                } else {
                    safetyText.setText("未知错误");
                }
            }

            @Override
            public void onNotifyBackPressed() {
                safetyText.setText("重新启动滑块验证码");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is blocked until the verification has passed.
        if(keyCode==KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN){
            ToastUtils.show(baseActivity,"安全验证未通过不能使用app");
            // Returning true consumes the key, so the back key cannot leave the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getLegacyPageName() {
        return null;
    }
}
