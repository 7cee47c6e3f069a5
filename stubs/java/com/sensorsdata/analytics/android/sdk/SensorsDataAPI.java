// Stand-in for the SensorsData analytics SDK's API (analytics, not served): keeps the ids it is
// given and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private String loginId;
    private String anonymousId;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void login(String loginId) { this.loginId = loginId; }
    public void logout() { this.loginId = null; }
    public void identify(String distinctId) { this.anonymousId = distinctId; }
    public String getLoginId() { return loginId; }
    public String getAnonymousId() { return anonymousId; }
    public void trackInstallation(String eventName, JSONObject properties) { }
    public void track(String eventName, JSONObject properties) { }
    public void showUpX5WebView(Object x5WebView, boolean enableVerify) { }
}
