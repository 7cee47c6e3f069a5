/*
 * Represents a supplier with an int id, a name and a list of Api_SUPPLIER_SupplierVendor entries,
 * converted to and from a Gson JsonObject. Vendor entries are serialized and deserialized by their
 * own type, called once per list element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_Supplier implements JsonSerializable {

  public int id;

  public String supplierName;

  public List<Api_SUPPLIER_SupplierVendor> vendors;

  public static Api_SUPPLIER_Supplier deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return Api_SUPPLIER_Supplier.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    // id is always written, as 0 when unset. supplierName and vendors are omitted when null, while
    // an empty vendors list is written as [].
    json.addProperty("id", this.id);
    if (this.supplierName != null) {
      json.addProperty("supplierName", this.supplierName);
    }
    if (this.vendors != null) {
      JsonArray vendorsJsonArray = new JsonArray();
      for (Api_SUPPLIER_SupplierVendor item : this.vendors) {
        // Null vendors are dropped from the array, so the serialized count can be lower than
        // vendors.size().
        if (item != null) {
          vendorsJsonArray.add(item.serialize());
        }
      }
      json.add("vendors", vendorsJsonArray);
    }

    return json;
  }

  public static Api_SUPPLIER_Supplier deserialize(JsonObject json) {
    if (json == null || json.isJsonNull()) {
      return null;
    }
    Api_SUPPLIER_Supplier o = new Api_SUPPLIER_Supplier();
    JsonElement v;
    v = json.get("id");
    if (v != null && !v.isJsonNull()) {
      o.id = v.getAsInt();
    }
    v = json.get("supplierName");
    if (v != null && !v.isJsonNull()) {
      o.supplierName = v.getAsString();
    }
    v = json.get("vendors");
    if (v != null && !v.isJsonNull()) {
      final JsonArray values = v.getAsJsonArray();
      final int size = values.size();
      o.vendors = new ArrayList<Api_SUPPLIER_SupplierVendor>(size);
      for (int __jsonArray_idx__ = 0; __jsonArray_idx__ < size; ++__jsonArray_idx__) {
        // Every vendors element has to be a JSON object. A null or primitive element makes
        // getAsJsonObject throw, which fails the whole call.
        final JsonObject childJson = values.get(__jsonArray_idx__).getAsJsonObject();
        if (childJson != null && !childJson.isJsonNull()) {
          o.vendors.add(Api_SUPPLIER_SupplierVendor.deserialize(childJson));
        }
      }
    }

    return o;
  }
}
