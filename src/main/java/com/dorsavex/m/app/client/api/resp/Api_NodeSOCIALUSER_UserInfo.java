/*
 * Maps a user profile between Gson JSON and public fields, in both directions. deserialize(String)
 * parses the text and hands the resulting object to deserialize(JsonObject), which copies each key
 * that is present and non-null into a fresh instance and leaves the rest at Java defaults.
 * serialize builds the reverse object: the id, the counts and isOld are always written, while the
 * strings and the domain list appear only when non-null. Domain entries are converted one by one
 * through Api_NodeSOCIALUSER_DomainInfo's own serialize and deserialize, so the two classes must
 * agree on that sub-object's shape.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息
 */
public class Api_NodeSOCIALUSER_UserInfo implements JsonSerializable{
    /**
     * id
     */
    public long id;

    /**
     * 昵称
     */
    public String nickname;

    /**
     * 头像url
     */
    public String avatar;

    /**
     * 签名
     */
    public String signature;

    /**
     * 关注数
     */
    public long followeeCount;

    /**
     * 粉丝数
     */
    public long followerCount;

    /**
     * 获赞数
     */
    public long likeCount;

    /**
     * 总赞数
     */
    public long likedCount;

    /**
     * 收藏量
     */
    public long collectedCount;

    /**
     * 总文章数
     */
    public long postCount;

    /**
     * 用户类型
     */
    public String userType;

    /**
     * 领域信息
     */
    public List<Api_NodeSOCIALUSER_DomainInfo> domainInfoList;

    /**
     * 链接地址
     */
    public String linkUrl;

    /**
     * 是否老用户
     */
    public boolean isOld;

    /**
     * 用户身份
     */
    public String verifiedTitle;

    /**
     * 关注状态
     */
    public String followed;

