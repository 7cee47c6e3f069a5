/*
 * Holds a VIP banner's image, extra image, H5 link, app link and version id, all strings,
 * converted to and from a Gson JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//-- Vip Banner
public class Api_NodeCMS_VipBanner implements JsonSerializable {

  public String imgUrl; //Vip图片
  public String extImgUrl; //上提图片
  public String h5link; //h5连接
  public String link; //app连接
  public String _vid; //版本ID

  /**
   * Null or "" returns null. Other text must parse to a JSON object, or Gson throws.
   */
  public static Api_NodeCMS_VipBanner deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    // Each field is written only when non-null. A banner with all five null therefore serializes
    // to {}, which deserialize turns back into null.
    JsonObject obj = new JsonObject();
    if (imgUrl != null) obj.addProperty("imgUrl", imgUrl);
    if (extImgUrl != null) obj.addProperty("extImgUrl", extImgUrl);
    if (h5link != null) obj.addProperty("h5link", h5link);
    if (link != null) obj.addProperty("link", link);
    if (_vid != null) obj.addProperty("_vid", _vid);
    return obj;
  }

  @SuppressWarnings("deprecation")
  public static Api_NodeCMS_VipBanner deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull() || obj.size() == 0) {
      return null;
    }
    Api_NodeCMS_VipBanner ret = new Api_NodeCMS_VipBanner();
    JsonElement je;
    je = obj.get("imgUrl");
    // An absent or JSON-null key leaves the field null. A numeric primitive comes back as its
    // text, while an object or array value makes getAsString throw.
    if (je != null && !je.isJsonNull()) ret.imgUrl = je.getAsString();
    je = obj.get("extImgUrl");
    if (je != null && !je.isJsonNull()) ret.extImgUrl = je.getAsString();
    je = obj.get("h5link");
    if (je != null && !je.isJsonNull()) ret.h5link = je.getAsString();
    je = obj.get("link");
    if (je != null && !je.isJsonNull()) ret.link = je.getAsString();
    je = obj.get("_vid");
    if (je != null && !je.isJsonNull()) ret._vid = je.getAsString();
    return ret;
  }

}
