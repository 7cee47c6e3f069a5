/*
 * Converts one domain entry (id, name and two icon URLs) to and from a Gson JsonObject. It is the
 * element type of domainInfoList in Api_NodeSOCIALUSER_UserDetailCell, which serializes and
 * deserializes each list entry through these methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALUSER_DomainInfo implements JsonSerializable {
    /**
     * id
     */
    public int id;

    /**
     * 领域名称
     */
    public String name;

    /**
     * 图标URL
     */
    public String iconUrl;

    /**
     * 选中状态图标URL
     */
    public String activeIconUrl;

    /**
     * id is always written, as 0 if never set, so the output is never empty. The three String
     * fields are written only when non-null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        if(name != null) {
            jsonObject.addProperty("name", name);
        }
        if(iconUrl != null) {
            jsonObject.addProperty("iconUrl", iconUrl);
        }
        if(activeIconUrl != null) {
            jsonObject.addProperty("activeIconUrl", activeIconUrl);
        }
        return jsonObject;
    }

    /**
     * null or {} returns null, and the list loop in Api_NodeSOCIALUSER_UserDetailCell can end up
     * storing that null as a list entry. Keys that are absent or JSON null keep the field's
     * default.
     */
    public static Api_NodeSOCIALUSER_DomainInfo deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIALUSER_DomainInfo object = new Api_NodeSOCIALUSER_DomainInfo();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("id");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.id = jsonElement.getAsInt();
        }

        jsonElement = jsonObject.get("name");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.name = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("iconUrl");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.iconUrl = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("activeIconUrl");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.activeIconUrl = jsonElement.getAsString();
        }

        return object;
    }
/**
 * Null or empty text returns null; any other text must parse to a JSON object, or the call throws.
 */
public static Api_NodeSOCIALUSER_DomainInfo deserialize(String source) {
        if(source == null || source.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(source);
        return deserialize(jsonElement.getAsJsonObject());
    }
}
