/*
 * Maps a JSON object to fields and back using Gson trees. It holds three strings, three long
 * values, a list of nested entries and one nested object. The list elements and the nested object
 * go to their own types' deserialize and serialize, so this class only wires keys to them. Missing
 * long keys read as 0 and serialize writes the longs every time. The string, list and link keys
 * appear only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_FlashSaleInfoOfPT implements JsonSerializable {

  public String title;
  public String subTitle;
  public String backgroundImage;
  /**
   * A missing or JSON-null key leaves 0 here, which cannot be told apart from a payload value of
   * 0.
   */
  public long milliSecondToEnd;
  public long milliSecondToStart;
  public long milliSecondToStartVip;
  public List<Api_CMS_FlashSaleInfoOfPT_Product> details;
  public Api_CMS_Link link;

  public static Api_CMS_FlashSaleInfoOfPT deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_FlashSaleInfoOfPT object = new Api_CMS_FlashSaleInfoOfPT();
    JsonElement _title = json.get("title");
    if (_title != null && !_title.isJsonNull()) {
      object.title = _title.getAsString();
    }
    JsonElement _subTitle = json.get("subTitle");
    if (_subTitle != null && !_subTitle.isJsonNull()) {
      object.subTitle = _subTitle.getAsString();
    }
    JsonElement _backgroundImage = json.get("backgroundImage");
    if (_backgroundImage != null && !_backgroundImage.isJsonNull()) {
      object.backgroundImage = _backgroundImage.getAsString();
    }
    JsonElement _milliSecondToEnd = json.get("milliSecondToEnd");
    if (_milliSecondToEnd != null && !_milliSecondToEnd.isJsonNull()) {
      // getAsLong covers the full long range, so a value above the int limit, such as 3000000000,
      // is kept whole.
      object.milliSecondToEnd = _milliSecondToEnd.getAsLong();
    }
    JsonElement _milliSecondToStart = json.get("milliSecondToStart");
    if (_milliSecondToStart != null && !_milliSecondToStart.isJsonNull()) {
      object.milliSecondToStart = _milliSecondToStart.getAsLong();
    }
    JsonElement _milliSecondToStartVip = json.get("milliSecondToStartVip");
    if (_milliSecondToStartVip != null && !_milliSecondToStartVip.isJsonNull()) {
      object.milliSecondToStartVip = _milliSecondToStartVip.getAsLong();
    }
    JsonElement _details = json.get("details");
    if (_details != null && !_details.isJsonNull()) {
      JsonArray _details_array = _details.getAsJsonArray();
      int count = _details_array.size();
      object.details = new ArrayList<Api_CMS_FlashSaleInfoOfPT_Product>(count);
      for (int i = 0; i < count; i++) {
        // JSON null elements are skipped rather than stored, so details can be shorter than the
        // array. A non-object element makes getAsJsonObject throw.
        JsonObject _details_array_item = _details_array.get(i).isJsonNull() ? null : _details_array.get(i).getAsJsonObject();
        if (_details_array_item != null && !_details_array_item.isJsonNull()) object.details.add(Api_CMS_FlashSaleInfoOfPT_Product.deserialize(_details_array_item));
      }
    }
    JsonElement _link = json.get("link");
    if (_link != null && !_link.isJsonNull()) {
      // getAsJsonObject throws if "link" holds a string, number or array instead of an object;
      // JSON null was already filtered by the check above.
      object.link = Api_CMS_Link.deserialize(_link.getAsJsonObject());
    }
    return object;
  }

  public static Api_CMS_FlashSaleInfoOfPT deserialize(String jsonString) {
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
    if (subTitle != null) {
      json.addProperty("subTitle", subTitle);
    }
    if (backgroundImage != null) {
      json.addProperty("backgroundImage", backgroundImage);
    }
    // All three longs are written on every call, including 0 for fields never set.
    json.addProperty("milliSecondToEnd", milliSecondToEnd);
    json.addProperty("milliSecondToStart", milliSecondToStart);
    json.addProperty("milliSecondToStartVip", milliSecondToStartVip);
    if (details != null) {
      JsonArray _details = new JsonArray();
      for (Api_CMS_FlashSaleInfoOfPT_Product item : details) {
        // Null entries are dropped, so the output array may be shorter than the list.
        if (item != null) {
          _details.add((item).serialize());
        }
      }
      json.add("details", _details);
    }
    if (link != null) {
      // The nested object's own serialize builds the tree stored under "link".
      json.add("link", (link).serialize());
    }
    return json;
  }
}
