/*
 * Holds the data for opening a chat room and maps it to and from Gson. That data is the current
 * user's entity, the other party's user detail, a message list object and a list of shortcut
 * phrases. The string deserialize parses the text and delegates to the JsonObject overload, which
 * passes each nested object or array element to its own type's deserialize. serialize does the
 * reverse through each nested type's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSocial_InitChatRoomResp implements JsonSerializable {
	/**
	 * 我
	 */
	public Api_NodeSocial_InitChatRoomUserInfoEntity myselfUserInfo;
	/**
	 * 对方
	 */
	public Api_NodeSOCIALUSER_UserDetailCell otherUserInfo;
	/**
	 * 消息
	 */
	public Api_NodeINSTANTMESSAGING_ConversationMessageList msgInfo;
	/**
	 * 快捷短语列表
	 */
	public List<Api_NodeART_ArtMessagePhrasesInfo> shortcutPhraseList;

	public static Api_NodeSocial_InitChatRoomResp deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject jo = parser.parse(json).getAsJsonObject();
		
		return deserialize(jo);
	}

	@Override
	public JsonObject serialize() {
		final JsonObject jo = new JsonObject();

		// Nested objects are written only when non-null, each as the JsonObject its own serialize
		// returns.
		if (this.myselfUserInfo != null) {
			jo.add("myselfUserInfo", myselfUserInfo.serialize());
		}

		if (this.otherUserInfo != null) {
			jo.add("otherUserInfo", otherUserInfo.serialize());
		}

		if (this.msgInfo != null) {
			jo.add("msgInfo", msgInfo.serialize());
		}

		// A null phrase list omits the key, an empty list becomes [], and null entries are
		// dropped.
		if (this.shortcutPhraseList != null) {
			JsonArray ja = new JsonArray();
			for (Api_NodeART_ArtMessagePhrasesInfo element : this.shortcutPhraseList) {
				if (element != null) {
					ja.add(element.serialize());
				}
			}
			jo.add("shortcutPhraseList", ja);
		}

		return jo;
	}


	public static Api_NodeSocial_InitChatRoomResp deserialize(JsonObject jo) {
		// Null or {} yields null instead of an instance with every field null.
		if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;

		Api_NodeSocial_InitChatRoomResp result = new Api_NodeSocial_InitChatRoomResp();

		JsonElement je_myselfUserInfo = jo.get("myselfUserInfo");
		if (je_myselfUserInfo != null && !je_myselfUserInfo.isJsonNull()) {
			// A present, non-null value that is not a JSON object, such as a string, makes
			// getAsJsonObject throw. The whole response then fails instead of leaving one field
			// null.
			JsonObject jo_myselfUserInfo = je_myselfUserInfo.getAsJsonObject();
			result.myselfUserInfo = Api_NodeSocial_InitChatRoomUserInfoEntity.deserialize(jo_myselfUserInfo);
		}

		JsonElement je_otherUserInfo = jo.get("otherUserInfo");
		if (je_otherUserInfo != null && !je_otherUserInfo.isJsonNull()) {
			JsonObject jo_otherUserInfo = je_otherUserInfo.getAsJsonObject();
			result.otherUserInfo = Api_NodeSOCIALUSER_UserDetailCell.deserialize(jo_otherUserInfo);
		}

		JsonElement je_msgInfo = jo.get("msgInfo");
		if (je_msgInfo != null && !je_msgInfo.isJsonNull()) {
			JsonObject jo_msgInfo = je_msgInfo.getAsJsonObject();
			result.msgInfo = Api_NodeINSTANTMESSAGING_ConversationMessageList.deserialize(jo_msgInfo);
		}

		JsonElement je_shortcutPhraseList = jo.get("shortcutPhraseList");
		if (je_shortcutPhraseList != null && !je_shortcutPhraseList.isJsonNull()) {
			JsonArray ja_shortcutPhraseList = je_shortcutPhraseList.getAsJsonArray();
			int len_shortcutPhraseList = ja_shortcutPhraseList.size();
			result.shortcutPhraseList = new ArrayList<Api_NodeART_ArtMessagePhrasesInfo>(len_shortcutPhraseList);

			for(int i = 0; i < len_shortcutPhraseList; i++) {
				// JSON null entries are skipped; any other entry must be an object or
				// getAsJsonObject throws.
				JsonObject elementJo = ja_shortcutPhraseList.get(i).isJsonNull() ? null : ja_shortcutPhraseList.get(i).getAsJsonObject();

				if (elementJo == null || elementJo.isJsonNull()) continue;

				result.shortcutPhraseList.add(Api_NodeART_ArtMessagePhrasesInfo.deserialize(elementJo));
			}
		}

		return result;
	}

}
