/*
 * Turns a coupon display block for the app into flat public fields and back, using Gson.
 * deserialize(String) parses the text and hands the object to deserialize(JsonObject), which fills
 * a new instance from each key that is present and not null. serialize emits the same keys,
 * skipping null strings. The boolean isShow and the long times startTime and endTime are written
 * every time, so serialize always gives a non-empty object that reads back as an instance. There
 * are no nested objects or lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_NodeCoupon4App implements JsonSerializable {
    /**
     * null and "" both give null; text that isn't a JSON object makes getAsJsonObject throw
     * instead.
     */
    public static Api_NodeCMS_NodeCoupon4App deserialize(String json) {
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // Written even when unset, so a missing isShow becomes "isShow":false after a round trip.
        jsonObj.addProperty("isShow", isShow);
        if (h5link != null) {
            jsonObj.addProperty("h5link", h5link);
        }
        if (imgUrl != null) {
            jsonObj.addProperty("imgUrl", imgUrl);
        }
        if (extImgUrl != null) {
            jsonObj.addProperty("extImgUrl", extImgUrl);
        }
        if (monitoringUrl != null) {
            jsonObj.addProperty("monitoringUrl", monitoringUrl);
        }
        if (code != null) {
            jsonObj.addProperty("code", code);
        }
        if (color != null) {
            jsonObj.addProperty("color", color);
        }
        if (name != null) {
            jsonObj.addProperty("name", name);
        }
        if (subName != null) {
            jsonObj.addProperty("subName", subName);
        }
        if (secondTitle != null) {
            jsonObj.addProperty("secondTitle", secondTitle);
        }
        if (description != null) {
            jsonObj.addProperty("description", description);
        }
        // startTime and endTime are always emitted; an instance that never got them writes 0 for
        // both.
        jsonObj.addProperty("startTime", startTime);
        jsonObj.addProperty("endTime", endTime);
        if (type != null) {
            jsonObj.addProperty("type", type);
        }
        if (_vid != null) {
            jsonObj.addProperty("_vid", _vid);
        }
        return jsonObj;
    }

    public static Api_NodeCMS_NodeCoupon4App deserialize(JsonObject jsonObj) {
        // An object with no keys gives null, so {} cannot be told apart from null text; one
        // unknown key is enough to get an instance.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
            return null;
        }
        Api_NodeCMS_NodeCoupon4App obj = new Api_NodeCMS_NodeCoupon4App();
        {
            JsonElement jsonEle = jsonObj.get("isShow");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // getAsBoolean turns a string or number into text and uses Boolean.parseBoolean,
                // so "TRUE" gives true but "1" or 1 gives false.
                obj.isShow = jsonEle.getAsBoolean();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("h5link");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.h5link = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("imgUrl");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.imgUrl = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("extImgUrl");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.extImgUrl = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("monitoringUrl");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.monitoringUrl = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("code");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.code = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("color");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.color = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("name");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.name = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("subName");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.subName = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("secondTitle");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.secondTitle = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("description");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.description = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("startTime");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // A non-numeric startTime such as "now" throws from getAsLong, and deserialize
                // stops without returning an instance.
                obj.startTime = jsonEle.getAsLong();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("endTime");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.endTime = jsonEle.getAsLong();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("type");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // type is copied as plain text; whatever string the JSON holds is kept without
                // checking.
                obj.type = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("_vid");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // _vid is read and written like any other string key, including the leading
                // underscore in the JSON name.
                obj._vid = jsonEle.getAsString();
            }
        }
        return obj;
    }

    /**
     * false when the key is absent or JSON null, the same as an explicit false.
     */
    public boolean isShow;
    public String h5link;
    public String imgUrl;
    public String extImgUrl;
    public String monitoringUrl;
    public String code;
    public String color;
    public String name;
    public String subName;
    public String secondTitle;
    public String description;
    /**
     * Both times keep 0 when missing; they are stored as read, and nothing here checks their
     * order.
     */
    public long startTime;
    public long endTime;
    public String type;
    public String _vid;

}
