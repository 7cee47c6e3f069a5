/*
 * Converts a pair of optional strings between a Gson JsonObject and public fields;
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), and serialize
 * writes back only the non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_UserArtCardEntranceResp implements JsonSerializable {

    public String userArtCardTxt;
    public String userArtCardPageLink;

    public static Api_NodeSOCIAL_UserArtCardEntranceResp deserialize(String json) {
        // Null or zero-length text returns null; text whose top level is not a JSON object makes
        // getAsJsonObject throw.
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        
        // With both fields null this returns {}, and deserialize of {} returns null, so a blank
        // instance does not survive a round trip as an object.
        if (userArtCardTxt != null) {
            obj.addProperty("userArtCardTxt", userArtCardTxt);
        }
        if (userArtCardPageLink != null) {
            obj.addProperty("userArtCardPageLink", userArtCardPageLink);
        }

        return obj;
    }

    public static Api_NodeSOCIAL_UserArtCardEntranceResp deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_NodeSOCIAL_UserArtCardEntranceResp value = new Api_NodeSOCIAL_UserArtCardEntranceResp();

        {
            JsonElement fieldVal = obj.get("userArtCardTxt");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.userArtCardTxt = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("userArtCardPageLink");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.userArtCardPageLink = fieldVal.getAsString();
            }
        }
            
        return value;
    }
}
