/*
 * Carries a plain list of combo items under the single key "value", so that a list can travel
 * inside a JSON object. Each item converts through the item class's own methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COMBO_ComboItemInfo_ArrayResp implements JsonSerializable {

  /** List <code>Api_COMBO_ComboItemInfo</code> **/
  public List<Api_COMBO_ComboItemInfo> value;

  /**
   * Null or empty text gives null. The parsed text must be an object such as {"value": [...]}, not
   * a bare array.
   */
  public static Api_COMBO_ComboItemInfo_ArrayResp deserialize(String jsonString) {
    if (jsonString != null && jsonString.length() != 0) {
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // A null list produces {} with no value key, which deserialize reads back as an instance whose
    // value is null.
    if (value != null) {
      JsonArray valueObject = new JsonArray();
      for (Api_COMBO_ComboItemInfo item : value) {
        if (item != null) {
          valueObject.add(item.serialize());
        }
      }
      object.add("value", valueObject);
    }
    return object;
  }

  public static Api_COMBO_ComboItemInfo_ArrayResp deserialize(JsonObject object) {
    if (object != null && !object.isJsonNull()) {
      Api_COMBO_ComboItemInfo_ArrayResp result = new Api_COMBO_ComboItemInfo_ArrayResp();
      JsonElement value = object.get("value");
      if (value != null && !value.isJsonNull()) {
        JsonArray valueObject = value.getAsJsonArray();
        result.value = new ArrayList<Api_COMBO_ComboItemInfo>(valueObject.size());
        for (int i = 0, count = valueObject.size(); i < count; i++) {
          // Each element must be a JSON object; elements are converted and appended in array
          // order.
          JsonObject _item = valueObject.get(i).getAsJsonObject();
          if (_item != null && !_item.isJsonNull()) {
            result.value.add(Api_COMBO_ComboItemInfo.deserialize(_item));
          }
        }
      }
      return result;
    }
    return null;
  }
}
