/*
 * Holds one coupon entry, a nested card-info object, four boolean flags and a status string, and
 * converts it to and from a Gson JsonObject. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), and the card info is converted by its own type's methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_CouponItem implements JsonSerializable {
    public Api_NodeCMS_CouponItem_CardInfo cardInfoResponse;
    public boolean runOut;
    public boolean userReceiveLimit;
    public boolean received;
    public boolean setNotify;
    public String couponUserStatus;
    public static Api_NodeCMS_CouponItem deserialize(String json) {
      if (json == null || json.length() == 0) {
        return null;
      }
      JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
      return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
      JsonObject jsonObject = new JsonObject();
      if (cardInfoResponse != null) {
        jsonObject.add("cardInfoResponse", cardInfoResponse.serialize());
      }
      // The four booleans are always written, even when false, while the object and the string are
      // written only when set. An instance read from {"received":true} therefore serializes with
      // runOut, userReceiveLimit and setNotify present as false.
      jsonObject.addProperty("runOut", runOut);
      jsonObject.addProperty("userReceiveLimit", userReceiveLimit);
      jsonObject.addProperty("received", received);
      jsonObject.addProperty("setNotify", setNotify);
      if (couponUserStatus != null) {
        jsonObject.addProperty("couponUserStatus", couponUserStatus);
      }

      return jsonObject;
    }

    public static Api_NodeCMS_CouponItem deserialize(JsonObject jsonObject) {
      // Null or empty input returns null, so callers must check the result before reading the
      // flags.
      if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
        return null;
      }
      Api_NodeCMS_CouponItem object = new Api_NodeCMS_CouponItem();

      JsonElement jsonElement_cardInfoResponse = jsonObject.get("cardInfoResponse");
      if (jsonElement_cardInfoResponse != null && !jsonElement_cardInfoResponse.isJsonNull()) {
        // The nested object goes to the card type's deserialize, which returns null for an empty
        // {}, so cardInfoResponse can stay null even when the key is present.
        object.cardInfoResponse = Api_NodeCMS_CouponItem_CardInfo.deserialize(jsonElement_cardInfoResponse.getAsJsonObject());

      }


      JsonElement jsonElement_runOut = jsonObject.get("runOut");
      if (jsonElement_runOut != null && !jsonElement_runOut.isJsonNull()) {
        // A missing or null key leaves the flag false. On a string primitive, getAsBoolean uses
        // Boolean.parseBoolean, so "TRUE" gives true, while "yes" or a number such as 1 gives
        // false.
        object.runOut = jsonElement_runOut.getAsBoolean();

      }


      JsonElement jsonElement_userReceiveLimit = jsonObject.get("userReceiveLimit");
      if (jsonElement_userReceiveLimit != null && !jsonElement_userReceiveLimit.isJsonNull()) {
        object.userReceiveLimit = jsonElement_userReceiveLimit.getAsBoolean();

      }


      JsonElement jsonElement_received = jsonObject.get("received");
      if (jsonElement_received != null && !jsonElement_received.isJsonNull()) {
        object.received = jsonElement_received.getAsBoolean();

      }


      JsonElement jsonElement_setNotify = jsonObject.get("setNotify");
      if (jsonElement_setNotify != null && !jsonElement_setNotify.isJsonNull()) {
        object.setNotify = jsonElement_setNotify.getAsBoolean();

      }


      JsonElement jsonElement_couponUserStatus = jsonObject.get("couponUserStatus");
      if (jsonElement_couponUserStatus != null && !jsonElement_couponUserStatus.isJsonNull()) {
        object.couponUserStatus = jsonElement_couponUserStatus.getAsString();

      }

      return object;
    }
}
