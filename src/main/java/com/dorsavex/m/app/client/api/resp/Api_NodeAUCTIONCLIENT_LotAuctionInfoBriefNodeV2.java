/*
 * Converts a short lot summary between Gson JSON trees and an object of public fields.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject), which copies
 * each present, non-null member into its field. serialize writes the fields back in the same
 * order. There are no dates, lists or nested objects here, so every member is a plain int or
 * string.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2 implements JsonSerializable {

   public int spuId;
   
   public String thumbnailUrl;
   
   public String productName;
   
   public String auctionState;
   
   public int startingPrice;
   
   public int currentPrice;
   
   public String lotDetailUrl;
   
   public String venuePageUrl;
   
   public String xcxPageUrl;
   
   public String recommendedReason;
   
   /**
    * Returns null for null or empty text. Text that is not a JSON object, including whitespace
    * only, makes getAsJsonObject throw. Malformed JSON makes the parser throw.
    */
   public static Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2 deserialize(String json){
      if(json == null || json.length() == 0) {
         return null;
      }

      JsonParser parser = new JsonParser();
      JsonObject jsonObject = parser.parse(json).getAsJsonObject();
      return deserialize(jsonObject);
   }

   /**
    * The three int fields are always written, so an unset price appears as 0. Strings are written
    * only when non-null, leaving the key absent rather than JSON null.
    */
   @Override
   public JsonObject serialize() {
      JsonObject result = new JsonObject();
   
      result.addProperty("spuId", this.spuId);
   
      if(this.thumbnailUrl != null){
         result.addProperty("thumbnailUrl", this.thumbnailUrl);
      }
   
      if(this.productName != null){
         result.addProperty("productName", this.productName);
      }
   
      if(this.auctionState != null){
         result.addProperty("auctionState", this.auctionState);
      }
   
      result.addProperty("startingPrice", this.startingPrice);
   
      result.addProperty("currentPrice", this.currentPrice);
   
      if(this.lotDetailUrl != null){
         result.addProperty("lotDetailUrl", this.lotDetailUrl);
      }
   
      if(this.venuePageUrl != null){
         result.addProperty("venuePageUrl", this.venuePageUrl);
      }
   
      if(this.xcxPageUrl != null){
         result.addProperty("xcxPageUrl", this.xcxPageUrl);
      }
   
      if(this.recommendedReason != null){
         result.addProperty("recommendedReason", this.recommendedReason);
      }
   
      return result;
   }

   /**
    * Returns null for a null reference, JsonNull or "{}", not an empty instance. A member of the
    * wrong JSON type makes its getAs call throw, and the exception propagates.
    */
   public static Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2 deserialize(JsonObject jsonObject){
      if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
         return null;
      }

      Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2 result = new Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2();

      Object spuIdObj = jsonObject.get("spuId");
      if(spuIdObj != null && !(spuIdObj instanceof JsonNull)){
         // A numeric string such as "12" is accepted by getAsInt; non-numeric text throws
         // NumberFormatException.
         result.spuId = ((JsonElement)spuIdObj).getAsInt();
      }

      Object thumbnailUrlObj = jsonObject.get("thumbnailUrl");
      if(thumbnailUrlObj != null && !(thumbnailUrlObj instanceof JsonNull)){
         result.thumbnailUrl = ((JsonElement)thumbnailUrlObj).getAsString();
      }

      Object productNameObj = jsonObject.get("productName");
      if(productNameObj != null && !(productNameObj instanceof JsonNull)){
         result.productName = ((JsonElement)productNameObj).getAsString();
      }

      Object auctionStateObj = jsonObject.get("auctionState");
      if(auctionStateObj != null && !(auctionStateObj instanceof JsonNull)){
         result.auctionState = ((JsonElement)auctionStateObj).getAsString();
      }

      Object startingPriceObj = jsonObject.get("startingPrice");
      if(startingPriceObj != null && !(startingPriceObj instanceof JsonNull)){
         // Prices are kept as ints as sent; this code does no currency or unit conversion.
         result.startingPrice = ((JsonElement)startingPriceObj).getAsInt();
      }

      Object currentPriceObj = jsonObject.get("currentPrice");
      if(currentPriceObj != null && !(currentPriceObj instanceof JsonNull)){
         result.currentPrice = ((JsonElement)currentPriceObj).getAsInt();
      }

      Object lotDetailUrlObj = jsonObject.get("lotDetailUrl");
      if(lotDetailUrlObj != null && !(lotDetailUrlObj instanceof JsonNull)){
         result.lotDetailUrl = ((JsonElement)lotDetailUrlObj).getAsString();
      }

      Object venuePageUrlObj = jsonObject.get("venuePageUrl");
      if(venuePageUrlObj != null && !(venuePageUrlObj instanceof JsonNull)){
         result.venuePageUrl = ((JsonElement)venuePageUrlObj).getAsString();
      }

      Object xcxPageUrlObj = jsonObject.get("xcxPageUrl");
      if(xcxPageUrlObj != null && !(xcxPageUrlObj instanceof JsonNull)){
         result.xcxPageUrl = ((JsonElement)xcxPageUrlObj).getAsString();
      }

      Object recommendedReasonObj = jsonObject.get("recommendedReason");
      if(recommendedReasonObj != null && !(recommendedReasonObj instanceof JsonNull)){
         result.recommendedReason = ((JsonElement)recommendedReasonObj).getAsString();
      }

      // Keys that are missing or null keep their defaults of 0 or null.
      return result;
   }

   
}
