/*
 * Carries one schedule entry (order and schedule numbers, a store id, two queue counters, a detail
 * link, a status and a prompt) and maps it to and from a Gson object. String fields are written
 * only when non-null. The three int fields are always written, so an unset counter goes out as 0.
 * On reading, missing or JSON-null keys leave strings null and ints 0, so an absent key and a real
 * 0 cannot be told apart.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CATERING_CateringScheduleInfo implements JsonSerializable {
    public String orderNumber;

    public int storeId;

    public String scheduleNumber;

    public int lineUpNum;

    public int lineUpMinute;

    public String orderDetailUrl;

    public String cateringStatus;

    public String prompt;

    /**
     * 反序列化单个对象
     */
    public static Api_CATERING_CateringScheduleInfo deserialize(String jsonStr) {
        // Empty text returns null at once. Otherwise the parsed root must be a JSON object.
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (orderNumber != null) {
            jsonObject.addProperty("orderNumber", orderNumber);
        }

        // storeId has no null state, so it is written unconditionally. A fresh instance serializes
        // as {"storeId":0,"lineUpNum":0,"lineUpMinute":0}.
        jsonObject.addProperty("storeId", storeId);

        if (scheduleNumber != null) {
            jsonObject.addProperty("scheduleNumber", scheduleNumber);
        }

        jsonObject.addProperty("lineUpNum", lineUpNum);

        jsonObject.addProperty("lineUpMinute", lineUpMinute);

        if (orderDetailUrl != null) {
            jsonObject.addProperty("orderDetailUrl", orderDetailUrl);
        }

        if (cateringStatus != null) {
            jsonObject.addProperty("cateringStatus", cateringStatus);
        }

        if (prompt != null) {
            jsonObject.addProperty("prompt", prompt);
        }

        return jsonObject;
    }

    public static Api_CATERING_CateringScheduleInfo deserialize(JsonObject jsonObject) {
        // {} yields null, not a default instance. The list readers in
        // Api_CATERING_CateringScheduleInfoResult and Api_CATERING_CateringScheduleInfo_ArrayResp
        // add that null as a list entry.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_CATERING_CateringScheduleInfo result = new Api_CATERING_CateringScheduleInfo();

        JsonElement orderNumberObj = jsonObject.get("orderNumber");
        if (orderNumberObj != null && !orderNumberObj.isJsonNull()) {
            result.orderNumber = orderNumberObj.getAsString();
        }

        JsonElement storeIdObj = jsonObject.get("storeId");
        if (storeIdObj != null && !storeIdObj.isJsonNull()) {
            // getAsInt also accepts a numeric string, so "12" and 12 both give 12. A non-numeric
            // value throws instead of being skipped.
            result.storeId = storeIdObj.getAsInt();
        }

        JsonElement scheduleNumberObj = jsonObject.get("scheduleNumber");
        if (scheduleNumberObj != null && !scheduleNumberObj.isJsonNull()) {
            result.scheduleNumber = scheduleNumberObj.getAsString();
        }

        JsonElement lineUpNumObj = jsonObject.get("lineUpNum");
        if (lineUpNumObj != null && !lineUpNumObj.isJsonNull()) {
            result.lineUpNum = lineUpNumObj.getAsInt();
        }

        JsonElement lineUpMinuteObj = jsonObject.get("lineUpMinute");
        if (lineUpMinuteObj != null && !lineUpMinuteObj.isJsonNull()) {
            result.lineUpMinute = lineUpMinuteObj.getAsInt();
        }

        JsonElement orderDetailUrlObj = jsonObject.get("orderDetailUrl");
        if (orderDetailUrlObj != null && !orderDetailUrlObj.isJsonNull()) {
            result.orderDetailUrl = orderDetailUrlObj.getAsString();
        }

        JsonElement cateringStatusObj = jsonObject.get("cateringStatus");
        if (cateringStatusObj != null && !cateringStatusObj.isJsonNull()) {
            // getAsString turns a numeric primitive into its text, so a status sent as 2 reads as
            // "2".
            result.cateringStatus = cateringStatusObj.getAsString();
        }

        JsonElement promptObj = jsonObject.get("prompt");
        if (promptObj != null && !promptObj.isJsonNull()) {
            result.prompt = promptObj.getAsString();
        }

        return result;
    }
}
