/*
 * Home tab screen that adds a double-back exit and routes each new intent to a tab chosen by key.
 * It forwards activity results and coupon lookups to the selected tab fragment. Tab switching uses
 * switchTab from the base class. A switch_tab_key on a new intent is matched against an A/B test
 * config array, and the matching entry's position is taken as the fragment index. Exit goes
 * through one helper that finishes and then kills the process.
 */
package com.dorsavex.v1.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.milania.common.event.ChangeHomeTabEvent;
import com.milania.common.event.UserStatusEvent;
import com.milania.common.image.CouponUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.config.ConfigCallback;
import com.milania.config.YitConfig;
import com.milania.config.entry.ConfigEntry;
import com.milania.module.shell.home.HomeTabActivity;
import com.milania.common.modules.updateapp.UpdateAppHelper;
import com.milania.utils.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeActivity extends HomeTabActivity {
    protected String action;

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet, so the first press
     * always shows the toast.
     */
    private long lastBackPressTime = 0;

    /**
     * 结束页面并杀死进程
     */
    private void releaseFixedOrientation() {
        finish();
        // Killing the process after finish ends the whole app, not only this screen.
        Process.killProcess(Process.myPid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateAppHelper.check(activityRef, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int selectIndex = getMTabSelectIndex();
        // Guards against an index beyond the fragment list; only a fragment whose user-visible
        // hint is set receives the result.
        if (getMTabFragments().size() > selectIndex) {
            try {
                Fragment fragment = getMTabFragments().get(selectIndex);
                if (fragment != null && fragment.getUserVisibleHint()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            } catch (Exception e) {
                Logger.error("onActivityResult", e);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Two presses within 2000 ms exit. A press at t shows the toast and records t; a
            // second press at t+1500 exits, while one at t+2500 shows the toast again and restarts
            // the window.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.show(this, "再按一次退出程序", 0);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ToastUtils.cancel(this);
                releaseFixedOrientation();
            }
            // Back is consumed in both branches, so the base class never handles it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @NonNull
    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Checks the stored action field rather than an extra of the new intent; on exitapp the
        // helper kills the process.
        if ("exitapp".equals(action)) {
            releaseFixedOrientation();
        }
        if (getMTabFragments().size() > 0) {
            final String switchTabKey = intent.getStringExtra("switch_tab_key");
            if (TextUtils.isEmpty(switchTabKey)) {
                switchTab(0, false, true);
            } else {
                // The lookup is asynchronous, so the tab switch happens later in the callback; the
                // intent and key are final so the callback can use them.
                YitConfig.loadAsync(YitConfig.Type.ABTEST, this.getTabConfigKey(), new ConfigCallback() {
                    @Override
                    public void onLoaded(@NonNull ConfigEntry config) {
                        JSONArray tabJsonArray = config.getJsonArray();
                        for (int i = 0; i < tabJsonArray.length(); i++) {
                            JSONObject tabJsonObject = tabJsonArray.optJSONObject(i);
                            String tmpSwitchTabKey = tabJsonObject.optString("switch_tab_key");
                            if (!switchTabKey.equals(tmpSwitchTabKey)) {
                                continue;
                            }
                            if (getMTabFragments().size() > i) {
                                Fragment mergeFragment = getMTabFragments().get(i);
                                mergeArguments(mergeFragment, intent.getExtras());
                                switchTab(i, false, true);
                            }
                            // Stops at the first matching key even when its index has no fragment,
                            // in which case no tab changes.
                            break;
                        }
                    }
                });
            }
        }
    }

    private static void mergeArguments(Fragment fragment, Bundle newBundle) {
        if (fragment == null) {
            return;
        }
        Bundle argsBundle = fragment.getArguments();
        if (argsBundle != null) {
            // putAll lets keys from the new extras overwrite existing argument values while
            // keeping the rest; without existing arguments the extras bundle is set as it is.
            argsBundle.putAll(newBundle);
            newBundle = argsBundle;
        }
        fragment.setArguments(newBundle);
    }

    @Override
    public CouponUtils getCouponUtils() {
        Fragment homeTabFragment = this.getMTabFragments().get(getMTabSelectIndex());
        // Falls back to the base implementation when the selected fragment does not implement the
        // callback.
        if (homeTabFragment instanceof com.milania.common.base.EntranceLiveInfoStatEventCallback) {
            return ((com.milania.common.base.EntranceLiveInfoStatEventCallback) homeTabFragment).getCouponUtils();
        }
        return super.getCouponUtils();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeHomeTabEvent(ChangeHomeTabEvent options) {
        switchTab(options.getIndex(), false, false);
    }

    @Override
    public void onUserStatusChange(UserStatusEvent event) {
        super.onUserStatusChange(event);
        if(event.isLogout()) {
            Fragment fragment = this.getMTabFragments().get(this.getMTabSelectIndex());
            if(fragment != null) {
                Bundle bundle = fragment.getArguments();
                // On logout, a tab whose arguments ask for login is left for tab 0.
                if(bundle != null && bundle.getBoolean("needLogin")) {
                    this.switchTab(0, false, false);
                }
            }
        }
    }
}
