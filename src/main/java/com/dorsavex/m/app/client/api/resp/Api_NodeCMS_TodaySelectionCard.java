/*
 * Carries one selection card's ids, links, name, penny price range, image, product count, text,
 * product id and drawing image and link, and converts it to and from a Gson JsonObject. Text goes
 * through the String deserialize into the JsonObject deserialize, which builds a new instance;
 * serialize reverses that. Each field is an independent public value with no cross-checks, so
 * nothing ensures minPennyPrice is at most maxPennyPrice.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//-- 今日入选卡片
public class Api_NodeCMS_TodaySelectionCard implements JsonSerializable {

  public String entityId; //组件ID
  public String h5link; //h5连接
  public String _vid; //版本ID
  public String name; //模块名称
  public int minPennyPrice; //最小价格
  public int maxPennyPrice; //最高价格
  public String imgUrl; //图片地址
  public int productNum; //商品数量
  public String selectionItemText; //文字
  public int spuId; //商品ID

  public String drawingImgUrl; //抽签图片地址
  public String drawingH5Link; //抽签h5连接

  /**
   * Null or empty text returns null without parsing. Otherwise the top-level JSON must be an
   * object, or Gson throws.
   */
  public static Api_NodeCMS_TodaySelectionCard deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    // The four int fields are always written, so an unset card still carries them as 0. A null
    // string is left out and, on reading, a missing key stays null, so null strings survive a
    // round trip.
    JsonObject obj = new JsonObject();
    if (entityId != null) obj.addProperty("entityId", entityId);
    if (h5link != null) obj.addProperty("h5link", h5link);
    if (_vid != null) obj.addProperty("_vid", _vid);
    if (name != null) obj.addProperty("name", name);
    obj.addProperty("minPennyPrice", minPennyPrice);
    obj.addProperty("maxPennyPrice", maxPennyPrice);
    if (imgUrl != null) obj.addProperty("imgUrl", imgUrl);
    obj.addProperty("productNum", productNum);
    if (selectionItemText != null) obj.addProperty("selectionItemText", selectionItemText);
    obj.addProperty("spuId", spuId);
    if (drawingImgUrl != null) obj.addProperty("drawingImgUrl", drawingImgUrl);
    if (drawingH5Link != null) obj.addProperty("drawingH5Link", drawingH5Link);
    return obj;
  }

  @SuppressWarnings("deprecation")
  public static Api_NodeCMS_TodaySelectionCard deserialize(JsonObject obj) {
    // A null or empty object gives null. Each key is read on its own: an absent or JSON-null value
    // keeps the Java default. A value of the wrong kind, such as a non-numeric string for spuId,
    // makes Gson throw.
    if (obj == null || obj.isJsonNull() || obj.size() == 0) {
      return null;
    }
    Api_NodeCMS_TodaySelectionCard ret = new Api_NodeCMS_TodaySelectionCard();
    JsonElement je;
    je = obj.get("entityId");
    if (je != null && !je.isJsonNull()) ret.entityId = je.getAsString();
    je = obj.get("h5link");
    if (je != null && !je.isJsonNull()) ret.h5link = je.getAsString();
    je = obj.get("_vid");
    if (je != null && !je.isJsonNull()) ret._vid = je.getAsString();
    je = obj.get("name");
    if (je != null && !je.isJsonNull()) ret.name = je.getAsString();
    je = obj.get("minPennyPrice");
    if (je != null && !je.isJsonNull()) ret.minPennyPrice = je.getAsInt();
    je = obj.get("maxPennyPrice");
    if (je != null && !je.isJsonNull()) ret.maxPennyPrice = je.getAsInt();
    je = obj.get("imgUrl");
    if (je != null && !je.isJsonNull()) ret.imgUrl = je.getAsString();
    je = obj.get("productNum");
    if (je != null && !je.isJsonNull()) ret.productNum = je.getAsInt();
    je = obj.get("selectionItemText");
    if (je != null && !je.isJsonNull()) ret.selectionItemText = je.getAsString();
    je = obj.get("spuId");
    if (je != null && !je.isJsonNull()) ret.spuId = je.getAsInt();
    je = obj.get("drawingImgUrl");
    if (je != null && !je.isJsonNull()) ret.drawingImgUrl = je.getAsString();
    je = obj.get("drawingH5Link");
    if (je != null && !je.isJsonNull()) ret.drawingH5Link = je.getAsString();
    return ret;
  }

}
