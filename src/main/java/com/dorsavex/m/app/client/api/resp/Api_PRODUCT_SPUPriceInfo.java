/*
 * Pairs a minimum and a maximum SKU price info and converts the pair to and from a Gson object,
 * delegating each half to Api_PRODUCT_SKUPriceInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_SPUPriceInfo implements JsonSerializable {
    public Api_PRODUCT_SKUPriceInfo minPriceInfo;
    public Api_PRODUCT_SKUPriceInfo maxPriceInfo;

    public static Api_PRODUCT_SPUPriceInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // Null halves are omitted, so an instance with both halves null serializes to {}, and
        // deserialize in turn maps {} to null.
        if (minPriceInfo != null) {
            o.add("minPriceInfo", this.minPriceInfo.serialize());
        }
        if (maxPriceInfo != null) {
            o.add("maxPriceInfo", this.maxPriceInfo.serialize());
        }
        return o;
    }

    public static Api_PRODUCT_SPUPriceInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }
        // Empty objects yield null here, as they do in the nested price type.
        if (o.size() == 0) {
            return null;
        }
        Api_PRODUCT_SPUPriceInfo data = new Api_PRODUCT_SPUPriceInfo();

        JsonElement minPriceInfo = o.get("minPriceInfo");
        // Because the nested deserializer returns null for {}, a key such as "minPriceInfo":{}
        // leaves that half null. Any other value must be a JSON object, or getAsJsonObject throws.
        if (minPriceInfo != null && !minPriceInfo.isJsonNull()) {
            data.minPriceInfo = Api_PRODUCT_SKUPriceInfo.deserialize(minPriceInfo.getAsJsonObject());
        }
        JsonElement maxPriceInfo = o.get("maxPriceInfo");
        if (maxPriceInfo != null && !maxPriceInfo.isJsonNull()) {
            data.maxPriceInfo = Api_PRODUCT_SKUPriceInfo.deserialize(maxPriceInfo.getAsJsonObject());
        }

        return data;
    }

}
