/*
 * Converts a sharer's profile (an id, display fields, membership flags and a link) between Gson
 * objects and public fields. The string deserialize parses text and defers to the JsonObject
 * overload, which reads each key on its own, so absent keys leave Java defaults. serialize writes
 * the primitive fields every time and the string fields only when non-null, so its output never
 * holds a JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductSharerInfo implements JsonSerializable {
    /**
     * Defaults to 0 when the key is absent or null, and serialize always writes it, so a missing
     * id comes back out as 0 and cannot be told apart from a real 0.
     */
    public long userId;
    public String nickName;
    public String avatar;
    public boolean isVip;
    public String vipLevel;
    public String socialVipType;
    public boolean isArtPartner;
    /**
     * A string, not a boolean: a JSON true is read by getAsString as the text "true".
     */
    public String followed;
    public String linkUrl;
    public String certificationMark;				//用户认证标识

    public static Api_NodeSOCIAL_ArtProductSharerInfo deserialize(String json) {
        if(json == null || json.length() == 0)return null;
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement  = jsonParser.parse(json);
        JsonObject jsonNode = jsonElement.getAsJsonObject();
        return deserialize(jsonNode);
    }

	@Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        if(nickName != null)jsonObject.addProperty("nickName", nickName);
        if(avatar != null)jsonObject.addProperty("avatar", avatar);
        jsonObject.addProperty("isVip", isVip);
        if(vipLevel != null)jsonObject.addProperty("vipLevel", vipLevel);
        if(socialVipType != null)jsonObject.addProperty("socialVipType", socialVipType);
        jsonObject.addProperty("isArtPartner", isArtPartner);
        if(followed != null)jsonObject.addProperty("followed", followed);
        if(linkUrl != null)jsonObject.addProperty("linkUrl", linkUrl);
        if(certificationMark != null)jsonObject.addProperty("certificationMark", certificationMark);

        return jsonObject;
    }


    public static Api_NodeSOCIAL_ArtProductSharerInfo deserialize(JsonObject rootJsonObject){
        // {} returns null, not an instance with userId 0 and false flags.
        if(rootJsonObject == null || rootJsonObject.isJsonNull() || rootJsonObject.size() == 0)return null;

        Api_NodeSOCIAL_ArtProductSharerInfo mNode = new Api_NodeSOCIAL_ArtProductSharerInfo();
        //userId:long
        JsonElement jsonElement = rootJsonObject.get("userId");
        // A numeric string such as "42" is parsed to 42. Non-numeric text throws
        // NumberFormatException and aborts the whole read.
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.userId = jsonElement.getAsLong();
        //nickName:string
        jsonElement = rootJsonObject.get("nickName");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.nickName = jsonElement.getAsString();
        //avatar:string
        jsonElement = rootJsonObject.get("avatar");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.avatar = jsonElement.getAsString();
        //isVip:boolean
        jsonElement = rootJsonObject.get("isVip");
        // getAsBoolean on a non-boolean primitive parses its text, so only a case-insensitive
        // "true" gives true. Any other string, or a number such as 1, gives false.
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.isVip = jsonElement.getAsBoolean();
        //vipLevel:string
        jsonElement = rootJsonObject.get("vipLevel");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.vipLevel = jsonElement.getAsString();
        //socialVipType:string
        jsonElement = rootJsonObject.get("socialVipType");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.socialVipType = jsonElement.getAsString();
        //isArtPartner:boolean
        jsonElement = rootJsonObject.get("isArtPartner");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.isArtPartner = jsonElement.getAsBoolean();
        //followed:string
        jsonElement = rootJsonObject.get("followed");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.followed = jsonElement.getAsString();
        //linkUrl:string
        jsonElement = rootJsonObject.get("linkUrl");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.linkUrl = jsonElement.getAsString();
        //certificationMark:string
        jsonElement = rootJsonObject.get("certificationMark");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.certificationMark = jsonElement.getAsString();

        return mNode;
    }

}
