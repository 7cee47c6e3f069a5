/*
 * Carries extra recommendation request parameters, mostly ids, and converts them to and from a
 * Gson JsonObject. serialize writes categoryId, spuId and showChannelCard every time, and writes
 * the arrays, strings and nested integral exchange object only when non-null. The JsonObject
 * deserialize reads the same keys back into a new instance, and the String overload parses text
 * first. Int arrays map to JSON number arrays element by element, while the string list keeps
 * nulls in place.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Ids come in two forms: brandId and supplierId are strings and pass through as JSON strings.
 * categoryId, spuId and the id arrays are ints, so a numeric string such as "7" is accepted on
 * read but written back as the number 7.
 */
public class Api_NodeUSERREC_RecParamsEx implements JsonSerializable {
  /**
   * 类目ID
   */
  public int categoryId;

  /**
   * SPUID
   */
  public int spuId;

  /**
   * SPUIDS
   */
  public int[] spuIds;

  /**
   * 品牌ID
   */
  public String brandId;

  /**
   * 供应商ID
   */
  public String supplierId;

  /**
   * 活动ID
   */
  public int[] activityIds;

  /**
   * 一级类目
   */
  public int[] fCategoryL1Ids;

  /**
   * 积分兑换
   */
  public Api_NodeUSERREC_IntegralExchange integralExchange;

  /**
   * 是否展示渠道卡
   */
  public boolean showChannelCard;

  /**
   * 用于sort的spu
   */
  public int[] orderSpus;

  /**
   * 额外展示的卡片类型
   */
  public List<String> extraShowCardType;

  @Override
  public JsonObject serialize() {
    JsonObject result = new JsonObject();
    // Always written, so an unset categoryId of 0 cannot be told apart from an explicit 0 after a
    // round trip.
    result.addProperty("categoryId", this.categoryId);
    result.addProperty("spuId", this.spuId);
    // An empty array is still written as [], which keeps it distinct from an absent key; element
    // order is preserved.
    if (this.spuIds != null) {
      JsonArray spuIds = new JsonArray();
      for (int obj : this.spuIds) {
          spuIds.add(new JsonPrimitive(obj));
      }
      result.add("spuIds", spuIds);
    }
    if (this.brandId != null) {
      result.addProperty("brandId", this.brandId);
    }
    if (this.supplierId != null) {
      result.addProperty("supplierId", this.supplierId);
    }
    if (this.activityIds != null) {
      JsonArray activityIds = new JsonArray();
      for (int obj : this.activityIds) {
          activityIds.add(new JsonPrimitive(obj));
      }
      result.add("activityIds", activityIds);
    }
    if (this.fCategoryL1Ids != null) {
      JsonArray fCategoryL1Ids = new JsonArray();
      for (int obj : this.fCategoryL1Ids) {
          fCategoryL1Ids.add(new JsonPrimitive(obj));
      }
      result.add("fCategoryL1Ids", fCategoryL1Ids);
    }
    if (this.integralExchange != null) {
      result.add("integralExchange", this.integralExchange.serialize());
    }
    result.addProperty("showChannelCard", this.showChannelCard);
    if (this.orderSpus != null) {
      JsonArray orderSpus = new JsonArray();
      for (int obj : this.orderSpus) {
          orderSpus.add(new JsonPrimitive(obj));
      }
      result.add("orderSpus", orderSpus);
    }
    // The list is written in order, one string primitive per entry.
    if (this.extraShowCardType != null) {
      JsonArray extraShowCardType = new JsonArray();
      for (String obj : this.extraShowCardType) {
          extraShowCardType.add(new JsonPrimitive(obj));
      }
      result.add("extraShowCardType", extraShowCardType);
    }
    return result;
  }

  /**
   * Returns null for null or empty input; otherwise only present, non-null keys overwrite the
   * defaults of 0, false and null.
   */
  public static Api_NodeUSERREC_RecParamsEx deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }
    Api_NodeUSERREC_RecParamsEx result = new Api_NodeUSERREC_RecParamsEx();
    {
      JsonElement obj = json.get("categoryId");
      if (obj != null && !obj.isJsonNull()) {
        result.categoryId = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("spuId");
      if (obj != null && !obj.isJsonNull()) {
        result.spuId = obj.getAsInt();
      }
    }

    {
      JsonElement obj = json.get("spuIds");
      if (obj != null && !obj.isJsonNull()) {
        JsonArray arr = obj.getAsJsonArray();
        int size = arr.size();
        // The array is sized to the JSON length and filled by index, keeping order. A JSON null
        // element cannot become an int, so getAsInt throws instead of skipping it; for example,
        // [1,null] fails.
        result.spuIds = new int[size];
        for (int i = 0; i < size; i++) {
          result.spuIds[i] = arr.get(i).getAsInt();
        }
      }
    }

    {
      JsonElement obj = json.get("brandId");
      if (obj != null && !obj.isJsonNull()) {
        result.brandId = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("supplierId");
      if (obj != null && !obj.isJsonNull()) {
        result.supplierId = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("activityIds");
      if (obj != null && !obj.isJsonNull()) {
        JsonArray arr = obj.getAsJsonArray();
        int size = arr.size();
        result.activityIds = new int[size];
        for (int i = 0; i < size; i++) {
          result.activityIds[i] = arr.get(i).getAsInt();
        }
      }
    }

    {
      JsonElement obj = json.get("fCategoryL1Ids");
      if (obj != null && !obj.isJsonNull()) {
        JsonArray arr = obj.getAsJsonArray();
        int size = arr.size();
        result.fCategoryL1Ids = new int[size];
        for (int i = 0; i < size; i++) {
          result.fCategoryL1Ids[i] = arr.get(i).getAsInt();
        }
      }
    }

    {
      JsonElement obj = json.get("integralExchange");
      if (obj != null && !obj.isJsonNull()) {
        // getAsJsonObject throws if the value is not an object; the nested class decides what to
        // return for it.
        result.integralExchange = Api_NodeUSERREC_IntegralExchange.deserialize(obj.getAsJsonObject());
      }
    }

    {
      JsonElement obj = json.get("showChannelCard");
      if (obj != null && !obj.isJsonNull()) {
        result.showChannelCard = obj.getAsBoolean();
      }
    }

    {
      JsonElement obj = json.get("orderSpus");
      if (obj != null && !obj.isJsonNull()) {
        JsonArray arr = obj.getAsJsonArray();
        int size = arr.size();
        result.orderSpus = new int[size];
        for (int i = 0; i < size; i++) {
          result.orderSpus[i] = arr.get(i).getAsInt();
        }
      }
    }

    {
      JsonElement obj = json.get("extraShowCardType");
      if (obj != null && !obj.isJsonNull()) {
        JsonArray arr = obj.getAsJsonArray();
        int size = arr.size();
        result.extraShowCardType = new ArrayList<String>(size);
        for (int i = 0; i < size; i++) {
          String objv;
          // Unlike the int arrays, a JSON null element is kept as a null entry, so ["a",null]
          // yields a two-element list.
          if (arr.get(i).isJsonNull()) {
            objv = null;
          } else {
            objv = arr.get(i).getAsString();
          }
            result.extraShowCardType.add(objv);
        }
      }
    }

    return result;
  }

  /**
   * Null or "" returns null; any other text is parsed and must be a JSON object, or
   * getAsJsonObject throws.
   */
  public static Api_NodeUSERREC_RecParamsEx deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

}
