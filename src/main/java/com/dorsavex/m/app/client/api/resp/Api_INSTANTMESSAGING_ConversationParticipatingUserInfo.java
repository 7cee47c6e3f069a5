/*
 * Holds the two user ids of a conversation together with an IM user id and signature string, and
 * converts them to and from a Gson JsonObject. The string form of deserialize parses the text and
 * passes the object to the JsonObject form, which reads each key on its own.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_ConversationParticipatingUserInfo implements JsonSerializable{


    /**
     * 当前用户id
     */
    public long userId;

    /**
     * IM用户id
     */
    public String imUid;

    /**
     * IM签名串
     */
    public String imSig;

    /**
     * 目标用户id
     */
    public long targetUserId;


    /**
     * Null or empty text returns null; text that is not a JSON object makes getAsJsonObject throw.
     */
    public static Api_INSTANTMESSAGING_ConversationParticipatingUserInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }else{
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        // Both ids are always written, 0 if unset, and the two strings only when not null. So an
        // object with just userId 5 serializes to {"userId":5,"targetUserId":0}.
        JsonObject obj = new JsonObject();
        obj.addProperty("userId", userId);
        if (null != imUid) {
            obj.addProperty("imUid", imUid);
        }
        if (null != imSig) {
            obj.addProperty("imSig", imSig);
        }
        obj.addProperty("targetUserId", targetUserId);
        return obj;
    }

    /**
     * An empty object gives null, and absent keys keep their defaults. A non-numeric userId or
     * targetUserId makes getAsLong throw NumberFormatException.
     */
    public static Api_INSTANTMESSAGING_ConversationParticipatingUserInfo deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() ==0){
            return null;
        }else{
            Api_INSTANTMESSAGING_ConversationParticipatingUserInfo obj = new Api_INSTANTMESSAGING_ConversationParticipatingUserInfo();

            JsonElement element = jsonObject.get("userId");
            if(element != null && !element.isJsonNull()){
                obj.userId = element.getAsLong();
            }

            element = jsonObject.get("imUid");
            if(element != null && !element.isJsonNull()){
                obj.imUid = element.getAsString();
            }

            element = jsonObject.get("imSig");
            if(element != null && !element.isJsonNull()){
                obj.imSig = element.getAsString();
            }

            element = jsonObject.get("targetUserId");
            if(element != null && !element.isJsonNull()){
                obj.targetUserId = element.getAsLong();
            }

            return obj;
        }

    }
}
