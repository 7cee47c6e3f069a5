/*
 * Converts a login response between JSON and public fields with Gson: three short token strings, a
 * granted token, an expiry, a user id, partner ids and nested user, VIP and device-register
 * objects. deserialize(String) parses the text and hands the object to deserialize(JsonObject).
 * Nested values are delegated to each nested type's own serialize and deserialize(JsonObject).
 * Strings and nested objects are written only when non-null, but every primitive is always
 * written. So serialize's output always has at least six keys, and reading it back never reaches
 * the empty-object null return.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_LoginInfoResp implements JsonSerializable {
    public String utk;
    public String ntk;
    public String ttk;
    public String grantedToken;
    /**
     * This is the raw long from the payload, and nothing here converts or checks it. A missing or
     * null key leaves 0, and serialize then writes that 0 out.
     */
    public long expire;
    public long userId;
    public String redirectUrl;
    public String cookieInfo;
    public int discount;
    public String vipType;
    public String partnerOpenId;
    public String partnerUserId;
    public Api_USER_UserInfo userInfo;
    public Api_USER_VipInfo vipInfo;
    public boolean needUserInfo;
    public Api_USER_RegisterResp deviceRegisterInfo;
    public int sourceAppId;
    public boolean unableBindSpecifiedUserId;

    /**
     * Null or zero-length text returns null without parsing. Malformed JSON, or a top-level array
     * or primitive, makes Gson throw instead of returning null.
     */
    public static Api_USER_LoginInfoResp deserialize(String jsonString) {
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

        if(utk!=null){
            jsonObj.addProperty("utk", utk);
        }
        if(ntk!=null){
            jsonObj.addProperty("ntk", ntk);
        }
        if(ttk!=null){
            jsonObj.addProperty("ttk", ttk);
        }
        if(grantedToken!=null){
            jsonObj.addProperty("grantedToken", grantedToken);
        }
        // Primitive fields have no null state, so expire and userId are written even when unset. A
        // receiver then sees 0, not a missing key.
        jsonObj.addProperty("expire", expire);
        jsonObj.addProperty("userId", userId);
        if(redirectUrl!=null){
            jsonObj.addProperty("redirectUrl", redirectUrl);
        }
        if(cookieInfo!=null){
            jsonObj.addProperty("cookieInfo", cookieInfo);
        }
        jsonObj.addProperty("discount", discount);
        if(vipType!=null){
            jsonObj.addProperty("vipType", vipType);
        }
        if(partnerOpenId!=null){
            jsonObj.addProperty("partnerOpenId", partnerOpenId);
        }
        if(partnerUserId!=null){
            jsonObj.addProperty("partnerUserId", partnerUserId);
        }
        // Each nested value is serialized by its own class and embedded as a child object, so that
        // class decides the nested key layout.
        if(userInfo!=null){
            jsonObj.add("userInfo", userInfo.serialize());
        }
        if(vipInfo!=null){
            jsonObj.add("vipInfo", vipInfo.serialize());
        }
        jsonObj.addProperty("needUserInfo", needUserInfo);
        if(deviceRegisterInfo!=null){
            jsonObj.add("deviceRegisterInfo", deviceRegisterInfo.serialize());
        }
        jsonObj.addProperty("sourceAppId", sourceAppId);
        jsonObj.addProperty("unableBindSpecifiedUserId", unableBindSpecifiedUserId);

        return jsonObj;
    }

    public static Api_USER_LoginInfoResp deserialize(JsonObject jsonObj) {
        if(jsonObj==null||jsonObj.isJsonNull()){
            return null;
        }
        // An object with no keys is treated like no response and gives null. An object whose keys
        // are all unknown still has a non-zero size, so it gives an instance full of defaults.
        if(jsonObj.size() == 0) {
            return null;
        }

        Api_USER_LoginInfoResp obj = new Api_USER_LoginInfoResp();

        JsonElement jsonutk = jsonObj.get("utk");
        if(jsonutk!=null && !jsonutk.isJsonNull()){
            obj.utk = jsonutk.getAsString();
        }

        JsonElement jsonntk = jsonObj.get("ntk");
        if(jsonntk!=null && !jsonntk.isJsonNull()){
            obj.ntk = jsonntk.getAsString();
        }

        JsonElement jsonttk = jsonObj.get("ttk");
        if(jsonttk!=null && !jsonttk.isJsonNull()){
            obj.ttk = jsonttk.getAsString();
        }

        JsonElement jsongrantedToken = jsonObj.get("grantedToken");
        if(jsongrantedToken!=null && !jsongrantedToken.isJsonNull()){
            obj.grantedToken = jsongrantedToken.getAsString();
        }

        JsonElement jsonexpire = jsonObj.get("expire");
        if(jsonexpire!=null && !jsonexpire.isJsonNull()){
            obj.expire = jsonexpire.getAsLong();
        }

        JsonElement jsonuserId = jsonObj.get("userId");
        if(jsonuserId!=null && !jsonuserId.isJsonNull()){
            obj.userId = jsonuserId.getAsLong();
        }

        JsonElement jsonredirectUrl = jsonObj.get("redirectUrl");
        if(jsonredirectUrl!=null && !jsonredirectUrl.isJsonNull()){
            obj.redirectUrl = jsonredirectUrl.getAsString();
        }

        JsonElement jsoncookieInfo = jsonObj.get("cookieInfo");
        if(jsoncookieInfo!=null && !jsoncookieInfo.isJsonNull()){
            obj.cookieInfo = jsoncookieInfo.getAsString();
        }

        JsonElement jsondiscount = jsonObj.get("discount");
        if(jsondiscount!=null && !jsondiscount.isJsonNull()){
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

        JsonElement jsonpartnerUserId = jsonObj.get("partnerUserId");
        if(jsonpartnerUserId!=null && !jsonpartnerUserId.isJsonNull()){
            obj.partnerUserId = jsonpartnerUserId.getAsString();
        }

        JsonElement jsonuserInfo = jsonObj.get("userInfo");
        if(jsonuserInfo!=null && !jsonuserInfo.isJsonNull()){
            // getAsJsonObject throws if "userInfo" holds a primitive or an array. Whatever the
            // nested deserialize returns is stored unchanged.
            obj.userInfo = Api_USER_UserInfo.deserialize(jsonuserInfo.getAsJsonObject());
        }

        JsonElement jsonvipInfo = jsonObj.get("vipInfo");
        if(jsonvipInfo!=null && !jsonvipInfo.isJsonNull()){
            obj.vipInfo = Api_USER_VipInfo.deserialize(jsonvipInfo.getAsJsonObject());
        }

        JsonElement jsonneedUserInfo = jsonObj.get("needUserInfo");
        if(jsonneedUserInfo!=null && !jsonneedUserInfo.isJsonNull()){
            // A missing or null key leaves false, which looks the same as an explicit false in the
            // payload.
            obj.needUserInfo = jsonneedUserInfo.getAsBoolean();
        }

        JsonElement jsondeviceRegisterInfo = jsonObj.get("deviceRegisterInfo");
        if(jsondeviceRegisterInfo!=null && !jsondeviceRegisterInfo.isJsonNull()){
            obj.deviceRegisterInfo = Api_USER_RegisterResp.deserialize(jsondeviceRegisterInfo.getAsJsonObject());
        }

        JsonElement jsonsourceAppId = jsonObj.get("sourceAppId");
        if(jsonsourceAppId!=null && !jsonsourceAppId.isJsonNull()){
            // getAsInt also accepts a numeric string such as "7", because Gson parses string
            // primitives. Non-numeric text throws NumberFormatException.
            obj.sourceAppId = jsonsourceAppId.getAsInt();
        }

        JsonElement jsonunableBindSpecifiedUserId = jsonObj.get("unableBindSpecifiedUserId");
        if(jsonunableBindSpecifiedUserId!=null && !jsonunableBindSpecifiedUserId.isJsonNull()){
            obj.unableBindSpecifiedUserId = jsonunableBindSpecifiedUserId.getAsBoolean();
        }

        return obj;
    }

}
