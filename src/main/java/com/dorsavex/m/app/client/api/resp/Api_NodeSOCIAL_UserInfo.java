/*
 * Holds a user profile record and converts it between a Gson JsonObject and public fields, one
 * JSON key per field under the same name. serialize writes every primitive field and skips null
 * strings, lists and the nested VIP object; nested values come from calling serialize on
 * Api_NodeSOCIAL_UserVipInfo and on each list element. deserialize(String) parses text and defers
 * to deserialize(JsonObject), which starts from a fresh instance and overwrites only the fields
 * whose keys are present and not JSON null. The class keeps no state beyond its fields and needs
 * no particular call order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_UserInfo implements JsonSerializable {

    /**
     * Defaults to 0 when the key is missing and is always emitted by serialize, so a missing id is
     * written back as "id":0.
     */
    public long id;
    public String nickname;
    public String avatar;
    public String signature;
    /**
     * The six counters are read with getAsLong and written unconditionally, so an absent counter
     * reads as 0 and then appears in output as an explicit 0.
     */
    public long followeeCount;
    public long followerCount;
    public long likeCount;
    public long likedCount;
    public long collectedCount;
    public long postCount;
    public String userType;
    /**
     * Entries are rebuilt one by one with Api_NodeSOCIAL_DomainInfo.deserialize; JSON null entries
     * are dropped, so the list can be shorter than the array it came from.
     */
    public List<Api_NodeSOCIAL_DomainInfo> domainInfoList;
    public String linkUrl;
    /**
     * The booleans isOld, isRecommended, isSubscribe, isVerified and userLiveStatus default to
     * false when absent and are always written, so a missing flag comes out of a round trip as an
     * explicit false.
     */
    public boolean isOld;
    public String verifiedTitle;
    /**
     * Unlike the boolean fields near it, followed is read with getAsString, so a JSON true arrives
     * as the text "true", and it is omitted from output when null.
     */
    public String followed;
    public boolean isRecommended;
    public boolean isSubscribe;
    public String shopType;
    public String userVipType;
    public boolean isVerified;
    public boolean userLiveStatus;
    /**
     * Stays null when the key is missing, JSON null, or an empty object, because
     * Api_NodeSOCIAL_UserVipInfo.deserialize returns null for {}.
     */
    public Api_NodeSOCIAL_UserVipInfo userVipInfo;
    public String englishName;
    public String displayType;
    public List<Api_NodeSOCIAL_TextBlockInfo> userAchievements;
    /**
     * recommendLevel, yearOfBirth and yearOfDeath are ints that default to 0 when absent;
     * serialize always writes them, so a record without yearOfDeath comes back out with
     * "yearOfDeath":0.
     */
    public int recommendLevel;
    public String nationality;
    public int yearOfBirth;
    public int yearOfDeath;
    public String certificationMark;
    public String verifiedType;
    public String userBriefIntroduction;
    public String _vid;

    /**
     * Null or zero-length text returns null; malformed JSON makes Gson's parser throw, and a
     * top-level array or primitive makes getAsJsonObject throw.
     */
    public static Api_NodeSOCIAL_UserInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    /**
     * Builds a new JsonObject on each call; keys appear in field declaration order, but
     * deserialize looks each key up by name, so that order means nothing to it.
     */
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        
        obj.addProperty("id", id);
        if (nickname != null) {
            obj.addProperty("nickname", nickname);
        }
        if (avatar != null) {
            obj.addProperty("avatar", avatar);
        }
        if (signature != null) {
            obj.addProperty("signature", signature);
        }
        obj.addProperty("followeeCount", followeeCount);
        obj.addProperty("followerCount", followerCount);
        obj.addProperty("likeCount", likeCount);
        obj.addProperty("likedCount", likedCount);
        obj.addProperty("collectedCount", collectedCount);
        obj.addProperty("postCount", postCount);
        if (userType != null) {
            obj.addProperty("userType", userType);
        }
        // A null list omits the key and an empty list writes [], and deserialize keeps that
        // difference; null elements are left out, so a list of three with one null writes a
        // two-entry array.
        if (domainInfoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeSOCIAL_DomainInfo element : domainInfoList) {
                if (element != null) {
                    arr.add(element.serialize());
                }
            }
            obj.add("domainInfoList", arr);
        }
        if (linkUrl != null) {
            obj.addProperty("linkUrl", linkUrl);
        }
        obj.addProperty("isOld", isOld);
        if (verifiedTitle != null) {
            obj.addProperty("verifiedTitle", verifiedTitle);
        }
        if (followed != null) {
            obj.addProperty("followed", followed);
        }
        obj.addProperty("isRecommended", isRecommended);
        obj.addProperty("isSubscribe", isSubscribe);
        if (shopType != null) {
            obj.addProperty("shopType", shopType);
        }
        if (userVipType != null) {
            obj.addProperty("userVipType", userVipType);
        }
        obj.addProperty("isVerified", isVerified);
        obj.addProperty("userLiveStatus", userLiveStatus);
        // If userVipInfo exists but its vipLevel is null, its serialize returns {}, which
        // deserialize later turns back into a null userVipInfo.
        if (userVipInfo != null) {
            obj.add("userVipInfo", userVipInfo.serialize());
        }
        if (englishName != null) {
            obj.addProperty("englishName", englishName);
        }
        if (displayType != null) {
            obj.addProperty("displayType", displayType);
        }
        // Same null-skipping as domainInfoList, with each element turned into JSON by
        // Api_NodeSOCIAL_TextBlockInfo.serialize.
        if (userAchievements != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeSOCIAL_TextBlockInfo element : userAchievements) {
                if (element != null) {
                    arr.add(element.serialize());
                }
            }
            obj.add("userAchievements", arr);
        }
        obj.addProperty("recommendLevel", recommendLevel);
        if (nationality != null) {
            obj.addProperty("nationality", nationality);
        }
        obj.addProperty("yearOfBirth", yearOfBirth);
        obj.addProperty("yearOfDeath", yearOfDeath);
        if (certificationMark != null) {
            obj.addProperty("certificationMark", certificationMark);
        }
        if (verifiedType != null) {
            obj.addProperty("verifiedType", verifiedType);
        }
        if (userBriefIntroduction != null) {
            obj.addProperty("userBriefIntroduction", userBriefIntroduction);
        }
        if (_vid != null) {
            obj.addProperty("_vid", _vid);
        }

        return obj;
    }

    public static Api_NodeSOCIAL_UserInfo deserialize(JsonObject obj) {
        // Missing keys and JSON nulls leave the Java defaults in place, and an empty object
        // returns null instead of an all-default instance.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_NodeSOCIAL_UserInfo value = new Api_NodeSOCIAL_UserInfo();

        {
            JsonElement fieldVal = obj.get("id");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                // A key present with the wrong kind of value, such as an object where a number is
                // expected, makes the getAs call throw rather than fall back to the default.
                value.id = fieldVal.getAsLong();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("nickname");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                // getAsString also accepts a JSON number or boolean and returns its text, so
                // "nickname": 5 becomes "5".
                value.nickname = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("avatar");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.avatar = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("signature");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.signature = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("followeeCount");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.followeeCount = fieldVal.getAsLong();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("followerCount");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.followerCount = fieldVal.getAsLong();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("likeCount");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.likeCount = fieldVal.getAsLong();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("likedCount");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.likedCount = fieldVal.getAsLong();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("collectedCount");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.collectedCount = fieldVal.getAsLong();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("postCount");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.postCount = fieldVal.getAsLong();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("userType");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.userType = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("domainInfoList");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                JsonArray arr = fieldVal.getAsJsonArray();
                int count = arr.size();
                // Pre-sized to the array length; the local count is that length only and is
                // unrelated to any count field.
                value.domainInfoList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    JsonObject element;
                    if (arr.get(i).isJsonNull()) {
                        element = null;
                    } else {
                        // A non-null entry that is not an object makes getAsJsonObject throw,
                        // failing the whole deserialize.
                        element = arr.get(i).getAsJsonObject();
                    }
                    if (element != null && !element.isJsonNull()) {
                        value.domainInfoList.add(Api_NodeSOCIAL_DomainInfo.deserialize(element));
                    }
                }
            }
        }
            
        {
            JsonElement fieldVal = obj.get("linkUrl");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.linkUrl = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("isOld");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                // Gson also accepts a string here and parses it as a boolean, so "true" gives true
                // while "1" or "yes" give false.
                value.isOld = fieldVal.getAsBoolean();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("verifiedTitle");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.verifiedTitle = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("followed");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.followed = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("isRecommended");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.isRecommended = fieldVal.getAsBoolean();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("isSubscribe");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.isSubscribe = fieldVal.getAsBoolean();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("shopType");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.shopType = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("userVipType");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.userVipType = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("isVerified");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.isVerified = fieldVal.getAsBoolean();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("userLiveStatus");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.userLiveStatus = fieldVal.getAsBoolean();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("userVipInfo");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                // A non-object value throws here; an empty object passes this check but yields
                // null from the nested deserialize.
                value.userVipInfo = Api_NodeSOCIAL_UserVipInfo.deserialize(fieldVal.getAsJsonObject());
            }
        }
            
        {
            JsonElement fieldVal = obj.get("englishName");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.englishName = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("displayType");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.displayType = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("userAchievements");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                JsonArray arr = fieldVal.getAsJsonArray();
                int count = arr.size();
                value.userAchievements = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    JsonObject element;
                    if (arr.get(i).isJsonNull()) {
                        element = null;
                    } else {
                        element = arr.get(i).getAsJsonObject();
                    }
                    if (element != null && !element.isJsonNull()) {
                        // As with domainInfoList, JSON null entries are skipped, so the list size
                        // can be smaller than the array size.
                        value.userAchievements.add(Api_NodeSOCIAL_TextBlockInfo.deserialize(element));
                    }
                }
            }
        }
            
        {
            JsonElement fieldVal = obj.get("recommendLevel");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.recommendLevel = fieldVal.getAsInt();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("nationality");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.nationality = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("yearOfBirth");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.yearOfBirth = fieldVal.getAsInt();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("yearOfDeath");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.yearOfDeath = fieldVal.getAsInt();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("certificationMark");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.certificationMark = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("verifiedType");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.verifiedType = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("userBriefIntroduction");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.userBriefIntroduction = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("_vid");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value._vid = fieldVal.getAsString();
            }
        }
            
        return value;
    }
}
