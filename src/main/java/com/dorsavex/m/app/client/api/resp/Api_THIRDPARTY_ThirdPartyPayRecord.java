/*
 * Converts one payment record, with trade and pay identifiers, pay type and amount, to and from a
 * Gson JsonObject, using the same keys both ways. The string entry point returns null for null or
 * empty text and otherwise parses and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_THIRDPARTY_ThirdPartyPayRecord implements JsonSerializable {

  public String tradeNumber;
  public String payId;
  public String payType;
  public double payAmount;

  public static Api_THIRDPARTY_ThirdPartyPayRecord deserialize(String json) {
    if (null == json || json.length() == 0) return null;
    return Api_THIRDPARTY_ThirdPartyPayRecord.deserialize((new JsonParser()).parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    // Null strings are omitted, but payAmount is always written, so an unset amount appears as
    // 0.0.
    JsonObject o = new JsonObject();
    if (null != this.tradeNumber) {
      o.addProperty("tradeNumber", this.tradeNumber);
    }
    if (null != this.payId) {
      o.addProperty("payId", this.payId);
    }
    if (null != this.payType) {
      o.addProperty("payType", this.payType);
    }
    o.addProperty("payAmount", this.payAmount);
    return o;
  }

  static public Api_THIRDPARTY_ThirdPartyPayRecord deserialize(JsonObject o) {
    if (null == o || o.isJsonNull()) return null;
    Api_THIRDPARTY_ThirdPartyPayRecord v0 = new Api_THIRDPARTY_ThirdPartyPayRecord();
    // A missing or null key leaves its field at the default; payAmount then stays 0.0, the same
    // value an explicit zero would give.
    JsonElement v1Element = o.get("tradeNumber");
    if (null != v1Element && !v1Element.isJsonNull()) {
      String v1 = v1Element.getAsString();
      v0.tradeNumber = v1;
    }
    JsonElement v2Element = o.get("payId");
    if (null != v2Element && !v2Element.isJsonNull()) {
      String v2 = v2Element.getAsString();
      v0.payId = v2;
    }
    JsonElement v3Element = o.get("payType");
    if (null != v3Element && !v3Element.isJsonNull()) {
      String v3 = v3Element.getAsString();
      v0.payType = v3;
    }
    JsonElement v4Element = o.get("payAmount");
    if (null != v4Element && !v4Element.isJsonNull()) {
      double v4 = v4Element.getAsDouble();
      v0.payAmount = v4;
    }
    return v0;
  }

}
