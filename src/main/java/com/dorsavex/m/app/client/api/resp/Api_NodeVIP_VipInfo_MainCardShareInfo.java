/*
 * Maps a main-card share record between public fields and Gson trees. serialize builds a
 * JsonObject, and deserialize(String) parses text and hands the object to deserialize(JsonObject),
 * which copies each present, non-null key into a new instance. Numbers and booleans are always
 * written, while the three String fields are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * A field whose key is missing or JSON null keeps Java's default of 0, false or null.
 */
public class Api_NodeVIP_VipInfo_MainCardShareInfo implements JsonSerializable {
    /**
     * 用户id
     */
    public long mainCardUserId;

    /**
     * 用户会员等级
     */
    public String mainCardVipLevel;

    /**
     * 是否是会员
     */
    public boolean mainCardIsVip;

    /**
     * 是否是SVIP
     */
    public boolean mainCardIsSVip;

    /**
     * SVIP类型
     */
    public String mainCardSVipType;

    /**
     * 活动id
     */
    public int acticityId;

    /**
     * 分享key
     */
    public String shareKey;

    public static Api_NodeVIP_VipInfo_MainCardShareInfo deserialize(String jsonString) {
		// Null or empty text gives null. Malformed text makes Gson throw, and JSON that is not an
		// object, such as an array, fails in getAsJsonObject.
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();
		return deserialize(jsonObject);
	}

    @Override
    public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		
		// Written unconditionally, so an unset id goes out as 0 and cannot be told apart from a
		// real 0.
		jsonObject.addProperty("mainCardUserId", mainCardUserId);

		if (mainCardVipLevel != null) {
			jsonObject.addProperty("mainCardVipLevel", mainCardVipLevel);
		}

		jsonObject.addProperty("mainCardIsVip", mainCardIsVip);

		jsonObject.addProperty("mainCardIsSVip", mainCardIsSVip);

		if (mainCardSVipType != null) {
			jsonObject.addProperty("mainCardSVipType", mainCardSVipType);
		}

		jsonObject.addProperty("acticityId", acticityId);

		if (shareKey != null) {
			jsonObject.addProperty("shareKey", shareKey);
		}

		return jsonObject;
	}

	public static Api_NodeVIP_VipInfo_MainCardShareInfo deserialize(JsonObject jsonObject) {
		// Only an object with no keys gives null: {} returns null, while {"shareKey":null} has one
		// key and returns an instance with every field at its default.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeVIP_VipInfo_MainCardShareInfo returnObject = new Api_NodeVIP_VipInfo_MainCardShareInfo();

		JsonElement mainCardUserIdElement = jsonObject.get("mainCardUserId");
		if (mainCardUserIdElement != null && !mainCardUserIdElement.isJsonNull()) {
			returnObject.mainCardUserId = mainCardUserIdElement.getAsLong();
		}

		JsonElement mainCardVipLevelElement = jsonObject.get("mainCardVipLevel");
		if (mainCardVipLevelElement != null && !mainCardVipLevelElement.isJsonNull()) {
			returnObject.mainCardVipLevel = mainCardVipLevelElement.getAsString();
		}

		JsonElement mainCardIsVipElement = jsonObject.get("mainCardIsVip");
		if (mainCardIsVipElement != null && !mainCardIsVipElement.isJsonNull()) {
			// Gson reads a JSON boolean directly and a string through Boolean.parseBoolean, so
			// "true" gives true and "yes" gives false.
			returnObject.mainCardIsVip = mainCardIsVipElement.getAsBoolean();
		}

		JsonElement mainCardIsSVipElement = jsonObject.get("mainCardIsSVip");
		if (mainCardIsSVipElement != null && !mainCardIsSVipElement.isJsonNull()) {
			returnObject.mainCardIsSVip = mainCardIsSVipElement.getAsBoolean();
		}

		JsonElement mainCardSVipTypeElement = jsonObject.get("mainCardSVipType");
		if (mainCardSVipTypeElement != null && !mainCardSVipTypeElement.isJsonNull()) {
			returnObject.mainCardSVipType = mainCardSVipTypeElement.getAsString();
		}

		JsonElement acticityIdElement = jsonObject.get("acticityId");
		if (acticityIdElement != null && !acticityIdElement.isJsonNull()) {
			returnObject.acticityId = acticityIdElement.getAsInt();
		}

		JsonElement shareKeyElement = jsonObject.get("shareKey");
		if (shareKeyElement != null && !shareKeyElement.isJsonNull()) {
			returnObject.shareKey = shareKeyElement.getAsString();
		}

		return returnObject;
	}
}
