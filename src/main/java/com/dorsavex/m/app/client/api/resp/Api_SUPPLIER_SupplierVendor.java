/*
 * Carries an int id and a string name and converts them to and from a Gson JsonObject. The string
 * deserialize parses the text and delegates to the JsonObject overload, and serialize writes the
 * same two keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_SupplierVendor implements JsonSerializable {

    public int id;
    public String name;

    public static Api_SUPPLIER_SupplierVendor deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * A missing or null "id" leaves id at 0, and a missing "name" leaves name null. Unknown keys
     * are ignored.
     */
    public static Api_SUPPLIER_SupplierVendor deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SUPPLIER_SupplierVendor result = new Api_SUPPLIER_SupplierVendor();
        JsonElement element = null;
        element = jsonObject.get("id");
        if (element != null && !element.isJsonNull()) result.id = element.getAsInt();
        element = jsonObject.get("name");
        if (element != null && !element.isJsonNull()) result.name = element.getAsString();
        return result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        // A null name is omitted rather than written as JSON null, while id is always written.
        if (name != null) jsonObject.addProperty("name", name);
        return jsonObject;
    }
}
