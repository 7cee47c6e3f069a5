/*
 * Converts the broadest user profile between a Gson JsonObject and public fields, including
 * counters, flags, a nested shop, nested membership data, domain entries and a list of tag
 * strings. deserialize(String) parses text and passes the object to deserialize(JsonObject), which
 * fills a new instance key by key. A missing or JSON null key leaves the default. serialize always
 * writes the counters and booleans, writes strings and nested objects only when non-null, and
 * writes both lists only when the list itself is non-null. The two lists treat null entries
 * differently: domain entries drop them, while userTag keeps them in place both ways. Nested
 * values are delegated to Api_SOCIAL_DomainInfo, Api_SOCIAL_ShopInfo and Api_SOCIAL_UserVipInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息
 */
public class Api_SOCIAL_UserInfo implements JsonSerializable {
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
     * 点赞数
     */
    public long likeCount;
    /**
     * 被点赞数
     */
    public long likedCount;
    /**
     * 被收藏数
     */
    public long collectedCount;
    /**
     * 作品数
     */
    public long postCount;
    /**
     * 是否已订阅
     */
    public boolean isSubscribe;
    /**
     * Not checked here; null when the key is missing or JSON null, and omitted from serialize
     * output then.
     */
    public String userType;
    /**
     * 用户擅长领域列表
     */
    public List<Api_SOCIAL_DomainInfo> domainInfoList;
    public String linkUrl;
    /**
     * Defaults to false when missing or JSON null; because serialize always writes it, absent and
     * false read the same after a round trip.
     */
    public boolean isOld;
    public String verifiedTitle;
    /**
     * 是否已关注
     */
    @Deprecated
    public String followed;
    /**
     * 是否推荐
     */
    public boolean isRecommended;
    /**
     * 会员类型
     */
    public String userVipType;
    /**
     * 认证标识
     */
    public String certificationMark;
    /**
     * 是否是认证用户
     */
    public boolean isVerified;
    /**
     * 店铺信息
     */
    public Api_SOCIAL_ShopInfo shopInfo;
    /**
     * 用户标签
     */
    public List<String> userTag;
    /**
     * 用户机构类型
     */
    public String userOrganizationType;
    /**
     * 用户会员信息
     */
    public Api_SOCIAL_UserVipInfo userVipInfo;

    /**
     * 反序列化
     * 
     * @param jsonString json字符串
     * @return 具体实例. null if 参数为null或为空
     */
    public static Api_SOCIAL_UserInfo deserialize(String jsonString) {
        // Only null and the zero-length string short-circuit; whitespace-only text still reaches
        // the parser.
        if(jsonString == null || jsonString.length() == 0) {
            return null;
        }
        
        // JSON that parses to anything but an object makes getAsJsonObject throw instead of
        // returning null.
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * Builds a new object on each call. Output key order is the order of the add calls below,
     * which differs from field order: isSubscribe is written after isRecommended. Null strings and
     * null nested objects are omitted rather than written as JSON null.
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
        // Counters are always written, even when 0, so the output is never an empty object and
        // always deserializes back to an instance.
        jsonObject.addProperty("followeeCount", this.followeeCount);
        jsonObject.addProperty("followerCount", this.followerCount);
        jsonObject.addProperty("likeCount", this.likeCount);
        jsonObject.addProperty("likedCount", this.likedCount);
        jsonObject.addProperty("collectedCount", this.collectedCount);
        jsonObject.addProperty("postCount", this.postCount);
        if(this.userType != null){
            jsonObject.addProperty("userType", this.userType);
        }
        // Null entries are dropped here, so [a, null, b] is written as two elements.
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
        // The deprecated field is still written and read like any other string.
        if(this.followed != null){
            jsonObject.addProperty("followed", this.followed);
        }
        jsonObject.addProperty("isRecommended", this.isRecommended);
        jsonObject.addProperty("isSubscribe", this.isSubscribe);
        if(this.userVipType != null){
            jsonObject.addProperty("userVipType", this.userVipType);
        }
        if(this.certificationMark != null){
            jsonObject.addProperty("certificationMark", this.certificationMark);
        }
        jsonObject.addProperty("isVerified", this.isVerified);
        // Both nested objects are written through their own serialize methods only when present.
        if(this.shopInfo != null) {
            jsonObject.add("shopInfo", this.shopInfo.serialize());
        }
        // Unlike domainInfoList, null entries are kept in place and written as JSON null.
        if(this.userTag != null) {
            final JsonArray userTag = new JsonArray();
            for(final String item : this.userTag) {
                userTag.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("userTag", userTag);
        }
        if(this.userOrganizationType != null){
            jsonObject.addProperty("userOrganizationType", this.userOrganizationType);
        }
        // The nested object comes from Api_SOCIAL_UserVipInfo.serialize and is skipped when
        // userVipInfo is null.
        if(this.userVipInfo != null) {
            jsonObject.add("userVipInfo", this.userVipInfo.serialize());
        }
        return jsonObject;
    }

    /**
     * 反序列化
     * 
     * @param jsonObject json对象
     * @return 具体实例. null if 参数为null或为空
     */
    public static Api_SOCIAL_UserInfo deserialize(JsonObject jsonObject) {
        // An empty {} returns null, not an instance with defaults.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        final Api_SOCIAL_UserInfo result = new Api_SOCIAL_UserInfo();

        {
            // Each block leaves the field at its default for a missing key or JSON null; a value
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
            final JsonElement propertyApi = jsonObject.get("likeCount");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.likeCount = propertyApi.getAsLong();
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
                // getAsJsonArray throws for a non-array value. JSON null entries are skipped, so
                // the list can be shorter than count: [{...}, null] yields one element.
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
            // Read with getAsString, so a JSON boolean or number here comes back in its string
            // form.
            final JsonElement propertyApi = jsonObject.get("followed");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.followed = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("isRecommended");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.isRecommended = propertyApi.getAsBoolean();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("isSubscribe");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.isSubscribe = propertyApi.getAsBoolean();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("userVipType");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.userVipType = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("certificationMark");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.certificationMark = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("isVerified");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.isVerified = propertyApi.getAsBoolean();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("shopInfo");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                // Api_SOCIAL_ShopInfo.deserialize returns null for {}, so an empty shop object
                // leaves shopInfo null, as a missing key does.
                result.shopInfo = Api_SOCIAL_ShopInfo.deserialize(propertyApi.getAsJsonObject());
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("userTag");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                // Unlike domainInfoList, the list keeps one slot per array entry, so its size
                // always equals count.
                final JsonArray jsonArray = propertyApi.getAsJsonArray();
                final int count = jsonArray.size();
                result.userTag = new ArrayList<>(count);
                for(int i = 0; i < count; ++i) {
                    // add(i, null) works because the list holds exactly i elements when entry i is
                    // reached. ["a", null, "b"] reads back as ["a", null, "b"]. A non-primitive
                    // entry makes getAsString throw.
                    if (!jsonArray.get(i).isJsonNull()) {
                        result.userTag.add(jsonArray.get(i).getAsString());
                    } else {
                        // null entries keep their position in the list
                        result.userTag.add(i, null);
                    }
                }
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("userOrganizationType");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.userOrganizationType = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("userVipInfo");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                // A non-object value makes getAsJsonObject throw; otherwise whatever
                // Api_SOCIAL_UserVipInfo.deserialize returns is stored.
                result.userVipInfo = Api_SOCIAL_UserVipInfo.deserialize(propertyApi.getAsJsonObject());
            }
        }
        
        // Fields whose keys were absent keep their defaults, so a partly filled object still
        // returns an instance.
        return result;
    }
}
