/*
 * Holds a vendor SKU with its stock count and converts it to and from a Gson JsonObject; the text
 * entry point returns null for null or empty input and otherwise parses and delegates to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_THIRDPARTY_ThirdPartyStock implements JsonSerializable {

  public String vendorSku;
  public int stockCount;

  public static Api_THIRDPARTY_ThirdPartyStock deserialize(String json) {
    if (null == json || json.length() == 0) return null;
    return Api_THIRDPARTY_ThirdPartyStock.deserialize((new JsonParser()).parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    // stockCount is always written and vendorSku only when non-null; reading back a missing
    // stockCount gives 0, so absent and zero stock look alike.
    JsonObject o = new JsonObject();
    if (null != this.vendorSku) {
      o.addProperty("vendorSku", this.vendorSku);
    }
    o.addProperty("stockCount", this.stockCount);
    return o;
  }

  static public Api_THIRDPARTY_ThirdPartyStock deserialize(JsonObject o) {
    if (null == o || o.isJsonNull()) return null;
    Api_THIRDPARTY_ThirdPartyStock v0 = new Api_THIRDPARTY_ThirdPartyStock();
    JsonElement v1Element = o.get("vendorSku");
    if (null != v1Element && !v1Element.isJsonNull()) {
      String v1 = v1Element.getAsString();
      v0.vendorSku = v1;
    }
    JsonElement v2Element = o.get("stockCount");
    if (null != v2Element && !v2Element.isJsonNull()) {
      int v2 = v2Element.getAsInt();
      v0.stockCount = v2;
    }
    return v0;
  }

}
