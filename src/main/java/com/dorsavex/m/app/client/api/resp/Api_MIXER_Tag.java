/*
 * Converts one product tag between a Gson JsonObject and this class's public fields, by hand
 * rather than by reflection. serialize always writes the number and boolean fields, but adds each
 * string, date and nested price object only when it is non-null, so a key missing on the way back
 * leaves that field at its Java default. The String form of deserialize parses the text and hands
 * the object to the JsonObject form, which copies each key that is present and not JSON null.
 * Dates travel as text in the pattern "yyyy-MM-dd HH:mm:ss", in the device's default time zone.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** SPU标签*/
public class Api_MIXER_Tag implements JsonSerializable {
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
    /** 促销价信息*/
    public Api_MIXER_SpuTagPromotionPriceInfo promotionPriceInfo;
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

    /**
     * A null or zero-length string gives null without parsing. Any other text must be a JSON
     * object, since getAsJsonObject throws when the top-level value is an array or a primitive.
     */
    public static Api_MIXER_Tag deserialize(String jsonString){
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_MIXER_Tag.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * JSON 序列化
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
                // spuId, activityId, the three prices, isVipOnly and approachEnd are written even
                // when they are 0 or false, so a tag whose fields were never set still carries
                // these keys.
                jsonObject.addProperty("spuId",spuId);
        
        if(label != null){
            jsonObject.addProperty("label",label);
        }
        
        if(type2 != null){
            jsonObject.addProperty("type2",type2);
        }
                jsonObject.addProperty("activityId",activityId);
        
        // Each date builds its own SimpleDateFormat, so calls share no formatter. The pattern
        // keeps whole seconds only: milliseconds are dropped, and a round trip through deserialize
        // gives the time cut to the second.
        if(startTime != null){
            jsonObject.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        
        if(endTime != null){
            jsonObject.addProperty("endTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
                jsonObject.addProperty("promotionPrice",promotionPrice);
                jsonObject.addProperty("vipPromotionPrice",vipPromotionPrice);
                jsonObject.addProperty("svipPromotionPrice",svipPromotionPrice);
        
        // The nested price info is serialised by its own class and added as a child object, not as
        // a string.
        if(promotionPriceInfo != null){
            jsonObject.add("promotionPriceInfo",promotionPriceInfo.serialize());
        }
        
        if(warmUpTime != null){
            jsonObject.addProperty("warmUpTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmUpTime));
        }
                jsonObject.addProperty("isVipOnly",isVipOnly);
        
        if(color != null){
            jsonObject.addProperty("color",color);
        }
        
        if(type != null){
            jsonObject.addProperty("type",type);
        }
                jsonObject.addProperty("approachEnd",approachEnd);
        
        if(status != null){
            jsonObject.addProperty("status",status);
        }
        return jsonObject;
    }

    public static Api_MIXER_Tag deserialize(JsonObject jsonObject){
        // An empty object {} yields null rather than a tag of defaults, so callers get null for
        // both absent and empty input. {"spuId":5} instead yields a tag with spuId 5 and every
        // other field at 0, false or null.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_MIXER_Tag product = new Api_MIXER_Tag();
        // Every key follows this rule: absent or JSON null leaves the field at its default. A
        // value of the wrong kind, such as a non-numeric string for spuId, makes Gson's getAs call
        // throw, and the whole deserialize fails.
        JsonElement spuId = jsonObject.get("spuId");
        if(spuId != null && !spuId.isJsonNull()) {
                product.spuId = spuId.getAsInt();
        }
        JsonElement label = jsonObject.get("label");
        if(label != null && !label.isJsonNull()) {
                product.label = label.getAsString();
        }
        JsonElement type2 = jsonObject.get("type2");
        if(type2 != null && !type2.isJsonNull()) {
                product.type2 = type2.getAsString();
        }
        JsonElement activityId = jsonObject.get("activityId");
        if(activityId != null && !activityId.isJsonNull()) {
                product.activityId = activityId.getAsInt();
        }
        JsonElement startTime = jsonObject.get("startTime");
        if(startTime != null && !startTime.isJsonNull()) {
            // A date string that does not match the pattern is not fatal: the ParseException is
            // printed, the field stays null, and the remaining keys are still read.
            try {
                product.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement endTime = jsonObject.get("endTime");
        if(endTime != null && !endTime.isJsonNull()) {
            try {
                product.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement promotionPrice = jsonObject.get("promotionPrice");
        if(promotionPrice != null && !promotionPrice.isJsonNull()) {
                product.promotionPrice = promotionPrice.getAsDouble();
        }
        JsonElement vipPromotionPrice = jsonObject.get("vipPromotionPrice");
        if(vipPromotionPrice != null && !vipPromotionPrice.isJsonNull()) {
                product.vipPromotionPrice = vipPromotionPrice.getAsDouble();
        }
        JsonElement svipPromotionPrice = jsonObject.get("svipPromotionPrice");
        if(svipPromotionPrice != null && !svipPromotionPrice.isJsonNull()) {
                product.svipPromotionPrice = svipPromotionPrice.getAsDouble();
        }
        JsonElement promotionPriceInfo = jsonObject.get("promotionPriceInfo");
        if(promotionPriceInfo != null && !promotionPriceInfo.isJsonNull()) {
                // getAsJsonObject throws if promotionPriceInfo is present but is not an object;
                // reading its contents is left to Api_MIXER_SpuTagPromotionPriceInfo.
                product.promotionPriceInfo = Api_MIXER_SpuTagPromotionPriceInfo.deserialize(promotionPriceInfo.getAsJsonObject());
        }
        JsonElement warmUpTime = jsonObject.get("warmUpTime");
        if(warmUpTime != null && !warmUpTime.isJsonNull()) {
            try {
                product.warmUpTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(warmUpTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement isVipOnly = jsonObject.get("isVipOnly");
        if(isVipOnly != null && !isVipOnly.isJsonNull()) {
                product.isVipOnly = isVipOnly.getAsBoolean();
        }
        JsonElement color = jsonObject.get("color");
        if(color != null && !color.isJsonNull()) {
                product.color = color.getAsString();
        }
        JsonElement type = jsonObject.get("type");
        if(type != null && !type.isJsonNull()) {
                product.type = type.getAsString();
        }
        JsonElement approachEnd = jsonObject.get("approachEnd");
        if(approachEnd != null && !approachEnd.isJsonNull()) {
                product.approachEnd = approachEnd.getAsBoolean();
        }
        JsonElement status = jsonObject.get("status");
        if(status != null && !status.isJsonNull()) {
                product.status = status.getAsString();
        }
        return product;
    }
}
