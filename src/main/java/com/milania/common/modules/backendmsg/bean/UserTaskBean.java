/*
 * Payload for a user task or activity message: task state and action type, icon and title, award
 * image, type and amount, jump links for H5 and mini-program (with a second pair for order
 * search), progress figures and a silence behaviour. Gson fills the annotated fields from the
 * named keys. activityImage and nextAwardName carry no annotation, so they map by their own field
 * names.
 */
package com.milania.common.modules.backendmsg.bean;

import com.google.gson.annotations.SerializedName;

/**
 * All fields are public and mutable with no validation, so absent keys leave nulls for strings and
 * 0 for the int and long fields.
 */
public class UserTaskBean extends BackEndMessageCommonBean {

    /**
     * 任务状态
     */
    @SerializedName("taskState")
    public String taskState;

    /**
     * 动作类型
     */
    @SerializedName("actionType")
    public String actionType;

    /**
     * icon图标
     */
    @SerializedName("iconImage")
    public String iconImage;

    /**
     * icon文字
     */
    @SerializedName("iconDesc")
    public String iconDesc;

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 奖励的图片
     */
    @SerializedName("awardImage")
    public String awardImage;

    /**
     * 奖励类型
     */
    @SerializedName("awardType")
    public String awardType;

    /**
     * 消息截至时间
     */
    @SerializedName("endTime")
    public long endTime;

    /**
     * H5链接
     */
    @SerializedName("h5LinkUrl")
    public String h5LinkUrl;

    /**
     * 小程序链接
     */
    @SerializedName("miniProgramUrl")
    public String miniProgramUrl;

    /**
     * 金额
     */
    @SerializedName("awardAmount")
    public int awardAmount;

    /**
     * 订单搜索H5链接
     */
    @SerializedName("orderSearchH5LinkUrl")
    public String orderSearchH5LinkUrl;

    /**
     * 订单搜索小程序链接
     */
    @SerializedName("orderSearchMiniProgramUrl")
    public String orderSearchMiniProgramUrl;

    /**
     * 活动图
     */
    public String activityImage;

    /**
     * 下一级进度值
     */
    @SerializedName("nextValue")
    public int nextValue;

    /**
     * 下一级奖励名称
     */
    public String nextAwardName;

    /**
     * 产品名称
     */
    @SerializedName("productName")
    public String productName;

    /**
     * 产品规格
     */
    @SerializedName("productSpec")
    public String productSpec;


    /**
     * Read from the userValue key as an int; it sits with nextValue and valueType among the
     * progress fields, and a missing key yields 0.
     */
    @SerializedName("userValue")
    public int userValue;

    /**
     * 活动进度描述
     */
    @SerializedName("activityProgressDesc")
    public String activityProgressDesc;

    /**
     * 进度值类型
     */
    @SerializedName("valueType")
    public String valueType;

    /**
     * 静默行为
     */
    @SerializedName("silenceBehavior")
    public String silenceBehavior;

    /**
     * 类型
     */
    @SerializedName("type")
    public String type;

}
