/*
 * A startup screen that decides where the app goes next. onCreate reads the target link, then
 * passes b_2 a consumer that marks startup as allowed and fetches or refreshes device config. Each
 * config callback calls launchNext, which waits until the activity is resumed, starts app
 * services, and then opens the guide, the stored link or the home page. isFirstLaunch caches a
 * per-version flag kept in prefs.
 */
package com.dorsavex.v1.modules.home.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;

import com.b.a.b_2;
import com.dorsavex.lib.modules.mine.manager.MineManager;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.abtest.HomeAbTestManager;
import com.dorsavex.v1.modules.home.constants.HomeConstants;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppInfo;
import com.milania.common.modules.ad.splash.manager.AdManager;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.modules.startup.StartupManager;
import com.milania.common.modules.webconfig.loader.DeviceConfigLoader;
import com.milania.common.modules.webconfig.loader.WebConfigPreloader;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.AppConstants;
import com.milania.utils.ListUtils;
import com.milania.utils.PrefsUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class WelcomeActivity extends BaseActivity {

    private Handler handler = new Handler();

    private boolean permissionGranted;
    private boolean deviceIdEmpty = true;
    private boolean isPaused;
    private boolean pendingStart;
    // -1: 未读取, 1: 需要展示引导, 0: 不需要
    private int guideState = -1;

    public String toLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When another activity sits below this one in the task and no router URL is pending, the
        // screen closes at once and none of the startup steps below run.
        if (!isTaskRoot()
                && ListUtils.isEmpty(RouterUtils.pendingUrl)) {
            finish();
            return;
        }

        // With no navigator path, the welcome page URL on WEB_HOST is parsed instead; keys missing
        // from it give null for toLink and spmB.
        if (ListUtils.isEmpty(navigatorPath)) {
            navigatorPath = String.format("%s/apponly_welcome.html",AppConstants.WEB_HOST);
        }
        Map<String, Object> result = Navigator2.parseParams(navigatorPath);
        // A tolink extra copied in by the injector wins; the path's tolink is used only when that
        // extra is empty.
        if (ListUtils.isEmpty(this.toLink)) {
            this.toLink = (String) result.get("tolink");
        }
        this.spmB = (String) result.get("spm_b");
        trackPage(this);
        setContentView(R.layout.activity_welcome);

        WebConfigPreloader.preload();

        //读取权限
        if (ActivityUtils2.isAlive(baseActivity) && !dialogsBlocked) {
            new b_2(baseActivity).c(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .a(new Consumer<Boolean>() {
                        // Runs the same steps whatever Boolean it receives. It is the only place
                        // that sets permissionGranted and starts the config step, so if it never
                        // runs, launchNext is not reached and back stays blocked.
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            permissionGranted = true;
                            String deviceId = PrefsUtils.getGlobal("yit_deviceId");
                            // Read from stored prefs, not from AppInfo; on a first launch,
                            // launchNext uses it to choose the guide over the target.
                            deviceIdEmpty = ListUtils.isEmpty(deviceId);
                            subscribeScreenShot();
                            HomeAbTestManager.fetchAbTest();
                        }
                    });
        }
        AdManager.getInstance().loadAds(this, new Integer[]{Integer.valueOf(1)});
    }

    /**
     * Both branches end in launchNext from the callback's onComplete, so the next screen waits for
     * the device id fetch or the config refresh.
     */
    void subscribeScreenShot(){
        if(ListUtils.isEmpty(AppInfo.getInstance().getDeviceId())){
            DeviceConfigLoader.fetchDeviceId(new ApiCallback<Boolean>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    launchNext();
                }
            });
        }else{
            DeviceConfigLoader.refreshConfig(new ApiCallback<Boolean>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    launchNext();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A launch deferred while paused is replayed here; only launchNext sets pendingStart.
        isPaused = false;
        if (pendingStart) {
            launchNext();
        }
    }

    // 暂停时只记录，待onResume再继续
    private void launchNext() {
        // Set before the pause check, so a call that arrives while paused is replayed by onResume;
        // a call made while resumed clears it straight away, so the steps below run once per call.
        pendingStart = true;
        if (isPaused) {
            return;
        }
        pendingStart = false;
        AppContext.instance().loadWebConfig();
        StartupManager.getInstance().start();
        AppInfo.getInstance().getUserLoginInfo();
        // Only a first launch of this version whose stored device id was empty opens the guide;
        // every other case goes to openTarget.
        if (isFirstLaunch()) {
            MineManager.refresh(false, false);
            if (deviceIdEmpty) {
                HomeConstants.openGuide(context, deviceIdEmpty);
            } else {
                openTarget();
            }
        } else {
            openTarget();
        }
    }

    private void openTarget() {
        // An empty link opens home; otherwise the link is opened with fade animations.
        if (ListUtils.isEmpty(this.toLink)) {
            RouterUtils.openHome(context);
        } else {
            Navigator2.build(this.toLink).withTransition(R.anim.common_fade_in, R.anim.common_fade_out).navigate(context, true);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until the permission consumer has run.
        if (permissionGranted) {
            super.onBackPressed();
        }
    }

    private boolean isFirstLaunch() {
        // The prefs lookup runs once per instance; later calls reuse the cached guideState.
        if (guideState == -1) {
            // The key includes the version name, so a new version name gives a fresh key and the
            // first launch is detected again.
            String guideKey = "showguide_" + ActivityUtils2.getVersionName(this);
            String guided = PrefsUtils.getString(this, guideKey);
            guideState = ListUtils.isEmpty(guided) ? 1 : 0;
            // The marker is written on the first read, before any guide opens, so a later instance
            // sees guideState 0 even if the guide never showed.
            PrefsUtils.putString(this, guideKey, "true");
        }

        return guideState == 1;
    }

}
