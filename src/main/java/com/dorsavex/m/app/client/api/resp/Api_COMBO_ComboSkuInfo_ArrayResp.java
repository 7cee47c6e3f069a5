/*
 * Wraps a list of SKU combo records under the key "value", delegating each element to the SKU
 * class's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COMBO_ComboSkuInfo_ArrayResp implements JsonSerializable {

  /** List <code>Api_COMBO_ComboSkuInfo</code> **/
  public List<Api_COMBO_ComboSkuInfo> value;

  public static Api_COMBO_ComboSkuInfo_ArrayResp deserialize(String jsonString) {
    if (jsonString != null && jsonString.length() != 0) {
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // A null list leaves the key out, and null items in the list are not written.
    if (value != null) {
      JsonArray valueObject = new JsonArray();
      for (Api_COMBO_ComboSkuInfo item : value) {
        if (item != null) {
          valueObject.add(item.serialize());
        }
      }
      object.add("value", valueObject);
    }
    return object;
  }

  public static Api_COMBO_ComboSkuInfo_ArrayResp deserialize(JsonObject object) {
    if (object != null && !object.isJsonNull()) {
      Api_COMBO_ComboSkuInfo_ArrayResp result = new Api_COMBO_ComboSkuInfo_ArrayResp();
      JsonElement value = object.get("value");
      if (value != null && !value.isJsonNull()) {
        JsonArray valueObject = value.getAsJsonArray();
        result.value = new ArrayList<Api_COMBO_ComboSkuInfo>(valueObject.size());
        for (int i = 0, count = valueObject.size(); i < count; i++) {
          // Each element is checked for JSON null before getAsJsonObject, so null entries are
          // skipped. An {} entry passes this check, but the SKU deserialize returns null for it.
          // For example, [{"skuId": 1}, null, {}] gives a two-item list, the SKU and then null.
          // Writing that list back emits only one element.
          JsonElement _item = valueObject.get(i);
          if (_item != null && !_item.isJsonNull()) {
            result.value.add(Api_COMBO_ComboSkuInfo.deserialize(_item.getAsJsonObject()));
          }
        }
      }
      return result;
    }
    return null;
  }
}
