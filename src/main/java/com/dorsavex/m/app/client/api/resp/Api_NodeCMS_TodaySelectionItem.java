/*
 * Models a selection combination: ids, type, main image, links, two separate price ranges, an
 * optional dynamic feature, a product list and text, converted to and from a Gson JsonObject.
 * Nested values are handed to their own classes' serialize and deserialize, so this class only
 * decides presence and list handling. On reading, the feature gets a second pass: when its
 * typeName is "LiveVideoInfo", the raw "entity" object is parsed into an
 * Api_NodeCMS_TodaySelectionItem_LiveVideoInfo and stored on the feature.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

//-- 今日入选组合
public class Api_NodeCMS_TodaySelectionItem implements JsonSerializable {

  public String entityId; //组件ID
  public String selectionItemType; //组合类型
  public Api_NodeCMS_BaseImageInfo mainImage; //主图信息
  public String h5link; //h5连接
  public String _vid; //版本ID
  public String name; //模块名称
  public int minPennyPrice; //最小价格
  public int maxPennyPrice; //最高价格
  public Api_DynamicEntity feature; //特色动态内容
  public List<Api_NodeCMS_Product> productList; //商品信息
  public int minPrice; //商品最小价格
  public int maxPrice; //商品最大价格
  public String selectionItemText; //文字

  /**
   * Null or empty text returns null. Otherwise the parsed text must be a JSON object.
   */
  public static Api_NodeCMS_TodaySelectionItem deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();
    if (entityId != null) obj.addProperty("entityId", entityId);
    if (selectionItemType != null) obj.addProperty("selectionItemType", selectionItemType);
    if (mainImage != null) obj.add("mainImage", mainImage.serialize());
    if (h5link != null) obj.addProperty("h5link", h5link);
    if (_vid != null) obj.addProperty("_vid", _vid);
    if (name != null) obj.addProperty("name", name);
    obj.addProperty("minPennyPrice", minPennyPrice);
    obj.addProperty("maxPennyPrice", maxPennyPrice);
    if (feature != null) obj.add("feature", feature.serialize());
    // A null list omits the key, while an empty list writes [], so the two stay distinct after a
    // round trip. Null elements are dropped, so [a, null, b] is written as two entries.
    if (productList != null) {
      JsonArray ja = new JsonArray();
      for (Api_NodeCMS_Product e: productList) {
      if (e == null) continue;
      ja.add(e.serialize());
    }
    obj.add("productList", ja);
   }
    obj.addProperty("minPrice", minPrice);
    obj.addProperty("maxPrice", maxPrice);
    if (selectionItemText != null) obj.addProperty("selectionItemText", selectionItemText);
    return obj;
  }

  @SuppressWarnings("deprecation")
  public static Api_NodeCMS_TodaySelectionItem deserialize(JsonObject obj) {
    // A null or empty object yields null. Missing or JSON-null keys leave their fields at
    // defaults.
    if (obj == null || obj.isJsonNull() || obj.size() == 0) {
      return null;
    }
    Api_NodeCMS_TodaySelectionItem ret = new Api_NodeCMS_TodaySelectionItem();
    JsonElement je;
    je = obj.get("entityId");
    if (je != null && !je.isJsonNull()) ret.entityId = je.getAsString();
    je = obj.get("selectionItemType");
    if (je != null && !je.isJsonNull()) ret.selectionItemType = je.getAsString();
    je = obj.get("mainImage");
    if (je != null && !je.isJsonNull()) ret.mainImage = Api_NodeCMS_BaseImageInfo.deserialize(je.getAsJsonObject());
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
    je = obj.get("feature");
    // The feature is first built by Api_DynamicEntity.deserialize. The check below then reads
    // "entity" from the same raw JSON object, not from the built feature.
    if (je != null && !je.isJsonNull()) {ret.feature = Api_DynamicEntity.deserialize(je.getAsJsonObject());
// entity of DynamicEntity
JsonElement jeFeatureEntity = je.getAsJsonObject().get("entity");
if (jeFeatureEntity != null && !jeFeatureEntity.isJsonNull()) {
 // The literal comes first, so a null typeName simply fails the test. Any other type name leaves
 // the entity as Api_DynamicEntity.deserialize set it.
 if ("LiveVideoInfo".equals(ret.feature.typeName))
    // directly gets the deserialized object LiveVideoInfo
    ret.feature.entity = Api_NodeCMS_TodaySelectionItem_LiveVideoInfo.deserialize(jeFeatureEntity.getAsJsonObject());
}
}
    je = obj.get("productList");
    if (je != null && !je.isJsonNull()) {
      JsonArray ja = je.getAsJsonArray();
      // Sized to the JSON array, though skipped nulls can leave it shorter, e.g. three elements
      // with one null give two products. Each non-null element must be an object, or
      // getAsJsonObject throws.
      ret.productList = new ArrayList<>(ja.size());
      for (int i = 0; i < ja.size(); ++i) {
        JsonObject t = !ja.get(i).isJsonNull() ? ja.get(i).getAsJsonObject() : null;
        if (t == null || t.isJsonNull()) continue;
        ret.productList.add(Api_NodeCMS_Product.deserialize(t));
      }
    }
    je = obj.get("minPrice");
    if (je != null && !je.isJsonNull()) ret.minPrice = je.getAsInt();
    je = obj.get("maxPrice");
    if (je != null && !je.isJsonNull()) ret.maxPrice = je.getAsInt();
    je = obj.get("selectionItemText");
    if (je != null && !je.isJsonNull()) ret.selectionItemText = je.getAsString();
    return ret;
  }

}
