/*
 * Handles a tap on a push notification by pulling a target url out of its payload, opening that
 * url as a deep link and finishing in onCreate. Launches from JPushCustomReceiver carry rom_type
 * "jpush" and the JPush extra JSON. Other launches read a JSON message from the intent data or the
 * JMessageExtra extra. A parse failure on either path routes to a fixed fallback page instead.
 */
package com.milania.common.referenced.jpush;

import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.milania.common.base.BaseActivity;
import com.milania.common.modules.deeplink.DeepLinkHelper;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;
import com.milania.navigator.util.LinkUtils;
import com.milania.utils.Logger;

import org.json.JSONObject;

public class JPushNotificationActivity extends BaseActivity {
    private static final String TAG = JPushNotificationActivity.class.getSimpleName();

    /**
     * The link's parameters are recorded with DeepLinkHelper in both cases. A logged-in user goes
     * straight to the link; otherwise the link is stored as the launch web action and a fixed
     * welcome route opens.
     */
    private void openDeepLink(String notificationUrl) {
        String link = LinkUtils.normalizeLink(notificationUrl);
        DeepLinkHelper.setParamByLink(link);
        if (AppSession.getInstance().isLogin()) {
            Navigator.route(link).start(activityRef);
        } else {
            DeepLinkHelper.setLaunchWebAction(link);
            Navigator.route("https://h5app.mall.example/apponly_welcome.html").start(activityRef);
        }
    }

    /**
     * The intent data URI wins, and the JMessageExtra string is used only when there is no data or
     * it is empty. If neither exists the result is null, and onCreate's JSON parse then fails into
     * its catch.
     */
    private String readNotificationMessage() {
        Logger.error(TAG, "用户点击打开了通知");

        String msg = null;

        if (getIntent().getData() != null) {
            msg = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(msg)) {
            if (getIntent().getExtras() != null) {
                msg = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        Logger.error(TAG, "msg content is " + msg);
        return msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean handleByJPush = "jpush".equals(getIntent().getStringExtra("rom_type")); // 自定义类型
        if (handleByJPush) {
            if (getIntent() != null) {
                try {
                    Bundle extraBundle = getIntent().getExtras();
                    String extraJsonContent = extraBundle.getString(JPushInterface.EXTRA_EXTRA);
                    JSONObject extraJson = new JSONObject(extraJsonContent);
                    String extraPathUrl = extraJson.optString("url", "");
                    openDeepLink(extraPathUrl);
                } catch (Exception ex2) {
                    Logger.error(TAG, ex2);
                    Navigator.route("https://h5app.mall.example/index.html").start(this);
                }
            }
        } else {
            String msg = readNotificationMessage();
            try {
                JSONObject json = new JSONObject(msg);
                String msgId = json.optString("msg_id");
                // rom_type is narrowed to a byte for platformName; a missing key reads as 0.
                byte romType = (byte) json.optInt("rom_type");

                String title = json.optString("n_title");
                String content = json.optString("n_content");
                String extras = json.optString("n_extras");

                StringBuilder sb = new StringBuilder();
                sb.append("msgId:").append(msgId)
                        .append("\ntitle:").append(title)
                        .append("\ncontent:").append(content)
                        .append("\nextras:").append(extras)
                        .append("\nplatform:").append(platformName(romType));
                String notificationDetail = sb.toString();
                Logger.error(TAG, notificationDetail);

                // The target url sits inside n_extras, which is itself a JSON string and is parsed
                // a second time here.
                JSONObject extraObj = new JSONObject(extras);
                String extraUrl = extraObj.optString("url", "");
                openDeepLink(extraUrl);
            } catch (Exception ex) {
                Logger.error(TAG, "parse notification error");
                Navigator.route("https://h5app.mall.example/index.html").start(this);
            }
        }

        // Reached after either branch, including its fallback route, so the activity closes right
        // after starting the next screen.
        finish();
    }

    /**
     * Maps a rom type code to a push channel name for the log. Codes 0 to 6 and 8 have their own
     * names, and any other code, 7 included, falls back to "jpush" like code 0.
     */
    private String platformName(byte platform) {
        switch (platform) {
            case 0:
                return "jpush";

            case 1:
                return "xiaomi";

            case 2:
                return "huawei";

            case 3:
                return "meizu";

            case 4:
                return "oppo";

            case 5:
                return "vivo";

            case 6:
                return "asus";

            case 8:
                return "fcm";
        }

        return "jpush";
    }
}