    /**
     * Returns null only for null or zero-length text. Malformed JSON makes the parser throw, and
     * valid JSON that is not an object, such as [] or 5, makes getAsJsonObject throw, so callers
     * get an exception rather than null in those cases.
     */
    public static Api_NodeSOCIALUSER_UserInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    /**
     * Because id, the counts and isOld are primitives, they are always emitted, so even a fresh
     * instance yields an object with "id":0 and the other zero values. That output is never empty,
     * so passing it back to deserialize never returns null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);

        if (nickname != null) {
            object.addProperty("nickname", nickname);
        }

        if (avatar != null) {
            object.addProperty("avatar", avatar);
        }

        if (signature != null) {
            object.addProperty("signature", signature);
        }

        object.addProperty("followeeCount", followeeCount);

        object.addProperty("followerCount", followerCount);

        object.addProperty("likeCount", likeCount);

        object.addProperty("likedCount", likedCount);

        object.addProperty("collectedCount", collectedCount);

        object.addProperty("postCount", postCount);

        if (userType != null) {
            object.addProperty("userType", userType);
        }

        // A non-null list is always written, even when empty, so an empty list survives a round
        // trip instead of becoming null. Null entries are dropped, so a list of three with one
        // null serializes as a two-element array.
        if (domainInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIALUSER_DomainInfo element : domainInfoList) {
                if (element != null) {
                    array.add(element.serialize());
                }
            }
            object.add("domainInfoList", array);
        }

        if (linkUrl != null) {
            object.addProperty("linkUrl", linkUrl);
        }

        object.addProperty("isOld", isOld);

        if (verifiedTitle != null) {
            object.addProperty("verifiedTitle", verifiedTitle);
        }

        if (followed != null) {
            object.addProperty("followed", followed);
        }

        return object;
    }

    public static Api_NodeSOCIALUSER_UserInfo deserialize(JsonObject object) {
        // An empty object {} yields null rather than an instance with default values, so callers
        // must null-check even when parsing succeeds.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        } else {
            Api_NodeSOCIALUSER_UserInfo instance = new Api_NodeSOCIALUSER_UserInfo();

            // Every key below follows the same rule: a missing key or a JSON null leaves the field
            // at its default (0, false or null). Otherwise Gson converts the value, which accepts
            // a quoted number such as "42" for the long fields and throws NumberFormatException on
            // non-numeric text.
            JsonElement jsonId = object.get("id");
            if (jsonId != null && !jsonId.isJsonNull()) {
                instance.id = jsonId.getAsLong();
            }

            JsonElement jsonNickname = object.get("nickname");
            if (jsonNickname != null && !jsonNickname.isJsonNull()) {
                instance.nickname = jsonNickname.getAsString();
            }

            JsonElement jsonAvatar = object.get("avatar");
            if (jsonAvatar != null && !jsonAvatar.isJsonNull()) {
                instance.avatar = jsonAvatar.getAsString();
            }

            JsonElement jsonSignature = object.get("signature");
            if (jsonSignature != null && !jsonSignature.isJsonNull()) {
                instance.signature = jsonSignature.getAsString();
            }

            JsonElement jsonFolloweeCount = object.get("followeeCount");
            if (jsonFolloweeCount != null && !jsonFolloweeCount.isJsonNull()) {
                instance.followeeCount = jsonFolloweeCount.getAsLong();
            }

            JsonElement jsonFollowerCount = object.get("followerCount");
            if (jsonFollowerCount != null && !jsonFollowerCount.isJsonNull()) {
                instance.followerCount = jsonFollowerCount.getAsLong();
            }

            JsonElement jsonLikeCount = object.get("likeCount");
            if (jsonLikeCount != null && !jsonLikeCount.isJsonNull()) {
                instance.likeCount = jsonLikeCount.getAsLong();
            }

            // likedCount is read from its own key, separate from likeCount just above; the two
            // differ by one letter and must not be swapped on either side.
            JsonElement jsonLikedCount = object.get("likedCount");
            if (jsonLikedCount != null && !jsonLikedCount.isJsonNull()) {
                instance.likedCount = jsonLikedCount.getAsLong();
            }

            JsonElement jsonCollectedCount = object.get("collectedCount");
            if (jsonCollectedCount != null && !jsonCollectedCount.isJsonNull()) {
                instance.collectedCount = jsonCollectedCount.getAsLong();
            }

            JsonElement jsonPostCount = object.get("postCount");
            if (jsonPostCount != null && !jsonPostCount.isJsonNull()) {
                instance.postCount = jsonPostCount.getAsLong();
            }

            JsonElement jsonUserType = object.get("userType");
            if (jsonUserType != null && !jsonUserType.isJsonNull()) {
                instance.userType = jsonUserType.getAsString();
            }

            JsonElement jsonDomainInfoList = object.get("domainInfoList");
            if (jsonDomainInfoList != null && !jsonDomainInfoList.isJsonNull()) {
                // The value must be a JSON array, or getAsJsonArray throws. The list is presized
                // to the array length, but JSON null entries are skipped, so [null, {...}] gives a
                // one-entry list. Every other entry must be an object, or getAsJsonObject throws.
                JsonArray array = jsonDomainInfoList.getAsJsonArray();
                int size = array.size();
                instance.domainInfoList = new ArrayList<Api_NodeSOCIALUSER_DomainInfo>(size);
                for (int i = 0 ; i < size ; i++) {
                    JsonObject element = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (element == null || element.isJsonNull()) {
                        continue;
                    }
                    instance.domainInfoList.add(Api_NodeSOCIALUSER_DomainInfo.deserialize(element));
                }
            }

            JsonElement jsonLinkUrl = object.get("linkUrl");
            if (jsonLinkUrl != null && !jsonLinkUrl.isJsonNull()) {
                instance.linkUrl = jsonLinkUrl.getAsString();
            }

            JsonElement jsonIsOld = object.get("isOld");
            if (jsonIsOld != null && !jsonIsOld.isJsonNull()) {
                // A string value gives true only when it is the text "true", ignoring case; any
                // other string, such as "1", gives false.
                instance.isOld = jsonIsOld.getAsBoolean();
            }

            JsonElement jsonVerifiedTitle = object.get("verifiedTitle");
            if (jsonVerifiedTitle != null && !jsonVerifiedTitle.isJsonNull()) {
                instance.verifiedTitle = jsonVerifiedTitle.getAsString();
            }

            JsonElement jsonFollowed = object.get("followed");
            if (jsonFollowed != null && !jsonFollowed.isJsonNull()) {
                instance.followed = jsonFollowed.getAsString();
            }

            return instance;
        }
    }
}
