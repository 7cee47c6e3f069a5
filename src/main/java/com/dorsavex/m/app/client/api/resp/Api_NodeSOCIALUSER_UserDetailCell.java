/*
 * Converts a user profile record between public fields and a Gson JsonObject. The record holds
 * counts, links, flags, nested growth and shop blocks, a list of domain entries and a list of tag
 * strings. serialize writes the fields in declaration order and deserialize(JsonObject) reads the
 * same keys back, while deserialize(String) only parses text and delegates. Nested values go
 * through Api_NodeSOCIALUSER_DomainInfo, Api_NodeSOCIALUSER_GrowthInfo and
 * Api_NodeSOCIAL_ShopInfo, so their key rules live in those types. The two lists differ: null
 * domain entries are dropped, while null tags keep their place.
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

public class Api_NodeSOCIALUSER_UserDetailCell implements JsonSerializable {
    /**
     * 用户id
     */
    public long id;

    /**
     * im用户id
     */
    public String imUid;

    /**
     * 用户昵称
     */
    public String nickname;

    /**
     * 用户头像
     */
    public String avatar;

    /**
     * 用户简介
     */
    public String signature;

    /**
     * 关注的人数
     */
    public long followeeCount;

    /**
     * 粉丝数
     */
    public long followerCount;

    /**
     * 被点赞数
     */
    public long likeCount;

    /**
     * Written and read under its own "likedCount" key, separate from likeCount above. Neither
     * method copies one into the other, so each must be set on its own.
     */
    public long likedCount;

    /**
     * 收藏数
     */
    public long collectedCount;

    /**
     * 发布的内容数量
     */
    public long postCount;

    /**
     * 用户类型
     */
    public String userType;

    /**
     * 用户领域信息列表
     */
    public List<Api_NodeSOCIALUSER_DomainInfo> domainInfoList;

    /**
     * 用户资料页link
     */
    public String linkUrl;

    /**
     * 用户主页小程序地址
     */
    public String xcxLinkUrl;

    /**
     * app端用户主页地址
     */
    public String appLinkUrl;

    /**
     * 是否老用户
     */
    public boolean isOld;

    /**
     * 认证文字
     */
    public String verifiedTitle;

    /**
     * 品牌是否关注，用户是否关注
     */
    public String followed;

    /**
     * 是否推荐给你
     */
    public boolean isRecommended;

    /**
     * 品牌是否订阅
     */
    public boolean isSubscribe;

    /**
     * 品牌类型
     */
    public String shopType;

    /**
     * 用户会员类型
     */
    public String userVipType;

    /**
     * 达人是否认证
     */
    public boolean isVerified;

    /**
     * 成长信息
     */
    public Api_NodeSOCIALUSER_GrowthInfo growthInfo;

    /**
     * 品牌信息
     */
    public Api_NodeSOCIAL_ShopInfo shopInfo;

    /**
     * 用户标签
     */
    public List<String> userTag;

    /**
     * 认证标志
     */
    public String certificationMark;

    /**
     * 认证类型
     */
    public String verifiedType;

    /**
     * 跳转展示类型
     */
    public String displayType;

    /**
     * Primitive fields (id, the six counts and the four booleans) are written on every call, so
     * unset values appear as 0 or false. String, nested and list fields are written only when
     * non-null. An empty list still yields an empty JSON array, unlike a null list, which yields
     * no key at all.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        if(imUid != null) {
            jsonObject.addProperty("imUid", imUid);
        }
        if(nickname != null) {
            jsonObject.addProperty("nickname", nickname);
        }
        if(avatar != null) {
            jsonObject.addProperty("avatar", avatar);
        }
        if(signature != null) {
            jsonObject.addProperty("signature", signature);
        }
        jsonObject.addProperty("followeeCount", followeeCount);
        jsonObject.addProperty("followerCount", followerCount);
        jsonObject.addProperty("likeCount", likeCount);
        jsonObject.addProperty("likedCount", likedCount);
        jsonObject.addProperty("collectedCount", collectedCount);
        jsonObject.addProperty("postCount", postCount);
        if(userType != null) {
            jsonObject.addProperty("userType", userType);
        }
        // Null entries are skipped, so the array can be shorter than the list. A list of [null,
        // entry] serializes to a one-element array and reads back as a one-element list.
        if(domainInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for(Api_NodeSOCIALUSER_DomainInfo iterator : domainInfoList) {

                if(iterator != null) {
                    jsonArray.add(iterator.serialize());
                }
            }
            jsonObject.add("domainInfoList", jsonArray);
        }
        if(linkUrl != null) {
            jsonObject.addProperty("linkUrl", linkUrl);
        }
        if(xcxLinkUrl != null) {
            jsonObject.addProperty("xcxLinkUrl", xcxLinkUrl);
        }
        if(appLinkUrl != null) {
            jsonObject.addProperty("appLinkUrl", appLinkUrl);
        }
        jsonObject.addProperty("isOld", isOld);
        if(verifiedTitle != null) {
            jsonObject.addProperty("verifiedTitle", verifiedTitle);
        }
        // followed is a String, not a flag, so it is left out when null instead of defaulting to
        // false like isRecommended below.
        if(followed != null) {
            jsonObject.addProperty("followed", followed);
        }
        jsonObject.addProperty("isRecommended", isRecommended);
        jsonObject.addProperty("isSubscribe", isSubscribe);
        if(shopType != null) {
            jsonObject.addProperty("shopType", shopType);
        }
        if(userVipType != null) {
            jsonObject.addProperty("userVipType", userVipType);
        }
        jsonObject.addProperty("isVerified", isVerified);
        // Each nested block writes its own keys through its serialize method; a null block leaves
        // its key out entirely.
        if(growthInfo != null) {
            jsonObject.add("growthInfo", growthInfo.serialize());
        }
        if(shopInfo != null) {
            jsonObject.add("shopInfo", shopInfo.serialize());
        }
        // Each tag is written as a JSON string, or JSON null for a null entry, in list order.
        if(userTag != null) {
            JsonArray jsonArray = new JsonArray();
            for(String iterator : userTag) {
                jsonArray.add(iterator == null ? JsonNull.INSTANCE : new JsonPrimitive(iterator));
            }
            jsonObject.add("userTag", jsonArray);
        }
        if(certificationMark != null) {
            jsonObject.addProperty("certificationMark", certificationMark);
        }
        if(verifiedType != null) {
            jsonObject.addProperty("verifiedType", verifiedType);
        }
        if(displayType != null) {
            jsonObject.addProperty("displayType", displayType);
        }
        return jsonObject;
    }

    /**
     * Returns null for a null or empty object. Each key is read on its own, so key order in the
     * input does not matter, and a missing or JSON-null key leaves the field at 0, false or null.
     * A value of the wrong kind, such as an object under "nickname", makes the Gson getter throw.
     * A quoted number such as "42" is still accepted by getAsLong.
     */
    public static Api_NodeSOCIALUSER_UserDetailCell deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIALUSER_UserDetailCell object = new Api_NodeSOCIALUSER_UserDetailCell();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("id");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.id = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("imUid");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.imUid = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("nickname");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.nickname = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("avatar");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.avatar = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("signature");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.signature = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("followeeCount");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.followeeCount = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("followerCount");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.followerCount = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("likeCount");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.likeCount = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("likedCount");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.likedCount = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("collectedCount");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.collectedCount = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("postCount");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.postCount = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("userType");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.userType = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("domainInfoList");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            // A non-array value under this key makes getAsJsonArray throw. The list is sized to
            // the full array length even though some entries may be skipped.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            object.domainInfoList = new ArrayList<Api_NodeSOCIALUSER_DomainInfo>(size);
            for (int index = 0; index < size; index++) {
                // A JSON null entry becomes null here and is skipped by the check below, so JSON
                // nulls never reach the list. Any other non-object entry, such as a number, throws
                // from getAsJsonObject.
                JsonObject iterator = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
                if(iterator != null && ! iterator.isJsonNull()) {

                    // An empty object entry passes the check, but
                    // Api_NodeSOCIALUSER_DomainInfo.deserialize returns null for it, and that null
                    // is still added. For example, [{}, {"id":1}] gives a two-element list whose
                    // first element is null.
                    object.domainInfoList.add(Api_NodeSOCIALUSER_DomainInfo.deserialize(iterator));
                }
            }
        }

        jsonElement = jsonObject.get("linkUrl");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.linkUrl = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("xcxLinkUrl");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.xcxLinkUrl = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("appLinkUrl");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.appLinkUrl = jsonElement.getAsString();
        }

        // A string value is accepted here too. "true" in any letter case reads as true, while any
        // other string, and also a number such as 1, reads as false.
        jsonElement = jsonObject.get("isOld");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.isOld = jsonElement.getAsBoolean();
        }

        jsonElement = jsonObject.get("verifiedTitle");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.verifiedTitle = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("followed");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.followed = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("isRecommended");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.isRecommended = jsonElement.getAsBoolean();
        }

        jsonElement = jsonObject.get("isSubscribe");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.isSubscribe = jsonElement.getAsBoolean();
        }

        jsonElement = jsonObject.get("shopType");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.shopType = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("userVipType");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.userVipType = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("isVerified");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.isVerified = jsonElement.getAsBoolean();
        }

        jsonElement = jsonObject.get("growthInfo");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            // An empty growthInfo object leaves the field null, because
            // Api_NodeSOCIALUSER_GrowthInfo.deserialize rejects {}; a non-object value throws.
            object.growthInfo = Api_NodeSOCIALUSER_GrowthInfo.deserialize(jsonElement.getAsJsonObject());
        }

        jsonElement = jsonObject.get("shopInfo");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            // Parsing of the shop block is left entirely to Api_NodeSOCIAL_ShopInfo.deserialize.
            object.shopInfo = Api_NodeSOCIAL_ShopInfo.deserialize(jsonElement.getAsJsonObject());
        }

        jsonElement = jsonObject.get("userTag");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            // Entries are appended in array order, so each list index equals its array index.
            object.userTag = new ArrayList<String>(size);
            for (int index = 0; index < size; index++) {
                if(! jsonArray.get(index).isJsonNull()) {

            // Non-string primitives are converted to text, so a tag of 7 is stored as "7".
            object.userTag.add(jsonArray.get(index).getAsString());
                } else {
                    // At this point the list holds exactly index elements, one per earlier entry,
                    // so inserting at index appends. For example, ["a", null, "b"] reads back as
                    // ["a", null, "b"], with the null kept at position 1.
                    object.userTag.add(index, null);
                }
            }
        }

        jsonElement = jsonObject.get("certificationMark");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.certificationMark = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("verifiedType");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.verifiedType = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("displayType");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.displayType = jsonElement.getAsString();
        }

        return object;
    }
/**
 * Null or "" returns null without parsing. Any other text must be a top-level JSON object,
 * otherwise getAsJsonObject or the parser throws.
 */
public static Api_NodeSOCIALUSER_UserDetailCell deserialize(String source) {
        if(source == null || source.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(source);
        return deserialize(jsonElement.getAsJsonObject());
    }
}
