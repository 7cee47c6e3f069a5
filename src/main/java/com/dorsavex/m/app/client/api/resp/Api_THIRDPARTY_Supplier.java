/*
 * Converts a supplier's id, name and list of vendor entries between public fields and nested JSON.
 * serialize writes each non-null vendor through its own serialize into a "vendors" array.
 * deserialize(JsonObject) rebuilds the list by handing each array element to the vendor type's
 * deserialize; the String overload parses text and delegates to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商信息.
 */
public class Api_THIRDPARTY_Supplier implements JsonSerializable {
    public static Api_THIRDPARTY_Supplier deserialize(String a) {
        Api_THIRDPARTY_Supplier b = null;
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        // id is always written, even when 0.
        a.addProperty("id", this.id);
        if (this.supplierName != null) {
            a.addProperty("supplierName", this.supplierName);
        }
        // A null list omits the key, while an empty list writes "vendors":[]. Null entries are
        // skipped, so a list of three with one null writes two objects.
        if (this.vendors != null) {
            JsonArray d = new JsonArray();
            for (int i = 0; i < this.vendors.size(); i++) {
                if (this.vendors.get(i) != null) {
                    d.add(this.vendors.get(i).serialize());
                }
            }
            a.add("vendors", d);
        }
        return a;
    }

    public static Api_THIRDPARTY_Supplier deserialize(JsonObject a) {
        Api_THIRDPARTY_Supplier b = null;
        if (a != null && !a.isJsonNull()) {
            b = new Api_THIRDPARTY_Supplier();
            JsonElement c = a.get("id");
            if (c != null && !c.isJsonNull()) {
                b.id = c.getAsInt();
            }
            c = a.get("supplierName");
            if (c != null && !c.isJsonNull()) {
                b.supplierName = c.getAsString();
            }
            c = a.get("vendors");
            if (c != null && !c.isJsonNull()) {
                // The list is sized to the array length and filled in array order. A "vendors"
                // value that is not an array, or an element that is not an object, makes the getAs
                // call throw.
                JsonArray d = c.getAsJsonArray();
                int e = d.size();
                b.vendors = new ArrayList<Api_THIRDPARTY_SupplierVendor>(e);
                for (int i = 0; i < e; i++) {
                    JsonElement f = d.get(i);
                    JsonObject g = f.getAsJsonObject();
                    if (g != null && !g.isJsonNull()) {
                        b.vendors.add(Api_THIRDPARTY_SupplierVendor.deserialize(g));
                    }
                }
            }
        }
        return b;
    }

    /**
     * 供应商id.
     */
    public int id;

    /**
     * 供应商名称.
     */
    public String supplierName;

    public List<Api_THIRDPARTY_SupplierVendor> vendors;

}
