/*
 * Holds one giver's display fields (name, avatar url, optional designation) and an amount in fen,
 * and converts them to and from a Gson JsonObject. serialize writes each string only when it is
 * non-null but always writes discountAmount. The two deserialize overloads chain: the String form
 * parses the text and passes the object to the JsonObject form. That form copies each key that is
 * present and non-null and leaves the rest at Java defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_ThumbGiver implements JsonSerializable {

    //昵称
    public String nickName;

    //头像url
    public String headImageUrl;

    //认证称号，可能为NULL
    public String designation;

    //备注：用于前端展示展客赠送金额，单位：分
    public int discountAmount;


    @Override
    public JsonObject serialize() {
        JsonObject hm_ = new JsonObject();
        if(nickName != null){
            hm_.addProperty("nickName", nickName);
        }
        if(headImageUrl != null){
            hm_.addProperty("headImageUrl", headImageUrl);
        }
        if(designation != null){
            hm_.addProperty("designation", designation);
        }
        // discountAmount is a primitive, so it is written even when it is 0, and a reader cannot
        // tell an unset amount from a zero one.
        hm_.addProperty("discountAmount", discountAmount);
        return hm_;
    }

    public static Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_ThumbGiver deserialize(String jsonstring) {
        // Null or empty text yields null rather than an empty instance; malformed JSON or a root
        // that is not an object makes Gson throw instead.
        if (jsonstring == null || jsonstring.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonstring).getAsJsonObject());
    }

    public static Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_ThumbGiver deserialize(JsonObject jsonobject) {
        if (jsonobject == null || jsonobject.isJsonNull()) return null;
        Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_ThumbGiver hm_ = new Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_ThumbGiver();
        JsonElement je_ = null;

        je_ = jsonobject.get("nickName");
        if (je_ != null && !je_.isJsonNull()){
            hm_.nickName = je_.getAsString();
        }
        je_ = jsonobject.get("headImageUrl");
        if (je_ != null && !je_.isJsonNull()){
            hm_.headImageUrl = je_.getAsString();
        }
        je_ = jsonobject.get("designation");
        if (je_ != null && !je_.isJsonNull()){
            hm_.designation = je_.getAsString();
        }
        // A missing or JSON-null discountAmount leaves the field at 0; a non-numeric value makes
        // getAsInt throw and aborts the whole call.
        je_ = jsonobject.get("discountAmount");
        if (je_ != null && !je_.isJsonNull()){
            hm_.discountAmount = je_.getAsInt();
        }
        return hm_;
    }
}
