/*
 * Converts a small result record, three booleans and an optional image URL string, between Gson
 * trees and public fields. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), and serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_RecordUserProfileResp implements JsonSerializable{

   public boolean recordSuccess;
   /**
    * The JSON key is GetCouponTicketSuccess with a capital G, matching the field name; keys are
    * case-sensitive, so input keyed getCouponTicketSuccess would be ignored.
    */
   public boolean GetCouponTicketSuccess;
   public boolean getCouponTicketDone;
   public String couponPicUrl;


   /**
    * Null or empty text returns null; other text must parse to a JSON object, or the parse throws.
    */
   public static Api_USER_RecordUserProfileResp deserialize(String jsonStr) {
      if (jsonStr != null && jsonStr.length() != 0) {
           JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
           return deserialize(jsonObject);
      }

      return null;
   }

   @Override
   public JsonObject serialize() {
      JsonObject jsonObject = new JsonObject();
      // The booleans are always written, so false is sent explicitly; only couponPicUrl can be
      // left out.
      jsonObject.addProperty("recordSuccess", recordSuccess);
      jsonObject.addProperty("GetCouponTicketSuccess", GetCouponTicketSuccess);
      jsonObject.addProperty("getCouponTicketDone", getCouponTicketDone);
      if(couponPicUrl != null)
         jsonObject.addProperty("couponPicUrl", couponPicUrl);
      return jsonObject;
   }

   public static Api_USER_RecordUserProfileResp deserialize(JsonObject jsonObject) {
      // There is no emptiness check: {} returns an instance with all flags false and couponPicUrl
      // null, not null.
      if (jsonObject == null || jsonObject.isJsonNull()) {
         return null;
      }
      Api_USER_RecordUserProfileResp obj = new Api_USER_RecordUserProfileResp();
      JsonElement _recordSuccess = jsonObject.get("recordSuccess");
      if (_recordSuccess != null && !_recordSuccess.isJsonNull()) {
               // A missing or JSON-null flag stays false, so a reader cannot tell it from an
               // explicit false.
               obj.recordSuccess = _recordSuccess.getAsBoolean();
      }
      JsonElement _GetCouponTicketSuccess = jsonObject.get("GetCouponTicketSuccess");
      if (_GetCouponTicketSuccess != null && !_GetCouponTicketSuccess.isJsonNull()) {
               obj.GetCouponTicketSuccess = _GetCouponTicketSuccess.getAsBoolean();
      }
      JsonElement _getCouponTicketDone = jsonObject.get("getCouponTicketDone");
      if (_getCouponTicketDone != null && !_getCouponTicketDone.isJsonNull()) {
               obj.getCouponTicketDone = _getCouponTicketDone.getAsBoolean();
      }
      JsonElement _couponPicUrl = jsonObject.get("couponPicUrl");
      if (_couponPicUrl != null && !_couponPicUrl.isJsonNull()) {
               obj.couponPicUrl = _couponPicUrl.getAsString();
      }

      return obj;
   }
}
