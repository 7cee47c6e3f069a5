/*
 * Payload for a VIP upgrade message: the equity product type, image and jump link, an application
 * link, and a popup deadline, filled by Gson from the named keys.
 */
package com.milania.common.modules.backendmsg.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A missing popDeadline key leaves the deadline at 0, and missing link keys leave them null.
 */
public class VipUpgradeBean extends BackEndMessageCommonBean {
    /**
     * 权益产品类型
     */
    @SerializedName("userVipEquityType")
    public String userVipEquityType;

    /**
     * 权益产品图片
     */
    @SerializedName("vipEquityImage")
    public String vipEquityImage;

    /**
     * 权益产品跳转链接
     */
    @SerializedName("vipEquityJumpUrl")
    public String vipEquityJumpUrl;

    /**
     * 推进人申请地址
     */
    @SerializedName("artPartnerJumpUrl")
    public String artPartnerJumpUrl;

    /**
     * 消息截至时间
     */
    @SerializedName("popDeadline")
    public long popDeadline;

}
