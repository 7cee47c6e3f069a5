/*
 * Splash screen that shows the launch image, asks for privacy consent, and then hands off to the
 * guide or home page. onCreate records the start time and posts the consent dialog 500ms later.
 * Only after agreement does initSdkAndDevice start sessions, SDKs, config and the device upload,
 * followed by install tracking and navigation. Navigation is delayed so the splash stays up about
 * two seconds when consent comes quickly. The app id "52" picks a different splash image, config
 * file and dialog variant.
 */
package com.milania.module.shell.welcome;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.dorsavex.m.app.client.api.request.Messagetemplate_UpdateAppPushSettings;
import com.dorsavex.m.app.client.api.request.User_SubmitUserPrivacyProtectRecord;
import com.dorsavex.m.app.client.api.request.User_UpdateDeviceInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateDeviceInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.modules.deeplink.DeepLinkManager;
import com.milania.common.base.app.AppInitializer;
import com.milania.common.utils.AbTestConfig;
import com.milania.common.utils.DeviceInfoEncryptor;
import com.milania.common.utils.GuideUtil;
import com.milania.common.utils.LaunchTracker;
import com.milania.common.utils.PushInitializer;
import com.milania.common.utils.SdkInitializer;
import com.milania.common.utils.ServiceInitializer;
import com.milania.common.utils.TabSwitchHelper;
import com.milania.common.utils.tracker.PageTracker;
import com.milania.config.YitConfig;
import com.milania.module.shell.R;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.resource.ResourceLoader;
import com.milania.utils.RefreshPayload;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.stat.PageReporter;
import com.milania.utils.ActivityUtils;
import com.milania.utils.statusbar.EntranceLiveInfoStatEventCallback;
import com.milania.utils.notification.NotificationUtils;
import com.milania.yitbridge.YitBridgeTrojan;

import org.json.JSONObject;

/**
 * 欢迎页|引导页
 */
public class WelcomeActivity extends BaseActivity {

    private long startTime;

