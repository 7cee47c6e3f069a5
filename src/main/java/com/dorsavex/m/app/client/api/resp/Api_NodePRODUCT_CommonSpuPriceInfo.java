/*
 * Groups a highest-price and a lowest-price detail object into one value, and converts both sides
 * to and from JSON by delegating each to Api_NodePRODUCT_PriceInfoContent. Each side is
 * independent, and either may be absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_CommonSpuPriceInfo implements JsonSerializable {
    public Api_NodePRODUCT_PriceInfoContent maxPriceInfo;
    public Api_NodePRODUCT_PriceInfoContent minPriceInfo;

    public static Api_NodePRODUCT_CommonSpuPriceInfo deserialize(String src) {
        if (src == null) return null;
        if (src.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(src);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null side is omitted rather than written as JSON null, so the output may contain one
        // key, both keys or none.
        if (this.maxPriceInfo != null) {
            jsonObject.add("maxPriceInfo", this.maxPriceInfo.serialize());
        }
        if (this.minPriceInfo != null) {
            jsonObject.add("minPriceInfo", this.minPriceInfo.serialize());
        }
        return jsonObject;
    }

    /**
     * {} yields null. An object holding only unrecognised keys yields an instance with both sides
     * null.
     */
    public static Api_NodePRODUCT_CommonSpuPriceInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodePRODUCT_CommonSpuPriceInfo object = new Api_NodePRODUCT_CommonSpuPriceInfo();
        JsonElement element = null;

        element = jsonObject.get("maxPriceInfo");
        if (element != null && !element.isJsonNull()) {
            JsonObject temp = null;
            // getAsJsonObject throws IllegalStateException when the value is not an object.
            // Whatever the nested deserialize returns is stored as is.
            temp = element.getAsJsonObject();
            object.maxPriceInfo = Api_NodePRODUCT_PriceInfoContent.deserialize(temp);
        }

        element = jsonObject.get("minPriceInfo");
        if (element != null && !element.isJsonNull()) {
            JsonObject temp = null;
            temp = element.getAsJsonObject();
            object.minPriceInfo = Api_NodePRODUCT_PriceInfoContent.deserialize(temp);
        }

        return object;
    }
}
