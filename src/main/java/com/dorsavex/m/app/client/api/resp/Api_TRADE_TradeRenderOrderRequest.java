/*
 * Holds the fields of an order-render request as public values and converts them to and from Gson
 * trees by hand, using each field's name as its JSON key. serialize always writes the int and
 * boolean fields, writes strings, int arrays and the combo list only when they are non-null, and
 * hands each combo entry to its own serialize. The two deserialize overloads form one path: the
 * String form parses the text and passes the resulting object to the JsonObject form, which fills
 * a new instance. Any key that is missing or JSON null leaves its field at the Java default.
 * Instances share no state and need no call order.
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

public class Api_TRADE_TradeRenderOrderRequest implements JsonSerializable {
  
  /**
   * Like the other booleans, this is always written, so an unset flag goes out as false; a missing
   * key on read also gives false.
   */
  public boolean shopCouponAutoChecked;
  /**
   * Written as a JSON array of numbers when non-null, so {5, 9} becomes [5,9]. Null leaves the key
   * out, while an empty array still writes [], so null and empty come back as different values.
   */
  public int[] shopUserCouponIds;
  /**
   * Int fields are always written, and a missing key also reads back as 0, so after deserializing
   * an absent id cannot be told apart from 0.
   */
  public int userCouponId;
  public int userVoucherId;
  public int[] skuSortArray;
  /**
   * String fields are left out of the JSON when null and stay null when the key is missing or JSON
   * null.
   */
  public String deliveryCityId;
  public String tmpSecretKey;
  public int exchangedCouponId;
  public int comboId;
  public List<Api_TRADE_ComboSkuInfo> comboSkuInfoList;
  public int customize;
  public String shareKey;
  public boolean persuadeVip;
  public String renderOrderPersuadeAction;
  public int bizId;
  public int gradeId;
  public boolean isOrdering;
  
  
  public static Api_TRADE_TradeRenderOrderRequest deserialize(String s){
    // Null or empty text returns null without parsing. Any other text must parse to a JSON object,
    // or Gson throws, for example on malformed text or a top-level array.
    if(s == null || s.length() == 0) return null;
    return deserialize(new JsonParser().parse(s).getAsJsonObject());
  }
  
  @Override
  public JsonObject serialize() {
    // Keys are added in field-declaration order, and Gson's JsonObject keeps insertion order when
    // printed.
    JsonObject jsonObject = new JsonObject();
    
    jsonObject.addProperty("shopCouponAutoChecked", shopCouponAutoChecked);
    
    if (shopUserCouponIds != null) {
      JsonArray jsonArray = new JsonArray();
      for (int shopUserCouponIds : this.shopUserCouponIds){
        jsonArray.add(new JsonPrimitive(shopUserCouponIds));
      }
      jsonObject.add("shopUserCouponIds", jsonArray);
    }
    
    jsonObject.addProperty("userCouponId", userCouponId);
    jsonObject.addProperty("userVoucherId", userVoucherId);
    
    if (skuSortArray != null) {
      JsonArray jsonArray = new JsonArray();
      for (int skuSortArray : this.skuSortArray){
        jsonArray.add(new JsonPrimitive(skuSortArray));
      }
      jsonObject.add("skuSortArray", jsonArray);
    }
    
    if (deliveryCityId != null) {
      jsonObject.addProperty("deliveryCityId", deliveryCityId);
    }
    
    if (tmpSecretKey != null) {
      jsonObject.addProperty("tmpSecretKey", tmpSecretKey);
    }
    
    jsonObject.addProperty("exchangedCouponId", exchangedCouponId);
    
    jsonObject.addProperty("comboId", comboId);
    
    if (comboSkuInfoList != null) {
      JsonArray jsonArray = new JsonArray();
      for (Api_TRADE_ComboSkuInfo comboSkuInfoList : this.comboSkuInfoList){
        // Null list entries are skipped rather than written as JSON null, so a list of [a, null,
        // b] writes an array of two objects.
        if(comboSkuInfoList != null){
          jsonArray.add(comboSkuInfoList.serialize());
        }
      }
      jsonObject.add("comboSkuInfoList", jsonArray);
    }
    
    jsonObject.addProperty("customize", customize);
    
    if (shareKey != null) {
      jsonObject.addProperty("shareKey", shareKey);
    }
    
    jsonObject.addProperty("persuadeVip", persuadeVip);
    
    if (renderOrderPersuadeAction != null) {
      jsonObject.addProperty("renderOrderPersuadeAction", renderOrderPersuadeAction);
    }
    
    jsonObject.addProperty("bizId", bizId);
    
    jsonObject.addProperty("gradeId", gradeId);
    
    jsonObject.addProperty("isOrdering", isOrdering);
    
    return jsonObject;
  }
  
  public static Api_TRADE_TradeRenderOrderRequest deserialize(JsonObject jsonObject){
    // An empty object {} returns null, the same as a null input. serialize always writes the int
    // and boolean keys, so this class's own output never takes this branch.
    if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
    Api_TRADE_TradeRenderOrderRequest object = new Api_TRADE_TradeRenderOrderRequest();
    
    JsonElement shopCouponAutoChecked = jsonObject.get("shopCouponAutoChecked");
    // Every key is read the same way: only a key that is present and not JSON null overwrites the
    // default (false, 0 or null) set by the constructor.
    if (shopCouponAutoChecked != null && !shopCouponAutoChecked.isJsonNull()) {
      object.shopCouponAutoChecked = shopCouponAutoChecked.getAsBoolean();
    }
    
    JsonElement shopUserCouponIds = jsonObject.get("shopUserCouponIds");
    if (shopUserCouponIds != null && !shopUserCouponIds.isJsonNull()) {
      JsonArray jsonArray = shopUserCouponIds.getAsJsonArray();
      int len = jsonArray.size();
      // The array is sized to the JSON array and filled in order. Unlike the combo list, entries
      // are not null-checked here, so each one must convert with getAsInt.
      object.shopUserCouponIds = new int[len];
      for(int i = 0; i < len; i++){
        object.shopUserCouponIds[i] = jsonArray.get(i).getAsInt();
      }
    }
    
    JsonElement userCouponId = jsonObject.get("userCouponId");
    if (userCouponId != null && !userCouponId.isJsonNull()) {
      object.userCouponId = userCouponId.getAsInt();
    }
    
    JsonElement userVoucherId = jsonObject.get("userVoucherId");
    if (userVoucherId != null && !userVoucherId.isJsonNull()) {
      object.userVoucherId = userVoucherId.getAsInt();
    }
    
    JsonElement skuSortArray = jsonObject.get("skuSortArray");
    if (skuSortArray != null && !skuSortArray.isJsonNull()) {
      JsonArray jsonArray = skuSortArray.getAsJsonArray();
      int len = jsonArray.size();
      object.skuSortArray = new int[len];
      for(int i = 0; i < len; i++){
        object.skuSortArray[i] = jsonArray.get(i).getAsInt();
      }
    }
    
    JsonElement deliveryCityId = jsonObject.get("deliveryCityId");
    if (deliveryCityId != null && !deliveryCityId.isJsonNull()) {
      object.deliveryCityId = deliveryCityId.getAsString();
    }
    
    JsonElement tmpSecretKey = jsonObject.get("tmpSecretKey");
    if (tmpSecretKey != null && !tmpSecretKey.isJsonNull()) {
      object.tmpSecretKey = tmpSecretKey.getAsString();
    }
    
    JsonElement exchangedCouponId = jsonObject.get("exchangedCouponId");
    if (exchangedCouponId != null && !exchangedCouponId.isJsonNull()) {
      object.exchangedCouponId = exchangedCouponId.getAsInt();
    }
    
    JsonElement comboId = jsonObject.get("comboId");
    if (comboId != null && !comboId.isJsonNull()) {
      object.comboId = comboId.getAsInt();
    }
    
    JsonElement comboSkuInfoList = jsonObject.get("comboSkuInfoList");
    if (comboSkuInfoList != null && !comboSkuInfoList.isJsonNull()) {
      JsonArray jsonArray = comboSkuInfoList.getAsJsonArray();
      int len = jsonArray.size();
      // len only presizes the list. JSON null entries are skipped below, so [{...}, null, {...}]
      // yields a list of two elements.
      object.comboSkuInfoList = new ArrayList<Api_TRADE_ComboSkuInfo>(len);
      for(int i = 0; i < len; i++){
        // A non-null entry must be a JSON object, because getAsJsonObject is called on it; each
        // object is then converted by the element type's own deserialize.
        JsonObject elementJson = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
        if(elementJson == null || elementJson.isJsonNull()) {
          continue;
        }
        object.comboSkuInfoList.add(Api_TRADE_ComboSkuInfo.deserialize(elementJson));
      }
    }
    
    JsonElement customize = jsonObject.get("customize");
    if (customize != null && !customize.isJsonNull()) {
      object.customize = customize.getAsInt();
    }
    
    JsonElement shareKey = jsonObject.get("shareKey");
    if (shareKey != null && !shareKey.isJsonNull()) {
      object.shareKey = shareKey.getAsString();
    }
    
    JsonElement persuadeVip = jsonObject.get("persuadeVip");
    if (persuadeVip != null && !persuadeVip.isJsonNull()) {
      object.persuadeVip = persuadeVip.getAsBoolean();
    }
    
    JsonElement renderOrderPersuadeAction = jsonObject.get("renderOrderPersuadeAction");
    if (renderOrderPersuadeAction != null && !renderOrderPersuadeAction.isJsonNull()) {
      object.renderOrderPersuadeAction = renderOrderPersuadeAction.getAsString();
    }
    
    JsonElement bizId = jsonObject.get("bizId");
    if (bizId != null && !bizId.isJsonNull()) {
      object.bizId = bizId.getAsInt();
    }
    
    JsonElement gradeId = jsonObject.get("gradeId");
    if (gradeId != null && !gradeId.isJsonNull()) {
      object.gradeId = gradeId.getAsInt();
    }
    
    JsonElement isOrdering = jsonObject.get("isOrdering");
    if (isOrdering != null && !isOrdering.isJsonNull()) {
      object.isOrdering = isOrdering.getAsBoolean();
    }
    
    return object;
  }
}
