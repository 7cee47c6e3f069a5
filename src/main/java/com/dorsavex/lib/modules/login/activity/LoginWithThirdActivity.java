/*
 * Phone-entry step shown when a third-party account is not yet tied to an account here. thirdType
 * picks the title and description. Submitting checks the agreement and the number before LoginApi
 * sends an SMS code for binding. On success LoginNavigator opens the bind code-entry screen with
 * the phone and thirdType, and a new intent delivered to the existing screen clears the phone
 * input.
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
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

/**
 * 三方登录-输入手机号
 */
public class LoginWithThirdActivity extends WzpBaseActivity {
    /**
     * Filled by LoginWithThirdActivity$$AutowiredInjector; 1 and 2 select the two text sets, and
     * any other value leaves the layout's own text.
     */
    public int thirdType;

    private NavLayout navLayout;
    private TextView titleView;
    private TextView descView;
    private PhoneLayout phoneLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_login_with_third;
    }

    @Override
    protected void isWindowTranslucent() {}

    @Override
    protected void releaseFixedOrientation() {
        navLayout = findViewById(R.id.nl_login_with_third_nav);
        titleView = findViewById(R.id.tv_login_with_third_title);
        descView = findViewById(R.id.tv_login_with_third_desc);
        phoneLayout = findViewById(R.id.pl_login_with_third_input);
        // The title is drawn in fake bold through its Paint rather than with a bold typeface.
        titleView.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        navLayout.setRightIcon(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only the phone field and agreement box are shown; the code is entered on the next
        // screen.
        phoneLayout.hideCodeLayout();
        phoneLayout.showAgreementLayout();
        phoneLayout.setOnSubmitClickListener((v, phone, code) -> {
            bindPhone(phone.replaceAll(" ", ""));
        });
        if (thirdType == 1) {
            titleView.setText("当前微信账号未绑定示例账号");
            descView.setText("请先登录示例再绑定您的微信");
        } else if (thirdType == 2) {
            titleView.setText("当前微博账号未绑定示例账号");
            descView.setText("请先登录示例再绑定您的微博");
        }
    }


    private void bindPhone(String phone) {
        // Agreement is checked before the number, so an unchecked box is reported first.
        if (!phoneLayout.isAgree()) {
            ToastUtils.show(activityRef, "请先阅读并同意协议");
            return;
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            showToastById(R.string.toast_phone_error);
            return;
        }
        // There is no onStart override, so no loading dialog appears while this request runs.
        LoginApi.sendSmsCode(phone, "PARTNERBIND", new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean x) {
                if (x) {
                    LoginNavigator.openThirdBindValidate(activityRef, phone, thirdType);
                } else {
                    showToastById(R.string.toast_sms_code_fail);
                }
            }

            @Override
            public void onFailure(SimpleMsg m) {
                // A failure of type 1000070 still opens the bind code-entry screen, and the server
                // message is shown either way.
                if (m.getType() == 1000070) {
                    LoginNavigator.openThirdBindValidate(activityRef, phone, thirdType);
                }
                showToast(m.getContent());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clears the number when the screen is reused with a new intent; the null check covers an
        // intent that arrives before the views are bound.
        if (phoneLayout != null) {
            phoneLayout.setPhone("");
        }
    }
}
