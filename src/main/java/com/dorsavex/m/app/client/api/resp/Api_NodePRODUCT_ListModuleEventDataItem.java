/*
 * Converts an event entry of four optional strings between a Gson JsonObject and public fields.
 * serialize writes only the fields that are not null. The string deserialize parses text and then
 * calls the JsonObject version.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_ListModuleEventDataItem implements JsonSerializable {

    public static Api_NodePRODUCT_ListModuleEventDataItem deserialize(final String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // With all four fields null the result is {}, which the deserialize below turns into null
        // rather than an empty item.
        JsonObject jsonObject = new JsonObject();
        if(null != event){
            jsonObject.addProperty("event", event);
        }
        if(null != eventName){
            jsonObject.addProperty("eventName", eventName);
        }
        if(null != eventType){
            jsonObject.addProperty("eventType", eventType);
        }
        if(null != eventMore){
            jsonObject.addProperty("eventMore", eventMore);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_ListModuleEventDataItem deserialize(final JsonObject jsonObject){
        // A JSON null or empty object gives null. Keys that are absent or null leave the matching
        // field null.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ListModuleEventDataItem obj = new Api_NodePRODUCT_ListModuleEventDataItem();
        JsonElement event = jsonObject.get("event");
        if(event != null && !event.isJsonNull()){
            // A number or boolean is also accepted and kept as its text, so true becomes "true". A
            // nested object here makes getAsString throw.
            obj.event = event.getAsString();
        }
        JsonElement eventName = jsonObject.get("eventName");
        if(eventName != null && !eventName.isJsonNull()){
            obj.eventName = eventName.getAsString();
        }
        JsonElement eventType = jsonObject.get("eventType");
        if(eventType != null && !eventType.isJsonNull()){
            obj.eventType = eventType.getAsString();
        }
        JsonElement eventMore = jsonObject.get("eventMore");
        if(eventMore != null && !eventMore.isJsonNull()){
            obj.eventMore = eventMore.getAsString();
        }
        return obj;
    }

    public String event;
    public String eventName;
    public String eventType;
    public String eventMore;
}
