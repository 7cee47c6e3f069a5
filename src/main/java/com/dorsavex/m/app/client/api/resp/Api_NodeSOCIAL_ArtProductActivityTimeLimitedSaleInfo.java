/*
 * Converts a time-limited activity record (id, state string, start and end times and a flag) to
 * and from a Gson JsonObject. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject). serialize writes the fields back under the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductActivityTimeLimitedSaleInfo implements JsonSerializable {
    public int amActivityId;
    public String activityState;
    public long startTime;
    public long endTime;
    public boolean isSetNotity;
    /**
     * Null or empty text gives null. Any other text must parse to a JSON object, or Gson throws.
     */
    public static Api_NodeSOCIAL_ArtProductActivityTimeLimitedSaleInfo deserialize(String json) {
        if (json==null||json.length()==0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeSOCIAL_ArtProductActivityTimeLimitedSaleInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // The four primitive fields are always written, so serialize never returns an empty
        // object. Its output therefore always deserializes to an instance, never to null.
        jsonObject.addProperty("amActivityId", amActivityId);
        if (activityState!=null) {
            jsonObject.addProperty("activityState",activityState);
        }
        jsonObject.addProperty("startTime",startTime);
        jsonObject.addProperty("endTime",endTime);
        jsonObject.addProperty("isSetNotity",isSetNotity);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ArtProductActivityTimeLimitedSaleInfo deserialize(JsonObject jsonObject) {
        // Null or {} gives null. Any key that is missing or JSON null keeps its Java default.
        if (jsonObject==null||jsonObject.isJsonNull()||jsonObject.size()==0) return null;
        Api_NodeSOCIAL_ArtProductActivityTimeLimitedSaleInfo obj = new Api_NodeSOCIAL_ArtProductActivityTimeLimitedSaleInfo();
        JsonElement amActivityIdElement = jsonObject.get("amActivityId");
        if (amActivityIdElement != null && !amActivityIdElement.isJsonNull()) {
            obj.amActivityId = amActivityIdElement.getAsInt();
        }
        JsonElement activityStateElement = jsonObject.get("activityState");
        if (activityStateElement != null && !activityStateElement.isJsonNull()) {
            obj.activityState = activityStateElement.getAsString();
        }
        JsonElement startTimeElement = jsonObject.get("startTime");
        if (startTimeElement != null && !startTimeElement.isJsonNull()) {
            // getAsLong accepts a JSON number or a numeric string such as "1000". A non-numeric
            // string throws NumberFormatException, and a missing time stays 0.
            obj.startTime = startTimeElement.getAsLong();
        }
        JsonElement endTimeElement = jsonObject.get("endTime");
        if (endTimeElement != null && !endTimeElement.isJsonNull()) {
            obj.endTime = endTimeElement.getAsLong();
        }
        JsonElement isSetNotityElement = jsonObject.get("isSetNotity");
        if (isSetNotityElement != null && !isSetNotityElement.isJsonNull()) {
            obj.isSetNotity = isSetNotityElement.getAsBoolean();
        }
        return obj;
    }
}