    @Override
    protected void reportPageUrl() {
        PageReporter.instance.report(this.getCurrentPageUrl(), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A second launch into an existing task with no pending deep link just closes, leaving the
        // running task in front.
        if (!isTaskRoot() && StringUtils.isEmpty(DeepLinkManager.url)) {
            finish();
            return;
        }

        // Paired with LaunchTracker.end in onDestroy.
        LaunchTracker.begin();
        setContentView(R.layout.yit_shell_activity_welcome);

        ImageView viewBg = findViewById(R.id.background);
        if ("52".equals(UrlConfig.appId)) {
            viewBg.setImageResource(R.drawable.splash_art);
        } else {
            viewBg.setImageResource(R.drawable.splash_main);
        }

        // Base time for the minimum splash delay in isWindowTranslucent.
        startTime = System.currentTimeMillis();

        PageTracker.trackStart();

        ThreadUtils.getMain().postDelayed(this::releaseFixedOrientation, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LaunchTracker.end();
    }

    @Override
    public String getNavigatorPath() {
        return "https://h5app.shop.example/apponly_welcome.html";
    }

    @Override
    public void onBackPressed() {
        // 欢迎页屏蔽返回键
    }

    private void releaseFixedOrientation() {
        // The consent result is sent to the server either way, as "Y" or "N" with the policy
        // version "V3.0". A refusal asks the session to exit the app and returns before any SDK is
        // started.
        RefreshPayload.showPrivacyDialog(activityRef, "52".equals(UrlConfig.appId), isAgree -> {
            if (!isAgree) {
                // 点击不同意，退出APP
                AppSession.getInstance().exitApp();
            }
            ApiClient.send(new User_SubmitUserPrivacyProtectRecord(isAgree ? "Y" : "N", "V3.0"), null);
            if (!isAgree) {
                return;
            }
            // 初始化sdk和设备信息及配置
            initSdkAndDevice();

            // Runs after initialization, so install tracking and navigation follow the SDK setup.
            isWindowTranslucent();
        });
    }

    private void isWindowTranslucent() {
        // 埋点
        trackInstall();

        long delayTime = 10;
        // Example: consent at 800ms after start waits another 1500ms, so the next page opens near
        // 2300ms. Consent at 5000ms waits only 10ms.
        if (System.currentTimeMillis() - startTime < 2000) {
            delayTime = 1500;
        }

        // 启动主页
        ThreadUtils.getMain().postDelayed(this::navigateByGuideStatus, delayTime);
    }

    /**
     * Called only from the privacy callback, so sessions, SDKs and device upload start after the
     * user has agreed.
     */
    private void initSdkAndDevice() {
        // 发起用户信息请求
        AppSession.getInstance().getUserLoginInfo();
        // 发送session请求
        AppSession.getInstance().loadSession();
        AppSession.getInstance().loadConfig();

        EntranceLiveInfoStatEventCallback.getDeviceId();

        //更新推送通知开关状态
        ApiClient.send(new Messagetemplate_UpdateAppPushSettings(NotificationUtils.getPushStatus(this)), null);

        AppInitializer.init(this);
        SdkInitializer.init();
        TabSwitchHelper.init();


        PushInitializer.init();
        ServiceInitializer.init();
        AbTestConfig.init();

        // 上传设备
        User_UpdateDeviceInfo http = new User_UpdateDeviceInfo();

        // If encryption throws, the request is still sent, just without encrypted device info.
        try {
            http.setEncryptDeviceInfo(DeviceInfoEncryptor.encrypt(EntranceLiveInfoStatEventCallback.getDeviceInfo()));
        } catch (Exception e) {}
        ApiClient.send(http, new ApiCallback<Api_USER_UpdateDeviceInfoResp>() {
            @Override
            public void onSuccess(Api_USER_UpdateDeviceInfoResp resp) {
                // The response supplies the tab bar URL, identity, back setting and persistence
                // flag, which TabSwitchHelper applies.
                TabSwitchHelper.setTabbarConfig(resp.url,resp.tabbarIdentify, resp.tabbarBack, resp.needPersistence);

            }
        });

        // Preloads a fixed list of resource ids through the shared loader.
        ResourceLoader.getInstance().load(
                "191223003099", "190613000745", "190411000441", "190410000430",
                "190410000427", "190410000431", "190411000442", "190410000432",
                "190411000437", "190410000421", "190410000422", "190410000423",
                "190410000418", "190410000419", "190410000420", "190410000396",
                "190510001098", "190410000425",
                "191012002245", "191106002608", "191106002607", "191106002606",
                "200312004038", "200413004517"

        );
        // The settings menu config file differs by app id, while the second key is loaded in both
        // cases.
        if ("52".equals(UrlConfig.appId)) {
            YitConfig.loadTexts("settingMenuConfigArt.json", "share_dialog_type_is_fragment");
        } else {
            YitConfig.loadTexts("settingMenuConfig.json", "share_dialog_type_is_fragment");
        }

    }

    private void navigateByGuideStatus() {
        // NewGuide and OldGuide both open the guide page and differ only in the isNewUser flag.
        // Any other status goes straight to the home URL with a fade.
        switch (GuideUtil.getGuideStatus()) {
            case NewGuide:
                openGuidePage(activityRef, true);
                break;
            case OldGuide:
                openGuidePage(activityRef, false);
                break;
            default:
                RouteRequest request = Navigator.route("https://h5app.shop.example/");
                request.setTransition(R.anim.common_fade_in, R.anim.common_fade_out);
                request.open(activityRef, true);
                break;
        }
    }

    /**
     * Public and static so other screens can open the guide. The skip button is always hidden, and
     * only the exit is animated with a fade.
     */
    public static void openGuidePage(Context context, boolean isNewGuide) {
        RouteRequest request = Navigator.route("https://h5app.shop.example/apponly_guide.html");
        request.put("isNewUser", isNewGuide);
        request.put("hideJumpBtn", true);
        request.setTransition(0, R.anim.yit_shell_fade_out);
        request.open(context, true);
    }

    private void trackInstall() {
        // Exceptions are swallowed here so a tracking failure does not stop the navigation posted
        // right after it.
        try {
            JSONObject properties = new JSONObject();
            properties.put("download_channel", ActivityUtils.getDownloadChannel(YitBridgeTrojan.getApplicationContext()));
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties);
        } catch (Exception ignored) {
        }
    }
}
