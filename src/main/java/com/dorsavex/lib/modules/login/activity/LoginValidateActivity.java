/*
 * Code-entry step of phone login. The phone number arrives in the public phone field, and the
 * screen shows the code input with a running resend countdown. Submitting sends the phone and code
 * to LoginApi.login. Resend asks LoginApi for a new SMS code and restarts the countdown on
 * success. The left icon goes back, while the right icon records a click event and cancels the
 * whole login.
 */
package com.dorsavex.lib.modules.login.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.login.widgets.NavLayout;
import com.dorsavex.lib.modules.login.widgets.PhoneLayout;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.utils.SAStat;
import com.milania.utils.ActivityUtils;

/**
 * 登录页面
 */
public class LoginValidateActivity extends WzpBaseActivity {

    /**
     * Filled from the "phone" extra by LoginValidateActivity$$AutowiredInjector and copied into
     * the input in initPage; the submit lambda's phone parameter is read back from the input
     * instead.
     */
    public String phone;

    private NavLayout navLayout;
    private ImageView logoView;
    private PhoneLayout phoneLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_login_validate;
    }

    @Override
    protected void isWindowTranslucent() {}

    @Override
    protected void releaseFixedOrientation() {
        navLayout = findViewById(R.id.nl_login_validate_nav);
        logoView = findViewById(R.id.iv_login_validate_logo);
        phoneLayout = findViewById(R.id.pl_login_validate_input);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        navLayout.setTitle(getString(R.string.title_login));
        navLayout.setLeftIcon(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        navLayout.setRightIcon(v -> {
            SAStat.clickActivity(activityRef, "e_69202010121425");
            cancelLogin();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if ("52".equals(UrlConfig.appId)) {
            logoView.setImageResource(R.drawable.ic_generic_login_art_logo);
        } else {
            logoView.setImageResource(R.drawable.ic_generic_login_logo);
        }
        phoneLayout.setPhone(phone);
        // The agreement box is hidden because the phone screen required agreement before sending
        // the code, and the countdown starts at once because that code was just requested.
        phoneLayout.showCodeLayout();
        phoneLayout.hideAgreementLayout();
        phoneLayout.countDown(true);
        phoneLayout.setOnResendClickListener((v, phoneNum) -> {
            // Spaces are stripped from the displayed number before it is resent or submitted.
            requestSmsCode(phoneNum.replaceAll(" ", ""));
        });
        phoneLayout.setOnSubmitClickListener((v, phone, code) -> {
            login2(phone.replaceAll(" ", ""), code);
        });
    }


    private void requestSmsCode(String phoneNum) {
        LoginApi.sendSmsCode(phoneNum, "LOGORREGI", new ApiCallback2<Boolean>() {
            @Override
            public void onStart() {
                showLoadingWithText("请稍等");
            }

            @Override
            public void onSuccess(Boolean x) {
                dismissDialogs();
                // A new code restarts the countdown; a false result keeps the current countdown
                // state and shows the SMS-failure toast.
                if (x) {
                    phoneLayout.countDown(true);
                } else {
                    showToastById(R.string.toast_sms_code_fail);
                }
            }

            @Override
            public void onFailure(SimpleMsg m) {
                dismissDialogs();
                showToast(m.getContent());
            }
        });
    }


    /**
     * The loading dialog from onStart is closed only in onFinish, whereas requestSmsCode closes it
     * in each outcome; the soft keyboard is hidden before the request starts.
     */
    private void login2(final String phone, String code) {
        SAStat.clickActivity(activityRef, "e_69202010121424");
        ActivityUtils.hideSoftInput(activityRef);
        LoginApi.login(phone, code, new ApiCallback2<Boolean>() {
            @Override
            public void onStart() {
                showLoadingWithText(getString(R.string.dialog_login));
            }

            @Override
            public void onSuccess(Boolean x) {
                // A true result hands off to loginSuccess; a false result shows the login-failure
                // toast and leaves the user here to retry.
                if (x) {
                    loginSuccess();
                } else {
                    showToastById(R.string.toast_login_fail);
                }
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }

            @Override
            public void onFailure(SimpleMsg m) {
                showToast(m.getContent());
            }
        });
    }
}
