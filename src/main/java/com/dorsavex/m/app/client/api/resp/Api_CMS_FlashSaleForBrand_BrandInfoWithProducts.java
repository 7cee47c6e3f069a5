/*
 * Maps a JSON object with four strings and a product list to fields and back using Gson trees. It
 * is the element type of Api_CMS_FlashSaleForBrand's list, which calls its deserialize and
 * serialize per entry. It in turn hands each product element to Api_CMS_Product's own deserialize
 * and serialize. Missing or JSON-null keys stay null, and null fields are left out of the output
 * object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_FlashSaleForBrand_BrandInfoWithProducts implements JsonSerializable {

  public String brandName;
  public String brandImg;
  public String h5link;
  public String _vid;
  public List<Api_CMS_Product> productList;

  public static Api_CMS_FlashSaleForBrand_BrandInfoWithProducts deserialize(JsonObject json) {
    // Because an empty object returns null, an outer list that receives {} as an element ends up
    // holding a null entry.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_FlashSaleForBrand_BrandInfoWithProducts object = new Api_CMS_FlashSaleForBrand_BrandInfoWithProducts();
    JsonElement _brandName = json.get("brandName");
    if (_brandName != null && !_brandName.isJsonNull()) {
      object.brandName = _brandName.getAsString();
    }
    JsonElement _brandImg = json.get("brandImg");
    if (_brandImg != null && !_brandImg.isJsonNull()) {
      object.brandImg = _brandImg.getAsString();
    }
    JsonElement _h5link = json.get("h5link");
    if (_h5link != null && !_h5link.isJsonNull()) {
      object.h5link = _h5link.getAsString();
    }
    JsonElement __vid = json.get("_vid");
    if (__vid != null && !__vid.isJsonNull()) {
      object._vid = __vid.getAsString();
    }
    JsonElement _productList = json.get("productList");
    if (_productList != null && !_productList.isJsonNull()) {
      JsonArray _productList_array = _productList.getAsJsonArray();
      int count = _productList_array.size();
      object.productList = new ArrayList<Api_CMS_Product>(count);
      for (int i = 0; i < count; i++) {
        // JSON null elements are skipped, so product indices can shift against the array. A
        // non-object element makes getAsJsonObject throw.
        JsonObject _productList_array_item = _productList_array.get(i).isJsonNull() ? null : _productList_array.get(i).getAsJsonObject();
        if (_productList_array_item != null && !_productList_array_item.isJsonNull()) object.productList.add(Api_CMS_Product.deserialize(_productList_array_item));
      }
    }
    return object;
  }

  public static Api_CMS_FlashSaleForBrand_BrandInfoWithProducts deserialize(String jsonString) {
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
    if (brandName != null) {
      json.addProperty("brandName", brandName);
    }
    if (brandImg != null) {
      json.addProperty("brandImg", brandImg);
    }
    if (h5link != null) {
      json.addProperty("h5link", h5link);
    }
    if (_vid != null) {
      json.addProperty("_vid", _vid);
    }
    // A non-null but empty productList is written as [], while a null one leaves the key out, so
    // the two cases stay distinct after a round trip.
    if (productList != null) {
      JsonArray _productList = new JsonArray();
      for (Api_CMS_Product item : productList) {
        // Null entries are dropped, so the output array may be shorter than the list.
        if (item != null) {
          _productList.add((item).serialize());
        }
      }
      json.add("productList", _productList);
    }
    return json;
  }
}
