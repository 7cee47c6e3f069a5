package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

import java.util.Date;

/** SPU标签 (the product's allTagList entry; the same fields as the other modules' Tag). */
public class Api_FULLSPU_Tag implements JsonSerializable {
    /** 商品ID*/
    public int spuId;
    /** 标签*/
    public String label;
    /** 标签类型2*/
    public String type2;
    /** 活动id*/
    public int activityId;
    /** 开始时间*/
    public Date startTime;
    /** 结束时间*/
    public Date endTime;
    /** 售价*/
    public double promotionPrice;
    /** 会员价*/
    public double vipPromotionPrice;
    /** SVIP价*/
    public double svipPromotionPrice;
    /** 预热开始时间*/
    public Date warmUpTime;
    /** 仅会员可见*/
    public boolean isVipOnly;
    /** 标签颜色*/
    public String color;
    /** 标签类型*/
    public String type;
    /** 是否接近结束*/
    public boolean approachEnd;
    /** 状态*/
    public String status;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static Api_FULLSPU_Tag deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, Api_FULLSPU_Tag.class);
    }
}
