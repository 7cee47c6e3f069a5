/*
 * Holds a recommended user's avatar, nickname and verified title, and converts them to and from a
 * Gson JsonObject. The String overload of deserialize parses the text and delegates to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALPOST_RecommendUserInfo implements JsonSerializable   {

    public String avatar;

    public String nickname;

    public String verifiedTitle;

    public Api_NodeSOCIALPOST_RecommendUserInfo(){
    }
    public static Api_NodeSOCIALPOST_RecommendUserInfo deserialize(String jsonString)  {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize()  {
        // All three fields are left out when null. An instance with nothing set becomes {}, and
        // deserialize turns {} into null.
        JsonObject object = new JsonObject();
        if(avatar != null) {
            object.addProperty("avatar",avatar);
        }

        if(nickname != null) {
            object.addProperty("nickname",nickname);
        }
        if(verifiedTitle != null) {
            object.addProperty("verifiedTitle",verifiedTitle);
        }


        return object;
    }

    public static Api_NodeSOCIALPOST_RecommendUserInfo deserialize(JsonObject json)  {
        // Missing or JSON-null keys leave their fields null. A value of the wrong kind, such as an
        // object, makes getAsString throw.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_RecommendUserInfo model = new Api_NodeSOCIALPOST_RecommendUserInfo();

        JsonElement avatar = json.get("avatar");
        if(avatar != null && !avatar.isJsonNull()) {
            model.avatar = avatar.getAsString();
        }

        JsonElement nickname = json.get("nickname");
        if(nickname != null && !nickname.isJsonNull()) {
            model.nickname = nickname.getAsString();
        }
        JsonElement verifiedTitle = json.get("verifiedTitle");
        if(verifiedTitle != null && !verifiedTitle.isJsonNull()) {
            model.verifiedTitle = verifiedTitle.getAsString();
        }

        return model;
    }


}
