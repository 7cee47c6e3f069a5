/*
 * Holds one tab bar item's settings, which fromJson fills from a JSON object using optString and
 * optInt defaults, so a missing key becomes an empty string, 0 or false. Flags arrive as integers,
 * and only 1 counts as true. Most string getters return "" in place of null or empty, while
 * getWebUrl makes a relative link absolute against AppConstants.WEB_BASE_URL. A symbolic
 * "def_icon" name is mapped to a pair of built-in mipmap ids for the two icon states, and
 * isNativePage separates native tabs from the rest.
 */
package com.milania.common.modules.webconfig.tabbar;

import android.support.annotation.NonNull;

import com.milania.common.R;
import com.milania.utils.AppConstants;
import com.milania.utils.ListUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * description: tab栏配置项
 **/
public class TabBarConfigEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Read from "cachetime", and 0 when the key is absent.
     */
    private int cacheTime;
    /**
     * fromJson still fills this from "is_current", even though its accessors are deprecated.
     */
    private boolean isCurrent;
    private String heightColor;
    private String iconHeightLight;
    private String iconNormal;
    private String identifier;
    private boolean isNeedLogin;
    private boolean isHiddenTitleBar;
    private String normalcolor;
    /**
     * Compared exactly with "native" by isNativePage, so any other value, including "", counts as
     * not native.
     */
    private String pageType;
    private String size;
    private String webUrl;
    private String toolbarBgColor;      //工具栏背景颜色
    private String titlebarTextColor;       //导航栏文字颜色
    private String titlebarBgColor;     //导航栏背景颜色
    private String titlebarRightBtn;    //导航栏右边分享等按钮
    private String titlebarTitleText;   //导航栏标题
    private boolean isShowShare;    //标识是否显示分享按钮
    private String statParam; //原web地址的stat_param值
    /**
     * Resource ids stay 0 until fromJson recognises a def_icon name.
     */
    private int defIconHeightLight; //原生页面选中时的img管理
    private int defIconNormal;  //原生页面非选中时的img管理

    public int getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getSize() {
        // Like the other padded getters here, this returns "" for null or empty, so callers can
        // use the value without a null check.
        if (ListUtils.isEmpty(size)) {
            return "";
        }
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Deprecated
    public boolean isCurrent() {
        return isCurrent;
    }

    @Deprecated
    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setIsNeedLogin(boolean isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    /**
     * The method is private, so outside code learns the page type only through isNativePage.
     */
    private String getPageType() {
        if (ListUtils.isEmpty(pageType)) {
            return "";
        }
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getHeightColor() {
        if (ListUtils.isEmpty(heightColor)) {
            return "";
        }
        return heightColor;
    }

    public void setHeightColor(String heightColor) {
        this.heightColor = heightColor;
    }

    public String getNormalcolor() {
        if (ListUtils.isEmpty(normalcolor)) {
            return "";
        }
        return normalcolor;
    }

    public void setNormalcolor(String normalcolor) {
        this.normalcolor = normalcolor;
    }

    public String getIconHeightLight() {
        if (ListUtils.isEmpty(iconHeightLight)) {
            return "";
        }
        return iconHeightLight;
    }

    public void setIconHeightLight(String iconHeightLight) {
        this.iconHeightLight = iconHeightLight;
    }

    public String getIconNormal() {
        if (ListUtils.isEmpty(iconNormal)) {
            return "";
        }
        return iconNormal;
    }

    public void setIconNormal(String iconNormal) {
        this.iconNormal = iconNormal;
    }

    public String getIdentifier() {
        if (ListUtils.isEmpty(identifier)) {
            return "";
        }
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public void setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
    }

    public String getTitlebarBgColor() {
        return titlebarBgColor;
    }

    public void setTitlebarBgColor(String titlebarBgColor) {
        this.titlebarBgColor = titlebarBgColor;
    }

    public String getTitlebarTextColor() {
        return titlebarTextColor;
    }

    public void setTitlebarTextColor(String titlebarTextColor) {
        this.titlebarTextColor = titlebarTextColor;
    }

    public String getTitlebarRightBtn() {
        return titlebarRightBtn;
    }

    public void setTitlebarRightBtn(String titlebarRightBtn) {
        this.titlebarRightBtn = titlebarRightBtn;
    }

    public boolean isHiddenTitleBar() {
        return isHiddenTitleBar;
    }

    public void setHiddenTitleBar(boolean hiddenTitleBar) {
        isHiddenTitleBar = hiddenTitleBar;
    }

    public String getTitlebarTitleText() {
        return titlebarTitleText;
    }

    public void setTitlebarTitleText(String titlebarTitleText) {
        this.titlebarTitleText = titlebarTitleText;
    }

    public String getWebUrl() {
        // Unlike the other padded getters, this returns null or empty unchanged rather than as "".
        if(ListUtils.isEmpty(webUrl)){
            return webUrl;
        }
        if(webUrl.startsWith("http://")||webUrl.startsWith("https://")){
            return webUrl;
        } else {
            return AppConstants.WEB_BASE_URL+webUrl;
        }
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public boolean isShowShare() {
        return isShowShare;
    }

    public void setShowShare(boolean showShare) {
        isShowShare = showShare;
    }

    public String getStatParam() {
        return statParam;
    }

    public void setStatParam(String statParam) {
        this.statParam = statParam;
    }

    public int getDefIconHeightLight() {
        return defIconHeightLight;
    }

    public void setDefIconHeightLight(int defIconHeightLight) {
        this.defIconHeightLight = defIconHeightLight;
    }

    public int getDefIconNormal() {
        return defIconNormal;
    }

    public void setDefIconNormal(int defIconNormal) {
        this.defIconNormal = defIconNormal;
    }


    public boolean isNativePage() {
        // Putting the constant first in equals means a null pageType gives false without an
        // exception.
        if ("native".equals(pageType)) {
            return true;
        }
        return false;
    }


    public void fromJson(@NonNull JSONObject json) {
        // Despite the @NonNull mark, a null argument is accepted and leaves every field unchanged.
        if (json == null) {
            return;
        }
        // Each call overwrites every field below except the def-icon ids, so reusing an entity for
        // new JSON drops its old values.
        setName(json.optString("name"));
        setCacheTime(json.optInt("cachetime"));
        // Only 1 is true for these integer flags, so a missing key, 0 or 2 all give false.
        setCurrent(json.optInt("is_current", 0) == 1);
        setHeightColor(json.optString("heightlight_color"));
        setIconHeightLight(json.optString("height_icon"));
        setIconNormal(json.optString("normal_icon"));
        setIdentifier(json.optString("identifier"));
        setIsNeedLogin(json.optInt("is_needlogin", 0) == 1);
        setHiddenTitleBar(json.optInt("is_hidden_titlebar", 0) == 1);
        setNormalcolor(json.optString("normal_color"));
        // An absent key gives "", which isNativePage treats as not native.
        setPageType(json.optString("page_type", ""));
        setSize(json.optString("size"));
        // The link is stored raw, and the base-URL prefix is added only when getWebUrl is read.
        setWebUrl(json.optString("weblink"));
        setShowShare(json.optInt("isShowShare", 0) == 1);
        setStatParam(json.optString("stat_param"));

        setToolbarBgColor(json.optString("toolbar_bg_color"));
        setTitlebarTextColor(json.optString("titlebar_text_color"));
        setTitlebarBgColor(json.optString("titlebar_bg_color"));
        setTitlebarRightBtn(json.optString("titlebar_right_btn"));
        setTitlebarTitleText(json.optString("titlebar_title_text"));

        // Maps a tab name to a built-in normal and checked icon pair, so "mine", for example, sets
        // the icon_htab_people pair. An unknown name or an absent key sets nothing and leaves the
        // ids at their earlier values, which are 0 on a new entity.
        String defIcon = json.optString("def_icon");
        if (!ListUtils.isEmpty(defIcon)) {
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
