/*
 * Payload for a new-customer popup: an image, an H5 link and a mini-program link, an end time and
 * a type string, all filled by Gson from the named keys.
 */
package com.milania.common.modules.backendmsg.bean;

import com.google.gson.annotations.SerializedName;

/**
 * type and endTime are left to the caller to interpret; this class applies no rule to them.
 */
public class NewCustomerComeBean extends BackEndMessageCommonBean {
    /**
     * 弹窗图片
     */
    @SerializedName("popupImage")
    public String popupImage;

    /**
     * h5链接
     */
    @SerializedName("h5LinkUrl")
    public String h5LinkUrl;

    /**
     * 小程序链接
     */
    @SerializedName("miniProgramUrl")
    public String miniProgramUrl;

    /**
     * 消息截至时间
     */
    @SerializedName("endTime")
    public long endTime;

    /**
     * 类型
     */
    @SerializedName("type")
    public String type;



}
