/*
 * Converts a user record between a Java object and a Gson JsonObject, with the string overload
 * parsing and delegating to the object overload. Reference fields are written only when non-null.
 * The long and boolean fields are always written, so a missing count and a zero count look the
 * same after a round trip. The domain list goes element by element through
 * Api_SOCIALCOMMENT_DomainInfo's own serialize and deserialize, and each other key is read
 * independently, so absent keys leave Java defaults of 0, false or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALCOMMENT_UserInfo implements JsonSerializable {

    /**
     * id
     */
    public long id;

    /**
     * 昵称
     */
    public String nickname;

    /**
     * 头像
     */
    public String avatar;

    /**
     * 个性签名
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
     * 喜欢数
     */
    public long likeCount;

    /**
     * 被喜欢数
     */
    public long likedCount;

    /**
     * 被收藏数
     */
    public long collectedCount;

    /**
     * 发帖数量
     */
    public long postCount;

    /**
     * 用户身份
     */
    public String userType;

    /**
     * Null when the key is absent or JSON null; an empty array gives an empty list.
     */
    public List<Api_SOCIALCOMMENT_DomainInfo> domainInfoList;

    /**
     * 链接地址
     */
    public String linkUrl;

    /**
     * 是否老用户
     */
    public boolean isOld;

    /**
     * 认证标题
     */
    public String verifiedTitle;

    /**
     * 关注状态
     */
    @Deprecated
    public String followed;

    /**
     * 是否推荐用户
     */
    public boolean isRecommended;


    /**
     * Null or empty text gives null; anything other than a JSON object makes Gson throw.
     */
    public static Api_SOCIALCOMMENT_UserInfo deserialize(String data) {
        if (data != null && data.length() != 0) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        // id and the six counts are written even when 0, so a parsed user with no id still emits
        // "id":0.
        data.addProperty("id", id);
        if (nickname != null) {
            data.addProperty("nickname", nickname);
        }
        if (avatar != null) {
            data.addProperty("avatar", avatar);
        }
        if (signature != null) {
            data.addProperty("signature", signature);
        }
        data.addProperty("followeeCount", followeeCount);
        data.addProperty("followerCount", followerCount);
        data.addProperty("likeCount", likeCount);
        data.addProperty("likedCount", likedCount);
        data.addProperty("collectedCount", collectedCount);
        data.addProperty("postCount", postCount);
        if (userType != null) {
            data.addProperty("userType", userType);
        }
        // A null list omits the key and an empty list writes []. Null entries are skipped, so the
        // array can hold fewer items than the list.
        if (domainInfoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_SOCIALCOMMENT_DomainInfo info : domainInfoList) {
                if (info != null) {
                    arr.add(info.serialize());
                }
            }
            data.add("domainInfoList", arr);
        }
        if (linkUrl != null) {
            data.addProperty("linkUrl", linkUrl);
        }
        // Both booleans are always written, false included, unlike the optional strings around
        // them.
        data.addProperty("isOld", isOld);
        if (verifiedTitle != null) {
            data.addProperty("verifiedTitle", verifiedTitle);
        }
        // The deprecated field is still written when set and is read back below, so it keeps
        // round-tripping.
        if (followed != null) {
            data.addProperty("followed", followed);
        }
        data.addProperty("isRecommended", isRecommended);
        return data;
    }

    public static Api_SOCIALCOMMENT_UserInfo deserialize(JsonObject jsonObject) {
        // Because id and the counts are always serialized, output from serialize is never empty
        // and never takes this null branch.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_SOCIALCOMMENT_UserInfo instance = new Api_SOCIALCOMMENT_UserInfo();

        JsonElement _id = jsonObject.get("id");
        if (_id != null && !_id.isJsonNull()) {
            // getAsLong also parses a numeric string such as "42"; a non-numeric string throws
            // NumberFormatException and aborts the whole parse.
            instance.id = _id.getAsLong();
        }

        JsonElement _nickname = jsonObject.get("nickname");
        if (_nickname != null && !_nickname.isJsonNull()) {
            // Strings are read with getAsString, which turns a number like 7 into "7".
            instance.nickname = _nickname.getAsString();
        }

        JsonElement _avatar = jsonObject.get("avatar");
        if (_avatar != null && !_avatar.isJsonNull()) {
            instance.avatar = _avatar.getAsString();
        }

        JsonElement _signature = jsonObject.get("signature");
        if (_signature != null && !_signature.isJsonNull()) {
            instance.signature = _signature.getAsString();
        }

        JsonElement _followeeCount = jsonObject.get("followeeCount");
        if (_followeeCount != null && !_followeeCount.isJsonNull()) {
            instance.followeeCount = _followeeCount.getAsLong();
        }

        JsonElement _followerCount = jsonObject.get("followerCount");
        if (_followerCount != null && !_followerCount.isJsonNull()) {
            instance.followerCount = _followerCount.getAsLong();
        }

        JsonElement _likeCount = jsonObject.get("likeCount");
        if (_likeCount != null && !_likeCount.isJsonNull()) {
            instance.likeCount = _likeCount.getAsLong();
        }

        JsonElement _likedCount = jsonObject.get("likedCount");
        if (_likedCount != null && !_likedCount.isJsonNull()) {
            instance.likedCount = _likedCount.getAsLong();
        }

        JsonElement _collectedCount = jsonObject.get("collectedCount");
        if (_collectedCount != null && !_collectedCount.isJsonNull()) {
            instance.collectedCount = _collectedCount.getAsLong();
        }

        JsonElement _postCount = jsonObject.get("postCount");
        if (_postCount != null && !_postCount.isJsonNull()) {
            instance.postCount = _postCount.getAsLong();
        }

        JsonElement _userType = jsonObject.get("userType");
        if (_userType != null && !_userType.isJsonNull()) {
            instance.userType = _userType.getAsString();
        }

        JsonElement _domainInfoList = jsonObject.get("domainInfoList");
        if (_domainInfoList != null && !_domainInfoList.isJsonNull()) {
            // A value that is present but not an array, such as an object, makes getAsJsonArray
            // throw.
            JsonArray jsonArr = _domainInfoList.getAsJsonArray();
            int length = jsonArr.size();
            // The capacity is only a hint; the final size can be smaller when null entries are
            // skipped.
            instance.domainInfoList = new ArrayList<Api_SOCIALCOMMENT_DomainInfo>(length);
            for (int i = 0; i < length; i++) {
                // A JSON null entry is skipped and a non-object entry makes getAsJsonObject throw.
                // Whatever the element deserializer returns, null included, is added as is.
                final JsonObject _o = jsonArr.get(i).isJsonNull() ? null : jsonArr.get(i).getAsJsonObject();
                if (_o != null && !_o.isJsonNull()) {
                    Api_SOCIALCOMMENT_DomainInfo _v = Api_SOCIALCOMMENT_DomainInfo.deserialize(_o);
                    instance.domainInfoList.add(_v);
                }
            }
        }

        JsonElement _linkUrl = jsonObject.get("linkUrl");
        if (_linkUrl != null && !_linkUrl.isJsonNull()) {
            instance.linkUrl = _linkUrl.getAsString();
        }

        JsonElement _isOld = jsonObject.get("isOld");
        if (_isOld != null && !_isOld.isJsonNull()) {
            // On a string, getAsBoolean uses Boolean.parseBoolean, so "true" in any letter case
            // gives true and any other string gives false.
            instance.isOld = _isOld.getAsBoolean();
        }

        JsonElement _verifiedTitle = jsonObject.get("verifiedTitle");
        if (_verifiedTitle != null && !_verifiedTitle.isJsonNull()) {
            instance.verifiedTitle = _verifiedTitle.getAsString();
        }

        JsonElement _followed = jsonObject.get("followed");
        if (_followed != null && !_followed.isJsonNull()) {
            instance.followed = _followed.getAsString();
        }

        JsonElement _isRecommended = jsonObject.get("isRecommended");
        if (_isRecommended != null && !_isRecommended.isJsonNull()) {
            // A missing key leaves false, the same as an explicit false.
            instance.isRecommended = _isRecommended.getAsBoolean();
        }

        return instance;
    }
}
