package com.milania.common.base.app;

import com.milania.common.modules.webconfig.manager.WebConfigManager;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.milania.utils.PrefsUtils;

/**
 * This install as the welcome and home screens see it: its device id (given by the gateway at the
 * first start and kept in preferences) and the signed-in user and location, which AppSession holds.
 */
public class AppInfo {

    /** The preference key of the device id. */
    public static final String KEY_DEVICE_ID = "yit_deviceId";

    private static final AppInfo INSTANCE = new AppInfo();

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    /** The device id the gateway gave this install, or "" before the first registration. */
    public String getDeviceId() {
        if (ClientConfig.deviceId == null || ClientConfig.deviceId.isEmpty()) {
            String stored = AppContext.instance() == null ? "" : PrefsUtils.getGlobal(KEY_DEVICE_ID);
            ClientConfig.deviceId = stored == null ? "" : stored;
        }
        return ClientConfig.deviceId;
    }

    public void setDeviceId(String deviceId) {
        ClientConfig.deviceId = deviceId == null ? "" : deviceId;
        PrefsUtils.putGlobal(KEY_DEVICE_ID, ClientConfig.deviceId);
    }

    /** Re-reads the signed-in user. */
    public void loadUserInfo() {
        AppSession.getInstance().refresh();
    }

    /** Loads the app's web settings (tab bar and the like). */
    public void loadSettings() {
        WebConfigManager.getConfig();
    }

    public boolean isLogin() {
        return AppSession.getInstance().isLogin();
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public Api_USER_LoginInfoResp getUserLoginInfo() {
        return AppSession.getInstance().getUserLoginInfo();
    }

    public void setLatitude(double latitude) {
        AppSession.getInstance().setLatitude(latitude);
    }

    public void setLongitude(double longitude) {
        AppSession.getInstance().setLongitude(longitude);
    }

    public void setmProvinceName(String name) {
        AppSession.getInstance().setProvinceName(name);
    }

    public void setmCityName(String name) {
        AppSession.getInstance().setCityName(name);
    }

    public void setmDistrictName(String name) {
        AppSession.getInstance().setDistrictName(name);
    }

    /** The app's channel and the utm_source of the link that opened it, as AppSession holds them. */
    public String getChannel() {
        return AppSession.getInstance().getChannel();
    }

    public String getUtmSource() {
        return AppSession.getInstance().getUtmSource();
    }

    public boolean isFoodTipEnabled() {
        return AppSession.getInstance().isFoodTipEnabled();
    }
}
