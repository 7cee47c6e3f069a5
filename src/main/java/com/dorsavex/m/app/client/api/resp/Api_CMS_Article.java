/*
 * Holds one activity entry in public mutable fields and converts it to and from a Gson JsonObject.
 * serialize writes each non-null string under a key equal to the field name, and always writes the
 * two times, the login flag and the bubble count. The String deserialize overload only parses text
 * and hands the object to the JsonObject overload, which reads every field. A key that is absent
 * or JSON null leaves its field at the Java default, so a missing startTime reads back as 0 and a
 * missing checkLogin as false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 活动内容
 */
public class Api_CMS_Article implements JsonSerializable {
    /**
     * 跳转 h5 的链接
     */
    public String h5link;

    /**
     * 图片 url
     */
    public String imgUrl;

    /**
     * 扩展图片 url
     */
    public String extImgUrl;

    /**
     * 批量点击连接
     */
    public String monitoringUrl;

    /**
     * 所属 code
     */
    public String code;

    /**
     * 颜色字符串
     */
    public String color;

    /**
     * 名称
     */
    public String name;

    /**
     * 副名称
     */
    public String subName;

    /**
     * 第二标题
     */
    public String secondTitle;

    /**
     * 描述
     */
    public String description;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    /**
     * 活动类型
     */
    public String type;

    /**
     * 是否需要登录态
     */
    public boolean checkLogin;

    /**
     * 气泡计数
     */
    public int bubbleCount;

    /**
     * 版本号
     */
    public String _vid;

    /**
     * A null string field leaves its key out, so a reader sees "absent" rather than JSON null. The
     * four primitives are written unconditionally, so the result is never an empty object, and
     * passing it back to deserialize(JsonObject) always yields an instance rather than null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (h5link != null) {
            o.addProperty("h5link", h5link);
        }
        if (imgUrl != null) {
            o.addProperty("imgUrl", imgUrl);
        }
        if (extImgUrl != null) {
            o.addProperty("extImgUrl", extImgUrl);
        }
        if (monitoringUrl != null) {
            o.addProperty("monitoringUrl", monitoringUrl);
        }
        if (code != null) {
            o.addProperty("code", code);
        }
        if (color != null) {
            o.addProperty("color", color);
        }
        if (name != null) {
            o.addProperty("name", name);
        }
        if (subName != null) {
            o.addProperty("subName", subName);
        }
        if (secondTitle != null) {
            o.addProperty("secondTitle", secondTitle);
        }
        if (description != null) {
            o.addProperty("description", description);
        }
        // The times are written even when they are 0, so a receiver cannot tell an unset time from
        // an explicit 0.
        o.addProperty("startTime", startTime);
        o.addProperty("endTime", endTime);
        if (type != null) {
            o.addProperty("type", type);
        }
        o.addProperty("checkLogin", checkLogin);
        o.addProperty("bubbleCount", bubbleCount);
        if (_vid != null) {
            o.addProperty("_vid", _vid);
        }

        return o;
    }

    /**
     * Null or empty text gives null without parsing. Malformed text makes the parser throw. Valid
     * JSON that is not an object, such as "[]" or "null", makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_CMS_Article deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        JsonObject o = element.getAsJsonObject();
        return Api_CMS_Article.deserialize(o);
    }

    public static Api_CMS_Article deserialize(JsonObject o) {
        // An empty object {} returns null instead of an instance holding defaults, so callers must
        // null-check even after a successful parse.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_CMS_Article obj = new Api_CMS_Article();
        JsonElement element;
        element = o.get("h5link");
        if (element != null && !element.isJsonNull()) {
            obj.h5link = element.getAsString();
        }
        element = o.get("imgUrl");
        if (element != null && !element.isJsonNull()) {
            obj.imgUrl = element.getAsString();
        }
        element = o.get("extImgUrl");
        if (element != null && !element.isJsonNull()) {
            obj.extImgUrl = element.getAsString();
        }
        element = o.get("monitoringUrl");
        if (element != null && !element.isJsonNull()) {
            obj.monitoringUrl = element.getAsString();
        }
        element = o.get("code");
        if (element != null && !element.isJsonNull()) {
            obj.code = element.getAsString();
        }
        element = o.get("color");
        if (element != null && !element.isJsonNull()) {
            obj.color = element.getAsString();
        }
        element = o.get("name");
        if (element != null && !element.isJsonNull()) {
            obj.name = element.getAsString();
        }
        element = o.get("subName");
        if (element != null && !element.isJsonNull()) {
            obj.subName = element.getAsString();
        }
        element = o.get("secondTitle");
        if (element != null && !element.isJsonNull()) {
            obj.secondTitle = element.getAsString();
        }
        element = o.get("description");
        if (element != null && !element.isJsonNull()) {
            obj.description = element.getAsString();
        }
        // getAsLong accepts a JSON number or a numeric string such as "1700000000". A fractional
        // number like 1.9 becomes 1, and a non-numeric string throws NumberFormatException.
        element = o.get("startTime");
        if (element != null && !element.isJsonNull()) {
            obj.startTime = element.getAsLong();
        }
        element = o.get("endTime");
        if (element != null && !element.isJsonNull()) {
            obj.endTime = element.getAsLong();
        }
        element = o.get("type");
        if (element != null && !element.isJsonNull()) {
            obj.type = element.getAsString();
        }
        // For a JSON string, getAsBoolean uses Boolean.parseBoolean, so "TRUE" gives true while
        // "yes" or "1" give false.
        element = o.get("checkLogin");
        if (element != null && !element.isJsonNull()) {
            obj.checkLogin = element.getAsBoolean();
        }
        // getAsInt narrows the value to an int; a numeric string such as "3" is accepted as for
        // the times above.
        element = o.get("bubbleCount");
        if (element != null && !element.isJsonNull()) {
            obj.bubbleCount = element.getAsInt();
        }
        element = o.get("_vid");
        if (element != null && !element.isJsonNull()) {
            obj._vid = element.getAsString();
        }
        return obj;
    }
}
