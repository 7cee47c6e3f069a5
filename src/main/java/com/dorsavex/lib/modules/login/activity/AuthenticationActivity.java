/*
 * Asks the user to verify their original phone number by SMS. The injected mobile is masked in the
 * isWindowTranslucent hook and shown in a tip built in initPage. Tapping send requests a
 * verification SMS and, when appropriate, opens the verify-code screen. If a screen started from
 * here returns RESULT_OK, this activity returns RESULT_OK too and finishes.
 */
package com.dorsavex.lib.modules.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.login.navigation.LoginNavigator;
import com.dorsavex.lib.modules.login.widgets.NavLayout;
import com.dorsavex.m.app.client.api.resp.Api_USER_SendSmsCodeResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;
import com.zzhoujay.html.Html;

public class AuthenticationActivity extends WzpBaseActivity {

    private String maskedMobile;

    private NavLayout navLayout;
    private TextView sendTipView;
    private TextView sendButton;

    public String mobile;

    /**
     * Masking rules: an empty number gives "", and an 11-character number without '*' keeps its
     * first three and last two characters. For example, "13812345678" becomes "138******78". Any
     * other number, including one already containing '*', is kept as is. initPage reads
     * maskedMobile, so this hook needs to have run first.
     */
    @Override
    protected void isWindowTranslucent() {
        if (StringUtils.isEmpty(mobile)) {
            maskedMobile = "";
        } else if (mobile.length() == 11) {
            if (mobile.contains("*")) {
                maskedMobile = mobile;
            } else {
                maskedMobile = mobile.substring(0, 3) + "******" + mobile.substring(9, 11);
            }
        } else {
            maskedMobile = mobile;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is passed back. Any other result leaves this screen open so the user can
        // try again.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void releaseFixedOrientation() {
        navLayout = findViewById(R.id.nl_auth_nav);
        sendTipView = findViewById(R.id.tv_send_tip);
        sendButton = findViewById(R.id.tv_send);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // The font tag renders the masked number in red through the Html parser, and the rest of
        // the tip stays in the default color.
        String temp = "点击发送短信按钮，将会发送一条有验证码的短信至原手机号 <font color='#AD0E11'>" + maskedMobile + "</font>";
        sendTipView.setText(Html.fromHtml(temp));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                sendVerifySms();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        navLayout.setTitle(getString(R.string.title_phone_auth));
        navLayout.setLeftIcon(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void sendVerifySms() {
        // Requests an SMS code of type "USERVERIFYMOBILE". On success, the verify-code screen
        // opens only when the response says a code was sent; otherwise a failure toast appears.
        LoginApi.sendSmsCode("USERVERIFYMOBILE", new ApiCallback<Api_USER_SendSmsCodeResp>() {
            @Override
            public void onSuccess(Api_USER_SendSmsCodeResp resp) {
                if (resp.hasSendSmsCode) {
                    LoginNavigator.openVerifyCode(activityRef, mobile);
                } else {
                    ToastUtils.show(activityRef, getString(R.string.toast_sms_code_fail));
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // Failure code 1000070 still opens the verify-code screen. The server message is
                // toasted for every failure, including that one.
                if (simpleMsg.getType() == 1000070) {
                    LoginNavigator.openVerifyCode(activityRef, mobile);
                }
                ToastUtils.showText(activityRef, simpleMsg.getContent());
            }
        });
    }
}
