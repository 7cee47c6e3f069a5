/*
 * Converts one activity record between Java fields and a Gson JsonObject. deserialize(String)
 * parses the text and passes the resulting object to deserialize(JsonObject), which copies each
 * known key into a new instance. serialize builds the reverse object. The nested icon and
 * priceDescriptions subtrees are handed to their own types' deserialize and serialize, so this
 * class only routes them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductActivityInfoV2 implements JsonSerializable {
    public int amActivityId;
    public String type;
    public Api_NodePRODUCT_Images icon;
    public String activityState;
    public long startTime;
    public long endTime;
    public boolean isSetNotity;
    public Api_NodeSOCIAL_ProductPriceDescriptionsV2 priceDescriptions;
    /**
     * Null or empty text returns null. Malformed JSON makes the Gson parser throw. A top level
     * that is not an object, such as an array or the literal null, makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_NodeSOCIAL_ArtProductActivityInfoV2 deserialize(String json) {
        if (json==null||json.length()==0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeSOCIAL_ArtProductActivityInfoV2.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Primitive fields are always written, so an instance that never received amActivityId
        // still emits 0. Reference fields below are written only when they are non-null.
        jsonObject.addProperty("amActivityId", amActivityId);
        if (type!=null) {
            jsonObject.addProperty("type",type);
        }
        if (icon!=null) {
            jsonObject.add("icon",icon.serialize());
        }
        if (activityState!=null) {
            jsonObject.addProperty("activityState",activityState);
        }
        jsonObject.addProperty("startTime",startTime);
        jsonObject.addProperty("endTime",endTime);
        jsonObject.addProperty("isSetNotity",isSetNotity);
        if (priceDescriptions!=null) {
            jsonObject.add("priceDescriptions",priceDescriptions.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ArtProductActivityInfoV2 deserialize(JsonObject jsonObject) {
        // An empty object {} gives null rather than an instance with default values.
        if (jsonObject==null||jsonObject.isJsonNull()||jsonObject.size()==0) return null;
        Api_NodeSOCIAL_ArtProductActivityInfoV2 obj = new Api_NodeSOCIAL_ArtProductActivityInfoV2();
        // Every key is optional. A missing or JSON-null key leaves the field at its Java default
        // (0, false or null), so a missing amActivityId cannot be told apart from an explicit 0.
        JsonElement amActivityIdElement = jsonObject.get("amActivityId");
        if (amActivityIdElement != null && !amActivityIdElement.isJsonNull()) {
            obj.amActivityId = amActivityIdElement.getAsInt();
        }
        JsonElement typeElement = jsonObject.get("type");
        if (typeElement != null && !typeElement.isJsonNull()) {
            obj.type = typeElement.getAsString();
        }
        JsonElement iconElement = jsonObject.get("icon");
        if (iconElement != null && !iconElement.isJsonNull()) {
            // An icon value that is not an object, such as a string, throws IllegalStateException
            // and aborts the whole parse.
            obj.icon = Api_NodePRODUCT_Images.deserialize(iconElement.getAsJsonObject());
        }
        JsonElement activityStateElement = jsonObject.get("activityState");
        if (activityStateElement != null && !activityStateElement.isJsonNull()) {
            obj.activityState = activityStateElement.getAsString();
        }
        JsonElement startTimeElement = jsonObject.get("startTime");
        if (startTimeElement != null && !startTimeElement.isJsonNull()) {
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
        JsonElement priceDescriptionsElement = jsonObject.get("priceDescriptions");
        if (priceDescriptionsElement != null && !priceDescriptionsElement.isJsonNull()) {
            obj.priceDescriptions = Api_NodeSOCIAL_ProductPriceDescriptionsV2.deserialize(priceDescriptionsElement.getAsJsonObject());
        }
        return obj;
    }
}
