/*
 * Wraps a single showImgType string and converts it to and from a Gson JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//-- 今日入选组合设置
public class Api_NodeCMS_TodaySelectionItemSetting implements JsonSerializable {

  public String showImgType; //展示图片类型

  /**
   * Null or "" returns null before any parsing.
   */
  public static Api_NodeCMS_TodaySelectionItemSetting deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    // With showImgType null the result is {}, and deserialize turns {} into null. So an unset
    // setting reads back as null rather than as an instance.
    JsonObject obj = new JsonObject();
    if (showImgType != null) obj.addProperty("showImgType", showImgType);
    return obj;
  }

  @SuppressWarnings("deprecation")
  public static Api_NodeCMS_TodaySelectionItemSetting deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull() || obj.size() == 0) {
      return null;
    }
    Api_NodeCMS_TodaySelectionItemSetting ret = new Api_NodeCMS_TodaySelectionItemSetting();
    JsonElement je;
    je = obj.get("showImgType");
    if (je != null && !je.isJsonNull()) ret.showImgType = je.getAsString();
    return ret;
  }

}
