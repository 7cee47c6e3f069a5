/*
 * Shows a binding conflict between the account the chosen phone number or WeChat id is already
 * bound to (the "wait" fields) and the current account (the "now" fields). The user can either log
 * into that other account or force a rebind. An empty tempToken selects phone mode: the "now" card
 * is hidden, and the main button logs in with mobileToken. A non-empty tempToken selects WeChat
 * rebind mode: both cards show, and the main button opens a dialog where the user must type a
 * confirmation phrase before rebindMobile is called. The caller gets RESULT_OK after a successful
 * rebind and RESULT_CANCELED from the cancel button.
 */
package com.dorsavex.lib.modules.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.login.widgets.NavLayout;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.dialog.LayoutViewHolder;
import com.milania.common.widgets.dialog.CommonDialogBuilder;
import com.milania.common.widgets.dialog.CommonDialog;
import com.milania.utils.StringUtils;

public class AccountConflictActivity extends WzpBaseActivity {

    /**
     * Dark text color used to highlight the account id and the confirmation phrase inside the
     * rebind dialog's tip.
     */
    private final int textDarkColor = Color.parseColor("#FF333333");

    private NavLayout navLayout;
    private TextView waitLabel;
    private RoundImageView waitThumbView;
    private TextView waitNameView;
    private TextView waitTimeView;
    private TextView waitNumberView;
    private TextView waitMobileView;
    private View nowDivider;
    private TextView nowLabel;
    private RelativeLayout nowCard;
    private RoundImageView nowThumbView;
    private TextView nowNameView;
    private TextView nowTimeView;
    private TextView nowNumberView;
    private TextView nowMobileView;
    private TextView queryButton;
    private TextView cancelButton;

    /**
     * Public so the generated injector can assign them from Intent extras. After injection each
     * holds a string, empty when the extra was absent.
     */
    public String waitThumb;
    public String waitName;
    public String waitTime;
    public String waitNumber;
    public String waitMobile;
    public String nowThumb;
    public String nowName;
    public String nowTime;
    public String nowNumber;
    public String nowMobile;
    public String mobileToken;
    public String tempToken;

