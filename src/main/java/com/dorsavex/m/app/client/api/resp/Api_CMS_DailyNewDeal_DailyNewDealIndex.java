/*
 * Converts one JSON object to and from public fields with Gson. The String overload parses text
 * and passes the object to the JsonObject overload, which copies each key that is present and not
 * JSON null into a fresh instance. serialize writes the fields back under the same key names. The
 * nested thumb object is handed to its own class in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_DailyNewDeal_DailyNewDealIndex implements JsonSerializable {
  public int postId;
  public String postTitle;
  public String subTitle;
  public String summary;
  public Api_CMS_BaseImageInfo thumb;
  public String link;
  public String _vid;
  /**
   * Returns null for null or empty text. Otherwise Gson parses it, and getAsJsonObject throws if
   * the top-level value is not an object, such as an array.
   */
  public static Api_CMS_DailyNewDeal_DailyNewDealIndex deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }
  @Override
  public JsonObject serialize() {
    JsonObject ret = new JsonObject();
    // postId is a primitive, so it is written even when never set: a fresh instance serializes as
    // {"postId":0}.
    ret.addProperty("postId", postId);
    if (postTitle != null) ret.addProperty("postTitle", postTitle);
    if (subTitle != null) ret.addProperty("subTitle", subTitle);
    if (summary != null) ret.addProperty("summary", summary);
    if (thumb != null) ret.add("thumb", thumb.serialize());
    if (link != null) ret.addProperty("link", link);
    if (_vid != null) ret.addProperty("_vid", _vid);
    return ret;
  }
  public static Api_CMS_DailyNewDeal_DailyNewDealIndex deserialize(JsonObject object) {
    // An empty object {} yields null, not an instance holding defaults.
    if (object == null || object.isJsonNull() || object.size() == 0) return null;
    Api_CMS_DailyNewDeal_DailyNewDealIndex ret = new Api_CMS_DailyNewDeal_DailyNewDealIndex();
    JsonElement postId = object.get("postId");
    if (postId != null && !postId.isJsonNull()) ret.postId = postId.getAsInt();
    JsonElement postTitle = object.get("postTitle");
    if (postTitle != null && !postTitle.isJsonNull()) ret.postTitle = postTitle.getAsString();
    JsonElement subTitle = object.get("subTitle");
    if (subTitle != null && !subTitle.isJsonNull()) ret.subTitle = subTitle.getAsString();
    JsonElement summary = object.get("summary");
    if (summary != null && !summary.isJsonNull()) ret.summary = summary.getAsString();
    JsonElement thumb = object.get("thumb");
    // A thumb value that is not a JSON object makes getAsJsonObject throw before the nested class
    // is reached.
    if (thumb != null && !thumb.isJsonNull()) ret.thumb = Api_CMS_BaseImageInfo.deserialize(thumb.getAsJsonObject());
    JsonElement link = object.get("link");
    if (link != null && !link.isJsonNull()) ret.link = link.getAsString();
    JsonElement _vid = object.get("_vid");
    if (_vid != null && !_vid.isJsonNull()) ret._vid = _vid.getAsString();
    return ret;
  }
}
