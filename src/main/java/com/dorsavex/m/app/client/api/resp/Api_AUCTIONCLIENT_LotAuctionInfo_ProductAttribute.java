/*
 * Maps a product attribute, a name and a value, to and from a Gson JsonObject. deserialize(String)
 * parses the text and hands the object to deserialize(JsonObject), and serialize writes the
 * reverse, so one form feeds the other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_LotAuctionInfo_ProductAttribute implements JsonSerializable {

    public String name;// 属性名称

    public String value;// 属性值

    public static Api_AUCTIONCLIENT_LotAuctionInfo_ProductAttribute deserialize(String json) {
        // Null or zero-length text gives null, and text that does not parse to an object makes
        // getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Each field is dropped when null, so an attribute with neither field set serializes to
        // {}, and deserialize turns that {} back into null rather than an empty attribute.
        if (name != null) {
            json.addProperty("name", name);
        }
        if (value != null) {
            json.addProperty("value", value);
        }
        return json;
    }

    public static Api_AUCTIONCLIENT_LotAuctionInfo_ProductAttribute deserialize(JsonObject json) {
        // Null, JSON null and an empty object all give null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_LotAuctionInfo_ProductAttribute entity = new Api_AUCTIONCLIENT_LotAuctionInfo_ProductAttribute();

        {
            JsonElement _json = json.get("name");
            // A numeric primitive such as 5 is read as its text "5"; a missing key or JSON null
            // leaves the field null.
            if (_json != null && !_json.isJsonNull()) {
                entity.name = _json.getAsString();
            }
        }

        {
            JsonElement _json = json.get("value");
            if (_json != null && !_json.isJsonNull()) {
                entity.value = _json.getAsString();
            }
        }

        return entity;
    }
}
