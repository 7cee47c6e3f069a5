/*
 * Pairs two SKU price objects, minPriceInfo and maxPriceInfo, and converts each through
 * Api_PRODUCTREC_SKUPriceInfo's own serialize and deserialize. Either side may be null, and a null
 * side is then left out of the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTREC_SPUPriceInfo implements JsonSerializable {

    /* class members */

    public Api_PRODUCTREC_SKUPriceInfo minPriceInfo;
    public Api_PRODUCTREC_SKUPriceInfo maxPriceInfo;

    /* class methods */

    public static Api_PRODUCTREC_SPUPriceInfo deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        return Api_PRODUCTREC_SPUPriceInfo.deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Each side is nested as its own object, so the JSON has at most two keys, and an instance
        // with both sides null serializes to {}.
        if (this.minPriceInfo != null) {
            json.add("minPriceInfo", this.minPriceInfo.serialize());
        }
        if (this.maxPriceInfo != null) {
            json.add("maxPriceInfo", this.maxPriceInfo.serialize());
        }

        return json;
    }

    public static Api_PRODUCTREC_SPUPriceInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRODUCTREC_SPUPriceInfo self = new Api_PRODUCTREC_SPUPriceInfo();

        JsonElement attr = null;

        attr = json.get("minPriceInfo");
        if (attr != null && !attr.isJsonNull()) {
            // A value that is not an object makes getAsJsonObject throw; an empty object yields an
            // instance with all prices 0, not null.
            self.minPriceInfo = Api_PRODUCTREC_SKUPriceInfo.deserialize(attr.getAsJsonObject());
        }

        attr = json.get("maxPriceInfo");
        if (attr != null && !attr.isJsonNull()) {
            self.maxPriceInfo = Api_PRODUCTREC_SKUPriceInfo.deserialize(attr.getAsJsonObject());
        }

        return self;
    }

}
