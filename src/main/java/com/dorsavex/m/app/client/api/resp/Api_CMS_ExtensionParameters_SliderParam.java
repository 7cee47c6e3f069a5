/*
 * Converts a module identity string, a string named sliderBannerLastMd5 and an int index to and
 * from JSON. ExtensionParameters serializes and deserializes a list of these. The text overload
 * defers to the JsonObject overload, which leaves defaults for keys that are absent or JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ExtensionParameters_SliderParam implements JsonSerializable {
  public String moduleIdentity;
  public String sliderBannerLastMd5;
  /**
   * 最后曝光的下标
   */
  public int sliderBannerLastExposedUnfixedIndex;
  public static Api_CMS_ExtensionParameters_SliderParam deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }
  @Override
  public JsonObject serialize() {
    JsonObject ret = new JsonObject();
    if (moduleIdentity != null) ret.addProperty("moduleIdentity", moduleIdentity);
    if (sliderBannerLastMd5 != null) ret.addProperty("sliderBannerLastMd5", sliderBannerLastMd5);
    // The index is always written, so an unset value is sent as 0. An absent key also leaves 0, so
    // 0 cannot be told apart from missing.
    ret.addProperty("sliderBannerLastExposedUnfixedIndex", sliderBannerLastExposedUnfixedIndex);
    return ret;
  }
  public static Api_CMS_ExtensionParameters_SliderParam deserialize(JsonObject object) {
    // {} returns null. When this is called from ExtensionParameters, that null is stored in its
    // list as is.
    if (object == null || object.isJsonNull() || object.size() == 0) return null;
    Api_CMS_ExtensionParameters_SliderParam ret = new Api_CMS_ExtensionParameters_SliderParam();
    JsonElement moduleIdentity = object.get("moduleIdentity");
    if (moduleIdentity != null && !moduleIdentity.isJsonNull()) ret.moduleIdentity = moduleIdentity.getAsString();
    JsonElement sliderBannerLastMd5 = object.get("sliderBannerLastMd5");
    if (sliderBannerLastMd5 != null && !sliderBannerLastMd5.isJsonNull()) ret.sliderBannerLastMd5 = sliderBannerLastMd5.getAsString();
    JsonElement sliderBannerLastExposedUnfixedIndex = object.get("sliderBannerLastExposedUnfixedIndex");
    // Gson's getAsInt parses a numeric string such as "3" to 3 and throws for a non-numeric one.
    if (sliderBannerLastExposedUnfixedIndex != null && !sliderBannerLastExposedUnfixedIndex.isJsonNull()) ret.sliderBannerLastExposedUnfixedIndex = sliderBannerLastExposedUnfixedIndex.getAsInt();
    return ret;
  }
}
