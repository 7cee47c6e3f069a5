/*
 * Maps a flat set of video attributes (transcode mode, URL, size, duration and pixel dimensions)
 * to and from a Gson JsonObject. serialize writes the two strings only when they are non-null but
 * always writes the four numbers, so a default instance still yields videoSize, duration, height
 * and width as 0. The String overload of deserialize parses the text and passes the object to the
 * JsonObject overload. That overload copies each present, non-null key and leaves every other
 * field at its Java default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_VideoData implements JsonSerializable {

  public String transcodeMode;
  public String videoUrl;
  /**
   * Held as a long and read with getAsLong, so a value above Integer.MAX_VALUE, such as
   * 3000000000, survives a round trip.
   */
  public long videoSize;
  public int duration;
  public int height;
  public int width;


  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();
    if (transcodeMode != null) {
      obj.addProperty("transcodeMode", transcodeMode);
    }
    if (videoUrl != null) {
      obj.addProperty("videoUrl", videoUrl);
    }
    obj.addProperty("videoSize", videoSize);
    obj.addProperty("duration", duration);
    obj.addProperty("height", height);
    obj.addProperty("width", width);
    return obj;
  }

  public static Api_SECONDFLOOR_VideoData deserialize(String jsonString) {
    // Null or empty text gives null instead of an exception; any other text that is not a JSON
    // object makes the parser or getAsJsonObject throw.
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonObject obj = parser.parse(jsonString).getAsJsonObject();
    return deserialize(obj);
  }

  public static Api_SECONDFLOOR_VideoData deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull()) {
      return null;
    }
    Api_SECONDFLOOR_VideoData jsonObject = new Api_SECONDFLOOR_VideoData();
    JsonElement transcodeModeElement = obj.get("transcodeMode");
    if (transcodeModeElement != null && !transcodeModeElement.isJsonNull()) {
      jsonObject.transcodeMode = transcodeModeElement.getAsString();
    }
    JsonElement videoUrlElement = obj.get("videoUrl");
    if (videoUrlElement != null && !videoUrlElement.isJsonNull()) {
      jsonObject.videoUrl = videoUrlElement.getAsString();
    }
    JsonElement videoSizeElement = obj.get("videoSize");
    if (videoSizeElement != null && !videoSizeElement.isJsonNull()) {
      jsonObject.videoSize = videoSizeElement.getAsLong();
    }
    JsonElement durationElement = obj.get("duration");
    if (durationElement != null && !durationElement.isJsonNull()) {
      jsonObject.duration = durationElement.getAsInt();
    }
    JsonElement heightElement = obj.get("height");
    if (heightElement != null && !heightElement.isJsonNull()) {
      jsonObject.height = heightElement.getAsInt();
    }
    JsonElement widthElement = obj.get("width");
    if (widthElement != null && !widthElement.isJsonNull()) {
      jsonObject.width = widthElement.getAsInt();
    }
    return jsonObject;
  }
}
