/*
 * Holds three optional display strings for one sales record and converts them to and from Gson
 * trees. The string overload parses text and passes the object on. serialize writes each field
 * under the same key that deserialize reads.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ProductSalesRecordsItem implements JsonSerializable {
    public String nickName;
    public String regionDesc;
    public String timeDesc;

    /**
     * Deserialize JSON into Api_NodeSOCIAL_ProductSalesRecordsItem
     */
    public static Api_NodeSOCIAL_ProductSalesRecordsItem deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serializes a Api_NodeSOCIAL_ProductSalesRecordsItem into a JsonObject
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Null fields are not written, so an item with all three null serializes to {}.
        if(this.nickName != null) {
            jsonObject.addProperty("nickName", this.nickName);
        }
        if(this.regionDesc != null) {
            jsonObject.addProperty("regionDesc", this.regionDesc);
        }
        if(this.timeDesc != null) {
            jsonObject.addProperty("timeDesc", this.timeDesc);
        }

        return jsonObject;
    }

    /**
     * Deserialize a JsonObject into Api_NodeSOCIAL_ProductSalesRecordsItem
     */
    public static Api_NodeSOCIAL_ProductSalesRecordsItem deserialize(JsonObject jsonObject) {
        // Returns null for null, JSON null and {}. Because Api_NodeSOCIAL_ProductSalesRecord adds
        // whatever this returns, an empty element in its records array becomes a null list entry.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_ProductSalesRecordsItem value = new Api_NodeSOCIAL_ProductSalesRecordsItem();

        JsonElement jsonNickName = jsonObject.get("nickName");
        if(jsonNickName != null && !jsonNickName.isJsonNull()) {
            // The time and region values are stored as given, and nothing here formats or checks
            // them. An object value makes getAsString throw.
            value.nickName = jsonNickName.getAsString();
        }
        JsonElement jsonRegionDesc = jsonObject.get("regionDesc");
        if(jsonRegionDesc != null && !jsonRegionDesc.isJsonNull()) {
            value.regionDesc = jsonRegionDesc.getAsString();
        }
        JsonElement jsonTimeDesc = jsonObject.get("timeDesc");
        if(jsonTimeDesc != null && !jsonTimeDesc.isJsonNull()) {
            value.timeDesc = jsonTimeDesc.getAsString();
        }

        return value;
    }
}
