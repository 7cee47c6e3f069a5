/*
 * Keeps one in-memory session that is reloaded from private preferences on getInstance until a
 * Context exists. restore reads the serialized login and VIP answers, pushes the user token into
 * ClientConfig and marks the session restored; setters write back with apply. Profile, location,
 * channel and food store live in memory only, so a process restart loses them. Setting the login
 * sends the login intent, tells LoginHelper and, on a real change of state, posts to EventBus.
 */
package com.milania.common.base.app;

import com.milania.common.event.UserStatusEvent;

import org.greenrobot.eventbus.EventBus;

import com.dorsavex.mobile.app.client.util.ClientConfig;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserProfileInfoWithUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_VIP_VipInfoV2;
import com.milania.common.utils.LoginHelper;
import com.milania.utils.ActivityLauncher;
import com.milania.utils.IntentChecks;

/**
 * The signed-in user of this install: the login answer (tokens and user id), the user's profile
 * and VIP state, and the last known location and food store. Signing in or out sends the login
 * broadcast ("loginaction"). The login answer is kept in
 * preferences so a restart stays signed in until {@link #logout(Context)}.
 */
public class AppSession {
    private static final String PREFS = "app_session";
    private static final String KEY_LOGIN = "login_info";
    private static final String KEY_VIP = "vip_info";
    private static final AppSession INSTANCE = new AppSession();

    private Api_USER_LoginInfoResp userLoginInfo;
    private Api_VIP_VipInfoV2 userVipInfo;
    private Api_USER_UserProfileInfoWithUserInfo userProfile;
    private boolean restored;
    private boolean appRunning;
    private double latitude;
    private double longitude;
    private String provinceName;
    private String cityName;
    private String districtName;
    private boolean foodStoreSelected;
    private int foodStoreId;
    private String channel = "";

