/*
 * Converts a coupon record of one integer amount and four text fields to and from a Gson
 * JsonObject. serialize writes the fields, and the String deserialize parses text before
 * delegating to the JsonObject deserialize that rebuilds them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_couponGift implements JsonSerializable {

    public static Api_Node_couponGift deserialize(String json){
        if (json == null || json.length() == 0) return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject()) ;
    }

    /**
     * The constructor sets nothing, so an instance starts with offAmount 0 and all strings null.
     * deserialize relies on that to leave unset keys at those defaults.
     */
    public Api_Node_couponGift() {
    }

    public int offAmount;

    public String amountDesc;

    public String couponName;

    public String description;

    public String userTimeDesc;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // offAmount is always written, even when 0, so serialize never returns an empty object and
        // its output never deserializes to null.
        jsonObject.addProperty("offAmount", offAmount);
        if (amountDesc != null){
            jsonObject.addProperty("amountDesc", amountDesc);
        }
        if (couponName != null){
            jsonObject.addProperty("couponName", couponName);
        }
        if (description != null){
            jsonObject.addProperty("description", description);
        }
        if (userTimeDesc != null){
            jsonObject.addProperty("userTimeDesc", userTimeDesc);
        }
        return jsonObject;
    }

    public static Api_Node_couponGift deserialize(com.google.gson.JsonObject jsonObject){
        // An empty or null object returns null instead of an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_couponGift nodeInstance = new Api_Node_couponGift();


        com.google.gson.JsonElement offAmount_jsonElement = jsonObject.get("offAmount");
        if (offAmount_jsonElement != null && !offAmount_jsonElement.isJsonNull()){
            // A JSON string of digits is also accepted; other non-numeric text throws
            // NumberFormatException and aborts the whole call.
            nodeInstance.offAmount = offAmount_jsonElement.getAsInt();
        }

        com.google.gson.JsonElement amountDesc_jsonElement = jsonObject.get("amountDesc");
        if (amountDesc_jsonElement != null && !amountDesc_jsonElement.isJsonNull()){
            nodeInstance.amountDesc = amountDesc_jsonElement.getAsString();
        }

        com.google.gson.JsonElement couponName_jsonElement = jsonObject.get("couponName");
        if (couponName_jsonElement != null && !couponName_jsonElement.isJsonNull()){
            nodeInstance.couponName = couponName_jsonElement.getAsString();
        }

        com.google.gson.JsonElement description_jsonElement = jsonObject.get("description");
        if (description_jsonElement != null && !description_jsonElement.isJsonNull()){
            nodeInstance.description = description_jsonElement.getAsString();
        }

        com.google.gson.JsonElement userTimeDesc_jsonElement = jsonObject.get("userTimeDesc");
        if (userTimeDesc_jsonElement != null && !userTimeDesc_jsonElement.isJsonNull()){
            nodeInstance.userTimeDesc = userTimeDesc_jsonElement.getAsString();
        }

        return nodeInstance;
    }


}
