/*
 * Carries SKU search criteria as JSON. serialize turns the fields into a Gson object, and the two
 * deserialize methods read such an object back; the String form first parses the text and then
 * delegates. The two integer ids are always written, even when 0, while the strings and the bdIds
 * array are left out when null. On reading, absent or JSON-null keys leave the Java default in
 * place.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_SkuOnSaleSearchParameter implements JsonSerializable {
  public int spuId;
  public int skuId;
  public String vendorSkuCode;
  /**
   * Kept as a primitive array. null means the key is absent, while a zero-length array serializes
   * to [].
   */
  public int[] bdIds;
  public String brandName;
  public String originalName;
  public String optionText;

  public static Api_PRODUCT_SkuOnSaleSearchParameter deserialize(String json) {
    if (json == null||json.length()==0) {
      return null;
    }
    final JsonParser parser = new JsonParser();
    final JsonElement root = parser.parse(json);
    final JsonObject _this = root.getAsJsonObject();
    return deserialize(_this);
  }

  @Override
  public JsonObject serialize() {
    final JsonObject _this = new JsonObject();
    // Unset ids go out as 0, since an int field has no null state.
    _this.addProperty("spuId", this.spuId);
    _this.addProperty("skuId", this.skuId);
    if (this.vendorSkuCode != null) {
      _this.addProperty("vendorSkuCode", this.vendorSkuCode);
    }
    if (this.bdIds != null) {
      final JsonArray bdIdsArray = new JsonArray();
      // Each int becomes its own JsonPrimitive and order is kept, so {3, 7} becomes [3,7].
      for (final int element : this.bdIds) {
        bdIdsArray.add(new JsonPrimitive(element));
      }
      _this.add("bdIds", bdIdsArray);
    }
    if (this.brandName != null) {
      _this.addProperty("brandName", this.brandName);
    }
    if (this.originalName != null) {
      _this.addProperty("originalName", this.originalName);
    }
    if (this.optionText != null) {
      _this.addProperty("optionText", this.optionText);
    }
    return _this;
  }

  public static Api_PRODUCT_SkuOnSaleSearchParameter deserialize(final JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    final Api_PRODUCT_SkuOnSaleSearchParameter _this = new Api_PRODUCT_SkuOnSaleSearchParameter();
    JsonElement element;
    element = jsonObject.get("spuId");
    if(element!=null&&!element.isJsonNull()) {
      _this.spuId = element.getAsInt();
    }
    element = jsonObject.get("skuId");
    if(element!=null&&!element.isJsonNull()) {
      _this.skuId = element.getAsInt();
    }
    element = jsonObject.get("vendorSkuCode");
    if(element!=null&&!element.isJsonNull()) {
      _this.vendorSkuCode = element.getAsString();
    }
    element = jsonObject.get("bdIds");
    if(element!=null&&!element.isJsonNull()) {
      final JsonArray bdIdsArray = element.getAsJsonArray();
      final int bdIdsArrayLen = bdIdsArray.size();
      // Sized exactly to the JSON array, so [] yields a zero-length array rather than null.
      _this.bdIds = new int[bdIdsArrayLen];
      for (int i = 0; i < bdIdsArrayLen; i++) {
        // Each item must be numeric. A JSON null or a non-numeric string inside the array throws
        // from getAsInt, so one bad id fails the whole parse.
        _this.bdIds[i] = bdIdsArray.get(i).getAsInt();
      }
    }
    element = jsonObject.get("brandName");
    if(element!=null&&!element.isJsonNull()) {
      _this.brandName = element.getAsString();
    }
    element = jsonObject.get("originalName");
    if(element!=null&&!element.isJsonNull()) {
      _this.originalName = element.getAsString();
    }
    element = jsonObject.get("optionText");
    if(element!=null&&!element.isJsonNull()) {
      _this.optionText = element.getAsString();
    }
    return _this;
  }
}
