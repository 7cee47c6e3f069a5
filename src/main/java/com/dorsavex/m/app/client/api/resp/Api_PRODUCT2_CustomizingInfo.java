/*
 * Carries three optional text fields, type, name and deliverDate, between Gson JSON objects and
 * Java; deserialize(String) parses text and delegates to deserialize(JsonObject), and serialize
 * writes only the fields that are set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT2_CustomizingInfo implements JsonSerializable{
    public String type;
    public String name;
    /**
     * deliverDate is kept as the raw string from the JSON; no date parsing or format check happens
     * here.
     */
    public String deliverDate;

    public static Api_PRODUCT2_CustomizingInfo deserialize(String json){
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();

        if(this.type != null)
            obj.addProperty("type", this.type);
        if(this.name != null)
            obj.addProperty("name", this.name);
        if(this.deliverDate != null)
            obj.addProperty("deliverDate", this.deliverDate);

        return obj;
    }

    public static Api_PRODUCT2_CustomizingInfo deserialize(JsonObject obj){
        // An empty object {} counts as absent and returns null, so an instance with all three
        // fields null serializes to {} and reads back as null rather than as an empty instance.
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;
        Api_PRODUCT2_CustomizingInfo instance = new Api_PRODUCT2_CustomizingInfo();

        JsonElement jsonPropertyType;
        JsonElement jsonPropertyName;
        JsonElement jsonPropertyDeliverDate;

        jsonPropertyType = obj.get("type");
        if(jsonPropertyType != null && !jsonPropertyType.isJsonNull())
            instance.type = jsonPropertyType.getAsString();

        jsonPropertyName = obj.get("name");
        if(jsonPropertyName != null && !jsonPropertyName.isJsonNull())
            instance.name = jsonPropertyName.getAsString();

        jsonPropertyDeliverDate = obj.get("deliverDate");
        if(jsonPropertyDeliverDate != null && !jsonPropertyDeliverDate.isJsonNull())
            instance.deliverDate = jsonPropertyDeliverDate.getAsString();

        return instance;
    }
}
