/*
 * Code-entry step of changing the account mobile, working in one of two modes fixed before the
 * page is built. In the verify mode, a correct code under "USERVERIFYMOBILE" opens the new-mobile
 * verification screen. In the new-mobile mode, a correct code under "USERRESETMOBILE" changes the
 * number, clears the session and finishes with RESULT_OK. A RESULT_OK coming back from any started
 * screen is passed up the same way, so success unwinds the whole chain. isWindowTranslucent
 * computes maskedMobile and isNewMobileFlow, which initPage then reads, so it has to run first.
 */
package com.dorsavex.lib.modules.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.login.navigation.LoginNavigator;
import com.dorsavex.lib.modules.login.widgets.NavLayout;
import com.dorsavex.lib.modules.login.widgets.PhoneLayout;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_SendSmsCodeResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppSession;
import com.milania.utils.StringUtils;
import com.zzhoujay.html.Html;

/**
 * 更换手机号 - 输入原手机号或新手机号获取的验证码
 */
public class PhoneChangeCodeInputActivity extends WzpBaseActivity {

    public String mobile;

    private NavLayout navLayout;
    private TextView tipLine1;
    private TextView tipLine2;
    private PhoneLayout phoneLayout;

    /**
     * Used only for the hint text; every request sends the unmasked mobile field.
     */
    private String maskedMobile;
    private boolean isNewMobileFlow;

    @Override
    protected int getContentView() {
        return R.layout.activity_phone_change_code_input;
    }

    @Override
    protected void isWindowTranslucent() {
        if (StringUtils.isEmpty(mobile)) {
            maskedMobile = "";
        } else if (mobile.length() == 11) {
            if(mobile.contains("*")){
                maskedMobile = mobile;
            }else {
                maskedMobile = mobile.substring(0, 3) + "******" + mobile.substring(9, 11);
            }
        } else {
            maskedMobile = mobile;
        }

        // Only a non-empty path without that segment selects the new-mobile mode; an empty
        // navigatorPath yields false, so the page verifies the original number.
        isNewMobileFlow = !StringUtils.isEmpty(navigatorPath) && !navigatorPath.contains("/apponly_validation_smscode.html");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked: any child finishing with RESULT_OK closes this screen
        // with RESULT_OK as well.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void releaseFixedOrientation() {
        navLayout = findViewById(R.id.nl_code_nav);
        tipLine1 = findViewById(R.id.tv_input_tip1);
        tipLine2 = findViewById(R.id.tv_input_tip2);
        phoneLayout = findViewById(R.id.pl_code_input);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        navLayout.setTitle(getString(R.string.title_phone_code_input));
        navLayout.setLeftIcon(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (isNewMobileFlow) {
            tipLine1.setText("为了保护账号安全，\n需要验证新手机号的有效性");
            // maskedMobile is concatenated into HTML and rendered through Html.fromHtml inside a
            // red font tag.
            tipLine2.setText(Html.fromHtml("请使用新手机号 <font color='#AD0E11'>" + maskedMobile + "</font> 获取的验证码"));
        } else {
            tipLine1.setText("为了保护账号安全，\n需要验证原手机号的有效性");
            tipLine2.setText(Html.fromHtml("请使用原手机号 <font color='#AD0E11'>" + maskedMobile + "</font> 获取的验证码"));
        }

        phoneLayout.hideAgreementLayout();
        // Only the code box is shown, so the resend and submit listeners below ignore the phone
        // argument and use the mobile field.
        phoneLayout.hidePhoneLayout();
        phoneLayout.showCodeLayout();
        phoneLayout.setResendStringRes(R.string.label_phone_code_get);
        phoneLayout.countDown(true);
        phoneLayout.setSubmitText("确定");
        phoneLayout.setOnResendClickListener((view, phone) -> requestSmsCode(mobile));
        phoneLayout.setOnSubmitClickListener((view, phone, code) -> {
            // Submit stays disabled until the request's onFinish re-enables it, which blocks a
            // second submission while one is in flight.
            phoneLayout.unEnableSubmit();
            if (!isNewMobileFlow) {
                verifyCurrentMobile(code);
            } else {
                resetMobile(code);
            }
        });
    }

    /**
     * No number is sent, only the scene and code; on success the next screen gets the same mobile,
     * and this screen stays open until that screen returns RESULT_OK.
     */
    private void verifyCurrentMobile(String code) {
        LoginApi.verifyMobile("USERVERIFYMOBILE", code, new ApiCallback<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp result) {
                LoginNavigator.openNewMobileVerify(activityRef, mobile);
            }

            @Override
            public void onError(SimpleMsg msg) {
                showToast(msg.getContent());
            }

            @Override
            public void onFinish() {
                phoneLayout.enableSubmit();
            }
        });
    }

    /**
     * 验证新手机号
     */
    private void resetMobile(String code) {
        LoginApi.resetMobile(mobile, "USERRESETMOBILE", code, new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Only an explicit false counts as failure; a null result goes on to the success
                // path.
                if (Boolean.FALSE.equals(result)) {
                    showToast("更换手机号失败");
                    return;
                }
                // The session is cleared before the screen returns RESULT_OK.
                AppSession.getInstance().clearSession();
                showToast("更换手机号成功");

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(SimpleMsg msg) {
                showToast(msg.getContent());
            }

            @Override
            public void onFinish() {
                phoneLayout.enableSubmit();
            }
        });
    }

    /**
     * Picks the send API by whether the number contains "*"; in both branches a confirmed send
     * restarts the countdown, while a refusal or error only shows a toast.
     */
    private void requestSmsCode(String maskMobile){
        // 如果是一个带*的手机号，接口用另一套
        if (maskMobile.contains("*")) {
            // This API takes only the scene, no number.
            LoginApi.requestSmsCode(isNewMobileFlow ? "USERRESETMOBILE" : "USERVERIFYMOBILE", new ApiCallback<Api_USER_SendSmsCodeResp>() {
                @Override
                public void onSuccess(Api_USER_SendSmsCodeResp result) {
                    if (result.hasSendSmsCode) {
                        phoneLayout.countDown(true);
                    } else {
                        showToastById(R.string.toast_sms_code_fail);
                    }
                }

                @Override
                public void onError(SimpleMsg msg) {
                    showToast(msg.getContent());
                }
            });
        } else {
            // A plain number is sent along with the same flow-dependent scene.
            LoginApi.sendSmsCode(maskMobile, isNewMobileFlow ? "USERRESETMOBILE" : "USERVERIFYMOBILE", new ApiCallback2<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        phoneLayout.countDown(true);
                    } else {
                        showToastById(R.string.toast_sms_code_fail);
                    }
                }

                @Override
                public void onError(SimpleMsg msg) {
                    showToast(msg.getContent());
                }
            });
        }
    }
}
