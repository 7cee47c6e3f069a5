/*
 * Holds an spuId and a name and converts them to and from a Gson JsonObject. The String
 * deserialize parses the text and delegates to the JsonObject overload. serialize always writes
 * spuId, so its output is never {}, and reading that output back never returns null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_FairProductInfo implements JsonSerializable {
    public int spuId;

    public String name;

    public Api_PRODUCT_FairProductInfo() {
    }

    public static Api_PRODUCT_FairProductInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobj = new JsonObject();

        // Written unconditionally, so an unset spuId goes out as 0.
        jobj.addProperty("spuId", spuId);

        if (name != null) {
            jobj.addProperty("name", name);
        }

        return jobj;
    }

    /**
     * An empty object returns null, while {"spuId":0} returns an instance with spuId 0, so the two
     * inputs are told apart.
     */
    public static Api_PRODUCT_FairProductInfo deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            return null;
        }

        Api_PRODUCT_FairProductInfo instance = new Api_PRODUCT_FairProductInfo();
        JsonElement jele;

        jele = jobj.get("spuId");
        if (jele != null && !jele.isJsonNull()) {
            instance.spuId = jele.getAsInt();
        }

        jele = jobj.get("name");
        if (jele != null && !jele.isJsonNull()) {
            instance.name = jele.getAsString();
        }

        return instance;
    }
}
