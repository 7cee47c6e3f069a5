/*
 * Converts a record of three integers, order, limitation and discountValue, to and from a Gson
 * JsonObject; the String deserialize parses text and delegates to the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_discountLevel implements JsonSerializable {

    public static Api_Node_discountLevel deserialize(String json){
        if (json == null || json.length() == 0) return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject()) ;
    }

    public int order;

    public int limitation;

    public int discountValue;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // All three ints are always written, so even an instance with every field at 0 gives a
        // three-key object that reads back as an instance, not null.
        jsonObject.addProperty("order", order);
        jsonObject.addProperty("limitation", limitation);
        jsonObject.addProperty("discountValue", discountValue);
        return jsonObject;
    }

    public static Api_Node_discountLevel deserialize(com.google.gson.JsonObject jsonObject){
        // Missing keys keep 0, so {"order":2} gives order 2, limitation 0 and discountValue 0.
        // Only a wholly empty object returns null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_discountLevel nodeInstance = new Api_Node_discountLevel();


        com.google.gson.JsonElement order_jsonElement = jsonObject.get("order");
        if (order_jsonElement != null && !order_jsonElement.isJsonNull()){
            // A JSON string of digits is also accepted; non-numeric text throws
            // NumberFormatException.
            nodeInstance.order = order_jsonElement.getAsInt();
        }

        com.google.gson.JsonElement limitation_jsonElement = jsonObject.get("limitation");
        if (limitation_jsonElement != null && !limitation_jsonElement.isJsonNull()){
            nodeInstance.limitation = limitation_jsonElement.getAsInt();
        }

        com.google.gson.JsonElement discountValue_jsonElement = jsonObject.get("discountValue");
        if (discountValue_jsonElement != null && !discountValue_jsonElement.isJsonNull()){
            nodeInstance.discountValue = discountValue_jsonElement.getAsInt();
        }

        return nodeInstance;
    }


}
