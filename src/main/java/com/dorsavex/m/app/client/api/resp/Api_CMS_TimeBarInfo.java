/*
 * Holds a time bar's start and end values, a duration string, an integer status and a description,
 * and converts them to and from Gson trees. The two longs and status are always written, as 0 when
 * unset; duration and description appear only when non-null. No relation between startTime,
 * endTime and duration is computed or checked here; each field is copied on its own.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_TimeBarInfo implements JsonSerializable {
    public long startTime;
    public long endTime;
    public String duration;
    public int status;
    public String description;

    public static Api_CMS_TimeBarInfo deserialize(String json) {
      if (json == null || json.length() == 0) return null;
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
    JsonObject json = new JsonObject();
    json.addProperty("startTime", this.startTime);
    json.addProperty("endTime", this.endTime);
    if (this.duration != null) {
      json.addProperty("duration", this.duration);
    }
    json.addProperty("status", this.status);
    if (this.description != null) {
      json.addProperty("description", this.description);
    }
    return json;
    }

    public static Api_CMS_TimeBarInfo deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_TimeBarInfo obj = new Api_CMS_TimeBarInfo();

    JsonElement it;
    it = json.get("startTime");
    if (it != null && !it.isJsonNull()) {
        // Read with getAsLong, so values beyond the int range are kept whole; a missing or null
        // key keeps 0.
        obj.startTime = it.getAsLong();
    }
    it = json.get("endTime");
    if (it != null && !it.isJsonNull()) {
        obj.endTime = it.getAsLong();
    }
    it = json.get("duration");
    if (it != null && !it.isJsonNull()) {
        obj.duration = it.getAsString();
    }
    it = json.get("status");
    if (it != null && !it.isJsonNull()) {
        // After reading, a missing status key cannot be told apart from an explicit 0, because
        // both leave the field at 0.
        obj.status = it.getAsInt();
    }
    it = json.get("description");
    if (it != null && !it.isJsonNull()) {
        obj.description = it.getAsString();
    }
    return obj;
    }
}
