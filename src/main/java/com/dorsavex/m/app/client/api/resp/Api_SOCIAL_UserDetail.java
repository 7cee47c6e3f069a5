/*
 * Converts a user profile with full social counters between a Gson JsonObject and public fields.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject), which fills a
 * new instance key by key. A missing or JSON null key leaves the default: 0, false or null.
 * serialize writes every long counter and boolean on every call, but writes strings and
 * domainInfoList only when non-null. List elements go through Api_SOCIAL_DomainInfo. Shop data
 * here is only the shopType string, with no nested shop object.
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
public class Api_SOCIAL_UserDetail implements JsonSerializable {
    /**
     * Read with getAsLong; a missing or JSON null id stays 0, and serialize always writes it.
     */
    public long id;
    /**
     * 用户昵称
     */
    public String nickname;
    /**
     * 用户头像
     */
    public String avatar;
    /**
     * 签名
     */
    public String signature;
    /**
     * 关注人数
     */
    public long followeeCount;
    /**
     * 被关注人数
     */
    public long followerCount;
    /**
     * 被点赞人数
     */
    public long likedCount;
    /**
     * 被收藏人数
     */
    public long collectedCount;
    /**
     * 被点赞、收藏人数之和
     */
    public long likedAndCollectedCount;
    /**
     * 作品数
     */
    public long postCount;
    /**
     * No values are checked here; null when missing or JSON null, and then omitted by serialize.
     */
    public String userType;
    /**
     * 用户擅长领域列表
     */
    public List<Api_SOCIAL_DomainInfo> domainInfoList;
    public String linkUrl;
    /**
     * False when the key is missing or JSON null; because serialize always writes it, an absent
     * value and false cannot be told apart after a round trip.
     */
    public boolean isOld;
    public String verifiedTitle;
    /**
     * 认证链接
     */
    public String verifyingUrl;
    /**
     * 店铺类型
     */
    public String shopType;
    /**
     * 会员类型
     */
    public String userVipType;
    /**
     * 是否是认证用户
     */
    public boolean isVerified;

    /**
     * 反序列化
     * 
     * @param jsonString json字符串
     * @return 具体实例. null if 参数为null或为空
     */
    public static Api_SOCIAL_UserDetail deserialize(String jsonString) {
        // Only null and the zero-length string return null early; any other text, including
        // spaces, goes to the parser.
        if(jsonString == null || jsonString.length() == 0) {
            return null;
        }
        
        // Valid JSON that is not an object, such as an array or a bare number, makes
        // getAsJsonObject throw rather than return null.
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * Builds a new object on each call, with keys in the order they are added here, since Gson's
     * JsonObject keeps insertion order. A null string is left out rather than written as JSON
     * null, which reads back the same.
     */
    @Override
    public JsonObject serialize() {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", this.id);
        if(this.nickname != null){
            jsonObject.addProperty("nickname", this.nickname);
        }
        if(this.avatar != null){
            jsonObject.addProperty("avatar", this.avatar);
        }
        if(this.signature != null){
            jsonObject.addProperty("signature", this.signature);
        }
        // All six counters are written even when 0, so the output always has keys and never trips
        // the empty-object check in deserialize.
        jsonObject.addProperty("followeeCount", this.followeeCount);
        jsonObject.addProperty("followerCount", this.followerCount);
        jsonObject.addProperty("likedCount", this.likedCount);
        jsonObject.addProperty("collectedCount", this.collectedCount);
        jsonObject.addProperty("likedAndCollectedCount", this.likedAndCollectedCount);
        jsonObject.addProperty("postCount", this.postCount);
        if(this.userType != null){
            jsonObject.addProperty("userType", this.userType);
        }
        // Null list entries are skipped, so [a, null] is written as a one-element array; an empty
        // list is still written as [].
        if(this.domainInfoList != null) {
            final JsonArray jsonArray = new JsonArray();
            for(final Api_SOCIAL_DomainInfo item : this.domainInfoList) {
                if(item == null) {
                    continue;
                }
                jsonArray.add(item.serialize());
            }
            jsonObject.add("domainInfoList", jsonArray);
        }
        if(this.linkUrl != null){
            jsonObject.addProperty("linkUrl", this.linkUrl);
        }
        jsonObject.addProperty("isOld", this.isOld);
        if(this.verifiedTitle != null){
            jsonObject.addProperty("verifiedTitle", this.verifiedTitle);
        }
        if(this.verifyingUrl != null){
            jsonObject.addProperty("verifyingUrl", this.verifyingUrl);
        }
        // shopType is a plain string on this type; it is written only when non-null.
        if(this.shopType != null){
            jsonObject.addProperty("shopType", this.shopType);
        }
        if(this.userVipType != null){
            jsonObject.addProperty("userVipType", this.userVipType);
        }
        jsonObject.addProperty("isVerified", this.isVerified);
        return jsonObject;
    }

    /**
     * 反序列化
     * 
     * @param jsonObject json对象
     * @return 具体实例. null if 参数为null或为空
     */
    public static Api_SOCIAL_UserDetail deserialize(JsonObject jsonObject) {
        // An empty {} returns null instead of an instance with defaults, so callers must handle
        // null both for missing input and for an object with no keys.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        final Api_SOCIAL_UserDetail result = new Api_SOCIAL_UserDetail();

        {
            // Each block treats a missing key and JSON null the same, leaving the default; a value
            // the getAs call cannot convert throws and aborts the whole call.
            final JsonElement propertyApi = jsonObject.get("id");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.id = propertyApi.getAsLong();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("nickname");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.nickname = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("avatar");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.avatar = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("signature");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.signature = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("followeeCount");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.followeeCount = propertyApi.getAsLong();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("followerCount");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.followerCount = propertyApi.getAsLong();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("likedCount");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.likedCount = propertyApi.getAsLong();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("collectedCount");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.collectedCount = propertyApi.getAsLong();
            }
        }
        {
            // Read as its own key, not computed from likedCount and collectedCount, and nothing
            // here checks that they agree. With likedCount 3, collectedCount 4 and no
            // likedAndCollectedCount key, this field stays 0.
            final JsonElement propertyApi = jsonObject.get("likedAndCollectedCount");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.likedAndCollectedCount = propertyApi.getAsLong();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("postCount");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.postCount = propertyApi.getAsLong();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("userType");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.userType = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("domainInfoList");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                // getAsJsonArray throws if the value is not an array. The list is sized to the raw
                // count, but JSON null entries are skipped, so it can end up shorter.
                final JsonArray jsonArray = propertyApi.getAsJsonArray();
                final int count = jsonArray.size();
                result.domainInfoList = new ArrayList<>(count);
                for(int i = 0; i < count; ++i) {
                    // A non-null entry that is not an object makes getAsJsonObject throw; the
                    // result of Api_SOCIAL_DomainInfo.deserialize is added unchanged.
                    final JsonObject itemApi = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if(itemApi != null && !itemApi.isJsonNull()) {
                        result.domainInfoList.add(Api_SOCIAL_DomainInfo.deserialize(itemApi));
                    }
                }
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("linkUrl");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.linkUrl = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("isOld");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.isOld = propertyApi.getAsBoolean();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("verifiedTitle");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.verifiedTitle = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("verifyingUrl");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.verifyingUrl = propertyApi.getAsString();
            }
        }
        {
            // Stored as a plain string, with no call to Api_SOCIAL_ShopInfo.
            final JsonElement propertyApi = jsonObject.get("shopType");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.shopType = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("userVipType");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.userVipType = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("isVerified");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.isVerified = propertyApi.getAsBoolean();
            }
        }
        
        // Fields whose keys were absent keep their defaults, so a partly filled object still
        // returns an instance.
        return result;
    }
}
