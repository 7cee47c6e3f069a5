/*
 * Converts a product made of one spu object and a skuList to and from Gson trees, handing each
 * part to Api_STOREPRODUCT_ProductForPDA_SpuForPDA or Api_STOREPRODUCT_ProductForPDA_SkuForPDA.
 * serialize leaves out a null spu or skuList and drops null list entries. deserialize treats
 * missing or JSON-null keys as absent. The text overload parses the text and passes it to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_STOREPRODUCT_ProductForPDA implements JsonSerializable {
  public Api_STOREPRODUCT_ProductForPDA_SpuForPDA spu;
  public List<Api_STOREPRODUCT_ProductForPDA_SkuForPDA> skuList;

  public static Api_STOREPRODUCT_ProductForPDA deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    if (this.spu != null) {
      json.add("spu", this.spu.serialize());
    }
    if (this.skuList != null) {
      JsonArray list = new JsonArray();
      for (Api_STOREPRODUCT_ProductForPDA_SkuForPDA item : this.skuList) {
        if (item != null) {
          list.add(item.serialize());
        }
      }
      json.add("skuList", list);
    }
    return json;
  }

  public static Api_STOREPRODUCT_ProductForPDA deserialize(JsonObject json) {
    // {} returns null, so a payload with neither key is reported as no product at all.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_STOREPRODUCT_ProductForPDA obj = new Api_STOREPRODUCT_ProductForPDA();
    JsonElement spu = json.get("spu");
    if (spu != null && !spu.isJsonNull()) {
      // A spu holding a value that is not an object makes getAsJsonObject throw; an empty spu {}
      // leaves spu null.
      obj.spu = Api_STOREPRODUCT_ProductForPDA_SpuForPDA.deserialize(spu.getAsJsonObject());
    }
    JsonElement skuList = json.get("skuList");
    if (skuList != null && !skuList.isJsonNull()) {
      JsonArray list = skuList.getAsJsonArray();
      int len = list.size();
      // Sized to the array length, but the list ends up shorter when JSON-null elements are
      // skipped below.
      obj.skuList = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        JsonObject item = list.get(i).isJsonNull() ? null : list.get(i).getAsJsonObject();
        if (item == null || item.isJsonNull()) continue;
        obj.skuList.add(Api_STOREPRODUCT_ProductForPDA_SkuForPDA.deserialize(item));
      }
    }
    return obj;
  }
}
