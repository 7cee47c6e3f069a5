/*
 * Push payload for a marketing plan, extending the common message fields with a plan id, jump
 * link, image, deadline and business type. Gson maps the annotated fields by the names in
 * @SerializedName. bizType has no annotation, so it uses its own field name, and it has no setter,
 * so only deserialization or code in this class can fill it.
 */
package com.milania.common.modules.backendmsg.bean;

import com.google.gson.annotations.SerializedName;

/**
 * CRM下发的推送bean
 *
 */
public class CRMPlanBean extends BackEndMessageCommonBean {
    /**
     * The three constants are the recognised bizType values; getBizType returns the raw string, so
     * callers compare it against these with equals.
     */
    public static final String CRM_TYPE_ART = "ART";
    public static final String CRM_TYPE_AUCTION = "AUCTION";
    public static final String CRM_TYPE_MAIN = "SHOP";


    /**
     * 推送的活动ID
     */
    @SerializedName("pushPlanId")
    private String pushPlanId;

    /**
     * 跳转链接
     */
    @SerializedName("jumpUrl")
    private String jumpUrl;

    /**
     * 消息截止时间
     */
    @SerializedName("popDeadline")
    private long popDeadline;

    /**
     * 推送图片
     */
    @SerializedName("img")
    private String img;

    /**
     * 营销事件类型，取值见 CRM_TYPE_MAIN、CRM_TYPE_ART、CRM_TYPE_AUCTION
     */
    private String bizType;

    /**
     * Returns null when the payload had no bizType key, so callers should compare as
     * CRM_TYPE_ART.equals(getBizType()) rather than calling equals on the result.
     */
    public String getBizType() {
        return bizType;
    }

    public String getImg() {
        return img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public long getPopDeadline() {
        return popDeadline;
    }

    public String getPushPlanId() {
        return pushPlanId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPopDeadline(long popDeadline) {
        this.popDeadline = popDeadline;
    }

    public void setPushPlanId(String pushPlanId) {
        this.pushPlanId = pushPlanId;
    }
}
