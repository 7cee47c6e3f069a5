/*
 * Represents a user's profile and counters, including a nested list of Api_SOCIALUSER_DomainInfo
 * entries, and converts it to and from Gson JSON. deserialize(String) parses text and forwards to
 * deserialize(JsonObject), which reads each key on its own, so any subset of keys may be present.
 * The domain list is built by passing each array element to Api_SOCIALUSER_DomainInfo.deserialize.
 * serialize writes every numeric and boolean field unconditionally, but omits strings and the list
 * when they are null and drops null list entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALUSER_UserDetail implements JsonSerializable {
    /**
     * 用户ID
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
     * 用户签名
     */
    public String signature;
    /**
     * 用户关注量
     */
    public long followeeCount;
    /**
     * 用户粉丝量
     */
    public long followerCount;
    /**
     * 用户点赞量
     */
    public long likedCount;
    /**
     * 用户收藏量
     */
    public long collectedCount;
    /**
     * 用户点赞量+收藏量之和
     */
    public long likedAndCollectedCount;
    /**
     * 用户发帖量
     */
    public long postCount;
    /**
     * 用户类型
     */
    public String userType;
    /**
     * 用户domain
     */
    public List<Api_SOCIALUSER_DomainInfo> domainInfoList;
    /**
     * 链接url
     */
    public String linkUrl;
    /**
     * 是否老用户
     */
    public boolean isOld;
    /**
     * 认证title
     */
    public String verifiedTitle;

    /**
     * Null or empty text returns null at once. Other text that is not a JSON object throws from
     * getAsJsonObject.
     */
    public static Api_SOCIALUSER_UserDetail deserialize(String json) {
        if (json ==null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id and the six counters are primitives and are always emitted, so a default instance
        // serializes with zeros rather than leaving those keys out.
        json.addProperty("id", this.id);
        if (this.nickname != null) {
            json.addProperty("nickname", this.nickname);
        }
        if (this.avatar != null) {
            json.addProperty("avatar", this.avatar);
        }
        if (this.signature != null) {
            json.addProperty("signature", this.signature);
        }
        json.addProperty("followeeCount", this.followeeCount);
        json.addProperty("followerCount", this.followerCount);
        json.addProperty("likedCount", this.likedCount);
        json.addProperty("collectedCount", this.collectedCount);
        // The stored total is written as it stands. It is not recomputed here from likedCount and
        // collectedCount.
        json.addProperty("likedAndCollectedCount", this.likedAndCollectedCount);
        json.addProperty("postCount", this.postCount);
        if (this.userType != null) {
            json.addProperty("userType", this.userType);
        }
        if (this.domainInfoList != null) {
            // Null entries are skipped, and each remaining DomainInfo writes its own object
            // through its serialize.
            JsonArray array=new JsonArray();
            for (Api_SOCIALUSER_DomainInfo e:domainInfoList){
                if (e!=null){
                    array.add(e.serialize());
                }
            }
            json.add("domainInfoList", array);
        }
        if (this.linkUrl != null) {
            json.addProperty("linkUrl", this.linkUrl);
        }
        // isOld is always written, so false appears explicitly in the output.
        json.addProperty("isOld", this.isOld);
        if (this.verifiedTitle != null) {
            json.addProperty("verifiedTitle", this.verifiedTitle);
        }
        return json;
    }

    public static Api_SOCIALUSER_UserDetail deserialize(JsonObject json) {
        // An empty object returns null. An object holding only unrelated keys returns an instance
        // with every field at its default.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SOCIALUSER_UserDetail instance=new Api_SOCIALUSER_UserDetail();
        JsonElement idElement = json.get("id");
        if (idElement != null && !idElement.isJsonNull()) {
            // getAsLong also accepts numeric strings such as "42". A missing key leaves id at 0.
            instance.id = idElement.getAsLong();
        }
        
        JsonElement nicknameElement = json.get("nickname");
        if (nicknameElement != null && !nicknameElement.isJsonNull()) {
            instance.nickname = nicknameElement.getAsString();
        }
        
        JsonElement avatarElement = json.get("avatar");
        if (avatarElement != null && !avatarElement.isJsonNull()) {
            instance.avatar = avatarElement.getAsString();
        }
        
        JsonElement signatureElement = json.get("signature");
        if (signatureElement != null && !signatureElement.isJsonNull()) {
            instance.signature = signatureElement.getAsString();
        }
        
        JsonElement followeeCountElement = json.get("followeeCount");
        if (followeeCountElement != null && !followeeCountElement.isJsonNull()) {
            // Each counter is optional, and a missing key leaves 0, which cannot be told apart
            // from a real zero.
            instance.followeeCount = followeeCountElement.getAsLong();
        }
        
        JsonElement followerCountElement = json.get("followerCount");
        if (followerCountElement != null && !followerCountElement.isJsonNull()) {
            instance.followerCount = followerCountElement.getAsLong();
        }
        
        JsonElement likedCountElement = json.get("likedCount");
        if (likedCountElement != null && !likedCountElement.isJsonNull()) {
            instance.likedCount = likedCountElement.getAsLong();
        }
        
        JsonElement collectedCountElement = json.get("collectedCount");
        if (collectedCountElement != null && !collectedCountElement.isJsonNull()) {
            instance.collectedCount = collectedCountElement.getAsLong();
        }
        
        JsonElement likedAndCollectedCountElement = json.get("likedAndCollectedCount");
        if (likedAndCollectedCountElement != null && !likedAndCollectedCountElement.isJsonNull()) {
            // The total is taken from its own key rather than summed. If this key is absent it
            // stays 0, even when likedCount is 3 and collectedCount is 4.
            instance.likedAndCollectedCount = likedAndCollectedCountElement.getAsLong();
        }
        
        JsonElement postCountElement = json.get("postCount");
        if (postCountElement != null && !postCountElement.isJsonNull()) {
            instance.postCount = postCountElement.getAsLong();
        }
        
        JsonElement userTypeElement = json.get("userType");
        if (userTypeElement != null && !userTypeElement.isJsonNull()) {
            instance.userType = userTypeElement.getAsString();
        }
        
        JsonElement domainInfoListElement = json.get("domainInfoList");
        if (domainInfoListElement != null && !domainInfoListElement.isJsonNull()) {
            // A non-array value under domainInfoList makes getAsJsonArray throw
            // IllegalStateException.
            JsonArray jsonArray = domainInfoListElement.getAsJsonArray();
            int length = jsonArray.size();
            // An absent key leaves the list null, while [] gives an empty list. JSON null elements
            // are skipped, so [null, {"id":1}] yields one entry.
            instance.domainInfoList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                // An element that is {} makes Api_SOCIALUSER_DomainInfo.deserialize return null,
                // and that null is added here. serialize later drops it.
                instance.domainInfoList.add(Api_SOCIALUSER_DomainInfo.deserialize(item));
            }
        }
        
        JsonElement linkUrlElement = json.get("linkUrl");
        if (linkUrlElement != null && !linkUrlElement.isJsonNull()) {
            instance.linkUrl = linkUrlElement.getAsString();
        }
        
        JsonElement isOldElement = json.get("isOld");
        if (isOldElement != null && !isOldElement.isJsonNull()) {
            // A JSON string is read as true only when it equals "true" ignoring case, so a numeric
            // 1 reads as false.
            instance.isOld = isOldElement.getAsBoolean();
        }
        
        JsonElement verifiedTitleElement = json.get("verifiedTitle");
        if (verifiedTitleElement != null && !verifiedTitleElement.isJsonNull()) {
            instance.verifiedTitle = verifiedTitleElement.getAsString();
        }
        return instance;
    }

}
