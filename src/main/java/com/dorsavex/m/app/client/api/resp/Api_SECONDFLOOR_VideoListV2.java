/*
 * Maps a page of brief video entries plus a total count to and from Gson JSON. total is read and
 * written independently of videoList, and the code never compares it with the list's size.
 * serialize always writes total, writes videoList only when it is non-null and skips null entries.
 * deserialize(String) parses the text and forwards to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SECONDFLOOR_VideoListV2 implements JsonSerializable {

  public int total;
  public List<Api_SECONDFLOOR_VideoBriefV2> videoList;


  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();
    obj.addProperty("total", total);
    if (videoList != null) {
      JsonArray l = new JsonArray();
      for (Api_SECONDFLOOR_VideoBriefV2 e : videoList) {
        if (e != null) {
          l.add(e.serialize());
        }
      }
      obj.add("videoList", l);
    }
    return obj;
  }

  public static Api_SECONDFLOOR_VideoListV2 deserialize(String jsonString) {
    // Null or empty text gives null; malformed text or a top-level value that is not an object
    // throws.
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonObject obj = parser.parse(jsonString).getAsJsonObject();
    return deserialize(obj);
  }

  public static Api_SECONDFLOOR_VideoListV2 deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull()) {
      return null;
    }
    Api_SECONDFLOOR_VideoListV2 jsonObject = new Api_SECONDFLOOR_VideoListV2();
    JsonElement totalElement = obj.get("total");
    if (totalElement != null && !totalElement.isJsonNull()) {
      jsonObject.total = totalElement.getAsInt();
    }
    JsonElement videoListElement = obj.get("videoList");
    if (videoListElement != null && !videoListElement.isJsonNull()) {
      JsonArray l = videoListElement.getAsJsonArray();
      int len = l.size();
      // An absent key leaves videoList null and an empty array yields an empty list; every element
      // must be a JSON object, or getAsJsonObject throws.
      jsonObject.videoList = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        JsonObject e = l.get(i).getAsJsonObject();
        if (e != null && !e.isJsonNull()) {
          jsonObject.videoList.add(Api_SECONDFLOOR_VideoBriefV2.deserialize(e));
        }
      }
    }
    return jsonObject;
  }
}
