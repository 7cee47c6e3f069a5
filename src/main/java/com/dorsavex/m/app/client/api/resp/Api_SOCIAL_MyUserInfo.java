/*
 * Converts one user profile between a Gson JsonObject and public fields, including nested shop
 * data and a list of domain entries. Text enters through deserialize(String), which parses it and
 * passes the object to deserialize(JsonObject). That method copies each key into a fresh instance,
 * leaving the Java default wherever a key is absent or JSON null. serialize goes the other way: it
 * always writes the numeric and boolean fields, and writes the strings, the list and shopInfo only
 * when they are non-null. Nested values go through the serialize and deserialize methods of
 * Api_SOCIAL_DomainInfo and Api_SOCIAL_ShopInfo.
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
public class Api_SOCIAL_MyUserInfo implements JsonSerializable {
    /**
     * Read with getAsLong and always written by serialize, so a missing or JSON null id becomes 0
     * and a round trip then writes "id": 0.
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
     * Not checked against any set of values here; it is null when the key is missing or JSON null,
     * and serialize then leaves the key out.
     */
    public String userType;
    /**
     * 用户擅长领域列表
     */
    public List<Api_SOCIAL_DomainInfo> domainInfoList;
    public String linkUrl;
    /**
     * Defaults to false when the key is missing or JSON null, and serialize always writes it, so
     * after a round trip an absent value reads the same as false.
     */
    public boolean isOld;
    public String verifiedTitle;
    /**
     * 会员类型
     */
    public String userVipType;
    /**
     * 是否是认证用户
     */
    public boolean isVerified;
    /**
     * 店铺信息
     */
    public Api_SOCIAL_ShopInfo shopInfo;

    /**
     * 反序列化
     * 
     * @param jsonString json字符串
     * @return 具体实例. null if 参数为null或为空
     */
    public static Api_SOCIAL_MyUserInfo deserialize(String jsonString) {
        // Only null and the zero-length string are caught here; a string of spaces passes this
        // check and goes to the parser.
        if(jsonString == null || jsonString.length() == 0) {
            return null;
        }
        
        // getAsJsonObject throws when the text parses to an array, a primitive or JSON null, so
        // well-formed JSON of the wrong shape ends in an exception rather than null.
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * Builds a new object on each call. Keys appear in the order added below, because Gson's
     * JsonObject keeps insertion order. A null string is skipped rather than written as JSON null,
     * and deserialize treats that exactly like a JSON null.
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
        jsonObject.addProperty("followeeCount", this.followeeCount);
        if(this.userType != null){
            jsonObject.addProperty("userType", this.userType);
        }
        // Null entries are dropped, so a list [a, null, b] is written as a two-element array and
        // reads back with two elements.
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
        if(this.userVipType != null){
            jsonObject.addProperty("userVipType", this.userVipType);
        }
        jsonObject.addProperty("isVerified", this.isVerified);
        // The nested object comes from Api_SOCIAL_ShopInfo.serialize, and the key is left out
        // entirely when shopInfo is null.
        if(this.shopInfo != null) {
            jsonObject.add("shopInfo", this.shopInfo.serialize());
        }
        return jsonObject;
    }

    /**
     * 反序列化
     * 
     * @param jsonObject json对象
     * @return 具体实例. null if 参数为null或为空
     */
    public static Api_SOCIAL_MyUserInfo deserialize(JsonObject jsonObject) {
        // An empty object {} also returns null rather than an instance holding defaults. serialize
        // output is never empty, because id, followeeCount, isOld and isVerified are always
        // written, so a round trip always yields an instance.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        final Api_SOCIAL_MyUserInfo result = new Api_SOCIAL_MyUserInfo();

        {
            // Every block below follows one rule: a missing key (get returns null) and an explicit
            // JSON null both leave the field at its default, while a value that the getAs call
            // cannot convert throws.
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
            final JsonElement propertyApi = jsonObject.get("userType");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.userType = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("domainInfoList");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                // getAsJsonArray throws if the value is not an array. Capacity is the raw size,
                // which counts JSON null entries that the loop skips, so [{...}, null] yields a
                // one-element list.
                final JsonArray jsonArray = propertyApi.getAsJsonArray();
                final int count = jsonArray.size();
                result.domainInfoList = new ArrayList<>(count);
                for(int i = 0; i < count; ++i) {
                    // Each non-null entry must be an object or getAsJsonObject throws; whatever
                    // Api_SOCIAL_DomainInfo.deserialize returns for it is added as is.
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
        {
            final JsonElement propertyApi = jsonObject.get("shopInfo");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                // Api_SOCIAL_ShopInfo.deserialize returns null for an empty object, so "shopInfo":
                // {} leaves shopInfo null, just as a missing key does; a non-object value throws.
                result.shopInfo = Api_SOCIAL_ShopInfo.deserialize(propertyApi.getAsJsonObject());
            }
        }
        
        return result;
    }
}