    public static AppSession getInstance() {
        INSTANCE.restore();
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        Context c = AppContext.instance();
        return c == null ? null : c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private synchronized void restore() {
        if (restored) return;
        SharedPreferences sp = prefs();
        // restored is set only once preferences are reachable. A call made before AppContext
        // exists sees an empty session, and the load is retried on the next getInstance.
        if (sp == null) return;
        restored = true;
        String login = sp.getString(KEY_LOGIN, null);
        if (!TextUtils.isEmpty(login)) {
            try {
                // A stored login that fails to deserialize is dropped, leaving the session signed
                // out in memory. The token in ClientConfig is not touched in that case.
                userLoginInfo = Api_USER_LoginInfoResp.deserialize(login);
                ClientConfig.setUserToken(userLoginInfo == null ? null : userLoginInfo.utk);
            } catch (Exception ignored) {
                userLoginInfo = null;
            }
        } else if (userLoginInfo != null) {
            userLoginInfo = null;
            ClientConfig.setUserToken(null);
        }
        String vip = sp.getString(KEY_VIP, null);
        if (!TextUtils.isEmpty(vip)) {
            try {
                userVipInfo = Api_VIP_VipInfoV2.deserialize(vip);
            } catch (Exception ignored) {
                userVipInfo = null;
            }
        }
    }

    /** Signed in when the login answer names a user. */
    public boolean isLogin() {
        // A login answer whose userId is 0 counts as signed out, whatever token it carries.
        return userLoginInfo != null && userLoginInfo.userId != 0;
    }
    public boolean isLoggedIn() { return isLogin(); }
    public boolean e() { return isLogin(); }

    /** Stores a successful login answer (null signs out) and tells listeners. */
    public void setUserLoginInfo(Api_USER_LoginInfoResp info) {
        // The state before the change is taken first so the event below fires only on a real
        // switch. For example, re-saving a changed profile while signed in posts no
        // UserStatusEvent.
        boolean wasLogin = isLogin();
        userLoginInfo = info;
        ClientConfig.setUserToken(info == null ? null : info.utk);
        SharedPreferences sp = prefs();
        if (sp != null) {
            // Passing null removes the stored login, so the restore after a restart stays signed
            // out.
            if (info == null) sp.edit().remove(KEY_LOGIN).apply();
            else sp.edit().putString(KEY_LOGIN, info.serialize().toString()).apply();
        }
        Context c = AppContext.instance();
        if (c != null) {
            ActivityLauncher.send(c, IntentChecks.loginIntent(isLogin()));
        }
        LoginHelper.onLoginStateChanged(isLogin());
        // The broadcast and LoginHelper are told on every call, EventBus only when isLogin flips.
        if (wasLogin != isLogin()) {
            EventBus.getDefault().post(new UserStatusEvent(isLogin()));
        }
    }

    /** Reads the stored login again, so a sign-in or sign-out saved elsewhere shows on the next screen. */
    public void refresh() {
        synchronized (this) {
            // Only the flag is reset under the lock; restore then re-reads preferences and may
            // replace the in-memory login.
            restored = false;
        }
        restore();
    }

    public void reloadSession() {
        refresh();
    }

    public void syncSession() {
        refresh();
    }
    public Api_USER_LoginInfoResp getUserLoginInfo() { return userLoginInfo; }

    public long getUserId() { return userLoginInfo == null ? 0L : userLoginInfo.userId; }

    public Api_USER_UserInfo getUserInfo() {
        if (userLoginInfo == null) return null;
        // The profile's userInfo fills in only while signed in and the login itself carries none.
        if (userLoginInfo.userInfo == null && userProfile != null) return userProfile.userInfo;
        return userLoginInfo.userInfo;
    }
    public void setUserInfo(Api_USER_UserInfo userInfo) {
        // Ignored when signed out; otherwise the whole login is re-saved and all listeners are
        // told again.
        if (userLoginInfo == null) return;
        userLoginInfo.userInfo = userInfo;
        setUserLoginInfo(userLoginInfo);
    }

    public Api_USER_UserProfileInfoWithUserInfo getUserProfile() { return userProfile; }
    public void setUserProfile(Api_USER_UserProfileInfoWithUserInfo profile) {
        userProfile = profile;
        // A profile that carries userInfo also copies it into the login, which re-runs
        // setUserLoginInfo and persists it.
        if (profile != null && profile.userInfo != null && userLoginInfo != null) {
            setUserInfo(profile.userInfo);
        }
    }
    public int[] getUserProfileTagList() { return userProfile == null ? null : userProfile.tagList; }

    /** Never null (its callers read .vipInfo at once): an empty answer until the gateway gives one. */
    public Api_VIP_VipInfoV2 getUserVipInfo() { return userVipInfo != null ? userVipInfo : new Api_VIP_VipInfoV2(); }
    public Api_VIP_VipInfoV2 getVipInfo() { return userVipInfo; }
    public void setUserVipInfo(Api_VIP_VipInfoV2 vip) {
        userVipInfo = vip;
        SharedPreferences sp = prefs();
        if (sp != null) {
            if (vip == null) sp.edit().remove(KEY_VIP).apply();
            else sp.edit().putString(KEY_VIP, vip.serialize().toString()).apply();
        }
    }
    public boolean isVip() {
        // A cached VIP answer alone is not enough; the user must also be signed in.
        return isLogin() && userVipInfo != null && userVipInfo.vipInfo != null && userVipInfo.vipInfo.isVip;
    }

    /** Signs out: forgets the login and VIP state. */
    public void logout(Context context) {
        clearSession();
    }
    public void clearSession() {
        userProfile = null;
        // VIP is cleared before the login, so listeners woken by the sign-out find no VIP answer.
        setUserVipInfo(null);
        setUserLoginInfo(null);
    }

    public boolean isAppRunning() { return appRunning; }
    public void setAppRunning(boolean running) { appRunning = running; }
    public String getChannel() { return channel; }
    /** The utm_source of the link that opened the app ("" when none). */
    public String getUtmSource() {
        com.milania.common.modules.deeplink.DeepLinkParameter p = com.milania.common.modules.deeplink.DeepLinkParameter.getParam();
        // Null parameters and a null utm_source both give "".
        return p == null || p.getUtmSource() == null ? "" : p.getUtmSource();
    }
    public void setChannel(String channel) { this.channel = channel == null ? "" : channel; }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getDistrictName() { return districtName; }
    public void setDistrictName(String districtName) { this.districtName = districtName; }

    public void setFoodStore(boolean selected, int storeId) {
        foodStoreSelected = selected;
        foodStoreId = storeId;
    }
    /**
     * Changes the id without marking a store chosen, so isCateringEnabled stays false until
     * setFoodStore(true, ...).
     */
    public void updateFoodStoreId(int storeId) { foodStoreId = storeId; }
    public int getFoodStoreId() { return foodStoreId; }
    /** The food tip shows until a store has been chosen. */
    public boolean isFoodTipEnabled() { return !foodStoreSelected; }
    /**
     * Catering needs both a chosen store and a nonzero id. For example, setFoodStore(true, 0)
     * hides the food tip but leaves catering off.
     */
    public boolean isCateringEnabled() { return foodStoreSelected && foodStoreId != 0; }
}
