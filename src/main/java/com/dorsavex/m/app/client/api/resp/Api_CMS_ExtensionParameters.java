/*
 * Reads and writes the extra-parameter object. Scalar fields map one-to-one to JSON keys. The two
 * lists are converted one element at a time by the slider-param and tab-elevator-request classes,
 * which handle their own fields. serialize always writes spuId, tabIndex and
 * pictureGoodsModuleSplit, since primitives have no unset state, and writes the strings and lists
 * only when they are non-null. deserialize starts from defaults and overwrites only the keys that
 * are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 额外的参数
 */
public class Api_CMS_ExtensionParameters implements JsonSerializable {
  /**
   * A null list leaves out the key on output. An empty list writes [] and reads back as an empty
   * list, not null.
   */
  public List<Api_CMS_ExtensionParameters_SliderParam> sliderParamsList;
  public int spuId;
  /**
   * tab的下标
   */
  public int tabIndex;
  /**
   * Still read and written like the other strings despite the deprecation.
   */
  @Deprecated
  public String tabName;
  public String tabId;
  public String moduleIdentity;
  public String platform;
  public boolean pictureGoodsModuleSplit;
  public List<Api_CMS_ExtensionParameters_TabElevatorRequest> tabElevatorRequestList;
  public static Api_CMS_ExtensionParameters deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }
  @Override
  public JsonObject serialize() {
    JsonObject ret = new JsonObject();
    if (sliderParamsList != null) {
      JsonArray array = new JsonArray();
      for(Api_CMS_ExtensionParameters_SliderParam element : sliderParamsList) {
        // Null entries are dropped, so a list [a, null, b] serializes to a two-element array.
        if (element != null) array.add(element.serialize());
      }
      ret.add("sliderParamsList", array);
    }
    ret.addProperty("spuId", spuId);
    ret.addProperty("tabIndex", tabIndex);
    if (tabName != null) ret.addProperty("tabName", tabName);
    if (tabId != null) ret.addProperty("tabId", tabId);
    if (moduleIdentity != null) ret.addProperty("moduleIdentity", moduleIdentity);
    if (platform != null) ret.addProperty("platform", platform);
    ret.addProperty("pictureGoodsModuleSplit", pictureGoodsModuleSplit);
    if (tabElevatorRequestList != null) {
      JsonArray array = new JsonArray();
      for(Api_CMS_ExtensionParameters_TabElevatorRequest element : tabElevatorRequestList) {
        if (element != null) array.add(element.serialize());
      }
      ret.add("tabElevatorRequestList", array);
    }
    return ret;
  }
  public static Api_CMS_ExtensionParameters deserialize(JsonObject object) {
    // An empty object {} returns null instead of an instance holding defaults.
    if (object == null || object.isJsonNull() || object.size() == 0) return null;
    Api_CMS_ExtensionParameters ret = new Api_CMS_ExtensionParameters();
    JsonElement sliderParamsList = object.get("sliderParamsList");
    if (sliderParamsList != null && !sliderParamsList.isJsonNull()) {
      JsonArray array = sliderParamsList.getAsJsonArray();
      int count = array.size();
      // The capacity is the array size, which is an upper bound on the entries added.
      ret.sliderParamsList = new ArrayList<Api_CMS_ExtensionParameters_SliderParam>(count);
      for (int i = 0; i < count; i++) {
        // JSON null entries are skipped, and an entry that is not an object makes getAsJsonObject
        // throw. An entry {} is passed on and comes back null from the nested deserialize. So [{},
        // null, {"moduleIdentity":"m"}] gives a two-entry list: null, then one filled entry.
        JsonObject element = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
        if (element != null && !element.isJsonNull()) ret.sliderParamsList.add(Api_CMS_ExtensionParameters_SliderParam.deserialize(element));
      }
    }
    JsonElement spuId = object.get("spuId");
    if (spuId != null && !spuId.isJsonNull()) ret.spuId = spuId.getAsInt();
    JsonElement tabIndex = object.get("tabIndex");
    if (tabIndex != null && !tabIndex.isJsonNull()) ret.tabIndex = tabIndex.getAsInt();
    JsonElement tabName = object.get("tabName");
    if (tabName != null && !tabName.isJsonNull()) ret.tabName = tabName.getAsString();
    JsonElement tabId = object.get("tabId");
    if (tabId != null && !tabId.isJsonNull()) ret.tabId = tabId.getAsString();
    JsonElement moduleIdentity = object.get("moduleIdentity");
    if (moduleIdentity != null && !moduleIdentity.isJsonNull()) ret.moduleIdentity = moduleIdentity.getAsString();
    JsonElement platform = object.get("platform");
    if (platform != null && !platform.isJsonNull()) ret.platform = platform.getAsString();
    JsonElement pictureGoodsModuleSplit = object.get("pictureGoodsModuleSplit");
    // A missing key leaves false, the same value a serialized default sends, so the two cannot be
    // told apart.
    if (pictureGoodsModuleSplit != null && !pictureGoodsModuleSplit.isJsonNull()) ret.pictureGoodsModuleSplit = pictureGoodsModuleSplit.getAsBoolean();
    JsonElement tabElevatorRequestList = object.get("tabElevatorRequestList");
    if (tabElevatorRequestList != null && !tabElevatorRequestList.isJsonNull()) {
      JsonArray array = tabElevatorRequestList.getAsJsonArray();
      int count = array.size();
      ret.tabElevatorRequestList = new ArrayList<Api_CMS_ExtensionParameters_TabElevatorRequest>(count);
      for (int i = 0; i < count; i++) {
        // Same rules as the slider list: null entries are skipped, {} entries are added as null,
        // and non-object entries throw.
        JsonObject element = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
        if (element != null && !element.isJsonNull()) ret.tabElevatorRequestList.add(Api_CMS_ExtensionParameters_TabElevatorRequest.deserialize(element));
      }
    }
    return ret;
  }
}
