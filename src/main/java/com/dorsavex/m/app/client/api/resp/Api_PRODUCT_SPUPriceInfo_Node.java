/*
 * Pairs a minimum and a maximum price, both in the int-valued Api_PRODUCT_SKUPriceInfo_Node form,
 * and converts them to and from a Gson object by delegating each side to that type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_SPUPriceInfo_Node implements JsonSerializable {
    public Api_PRODUCT_SKUPriceInfo_Node minPriceInfo;
    public Api_PRODUCT_SKUPriceInfo_Node maxPriceInfo;

    public static Api_PRODUCT_SPUPriceInfo_Node deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // Each side is written only when set. With neither set the result is {}, and passing that
        // back to deserialize returns null rather than an empty instance.
        if (minPriceInfo != null) {
            o.add("minPriceInfo", this.minPriceInfo.serialize());
        }
        if (maxPriceInfo != null) {
            o.add("maxPriceInfo", this.maxPriceInfo.serialize());
        }
        return o;
    }

    public static Api_PRODUCT_SPUPriceInfo_Node deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }
        // Null input and an empty object both give null.
        if (o.size() == 0) {
            return null;
        }
        Api_PRODUCT_SPUPriceInfo_Node data = new Api_PRODUCT_SPUPriceInfo_Node();

        JsonElement minPriceInfo = o.get("minPriceInfo");
        // A nested {} or JSON null leaves the side null, because the node deserializer also
        // returns null for an empty object. The two sides are independent, so one can be present
        // without the other.
        if (minPriceInfo != null && !minPriceInfo.isJsonNull()) {
            data.minPriceInfo = Api_PRODUCT_SKUPriceInfo_Node.deserialize(minPriceInfo.getAsJsonObject());
        }
        JsonElement maxPriceInfo = o.get("maxPriceInfo");
        if (maxPriceInfo != null && !maxPriceInfo.isJsonNull()) {
            data.maxPriceInfo = Api_PRODUCT_SKUPriceInfo_Node.deserialize(maxPriceInfo.getAsJsonObject());
        }

        return data;
    }

}
