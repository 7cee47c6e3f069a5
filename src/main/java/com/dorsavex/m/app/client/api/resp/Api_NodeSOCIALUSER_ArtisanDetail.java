/*
 * Holds a user's profile detail and converts it to and from a Gson JsonObject. The string overload
 * parses and delegates to the JsonObject overload, which fills a new instance key by key, and
 * serialize writes it back. userId is always written; the strings and the tag list are written
 * only when non-null. The tag list is a plain array of strings, and its null elements are handled
 * differently when reading and when writing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALUSER_ArtisanDetail implements JsonSerializable {
    // id
    public long userId;
    // 昵称
    public String nickname;
    // 头像
    public String avatar;
    // 认证标题
    public String verifiedTitle;
    // 个⼈简介
    public String introduction;
    // 用户标签
    public List<String> userTagNames;
    // H5路由地址
    public String pageLink;
    // 跟踪埋点，订制埋点参数
    public String trackingEventMore;

    /**
     * Null or empty text returns null. Text that is not a JSON object throws from getAsJsonObject
     * or the parser.
     */
    public static Api_NodeSOCIALUSER_ArtisanDetail deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // userId is a long that is always written, so a missing id reads as 0 and is written back
        // as 0.
        jsonObject.addProperty("userId", this.userId);

        if (this.nickname != null) {
            jsonObject.addProperty("nickname", this.nickname);
        }

        if (this.avatar != null) {
            jsonObject.addProperty("avatar", this.avatar);
        }

        if (this.verifiedTitle != null) {
            jsonObject.addProperty("verifiedTitle", this.verifiedTitle);
        }

        if (this.introduction != null) {
            jsonObject.addProperty("introduction", this.introduction);
        }

        if (this.userTagNames != null) {
            JsonArray userTagNames = new JsonArray();
            for (String item : this.userTagNames) {
                // Null tags are dropped when writing, but deserialize keeps JSON-null tags as null
                // entries. So ["a", null] reads as a two-element list and writes back as ["a"].
                if (item != null) {
                    userTagNames.add(new JsonPrimitive(item));
                }
            }
            jsonObject.add("userTagNames", userTagNames);
        }

        if (this.pageLink != null) {
            jsonObject.addProperty("pageLink", this.pageLink);
        }

        if (this.trackingEventMore != null) {
            jsonObject.addProperty("trackingEventMore", this.trackingEventMore);
        }

        return jsonObject;
    }

    public static Api_NodeSOCIALUSER_ArtisanDetail deserialize(JsonObject jsonObject) {
        // {} yields null; an instance always serializes with at least userId, so its own output is
        // never empty.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodeSOCIALUSER_ArtisanDetail ret = new Api_NodeSOCIALUSER_ArtisanDetail();

        JsonElement jsonElementUserId = jsonObject.get("userId");
        if (jsonElementUserId != null && !jsonElementUserId.isJsonNull()) {
            ret.userId = jsonElementUserId.getAsLong();
        }

        JsonElement jsonElementNickname = jsonObject.get("nickname");
        if (jsonElementNickname != null && !jsonElementNickname.isJsonNull()) {
            ret.nickname = jsonElementNickname.getAsString();
        }

        JsonElement jsonElementAvatar = jsonObject.get("avatar");
        if (jsonElementAvatar != null && !jsonElementAvatar.isJsonNull()) {
            ret.avatar = jsonElementAvatar.getAsString();
        }

        JsonElement jsonElementVerifiedTitle = jsonObject.get("verifiedTitle");
        if (jsonElementVerifiedTitle != null && !jsonElementVerifiedTitle.isJsonNull()) {
            ret.verifiedTitle = jsonElementVerifiedTitle.getAsString();
        }

        JsonElement jsonElementIntroduction = jsonObject.get("introduction");
        if (jsonElementIntroduction != null && !jsonElementIntroduction.isJsonNull()) {
            ret.introduction = jsonElementIntroduction.getAsString();
        }

        JsonElement jsonElementUserTagNames = jsonObject.get("userTagNames");
        if (jsonElementUserTagNames != null && !jsonElementUserTagNames.isJsonNull()) {
            JsonArray userTagNames = jsonElementUserTagNames.getAsJsonArray();
            int size = userTagNames.size();
            // Presized to the array length; each element, null or not, takes exactly one slot.
            ret.userTagNames = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                // A non-string primitive gives its text here. A nested object element throws.
                if (!userTagNames.get(i).isJsonNull()) {
                    ret.userTagNames.add(userTagNames.get(i).getAsString());
                } else {
                    // Each pass adds exactly one element, so i always equals the current size and
                    // this call appends. That keeps each list position aligned with its array
                    // index.
                    ret.userTagNames.add(i, null);
                }
            }
        }

        JsonElement jsonElementPageLink = jsonObject.get("pageLink");
        if (jsonElementPageLink != null && !jsonElementPageLink.isJsonNull()) {
            ret.pageLink = jsonElementPageLink.getAsString();
        }

        JsonElement jsonElementTrackingEventMore = jsonObject.get("trackingEventMore");
        if (jsonElementTrackingEventMore != null && !jsonElementTrackingEventMore.isJsonNull()) {
            ret.trackingEventMore = jsonElementTrackingEventMore.getAsString();
        }

        return ret;
    }

}
