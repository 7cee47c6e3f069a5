package com.milania.common.modules.backendmsg.bean

import com.google.gson.annotations.SerializedName

/**
 * [艺伴续费弹窗]
 */
data class ArtPartnerRenewalBean(
    /**
     * 艺伴不同的续费类型
     */
    @SerializedName("type")
    var type:String?,
    /**
     * 弹窗背景图
     */
    @SerializedName("popupImage")
    var popupImage:String?,
    /**
     * 强制弹窗h5地址
     */
    @SerializedName("h5LinkUrl")
    var h5LinkUrl:String?,
    /**
     * 微信小程序地址
     */
    @SerializedName("miniProgramUrl")
    var miniProgramUrl:String?,
    /**
     * 弹窗结束时间
     */
    @SerializedName("endTime")
    var endTime:Long): BackEndMessageCommonBean()
