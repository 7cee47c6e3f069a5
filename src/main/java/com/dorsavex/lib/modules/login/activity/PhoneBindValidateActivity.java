/*
 * Second step after a partner sign-in: shows the avatar and nickname carried in the intent, a
 * prefilled phone number and an SMS code box whose resend countdown is already running. Submitting
 * strips spaces and asks the server whether the number can be tied to thirdToken. The reply leads
 * to one of three outcomes: a dialog that backs out, an account-choice screen given both candidate
 * accounts, or bindPhone with the returned mobileToken followed by loginSuccess.
 * releaseFixedOrientation must run before initPage, which dereferences the views it looks up, and
 * the injector must fill the public fields before either runs.
 */
package com.dorsavex.lib.modules.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.login.navigation.LoginNavigator;
import com.dorsavex.lib.modules.login.widgets.NavLayout;
import com.dorsavex.lib.modules.login.widgets.PhoneLayout;
import com.dorsavex.m.app.client.api.resp.Api_USER_MobileUserResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.RoundImageView;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

/**
 * 微信/新浪注册后提示绑定手机号
 */
public class PhoneBindValidateActivity extends WzpBaseActivity {

    /**
     * Public so the generated injector can assign it; this and the four fields below come from
     * intent extras.
     */
    public String phone;

    public String headerUrl;

    public String nick;

    /**
     * Sent unchanged to both checkMobileUser and bindPhone.
     */
    public String thirdToken;

    public String thirdType;

    private NavLayout navLayout;
    private RoundImageView headerImage;
    private TextView nickText;
    private PhoneLayout phoneLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected void isWindowTranslucent() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result for LoginNavigator.REQUEST_CODE backs out of this screen too; other
        // request codes and results are ignored.
        if(requestCode == LoginNavigator.REQUEST_CODE && resultCode == RESULT_CANCELED){
            onBackPressed();
        }
    }

    @Override
    protected void releaseFixedOrientation() {
        // initPage uses these fields, so calling it before this lookup would throw a
        // NullPointerException.
        navLayout = findViewById(R.id.nl_phone_bind_nav);
        headerImage = findViewById(R.id.iv_phone_bind_header);
        nickText = findViewById(R.id.tv_phone_bind_nick);
        phoneLayout = findViewById(R.id.pl_phone_bind_input);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        navLayout.setTitle(getString(R.string.title_phone_bind));
        navLayout.setLeftIcon(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The right icon aborts the whole login via cancelLogin, whereas the left one only goes
        // back a screen.
        navLayout.setRightIcon(v -> {
            cancelLogin();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ImageLoader.displayImage(headerImage, headerUrl, R.mipmap.img_userdef);
        nickText.setText(decodeUrlOrDefault(nick, ""));

        phoneLayout.setPhone(phone);
        phoneLayout.showCodeLayout();
        phoneLayout.hideAgreementLayout();
        // The countdown starts as soon as the page opens, before any send from this screen.
        phoneLayout.countDown(true);
        // The lambda's phone parameter shadows the field; spaces are stripped, so "138 1234 5678"
        // becomes "13812345678".
        phoneLayout.setOnResendClickListener((view, phone) -> checkAccountAndSendMobileCode(phone.replaceAll(" ", "")));
        phoneLayout.setOnSubmitClickListener((view, phone, code) -> {
            ActivityUtils.hideKeyboard(activityRef);
            validateMobile(phone.replaceAll(" ", ""), code);
        });
    }

    /**
     * Sends the code under scene "PARTNERBIND"; a true result restarts the countdown, false shows
     * a toast, and an error shows the server message, with no loading dialog.
     */
    private void checkAccountAndSendMobileCode(String mobile) {
        LoginApi.sendSmsCode(mobile, "PARTNERBIND", new ApiCallback2<Boolean>() {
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

    private void validateMobile(String mobile, String code) {
        // Only a substring test for "wechat": "wechat_app" gives "wechat", while any other value,
        // such as "qq", gives "weibo".
        String partnerName = thirdType.contains("wechat") ? "wechat" : "weibo";
        LoginApi.checkMobileUser(mobile, code, thirdToken, partnerName, new ApiCallback2<Api_USER_MobileUserResp>() {
            @Override
            public void onSuccess(Api_USER_MobileUserResp result) {
                // The checks run in order, so a non-empty partnerUserId wins even when curUserId
                // is also positive; that case only shows a dialog whose button backs out.
                if (!StringUtils.isEmpty(result.partnerUserId)) {
                    showCancelableConfirmDialog("",
                            "该手机号已绑定了其它账号，请更换手机号",
                            getString(R.string.dialog_know), view -> {
                                onBackPressed();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }, "", null, false);
                } else if (result.curUserId > 0) {
                    // Hands both sets of profile fields and mobileToken to the account-choice
                    // screen instead of binding here.
                    LoginNavigator.navigateToAccountChoice(activityRef, result.imageUrl, result.nickName,
                            result.createAt, result.bindNickName, result.mobile, result.curImageUrl,
                            result.curNickName, result.curCreateAt, result.curBindNickName,
                            result.curMobile, result.mobileToken);
                } else {
                    // Neither condition met (empty partnerUserId, curUserId zero or less), so the
                    // token from this reply is used to bind directly.
                    bindPhone(result.mobileToken);
                }
            }

            @Override
            public void onStart() {
                // The loading dialog shown here is closed by onFinish after either success or
                // error.
                showLoadingWithText(getString(R.string.dialog_login));
            }

            @Override
            public void onError(SimpleMsg msg) {
                // A failed check shows a dialog with no button action, leaving the user on this
                // page to retry.
                showCancelableConfirmDialog("", msg.getContent(), getString(R.string.dialog_know), null, "", null, false);
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }

    private void bindPhone(String mobileToken) {
        LoginApi.bindPhone(mobileToken, null, thirdToken, new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    loginSuccess();
                } else {
                    // A false result only shows a toast; the page stays open.
                    showToastById(R.string.toast_login_fail);
                }
            }

            @Override
            public void onStart() {
                showLoadingWithText(getString(R.string.dialog_login));
            }

            @Override
            public void onError(SimpleMsg msg) {
                // Error type 1000180 gets a dialog whose button backs out of this screen; every
                // other error keeps the user here.
                if (1000180 == msg.getType()) {
                    showCancelableConfirmDialog("", msg.getContent(), getString(R.string.dialog_know), view -> {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }, "", null, false);
                } else {
                    showCancelableConfirmDialog("", msg.getContent(), getString(R.string.dialog_know), null, "", null, false);
                }
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }
}
