/*
 * Maps one day of a sign-up calendar, meaning day number, points, base points, multiplier, gift
 * and today flags, date text and completion flag, between JSON and public fields.
 * deserialize(String) parses the text and hands off to deserialize(JsonObject). serialize() always
 * writes every numeric and boolean field and writes date only when it is non-null. No field is
 * worked out from another: point, basePoint and pointMultiple are stored exactly as received, with
 * no arithmetic between them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_SignUpDetailInfo implements JsonSerializable {
    /**
     * 第N天
     */
    public int dayNum;

    /**
     * 积分
     */
    public int point;

    /**
     * 基础积分
     */
    public int basePoint;

    /**
     * 是否有礼包
     */
    public boolean hasGift;

    /**
     * 是否是今天
     */
    public boolean isToday;

    /**
     * 日期
     */
    public String date;

    /**
     * 积分倍率
     */
    public int pointMultiple;

    /**
     * 该天是否完成签到
     */
    public boolean signUpFlag;

    public static Api_NodeUSER_SignUpDetailInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Seven of the eight fields are primitives written every time, so the output has at least
        // seven keys and never reads back as null.
        jsonObject.addProperty("dayNum", dayNum);
        jsonObject.addProperty("point", point);
        jsonObject.addProperty("basePoint", basePoint);
        jsonObject.addProperty("hasGift", hasGift);
        jsonObject.addProperty("isToday", isToday);
        if (date != null) {
            jsonObject.addProperty("date", date);
        }
        jsonObject.addProperty("pointMultiple", pointMultiple);
        jsonObject.addProperty("signUpFlag", signUpFlag);
        return jsonObject;
    }

    public static Api_NodeUSER_SignUpDetailInfo deserialize(JsonObject jsonObject) {
        // Only null, JSON null or {} give null; {"dayNum":3} yields an instance with dayNum 3 and
        // every other field at its default of 0, false or null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_SignUpDetailInfo obj = new Api_NodeUSER_SignUpDetailInfo();
        JsonElement jsonElement;
                
        jsonElement = jsonObject.get("dayNum");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.dayNum = jsonElement.getAsInt();
        }
                
        jsonElement = jsonObject.get("point");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.point = jsonElement.getAsInt();
        }
                
        jsonElement = jsonObject.get("basePoint");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.basePoint = jsonElement.getAsInt();
        }
                
        jsonElement = jsonObject.get("hasGift");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.hasGift = jsonElement.getAsBoolean();
        }
                
        jsonElement = jsonObject.get("isToday");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // The JSON key is isToday, the same as the field name, so the name is not changed on
            // the way in or out.
            obj.isToday = jsonElement.getAsBoolean();
        }
                
        jsonElement = jsonObject.get("date");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // The date is kept as the text received, with no parsing or format check.
            obj.date = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("pointMultiple");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.pointMultiple = jsonElement.getAsInt();
        }
                
        jsonElement = jsonObject.get("signUpFlag");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.signUpFlag = jsonElement.getAsBoolean();
        }
        return obj;
    }
}
