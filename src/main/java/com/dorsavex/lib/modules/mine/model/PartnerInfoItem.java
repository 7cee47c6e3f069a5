/*
 * Turns the server's list of linked partner accounts into the rows a screen shows for binding, one
 * row per supported partner type. parseList scans the response for the "wechat" and "weibo" types
 * and builds a colored, bound item for each one it finds. It fills any missing type with a grey,
 * unbound item, then filters the rows by whether the WeChat app is installed and by the build's
 * channel code. The items themselves are plain serializable holders with getters and setters.
 */
package com.dorsavex.lib.modules.mine.model;

import com.dorsavex.m.app.client.api.resp.Api_USER_PartnerAccountInfo;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.thirdparty.wechat.WXApiProvider;
import com.milania.utils.StringUtils;
import com.milania.yitbridge.YitBridgeTrojan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartnerInfoItem implements Serializable {
    public final static String TYPE_WX = "wechat";//微信
    public final static String TYPE_SINA = "weibo";//微博
    private static final long serialVersionUID = 1L;
    private String icon;// icon字体字符
    private String icon_color;// icon颜色
    private String partnerType;//用户绑定类型
    private String partnerNick; //用户昵称
    private String partnerTypeName;//  "partnerTypeName": "微信"
    private boolean isbind;//绑定状态

    public PartnerInfoItem(String icon, String icon_color, String partnerType, String partnerTypeName, String partnerNick, boolean isbind) {
        this.icon = icon;
        this.icon_color = icon_color;
        this.partnerType = partnerType;
        this.partnerTypeName = partnerTypeName;
        this.partnerNick = partnerNick;
        this.isbind = isbind;
    }

    public static ArrayList<PartnerInfoItem> parseList(List<Api_USER_PartnerAccountInfo> list) {
        ArrayList<PartnerInfoItem> infoList = new ArrayList<>();

        PartnerInfoItem weixin = null;
        PartnerInfoItem sinaWeibo = null;
        // When StringUtils.isEmpty reports the list empty, the loop is skipped, so both rows fall
        // through to the grey unbound defaults below.
        if (!StringUtils.isEmpty(list)) {
            // If the response holds the same type twice, the later entry overwrites the earlier
            // one, so its nick is the one shown.
            for (int i = 0; i < list.size(); i++) {
                Api_USER_PartnerAccountInfo itemTemp = list.get(i);
                if (itemTemp.partnerType.equals(TYPE_WX)) {
                    weixin = new PartnerInfoItem("\ue91d", "#5AC64F", "wechat", "微信", itemTemp.partnerNick, true);
                } else if (itemTemp.partnerType.equals(TYPE_SINA)) {
                    sinaWeibo = new PartnerInfoItem("\ue932", "#F56467", "weibo", "新浪微博", itemTemp.partnerNick, true);
                }
            }
        }

        // A type absent from the response still gets a row: grey (#cccccc), with an empty nick and
        // isbind false.
        if (weixin == null) {
            weixin = new PartnerInfoItem("\ue91d", "#cccccc", "wechat", "微信", "", false);
        }
        if (sinaWeibo == null) {
            sinaWeibo = new PartnerInfoItem("\ue932", "#cccccc", "weibo", "新浪微博", "", false);
        }

        //未安装微信且未绑定时不显示微信入口
        if (WXApiProvider.getApi(YitBridgeTrojan.getApplicationContext()).isWXAppInstalled() || weixin.isbind()) {
            infoList.add(weixin);
        }
        // The weibo row is left out for channel code "52" whatever its bind state. Otherwise it is
        // appended after the wechat row, so the result holds zero, one or two items in that order.
        if (!"52".equals(UrlConfig.channelCode)) {
            infoList.add(sinaWeibo);
        }

        return infoList;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon_color() {
        return icon_color;
    }

    public String getPartnerNick() {
        return partnerNick;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public String getPartnerTypeName() {
        return partnerTypeName;
    }

    public boolean isbind() {
        return isbind;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon_color(String icon_color) {
        this.icon_color = icon_color;
    }

    public void setIsbind(boolean isbind) {
        this.isbind = isbind;
    }

    public void setPartnerNick(String partnerNick) {
        this.partnerNick = partnerNick;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public void setPartnerTypeName(String partnerTypeName) {
        this.partnerTypeName = partnerTypeName;
    }

}
