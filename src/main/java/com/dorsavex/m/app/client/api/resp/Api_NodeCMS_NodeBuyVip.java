/*
 * Moves a buy-VIP display block between a Gson JsonObject and flat public fields. The String
 * deserialize parses the text and delegates to the JsonObject deserialize, which reads every known
 * key that is present and not null into a new instance. serialize writes the same keys back,
 * skipping null strings. isShow, startTime and endTime are primitives that are written every time,
 * so serialize never produces an empty object. There are no nested types, so each field maps to
 * exactly one JSON key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_NodeBuyVip implements JsonSerializable {
    /**
     * Returns null for null or "" without parsing. Non-object JSON text throws from
     * getAsJsonObject rather than returning null.
     */
    public static Api_NodeCMS_NodeBuyVip deserialize(String json) {
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // isShow is always written; an instance read from JSON without it serializes
        // "isShow":false.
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
        // Both times are written even when unset, so an absent startTime comes out as
        // "startTime":0.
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

    public static Api_NodeCMS_NodeBuyVip deserialize(JsonObject jsonObj) {
        // {} gives null, but any object with at least one key, even an unknown one, gives an
        // instance.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
            return null;
        }
        Api_NodeCMS_NodeBuyVip obj = new Api_NodeCMS_NodeBuyVip();
        {
            JsonElement jsonEle = jsonObj.get("isShow");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // For a string or number, getAsBoolean applies Boolean.parseBoolean to the text.
                // "true" in any letter case becomes true, while "1", "yes" or the number 1 become
                // false.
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
                // getAsLong accepts values beyond int range. Non-numeric text such as "soon"
                // throws a NumberFormatException that escapes deserialize.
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
                // type is kept as free text; no value is checked against a known set here.
                obj.type = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("_vid");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj._vid = jsonEle.getAsString();
            }
        }
        return obj;
    }

    /**
     * Defaults to false when the key is missing or null, the same as an explicit false.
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
     * Both times keep 0 when absent and are stored as read; nothing here compares startTime with
     * endTime.
     */
    public long startTime;
    public long endTime;
    public String type;
    public String _vid;

}
