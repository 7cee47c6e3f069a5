/*
 * Maps one JSON object to public fields and back using Gson trees. The String overload of
 * deserialize parses the text and passes the result to the JsonObject overload, so both follow the
 * same null and empty rules. serialize reads the fields in the same key order and builds a new
 * JsonObject each time. A key that is missing or JSON null leaves its field at the Java default.
 * serialize always writes the two int fields, so a missing activityId comes back out as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_FlashBuyWall implements JsonSerializable {

  /**
   * Holds 0 both when the key is absent and when the payload sends 0; after deserialize the two
   * cases cannot be told apart.
   */
  public int activityId;

  public int mainSpuId;
  public String productImgUrl;
  public String title;

  /**
   * 品牌图片
   */
  public List<String> brandImageUrlList;

  /**
   * 主标题颜色
   */
  public String mainTitleColor;

  /**
   * 副标题内容
   */
  public String subTitle;

  /**
   * 副标题颜色
   */
  public String subTitleColor;

  /**
   * 背景图链接
   */
  public String backgroundImgUrl;

  /**
   * 跳转 h5 链接
   */
  public String h5link;

  public String _vid;

  public static Api_CMS_FlashBuyWall deserialize(JsonObject json) {
    // A null tree or an object with no members yields null rather than an empty instance, so
    // callers must null-check the result even for a well-formed "{}" payload.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_FlashBuyWall object = new Api_CMS_FlashBuyWall();
    JsonElement _activityId = json.get("activityId");
    if (_activityId != null && !_activityId.isJsonNull()) {
      // getAsInt also accepts a quoted number such as "12", but it throws on text that is not a
      // number, and that exception leaves deserialize uncaught.
      object.activityId = _activityId.getAsInt();
    }
    JsonElement _mainSpuId = json.get("mainSpuId");
    if (_mainSpuId != null && !_mainSpuId.isJsonNull()) {
      object.mainSpuId = _mainSpuId.getAsInt();
    }
    JsonElement _productImgUrl = json.get("productImgUrl");
    if (_productImgUrl != null && !_productImgUrl.isJsonNull()) {
      object.productImgUrl = _productImgUrl.getAsString();
    }
    JsonElement _title = json.get("title");
    if (_title != null && !_title.isJsonNull()) {
      object.title = _title.getAsString();
    }
    JsonElement _brandImageUrlList = json.get("brandImageUrlList");
    if (_brandImageUrlList != null && !_brandImageUrlList.isJsonNull()) {
      // getAsJsonArray throws if the key holds anything other than an array, for example a single
      // string.
      JsonArray _brandImageUrlList_array = _brandImageUrlList.getAsJsonArray();
      int count = _brandImageUrlList_array.size();
      // The list is presized to the element count, and each element adds exactly one entry, so
      // list indices match JSON positions.
      object.brandImageUrlList = new ArrayList<String>(count);
      for (int i = 0; i < count; i++) {
        // For ["a", null, "b"] the list becomes [a, null, b]: at step i the list already holds i
        // entries, so add(i, null) appends just as add would.
        if (!_brandImageUrlList_array.get(i).isJsonNull()) object.brandImageUrlList.add(_brandImageUrlList_array.get(i).getAsString());
        else object.brandImageUrlList.add(i, null);
      }
    }
    JsonElement _mainTitleColor = json.get("mainTitleColor");
    if (_mainTitleColor != null && !_mainTitleColor.isJsonNull()) {
      object.mainTitleColor = _mainTitleColor.getAsString();
    }
    JsonElement _subTitle = json.get("subTitle");
    if (_subTitle != null && !_subTitle.isJsonNull()) {
      object.subTitle = _subTitle.getAsString();
    }
    JsonElement _subTitleColor = json.get("subTitleColor");
    if (_subTitleColor != null && !_subTitleColor.isJsonNull()) {
      object.subTitleColor = _subTitleColor.getAsString();
    }
    JsonElement _backgroundImgUrl = json.get("backgroundImgUrl");
    if (_backgroundImgUrl != null && !_backgroundImgUrl.isJsonNull()) {
      object.backgroundImgUrl = _backgroundImgUrl.getAsString();
    }
    JsonElement _h5link = json.get("h5link");
    if (_h5link != null && !_h5link.isJsonNull()) {
      object.h5link = _h5link.getAsString();
    }
    JsonElement __vid = json.get("_vid");
    if (__vid != null && !__vid.isJsonNull()) {
      object._vid = __vid.getAsString();
    }
    return object;
  }

  public static Api_CMS_FlashBuyWall deserialize(String jsonString) {
    // Only null or a zero-length string returns null without parsing.
    if(jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonParser parser = new JsonParser();
    // Malformed text can make parse throw, and getAsJsonObject throws if the top level is an array
    // or a primitive.
    JsonObject json = parser.parse(jsonString).getAsJsonObject();
    return deserialize(json);
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    // The int fields have no null state, so they are written on every call, including 0 for values
    // never set.
    json.addProperty("activityId", activityId);
    json.addProperty("mainSpuId", mainSpuId);
    if (productImgUrl != null) {
      json.addProperty("productImgUrl", productImgUrl);
    }
    if (title != null) {
      json.addProperty("title", title);
    }
    // Any non-null list is written, so an empty list serializes as [] while a null list leaves the
    // key out.
    if (brandImageUrlList != null) {
      JsonArray _brandImageUrlList = new JsonArray();
      for (String item : brandImageUrlList) {
        // Null entries are kept as JSON null instead of being dropped, so a list read by
        // deserialize round-trips with the same length and positions.
        _brandImageUrlList.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
      }
      json.add("brandImageUrlList", _brandImageUrlList);
    }
    if (mainTitleColor != null) {
      json.addProperty("mainTitleColor", mainTitleColor);
    }
    if (subTitle != null) {
      json.addProperty("subTitle", subTitle);
    }
    if (subTitleColor != null) {
      json.addProperty("subTitleColor", subTitleColor);
    }
    if (backgroundImgUrl != null) {
      json.addProperty("backgroundImgUrl", backgroundImgUrl);
    }
    if (h5link != null) {
      json.addProperty("h5link", h5link);
    }
    if (_vid != null) {
      json.addProperty("_vid", _vid);
    }
    return json;
  }
}
