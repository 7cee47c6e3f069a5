/*
 * Converts one domain record between its public fields and a Gson JsonObject; the String
 * deserialize parses text and hands the resulting object to the JsonObject deserialize, which
 * reverses serialize field by field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * domain信息
 */
@SuppressWarnings("NullableProblems")
public class Api_SOCIALTOPIC_DomainInfo implements JsonSerializable {
    /**
     * 域id
     */
    public int id;
    /**
     * 域名称
     */
    public String name;
    /**
     * 未激活状态下的图标url
     */
    public String iconUrl;
    /**
     * 激活状态下的图标url
     */
    public String activeIconUrl;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id is a primitive and always written, so even a record with every string null serializes
        // to {"id":0}, a non-empty object that deserializes back to an instance.
        jsonObject.addProperty("id", this.id);
        if (null != this.name) {
            jsonObject.addProperty("name", this.name);
        }
        if (null != this.iconUrl) {
            jsonObject.addProperty("iconUrl", this.iconUrl);
        }
        if (null != this.activeIconUrl) {
            jsonObject.addProperty("activeIconUrl", this.activeIconUrl);
        }
        return jsonObject;
    }

    public static Api_SOCIALTOPIC_DomainInfo deserialize(String jsonStr) {
        // Null or zero-length text yields null; text that is malformed or not a JSON object makes
        // Gson throw.
        if (null == jsonStr || jsonStr.length() == 0)
            return null;

        return Api_SOCIALTOPIC_DomainInfo.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @SuppressWarnings("PointlessBooleanExpression")
    public static Api_SOCIALTOPIC_DomainInfo deserialize(JsonObject jsonObject) {
        if (null == jsonObject || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_SOCIALTOPIC_DomainInfo ret = new Api_SOCIALTOPIC_DomainInfo();
        JsonElement e;

        e = jsonObject.get("id");
        // A missing key, where get returns null, and an explicit JSON null both leave the field at
        // its default, 0 for id and null for the strings.
        if (null != e && !e.isJsonNull()) {
            ret.id = e.getAsInt();
        }
        e = jsonObject.get("name");
        if (null != e && !e.isJsonNull()) {
            ret.name = e.getAsString();
        }
        e = jsonObject.get("iconUrl");
        if (null != e && !e.isJsonNull()) {
            ret.iconUrl = e.getAsString();
        }
        e = jsonObject.get("activeIconUrl");
        if (null != e && !e.isJsonNull()) {
            ret.activeIconUrl = e.getAsString();
        }
        return ret;
    }
}
