/*
 * Asks for the phone number to attach to a third-party account, showing the account's avatar and
 * nickname above the input. Submitting checks the agreement box and the number format, then
 * requests an SMS code. It then moves to the code-entry bind screen, passing along the phone and
 * all four injected values.
 */
package com.dorsavex.lib.modules.login.activity;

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
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.RoundImageView;
import com.milania.utils.StringUtils;

public class PhoneBindActivity extends WzpBaseActivity {

    public String avatarUrl;
    public String nickName;
    public String thirdToken;
    public String thirdType;

    private NavLayout navLayout;
    private RoundImageView avatarView;
    private TextView nickView;
    private PhoneLayout phoneLayout;

    @Override
    protected void isWindowTranslucent() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_phone_bind;
    }

    /**
     * Views are found in this hook because initPage uses them.
     */
    @Override
    protected void releaseFixedOrientation() {
        navLayout = findViewById(R.id.nl_phone_bind_nav);
        avatarView = findViewById(R.id.iv_phone_bind_header);
        nickView = findViewById(R.id.tv_phone_bind_nick);
        phoneLayout = findViewById(R.id.pl_phone_bind_input);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        navLayout.setTitle(getString(R.string.title_phone_bind));
        navLayout.setLeftIcon(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The right icon cancels the login through cancelLogin, while the left one simply goes
        // back.
        navLayout.setRightIcon(view -> {
            cancelLogin();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ImageLoader.loadWithPlaceholder(avatarView, avatarUrl, R.mipmap.img_userdef);

        nickView.setText(decodeUrlOrDefault(nickName, ""));

        phoneLayout.hideCodeLayout();
        phoneLayout.showAgreementLayout();
        // The code layout is hidden, so the code argument is ignored; spaces are removed from the
        // phone first.
        phoneLayout.setOnSubmitClickListener((view, phone, s) -> bindPhone(phone.replaceAll(" ", "")));
    }

    private void bindPhone(final String phone) {
        // The agreement is checked before the format, so an unchecked box is reported even when
        // the number is also invalid.
        if (!phoneLayout.isAgree()) {
            ToastUtils.showWithContext(activityRef, "请先阅读并同意协议");
            return;
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            showToastById(R.string.toast_phone_error);
            return;
        }

        LoginApi.sendSmsCode(phone, "PARTNERBIND", new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // A false result stays on this screen and only shows a toast.
                if (result) {
                    LoginNavigator.toSmsCodeBind(activityRef, phone, avatarUrl, nickName, thirdToken, thirdType);
                } else {
                    showToastById(R.string.toast_sms_code_fail);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // A failure of type 1000070 still opens the code screen, and the server message is
                // shown on every failure.
                if (msg.getType() == 1000070) {
                    LoginNavigator.toSmsCodeBind(activityRef, phone, avatarUrl, nickName, thirdToken, thirdType);
                }
                showToast(msg.getContent());
            }
        });

    }


}
