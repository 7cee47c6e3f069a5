/*
 * Converts a user entry carrying a like time to and from Gson JSON: id, avatar, nickname, follow
 * state, user type, verified title and likeTime. deserialize(String) parses the text and delegates
 * to deserialize(JsonObject), and serialize is its inverse. Both directions carry likeTime as text
 * in the fixed pattern yyyy-MM-dd HH:mm:ss, so any change to that pattern must be made in both
 * places.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodeSOCIALUSER_UserLikeList implements JsonSerializable{
    /**
     * UserId
     */
    public long id;

    /**
     * avatar
     */
    public String avatar;

    /**
     * nickName
     */
    public String nickName;

    /**
     * likeTime
     */
    public Date likeTime;

    /**
     * followState
     */
    public String followState;

    /**
     * userType
     */
    public String userType;

    /**
     * 用户身份
     */
    public String verifiedTitle;

    /**
     * Null or zero-length text returns null; any other text that is not a JSON object throws,
     * either from the parser or from getAsJsonObject.
     */
    public static Api_NodeSOCIALUSER_UserLikeList deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);

        if (avatar != null) {
            object.addProperty("avatar", avatar);
        }

        if (nickName != null) {
            object.addProperty("nickName", nickName);
        }

        // The time is formatted in the JVM's default time zone and without milliseconds. A time of
        // 12:30:45.678 is written as 12:30:45 and reads back 678 ms earlier. Creating a new
        // SimpleDateFormat on each call keeps that non-thread-safe class from being shared between
        // threads.
        if (likeTime != null) {
            object.addProperty("likeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(likeTime));
        }

        if (followState != null) {
            object.addProperty("followState", followState);
        }

        if (userType != null) {
            object.addProperty("userType", userType);
        }

        if (verifiedTitle != null) {
            object.addProperty("verifiedTitle", verifiedTitle);
        }

        return object;
    }

    public static Api_NodeSOCIALUSER_UserLikeList deserialize(JsonObject object) {
        // An empty object {} returns null; any other object yields an instance whose missing or
        // null keys stay at their defaults.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        } else {
            Api_NodeSOCIALUSER_UserLikeList instance = new Api_NodeSOCIALUSER_UserLikeList();

            JsonElement jsonId = object.get("id");
            if (jsonId != null && !jsonId.isJsonNull()) {
                instance.id = jsonId.getAsLong();
            }

            JsonElement jsonAvatar = object.get("avatar");
            if (jsonAvatar != null && !jsonAvatar.isJsonNull()) {
                instance.avatar = jsonAvatar.getAsString();
            }

            JsonElement jsonNickName = object.get("nickName");
            if (jsonNickName != null && !jsonNickName.isJsonNull()) {
                instance.nickName = jsonNickName.getAsString();
            }

            JsonElement jsonLikeTime = object.get("likeTime");
            if (jsonLikeTime != null && !jsonLikeTime.isJsonNull()) {
                // A string that does not match the pattern raises ParseException, which is caught
                // and printed, so likeTime stays null while the remaining fields are still read. A
                // JSON object value makes getAsString throw instead.
                try {
                    instance.likeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonLikeTime.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            JsonElement jsonFollowState = object.get("followState");
            if (jsonFollowState != null && !jsonFollowState.isJsonNull()) {
                instance.followState = jsonFollowState.getAsString();
            }

            JsonElement jsonUserType = object.get("userType");
            if (jsonUserType != null && !jsonUserType.isJsonNull()) {
                instance.userType = jsonUserType.getAsString();
            }

            JsonElement jsonVerifiedTitle = object.get("verifiedTitle");
            if (jsonVerifiedTitle != null && !jsonVerifiedTitle.isJsonNull()) {
                instance.verifiedTitle = jsonVerifiedTitle.getAsString();
            }

            return instance;
        }
    }
}
