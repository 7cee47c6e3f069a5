/*
 * Holds one autocomplete suggestion for a product and converts it to and from JSON. spuId is
 * always written and reads back as 0 when absent. originalName, name and name2 are written only
 * when non-null and stay null when missing, so an empty string and a missing name remain distinct.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_SpuAutoCompleteResult implements JsonSerializable {
  public int spuId;
  public String originalName;
  public String name;
  public String name2;

  public static Api_PRODUCT_SpuAutoCompleteResult deserialize(String json) {
    // Null and empty input return null; any other text must parse to a JSON object or Gson throws.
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
    // Written even when 0, because the int has no unset state.
    _this.addProperty("spuId", this.spuId);
    if (this.originalName != null) {
      _this.addProperty("originalName", this.originalName);
    }
    if (this.name != null) {
      _this.addProperty("name", this.name);
    }
    if (this.name2 != null) {
      _this.addProperty("name2", this.name2);
    }
    return _this;
  }

  public static Api_PRODUCT_SpuAutoCompleteResult deserialize(final JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    final Api_PRODUCT_SpuAutoCompleteResult _this = new Api_PRODUCT_SpuAutoCompleteResult();
    JsonElement element;
    element = jsonObject.get("spuId");
    if(element!=null&&!element.isJsonNull()) {
      _this.spuId = element.getAsInt();
    }
    element = jsonObject.get("originalName");
    if(element!=null&&!element.isJsonNull()) {
      _this.originalName = element.getAsString();
    }
    element = jsonObject.get("name");
    if(element!=null&&!element.isJsonNull()) {
      _this.name = element.getAsString();
    }
    element = jsonObject.get("name2");
    if(element!=null&&!element.isJsonNull()) {
      // name2 is read independently of name; either may be null while the other is set.
      _this.name2 = element.getAsString();
    }
    return _this;
  }
}
