/*
 * Maps a login response between JSON and public fields through Gson: a token, CSRF and temp
 * tokens, an expiry, a user id, a discount and nested IM-user, VIP and user objects.
 * deserialize(String) parses the text and passes it to deserialize(JsonObject), which fills each
 * field only for keys that are present and not null. serialize mirrors this: it skips null strings
 * and nested objects but always writes expire, userId and discount. Its output is therefore never
 * empty and never maps back to null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_LoginResp implements JsonSerializable {
    public String token;
    public long expire;
    public long userId;
    public String csrfToken;
    public String redirectUrl;
    public String tempToken;
    public String cookieInfo;
    public Api_USER_IMUserInfo imUserInfo;
    public Api_USER_VipInfo vipInfo;
    public Api_USER_UserInfo userInfo;
    public int discount;
    public String vipType;
    public String partnerOpenId;

    /**
     * Null or zero-length text returns null without parsing. Text that is not a JSON object makes
     * Gson throw.
     */
    public static Api_USER_LoginResp deserialize(String jsonString) {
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
        // These primitives are written even when unset, so the output carries 0 instead of leaving
        // the key out.
        jsonObj.addProperty("expire", expire);
        jsonObj.addProperty("userId", userId);
        if(csrfToken!=null){
            jsonObj.addProperty("csrfToken", csrfToken);
        }
        if(redirectUrl!=null){
            jsonObj.addProperty("redirectUrl", redirectUrl);
        }
        if(tempToken!=null){
            jsonObj.addProperty("tempToken", tempToken);
        }
        if(cookieInfo!=null){
            jsonObj.addProperty("cookieInfo", cookieInfo);
        }
        // The nested objects are produced by their own serialize methods and added as child
        // objects under fixed keys.
        if(imUserInfo!=null){
            jsonObj.add("imUserInfo", imUserInfo.serialize());
        }
        if(vipInfo!=null){
            jsonObj.add("vipInfo", vipInfo.serialize());
        }
        if(userInfo!=null){
            jsonObj.add("userInfo", userInfo.serialize());
        }
        jsonObj.addProperty("discount", discount);
        if(vipType!=null){
            jsonObj.addProperty("vipType", vipType);
        }
        if(partnerOpenId!=null){
            jsonObj.addProperty("partnerOpenId", partnerOpenId);
        }

        return jsonObj;
    }

    public static Api_USER_LoginResp deserialize(JsonObject jsonObj) {
        if(jsonObj==null||jsonObj.isJsonNull()){
            return null;
        }
        // An empty object gives null instead of an instance of defaults. Any key at all, even an
        // unknown one, gets past this check.
        if(jsonObj.size() == 0) {
            return null;
        }

        Api_USER_LoginResp obj = new Api_USER_LoginResp();

        JsonElement jsontoken = jsonObj.get("token");
        if(jsontoken!=null && !jsontoken.isJsonNull()){
            obj.token = jsontoken.getAsString();
        }

        JsonElement jsonexpire = jsonObj.get("expire");
        if(jsonexpire!=null && !jsonexpire.isJsonNull()){
            obj.expire = jsonexpire.getAsLong();
        }

        JsonElement jsonuserId = jsonObj.get("userId");
        if(jsonuserId!=null && !jsonuserId.isJsonNull()){
            obj.userId = jsonuserId.getAsLong();
        }

        JsonElement jsoncsrfToken = jsonObj.get("csrfToken");
        if(jsoncsrfToken!=null && !jsoncsrfToken.isJsonNull()){
            obj.csrfToken = jsoncsrfToken.getAsString();
        }

        JsonElement jsonredirectUrl = jsonObj.get("redirectUrl");
        if(jsonredirectUrl!=null && !jsonredirectUrl.isJsonNull()){
            obj.redirectUrl = jsonredirectUrl.getAsString();
        }

        JsonElement jsontempToken = jsonObj.get("tempToken");
        if(jsontempToken!=null && !jsontempToken.isJsonNull()){
            obj.tempToken = jsontempToken.getAsString();
        }

        JsonElement jsoncookieInfo = jsonObj.get("cookieInfo");
        if(jsoncookieInfo!=null && !jsoncookieInfo.isJsonNull()){
            obj.cookieInfo = jsoncookieInfo.getAsString();
        }

        JsonElement jsonimUserInfo = jsonObj.get("imUserInfo");
        if(jsonimUserInfo!=null && !jsonimUserInfo.isJsonNull()){
            // getAsJsonObject throws if the value is not a JSON object. The nested deserialize's
            // result is stored as returned.
            obj.imUserInfo = Api_USER_IMUserInfo.deserialize(jsonimUserInfo.getAsJsonObject());
        }

        JsonElement jsonvipInfo = jsonObj.get("vipInfo");
        if(jsonvipInfo!=null && !jsonvipInfo.isJsonNull()){
            obj.vipInfo = Api_USER_VipInfo.deserialize(jsonvipInfo.getAsJsonObject());
        }

        JsonElement jsonuserInfo = jsonObj.get("userInfo");
        if(jsonuserInfo!=null && !jsonuserInfo.isJsonNull()){
            obj.userInfo = Api_USER_UserInfo.deserialize(jsonuserInfo.getAsJsonObject());
        }

        JsonElement jsondiscount = jsonObj.get("discount");
        if(jsondiscount!=null && !jsondiscount.isJsonNull()){
            // Gson's getAsInt takes either a number or a numeric string such as "10". Other text
            // throws NumberFormatException.
            obj.discount = jsondiscount.getAsInt();
        }

        JsonElement jsonvipType = jsonObj.get("vipType");
        if(jsonvipType!=null && !jsonvipType.isJsonNull()){
            obj.vipType = jsonvipType.getAsString();
        }

        JsonElement jsonpartnerOpenId = jsonObj.get("partnerOpenId");
        if(jsonpartnerOpenId!=null && !jsonpartnerOpenId.isJsonNull()){
            obj.partnerOpenId = jsonpartnerOpenId.getAsString();
        }

        return obj;
    }

}
