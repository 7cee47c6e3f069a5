/*
 * Describes one logistics company by numeric key, display name and code, and converts it to and
 * from Gson JSON. serialize always writes entityId and writes the strings only when set, and the
 * JsonObject deserialize fills each present, non-null key. The string overload parses text and
 * forwards to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LOGISTICSCOMPANY_LogisticsCompanyEntity implements JsonSerializable {
    /**
     * 主键
     */
    public int entityId;
    /**
     * 物流公司名称
     */
    public String companyName;
    /**
     * 物流公司代号
     */
    public String companyCode;

    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LOGISTICSCOMPANY_LogisticsCompanyEntity deserialize(String source) {
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // entityId is primitive, so it is always present in the output, as 0 when unset.
        object.addProperty("entityId", entityId);
        if (companyName != null) { object.addProperty("companyName", companyName); }
        if (companyCode != null) { object.addProperty("companyCode", companyCode); }
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LOGISTICSCOMPANY_LogisticsCompanyEntity deserialize(JsonObject source) {
        // Unlike the live-video request types, an empty object is not turned into null here: {}
        // gives an instance with entityId 0 and both strings null.
        if (source == null || source.isJsonNull()) return null;
        Api_LOGISTICSCOMPANY_LogisticsCompanyEntity object = new Api_LOGISTICSCOMPANY_LogisticsCompanyEntity();
        {
            JsonElement field = source.get("entityId");
            if (field != null && !field.isJsonNull()) {
                // A missing or null entityId stays 0.
                object.entityId = field.getAsInt();
            }
        }
        {
            JsonElement field = source.get("companyName");
            if (field != null && !field.isJsonNull()) {
                object.companyName = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("companyCode");
            if (field != null && !field.isJsonNull()) {
                object.companyCode = field.getAsString();
            }
        }
        return object;
    }
}
