/*
 * Converts a domain entry, an int id plus three optional strings, between a Java object and a Gson
 * JsonObject. The string overload parses and delegates to the object overload. FullDomainInfo also
 * calls that overload for its nested domainInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALPOST_DomainInfo implements JsonSerializable {

    /**
     * 兴趣域ID
     */
    public int id;

    /**
     * 兴趣域名称
     */
    public String name;

    /**
     * 兴趣域图标
     */
    public String iconUrl;

    /**
     * 兴趣域选中图标
     */
    public String activeIconUrl;


    /**
     * Null or empty text gives null.
     */
    public static Api_SOCIALPOST_DomainInfo deserialize(String data) {
        if (data != null && data.length() != 0) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        // id is written even when 0, while each null string is omitted, so an empty instance
        // yields {"id":0}.
        data.addProperty("id", id);
        if (name != null) {
            data.addProperty("name", name);
        }
        if (iconUrl != null) {
            data.addProperty("iconUrl", iconUrl);
        }
        if (activeIconUrl != null) {
            data.addProperty("activeIconUrl", activeIconUrl);
        }
        return data;
    }

    public static Api_SOCIALPOST_DomainInfo deserialize(JsonObject jsonObject) {
        // Because serialize always adds id, its output never returns null here; {} from elsewhere
        // does.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_SOCIALPOST_DomainInfo instance = new Api_SOCIALPOST_DomainInfo();

        JsonElement _id = jsonObject.get("id");
        if (_id != null && !_id.isJsonNull()) {
            // getAsInt accepts a number or a numeric string; a non-numeric string throws
            // NumberFormatException.
            instance.id = _id.getAsInt();
        }

        JsonElement _name = jsonObject.get("name");
        if (_name != null && !_name.isJsonNull()) {
            instance.name = _name.getAsString();
        }

        JsonElement _iconUrl = jsonObject.get("iconUrl");
        if (_iconUrl != null && !_iconUrl.isJsonNull()) {
            // Each string is read independently, so a missing iconUrl does not affect
            // activeIconUrl.
            instance.iconUrl = _iconUrl.getAsString();
        }

        JsonElement _activeIconUrl = jsonObject.get("activeIconUrl");
        if (_activeIconUrl != null && !_activeIconUrl.isJsonNull()) {
            instance.activeIconUrl = _activeIconUrl.getAsString();
        }

        return instance;
    }
}
