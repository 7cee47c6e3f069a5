/*
 * Converts three optional text fields, type, name and deliverDate, to and from a Gson JsonObject.
 * serialize writes only non-null fields, and deserialize reads only keys that are present and
 * non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_customizingInfo implements JsonSerializable {

    public static Api_Node_customizingInfo deserialize(String json){
        if (json == null || json.length() == 0) return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject()) ;
    }

    public String type;

    public String name;

    /**
     * This is a plain string, unlike the Date fields of Api_Node_flashSalePlayMethodInfo, so no
     * date format is applied or checked in either direction.
     */
    public String deliverDate;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // When all three fields are null this writes {}, which deserialize maps back to null
        // rather than to an empty instance.
        if (type != null){
            jsonObject.addProperty("type", type);
        }
        if (name != null){
            jsonObject.addProperty("name", name);
        }
        if (deliverDate != null){
            jsonObject.addProperty("deliverDate", deliverDate);
        }
        return jsonObject;
    }

    public static Api_Node_customizingInfo deserialize(com.google.gson.JsonObject jsonObject){
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_customizingInfo nodeInstance = new Api_Node_customizingInfo();


        com.google.gson.JsonElement type_jsonElement = jsonObject.get("type");
        if (type_jsonElement != null && !type_jsonElement.isJsonNull()){
            // getAsString turns a number or boolean into its text, so true becomes "true"; an
            // object value throws.
            nodeInstance.type = type_jsonElement.getAsString();
        }

        com.google.gson.JsonElement name_jsonElement = jsonObject.get("name");
        if (name_jsonElement != null && !name_jsonElement.isJsonNull()){
            nodeInstance.name = name_jsonElement.getAsString();
        }

        com.google.gson.JsonElement deliverDate_jsonElement = jsonObject.get("deliverDate");
        if (deliverDate_jsonElement != null && !deliverDate_jsonElement.isJsonNull()){
            nodeInstance.deliverDate = deliverDate_jsonElement.getAsString();
        }

        return nodeInstance;
    }


}
