/*
 * Maps a user's notification settings between Gson JSON trees and public fields: a master on/off
 * flag, a list of per-message setting items, the queried user ID and the source platform. The
 * string overload parses text and hands the resulting object to the object overload, which fills a
 * fresh instance key by key. Serialize writes the same keys back and delegates each list entry to
 * the item class's own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_MESSAGETEMPLATE_AppNotificationSettings implements JsonSerializable {
	//通知功能是否启用
	public boolean isNotificationEnabled;
	//具体消息的通知状态
	public List<Api_MESSAGETEMPLATE_AppNotificationSettingItem> items;
	//查询的用户ID
	public long userId;
	//来源平台
	public String application;
	
	public static Api_MESSAGETEMPLATE_AppNotificationSettings deserialize(String json) {
		// Null or zero-length text yields null without parsing; text that is not a JSON object
		// makes Gson throw instead of returning null.
		if (json == null || json.length() == 0) return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		obj.addProperty("isNotificationEnabled", isNotificationEnabled);
		
		if (items != null) {
			JsonArray array = new JsonArray();
			// Null entries are dropped, so a three-element list holding one null is written as a
			// two-element array.
			for (Api_MESSAGETEMPLATE_AppNotificationSettingItem item : items) if (item != null) array.add(item.serialize());
			obj.add("items", array);
		}
		
		obj.addProperty("userId", userId);
		
		if (application != null) obj.addProperty("application", application);
		
		return obj;
	}
	
	public static Api_MESSAGETEMPLATE_AppNotificationSettings deserialize(JsonObject obj) {
		// An empty object "{}" also gives null here, while {"userId":5} gives an instance with
		// userId 5, the flag false and items null.
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
		Api_MESSAGETEMPLATE_AppNotificationSettings optinal = new Api_MESSAGETEMPLATE_AppNotificationSettings();
		JsonElement e;
		
		e = obj.get("isNotificationEnabled");
		
		if (e != null && !e.isJsonNull())
			optinal.isNotificationEnabled = e.getAsBoolean();
		
		e = obj.get("items");
		
		if (e != null && !e.isJsonNull()) {
			JsonArray array = e.getAsJsonArray();
			int len = array.size();
			// Capacity is the JSON array length, but JSON null entries are skipped, so [null,
			// {...}] gives a list of one.
			optinal.items = new ArrayList<Api_MESSAGETEMPLATE_AppNotificationSettingItem>(len);
			for (int i = 0; i < len; i++) {
				JsonObject e2 = array.get(i).isJsonNull()? null: array.get(i).getAsJsonObject();
				if (e2 == null || e2.isJsonNull()) continue;
				optinal.items.add(Api_MESSAGETEMPLATE_AppNotificationSettingItem.deserialize(e2));
			}
		}
		
		e = obj.get("userId");
		
		if (e != null && !e.isJsonNull())
			optinal.userId = e.getAsLong();
		
		e = obj.get("application");
		
		if (e != null && !e.isJsonNull())
			optinal.application = e.getAsString();
		
		return optinal;
	}
}
