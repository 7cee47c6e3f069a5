/*
 * Stores a user record in public fields and converts it to and from a Gson JsonObject whose keys
 * match the field names. Raw text goes through deserialize(String), which parses it and passes the
 * object to deserialize(JsonObject). serialize() goes the other way and nests each domainInfoList
 * entry through that type's own serialize. Numeric and boolean fields are always written, while
 * the strings and the list are written only when non-null. A key that is missing on reading
 * therefore leaves its field at the Java default.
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
public class Api_NodeSOCIALPOST_UserInfo implements JsonSerializable{
    /**
     * 用户ID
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
     * 点赞数
     */
    public long likeCount;
    /**
     * 被点赞数
     */
    public long likedCount;
    /**
     * 收藏数
     */
    public long collectedCount;
    /**
     * 发帖数
     */
    public long postCount;
    /**
     * 用户类型
     */
    public String userType;
    /**
     * 用户展现领域
     */
    public List<Api_NodeSOCIALPOST_DomainInfo> domainInfoList;
    /**
     * 二跳url
     */
    public String linkUrl;
    /**
     * 是否是老用户
     */
    public boolean isOld;
    public String verifiedTitle;
    /**
     * 标识是否已关注
     */
    public String followed;
    /**
     * 标识是否被推荐
     */
    public boolean isRecommended;
    /**
     * 标识是否已订阅
     */
    public boolean isSubscribe;

    /**
     * Returns null for null or empty text. Any other text must parse as a JSON object, or Gson
     * throws instead of returning null.
     */
    public static Api_NodeSOCIALPOST_UserInfo deserialize(String p) {
        if (p == null || p.length() == 0) return null;
        else return deserialize(new JsonParser().parse(p).getAsJsonObject());
    }
    @Override
    public JsonObject serialize(){
        JsonObject p = new JsonObject();
        // id is written even when it is 0, so the output always has at least this key and never
        // reads back as an empty object.
        p.addProperty("id", id);
        if (nickname != null)  p.addProperty("nickname", nickname);
        if (avatar != null)  p.addProperty("avatar", avatar);
        if (signature != null)  p.addProperty("signature", signature);
        p.addProperty("followeeCount", followeeCount);
        p.addProperty("followerCount", followerCount);
        p.addProperty("likeCount", likeCount);
        p.addProperty("likedCount", likedCount);
        p.addProperty("collectedCount", collectedCount);
        p.addProperty("postCount", postCount);
        if (userType != null)  p.addProperty("userType", userType);
        // A null list is left out entirely, but an empty list is written as [], so a reader can
        // still tell the two apart. Null entries inside the list are dropped, so [a, null, b]
        // serializes as a two-element array.
        if (domainInfoList != null)  {
            JsonArray arr = new JsonArray();
            for (Api_NodeSOCIALPOST_DomainInfo t : domainInfoList)
                if (t != null) arr.add(t.serialize());
            p.add("domainInfoList", arr);
        }
        if(linkUrl != null){
            p.addProperty("linkUrl",linkUrl);
        }
        // isOld, isRecommended and isSubscribe are written as false when unset, so a serialized
        // copy cannot distinguish an explicit false from a value that was never supplied.
        p.addProperty("isOld",isOld);
        if(verifiedTitle != null){
            p.addProperty("verifiedTitle",verifiedTitle);
        }
        if(followed != null){
            p.addProperty("followed",followed);
        }
        p.addProperty("isRecommended",isRecommended);
        p.addProperty("isSubscribe",isSubscribe);
        return p;
    }

    /**
     * Returns null for a null or empty object, so {} yields no instance at all. Otherwise each key
     * is read only when it is present and not JSON null, and a missing key keeps the field's
     * default of 0, false or null. A present value of the wrong JSON type makes its getAs call
     * throw.
     */
    public static Api_NodeSOCIALPOST_UserInfo deserialize(JsonObject p) {
        if (p == null || p.isJsonNull() || p.size() == 0) return null;
        Api_NodeSOCIALPOST_UserInfo r = new Api_NodeSOCIALPOST_UserInfo();
        JsonElement id = p.get("id");
        if (id != null && !id.isJsonNull()) r.id = id.getAsLong();
        JsonElement nickname = p.get("nickname");
        if (nickname != null && !nickname.isJsonNull())  r.nickname = nickname.getAsString();
        JsonElement avatar = p.get("avatar");
        if (avatar != null && !avatar.isJsonNull())  r.avatar = avatar.getAsString();
        JsonElement signature = p.get("signature");
        if (signature != null && !signature.isJsonNull())  r.signature = signature.getAsString();
        JsonElement followeeCount = p.get("followeeCount");
        if (followeeCount != null && !followeeCount.isJsonNull())  r.followeeCount = followeeCount.getAsLong();
        JsonElement followerCount = p.get("followerCount");
        if (followerCount != null && !followerCount.isJsonNull())  r.followerCount = followerCount.getAsLong();
        JsonElement likeCount = p.get("likeCount");
        if (likeCount != null && !likeCount.isJsonNull())  r.likeCount = likeCount.getAsLong();
        JsonElement likedCount = p.get("likedCount");
        if (likedCount != null && !likedCount.isJsonNull())  r.likedCount = likedCount.getAsLong();
        JsonElement collectedCount = p.get("collectedCount");
        if (collectedCount != null && !collectedCount.isJsonNull())  r.collectedCount = collectedCount.getAsLong();
        JsonElement postCount = p.get("postCount");
        if (postCount != null && !postCount.isJsonNull())  r.postCount = postCount.getAsLong();
        JsonElement userType = p.get("userType");
        if (userType != null && !userType.isJsonNull())  r.userType = userType.getAsString();
        JsonElement domainInfoList = p.get("domainInfoList");
        // The list is presized to the array length, but JSON null elements are skipped: an array
        // of three objects with a null in the middle gives a list of two. An element that is
        // neither an object nor null makes getAsJsonObject throw.
        if (domainInfoList != null && !domainInfoList.isJsonNull()) {
            JsonArray arr = domainInfoList.getAsJsonArray();
            int c = arr.size();
            r.domainInfoList = new ArrayList<Api_NodeSOCIALPOST_DomainInfo>(c);
            for(int i = 0; i< c; i++) {
                JsonObject o = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (o != null && !o.isJsonNull()) {
                    r.domainInfoList.add(Api_NodeSOCIALPOST_DomainInfo.deserialize(o));
                }
            }
        }
        JsonElement linkUrl = p.get("linkUrl");
        if (linkUrl != null && !linkUrl.isJsonNull())  r.linkUrl = linkUrl.getAsString();
        JsonElement isOld = p.get("isOld");
        // getAsBoolean also accepts a non-boolean primitive by parsing its text with
        // Boolean.parseBoolean, so "true" gives true while 1 or "yes" quietly gives false.
        if (isOld != null && !isOld.isJsonNull())  r.isOld = isOld.getAsBoolean();
        JsonElement verifiedTitle = p.get("verifiedTitle");
        if (verifiedTitle != null && !verifiedTitle.isJsonNull())  r.verifiedTitle = verifiedTitle.getAsString();
        JsonElement followed = p.get("followed");
        if (followed != null && !followed.isJsonNull())  r.followed = followed.getAsString();
        JsonElement isRecommended = p.get("isRecommended");
        if (isRecommended != null && !isRecommended.isJsonNull()) r.isRecommended = isRecommended.getAsBoolean();
        JsonElement isSubscribe = p.get("isSubscribe");
        if (isSubscribe != null && !isSubscribe.isJsonNull()) r.isSubscribe = isSubscribe.getAsBoolean();
        return r;
    }
}
