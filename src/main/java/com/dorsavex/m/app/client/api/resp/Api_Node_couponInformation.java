/*
 * Converts a record of two boolean flags, a nested Api_Node_CardInfoResponse and an spm string to
 * and from Gson JSON. Both directions hand the nested value to Api_Node_CardInfoResponse's own
 * serialize and deserialize, so its key layout is defined there. The String deserialize parses
 * text and passes the resulting object on.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_couponInformation implements JsonSerializable {

    public static Api_Node_couponInformation deserialize(String json){
        if (json == null || json.length() == 0) return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject()) ;
    }

    public Api_Node_couponInformation() {
    }

    public boolean userReceiveLimit;

    public boolean runOut;

    public Api_Node_CardInfoResponse cardInfoResponse;

    public String spm;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Both booleans are always written, so the result is never empty and reads back as a
        // non-null instance.
        jsonObject.addProperty("userReceiveLimit", userReceiveLimit);
        jsonObject.addProperty("runOut", runOut);
        if (cardInfoResponse != null){
            jsonObject.add("cardInfoResponse", cardInfoResponse.serialize());
        }
        if (spm != null){
            jsonObject.addProperty("spm", spm);
        }
        return jsonObject;
    }

    public static Api_Node_couponInformation deserialize(com.google.gson.JsonObject jsonObject){
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_couponInformation nodeInstance = new Api_Node_couponInformation();


        com.google.gson.JsonElement userReceiveLimit_jsonElement = jsonObject.get("userReceiveLimit");
        if (userReceiveLimit_jsonElement != null && !userReceiveLimit_jsonElement.isJsonNull()){
            // A missing or null key leaves the flag false.
            nodeInstance.userReceiveLimit = userReceiveLimit_jsonElement.getAsBoolean();
        }

        com.google.gson.JsonElement runOut_jsonElement = jsonObject.get("runOut");
        if (runOut_jsonElement != null && !runOut_jsonElement.isJsonNull()){
            nodeInstance.runOut = runOut_jsonElement.getAsBoolean();
        }

        com.google.gson.JsonElement cardInfoResponse_jsonElement = jsonObject.get("cardInfoResponse");
        if (cardInfoResponse_jsonElement != null && !cardInfoResponse_jsonElement.isJsonNull()){
            // getAsJsonObject throws IllegalStateException if the value is not an object, such as
            // a string, which aborts the whole deserialize.
            nodeInstance.cardInfoResponse = Api_Node_CardInfoResponse.deserialize(cardInfoResponse_jsonElement.getAsJsonObject());
        }

        com.google.gson.JsonElement spm_jsonElement = jsonObject.get("spm");
        if (spm_jsonElement != null && !spm_jsonElement.isJsonNull()){
            // A number or boolean value is taken as its text form, so 5 becomes "5".
            nodeInstance.spm = spm_jsonElement.getAsString();
        }

        return nodeInstance;
    }


}
