/*
 * Holds one gift-activity record as public fields and converts it to and from a Gson JsonObject.
 * deserialize(String) parses text and hands the object to deserialize(JsonObject), which copies
 * each key that is present and not JSON null into a new instance. serialize walks the same fields
 * in the other direction with the same key names. The int id is always written, while each string
 * is written only when non-null, so a string absent from the input stays absent after a round
 * trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCART_SkuInfoOrderGiftInfo implements JsonSerializable{

		/**
	 * 赠品活动ID
	 */

  public int orderGiftActivityId;

		/**
	 * 赠品活动名称
	 */

  public String orderGiftActivityName;

		/**
	 * 赠品规则
	 */

  public String orderGiftRule;

		/**
	 * 满足满赠连接-
	 */

  public String buyMorePageLink;

		/**
	 * 凑单描述
	 */

  public String cartDescription;

  public static Api_NodeCART_SkuInfoOrderGiftInfo deserialize(String jsonString) {
      // Null or zero-length text gives null rather than an empty instance; malformed JSON or a
      // top-level array makes Gson throw instead.
      if (jsonString==null || jsonString.length() == 0) {
          return null;
      }
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
      JsonObject __jsonObject = new JsonObject();
        // Written even when 0, so a fresh instance serializes to {"orderGiftActivityId":0} rather
        // than {}.
        __jsonObject.addProperty("orderGiftActivityId", orderGiftActivityId);

        if(orderGiftActivityName!=null) {
            __jsonObject.addProperty("orderGiftActivityName", orderGiftActivityName);
        }

        if(orderGiftRule!=null) {
            __jsonObject.addProperty("orderGiftRule", orderGiftRule);
        }

        if(buyMorePageLink!=null) {
            __jsonObject.addProperty("buyMorePageLink", buyMorePageLink);
        }

        if(cartDescription!=null) {
            __jsonObject.addProperty("cartDescription", cartDescription);
        }

      return __jsonObject;
  }

  public static Api_NodeCART_SkuInfoOrderGiftInfo deserialize(JsonObject __jsonObject) {
      // An empty object such as {} yields null, not an instance with default values, so callers
      // must null-check the result.
      if(__jsonObject==null || __jsonObject.isJsonNull() || __jsonObject.size()==0) {
          return null;
      }

      Api_NodeCART_SkuInfoOrderGiftInfo __item = new Api_NodeCART_SkuInfoOrderGiftInfo();

      JsonElement ___orderGiftActivityId = __jsonObject.get("orderGiftActivityId");
      // A missing or JSON-null id leaves the default 0; a string value that is not a number makes
      // getAsInt throw.
      if(___orderGiftActivityId!=null && !___orderGiftActivityId.isJsonNull()) {
          __item.orderGiftActivityId=___orderGiftActivityId.getAsInt();
      }

      JsonElement ___orderGiftActivityName = __jsonObject.get("orderGiftActivityName");
      if(___orderGiftActivityName!=null && !___orderGiftActivityName.isJsonNull()) {
          __item.orderGiftActivityName=___orderGiftActivityName.getAsString();
      }

      JsonElement ___orderGiftRule = __jsonObject.get("orderGiftRule");
      if(___orderGiftRule!=null && !___orderGiftRule.isJsonNull()) {
          __item.orderGiftRule=___orderGiftRule.getAsString();
      }

      JsonElement ___buyMorePageLink = __jsonObject.get("buyMorePageLink");
      if(___buyMorePageLink!=null && !___buyMorePageLink.isJsonNull()) {
          __item.buyMorePageLink=___buyMorePageLink.getAsString();
      }

      JsonElement ___cartDescription = __jsonObject.get("cartDescription");
      if(___cartDescription!=null && !___cartDescription.isJsonNull()) {
          __item.cartDescription=___cartDescription.getAsString();
      }

      return __item;
  }
}
