/*
 * Backend passthrough of sharing data: a link to jump to directly and an image, layered on the
 * common message fields.
 */
package com.milania.common.modules.backendmsg.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 后台透传分享相关参数
 */
public class ShareJumpBean extends BackEndMessageCommonBean{
    /**
     * 直接跳的链接
     */
    @SerializedName("url")
    public String url;

    /**
     * Image for the share, read from the img key; no other field here depends on it.
     */
    @SerializedName("img")
    public String img;
}
