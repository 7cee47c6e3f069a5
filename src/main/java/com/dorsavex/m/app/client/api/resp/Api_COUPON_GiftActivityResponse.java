/*
 * Describes a gift-activity popup decision for a customer and converts it to and from Gson JSON.
 * It holds a show flag, customer id, activity type, model type and a new-user flag, plus three
 * nested parts for the popup, an honour gift bag and an app-level gift bag. Nested parts go to
 * their own classes' deserialize and serialize, so each class handles only its own keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COUPON_GiftActivityResponse  implements JsonSerializable {
  /**
   是否展示
   */
  public boolean popup;

  /**
   客户id
   */
  public int customerId;

  /**
   礼包活动类型
   */
  public int giftActivityType;

  /**
   pop
   */
  public Api_COUPON_PopupResponse popupResponse;

  /**
   模块类型
   */
  public String modelType;

  /**
   荣耀信息
   */
  public Api_COUPON_HonourGiftBagResponse honourGiftBagResponse;

  /**
   app级别信息
   */
  public Api_COUPON_GiftActivityResponse_AppGiftBagResponse appGiftBagResponse;

  /**
   是否展示新人券
   */
  public boolean showNewUserProduct;

  public static Api_COUPON_GiftActivityResponse deserialize(String serialized){
    if(serialized == null || serialized.length() == 0){
      return null;
    }
    return deserialize(new JsonParser().parse(serialized).getAsJsonObject());
  }

  public static Api_COUPON_GiftActivityResponse deserialize(JsonObject json){
    // An empty object is not rejected; {} gives popup false, ids 0 and every nested part null.
    if(json == null || json.isJsonNull()){
      return null;
    }
    Api_COUPON_GiftActivityResponse data = new Api_COUPON_GiftActivityResponse();
    {
      JsonElement child = json.get("popup");
      if (child!=null && !child.isJsonNull()) {
        data.popup = child.getAsBoolean();
      }
    }
    {
      JsonElement child = json.get("customerId");
      if (child!=null && !child.isJsonNull()) {
        data.customerId = child.getAsInt();
      }
    }
    {
      JsonElement child = json.get("giftActivityType");
      if (child!=null && !child.isJsonNull()) {
        data.giftActivityType = child.getAsInt();
      }
    }
    {
      JsonElement child = json.get("popupResponse");
      if (child!=null && !child.isJsonNull()) {
        // A nested value that is present but not a JSON object, such as a string, makes
        // getAsJsonObject throw and aborts the whole parse.
        data.popupResponse = Api_COUPON_PopupResponse.deserialize(child.getAsJsonObject());
      }
    }
    {
      JsonElement child = json.get("modelType");
      if (child!=null && !child.isJsonNull()) {
        data.modelType = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("honourGiftBagResponse");
      if (child!=null && !child.isJsonNull()) {
        data.honourGiftBagResponse = Api_COUPON_HonourGiftBagResponse.deserialize(child.getAsJsonObject());
      }
    }
    {
      JsonElement child = json.get("appGiftBagResponse");
      if (child!=null && !child.isJsonNull()) {
        data.appGiftBagResponse = Api_COUPON_GiftActivityResponse_AppGiftBagResponse.deserialize(child.getAsJsonObject());
      }
    }
    {
      JsonElement child = json.get("showNewUserProduct");
      if (child!=null && !child.isJsonNull()) {
        data.showNewUserProduct = child.getAsBoolean();
      }
    }
    return data;
  }

  @Override
  public JsonObject serialize(){
    JsonObject json = new JsonObject();
    // The booleans and ints are always written, so a response read without them serializes with
    // popup false and customerId 0.
    json.addProperty("popup",this.popup);
    json.addProperty("customerId",this.customerId);
    json.addProperty("giftActivityType",this.giftActivityType);
    // Nested parts are added as sub-objects only when set; a null part leaves its key out,
    // matching how deserialize treats an absent or null key.
    if (this.popupResponse != null) {
      json.add("popupResponse", this.popupResponse.serialize());
    }
    if (this.modelType != null) {
      json.addProperty("modelType", this.modelType);
    }
    if (this.honourGiftBagResponse != null) {
      json.add("honourGiftBagResponse", this.honourGiftBagResponse.serialize());
    }
    if (this.appGiftBagResponse != null) {
      json.add("appGiftBagResponse", this.appGiftBagResponse.serialize());
    }
    json.addProperty("showNewUserProduct",this.showNewUserProduct);
    return json;
  }
}
