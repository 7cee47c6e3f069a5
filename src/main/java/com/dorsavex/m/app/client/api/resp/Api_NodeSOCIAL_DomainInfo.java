/*
 * Converts one domain entry, an int id plus three strings, between Gson JSON and public fields.
 * Reading goes from text through deserialize(String) to deserialize(JsonObject). Missing keys and
 * JSON nulls keep the field defaults, and serialize() leaves out null strings but always writes
 * id.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_DomainInfo implements JsonSerializable {
    /**
     * A primitive, so it is written on every serialize; a missing key reads back as 0, which looks
     * the same as a real id of 0.
     */
    public int id;
    public String name;
    public String iconUrl;
    /**
     * Stored independently of iconUrl; nothing here falls back from one to the other when either
     * is absent.
     */
    public String activeIconUrl;

    public static Api_NodeSOCIAL_DomainInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        return Api_NodeSOCIAL_DomainInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        if (name != null) {
            jsonObject.addProperty("name", name);
        }
        if (iconUrl != null) {
            jsonObject.addProperty("iconUrl", iconUrl);
        }
        if (activeIconUrl != null) {
            jsonObject.addProperty("activeIconUrl", activeIconUrl);
        }

        return jsonObject;
    }

    public static Api_NodeSOCIAL_DomainInfo deserialize(JsonObject jsonObject) {
        // An empty object {} returns null, although serialize always emits at least id, so only
        // input from elsewhere can hit this case.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_DomainInfo result = new Api_NodeSOCIAL_DomainInfo();
        {
            JsonElement _id = jsonObject.get("id");
            if (_id != null && !_id.isJsonNull()) {
                // A non-numeric string under id makes getAsInt throw, and the exception is not
                // caught.
                result.id = _id.getAsInt();
            }
        }
        {
            JsonElement _name = jsonObject.get("name");
            if (_name != null && !_name.isJsonNull()) {
                result.name = _name.getAsString();
            }
        }
        {
            JsonElement _iconUrl = jsonObject.get("iconUrl");
            if (_iconUrl != null && !_iconUrl.isJsonNull()) {
                result.iconUrl = _iconUrl.getAsString();
            }
        }
        {
            JsonElement _activeIconUrl = jsonObject.get("activeIconUrl");
            if (_activeIconUrl != null && !_activeIconUrl.isJsonNull()) {
                result.activeIconUrl = _activeIconUrl.getAsString();
            }
        }

        return result;
    }
}
