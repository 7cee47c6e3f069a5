/*
 * Holds the sign-in button state and point count and maps them to and from a Gson JsonObject. The
 * String overload parses the text before delegating to the JsonObject overload, and absent keys
 * leave false and 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_UserCenterSginInBtnInfo implements JsonSerializable {
    
    /** 今日是否签到 */
    public boolean isSginIn;
    
    /** 签到积分 */
    public int pointsNum;
    
    public static Api_NodeUSER_UserCenterSginInBtnInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
                
        // Both primitives are always written, so serialize never yields {} and its output always
        // deserializes back to a model rather than null.
        json.addProperty("isSginIn",  this.isSginIn);
        
        json.addProperty("pointsNum",  this.pointsNum);
        
        return json;
    }

    public static Api_NodeUSER_UserCenterSginInBtnInfo deserialize(JsonObject json) {
        // An empty object gives null, so a missing button and an empty one look the same to
        // callers.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_UserCenterSginInBtnInfo model = new Api_NodeUSER_UserCenterSginInBtnInfo();
        
        JsonElement isSginIn = json.get("isSginIn");
        if (isSginIn != null && !isSginIn.isJsonNull()) {
            model.isSginIn = isSginIn.getAsBoolean();
        }
        
        JsonElement pointsNum = json.get("pointsNum");
        if (pointsNum != null && !pointsNum.isJsonNull()) {
            model.pointsNum = pointsNum.getAsInt();
        }
        
        return model;
    }
}
