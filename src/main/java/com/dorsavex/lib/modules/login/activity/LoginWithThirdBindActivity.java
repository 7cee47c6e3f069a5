/*
 * Offers a user who has just logged in the chance to bind a WeChat account (thirdType 1) or a
 * Weibo account (thirdType 2). Tapping the bind row opens a web page for result, and its token and
 * type come back through onActivityResult into bindThirdAccount. That method looks up the
 * third-party user and then does one of three things: shows an already-bound dialog, opens an
 * account-conflict page for result, or binds directly through bindByTicket with the returned
 * ticket. A successful bind, whether direct or confirmed by the conflict page, shows a toast and
 * closes the screen; skip closes it without binding.
 */
package com.dorsavex.lib.modules.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_ThirdPartUserResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.user.ThirdPartyAccountApi;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

public class LoginWithThirdBindActivity extends BaseActivity {


    /**
     * Filled from the "thirdType" intent extra by the autowired injector. A value of 1 or 2 picks
     * the WeChat or Weibo wording, and any other value keeps the layout's own text. The value is
     * also forwarded to the web page and picks the success toast.
     */
    public int thirdType;

    /**
     * Request codes that let onActivityResult tell the authorization page's result apart from the
     * conflict page's result.
     */
    private static int REQUEST_CODE_THIRD_LOGIN = 10002;
    private static int REQUEST_CODE_ACCOUNT_CONFLICT = 10003;
    private TextView tvSkip;
    private TextView tvTitle;
    private TextView tvDesc;
    private LinearLayout llThirdBind;
    private ImageView ivIcon;
    private TextView tvBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_third_bind);

        tvSkip = findViewById(R.id.tv_skip);
        tvTitle = findViewById(R.id.tv_login_with_third_title);
        tvDesc = findViewById(R.id.tv_login_with_third_desc);
        llThirdBind = findViewById(R.id.ll_third_bind);
        ivIcon = findViewById(R.id.iv_icon);
        tvBind = findViewById(R.id.tv_bind);


        // Skip only closes this screen; no binding call is made.
        tvSkip.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (thirdType == 1) {
            tvTitle.setText("登录成功！\n请绑定微信账号");
            tvDesc.setText("为了便捷使用微信登录示例商城，推荐绑定");
            ivIcon.setImageResource(R.drawable.yit_login_icon_third_wx_white);
            tvBind.setText("绑定我的微信账号");
        } else if (thirdType == 2) {
            tvTitle.setText("登录成功！\n请绑定微博账号");
            tvDesc.setText("为了便捷使用微博登录示例商城，推荐绑定");
            ivIcon.setImageResource(R.drawable.yit_login_icon_third_wb_white);
            tvBind.setText("绑定我的微博账号");
        }

        // Opens the third-party authorization web page with needResult and thirdType; its answer
        // arrives in onActivityResult under REQUEST_CODE_THIRD_LOGIN.
        llThirdBind.setOnClickListener(v -> {
            RouteRequest routeRequest = Navigator.build("https://h5app.shop.example/apponly_thirdlogin.html");
            routeRequest.withParam("needResult", true);
            routeRequest.withParam("thirdType", thirdType);
            routeRequest.startForResult(LoginWithThirdBindActivity.this, REQUEST_CODE_THIRD_LOGIN);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled for either request code, so a cancelled authorization or
        // conflict page returns silently and leaves this screen open.
        if (requestCode == REQUEST_CODE_THIRD_LOGIN && resultCode == RESULT_OK) {
            if (data == null) {
                ToastUtils.show("授权失败");
            } else {
                String thirdToken = data.getStringExtra("token");
                String type = data.getStringExtra("type");
                // Both the token and the type string must be present; a result intent lacking
                // either gets the same authorization-failed toast as a missing intent.
                if (StringUtils.isEmpty(type) || StringUtils.isEmpty(thirdToken)) {
                    ToastUtils.show("授权失败");
                } else {
                    bindThirdAccount(type, thirdToken);
                }
            }
        } else if (requestCode == REQUEST_CODE_ACCOUNT_CONFLICT && resultCode == RESULT_OK) {
            ToastUtils.show("绑定成功");
            finish();
        }
    }

    /**
     * The checks run in a fixed order. A non-empty resp.mobile stops with a dialog whatever userId
     * holds. Otherwise a userId above 0 goes to the conflict page, and a userId of 0 or below
     * binds at once with resp.ttk. For example, an empty mobile with userId 0 leads straight to
     * bindByTicket.
     */
    private void bindThirdAccount(final String type, String thirdToken) {
        ThirdPartyAccountApi.getThirdPartUser(type, thirdToken, new ApiCallback2<Api_USER_ThirdPartUserResp>() {
            @Override
            public void onSuccess(Api_USER_ThirdPartUserResp resp) {
                //判断是否绑定过别的账号
                if (!StringUtils.isEmpty(resp.mobile)) {
                    String msg = "";
                    // The message follows the returned type string, not thirdType: any type not
                    // containing "wechat" gets the Weibo text.
                    if (type.contains("wechat")) {
                        msg = "该微信账号已绑定了其他示例商城账号，请使用其他微信账号绑定。";
                    } else {
                        msg = "该微博账号已绑定了其他示例商城账号，请使用其他微博账号绑定。";
                    }
                    showCancelableConfirmDialog("", msg, "知道了", null, "", null, false);
                    return;
                }
                //判断绑定过别的用户
                if (resp.userId > 0) {
                    // The conflict page gets the other account's details as the wait params and
                    // the current user's cur fields as the now params, plus resp.ttk as tempToken.
                    // Its RESULT_OK is what produces the bind-success toast and finish in
                    // onActivityResult.
                    RouteRequest routeRequest =
                            Navigator.build("https://h5app.shop.example/apponly_account_conflict.html");
                    //双方信息
                    routeRequest.withParam("waitThumb", resp.imageUrl);
                    routeRequest.withParam("waitName", resp.nickName);
                    routeRequest.withParam("waitTime", resp.createAt);
                    routeRequest.withParam("waitNumber", resp.bindNickName);
                    routeRequest.withParam("waitMobile", resp.mobile);
                    routeRequest.withParam("nowThumb", resp.curImageUrl);
                    routeRequest.withParam("nowName", resp.curNickName);
                    routeRequest.withParam("nowTime", resp.curCreateAt);
                    routeRequest.withParam("nowNumber", null);
                    routeRequest.withParam("nowMobile", resp.curMobile);
                    routeRequest.withParam("tempToken", resp.ttk);
                    routeRequest.startForResult(activityRef, REQUEST_CODE_ACCOUNT_CONFLICT);
                } else {
                    bindByTicket(resp.ttk);
                }
            }

            @Override
            public void onStart() {
                showLoadingWithText("正在绑定中");
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // A failed lookup shows the server message, and the dialog's confirm button closes
                // this screen rather than allowing a retry.
                showCancelableConfirmDialog("", simpleMsg.getContent(), "知道了", v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }, "", null, false);
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }

    /**
     * Completes the bind using the ticket from the lookup. Boolean.TRUE.equals treats both false
     * and null as failure, which shows a toast and keeps the screen open.
     */
    private void bindByTicket(String ticket) {
        ThirdPartyAccountApi.bindWithToken(ticket, new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (!Boolean.TRUE.equals(result)) {
                    ToastUtils.show("绑定失败");
                    return;
                }
                // The toast follows thirdType rather than the returned type, so any value other
                // than 1 reads as Weibo.
                ToastUtils.show(thirdType == 1 ? "微信已绑定成功!" : "微博已绑定成功!");
                finish();
            }

            @Override
            public void onStart() {
                showLoadingWithText("正在绑定中");
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                showCancelableConfirmDialog("", simpleMsg.getContent(), "知道了", (v) -> {
                    LoginWithThirdBindActivity.this.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }, "", null, false);
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }
}
