/*
 * Holds ids, names, an int array and two coupon lists, and converts them to and from a Gson
 * JsonObject keyed by field name. serialize always writes the int fields, and writes the strings,
 * the id array and each list only when they are non-null, calling serialize on each non-null
 * coupon entry. deserialize(String) parses the text and delegates to deserialize(JsonObject),
 * which builds a new instance and fills only the keys that are present and not JSON null. The two
 * coupon lists use identical code and are independent, so one can be null while the other is
 * empty.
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

public class Api_TRADE_TradeRenderOrderResponse_TradeGroupInfo implements JsonSerializable {
  
  /**
   * Int fields are always written, so 0 goes out when a field is unset, and a missing key also
   * reads back as 0.
   */
  public int supplierId;
  public String supplierName;
  public int shopId;
  public String shopName;
  /**
   * Null leaves the key out and reads back as null, while an empty array writes [] and reads back
   * as int[0]. Entries keep their order, so {3, 7} becomes [3,7] and back.
   */
  public int[] skuIds;
  public int selectedShopUserCouponId;
  /**
   * Coupon entries are converted by the element type's own serialize and deserialize, and null
   * entries are dropped on both write and read.
   */
  public List<Api_TRADE_CouponResponse> availableShopCouponList;
  public List<Api_TRADE_CouponResponse> unavailableShopCouponList;
  public int shopCouponDetailAmount;
  public String shopCouponUseTips;
  
  
  public static Api_TRADE_TradeRenderOrderResponse_TradeGroupInfo deserialize(String s){
    // Null or empty text returns null; otherwise the text must be a JSON object, since
    // getAsJsonObject is called on the parse result.
    if(s == null || s.length() == 0) return null;
    return deserialize(new JsonParser().parse(s).getAsJsonObject());
  }
  
  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    
    jsonObject.addProperty("supplierId", supplierId);
    
    if (supplierName != null) {
      jsonObject.addProperty("supplierName", supplierName);
    }
    
    jsonObject.addProperty("shopId", shopId);
    
    if (shopName != null) {
      jsonObject.addProperty("shopName", shopName);
    }
    
    if (skuIds != null) {
      JsonArray jsonArray = new JsonArray();
      for (int skuIds : this.skuIds){
        jsonArray.add(new JsonPrimitive(skuIds));
      }
      jsonObject.add("skuIds", jsonArray);
    }
    
    jsonObject.addProperty("selectedShopUserCouponId", selectedShopUserCouponId);
    
    if (availableShopCouponList != null) {
      JsonArray jsonArray = new JsonArray();
      for (Api_TRADE_CouponResponse availableShopCouponList : this.availableShopCouponList){
        // Skipping null entries keeps JSON null out of the array, so the written array can be
        // shorter than the list; [a, null, b] writes two objects.
        if(availableShopCouponList != null){
          jsonArray.add(availableShopCouponList.serialize());
        }
      }
      jsonObject.add("availableShopCouponList", jsonArray);
    }
    
    if (unavailableShopCouponList != null) {
      JsonArray jsonArray = new JsonArray();
      for (Api_TRADE_CouponResponse unavailableShopCouponList : this.unavailableShopCouponList){
        if(unavailableShopCouponList != null){
          jsonArray.add(unavailableShopCouponList.serialize());
        }
      }
      jsonObject.add("unavailableShopCouponList", jsonArray);
    }
    
    jsonObject.addProperty("shopCouponDetailAmount", shopCouponDetailAmount);
    
    if (shopCouponUseTips != null) {
      jsonObject.addProperty("shopCouponUseTips", shopCouponUseTips);
    }
    
    return jsonObject;
  }
  
  public static Api_TRADE_TradeRenderOrderResponse_TradeGroupInfo deserialize(JsonObject jsonObject){
    // An empty object is treated like null. serialize always writes supplierId and the other int
    // fields, so its own output always reads back as an instance.
    if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
    Api_TRADE_TradeRenderOrderResponse_TradeGroupInfo object = new Api_TRADE_TradeRenderOrderResponse_TradeGroupInfo();
    
    JsonElement supplierId = jsonObject.get("supplierId");
    if (supplierId != null && !supplierId.isJsonNull()) {
      object.supplierId = supplierId.getAsInt();
    }
    
    JsonElement supplierName = jsonObject.get("supplierName");
    if (supplierName != null && !supplierName.isJsonNull()) {
      object.supplierName = supplierName.getAsString();
    }
    
    JsonElement shopId = jsonObject.get("shopId");
    if (shopId != null && !shopId.isJsonNull()) {
      object.shopId = shopId.getAsInt();
    }
    
    JsonElement shopName = jsonObject.get("shopName");
    if (shopName != null && !shopName.isJsonNull()) {
      object.shopName = shopName.getAsString();
    }
    
    JsonElement skuIds = jsonObject.get("skuIds");
    if (skuIds != null && !skuIds.isJsonNull()) {
      JsonArray jsonArray = skuIds.getAsJsonArray();
      int len = jsonArray.size();
      object.skuIds = new int[len];
      for(int i = 0; i < len; i++){
        // Unlike the coupon lists, entries are not null-checked here, so each one must convert
        // with getAsInt.
        object.skuIds[i] = jsonArray.get(i).getAsInt();
      }
    }
    
    JsonElement selectedShopUserCouponId = jsonObject.get("selectedShopUserCouponId");
    if (selectedShopUserCouponId != null && !selectedShopUserCouponId.isJsonNull()) {
      object.selectedShopUserCouponId = selectedShopUserCouponId.getAsInt();
    }
    
    JsonElement availableShopCouponList = jsonObject.get("availableShopCouponList");
    if (availableShopCouponList != null && !availableShopCouponList.isJsonNull()) {
      JsonArray jsonArray = availableShopCouponList.getAsJsonArray();
      int len = jsonArray.size();
      // len only sets the initial capacity; JSON null entries are skipped below, so the list holds
      // only the object entries, e.g. two for [{...}, null, {...}].
      object.availableShopCouponList = new ArrayList<Api_TRADE_CouponResponse>(len);
      for(int i = 0; i < len; i++){
        // A non-null entry that is not a JSON object is not skipped; getAsJsonObject throws on it
        // instead.
        JsonObject elementJson = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
        if(elementJson == null || elementJson.isJsonNull()) {
          continue;
        }
        object.availableShopCouponList.add(Api_TRADE_CouponResponse.deserialize(elementJson));
      }
    }
    
    JsonElement unavailableShopCouponList = jsonObject.get("unavailableShopCouponList");
    if (unavailableShopCouponList != null && !unavailableShopCouponList.isJsonNull()) {
      JsonArray jsonArray = unavailableShopCouponList.getAsJsonArray();
      int len = jsonArray.size();
      object.unavailableShopCouponList = new ArrayList<Api_TRADE_CouponResponse>(len);
      for(int i = 0; i < len; i++){
        // Same handling as the available list: null entries are skipped and every other entry must
        // be a JSON object.
        JsonObject elementJson = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
        if(elementJson == null || elementJson.isJsonNull()) {
          continue;
        }
        object.unavailableShopCouponList.add(Api_TRADE_CouponResponse.deserialize(elementJson));
      }
    }
    
    JsonElement shopCouponDetailAmount = jsonObject.get("shopCouponDetailAmount");
    if (shopCouponDetailAmount != null && !shopCouponDetailAmount.isJsonNull()) {
      object.shopCouponDetailAmount = shopCouponDetailAmount.getAsInt();
    }
    
    JsonElement shopCouponUseTips = jsonObject.get("shopCouponUseTips");
    if (shopCouponUseTips != null && !shopCouponUseTips.isJsonNull()) {
      object.shopCouponUseTips = shopCouponUseTips.getAsString();
    }
    
    return object;
  }
}
