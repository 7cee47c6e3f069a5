/*
 * Holds a compact user profile and converts it to and from a Gson JsonObject. serialize always
 * writes id, isVerified and the two counts, and writes each String and list only when it is
 * non-null. deserialize copies each key that is present and not null, and leaves the rest at Java
 * defaults. The two list fields differ: userTag keeps JSON nulls as null entries at their
 * positions, while userAchievements skips JSON nulls and passes each object element to
 * Api_NodeSOCIAL_TextBlockInfo.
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

public class Api_NodeUSER_SimpleUserInfo implements JsonSerializable {

    //用户ID
    public long id;
    //用户名
    public String nickname;
    //用户头像
    public String avatar;
    //签名
    public String signature;
    //用户类型
    public String userType;
    //链接地址
    public String linkUrl;
    //是否被当前登录用户所关注
    public String followed;
    //UserVipType
    public String userVipType;
    //是否是认证用户
    public boolean isVerified;
    //标签信息
    public List<String> userTag;
    //x_trackingEventMore
    public String trackingEventMore;
    //用户成就信息
    public List<Api_NodeSOCIAL_TextBlockInfo> userAchievements;
    //用户唯一标识
    public String _vid;
    //英文名
    public String englishName;
    //认证标识信息
    public String certificationMark;
    //用户认证类型
    public String verifiedType;
    //简介
    public String userBriefIntroduction;
    //用户认证信息
    public String verifiedTitle;
    //粉丝数
    public long followerCount;
    //关注数
    public long followeeCount;
    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();

		// id is a primitive and always written, so an unset id goes out as 0.
		jObj.addProperty("id", id);
		if (nickname != null){
			jObj.addProperty("nickname", nickname);
		}
		if (avatar != null){
			jObj.addProperty("avatar", avatar);
		}
		if (signature != null){
			jObj.addProperty("signature", signature);
		}
		if (userType != null){
			jObj.addProperty("userType", userType);
		}
		if (linkUrl != null){
			jObj.addProperty("linkUrl", linkUrl);
		}
		// followed is text, not a boolean; it is copied as-is and omitted when null.
		if (followed != null){
			jObj.addProperty("followed", followed);
		}
		if (userVipType != null){
			jObj.addProperty("userVipType", userVipType);
		}
		// Written even when false, so this key is present in every serialized object.
		jObj.addProperty("isVerified", isVerified);
		if (userTag != null) {
            JsonArray jArr = new JsonArray();
            for (String jtem: userTag) {
                // Null tags become JSON null instead of being dropped, so tag positions survive a
                // round trip: the list [a, null] serializes to ["a", null].
                jArr.add(jtem != null ? new JsonPrimitive(jtem) : JsonNull.INSTANCE);
            }
			jObj.add("userTag", jArr);
		}
		if (trackingEventMore != null){
			jObj.addProperty("trackingEventMore", trackingEventMore);
		}
		if (userAchievements != null) {
            JsonArray jArr = new JsonArray();
            for (Api_NodeSOCIAL_TextBlockInfo jtem: userAchievements) {
                // Null achievements are skipped, unlike null tags above.
                if(jtem != null){
                    jArr.add(jtem.serialize());
                }
            }
			jObj.add("userAchievements", jArr);
		}
		if (_vid != null){
			jObj.addProperty("_vid", _vid);
		}
		if (englishName != null){
			jObj.addProperty("englishName", englishName);
		}
		if (certificationMark != null){
			jObj.addProperty("certificationMark", certificationMark);
		}
		if (verifiedType != null){
			jObj.addProperty("verifiedType", verifiedType);
		}
		if (userBriefIntroduction != null){
			jObj.addProperty("userBriefIntroduction", userBriefIntroduction);
		}
		if (verifiedTitle != null){
			jObj.addProperty("verifiedTitle", verifiedTitle);
		}
		// The counts are longs and always written; an absent count reads back as 0.
		jObj.addProperty("followerCount", followerCount);
		jObj.addProperty("followeeCount", followeeCount);

        return jObj;
    }

    public static Api_NodeUSER_SimpleUserInfo deserialize(String jStr) {
	    // Null or empty text returns null. Text that is valid JSON but not an object throws
	    // IllegalStateException from getAsJsonObject.
	    if (jStr != null && jStr.length() != 0){
	        String jsonStr = jStr;

	        JsonParser jsonParser = new JsonParser();
	        JsonObject jsonObj = jsonParser.parse(jsonStr).getAsJsonObject();

	        return Api_NodeUSER_SimpleUserInfo.deserialize(jsonObj);
	    }
        return null;
    }

	public static Api_NodeUSER_SimpleUserInfo deserialize(JsonObject jObj) {
		// Null or {} gives null, so a parent that nests this object can end up holding null for
		// it.
		if (jObj == null || jObj.isJsonNull() || jObj.size() == 0){
			return null;
		}
        Api_NodeUSER_SimpleUserInfo res = new Api_NodeUSER_SimpleUserInfo();
        JsonElement jo = null;
        jo = jObj.get("id");
        if (jo != null && ! jo.isJsonNull()) {
            // getAsLong accepts a number or a numeric string. A fractional number such as 12.7 is
            // truncated to 12.
            res.id = jo.getAsLong();
        }
        jo = jObj.get("nickname");
        if (jo != null && ! jo.isJsonNull()) {
            res.nickname = jo.getAsString();
        }
        jo = jObj.get("avatar");
        if (jo != null && ! jo.isJsonNull()) {
            res.avatar = jo.getAsString();
        }
        jo = jObj.get("signature");
        if (jo != null && ! jo.isJsonNull()) {
            res.signature = jo.getAsString();
        }
        jo = jObj.get("userType");
        if (jo != null && ! jo.isJsonNull()) {
            res.userType = jo.getAsString();
        }
        jo = jObj.get("linkUrl");
        if (jo != null && ! jo.isJsonNull()) {
            res.linkUrl = jo.getAsString();
        }
        jo = jObj.get("followed");
        if (jo != null && ! jo.isJsonNull()) {
            res.followed = jo.getAsString();
        }
        jo = jObj.get("userVipType");
        if (jo != null && ! jo.isJsonNull()) {
            res.userVipType = jo.getAsString();
        }
        jo = jObj.get("isVerified");
        if (jo != null && ! jo.isJsonNull()) {
            // A JSON boolean is used directly. Any other primitive is parsed as text, so "TRUE"
            // gives true and 1 gives false.
            res.isVerified = jo.getAsBoolean();
        }
        jo = jObj.get("userTag");
        if (jo != null && ! jo.isJsonNull()) {
            JsonArray jArr = jo.getAsJsonArray();
            int len = jArr.size();
            // Each pass adds exactly one entry, so the list size equals i before each add, and
            // add(i, null) therefore appends. ["x", null, "y"] reads as [x, null, y], with the
            // null kept at index 1.
            res.userTag = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                if (! jArr.get(i).isJsonNull()) {
                    res.userTag.add(jArr.get(i).getAsString());
                } else {
                    res.userTag.add(i, null);
                }
            }
        }
        jo = jObj.get("trackingEventMore");
        if (jo != null && ! jo.isJsonNull()) {
            res.trackingEventMore = jo.getAsString();
        }
        jo = jObj.get("userAchievements");
        if (jo != null && ! jo.isJsonNull()) {
            JsonArray jArr = jo.getAsJsonArray();
            int len = jArr.size();
            res.userAchievements = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // A non-object element throws IllegalStateException. JSON nulls are skipped, so
                // indexes here need not match the source array, and whatever the element
                // deserializer returns, null included, is added.
                JsonObject jsonObj = jArr.get(i).isJsonNull() ? null : jArr.get(i).getAsJsonObject();
                if(jsonObj != null && !jsonObj.isJsonNull()){
                    res.userAchievements.add(Api_NodeSOCIAL_TextBlockInfo.deserialize(jsonObj));
                }
            }
        }
        jo = jObj.get("_vid");
        if (jo != null && ! jo.isJsonNull()) {
            res._vid = jo.getAsString();
        }
        jo = jObj.get("englishName");
        if (jo != null && ! jo.isJsonNull()) {
            res.englishName = jo.getAsString();
        }
        jo = jObj.get("certificationMark");
        if (jo != null && ! jo.isJsonNull()) {
            res.certificationMark = jo.getAsString();
        }
        jo = jObj.get("verifiedType");
        if (jo != null && ! jo.isJsonNull()) {
            res.verifiedType = jo.getAsString();
        }
        jo = jObj.get("userBriefIntroduction");
        if (jo != null && ! jo.isJsonNull()) {
            res.userBriefIntroduction = jo.getAsString();
        }
        jo = jObj.get("verifiedTitle");
        if (jo != null && ! jo.isJsonNull()) {
            res.verifiedTitle = jo.getAsString();
        }
        jo = jObj.get("followerCount");
        if (jo != null && ! jo.isJsonNull()) {
            res.followerCount = jo.getAsLong();
        }
        jo = jObj.get("followeeCount");
        if (jo != null && ! jo.isJsonNull()) {
            res.followeeCount = jo.getAsLong();
        }

        return res;
	}
}
