/*
 * Maps one lot label, made of a text and an integer id, to and from a Gson JsonObject. Raw text
 * goes through deserialize(String), which parses it and passes the object to
 * deserialize(JsonObject); serialize builds the reverse object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_LotAuctionInfo_LotLabel implements JsonSerializable {

    public String label;// 商品标签

    public int labelId;// 标签ID

    public static Api_AUCTIONCLIENT_LotAuctionInfo_LotLabel deserialize(String json) {
        // Null or zero-length text gives null without parsing, and text that parses to something
        // other than an object makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // label is left out when null, but labelId is always written, so this output is never
        // empty and reads back as an entity.
        if (label != null) {
            json.addProperty("label", label);
        }
        json.addProperty("labelId", labelId);
        return json;
    }

    public static Api_AUCTIONCLIENT_LotAuctionInfo_LotLabel deserialize(JsonObject json) {
        // An empty object such as {} gives null rather than an entity holding defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_LotAuctionInfo_LotLabel entity = new Api_AUCTIONCLIENT_LotAuctionInfo_LotLabel();

        {
            // A missing key or JSON null leaves the field at its default: null for label, 0 for
            // labelId.
            JsonElement _json = json.get("label");
            if (_json != null && !_json.isJsonNull()) {
                entity.label = _json.getAsString();
            }
        }

        {
            JsonElement _json = json.get("labelId");
            if (_json != null && !_json.isJsonNull()) {
                entity.labelId = _json.getAsInt();
            }
        }

        return entity;
    }
}