    /**
     * Left empty here, whereas AuthenticationActivity uses this same hook to prepare its masked
     * number.
     */
    @Override
    protected void isWindowTranslucent() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_conflict;
    }

    /**
     * Looks up every view used later. initPage dereferences these without null checks, so this
     * lookup must have run before it.
     */
    @Override
    protected void releaseFixedOrientation() {
        navLayout = findViewById(R.id.nl_account_conflict_nav);
        waitLabel = findViewById(R.id.tv_account_conflict_wait_label);
        waitThumbView = findViewById(R.id.iv_account_conflict_wait_thumb);
        waitNameView = findViewById(R.id.tv_account_conflict_wait_name);
        waitTimeView = findViewById(R.id.tv_account_conflict_wait_time);
        waitNumberView = findViewById(R.id.tv_account_conflict_wait_number);
        waitMobileView = findViewById(R.id.tv_account_conflict_wait_mobile);
        nowDivider = findViewById(R.id.v_account_conflict_now_divider);
        nowLabel = findViewById(R.id.tv_account_conflict_now_label);
        nowCard = findViewById(R.id.rl_account_conflict_now_card);
        nowThumbView = findViewById(R.id.iv_account_conflict_now_thumb);
        nowNameView = findViewById(R.id.tv_account_conflict_now_name);
        nowTimeView = findViewById(R.id.tv_account_conflict_now_time);
        nowNumberView = findViewById(R.id.tv_account_conflict_now_number);
        nowMobileView = findViewById(R.id.tv_account_conflict_now_mobile);
        queryButton = findViewById(R.id.tv_account_conflict_query);
        cancelButton = findViewById(R.id.tv_account_conflict_cancel);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {

        navLayout.setTitle("绑定失败");
        navLayout.setLeftIcon(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The right nav icon abandons the login through cancelLogin, while the left one only goes
        // back.
        navLayout.setRightIcon(v -> {
            cancelLogin();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Mode is decided once for the labels and visibility below, and the query button's click
        // handler checks the same rule again.
        boolean isTempTokenEmpty = isTempTokenEmpty();
        if (isTempTokenEmpty) {
            waitLabel.setText("您选择的手机号码 " + waitMobile + " 已与下方账户绑定");
            queryButton.setText("登录该账户");
            cancelButton.setText("重新选择手机号>");
            cancelButton.setTextColor(Color.parseColor("#C13B38"));
            // Phone mode has no current account to compare, so the divider, label and "now" card
            // are all hidden.
            nowDivider.setVisibility(View.GONE);
            nowLabel.setVisibility(View.GONE);
            nowCard.setVisibility(View.GONE);
        } else {
            waitLabel.setText("您选择的微信号 " + decodeUrlOrDefault(waitNumber, "暂无") + " 已与下方账户绑定");
            queryButton.setText("确认换绑");
            cancelButton.setText("取消");
            cancelButton.setTextColor(Color.parseColor("#333333"));

            ImageLoader.loadAvatar(nowThumbView, nowThumb, R.mipmap.img_userdef);
            nowNameView.setText(decodeUrlOrDefault(nowName, "暂无昵称"));
            nowTimeView.setText(StringUtils.isEmpty(nowTime) ? "暂无注册时间" : nowTime);
            nowNumberView.setText("绑定微信号：" + decodeUrlOrDefault(nowNumber, "暂无"));
            nowMobileView.setText("绑定手机号：" + (StringUtils.isEmpty(nowMobile) ? "暂无" : nowMobile));
        }

        // The "wait" card is filled in both modes. Each empty value falls back to a placeholder
        // label instead of showing blank text.
        ImageLoader.loadAvatar(waitThumbView, waitThumb, R.mipmap.img_userdef);
        waitNameView.setText(decodeUrlOrDefault(waitName, "暂无昵称"));
        waitTimeView.setText(StringUtils.isEmpty(waitTime) ? "暂无注册时间" : waitTime);
        waitNumberView.setText("绑定微信号：" + decodeUrlOrDefault(waitNumber, "暂无"));
        waitMobileView.setText("绑定手机号：" + (StringUtils.isEmpty(waitMobile) ? "暂无" : waitMobile));

        queryButton.setOnClickListener(v -> {
            if (isTempTokenEmpty()) {
                loginWithMobileToken();
            } else {
                showRebindConfirmDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancelButton.setOnClickListener(v -> {
            // Cancel returns RESULT_CANCELED with an empty Intent and closes the screen without
            // calling any API.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Builds a non-cancelable dialog that only proceeds when the typed text exactly matches the
     * phrase highlighted in its tip.
     */
    private void showRebindConfirmDialog() {
        View content = LayoutInflater.from(activityRef).inflate(R.layout.dialog_account_conflict, null, false);
        TextView rebindTip = content.findViewById(R.id.tv_account_conflict_content);
        EditText rebindEt = content.findViewById(R.id.et_account_conflict_query);
        String tip = "此换绑操作完成后，原账号 " + decodeUrlOrDefault(waitNumber, "暂无") + " 将无法登录。该账号下可能有订单信息及积分，请在下方输入 “我确认不再需要登录此账号” 后点击确认，完成换绑。";
        // 13 为原账号前面提示文字的长度
        int numRed = decodeUrlOrDefault(waitNumber, "暂无").length() + 13;
        String colorText = "我确认不再需要登录此账号";
        // colorStart is found by searching rather than fixed, because the account id before the
        // phrase has variable length.
        int colorStart = tip.indexOf(colorText);
        int colorEnd = colorStart + colorText.length();
        SpannableString spanString = new SpannableString(tip);
        spanString.setSpan(new ForegroundColorSpan(textDarkColor), 13, numRed, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(textDarkColor), colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        rebindTip.setText(spanString);

        CommonDialogBuilder dialogBuilder = CommonDialog.builder(activityRef);
        dialogBuilder.setContentBackgroundResource(R.color.transparent);
        dialogBuilder.setContentHolder(new LayoutViewHolder(content));
        // Back presses and outside taps cannot close the dialog, so it closes only through the
        // cancel button or a correct confirmation.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOnClickListener((dialog, v) -> {
            int id = v.getId();
            if (id == R.id.tv_account_conflict_cancel) {
                dialog.dismiss();
            } else if (id == R.id.tv_account_conflict_query) {
                // Input is trimmed and compared exactly. Empty input and wrong input each show a
                // toast and leave the dialog open for another try.
                String result = rebindEt.getText().toString().trim();
                if (StringUtils.isEmpty(result)) {
                    showToast("请输入确认文字");
                } else if (colorText.equals(result)) {
                    // rebindAccount only starts the async request, and the dialog closes right
                    // away. The request's outcome is handled in its callbacks.
                    rebindAccount();
                    dialog.dismiss();
                } else {
                    showToast("确认文字输入错误，请修正");
                }
            }
        });
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.create().show();
    }

    private boolean isTempTokenEmpty() {
        return StringUtils.isEmpty(tempToken);
    }

    // 使用手机号 Token 登录该账户
    private void loginWithMobileToken() {
        // Logs in with the "mobile_token_login" type and mobileToken. A loading label shows on
        // start. Success goes to loginSuccess, and failure shows the server message in a confirm
        // dialog. onEnd dismisses the activity's dialogs after either outcome.
        LoginApi.loginWithThirdToken("mobile_token_login", mobileToken, new ApiCallback2<Bundle>() {
            @Override
            public void onStart() {
                showLoadingWithText("登录中");
            }

            @Override
            public void onSuccess(Bundle bundle) {
                loginSuccess();
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                AccountConflictActivity.this.showCancelableConfirmDialog("", simpleMsg.getContent(), getString(R.string.dialog_know), null, "", null, false);
            }

            @Override
            public void onEnd() {
                dismissDialogs();
            }
        });
    }

    // 微信换绑手机号
    private void rebindAccount() {
        // Only tempToken is supplied, and the other two arguments are null. A true result returns
        // RESULT_OK and finishes. A false result shows a toast and keeps the page open, and a
        // request failure shows the server message in a dialog.
        LoginApi.rebindMobile(null, tempToken, null, new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                if (b) {
                    Intent intent = new Intent();
                    AccountConflictActivity.this.setResult(Activity.RESULT_OK, intent);
                    AccountConflictActivity.this.finish();
                } else {
                    AccountConflictActivity.this.showToast("换绑失败");
                }
            }

            @Override
            public void onStart() {
                AccountConflictActivity.this.showLoadingWithText("换绑中");
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                AccountConflictActivity.this.showCancelableConfirmDialog("", simpleMsg.getContent(), getString(R.string.dialog_know), null, "", null, false);
            }

            @Override
            public void onEnd() {
                AccountConflictActivity.this.dismissDialogs();
            }
        });
    }

}
