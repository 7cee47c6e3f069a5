/*
 * Maps a JSON object with a list of nested entries, two booleans, an int and five strings to
 * fields and back using Gson trees. Each list element goes to
 * Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct's own deserialize and serialize. The booleans and
 * the int are primitives, so missing keys read as false or 0 and serialize always writes them
 * back. String and list keys are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_FlashSaleInfo implements JsonSerializable {

  public List<Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct> dateWithProductList;
  public boolean isVip;
  public boolean isSvip;
  /**
   * Read from its own key; nothing here checks it against the number of entries in
   * dateWithProductList.
   */
  public int productCount;
  public String color;
  public String activeColor;
  public String backgroundColor;
  public String activeBackgroundColor;
  public String flashSaleDisplayType;

  public static Api_CMS_FlashSaleInfo deserialize(JsonObject json) {
    // Null input or "{}" returns null rather than an instance with default fields.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_FlashSaleInfo object = new Api_CMS_FlashSaleInfo();
    JsonElement _dateWithProductList = json.get("dateWithProductList");
    if (_dateWithProductList != null && !_dateWithProductList.isJsonNull()) {
      JsonArray _dateWithProductList_array = _dateWithProductList.getAsJsonArray();
      int count = _dateWithProductList_array.size();
      object.dateWithProductList = new ArrayList<Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct>(count);
      for (int i = 0; i < count; i++) {
        // A JSON null element is skipped rather than stored, so [{...}, null] yields a one-entry
        // list. Any non-object element makes getAsJsonObject throw.
        JsonObject _dateWithProductList_array_item = _dateWithProductList_array.get(i).isJsonNull() ? null : _dateWithProductList_array.get(i).getAsJsonObject();
        if (_dateWithProductList_array_item != null && !_dateWithProductList_array_item.isJsonNull()) object.dateWithProductList.add(Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct.deserialize(_dateWithProductList_array_item));
      }
    }
    JsonElement _isVip = json.get("isVip");
    if (_isVip != null && !_isVip.isJsonNull()) {
      // getAsBoolean reads a JSON boolean directly; for other primitives it parses the text, so
      // "true" gives true while "yes" or the number 1 give false.
      object.isVip = _isVip.getAsBoolean();
    }
    JsonElement _isSvip = json.get("isSvip");
    if (_isSvip != null && !_isSvip.isJsonNull()) {
      object.isSvip = _isSvip.getAsBoolean();
    }
    JsonElement _productCount = json.get("productCount");
    if (_productCount != null && !_productCount.isJsonNull()) {
      // A quoted number such as "5" is accepted, while non-numeric text throws and aborts the
      // whole deserialize.
      object.productCount = _productCount.getAsInt();
    }
    JsonElement _color = json.get("color");
    if (_color != null && !_color.isJsonNull()) {
      object.color = _color.getAsString();
    }
    JsonElement _activeColor = json.get("activeColor");
    if (_activeColor != null && !_activeColor.isJsonNull()) {
      object.activeColor = _activeColor.getAsString();
    }
    JsonElement _backgroundColor = json.get("backgroundColor");
    if (_backgroundColor != null && !_backgroundColor.isJsonNull()) {
      object.backgroundColor = _backgroundColor.getAsString();
    }
    JsonElement _activeBackgroundColor = json.get("activeBackgroundColor");
    if (_activeBackgroundColor != null && !_activeBackgroundColor.isJsonNull()) {
      object.activeBackgroundColor = _activeBackgroundColor.getAsString();
    }
    JsonElement _flashSaleDisplayType = json.get("flashSaleDisplayType");
    if (_flashSaleDisplayType != null && !_flashSaleDisplayType.isJsonNull()) {
      object.flashSaleDisplayType = _flashSaleDisplayType.getAsString();
    }
    return object;
  }

  public static Api_CMS_FlashSaleInfo deserialize(String jsonString) {
    if(jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonObject json = parser.parse(jsonString).getAsJsonObject();
    return deserialize(json);
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    if (dateWithProductList != null) {
      JsonArray _dateWithProductList = new JsonArray();
      for (Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct item : dateWithProductList) {
        // Null entries are dropped, so the output array may be shorter than the list.
        if (item != null) {
          _dateWithProductList.add((item).serialize());
        }
      }
      json.add("dateWithProductList", _dateWithProductList);
    }
    // These are written unconditionally because primitives have no null state, so a payload that
    // lacked these keys gains false, false and 0 after a round trip.
    json.addProperty("isVip", isVip);
    json.addProperty("isSvip", isSvip);
    json.addProperty("productCount", productCount);
    if (color != null) {
      json.addProperty("color", color);
    }
    if (activeColor != null) {
      json.addProperty("activeColor", activeColor);
    }
    if (backgroundColor != null) {
      json.addProperty("backgroundColor", backgroundColor);
    }
    if (activeBackgroundColor != null) {
      json.addProperty("activeBackgroundColor", activeBackgroundColor);
    }
    if (flashSaleDisplayType != null) {
      json.addProperty("flashSaleDisplayType", flashSaleDisplayType);
    }
    return json;
  }
}
