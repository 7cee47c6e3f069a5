/*
 * Carries spuId, name, consumeType and a nested page parameter, and converts them to and from a
 * Gson JsonObject. The nested Api_PRODUCT_PageParameter is written through its own serialize and
 * read through its deserialize(JsonObject), so that class sets the JSON shape under
 * "pageParameter". Null strings and a null page parameter are left out of the output, while spuId
 * is always written, as 0 when unset.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_FairProductInfoRequest implements JsonSerializable {
    public int spuId;

    public String name;

    public String consumeType;

    public Api_PRODUCT_PageParameter pageParameter;

    public Api_PRODUCT_FairProductInfoRequest() {
    }

    public static Api_PRODUCT_FairProductInfoRequest deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobj = new JsonObject();

        jobj.addProperty("spuId", spuId);

        if (name != null) {
            jobj.addProperty("name", name);
        }

        if (consumeType != null) {
            jobj.addProperty("consumeType", consumeType);
        }

        if (pageParameter != null) {
            // Stored as a nested JSON object, not as a string, so the receiver sees the page
            // parameter's own keys.
            jobj.add("pageParameter", pageParameter.serialize());
        }

        return jobj;
    }

    public static Api_PRODUCT_FairProductInfoRequest deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            return null;
        }

        Api_PRODUCT_FairProductInfoRequest instance = new Api_PRODUCT_FairProductInfoRequest();
        JsonElement jele;

        jele = jobj.get("spuId");
        if (jele != null && !jele.isJsonNull()) {
            instance.spuId = jele.getAsInt();
        }

        jele = jobj.get("name");
        if (jele != null && !jele.isJsonNull()) {
            instance.name = jele.getAsString();
        }

        jele = jobj.get("consumeType");
        if (jele != null && !jele.isJsonNull()) {
            instance.consumeType = jele.getAsString();
        }

        // A pageParameter value that is not a JSON object makes getAsJsonObject throw. Whatever
        // Api_PRODUCT_PageParameter.deserialize returns is stored as it is.
        jele = jobj.get("pageParameter");
        if (jele != null && !jele.isJsonNull()) {
            instance.pageParameter = Api_PRODUCT_PageParameter.deserialize(jele.getAsJsonObject());
        }

        return instance;
    }
}
