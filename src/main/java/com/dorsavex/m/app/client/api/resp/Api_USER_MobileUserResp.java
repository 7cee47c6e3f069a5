/*
 * Moves two sets of mobile account details between JSON and public fields through Gson. The first
 * set is a mobile token, nickname, mobile, partner user id, bound nickname, creation time and
 * image URL. The second set uses the cur prefix and adds its own user id. deserialize(String)
 * parses the text and delegates to deserialize(JsonObject), which copies each key that is present
 * and not null. serialize does the reverse and skips null strings. curUserId is the only
 * primitive, so it is the one key always written, and it alone keeps a round trip from returning
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_MobileUserResp implements JsonSerializable {
    public String mobileToken;
    public String nickName;
    public String mobile;
    public String partnerUserId;
    public String bindNickName;
    /**
     * createAt and curCreateAt are stored as plain strings, and nothing here parses or checks them
     * as dates.
     */
    public String createAt;
    public String imageUrl;
    /**
     * This field defaults to 0. A missing or null "curUserId" leaves 0, and serialize writes that
     * 0 back out.
     */
    public long curUserId;
    public String curImageUrl;
    public String curCreateAt;
    public String curNickName;
    public String curBindNickName;
    public String curMobile;

    /**
     * Null or zero-length text returns null without parsing. Text that is not a JSON object makes
     * Gson throw.
     */
    public static Api_USER_MobileUserResp deserialize(String jsonString) {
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

        if(mobileToken!=null){
            jsonObj.addProperty("mobileToken", mobileToken);
        }
        if(nickName!=null){
            jsonObj.addProperty("nickName", nickName);
        }
        if(mobile!=null){
            jsonObj.addProperty("mobile", mobile);
        }
        if(partnerUserId!=null){
            jsonObj.addProperty("partnerUserId", partnerUserId);
        }
        if(bindNickName!=null){
            jsonObj.addProperty("bindNickName", bindNickName);
        }
        if(createAt!=null){
            jsonObj.addProperty("createAt", createAt);
        }
        if(imageUrl!=null){
            jsonObj.addProperty("imageUrl", imageUrl);
        }
        // This is the only unconditional write in serialize, so even a fresh instance serializes
        // to {"curUserId":0}.
        jsonObj.addProperty("curUserId", curUserId);
        if(curImageUrl!=null){
            jsonObj.addProperty("curImageUrl", curImageUrl);
        }
        if(curCreateAt!=null){
            jsonObj.addProperty("curCreateAt", curCreateAt);
        }
        if(curNickName!=null){
            jsonObj.addProperty("curNickName", curNickName);
        }
        if(curBindNickName!=null){
            jsonObj.addProperty("curBindNickName", curBindNickName);
        }
        if(curMobile!=null){
            jsonObj.addProperty("curMobile", curMobile);
        }

        return jsonObj;
    }

    public static Api_USER_MobileUserResp deserialize(JsonObject jsonObj) {
        if(jsonObj==null||jsonObj.isJsonNull()){
            return null;
        }
        // Only the key count is checked. {} gives null, but {"curUserId":null} has one key and
        // gives an instance with every field at its default.
        if(jsonObj.size() == 0) {
            return null;
        }

        Api_USER_MobileUserResp obj = new Api_USER_MobileUserResp();

        JsonElement jsonmobileToken = jsonObj.get("mobileToken");
        if(jsonmobileToken!=null && !jsonmobileToken.isJsonNull()){
            obj.mobileToken = jsonmobileToken.getAsString();
        }

        JsonElement jsonnickName = jsonObj.get("nickName");
        if(jsonnickName!=null && !jsonnickName.isJsonNull()){
            obj.nickName = jsonnickName.getAsString();
        }

        JsonElement jsonmobile = jsonObj.get("mobile");
        if(jsonmobile!=null && !jsonmobile.isJsonNull()){
            obj.mobile = jsonmobile.getAsString();
        }

        JsonElement jsonpartnerUserId = jsonObj.get("partnerUserId");
        if(jsonpartnerUserId!=null && !jsonpartnerUserId.isJsonNull()){
            obj.partnerUserId = jsonpartnerUserId.getAsString();
        }

        JsonElement jsonbindNickName = jsonObj.get("bindNickName");
        if(jsonbindNickName!=null && !jsonbindNickName.isJsonNull()){
            obj.bindNickName = jsonbindNickName.getAsString();
        }

        JsonElement jsoncreateAt = jsonObj.get("createAt");
        if(jsoncreateAt!=null && !jsoncreateAt.isJsonNull()){
            obj.createAt = jsoncreateAt.getAsString();
        }

        JsonElement jsonimageUrl = jsonObj.get("imageUrl");
        if(jsonimageUrl!=null && !jsonimageUrl.isJsonNull()){
            obj.imageUrl = jsonimageUrl.getAsString();
        }

        JsonElement jsoncurUserId = jsonObj.get("curUserId");
        if(jsoncurUserId!=null && !jsoncurUserId.isJsonNull()){
            // getAsLong also accepts a numeric string, because Gson parses string primitives.
            // Non-numeric text throws NumberFormatException.
            obj.curUserId = jsoncurUserId.getAsLong();
        }

        JsonElement jsoncurImageUrl = jsonObj.get("curImageUrl");
        if(jsoncurImageUrl!=null && !jsoncurImageUrl.isJsonNull()){
            obj.curImageUrl = jsoncurImageUrl.getAsString();
        }

        JsonElement jsoncurCreateAt = jsonObj.get("curCreateAt");
        if(jsoncurCreateAt!=null && !jsoncurCreateAt.isJsonNull()){
            obj.curCreateAt = jsoncurCreateAt.getAsString();
        }

        JsonElement jsoncurNickName = jsonObj.get("curNickName");
        if(jsoncurNickName!=null && !jsoncurNickName.isJsonNull()){
            obj.curNickName = jsoncurNickName.getAsString();
        }

        JsonElement jsoncurBindNickName = jsonObj.get("curBindNickName");
        if(jsoncurBindNickName!=null && !jsoncurBindNickName.isJsonNull()){
            obj.curBindNickName = jsoncurBindNickName.getAsString();
        }

        JsonElement jsoncurMobile = jsonObj.get("curMobile");
        if(jsoncurMobile!=null && !jsoncurMobile.isJsonNull()){
            obj.curMobile = jsoncurMobile.getAsString();
        }

        return obj;
    }

}
