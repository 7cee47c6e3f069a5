/*
 * Maps a JSON object with two strings and a list of nested entries to fields and back using Gson
 * trees. deserialize reads the strings, then hands each array element to
 * Api_CMS_FlashSaleForBrand_BrandInfoWithProducts.deserialize. serialize mirrors this by calling
 * serialize on each entry. Missing or JSON-null keys stay null, and null fields are left out of
 * the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_FlashSaleForBrand implements JsonSerializable {

  public String title;
  public String imgUrl;
  public List<Api_CMS_FlashSaleForBrand_BrandInfoWithProducts> brandInfoWithProductsList;

  public static Api_CMS_FlashSaleForBrand deserialize(JsonObject json) {
    // Null input or "{}" returns null, not an empty object.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_FlashSaleForBrand object = new Api_CMS_FlashSaleForBrand();
    JsonElement _title = json.get("title");
    if (_title != null && !_title.isJsonNull()) {
      object.title = _title.getAsString();
    }
    JsonElement _imgUrl = json.get("imgUrl");
    if (_imgUrl != null && !_imgUrl.isJsonNull()) {
      object.imgUrl = _imgUrl.getAsString();
    }
    JsonElement _brandInfoWithProductsList = json.get("brandInfoWithProductsList");
    if (_brandInfoWithProductsList != null && !_brandInfoWithProductsList.isJsonNull()) {
      JsonArray _brandInfoWithProductsList_array = _brandInfoWithProductsList.getAsJsonArray();
      int count = _brandInfoWithProductsList_array.size();
      object.brandInfoWithProductsList = new ArrayList<Api_CMS_FlashSaleForBrand_BrandInfoWithProducts>(count);
      for (int i = 0; i < count; i++) {
        // A JSON null element is skipped, not stored, so the list can be shorter than the array:
        // [{...}, null, {...}] gives two entries. An element that is not an object makes
        // getAsJsonObject throw.
        JsonObject _brandInfoWithProductsList_array_item = _brandInfoWithProductsList_array.get(i).isJsonNull() ? null : _brandInfoWithProductsList_array.get(i).getAsJsonObject();
        // An element that is an empty object passes this check, but the entry type's deserialize
        // returns null for it, and that null is added to the list.
        if (_brandInfoWithProductsList_array_item != null && !_brandInfoWithProductsList_array_item.isJsonNull()) object.brandInfoWithProductsList.add(Api_CMS_FlashSaleForBrand_BrandInfoWithProducts.deserialize(_brandInfoWithProductsList_array_item));
      }
    }
    return object;
  }

  public static Api_CMS_FlashSaleForBrand deserialize(String jsonString) {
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
    if (title != null) {
      json.addProperty("title", title);
    }
    if (imgUrl != null) {
      json.addProperty("imgUrl", imgUrl);
    }
    if (brandInfoWithProductsList != null) {
      JsonArray _brandInfoWithProductsList = new JsonArray();
      for (Api_CMS_FlashSaleForBrand_BrandInfoWithProducts item : brandInfoWithProductsList) {
        // Null entries are dropped here, including those produced from empty objects on input, so
        // [{}, {...}] reads as two entries and writes back as one.
        if (item != null) {
          _brandInfoWithProductsList.add((item).serialize());
        }
      }
      json.add("brandInfoWithProductsList", _brandInfoWithProductsList);
    }
    return json;
  }
}
