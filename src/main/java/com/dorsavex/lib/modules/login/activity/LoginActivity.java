/*
 * Entry screen for phone or third-party login. It binds its views, sets the logo from
 * UrlConfig.appId, shows the privacy dialog and reports the user's choice. The submit button and
 * both third-party buttons are gated on the agreement checkbox in phoneLayout. A valid phone
 * number gets an SMS code through LoginApi, and the result decides whether LoginNavigator opens
 * the code-entry screen. Back presses, both nav icons and a declined privacy dialog all reach
 * cancelLogin, and onResume closes the screen once AppSession reports a login.
 */
package com.dorsavex.lib.modules.login.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.login.navigation.LoginNavigator;
import com.dorsavex.lib.modules.login.widgets.NavLayout;
import com.dorsavex.lib.modules.login.widgets.PhoneLayout;
import com.dorsavex.lib.modules.login.widgets.ThirdLayout;
import com.dorsavex.m.app.client.api.request.User_SubmitUserPrivacyProtectRecord;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.PrivacyUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.DeviceUtils;

/**
 * 登录页面
 */
public class LoginActivity extends WzpBaseActivity {

    private NavLayout navLayout;
    private ImageView logoView;
    private PhoneLayout phoneLayout;
    private ThirdLayout thirdLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so leaving this screen always goes through cancelLogin; both
        // nav icons and a declined privacy dialog route here too.
        cancelLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the screen when the user returns to it already logged in, for example after
        // finishing login on a screen opened from here.
        if (AppSession.getInstance().isLoggedIn()) {
            finish();
        }
    }

    @Override
    protected void releaseFixedOrientation() {
        // Binds the views that initPage dereferences, so these lookups must happen before initPage
        // runs.
        navLayout = findViewById(R.id.nl_login_nav);
        logoView = findViewById(R.id.iv_login_logo);
        phoneLayout = findViewById(R.id.pl_login_input);
        thirdLayout = findViewById(R.id.tl_login_third);
    }

    @Override
    protected void isWindowTranslucent() {
        // 提前获取设备标识
        DeviceUtils.getDeviceId();
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        if ("52".equals(UrlConfig.appId)) {
            logoView.setImageResource(R.drawable.ic_generic_login_art_logo);
        } else {
            logoView.setImageResource(R.drawable.ic_generic_login_logo);
        }
        navLayout.setTitle(getString(R.string.title_login));
        navLayout.setLeftIcon(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        navLayout.setRightIcon(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        phoneLayout.hideCodeLayout();
        phoneLayout.showAgreementLayout();
        phoneLayout.setOnSubmitClickListener((v, phone, code) -> {
            // Agreement is checked before the number, so an unchecked box gives the agreement
            // toast even for a malformed number.
            if (!phoneLayout.isAgree()) {
                ToastUtils.show(activityRef, "请先阅读并同意协议");
                return;
            }
            // Spaces in the displayed number are stripped before validation, e.g. "123 4567 8901"
            // becomes "12345678901".
            loginByPhone(phone.replaceAll(" ", ""));
        });
        thirdLayout.setOnWxClickListener(v -> {
            if (!phoneLayout.isAgree()) {
                ToastUtils.show(activityRef, "请先阅读并同意协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The first third-party button passes type 1 to LoginNavigator and the second passes
            // type 2; both still record the click when the agreement check fails.
            LoginNavigator.startThirdLogin(activityRef, 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        thirdLayout.setOnWbClickListener(v -> {
            if (!phoneLayout.isAgree()) {
                ToastUtils.show(activityRef, "请先阅读并同意协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LoginNavigator.startThirdLogin(activityRef, 2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The consent result is sent as "Y" or "N" with the "V3.0" tag and a null callback, so the
        // outcome of the report is not handled here; declining leaves the screen through
        // cancelLogin.
        PrivacyUtils.showPrivacyDialog(activityRef, "52".equals(UrlConfig.appId), aBoolean -> {
            ApiClient.send(new User_SubmitUserPrivacyProtectRecord(aBoolean ? "Y" : "N", "V3.0"), null);
            if (!aBoolean) {
                onBackPressed();
            }
        });
    }


    private void loginByPhone(final String phone) {
        // An invalid number stops here with a toast, and no request is sent.
        if (!StringUtils.isPhoneNumber(phone)) {
            showToastById(R.string.toast_phone_error);
            return;
        }
        // onStart shows the loading dialog, and each outcome dismisses it before acting.
        LoginApi.sendSmsCode(phone, "LOGORREGI", new ApiCallback2<Boolean>() {
            @Override
            public void onStart() {
                showLoadingWithText("请稍等");
            }

            @Override
            public void onSuccess(Boolean x) {
                dismissDialogs();
                if (x) {
                    LoginNavigator.openLoginValidate(activityRef, phone);
                } else {
                    showToastById(R.string.toast_sms_code_fail);
                }
            }

            @Override
            public void onFailure(SimpleMsg m) {
                dismissDialogs();
                // A failure of type 1000070 still opens code entry with the same phone, and the
                // server message is shown in both cases.
                if (m.getType() == 1000070) {
                    LoginNavigator.openLoginValidate(activityRef, phone);
                }
                showToast(m.getContent());
            }
        });
    }
}
