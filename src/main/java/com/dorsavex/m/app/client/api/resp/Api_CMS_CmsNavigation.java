/*
 * Holds one navigation entry (title, ids, link, two image URLs, a login flag, two top colours and
 * a gender list) and converts it to and from a Gson tree. The String overload of deserialize
 * parses text and hands the resulting object to the JsonObject overload, which copies each known
 * key into a new instance. serialize writes the fields back under the same key names. Absent or
 * JSON-null keys leave a field at its Java default, and null fields are left out of the output;
 * checkLogin is the one field that is always written.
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

//导航组件
public class Api_CMS_CmsNavigation implements JsonSerializable {
  //导航标题
  public String title;
  //导航id
  public String identity;

  //神策页面id
  public String shencePageId;
  //导航跳转地址
  public String h5link;
  //未选中态图片
  public String normalImgUrl;
  //选中态图片
  public String selectedImgUrl;
  //是否检查登录
  public boolean checkLogin;
  public String topBackgroundColor;
  public String topIconColor;

  //显示范围控制
  public List<String> userGenderList;


  /**
   * Returns null for null or empty text; otherwise Gson's parser throws on malformed JSON, and
   * getAsJsonObject throws if the top-level value is an array or primitive rather than an object.
   */
  public static Api_CMS_CmsNavigation deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jsonObject);
  }

  @Override
  public JsonObject serialize() {
    JsonObject gson = new JsonObject();
    if (title != null) {
      gson.addProperty("title", title);
    }
    if (identity != null) {
      gson.addProperty("identity", identity);
    }
    if (h5link != null) {
      gson.addProperty("h5link", h5link);
    }
    if (normalImgUrl != null) {
      gson.addProperty("normalImgUrl", normalImgUrl);
    }
    if (selectedImgUrl != null) {
      gson.addProperty("selectedImgUrl", selectedImgUrl);
    }
    // Written even when false, because a primitive boolean has no null state; this also means a
    // default instance serializes to {"checkLogin":false}, which is not empty and so deserializes
    // back to an instance instead of null.
    gson.addProperty("checkLogin", checkLogin);
    if (topBackgroundColor != null) {
      gson.addProperty("topBackgroundColor", topBackgroundColor);
    }
    if (topIconColor != null) {
      gson.addProperty("topIconColor", topIconColor);
    }
    if (shencePageId != null) {
      gson.addProperty("shencePageId", shencePageId);
    }
    if (userGenderList != null) {
      JsonArray jsonArray = new JsonArray();
      for (String item : userGenderList) {
        // Null entries become JSON null rather than being dropped, so list positions survive a
        // round trip.
        jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
      }
      gson.add("userGenderList", jsonArray);
    }
    if (_vid != null) {
      gson.addProperty("_vid", _vid);
    }
    return gson;
  }

  public static Api_CMS_CmsNavigation deserialize(JsonObject gson) {
    // An empty object yields null rather than a blank instance, so callers must handle a null
    // result even for well-formed input.
    if (gson == null || gson.isJsonNull() || gson.size() == 0) {
      return null;
    }
    Api_CMS_CmsNavigation object = new Api_CMS_CmsNavigation();
    JsonElement subTitle = gson.get("title");
    if (subTitle != null && !subTitle.isJsonNull()) {
      object.title = subTitle.getAsString();
    }
    JsonElement subIdentity = gson.get("identity");
    if (subIdentity != null && !subIdentity.isJsonNull()) {
      object.identity = subIdentity.getAsString();
    }
    JsonElement subH5link = gson.get("h5link");
    if (subH5link != null && !subH5link.isJsonNull()) {
      object.h5link = subH5link.getAsString();
    }
    JsonElement subNormalImgUrl = gson.get("normalImgUrl");
    if (subNormalImgUrl != null && !subNormalImgUrl.isJsonNull()) {
      object.normalImgUrl = subNormalImgUrl.getAsString();
    }
    JsonElement subSelectedImgUrl = gson.get("selectedImgUrl");
    if (subSelectedImgUrl != null && !subSelectedImgUrl.isJsonNull()) {
      object.selectedImgUrl = subSelectedImgUrl.getAsString();
    }
    JsonElement subCheckLogin = gson.get("checkLogin");
    if (subCheckLogin != null && !subCheckLogin.isJsonNull()) {
      object.checkLogin = subCheckLogin.getAsBoolean();
    }
    JsonElement subTopBackgroundColor = gson.get("topBackgroundColor");
    if (subTopBackgroundColor != null && !subTopBackgroundColor.isJsonNull()) {
      object.topBackgroundColor = subTopBackgroundColor.getAsString();
    }
    JsonElement subTopIconColor = gson.get("topIconColor");
    if (subTopIconColor != null && !subTopIconColor.isJsonNull()) {
      object.topIconColor = subTopIconColor.getAsString();
    }
    JsonElement subShencePageId = gson.get("shencePageId");
    if (subShencePageId != null && !subShencePageId.isJsonNull()) {
      object.shencePageId = subShencePageId.getAsString();
    }
    JsonElement subuserGenderList = gson.get("userGenderList");
    if (subuserGenderList != null && !subuserGenderList.isJsonNull()) {
      // getAsJsonArray throws if the key holds anything other than an array.
      JsonArray jsonArray = subuserGenderList.getAsJsonArray();
      int jsonArraySize = jsonArray.size();
      object.userGenderList = new ArrayList<>(jsonArraySize);
      for (int i = 0; i < jsonArraySize; ++i) {
        if (!jsonArray.get(i).isJsonNull()) {
          object.userGenderList.add(jsonArray.get(i).getAsString());
        } else {
          // Each pass adds exactly one element, so the list size equals i here and add(i, null)
          // appends; for ["a", null, "b"] the null lands at index 1 and "b" at index 2, matching
          // the JSON order.
          object.userGenderList.add(i, null);
        }
      }
    }

    JsonElement _vidElement = gson.get("_vid");
    if (_vidElement != null && !_vidElement.isJsonNull()) {
      object._vid = _vidElement.getAsString();
    }
    return object;
  }

  /**
   * Carried through serialize and deserialize like the other fields, but no code here sets it
   * otherwise.
   */
  public String _vid;



}
