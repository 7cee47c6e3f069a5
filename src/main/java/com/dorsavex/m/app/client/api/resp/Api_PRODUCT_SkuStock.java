/*
 * Describes one stock entry for a SKU and maps it to and from a flat JSON object. The three int
 * fields are always written and read back as 0 when missing. stockName and type are written only
 * when non-null and stay null when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_SkuStock implements JsonSerializable {
  public int id;
  public int stockId;
  public String stockName;
  public int stock;
  public String type;//类型

  public static Api_PRODUCT_SkuStock deserialize(String json) {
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
    _this.addProperty("id", this.id);
    _this.addProperty("stockId", this.stockId);
    if (this.stockName != null) {
      _this.addProperty("stockName", this.stockName);
    }
    // stock is written even when 0, so an entry with nothing in stock still carries the key.
    _this.addProperty("stock", this.stock);
    if (this.type != null) {
      _this.addProperty("type", this.type);
    }
    return _this;
  }

  public static Api_PRODUCT_SkuStock deserialize(final JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    final Api_PRODUCT_SkuStock _this = new Api_PRODUCT_SkuStock();
    JsonElement element;
    element = jsonObject.get("id");
    if(element!=null&&!element.isJsonNull()) {
      _this.id = element.getAsInt();
    }
    element = jsonObject.get("stockId");
    if(element!=null&&!element.isJsonNull()) {
      _this.stockId = element.getAsInt();
    }
    element = jsonObject.get("stockName");
    if(element!=null&&!element.isJsonNull()) {
      _this.stockName = element.getAsString();
    }
    // A missing or null stock reads as 0, which cannot be told apart from a real zero.
    element = jsonObject.get("stock");
    if(element!=null&&!element.isJsonNull()) {
      _this.stock = element.getAsInt();
    }
    // type keeps whatever string the sender supplied; no set of allowed values is checked here.
    element = jsonObject.get("type");
    if(element!=null&&!element.isJsonNull()) {
      _this.type = element.getAsString();
    }
    return _this;
  }
}
