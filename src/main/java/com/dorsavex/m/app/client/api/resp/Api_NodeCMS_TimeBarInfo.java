/*
 * Holds a time bar's start and end stamps, duration text, status code and description, and
 * converts it to and from a Gson JsonObject. Text goes through the String deserialize into the
 * JsonObject deserialize, which fills a new instance key by key. serialize does the reverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//-- 时间轴信息
public class Api_NodeCMS_TimeBarInfo implements JsonSerializable {

  public long startTime; //开启时间戳
  public long endTime; //结束时间戳
  public String duration; //区间
  public int status; //状态

  public String description; //文字描述

  /**
   * Null or "" returns null without parsing. Other text must parse to a JSON object, or Gson
   * throws.
   */
  public static Api_NodeCMS_TimeBarInfo deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    // The three numeric fields are always written, so even a default instance gives
    // {"startTime":0,"endTime":0,"status":0}. Because that object is not empty, deserialize reads
    // it back as an instance, not null.
    JsonObject obj = new JsonObject();
    obj.addProperty("startTime", startTime);
    obj.addProperty("endTime", endTime);
    if (duration != null) obj.addProperty("duration", duration);
    obj.addProperty("status", status);
    if (description != null) obj.addProperty("description", description);
    return obj;
  }

  @SuppressWarnings("deprecation")
  public static Api_NodeCMS_TimeBarInfo deserialize(JsonObject obj) {
    // An empty object gives null rather than a zeroed instance. A missing or JSON-null key leaves
    // its field at 0 or null.
    if (obj == null || obj.isJsonNull() || obj.size() == 0) {
      return null;
    }
    Api_NodeCMS_TimeBarInfo ret = new Api_NodeCMS_TimeBarInfo();
    JsonElement je;
    je = obj.get("startTime");
    if (je != null && !je.isJsonNull()) ret.startTime = je.getAsLong();
    je = obj.get("endTime");
    if (je != null && !je.isJsonNull()) ret.endTime = je.getAsLong();
    je = obj.get("duration");
    if (je != null && !je.isJsonNull()) ret.duration = je.getAsString();
    je = obj.get("status");
    if (je != null && !je.isJsonNull()) ret.status = je.getAsInt();
    je = obj.get("description");
    if (je != null && !je.isJsonNull()) ret.description = je.getAsString();
    return ret;
  }

}
