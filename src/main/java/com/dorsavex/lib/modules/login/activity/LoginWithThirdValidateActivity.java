/*
 * Handles a WeChat or Weibo login whose account is not yet bound. The user confirms a phone number
 * with an SMS code and logs in with it, and is then sent to the bind screen when the session shows
 * no matching partner account. The base class drives the hooks; releaseFixedOrientation looks up
 * the views that initPage then configures, so it has to run first. The phone and thirdType values
 * come from the autowired injector, and the wrong-phone link restarts the third-party login
 * instead.
 */
package com.dorsavex.lib.modules.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.login.navigation.LoginNavigator;
import com.dorsavex.lib.modules.login.widgets.NavLayout;
import com.dorsavex.lib.modules.login.widgets.PhoneLayout;
import com.dorsavex.m.app.client.api.resp.Api_USER_PartnerAccountInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.SAStat;
import com.milania.utils.ActivityUtils;

import java.util.List;

public class LoginWithThirdValidateActivity extends WzpBaseActivity {

    public String phone;

    public int thirdType;

    private NavLayout navLayout;
    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvErrorPhone;
    private PhoneLayout phoneLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_login_with_third;
    }

    @Override
    protected void isWindowTranslucent() {
    }

    /**
     * Despite its name, this hook only finds the views and bolds the title; initPage would hit
     * null views if it ran before this.
     */
    @Override
    protected void releaseFixedOrientation() {
        navLayout = findViewById(R.id.nl_login_with_third_nav);
        tvTitle = findViewById(R.id.tv_login_with_third_title);
        tvDesc = findViewById(R.id.tv_login_with_third_desc);
        tvErrorPhone = findViewById(R.id.tv_login_with_third_error_phone);
        phoneLayout = findViewById(R.id.pl_login_with_third_input);
        tvTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        navLayout.setRightIcon(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        phoneLayout.setPhone(phone);
        phoneLayout.showCodeLayout("下一步");
        phoneLayout.hideAgreementLayout();
        // The resend countdown starts as soon as the page opens, the same call that a successful
        // resend makes.
        phoneLayout.countDown(true);
        //点击重新获取验证码
        phoneLayout.setOnResendClickListener((resendLayout, phone) -> sendSmsCode(phone.replaceAll(" ", "")));
        //输入手机验证码和手机号后的按钮事件
        phoneLayout.setOnSubmitClickListener((submitLayout, phone, smsCode) -> {
            // Spaces are stripped before use, so "138 0000 0000" is sent as "13800000000"; the
            // resend listener above does the same.
            loginWithSmsCode(phone.replaceAll(" ", ""), smsCode);
        });
        if (thirdType == 1) {
            tvTitle.setText("当前微信账号未绑定示例商城账号");
            tvDesc.setText("请先登录示例商城再绑定您的微信");
        } else if (thirdType == 2) {
            tvTitle.setText("当前微博账号未绑定示例商城账号");
            tvDesc.setText("请先登录示例商城再绑定您的微博");
        }
        tvErrorPhone.setVisibility(View.VISIBLE);
        // The wrong-phone link closes this screen and reopens third-party login with the same
        // thirdType.
        tvErrorPhone.setOnClickListener(v -> {
            LoginWithThirdValidateActivity.this.finish();
            LoginNavigator.toThirdLogin(activityRef, thirdType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void sendSmsCode(String phone) {
        // No onFinish is overridden here, so each callback dismisses the loading dialog itself. A
        // false result shows a toast and does not restart the countdown.
        LoginApi.sendSmsCode(phone, "LOGORREGI", new ApiCallback2<Boolean>() {
            @Override
            public void onStart() {
                showLoadingWithText("请稍等");
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissDialogs();
                if (result) {
                    phoneLayout.countDown(true);
                } else {
                    showToastById(R.string.toast_sms_code_fail);
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                dismissDialogs();
                showToast(simpleMsg.getContent());
            }
        });
    }


    private void loginWithSmsCode(final String phone, String smsCode) {
        // Records the click and hides the keyboard before the request is sent, so both happen even
        // when the login fails.
        SAStat.clickActivity(activityRef, "e_69202010121424");
        ActivityUtils.hideKeyboard(activityRef);
        LoginApi.loginBySmsCode(phone, smsCode, new ApiCallback2<Boolean>() {
            @Override
            public void onStart() {
                showLoadingWithText(getString(R.string.dialog_login));
            }

            @Override
            public void onSuccess(Boolean result) {
                // checkPartnerConflict reads from AppSession's user info, so it runs only after a
                // successful login.
                if (result) {
                    loginSuccess();
                    checkPartnerConflict();
                } else {
                    showToastById(R.string.toast_login_fail);
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                showToast(simpleMsg.getContent());
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }

    /**
     * Sends the user to bind unless the partner list already holds the matching type: "wechat" for
     * thirdType 1, "weibo" for thirdType 2. For example, a list holding only "wechat" with
     * thirdType 2 counts as a conflict and opens the bind screen, while with thirdType 1 the
     * method does nothing more.
     */
    private void checkPartnerConflict() {
        List<Api_USER_PartnerAccountInfo> infos = AppSession.getInstance().getUserInfo().infos;
        //没有绑定任何第三方账号则交给第三方去验证绑定
        if (infos == null || infos.size() == 0) {
            LoginNavigator.toThirdBind(activityRef, thirdType);
            return;
        }
        boolean isBindConflict = true;
        for (Api_USER_PartnerAccountInfo info : infos) {
            if ("wechat".equals(info.partnerType) && thirdType == 1) {
                isBindConflict = false;
                break;
            } else if ("weibo".equals(info.partnerType) && thirdType == 2) {
                isBindConflict = false;
                break;
            }
        }
        if (isBindConflict) {
            //如果冲突则交给第三方去验证绑定
            LoginNavigator.toThirdBind(activityRef, thirdType);
        }
    }


}
