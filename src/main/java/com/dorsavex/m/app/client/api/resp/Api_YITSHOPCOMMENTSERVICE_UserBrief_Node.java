/*
 * A user summary (id, name, avatar, signature, mobile) converted to and from a JsonObject. The
 * String overload of deserialize parses and delegates to the JsonObject overload. serialize always
 * writes id and writes each string only when it is non-null. It is the nested author type used by
 * CommentDetail_Node.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCOMMENTSERVICE_UserBrief_Node implements JsonSerializable {
    public long   id;
    public String name;
    public String avatar;
    public String signature;
    public String mobile;
    public static Api_YITSHOPCOMMENTSERVICE_UserBrief_Node deserialize(String json) {
        // Returns null for null or empty input. Non-JSON text, or JSON that is not an object,
        // throws from Gson.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_YITSHOPCOMMENTSERVICE_UserBrief_Node.deserialize(obj);
    }

    @Override
    public JsonObject serialize(){
        final JsonObject obj = new JsonObject();
        // The primitive id is written unconditionally, so 0 appears in the output when it was
        // never set.
        obj.addProperty("id", id);
        // Null strings are omitted rather than written as JSON null. Reading an omitted key leaves
        // the field null again.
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
        return obj;
    }

    public static Api_YITSHOPCOMMENTSERVICE_UserBrief_Node deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        // Each key below is read only when present and non-null, and any unknown keys in the input
        // are ignored.
        Api_YITSHOPCOMMENTSERVICE_UserBrief_Node retObj = new Api_YITSHOPCOMMENTSERVICE_UserBrief_Node();
        JsonElement elm = null;
        elm = obj.get("id");
        if (elm != null && !elm.isJsonNull()) {
            // getAsLong throws if the id value is not numeric, which stops deserialization of this
            // user.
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
        return retObj;
    }
}
