/*
 * Moves a single token string between JSON and this class with Gson. deserialize(String) parses
 * the text and delegates to deserialize(JsonObject), and serialize writes the token only when it
 * is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_MiniProgramLoginResp implements JsonSerializable {
    public String token;

    /**
     * Null or zero-length text returns null. Text that is not a JSON object makes Gson throw.
     */
    public static Api_USER_MiniProgramLoginResp deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonString).getAsJsonObject();

        return deserialize(jsonObj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();

        if(token!=null){
            jsonObj.addProperty("token", token);
        }

        return jsonObj;
    }

    public static Api_USER_MiniProgramLoginResp deserialize(JsonObject jsonObj) {
        // There is no empty-object check here, so {} or a null "token" gives an instance with a
        // null token, not a null result.
        if(jsonObj==null||jsonObj.isJsonNull()){
            return null;
        }

        Api_USER_MiniProgramLoginResp obj = new Api_USER_MiniProgramLoginResp();

        JsonElement jsontoken = jsonObj.get("token");
        if(jsontoken!=null && !jsontoken.isJsonNull()){
            obj.token = jsontoken.getAsString();
        }

        return obj;
    }

}
