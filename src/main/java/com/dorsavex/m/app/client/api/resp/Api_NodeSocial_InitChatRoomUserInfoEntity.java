/*
 * Holds the current user's side of a chat room: IM id and sig strings, two role flags and a nested
 * user detail. It maps them to and from a Gson JsonObject, and Api_NodeSocial_InitChatRoomResp
 * uses it for myselfUserInfo. Reading parses the text, then copies each present, non-null key.
 * Writing emits the strings and the nested object only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSocial_InitChatRoomUserInfoEntity implements JsonSerializable {
	/**
	 * IM用户id
	 */
	public String imUid;
	/**
	 * 进入im的sig
	 */
	public String imSig;
	/**
	 * 是否是艺术顾问
	 */
	public boolean isArtConsultant;
	/**
	 * 是否是艺术售后客服
	 */
	public boolean isArtConsumerService;
	/**
	 * 用户信息
	 */
	public Api_NodeSOCIALUSER_UserDetailCell userInfo;

	public static Api_NodeSocial_InitChatRoomUserInfoEntity deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject jo = parser.parse(json).getAsJsonObject();
		
		return deserialize(jo);
	}

	@Override
	public JsonObject serialize() {
		final JsonObject jo = new JsonObject();

		if (this.imUid != null) {
			jo.addProperty("imUid", this.imUid);
		}

		if (this.imSig != null) {
			jo.addProperty("imSig", this.imSig);
		}

		// Both flags are always written, so a false flag reaches the JSON as false rather than
		// being left out.
		jo.addProperty("isArtConsultant", this.isArtConsultant);

		jo.addProperty("isArtConsumerService", this.isArtConsumerService);

		if (this.userInfo != null) {
			jo.add("userInfo", userInfo.serialize());
		}

		return jo;
	}


	public static Api_NodeSocial_InitChatRoomUserInfoEntity deserialize(JsonObject jo) {
		// Null or {} returns null. serialize always writes the two flags, so its output never
		// reaches that case.
		if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;

		Api_NodeSocial_InitChatRoomUserInfoEntity result = new Api_NodeSocial_InitChatRoomUserInfoEntity();

		JsonElement je_imUid = jo.get("imUid");
		if (je_imUid != null && !je_imUid.isJsonNull()) {
			result.imUid = je_imUid.getAsString();
		}

		JsonElement je_imSig = jo.get("imSig");
		if (je_imSig != null && !je_imSig.isJsonNull()) {
			result.imSig = je_imSig.getAsString();
		}

		JsonElement je_isArtConsultant = jo.get("isArtConsultant");
		// A missing or null flag stays false, the boolean default.
		if (je_isArtConsultant != null && !je_isArtConsultant.isJsonNull()) {
			result.isArtConsultant = je_isArtConsultant.getAsBoolean();
		}

		JsonElement je_isArtConsumerService = jo.get("isArtConsumerService");
		if (je_isArtConsumerService != null && !je_isArtConsumerService.isJsonNull()) {
			result.isArtConsumerService = je_isArtConsumerService.getAsBoolean();
		}

		JsonElement je_userInfo = jo.get("userInfo");
		if (je_userInfo != null && !je_userInfo.isJsonNull()) {
			// The user detail must be a JSON object when present, or getAsJsonObject throws.
			JsonObject jo_userInfo = je_userInfo.getAsJsonObject();
			result.userInfo = Api_NodeSOCIALUSER_UserDetailCell.deserialize(jo_userInfo);
		}

		return result;
	}

}
