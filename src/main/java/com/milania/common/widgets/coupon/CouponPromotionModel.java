/*
 * Holds promotion data for the coupon sheet, parsed by Gson from the activity's promotionJson. It
 * has one group for a flash sale and one for a campaign, each with a presence flag (hasFlash,
 * hasActivity). CouponPromotionView shows a group only when its flag is true.
 */
package com.milania.common.widgets.coupon;

import java.io.Serializable;
import java.util.Date;

public class CouponPromotionModel implements Serializable {

    /*
    秒杀相关
     */
    public boolean hasFlash;
    public String flashPlayMethodTag;

    public String notPaidTip;
    public String flashSaleUrl;
    public String collectThumbUrl;
    public String collectThumbBanner;
    public String flashSaleRuleDesc;
    public String flashTimeDesc;
    public String ruleExplaination;
    public String flashSpm;

    public String vipAdvanceTimeDesc;
    public int numZero;
    /*
    活动相关
     */
    public boolean hasActivity;
    public String playMethodTag;

    public String ruleDesc;
    public int activityId;
    public String color;
    public Date startTime;
    public Date endTime;
    public String timeDesc;
    public String url;
    public String actSpm;
}
