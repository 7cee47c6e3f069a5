/*
 * Holds two nested parts, a bar and a layer, and converts them to and from JSON by handing each
 * part to its own type's serialize or deserialize. A null part is left out when writing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_PersuadedBuyInfo implements JsonSerializable {
    public Api_NodePRODUCT_PersuadedBuyBar bar;

    public Api_NodePRODUCT_PersuadedBuyLayer layer;

    /**
     * Null or zero-length text returns null; any other text must parse to a JSON object or Gson
     * throws.
     */
    public static Api_NodePRODUCT_PersuadedBuyInfo deserialize(String json) {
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
     * An empty object returns null. A "bar" or "layer" value that is not a JSON object makes
     * getAsJsonObject throw IllegalStateException. An empty "layer" object leaves layer null,
     * because the layer deserializer returns null for "{}".
     */
    public static Api_NodePRODUCT_PersuadedBuyInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_PersuadedBuyInfo ret = new Api_NodePRODUCT_PersuadedBuyInfo();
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
