/*
 * Converts a supplier vendor's id and name between public fields and a JSON object. It is the
 * element form read and written inside a supplier's vendors array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 供应商信息.
 */
public class Api_THIRDPARTY_SupplierVendor implements JsonSerializable {
    public static Api_THIRDPARTY_SupplierVendor deserialize(String a) {
        Api_THIRDPARTY_SupplierVendor b = null;
        // Null or empty text returns null; the parsed top level must be an object.
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        // id is written even when 0; name is written only when non-null.
        a.addProperty("id", this.id);
        if (this.name != null) {
            a.addProperty("name", this.name);
        }
        return a;
    }

    public static Api_THIRDPARTY_SupplierVendor deserialize(JsonObject a) {
        Api_THIRDPARTY_SupplierVendor b = null;
        // {} still yields an instance with id 0 and name null, so a supplier's vendor list keeps
        // an entry for it.
        if (a != null && !a.isJsonNull()) {
            b = new Api_THIRDPARTY_SupplierVendor();
            JsonElement c = a.get("id");
            if (c != null && !c.isJsonNull()) {
                b.id = c.getAsInt();
            }
            c = a.get("name");
            if (c != null && !c.isJsonNull()) {
                b.name = c.getAsString();
            }
        }
        return b;
    }

    /**
     * 供应商vendorId.
     */
    public int id;

    /**
     * 供应商vendor名称.
     */
    public String name;

}
