/*
 * Pairs an RMA type string with a count as one JSON object, read and written key by key through
 * Gson. The string deserialize guards against null or empty text and delegates to the JsonObject
 * overload, which leaves rmaType null and count 0 for missing keys. serialize omits rmaType when
 * it is null but always writes count.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERRMA_CountGroupByRmaType implements JsonSerializable {
    public String rmaType;
    public int count;

    public static Api_SUPPLIERRMA_CountGroupByRmaType deserialize(String s) {
        if (s == null || s.length() == 0)
            return null;
        return Api_SUPPLIERRMA_CountGroupByRmaType.deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.rmaType != null)
            jsonObject.addProperty("rmaType", this.rmaType);
        // Always written, so a default instance serializes to a lone count of 0.
        jsonObject.addProperty("count", this.count);
        return jsonObject;
    }

    public static Api_SUPPLIERRMA_CountGroupByRmaType deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_SUPPLIERRMA_CountGroupByRmaType v = new Api_SUPPLIERRMA_CountGroupByRmaType();
        JsonElement jsonRmaTypeElement_rmaType = jsonObject.get("rmaType");
        // The text is kept as given; nothing here limits rmaType to known values.
        if (jsonRmaTypeElement_rmaType != null && !jsonRmaTypeElement_rmaType.isJsonNull())
            v.rmaType = jsonRmaTypeElement_rmaType.getAsString();
        JsonElement jsonCountElement_count = jsonObject.get("count");
        if (jsonCountElement_count != null && !jsonCountElement_count.isJsonNull())
            v.count = jsonCountElement_count.getAsInt();
        return v;
    }
}
