/*
 * Runs the screen shown before login: a login button, two third-party buttons and a close icon.
 * Every outcome ends in loginSucceeded or loginCancelled. Both post a LoginStateEvent on the
 * default EventBus, report the result once to any callback held by LoginCallbackManager, and
 * finish the activity. On success, AppSession is first reloaded and synced, and the app navigates
 * to the postcard when one was passed in. Results of the login, bind and third-party auth screens
 * arrive in onActivityResult, and loginWithToken exchanges a third-party token or starts binding.
 */
package com.dorsavex.lib.modules.login.activity;

import com.dorsavex.lib.modules.login.R;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.login.launcher.LoginLauncher;
import com.dorsavex.lib.modules.login.widgets.NavLayout;
import com.dorsavex.lib.modules.login.widgets.ThirdLayout;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppSession;
import com.milania.common.event.LoginStateEvent;
import com.milania.common.login.LoginCallbackManager;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.YitTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.NavigatorPostcard;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

public class PreLoginActivity extends WzpBaseActivity {
    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////
    protected NavigatorPostcard postcard;
    /**
     * Shown as a toast in onPostCreate only when it is non-empty.
     */
    protected String toastMsg;

    private NavLayout navLayout; // 标题栏
    private YitTextView submitView; // 登入按钮
    private ThirdLayout thirdLayout; // 第三方

    ///////////////////////////////////////////////////////////////////////////
    // 基本功能逻辑
    ///////////////////////////////////////////////////////////////////////////
    @Override
    protected void releaseFixedOrientation() {
        navLayout = findViewById(R.id.nl_pre_login_nav);
        submitView = findViewById(R.id.tv_pre_login_submit);
        thirdLayout = findViewById(R.id.tl_pre_login_third);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {

        // The close icon goes to loginCancelled, the same path as the back key.
        navLayout.setRightIcon(new NavCloseClickListener(this)); // 关闭
        navLayout.setRightSpmCd("s50.s0");

        submitView.setOnClickListener(new SubmitClickListener(this)); //登入
        submitView.getBiview().setSpm("s51.s0");

        thirdLayout.setOnWxClickListener(new WxLoginClickListener(this)); // 微信
        thirdLayout.setOnWbClickListener(new WbLoginClickListener(this)); // 微博

        thirdLayout.setWxSpmCd("s52.s0");
        thirdLayout.setWbSpmCd("s53.s0");
    }

    @Override
    protected void isWindowTranslucent() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pre_login;
    }

    final void loginCancelled() {
        EventBus.getDefault().post(new LoginStateEvent(101));
        // The outer check avoids queuing a task when no callback is registered. The callback is
        // read again inside the task because it may be cleared in between. clear() after notifying
        // makes sure it hears the result only once.
        if(LoginCallbackManager.getCallback() != null) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    LoginCallbackManager.LoginCallback callback = LoginCallbackManager.getCallback();
                    if(callback != null) {
                        callback.onLoginResult(false);
                        LoginCallbackManager.clear();
                    }

                }
            });
        }

        // finish() is called without waiting for the callback task to run.
        finish();
    }

    private void loginSucceeded() {
        // The session is refreshed before the state event is posted and before any navigation.
        AppSession.getInstance().reloadSession();
        AppSession.getInstance().syncSession();
        EventBus.getDefault().post(new LoginStateEvent(100));
        // A null postcard, for example when the intent had no "navigatorPostcard" extra, means
        // success only closes this screen.
        if(postcard != null) {
            Navigator.resolve(postcard);
            postcard.navigate(context);
        }

        if(LoginCallbackManager.getCallback() != null) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    LoginCallbackManager.LoginCallback callback = LoginCallbackManager.getCallback();
                    if(callback != null) {
                        callback.onLoginResult(true);
                        LoginCallbackManager.clear();
                    }

                }
            });
        }

        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.out_top_in, R.anim.out_bottom_out);
    }

    /**
     * Back counts as a cancel. super is not called because loginCancelled finishes the activity
     * itself.
     */
    @Override
    public void onBackPressed() {
        loginCancelled();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!StringUtils.isEmpty(toastMsg)) {
            ToastUtils.showText(context, toastMsg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Login and bind results are handled the same way. Any result code other than the two
        // constants is ignored, and this screen stays open.
        if (requestCode == LoginLauncher.REQUEST_LOGIN) {
            if (resultCode == LOGIN_RESULT_SUCCEEDED) {
                loginSucceeded();
            } else if (resultCode == LOGIN_RESULT_CANCELLED) {
                loginCancelled();
            }
        } else if (requestCode == LoginLauncher.REQUEST_BIND) {
            if (resultCode == LOGIN_RESULT_SUCCEEDED) {
                loginSucceeded();
            } else if (resultCode == LOGIN_RESULT_CANCELLED) {
                loginCancelled();
            }
        } else if (requestCode == LoginLauncher.REQUEST_THIRD_AUTH) {
            if (resultCode == RESULT_OK && data != null) {
                String type = data.getStringExtra("type");
                String token = data.getStringExtra("token");
                if (!StringUtils.isEmpty(type) && !StringUtils.isEmpty(token)) {
                    loginWithToken(type, token);
                    return;
                }
            }

            // Reached for every auth result that is not RESULT_OK with non-null data and both type
            // and token non-empty.
            ToastUtils.showRes(context, R.string.toast_auth_fail);
        }
    }

    private void loginWithToken(String type, String token) {
        LoginApi.loginWithThirdToken(type, token, new ApiCallback<Bundle>() {
            @Override
            public void onStart() {
                // The loading dialog opened here is closed in onEnd.
                PreLoginActivity.this.showLoadingWithText(PreLoginActivity.this.getString(R.string.dialog_login));
            }

            @Override
            public void onEnd() {
                PreLoginActivity.this.dismissDialogs();
            }

            @Override
            public void onSuccess(Bundle data) {
                // A null bundle means the login is complete. A bundle means the account still
                // needs binding, which is started with its header, nick and tempToken values.
                if (data == null) {
                    loginSucceeded();
                } else {
                    LoginLauncher.startBind(PreLoginActivity.this.context, data.getString("header"),
                            data.getString("nick"), data.getString("tempToken"));
                }

            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // Failure only shows the message; this screen stays open so the user can retry.
                ToastUtils.showText(PreLoginActivity.this.context, simpleMsg.getMessage());
            }
        });
    }

}
