package com.milania.common.modules.webconfig.manager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The web settings as the screens read them; each value from its key in the settings JSON.
 */
public class WebConfigEntity {

    private final JSONObject json;

    public WebConfigEntity(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public boolean getIsShowScan() {
        return json.optBoolean("is_show_scan", false);
    }

    public String getOfflineTextTwo() {
        return json.optString("offline_text_two", "");
    }

    public String getUserCodeClickLink() {
        return json.optString("user_code_click_link", "");
    }

    public boolean isCollectionTagEnabled() {
        return json.optBoolean("collection_tag_enabled", false);
    }

    public boolean isCustomerServiceEnabled() {
        return json.optBoolean("customer_service_enabled", false);
    }

    public boolean isServiceEnabled() {
        return json.optBoolean("service_enabled", false);
    }

    public boolean isPlayCountEnabled() {
        return json.optBoolean("show_play_count", false);
    }

    public boolean isShowPlayCount() {
        return isPlayCountEnabled();
    }

    public boolean showPlayCount() {
        return isPlayCountEnabled();
    }

    public boolean isPushEnabled() {
        return json.optBoolean("push_enabled", false);
    }

    public boolean isPushSettingEnabled() {
        return json.optBoolean("push_setting_enabled", false);
    }

    /** Whether the settings screen shows the message-reminder settings entry (the push settings switch). */
    public boolean showMsgSetting() {
        return isPushSettingEnabled();
    }

    public boolean useNewCmsNav() {
        return json.optBoolean("use_new_cms_nav", false);
    }

    public String getInitRedirectUrl() {
        return json.optString("init_redirect_url", "");
    }

    /** The newest app version offered, or "". */
    public String getNewVersion() {
        return json.optString("new_version", "");
    }

    public String getUpdateComments() {
        return json.optString("update_comments", "");
    }

    public String getDownloadUrl() {
        return json.optString("download_url", "");
    }

    /** "1" when the offered version must be installed. */
    public String getForceUpdate() {
        return json.optString("force_update", "0");
    }

    /** The home tab bar's items, in order. */
    public JSONArray getTabBar() {
        JSONArray tabs = json.optJSONArray("tabbar");
        return tabs == null ? new JSONArray() : tabs;
    }

    public boolean isEnabled() {
        return json.optBoolean("customer_enabled", false);
    }

    public boolean isOnlineServiceEnabled() {
        return json.optBoolean("online_service_enabled", false);
    }

    public String getOfflineTextOne() {
        return json.optString("offline_text_one", "");
    }

    public String getOnlineTextOne() {
        return json.optString("online_text_one", "");
    }

    public String getOnlineTextTwo() {
        return json.optString("online_text_two", "");
    }

    /** The customer service's online colour, as "#rrggbb", or "". */
    public String getOnlineColor() {
        return json.optString("online_color", "");
    }

    /** The customer service's offline colour, as "#rrggbb", or "". */
    public String getOfflineColor() {
        return json.optString("offline_color", "");
    }

    /** The customer service's working hours, as "HH:mm", or "". */
    public String getStartWorkTime() {
        return json.optString("start_work_time", "");
    }

    public String getEndWorkTime() {
        return json.optString("end_work_time", "");
    }

    /** The "about" block as JSON text, or "". */
    public String getAppAboutUs() {
        return json.optString("app_about_us", "");
    }

    /** Whether list rows are bound even when their view type changed since they were made. */
    public boolean ignoreViewTypeCheck() {
        return json.optBoolean("ignore_view_type_check", false);
    }
}
