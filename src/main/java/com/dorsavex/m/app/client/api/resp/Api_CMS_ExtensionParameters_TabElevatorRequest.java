/*
 * Converts a tag string and two int coupon values to and from JSON. It serves as the element type
 * of tabElevatorRequestList in ExtensionParameters.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ExtensionParameters_TabElevatorRequest implements JsonSerializable {
  public String tag;
  public int couponId;
  public int couponIndex;
  public static Api_CMS_ExtensionParameters_TabElevatorRequest deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }
  @Override
  public JsonObject serialize() {
    JsonObject ret = new JsonObject();
    if (tag != null) ret.addProperty("tag", tag);
    // Both ints are written even when unset, so a fresh instance serializes as
    // {"couponId":0,"couponIndex":0}. That object is not empty, so it deserializes back to an
    // instance, unlike {}.
    ret.addProperty("couponId", couponId);
    ret.addProperty("couponIndex", couponIndex);
    return ret;
  }
  public static Api_CMS_ExtensionParameters_TabElevatorRequest deserialize(JsonObject object) {
    if (object == null || object.isJsonNull() || object.size() == 0) return null;
    Api_CMS_ExtensionParameters_TabElevatorRequest ret = new Api_CMS_ExtensionParameters_TabElevatorRequest();
    JsonElement tag = object.get("tag");
    if (tag != null && !tag.isJsonNull()) ret.tag = tag.getAsString();
    JsonElement couponId = object.get("couponId");
    // A numeric string such as "7" is parsed to 7 by Gson; a non-numeric one throws.
    if (couponId != null && !couponId.isJsonNull()) ret.couponId = couponId.getAsInt();
    JsonElement couponIndex = object.get("couponIndex");
    if (couponIndex != null && !couponIndex.isJsonNull()) ret.couponIndex = couponIndex.getAsInt();
    return ret;
  }
}
