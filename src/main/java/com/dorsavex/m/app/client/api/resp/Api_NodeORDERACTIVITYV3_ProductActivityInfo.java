/*
 * Represents one activity's display data, an int id plus seven optional strings for the badge, two
 * jump targets, timing, title, rules and title color, and converts it to and from a Gson
 * JsonObject. The gift activity response reads and writes it as its productActivityInfo member.
 * The String overload of deserialize is the entry point for raw text and defers to the JsonObject
 * overload, which copies each key that is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeORDERACTIVITYV3_ProductActivityInfo implements JsonSerializable {
    /**
     * 活动id
     */
    public int activityId;
    /**
     * 角标
     */
    public String tags;
    /**
     * 楼层跳转url
     */
    public String url;
    /**
     * 楼层跳转小程序url
     */
    public String xcxUrl;
    /**
     * 时间描述
     */
    public String timeDesc;
    /**
     * 活动名称
     */
    public String title;
    /**
     * 活动规则的描述信息
     */
    public String ruleDesc;
    /**
     * 标题字体的颜色
     */
    public String textColor;

    /**
     * Null or zero-length text returns null; JSON that is not an object throws
     * IllegalStateException from getAsJsonObject.
     */
    public static Api_NodeORDERACTIVITYV3_ProductActivityInfo deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // activityId is always emitted, as 0 when it was never set, while each string key below
        // appears only when its field is non-null.
        jsonObject.addProperty("activityId", this.activityId);
        if (this.tags != null) {
            jsonObject.addProperty("tags", this.tags);
        }
        if (this.url != null) {
            jsonObject.addProperty("url", this.url);
        }
        if (this.xcxUrl != null) {
            jsonObject.addProperty("xcxUrl", this.xcxUrl);
        }
        if (this.timeDesc != null) {
            jsonObject.addProperty("timeDesc", this.timeDesc);
        }
        if (this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        if (this.ruleDesc != null) {
            jsonObject.addProperty("ruleDesc", this.ruleDesc);
        }
        if (this.textColor != null) {
            jsonObject.addProperty("textColor", this.textColor);
        }
        return jsonObject;
    }

    public static Api_NodeORDERACTIVITYV3_ProductActivityInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, so {} and a missing productActivityInfo key look the same
        // to the response class.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeORDERACTIVITYV3_ProductActivityInfo bean = new Api_NodeORDERACTIVITYV3_ProductActivityInfo();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("activityId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A missing or JSON-null activityId leaves the default 0; a quoted number such as "7"
            // is parsed.
            bean.activityId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("tags");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsString turns JSON numbers and booleans into text, for example true becomes
            // "true"; an object or array value throws.
            bean.tags = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("url");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.url = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("xcxUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.xcxUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("timeDesc");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.timeDesc = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("title");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.title = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("ruleDesc");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.ruleDesc = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("textColor");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // textColor is copied as given, with no check on its format.
            bean.textColor = jsonElement.getAsString();
        }
        return bean;
    }
}
