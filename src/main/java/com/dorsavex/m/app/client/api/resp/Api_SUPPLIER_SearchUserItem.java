/*
 * Carries one user row from a supplier user search, mapping eight public fields to and from a Gson
 * JsonObject. The String deserialize parses text and delegates to the JsonObject overload, and
 * serialize produces the same key names that deserialize reads.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_SearchUserItem implements JsonSerializable {
  public int userId;

  public String email;

  public int supplierId;

  public String supplierName;

  public int roleId;

  public String role;

  public String accountType;

  public boolean isActive;

  public static Api_SUPPLIER_SearchUserItem deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return Api_SUPPLIER_SearchUserItem.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    // The three int ids and isActive are always written, even when 0 or false, while String fields
    // are omitted when null. An unset user therefore serializes with "userId":0 but with no email
    // key at all.
    json.addProperty("userId", this.userId);
    if (this.email != null) {
      json.addProperty("email", this.email);
    }
    json.addProperty("supplierId", this.supplierId);
    if (this.supplierName != null) {
      json.addProperty("supplierName", this.supplierName);
    }
    json.addProperty("roleId", this.roleId);
    if (this.role != null) {
      json.addProperty("role", this.role);
    }
    if (this.accountType != null) {
      json.addProperty("accountType", this.accountType);
    }
    json.addProperty("isActive", this.isActive);
    return json;
  }

  /**
   * Returns null only for a null argument. Otherwise every absent or JSON-null key leaves its
   * field at the default, so an empty object {} yields ids of 0, null strings and isActive false.
   */
  public static Api_SUPPLIER_SearchUserItem deserialize(JsonObject json) {
    if (json == null || json.isJsonNull()) {
      return null;
    }
    Api_SUPPLIER_SearchUserItem o = new Api_SUPPLIER_SearchUserItem();
    JsonElement v;
    v = json.get("userId");
    if (v != null && !v.isJsonNull()) {
      o.userId = v.getAsInt();
    }
    v = json.get("email");
    if (v != null && !v.isJsonNull()) {
      o.email = v.getAsString();
    }
    v = json.get("supplierId");
    if (v != null && !v.isJsonNull()) {
      o.supplierId = v.getAsInt();
    }
    v = json.get("supplierName");
    if (v != null && !v.isJsonNull()) {
      o.supplierName = v.getAsString();
    }
    v = json.get("roleId");
    if (v != null && !v.isJsonNull()) {
      o.roleId = v.getAsInt();
    }
    v = json.get("role");
    if (v != null && !v.isJsonNull()) {
      o.role = v.getAsString();
    }
    v = json.get("accountType");
    if (v != null && !v.isJsonNull()) {
      o.accountType = v.getAsString();
    }
    v = json.get("isActive");
    if (v != null && !v.isJsonNull()) {
      o.isActive = v.getAsBoolean();
    }
    return o;
  }
}
