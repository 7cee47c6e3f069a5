/*
 * Converts a profile record to and from a Gson JsonObject. The record holds an id, name strings,
 * links, verification strings, a nested boardInfo object and a list of text blocks.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject). That method fills
 * scalar fields directly and hands boardInfo and each list item to their own types' deserialize.
 * serialize mirrors this: it calls serialize on the nested object and on each list item.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_ArtProductArtistInfo implements JsonSerializable {
    public Api_NodeSOCIAL_ArtProductBoardInfo boardInfo;
    public long id;
    public String nickname;
    public String englishName;
    public String avatar;
    public String linkUrl;
    public String followed;
    public String userVipType;
    public boolean isVerified;
    public List<Api_NodeSOCIAL_TextBlockInfo> userAchievements;
    public String certificationMark;
    public String verifiedType;
    public String verifiedTitle;
    /**
     * Null or empty text gives null. Text that is not a JSON object makes Gson throw.
     */
    public static Api_NodeSOCIAL_ArtProductArtistInfo deserialize(String json) {
        if (json==null||json.length()==0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeSOCIAL_ArtProductArtistInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (boardInfo!=null) {
            jsonObject.add("boardInfo",boardInfo.serialize());
        }
        // id and isVerified are always written, so serialize never returns {}. Its output
        // deserializes to an instance, not null.
        jsonObject.addProperty("id",id);
        if (nickname!=null) {
            jsonObject.addProperty("nickname",nickname);
        }
        if (englishName!=null) {
            jsonObject.addProperty("englishName",englishName);
        }
        if (avatar!=null) {
            jsonObject.addProperty("avatar",avatar);
        }
        if (linkUrl!=null) {
            jsonObject.addProperty("linkUrl",linkUrl);
        }
        if (followed!=null) {
            jsonObject.addProperty("followed",followed);
        }
        if (userVipType!=null) {
            jsonObject.addProperty("userVipType",userVipType);
        }
        jsonObject.addProperty("isVerified",isVerified);
        // Null list entries are dropped rather than written as JSON null, so a list [a, null, b]
        // becomes a two-element array. An empty list still writes [], so the key is kept.
        if (userAchievements!=null) {
            JsonArray userAchievementsJsonArray = new JsonArray();
            for (Api_NodeSOCIAL_TextBlockInfo itemElement : userAchievements) {
                if (itemElement!=null) {
                    userAchievementsJsonArray.add(itemElement.serialize());
                }
            }
            jsonObject.add("userAchievements",userAchievementsJsonArray);
        }
        if (certificationMark!=null) {
            jsonObject.addProperty("certificationMark",certificationMark);
        }
        if (verifiedType!=null) {
            jsonObject.addProperty("verifiedType",verifiedType);
        }
        if (verifiedTitle!=null) {
            jsonObject.addProperty("verifiedTitle",verifiedTitle);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ArtProductArtistInfo deserialize(JsonObject jsonObject) {
        // Null or {} gives null. Every key below is optional and defaults to 0, false or null.
        if (jsonObject==null||jsonObject.isJsonNull()||jsonObject.size()==0) return null;
        Api_NodeSOCIAL_ArtProductArtistInfo obj = new Api_NodeSOCIAL_ArtProductArtistInfo();
        JsonElement boardInfoElement = jsonObject.get("boardInfo");
        if (boardInfoElement != null && !boardInfoElement.isJsonNull()) {
            // A board whose introduction and link were both null serializes as {}.
            // Api_NodeSOCIAL_ArtProductBoardInfo.deserialize returns null for {}, so such a board
            // comes back here as a null boardInfo.
            obj.boardInfo = Api_NodeSOCIAL_ArtProductBoardInfo.deserialize(boardInfoElement.getAsJsonObject());
        }
        JsonElement idElement = jsonObject.get("id");
        if (idElement != null && !idElement.isJsonNull()) {
            // getAsLong accepts a JSON number or a numeric string. A missing id stays 0.
            obj.id = idElement.getAsLong();
        }
        JsonElement nicknameElement = jsonObject.get("nickname");
        if (nicknameElement != null && !nicknameElement.isJsonNull()) {
            obj.nickname = nicknameElement.getAsString();
        }
        JsonElement englishNameElement = jsonObject.get("englishName");
        if (englishNameElement != null && !englishNameElement.isJsonNull()) {
            obj.englishName = englishNameElement.getAsString();
        }
        JsonElement avatarElement = jsonObject.get("avatar");
        if (avatarElement != null && !avatarElement.isJsonNull()) {
            obj.avatar = avatarElement.getAsString();
        }
        JsonElement linkUrlElement = jsonObject.get("linkUrl");
        if (linkUrlElement != null && !linkUrlElement.isJsonNull()) {
            obj.linkUrl = linkUrlElement.getAsString();
        }
        JsonElement followedElement = jsonObject.get("followed");
        if (followedElement != null && !followedElement.isJsonNull()) {
            // followed is held as a string, so getAsString also accepts a JSON boolean true and
            // stores the text "true".
            obj.followed = followedElement.getAsString();
        }
        JsonElement userVipTypeElement = jsonObject.get("userVipType");
        if (userVipTypeElement != null && !userVipTypeElement.isJsonNull()) {
            obj.userVipType = userVipTypeElement.getAsString();
        }
        JsonElement isVerifiedElement = jsonObject.get("isVerified");
        if (isVerifiedElement != null && !isVerifiedElement.isJsonNull()) {
            obj.isVerified = isVerifiedElement.getAsBoolean();
        }
        JsonElement userAchievementsElement = jsonObject.get("userAchievements");
        if (userAchievementsElement != null && !userAchievementsElement.isJsonNull()) {
            // A value that is not an array throws IllegalStateException from getAsJsonArray.
            JsonArray userAchievementsJsonArray = userAchievementsElement.getAsJsonArray();
            // The list is sized to the array length up front but can end shorter, because null
            // entries are skipped. An empty array gives an empty list, not null, so an empty list
            // can be told apart from a missing key.
            obj.userAchievements = new ArrayList<Api_NodeSOCIAL_TextBlockInfo>(userAchievementsJsonArray.size());
            for (int i=0; i<userAchievementsJsonArray.size(); i++) {
                JsonObject itemElement=null;
                // A JSON null entry leaves itemElement null and is skipped. Any entry that is not
                // an object, such as a string or a number, throws from getAsJsonObject and stops
                // the whole parse.
                if (userAchievementsJsonArray.get(i).isJsonNull()) {
                } else {
                    itemElement = userAchievementsJsonArray.get(i).getAsJsonObject();
                }
                if (itemElement!=null&&!itemElement.isJsonNull()) {
                    obj.userAchievements.add(Api_NodeSOCIAL_TextBlockInfo.deserialize(itemElement));
                }
            }
        }
        JsonElement certificationMarkElement = jsonObject.get("certificationMark");
        if (certificationMarkElement != null && !certificationMarkElement.isJsonNull()) {
            obj.certificationMark = certificationMarkElement.getAsString();
        }
        JsonElement verifiedTypeElement = jsonObject.get("verifiedType");
        if (verifiedTypeElement != null && !verifiedTypeElement.isJsonNull()) {
            obj.verifiedType = verifiedTypeElement.getAsString();
        }
        JsonElement verifiedTitleElement = jsonObject.get("verifiedTitle");
        if (verifiedTitleElement != null && !verifiedTitleElement.isJsonNull()) {
            obj.verifiedTitle = verifiedTitleElement.getAsString();
        }
        return obj;
    }
}
