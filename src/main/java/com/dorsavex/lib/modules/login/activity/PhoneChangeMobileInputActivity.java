/*
 * First step of changing the account mobile: shows the current number masked and takes the new
 * number in the phone box. Once that number passes StringUtils.isValidPhone, it sends a
 * "USERRESETMOBILE" code and opens the code-input screen with the new number. A RESULT_OK returned
 * by a screen it opened finishes this one with RESULT_OK too.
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
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.utils.StringUtils;

/**
 * 更换手机号 - 输入新的则需要更换的手机号
 */
public class PhoneChangeMobileInputActivity extends WzpBaseActivity {

    public String mobile;

    private NavLayout navLayout;
    private TextView mobileText;
    private PhoneLayout phoneLayout;

    private String maskedMobile;

    @Override
    protected int getContentView() {
        return R.layout.activity_change_phone_input;
    }

    @Override
    protected void isWindowTranslucent() {
        // Same masking rule as the code-input screen: "13912345678" shows as "139******78", while
        // values already containing "*" or of other lengths are shown unchanged.
        if(StringUtils.isEmpty(mobile)){
            maskedMobile = "";
        }else if(mobile.length() == 11){
            if(mobile.contains("*")){
                maskedMobile = mobile;
            }else {
                maskedMobile = mobile.substring(0, 3) + "******" + mobile.substring(9, 11);
            }
        }else {
            maskedMobile = mobile;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void releaseFixedOrientation() {
        navLayout = findViewById(R.id.nl_phone_change_nav);
        mobileText = findViewById(R.id.tv_mobile);
        phoneLayout = findViewById(R.id.pl_phone_change_input);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        navLayout.setTitle(getString(R.string.title_phone_change));
        navLayout.setLeftIcon(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // With the code box hidden, the submit button acts on the phone box alone.
        phoneLayout.hideCodeLayout();
        phoneLayout.hideAgreementLayout();
        phoneLayout.setCodeHint("输入需要更换的手机号");
        phoneLayout.setSubmitText("获取验证码");
        phoneLayout.setOnSubmitClickListener((view, phone, code) -> {
            checkAndSendCode(phone.replaceAll(" ", ""));
        });

        // maskedMobile was already built in isWindowTranslucent, which must have run before this.
        mobileText.setText(maskedMobile);
    }

    /**
     * The mobile parameter shadows the field: it is the new number typed here, so "139 0000 1111"
     * arrives as "13900001111".
     */
    private void checkAndSendCode(String mobile) {
        // An invalid number stops here with a toast, before any request.
        if(!StringUtils.isValidPhone(mobile)){
            showToastById(R.string.toast_phone_error);
            return;
        }

        LoginApi.sendSmsCode(mobile, "USERRESETMOBILE", new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if(result){
                    LoginNavigator.openCodeInput(activityRef, mobile);
                }else {
                    showToastById(R.string.toast_sms_code_fail);
                }
            }

            @Override
            public void onError(SimpleMsg msg) {
                // Error type 1000070 still opens the code-input screen, and its message is shown
                // as a toast either way.
                if(msg.getType() == 1000070){
                    LoginNavigator.openCodeInput(activityRef, mobile);
                }

                showToast(msg.getContent());
            }
        });
    }
}
