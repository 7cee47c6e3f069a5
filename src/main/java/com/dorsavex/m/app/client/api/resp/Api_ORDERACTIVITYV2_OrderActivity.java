/*
 * Holds one activity record of strings and three ints and copies it to and from a Gson JsonObject,
 * using keys identical to the field names. The string form of deserialize returns null for null or
 * empty text, and otherwise parses the text and passes the object on. The JsonObject form fills
 * each field only when its key is present and not null. The array response in this package uses
 * this record as its element type and calls both serialize and the JsonObject deserialize for each
 * element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV2_OrderActivity implements JsonSerializable  {
    public int id;
    public String name;
    public String type;
    public String fullOffRule;
    public String time;
    public String restTime;
    public String status;
    public int spuCount;
    public String spuIds;
    public String operatorOwnerName;
    public int operatorId;
    public String url;
    public String note;

    public static Api_ORDERACTIVITYV2_OrderActivity deserialize(String json){
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // The three int fields (id, spuCount, operatorId) are written every time, so an unset
        // value goes out as 0. Every string field is skipped when null, so the output object can
        // have as few as three keys.
        json.addProperty("id", id);
        if(name != null) json.addProperty("name", name);
        if(type != null) json.addProperty("type", type);
        if(fullOffRule != null) json.addProperty("fullOffRule", fullOffRule);
        if(time != null) json.addProperty("time", time);
        if(restTime != null) json.addProperty("restTime", restTime);
        if(status != null) json.addProperty("status", status);
        json.addProperty("spuCount", spuCount);
        if(spuIds != null) json.addProperty("spuIds", spuIds);
        if(operatorOwnerName != null) json.addProperty("operatorOwnerName", operatorOwnerName);
        json.addProperty("operatorId", operatorId);
        if(url != null) json.addProperty("url", url);
        if(note != null) json.addProperty("note", note);
        return json;
    }

    public static Api_ORDERACTIVITYV2_OrderActivity deserialize(JsonObject json){
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_OrderActivity instance = new Api_ORDERACTIVITYV2_OrderActivity();
        JsonElement jsonElement;

        jsonElement = json.get("id");
        // Fields whose key is missing or JSON null keep their Java defaults, 0 for ints and null
        // for strings. A parsed record therefore cannot tell an absent id from an id of 0.
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.id = jsonElement.getAsInt();
        jsonElement = json.get("name");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.name = jsonElement.getAsString();
        jsonElement = json.get("type");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.type = jsonElement.getAsString();
        jsonElement = json.get("fullOffRule");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.fullOffRule = jsonElement.getAsString();
        jsonElement = json.get("time");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.time = jsonElement.getAsString();
        jsonElement = json.get("restTime");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.restTime = jsonElement.getAsString();
        jsonElement = json.get("status");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.status = jsonElement.getAsString();
        jsonElement = json.get("spuCount");
        // getAsInt throws if spuCount holds a value Gson cannot read as a number, for example a
        // JSON object. That aborts the whole record rather than skipping the field.
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.spuCount = jsonElement.getAsInt();
        jsonElement = json.get("spuIds");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.spuIds = jsonElement.getAsString();
        jsonElement = json.get("operatorOwnerName");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.operatorOwnerName = jsonElement.getAsString();
        jsonElement = json.get("operatorId");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.operatorId = jsonElement.getAsInt();
        jsonElement = json.get("url");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.url = jsonElement.getAsString();
        jsonElement = json.get("note");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.note = jsonElement.getAsString();

        return instance;
    }
}
