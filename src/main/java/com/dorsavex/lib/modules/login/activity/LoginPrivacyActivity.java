/*
 * Bottom-sheet dialog asking the user to accept the privacy rules and service agreement before a
 * third-party login. start passes the login type as an extra, and onCreate reads it back.
 * setupContent inflates the linked consent text and two buttons. The OK button closes the sheet
 * and then asks LoginNavigator to start the third-party login whose type follows from loginType.
 */
package com.dorsavex.lib.modules.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.navigation.LoginNavigator;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.theme.Dimens;
import com.milania.common.utils.HtmlUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.sheet.DialogActivity;
import com.milania.common.widgets.sheet.SheetManager;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

public class LoginPrivacyActivity extends DialogActivity {
    /**
     * Holds the "login_type" extra, or 1000 when it is absent. Only 1000 maps to third-party type
     * 1; any other value maps to type 2, e.g. a missing extra gives type 1 and 5 gives type 2.
     */
    private int loginType;

    /**
     * The login type travels as the "login_type" int extra, and the sheet is started through
     * SheetManager.
     */
    public static void start(@NonNull Activity activity, int loginType) {
        Intent intent = new Intent(activity, LoginPrivacyActivity.class);
        intent.putExtra("login_type", loginType);
        SheetManager.getInstance().launch(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the field is already set if the base creation builds the
        // content.
        loginType = getIntent().getIntExtra("login_type", 1000);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean releaseFixedOrientation() {
        return false;
    }

    @Override
    protected void setupContent(@NonNull RelativeLayout contentLayout) {
        int size = Dimens.horizontalPadding;
        // Top and bottom padding are each a tenth of the display height, e.g. 2000 px gives 200
        // px; the sides use the shared horizontal padding.
        int verticalPadding = DisplayUtils.getDisplayHeight() / 10;
        contentLayout.setPadding(size, verticalPadding, size, verticalPadding);
        View contentView = LayoutInflater.from(activityRef).inflate(R.layout.activity_login_privacy, contentLayout, true);
        TextView contentTextView = contentView.findViewById(R.id.tv_login_privacy_content);
        contentTextView.setAutoLinkMask(Linkify.WEB_URLS);
        // The HTML text with its two anchor links is chosen by whether UrlConfig.appId is "52",
        // and HtmlUtils turns it into styled text.
        contentTextView.setText(HtmlUtils.fromHtml(("52".equals(UrlConfig.appId) ?
                "请您同意接受<a href='https://h5.shop.example/r/rules/user/privacy?app=art'>用户隐私规则</a>和<a href='https://h5.shop.example/r/user/agreement?app=art'>示例艺术用户服务协议</a>，接受后可开始使用我们的服务"
                : "请您同意接受<a href='https://h5.shop.example/r/rulesGeneral?ruleId=userPrivacy'>用户隐私规则</a>和<a href='https://h5.shop.example/r/rulesGeneral?ruleId=agreement'>示例用户服务协议</a>，接受后可开始使用我们的服务")));
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentTextView.setLineSpacing(0, 1.2f);
        contentTextView.setTextColor(StringUtils.parseColor("#666666"));
        // A transparent highlight keeps a tapped link from drawing a coloured background.
        contentTextView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod makes the anchors respond to taps; without it they render but do
        // nothing.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        View cancel = contentView.findViewById(R.id.tv_login_privacy_cancel);
        // Cancel only closes the sheet, and no login starts.
        cancel.setOnClickListener(v2 -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v2);
        });
        View ok = contentView.findViewById(R.id.tv_login_privacy_ok);
        ok.setOnClickListener(v -> {
            // The sheet closes first; then the click event for the chosen type is recorded and the
            // third-party login is started.
            onBackPressed();
            if (loginType == 1000) {
                SAStat.clickActivity(activityRef, "e_69202010121420");
                LoginNavigator.startThirdLogin(activityRef, 1);
            } else {
                SAStat.clickActivity(activityRef, "e_69202010121421");
                LoginNavigator.startThirdLogin(activityRef, 2);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public String getCurrentPageUrl() {
        return "https://h5app.shop.example/r/login";
    }
}
