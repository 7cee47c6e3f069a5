/*
 * Wraps a bar and a layer, converting each to and from JSON by delegating to the nested types' own
 * serialize and deserialize methods. Null parts are omitted on write, and on read a missing or
 * JSON-null key leaves its part null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_PersuadedBuyInfoV2 implements JsonSerializable {
    public Api_NodePRODUCT_PersuadedBuyBar bar;

    public Api_NodePRODUCT_PersuadedBuyLayer layer;

    /**
     * Null or zero-length text returns null instead of parsing; text that is not a JSON object
     * throws from Gson.
     */
    public static Api_NodePRODUCT_PersuadedBuyInfoV2 deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.bar != null) {
            jsonObject.add("bar", this.bar.serialize());
        }
        if (this.layer != null) {
            jsonObject.add("layer", this.layer.serialize());
        }
        return jsonObject;
    }

    /**
     * Returns null for an empty object. A non-object "bar" or "layer" value throws
     * IllegalStateException, and "layer": {} leaves layer null because the layer deserializer
     * rejects empty objects.
     */
    public static Api_NodePRODUCT_PersuadedBuyInfoV2 deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_PersuadedBuyInfoV2 ret = new Api_NodePRODUCT_PersuadedBuyInfoV2();
        JsonElement bar = jsonObject.get("bar");
        if (bar != null && !bar.isJsonNull()) {
            ret.bar = Api_NodePRODUCT_PersuadedBuyBar.deserialize(bar.getAsJsonObject());
        }
        JsonElement layer = jsonObject.get("layer");
        if (layer != null && !layer.isJsonNull()) {
            ret.layer = Api_NodePRODUCT_PersuadedBuyLayer.deserialize(layer.getAsJsonObject());
        }
        return ret;
    }


}
