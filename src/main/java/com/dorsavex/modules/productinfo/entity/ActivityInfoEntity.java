/*
 * Carries the activity data for a product panel: price text colour and side text, flash-sale start
 * and end times, flash and add-on flags, banner links, and the tip texts shown in the panel. All
 * fields are public and mutable, default to zero, false or null, and the class implements
 * Serializable.
 */
package com.dorsavex.modules.productinfo.entity;

import java.io.Serializable;
import java.util.Date;

public class ActivityInfoEntity implements Serializable {

    public int activityId;
    public String color;                        //价格文字颜色
    public String timeDesc;                     //价格区域右侧文字
    /**
     * Date is mutable, so two entities given the same Date object share any later change to it.
     */
    public Date startTime;                      //秒杀开始时间
    public Date endTime;                        //秒杀结束时间

    public boolean hasFlash; //闪购专享标签
    public String flashSpm;
    public String flashSaleUrl;

    public String actSpm;
    public String url;      //闪购，普通购买活动banner跳转链接
    public boolean hasActivity; //凑单活动

    public int numZero;      //活动库存是否已卖完
    public String collectThumbBanner; //收藏有礼banner图
    public String collectThumbUrl;    //收藏有礼banner跳转链接

    // 针对面板内容的提示

    public String notPaidTip;               //锁定库存后倒计时显示内容
    public String vipAdvanceTimeDesc;               //vip倒计时显示内容，显示当前用户的vip会员提前的时间
    public String ruleDesc;                 //活动规则内容展示给小伙伴规则整体摘要
    public String ruleExplaination;         //活动规则内容展示给小伙伴的规则详细说明，内部是json 文本，需要自己拼装展示
    public String playMethodTag;            //方法标签

    public String flashTimeDesc;            //显示在面板/详情上的闪购提示语
    public String flashPlayMethodTag;       //显示在面板/详情上的闪购中的方法标签
    public String flashSaleRuleDesc;        //显示在面板/详情上的闪购描述
}
