/*
 * Runs a one-key phone-number login through the gateway auth SDK's authorization page, and falls
 * back to the H5 login input page when needed. onCreate uses startOneKeyLogin when RefreshPayload
 * reports available, and otherwise opens the input page directly. startOneKeyLogin builds the
 * helper with a token listener, configures and decorates the SDK page, and requests a token. A
 * token is exchanged through LoginApi.loginByToken: success ends in completeLogin, and failure
 * quits the SDK page and either cancels the login or opens the input page. Results from other
 * screens arrive as LoginResultEvent or are picked up in onResume, and both routes end in
 * completeLogin or cancelLogin. Those two methods notify the shared LoginHelper callback once and
 * then clear it.
 */
package com.dorsavex.lib.modules.login.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.login.event.LoginResultEvent;
import com.dorsavex.lib.modules.login.widgets.PackageView;
import com.dorsavex.lib.modules.login.widgets.ThirdLayout;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.TransparentActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.AuthSdkInfo;
import com.milania.common.utils.HtmlUtils;
import com.milania.common.utils.LoginResultReporter;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.hook.HookSwitch;
import com.milania.utils.ActivityUtils;
import com.milania.common.utils.H5UrlChecker;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.RefreshPayload;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.yitbridge.DebugFlags;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneNumberAuthActivity extends TransparentActivity {

    /**
     * 记录登录上下文
     */
    protected RouteRequest postcard;
    /**
     * Set by the generated injector and never null after injection. onPostCreate shows it once
     * when it is non-empty.
     */
    protected String toastMsg;

    /**
     * Stays null when onCreate goes straight to the input page, which is why every later use
     * outside startOneKeyLogin checks it first.
     */
    private PhoneNumberAuthHelper authHelper;
    /**
     * Latches after the first onTokenFailed, so repeated failure callbacks do not quit the page or
     * open the input page twice. It is never reset.
     */
    private boolean tokenFailed = false;
    /**
     * Becomes true only when a success callback carries code "600001". A later token failure then
     * toasts before falling back to the input page.
     */
    private boolean needFailToast = false;

    /**
     * Reports 101 and tells the LoginHelper callback false, then finishes. The callback is read
     * again inside the posted runnable because it may have been cleared before the runnable runs.
     * Clearing it afterwards keeps the notification one-shot.
     */
    private void cancelLogin() {
        LoginResultReporter.report(101);
        if (LoginHelper.getCallback() != null) {
            ThreadUtils.runOnMainThread(() -> {
                LoginHelper.LoginCallback callback = LoginHelper.getCallback();
                if (callback != null) {
                    callback.onLoginResult(false);
                    LoginHelper.clearCallback();
                }
            });
        }
        finish();
    }

    /**
     * Reloads the session and then syncs it, reports 100, and schedules the follow-ups. The
     * callback fires after 300 ms and the postcard navigation after 500 ms, so callers hear of
     * success before the saved route opens. finish() is called at once, without waiting for either
     * posted task.
     */
    private void completeLogin() {
        AppSession.getInstance().reloadSession();
        AppSession.getInstance().syncSession();
        LoginResultReporter.report(100);
        if (postcard != null) {
            ThreadUtils.getMain().postDelayed(() -> {
                // The saved route is read when the delayed task runs, and the request is prepared
                // by Navigator before it is navigated.
                RouteRequest req = postcard;
                Navigator.prepare(req);
                req.navigate(activityRef);
            }, 500);
        }
        if (LoginHelper.getCallback() != null) {
            ThreadUtils.getMain().postDelayed(() -> {
                LoginHelper.LoginCallback callback = LoginHelper.getCallback();
                if (callback != null) {
                    callback.onLoginResult(true);
                    LoginHelper.clearCallback();
                }
            }, 300L);
        }
        finish();
    }

    /**
     * Opens the H5 phone-number input page with a slide-in transition. This activity is not
     * finished here, so it resumes when the user comes back, and onResume can then complete the
     * login.
     */
    private void openLoginInputPage() {
        final RouteRequest routeRequest = Navigator.build("https://h5app.brand.example/apponly_logininput.html", new String[0]);
        routeRequest.setTransition(R.anim.slide_right_in, R.anim.hold);
        routeRequest.navigate(this);
    }

    /**
     * Registers custom views on the SDK authorization page under string keys. It uses authHelper,
     * so it only works after startOneKeyLogin has created the helper, which is where it is called.
     */
    private void setupAuthViews() {
        //自定义授权页面控件
        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
        ImageView imageView = new ImageView(getApplicationContext());
        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(DisplayUtils.dp2px(20), DisplayUtils.dp2px(20));
        ivLayoutParams.leftMargin = DisplayUtils.dp2px(40);
        ivLayoutParams.topMargin = DisplayUtils.dp2px(10);
        ivLayoutParams.bottomMargin = DisplayUtils.dp2px(10);
        ivLayoutParams.rightMargin = DisplayUtils.dp2px(30);
        linearLayout.addView(imageView, ivLayoutParams);
        RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        imageView.setImageResource(R.drawable.icon_delete);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        linearLayout.setLayoutParams(rlLayoutParams);

        // Closing detaches the listener first, so the helper can no longer reach this listener
        // while the page quits. cancelLogin then reports the cancel and finishes this activity.
        authHelper.addAuthRegistViewConfig("ll_nav_close", new AuthRegisterViewConfig.Builder()
                .setView(linearLayout).setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_TITLE_BAR)
                .setCustomInterface(context -> runOnUiThread(() -> {
                    SAStat.clickActivity(activityRef, "e_69202010121423");
                    authHelper.setAuthListener(null);
                    authHelper.quitLoginPage();
                    cancelLogin();
                }))
                .build());

        TextView btn = new TextView(getApplicationContext());
        btn.setText("其他手机号码登录");
        btn.setTextColor(StringUtils.parseColor("#AD0E11"));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btn.setGravity(Gravity.CENTER);
        btn.setBackgroundResource(R.drawable.bg_auth_other);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(48));
        textParams.topMargin = DisplayUtils.dp2px(405);
        textParams.leftMargin = DisplayUtils.dp2px(30);
        textParams.rightMargin = DisplayUtils.dp2px(30);
        btn.setLayoutParams(textParams);

        // The switch button leaves the SDK page open and this activity alive. It only dismisses
        // this activity's dialogs and opens the input page on top.
        authHelper.addAuthRegistViewConfig("switch_btn", new AuthRegisterViewConfig.Builder()
                .setView(btn)
                .setCustomInterface(context -> {
                    SAStat.clickActivity(activityRef, "e_69202010121419");
                    dismissDialogs();
                    openLoginInputPage();
                })
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .build());

        TextView sloganTV = new TextView(getApplicationContext());
        // Brand id "52" switches the slogan here. The same check also picks the privacy links, the
        // SDK secret, the logo and whether the package view is shown.
        if ("52".equals(UrlConfig.brandId)) {
            sloganTV.setText("艺术之美");
        } else {
            sloganTV.setText("日用之美");
        }
        sloganTV.setTextColor(StringUtils.parseColor("#333333"));
        sloganTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        RelativeLayout.LayoutParams sloganRLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sloganRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        sloganRLParams.topMargin = DisplayUtils.dp2px(132);
        sloganTV.setLayoutParams(sloganRLParams);

        authHelper.addAuthRegistViewConfig("tv_slogan", new AuthRegisterViewConfig.Builder()
                .setView(sloganTV)
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .build());

        // The package view is registered only for brands other than "52".
        if (!"52".equals(UrlConfig.brandId)) {
            PackageView packageView = new PackageView(getApplicationContext());

            RelativeLayout.LayoutParams packageRLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            packageRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            packageRLParams.topMargin = DisplayUtils.dp2px(180);
            packageView.setLayoutParams(packageRLParams);

            authHelper.addAuthRegistViewConfig("wgt_package", new AuthRegisterViewConfig.Builder()
                    .setView(packageView)
                    .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY).build());
        }

        ThirdLayout thirdLayout = new ThirdLayout(getApplicationContext());
        RelativeLayout.LayoutParams thirdParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        thirdParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // The bottom margin is 70 dp when DisplayUtils.getDisplayHeight() is below dp2px(720), and
        // 100 dp otherwise. For example, at a density of 3 the threshold is 2160, so a height of
        // 1920 gets the 70 dp margin.
        thirdParams.bottomMargin = DisplayUtils.dp2px(DisplayUtils.getDisplayHeight() < DisplayUtils.dp2px(720) ? 70 : 100);
        thirdLayout.setLayoutParams(thirdParams);
        // Both third-party buttons open LoginPrivacyActivity, each with its own request code: 1000
        // from the Wx listener and 1001 from the Wb listener. The click is also passed to the
        // analytics auto-tracker.
        thirdLayout.setOnWxClickListener(view -> {
            LoginPrivacyActivity.start(this, 1000);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        thirdLayout.setOnWbClickListener(view -> {
            LoginPrivacyActivity.start(this, 1001);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        authHelper.addAuthRegistViewConfig("third_login", new AuthRegisterViewConfig.Builder()
                .setView(thirdLayout).setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .build());

        // The brand picks which pair of agreement and privacy links is shown. The leading spaces
        // are part of the rendered text.
        final String selfPrivacyRule = "52".equals(UrlConfig.brandId) ? "    <a href='https://h5.brand.example/r/user/agreement?app=art'>示例艺术用户服务协议</a>和<a href='https://h5.brand.example/r/rules/user/privacy?app=art'>用户隐私规则</a>" :
                "    <a href='https://h5.brand.example/r/rulesGeneral?ruleId=agreement'>示例用户服务协议</a>和<a href='https://h5.brand.example/r/rulesGeneral?ruleId=userPrivacy'>用户隐私规则</a>";
        TextView selfPrivacyTV = new TextView(getApplicationContext());
        selfPrivacyTV.setTextColor(StringUtils.parseColor("#999999"));
        selfPrivacyTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        selfPrivacyTV.setGravity(Gravity.CENTER_HORIZONTAL);
        // LinkMovementMethod makes the parsed anchors tappable, and the transparent highlight
        // hides the pressed-link background.
        selfPrivacyTV.setMovementMethod(LinkMovementMethod.getInstance());
        selfPrivacyTV.setHighlightColor(getResources().getColor(android.R.color.transparent));
        selfPrivacyTV.setText(HtmlUtils.fromHtml(selfPrivacyRule));
        // Set after the text: Linkify, which the mask runs on each setText, drops the HTML links.
        selfPrivacyTV.setAutoLinkMask(Linkify.WEB_URLS);
        RelativeLayout.LayoutParams selfPrivacyParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selfPrivacyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        selfPrivacyTV.setLayoutParams(selfPrivacyParams);
        // The margin still applies after setLayoutParams because the view holds this same params
        // object. The change takes effect at the view's next layout.
        selfPrivacyParams.bottomMargin = DisplayUtils.dp2px(16);
        authHelper.addAuthRegistViewConfig("self_privacy", new AuthRegisterViewConfig.Builder()
                .setView(selfPrivacyTV)
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .build());
    }

    /**
     * The order of steps matters: the helper must exist with its listener before the secret,
     * environment check, UI config and custom views are applied. getLoginToken comes last, once
     * the page is fully configured. The listener posts its UI work to the main looper.
     */
    private void startOneKeyLogin() {
        authHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Logger.log("一键登录成功");
                // A null or empty callback string parses to null and is ignored.
                final TokenRet tokenRet = new Gson().fromJson(s, TokenRet.class);
                if (tokenRet == null) {
                    return;
                }
                ThreadUtils.getMain().post(() -> {
                    // Only these two codes are acted on. "600001" arms the failure toast and
                    // dismisses loading, and "600000" records the click and exchanges the token
                    // with the server. Any other code is ignored.
                    if ("600001".equals(tokenRet.getCode())) {
                        needFailToast = true;
                        dismissDialogs();
                    } else if ("600000".equals(tokenRet.getCode())) {
                        SAStat.clickActivity(activityRef, "e_69202010121418");
                        loginWithAliyunToken(tokenRet.getToken());
                    }
                });
            }

            @Override
            public void onTokenFailed(String s) {
                if (tokenFailed) return;
                tokenFailed = true;
                Logger.log("一键登录失败：" + s);
                SAStat.clickActivity(activityRef, "e_69202010121418");
                ThreadUtils.getMain().post(() -> {
                    dismissDialogs();
                    authHelper.setAuthListener(null);
                    authHelper.quitLoginPage();
                    final TokenRet tokenRet = new Gson().fromJson(s, TokenRet.class);
                    // Codes "-72931" and "700000" end the flow through cancelLogin. Every other
                    // failure falls back to the input page, toasting first if needFailToast was
                    // set.
                    if (tokenRet != null && (tokenRet.getCode().equals("-72931") || tokenRet.getCode().equals("700000"))) {
                        cancelLogin();
                    } else {
                        if (needFailToast) {
                            ToastUtils.showShort("一键登录失败，请尝试手机号登录");
                        }
                        openLoginInputPage();
                    }
                });
            }
        });
        // The SDK secret follows the same brand check as the rest of the page.
        if ("52".equals(UrlConfig.brandId)) {
            authHelper.setAuthSDKInfo(AuthSdkInfo.ART_SECRET);
        } else {
            authHelper.setAuthSDKInfo(AuthSdkInfo.DEFAULT_SECRET);
        }
        // SDK logging is enabled only in debug builds.
        authHelper.getReporter().setLoggerEnable(DebugFlags.isDebug());
        authHelper.checkEnvAvailable(2);
        //设置授权页面样式
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarColor(StringUtils.parseColor("#FFFFFF"))
                .setLightColor(true)
                //导航栏
                .setNavText("")
                .setNavTextColor(Color.parseColor("#333333"))
                .setNavColor(StringUtils.parseColor("#FFFFFF"))
                .setNavReturnImgPath("login_nav_back")
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setNavReturnHidden(true)
                //网页导航栏
                .setWebViewStatusBarColor(StringUtils.parseColor("#FFFFFF"))
                .setWebNavColor(StringUtils.parseColor("#FFFFFF"))
                .setWebNavTextColor(Color.parseColor("#333333"))
                .setWebNavReturnImgPath("login_nav_back")
                //logo
                .setLogoImgPath("52".equals(UrlConfig.brandId) ? "ic_generic_login_art_logo" : "ic_generic_login_logo")
                .setLogoWidth(60)
                .setLogoHeight(60)
                //手机号码
                .setNumFieldOffsetY(240)
                //服务提供商
                .setSloganTextSize(12)
                .setSloganTextColor(StringUtils.parseColor("#666666"))
                .setSloganOffsetY(280)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnBackgroundPath("bg_generic_submit")
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnOffsetY(340)
                .setLogBtnHeight(48)
                .setLogBtnTextSize(18)
                .setSwitchAccHidden(true)
                //协议区域
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setCheckBoxWidth(16)
                .setCheckBoxHeight(16)
                .setCheckedImgPath("yit_login_check_select")
                .create()
        );
        setupAuthViews();
        // The loading dialog shows while the token is requested. It is dismissed by the token
        // callbacks or by the token exchange's onFinish.
        showLoading(false);
        authHelper.getLoginToken(this, 5000);
    }


    /**
     * Status 1, as ThirdLoginActivity posts after a successful login with no result bundle, closes
     * the SDK page after 50 ms and completes the login. Any other status closes the page at once
     * and cancels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResult(LoginResultEvent event) {
        if (event.status == 1) {
            ThreadUtils.getMain().postDelayed(() -> {
                if (authHelper != null) {
                    authHelper.setAuthListener(null);
                    authHelper.quitLoginPage();
                }
                completeLogin();
            }, 50);
        } else {
            if (authHelper != null) {
                authHelper.setAuthListener(null);
                authHelper.quitLoginPage();
            }
            cancelLogin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hooks stay disabled while this activity exists, and onDestroy turns them back on.
        HookSwitch.setEnableHook(false);
        // RefreshPayload decides whether the one-key flow is tried at all.
        if (RefreshPayload.isAvailable()) {
            startOneKeyLogin();
        } else {
            openLoginInputPage();
        }
    }

    @Override
    public void onDestroy() {
        HookSwitch.setEnableHook(true);
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (!StringUtils.isEmpty(toastMsg)) {
            ToastUtils.show(activityRef, toastMsg);
        }

        // The status-bar icon mode follows the previous activity when it is a BaseActivity with a
        // root view. Otherwise light mode is used.
        boolean lightMode = true;
        final Activity currentActivity = H5UrlChecker.activityTracker.getPreviousActivity();
        if (currentActivity instanceof BaseActivity) {
            View view = ((BaseActivity) currentActivity).getRootView();
            if (view != null) {
                // The window's flags stand on the top of the view tree (the decor view).
                lightMode = (view.getRootView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
            }
        }
        // activityRef is read from the base class. The status bar is made transparent first, and
        // then its icon mode is set from lightMode.
        final BaseActivity activity = activityRef;

        StatusBarUtils.setTransparent(activity);
        if (lightMode) {
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtils.setDarkMode(this, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the session is already logged in, for example after the user logs in on the input
        // page and comes back, login completes after 1000 ms. It completes only if this activity
        // is still in the foreground by then. Any exception from that check or from completeLogin
        // is swallowed.
        if (AppSession.getInstance().isLogin()) {
            ThreadUtils.getMain().postDelayed(() -> {
                try {
                    if (ActivityUtils.isForeground(this)) {
                        completeLogin();
                    }
                } catch (Exception e) {
                }
            }, 1000L);

        }
    }

    /**
     * Exchanges the SDK token under the type "aliyun_get_mobile_login". onStart and onFinish
     * bracket the request with this activity's loading dialog. Success closes the SDK page and
     * completes the login.
     */
    private void loginWithAliyunToken(String token) {
        LoginApi.loginByToken("aliyun_get_mobile_login", token, new ApiCallback2<Bundle>() {
            @Override
            public void onFinish() {
                dismissDialogs();
            }

            @Override
            public void onStart() {
                showLoading(false);
            }

            @Override
            public void onSuccess(Bundle result) {
                if (authHelper != null) {
                    authHelper.setAuthListener(null);
                    authHelper.quitLoginPage();
                }
                PhoneNumberAuthActivity.this.completeLogin();
            }

            @Override
            public void onFailed(SimpleMsg errMsg) {
                // On failure the user is told to use phone-number login. The SDK page's own
                // loading is hidden before the page quits, and then the input page opens.
                ToastUtils.showShort("一键登录失败，请尝试手机号登录");
                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                    authHelper.setAuthListener(null);
                    authHelper.quitLoginPage();
                }
                openLoginInputPage();
            }
        });
    }

    /**
     * A fixed URL identifies this page to the base activity.
     */
    @Override
    public String getCurrentPageUrl() {
        return "https://h5app.brand.example/r/login";
    }
}
