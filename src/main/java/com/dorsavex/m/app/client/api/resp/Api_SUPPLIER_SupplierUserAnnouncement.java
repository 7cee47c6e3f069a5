/*
 * Wraps one boolean flag stored under "hasRead" and converts it to and from a Gson JsonObject. The
 * string deserialize parses the text and passes the root object on.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_SupplierUserAnnouncement implements JsonSerializable {

    public boolean hasRead;

    /**
     * Null or empty text yields null. Any other text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_SUPPLIER_SupplierUserAnnouncement deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_SUPPLIER_SupplierUserAnnouncement deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SUPPLIER_SupplierUserAnnouncement result = new Api_SUPPLIER_SupplierUserAnnouncement();
        JsonElement element = null;
        element = jsonObject.get("hasRead");
        // A missing or JSON-null value keeps the default false, which serialize then writes out
        // explicitly.
        if (element != null && !element.isJsonNull()) result.hasRead = element.getAsBoolean();
        return result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hasRead", hasRead);
        return jsonObject;
    }
}
