/*
 * Holds a sharing user's profile fields and converts them to and from Gson JSON trees. The string
 * deserialize parses text and hands the object to the JsonObject deserialize, which copies each
 * known key into a fresh instance; serialize writes the fields back out. userId, isVip and
 * isArtPartner are always written, so unset values appear as 0 and false, while the string fields
 * are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SHARE_ShareUser implements JsonSerializable{
    /**
     * Read with getAsLong, so ids beyond the int range are kept whole.
     */
    public long userId;
    public String nickName;
    public String avatar;
    public boolean isVip;
    public String vipLevel;
    public String socialVipType;
    public boolean isArtPartner;
    public String followed;
    public String linkUrl;
    public String certificationMark;

    /**
     * Null or empty text gives null, and a top level that is not an object throws.
     */
    public static Api_SHARE_ShareUser deserialize(String jsonStr){
    if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("userId", userId);
        if (nickName != null) {
            result.addProperty("nickName", nickName);
        }
        if (avatar != null) {
            result.addProperty("avatar", avatar);
        }
        // Booleans are always written, so a missing isVip comes back as false after a round trip.
        result.addProperty("isVip", isVip);
        if (vipLevel != null) {
            result.addProperty("vipLevel", vipLevel);
        }
        if (socialVipType != null) {
            result.addProperty("socialVipType", socialVipType);
        }
        result.addProperty("isArtPartner", isArtPartner);
        if (followed != null) {
            result.addProperty("followed", followed);
        }
        if (linkUrl != null) {
            result.addProperty("linkUrl", linkUrl);
        }
        if (certificationMark != null) {
            result.addProperty("certificationMark", certificationMark);
        }
        return result;
    }

    public static Api_SHARE_ShareUser deserialize(JsonObject json){
        // {} gives null instead of a user holding defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SHARE_ShareUser result = new Api_SHARE_ShareUser();
        JsonElement jEle;
        jEle = json.get("userId");
        if(jEle != null && !jEle.isJsonNull()){
            // getAsLong also accepts a numeric string such as "123".
            result.userId = jEle.getAsLong();
        }
        jEle = json.get("nickName");
        if(jEle != null && !jEle.isJsonNull()){
            result.nickName = jEle.getAsString();
        }
        jEle = json.get("avatar");
        if(jEle != null && !jEle.isJsonNull()){
            result.avatar = jEle.getAsString();
        }
        jEle = json.get("isVip");
        if(jEle != null && !jEle.isJsonNull()){
            // getAsBoolean reads a non-boolean primitive as text through Boolean.parseBoolean, so
            // "TRUE" gives true but a number such as 1 gives false.
            result.isVip = jEle.getAsBoolean();
        }
        jEle = json.get("vipLevel");
        if(jEle != null && !jEle.isJsonNull()){
            result.vipLevel = jEle.getAsString();
        }
        jEle = json.get("socialVipType");
        if(jEle != null && !jEle.isJsonNull()){
            result.socialVipType = jEle.getAsString();
        }
        jEle = json.get("isArtPartner");
        if(jEle != null && !jEle.isJsonNull()){
            result.isArtPartner = jEle.getAsBoolean();
        }
        jEle = json.get("followed");
        if(jEle != null && !jEle.isJsonNull()){
            // A boolean or number value is stored as its text, for example true becomes "true".
            result.followed = jEle.getAsString();
        }
        jEle = json.get("linkUrl");
        if(jEle != null && !jEle.isJsonNull()){
            result.linkUrl = jEle.getAsString();
        }
        jEle = json.get("certificationMark");
        if(jEle != null && !jEle.isJsonNull()){
            result.certificationMark = jEle.getAsString();
        }
        return result;
    }
}
