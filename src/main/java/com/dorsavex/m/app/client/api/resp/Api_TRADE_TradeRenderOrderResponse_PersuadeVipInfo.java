/*
 * Holds two flags and two strings from the render response and maps them to and from a Gson
 * JsonObject whose keys match the field names. serialize writes both booleans every time and each
 * string only when it is non-null. deserialize(String) returns null for null or empty text;
 * otherwise it parses the text and passes the object to deserialize(JsonObject). That method
 * returns null for a null or empty object, and otherwise copies each present, non-null key into a
 * new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_TradeRenderOrderResponse_PersuadeVipInfo implements JsonSerializable {
  
  /**
   * Both flags are always written, so a serialized instance is never an empty object and always
   * reads back as an instance. false stands both for an explicit false and for a missing key.
   */
  public boolean showPersuadeVip;
  public boolean persuadeVip;
  public String vipCardPriceDesc;
  public String orderOptimalPrice;
  
  
  public static Api_TRADE_TradeRenderOrderResponse_PersuadeVipInfo deserialize(String s){
    if(s == null || s.length() == 0) return null;
    return deserialize(new JsonParser().parse(s).getAsJsonObject());
  }
  
  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    
    jsonObject.addProperty("showPersuadeVip", showPersuadeVip);
    
    jsonObject.addProperty("persuadeVip", persuadeVip);
    
    if (vipCardPriceDesc != null) {
      jsonObject.addProperty("vipCardPriceDesc", vipCardPriceDesc);
    }
    
    if (orderOptimalPrice != null) {
      jsonObject.addProperty("orderOptimalPrice", orderOptimalPrice);
    }
    
    return jsonObject;
  }
  
  public static Api_TRADE_TradeRenderOrderResponse_PersuadeVipInfo deserialize(JsonObject jsonObject){
    if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
    Api_TRADE_TradeRenderOrderResponse_PersuadeVipInfo object = new Api_TRADE_TradeRenderOrderResponse_PersuadeVipInfo();
    
    JsonElement showPersuadeVip = jsonObject.get("showPersuadeVip");
    if (showPersuadeVip != null && !showPersuadeVip.isJsonNull()) {
      object.showPersuadeVip = showPersuadeVip.getAsBoolean();
    }
    
    JsonElement persuadeVip = jsonObject.get("persuadeVip");
    if (persuadeVip != null && !persuadeVip.isJsonNull()) {
      object.persuadeVip = persuadeVip.getAsBoolean();
    }
    
    JsonElement vipCardPriceDesc = jsonObject.get("vipCardPriceDesc");
    if (vipCardPriceDesc != null && !vipCardPriceDesc.isJsonNull()) {
      object.vipCardPriceDesc = vipCardPriceDesc.getAsString();
    }
    
    JsonElement orderOptimalPrice = jsonObject.get("orderOptimalPrice");
    if (orderOptimalPrice != null && !orderOptimalPrice.isJsonNull()) {
      object.orderOptimalPrice = orderOptimalPrice.getAsString();
    }
    
    return object;
  }
}
