/*
 * Converts a single optional label string to and from a Gson JsonObject; the String deserialize
 * parses text and delegates to the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_couponTag implements JsonSerializable {

    public static Api_Node_couponTag deserialize(String json){
        if (json == null || json.length() == 0) return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject()) ;
    }

    public Api_Node_couponTag() {
    }

    public String label;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // With label null the result is {}, and deserialize turns {} into null, so a tag without a
        // label reads back as null rather than an instance.
        if (label != null){
            jsonObject.addProperty("label", label);
        }
        return jsonObject;
    }

    public static Api_Node_couponTag deserialize(com.google.gson.JsonObject jsonObject){
        // A null argument also gives null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_couponTag nodeInstance = new Api_Node_couponTag();


        com.google.gson.JsonElement label_jsonElement = jsonObject.get("label");
        if (label_jsonElement != null && !label_jsonElement.isJsonNull()){
            nodeInstance.label = label_jsonElement.getAsString();
        }

        return nodeInstance;
    }


}
