/*
 * Holds one tab-bar entry's settings. fromJson fills it from a JSON object by mapping snake_case
 * keys onto the setters. Numeric 0/1 flags become booleans, and a def_icon name becomes a pair of
 * bundled drawable resource ids. Several getters return "" instead of null. getWebUrl turns a
 * relative link into an absolute one by prefixing UrlConfig.BASE_URL. The class is Serializable,
 * so the whole entry can be passed or stored as one object.
 */
package com.milania.common.modules.webconfig;

import androidx.annotation.NonNull;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.R;
import com.milania.utils.StringUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class TabBarConfigEntity implements Serializable {

    /**
     * A fixed id keeps previously serialized instances readable as long as later field changes
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String webUrl;// 资源的地址，如果不以http://或https://开头，则拼接上基础地址
    private String pageType;
    private String identifier;
    private String iconNormal;
    private String iconHeightLight;
    /**
     * Drawable resource ids chosen from def_icon in fromJson. They stay 0 on a fresh object when
     * def_icon is empty or is not one of the five known names.
     */
    private int defIconNormal;
    private int defIconHeightLight;
    private String titlebarBgColor;
    private String titlebarTextColor;
    private String titlebarRightBtn;
    private String titlebarTitleText;
    private String name;
    private String toolbarBgColor;

    private String heightColor;

    /**
     * Read with optInt, so a missing cachetime becomes 0.
     */
    private int cacheTime;
    private boolean isCurrent;

    private String normalcolor;
    private boolean isNeedLogin;
    private boolean isHiddenTitleBar;
    private boolean isShowShare;
    private String size;
    private String statParam;

    private String getPageType() {
        if (StringUtils.isEmpty(pageType)) {
            return "";
        }
        return pageType;
    }

    /**
     * JSON keys differ from field names (heightlight_color to heightColor, weblink to webUrl,
     * normal_icon to iconNormal, height_icon to iconHeightLight), so renaming a field must keep
     * its key. Missing string keys arrive as "" through optString, and missing numbers arrive as
     * 0.
     */
    public void fromJson(@NonNull JSONObject json) {
        if (json != null) {
            setName(json.optString("name"));
            setCacheTime(json.optInt("cachetime"));
            // Flags are true only when the value reads as the integer 1. A JSON boolean true falls
            // back to optInt's default 0, so is_current: true gives false.
            setCurrent(json.optInt("is_current", 0) == 1);
            setHeightColor(json.optString("heightlight_color"));
            setIconHeightLight(json.optString("height_icon"));
            setIconNormal(json.optString("normal_icon"));
            setIdentifier(json.optString("identifier"));
            setIsNeedLogin(json.optInt("is_needlogin", 0) == 1);
            setHiddenTitleBar(json.optInt("is_hidden_titlebar", 0) == 1);
            setNormalcolor(json.optString("normal_color"));
            setPageType(json.optString("page_type", ""));
            setSize(json.optString("size"));
            setWebUrl(json.optString("weblink"));
            setShowShare(json.optInt("isShowShare", 0) == 1);
            setStatParam(json.optString("stat_param"));

            setToolbarBgColor(json.optString("toolbar_bg_color"));
            setTitlebarTextColor(json.optString("titlebar_text_color"));
            setTitlebarBgColor(json.optString("titlebar_bg_color"));
            setTitlebarRightBtn(json.optString("titlebar_right_btn"));
            setTitlebarTitleText(json.optString("titlebar_title_text"));

            // An empty or unrecognised def_icon leaves both default icon ids unchanged, so an
            // entity that is filled twice keeps the ids from the earlier call.
            String defIcon = json.optString("def_icon");
            if (!StringUtils.isEmpty(defIcon)) {
                // For example, def_icon "search" selects the category icon pair, and
                // "shoppingcart" selects the bag pair.
                if ("home".equals(defIcon)) {
                    setDefIconNormal(R.mipmap.icon_htab_home);
                    setDefIconHeightLight(R.mipmap.icon_htab_home_checked);
                } else if ("search".equals(defIcon)) {
                    setDefIconNormal(R.mipmap.icon_htab_category);
                    setDefIconHeightLight(R.mipmap.icon_htab_category_checked);
                } else if ("shoppingcart".equals(defIcon)) {
                    setDefIconNormal(R.mipmap.icon_htab_bag_new);
                    setDefIconHeightLight(R.mipmap.icon_htab_bag_new_checked);
                } else if ("mine".equals(defIcon)) {
                    setDefIconNormal(R.mipmap.icon_htab_people);
                    setDefIconHeightLight(R.mipmap.icon_htab_people_checked);
                } else if ("lifepost".equals(defIcon)) {
                    setDefIconNormal(R.mipmap.icon_htab_lifepost);
                    setDefIconHeightLight(R.mipmap.icon_htab_lifepost_checked);
                }
            }
        }
    }

    public int getCacheTime() {
        return cacheTime;
    }

    public int getDefIconHeightLight() {
        return defIconHeightLight;
    }

    public int getDefIconNormal() {
        return defIconNormal;
    }

    public String getHeightColor() {
        // Returns "" rather than null. getName, getStatParam and the titlebar and toolbar getters
        // return the raw field and can still yield null.
        if (StringUtils.isEmpty(heightColor)) {
            return "";
        }
        return heightColor;
    }

    public String getIconHeightLight() {
        if (StringUtils.isEmpty(iconHeightLight)) {
            return "";
        }
        return iconHeightLight;
    }

    public String getIconNormal() {
        if (StringUtils.isEmpty(iconNormal)) {
            return "";
        }
        return iconNormal;
    }

    public String getIdentifier() {
        if (StringUtils.isEmpty(identifier)) {
            return "";
        }
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getNormalcolor() {
        if (StringUtils.isEmpty(normalcolor)) {
            return "";
        }
        return normalcolor;
    }

    public String getSize() {
        if (StringUtils.isEmpty(size)) {
            return "";
        }
        return size;
    }

    public String getStatParam() {
        return statParam;
    }

    public String getTitlebarBgColor() {
        return titlebarBgColor;
    }

    public String getTitlebarRightBtn() {
        return titlebarRightBtn;
    }

    public String getTitlebarTextColor() {
        return titlebarTextColor;
    }

    public String getTitlebarTitleText() {
        return titlebarTitleText;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public String getWebUrl() {

        if (!StringUtils.isEmpty(webUrl) && !webUrl.startsWith("http://") && !webUrl.startsWith("https://")) {
            return UrlConfig.BASE_URL + webUrl;
        }
        return webUrl;
    }

    @Deprecated
    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isHiddenTitleBar() {
        return isHiddenTitleBar;
    }

    public boolean isNativePage() {
        // Reads the raw field; a null or empty pageType never matches "native".
        return "native".equals(pageType);
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public boolean isShowShare() {
        return isShowShare;
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }

    @Deprecated
    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setDefIconHeightLight(int defIconHeightLight) {
        this.defIconHeightLight = defIconHeightLight;
    }

    public void setDefIconNormal(int defIconNormal) {
        this.defIconNormal = defIconNormal;
    }

    public void setHeightColor(String heightColor) {
        this.heightColor = heightColor;
    }

    public void setHiddenTitleBar(boolean hiddenTitleBar) {
        isHiddenTitleBar = hiddenTitleBar;
    }

    public void setIconHeightLight(String iconHeightLight) {
        this.iconHeightLight = iconHeightLight;
    }

    public void setIconNormal(String iconNormal) {
        this.iconNormal = iconNormal;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsNeedLogin(boolean isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalcolor(String normalcolor) {
        this.normalcolor = normalcolor;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setShowShare(boolean showShare) {
        isShowShare = showShare;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatParam(String statParam) {
        this.statParam = statParam;
    }

    public void setTitlebarBgColor(String titlebarBgColor) {
        this.titlebarBgColor = titlebarBgColor;
    }

    public void setTitlebarRightBtn(String titlebarRightBtn) {
        this.titlebarRightBtn = titlebarRightBtn;
    }

    public void setTitlebarTextColor(String titlebarTextColor) {
        this.titlebarTextColor = titlebarTextColor;
    }

    public void setTitlebarTitleText(String titlebarTitleText) {
        this.titlebarTitleText = titlebarTitleText;
    }

    public void setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

}
