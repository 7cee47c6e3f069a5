/*
 * Holds three strings and one flag and converts them to and from a Gson JsonObject keyed by field
 * name. Strings are left out when null and read only when present and not JSON null. The flag is
 * always written. deserialize(String) parses the text and then delegates to
 * deserialize(JsonObject), which builds the instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_TradeRenderOrderResponse_PreSaleResponse implements JsonSerializable {
  
  /**
   * These values are copied as text with getAsString, and no number or date parsing happens here,
   * so a JSON number is read back in its string form.
   */
  public String depositPrice;
  public String tailMoneyPrice;
  public String tailMoneyStartTimeDesc;
  public boolean tailMoneyCanUseCoupon;
  
  
  public static Api_TRADE_TradeRenderOrderResponse_PreSaleResponse deserialize(String s){
    if(s == null || s.length() == 0) return null;
    return deserialize(new JsonParser().parse(s).getAsJsonObject());
  }
  
  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    
    if (depositPrice != null) {
      jsonObject.addProperty("depositPrice", depositPrice);
    }
    
    if (tailMoneyPrice != null) {
      jsonObject.addProperty("tailMoneyPrice", tailMoneyPrice);
    }
    
    if (tailMoneyStartTimeDesc != null) {
      jsonObject.addProperty("tailMoneyStartTimeDesc", tailMoneyStartTimeDesc);
    }
    
    jsonObject.addProperty("tailMoneyCanUseCoupon", tailMoneyCanUseCoupon);
    
    return jsonObject;
  }
  
  public static Api_TRADE_TradeRenderOrderResponse_PreSaleResponse deserialize(JsonObject jsonObject){
    // Returns null for a null or empty object. serialize always writes tailMoneyCanUseCoupon, so
    // its own output is never empty and always reads back as an instance.
    if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
    Api_TRADE_TradeRenderOrderResponse_PreSaleResponse object = new Api_TRADE_TradeRenderOrderResponse_PreSaleResponse();
    
    JsonElement depositPrice = jsonObject.get("depositPrice");
    if (depositPrice != null && !depositPrice.isJsonNull()) {
      object.depositPrice = depositPrice.getAsString();
    }
    
    JsonElement tailMoneyPrice = jsonObject.get("tailMoneyPrice");
    if (tailMoneyPrice != null && !tailMoneyPrice.isJsonNull()) {
      object.tailMoneyPrice = tailMoneyPrice.getAsString();
    }
    
    JsonElement tailMoneyStartTimeDesc = jsonObject.get("tailMoneyStartTimeDesc");
    if (tailMoneyStartTimeDesc != null && !tailMoneyStartTimeDesc.isJsonNull()) {
      object.tailMoneyStartTimeDesc = tailMoneyStartTimeDesc.getAsString();
    }
    
    JsonElement tailMoneyCanUseCoupon = jsonObject.get("tailMoneyCanUseCoupon");
    if (tailMoneyCanUseCoupon != null && !tailMoneyCanUseCoupon.isJsonNull()) {
      object.tailMoneyCanUseCoupon = tailMoneyCanUseCoupon.getAsBoolean();
    }
    
    return object;
  }
}
