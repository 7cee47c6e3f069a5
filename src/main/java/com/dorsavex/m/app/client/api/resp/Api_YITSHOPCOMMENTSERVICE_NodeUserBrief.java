/*
 * A user summary with id, display strings and userType, converted to and from a JsonObject.
 * deserialize(String) parses and delegates to deserialize(JsonObject), which copies each present,
 * non-null key. serialize writes id always and writes each string only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCOMMENTSERVICE_NodeUserBrief implements JsonSerializable {
    /**
     * Always serialized, so an unset id is written as 0.
     */
    public long   id;
    public String name;
    public String avatar;
    public String signature;
    public String mobile;
    public String userType;
    public static Api_YITSHOPCOMMENTSERVICE_NodeUserBrief deserialize(String json) {
        if (json == null || json.length() == 0) {
            // Null or empty text returns null. Malformed JSON, or a top-level value that is not an
            // object, throws.
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_YITSHOPCOMMENTSERVICE_NodeUserBrief.deserialize(obj);
    }

    @Override
    public JsonObject serialize(){
        final JsonObject obj = new JsonObject();
        obj.addProperty("id", id);
        // A null string field leaves its key out. On read the field stays null, so null
        // round-trips as an absent key rather than as JSON null.
        if (name != null){
            obj.addProperty("name", name);
        }
        if (avatar != null){
            obj.addProperty("avatar", avatar);
        }
        if (signature != null){
            obj.addProperty("signature", signature);
        }
        if (mobile != null){
            obj.addProperty("mobile", mobile);
        }
        if (userType != null){
            obj.addProperty("userType", userType);
        }
        return obj;
    }

    public static Api_YITSHOPCOMMENTSERVICE_NodeUserBrief deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_YITSHOPCOMMENTSERVICE_NodeUserBrief retObj = new Api_YITSHOPCOMMENTSERVICE_NodeUserBrief();
        // Each key is read independently. Missing or JSON-null keys leave a field at null, or 0
        // for id.
        JsonElement elm = null;
        elm = obj.get("id");
        if (elm != null && !elm.isJsonNull()) {
            retObj.id = elm.getAsLong();
        }
        elm = obj.get("name");
        if (elm != null && !elm.isJsonNull()) {
            retObj.name = elm.getAsString();
        }
        elm = obj.get("avatar");
        if (elm != null && !elm.isJsonNull()) {
            retObj.avatar = elm.getAsString();
        }
        elm = obj.get("signature");
        if (elm != null && !elm.isJsonNull()) {
            retObj.signature = elm.getAsString();
        }
        elm = obj.get("mobile");
        if (elm != null && !elm.isJsonNull()) {
            retObj.mobile = elm.getAsString();
        }
        elm = obj.get("userType");
        if (elm != null && !elm.isJsonNull()) {
            // userType is the one field this class has beyond UserBrief_Node. Its reading follows
            // the same presence check as the others.
            retObj.userType = elm.getAsString();
        }
        return retObj;
    }
}
