/*
 * Wraps one page of combo items together with an int cursor. Both are converted to and from a Gson
 * JsonObject, and each item is delegated to the item class's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COMBO_ComboItemInfoList implements JsonSerializable {

  /** 套餐信息列表 **/
  public List<Api_COMBO_ComboItemInfo> comboItemInfoList;

  /** 浏览位置 **/
  public int cursor;

  /**
   * Returns null for null or empty text; otherwise the parsed JSON must be an object.
   */
  public static Api_COMBO_ComboItemInfoList deserialize(String jsonString) {
    if (jsonString != null && jsonString.length() != 0) {
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // A null list leaves the key out, and null items are skipped when writing.
    if (comboItemInfoList != null) {
      JsonArray comboItemInfoListObject = new JsonArray();
      for (Api_COMBO_ComboItemInfo item : comboItemInfoList) {
        if (item != null) {
          comboItemInfoListObject.add(item.serialize());
        }
      }
      object.add("comboItemInfoList", comboItemInfoListObject);
    }
        // cursor is always written, so 0 is sent when it was never set.
        object.addProperty("cursor", cursor);
    return object;
  }

  public static Api_COMBO_ComboItemInfoList deserialize(JsonObject object) {
    // An empty object still returns an instance, with a null list and cursor 0.
    if (object != null && !object.isJsonNull()) {
      Api_COMBO_ComboItemInfoList result = new Api_COMBO_ComboItemInfoList();
      JsonElement comboItemInfoList = object.get("comboItemInfoList");
      if (comboItemInfoList != null && !comboItemInfoList.isJsonNull()) {
        JsonArray comboItemInfoListObject = comboItemInfoList.getAsJsonArray();
        result.comboItemInfoList = new ArrayList<Api_COMBO_ComboItemInfo>(comboItemInfoListObject.size());
        for (int i = 0, count = comboItemInfoListObject.size(); i < count; i++) {
          // Each element must be a JSON object, and the array order is kept in the resulting list.
          JsonObject _item = comboItemInfoListObject.get(i).getAsJsonObject();
          if (_item != null && !_item.isJsonNull()) {
            result.comboItemInfoList.add(Api_COMBO_ComboItemInfo.deserialize(_item));
          }
        }
      }
      JsonElement cursor = object.get("cursor");
      if (cursor != null && !cursor.isJsonNull()) {
        result.cursor = cursor.getAsInt();
      }
      return result;
    }
    return null;
  }
}
