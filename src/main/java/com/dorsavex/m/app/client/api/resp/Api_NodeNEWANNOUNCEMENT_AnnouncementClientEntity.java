/*
 * Converts an announcement record of two ints and two strings between JSON and public fields. The
 * string overload parses text and delegates to the JsonObject overload, which reads each key
 * independently.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity implements JsonSerializable {
	
	public int announcementId;

	public String content;

	public String announcementType;

	public int channelId;
	
	
		public static Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity deserialize(String json){
		if (json == null || json.length() == 0)return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject o = new JsonObject();
		// Ints are written even when 0 and strings only when non-null, so a new instance
		// serializes to {"announcementId":0,"channelId":0}.
		o.addProperty("announcementId", announcementId);
		if (content != null)
			o.addProperty("content", content);
		if (announcementType != null)
			o.addProperty("announcementType", announcementType);
		o.addProperty("channelId", channelId);
		return o;
	}
	public static Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity deserialize(JsonObject jsonObject) {
		// Null or empty input returns null. An object with only unrelated keys still yields an
		// instance whose fields all keep their defaults.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity instance = new Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity();
		JsonElement jsonElement_announcementId = jsonObject.get("announcementId");
		if(jsonElement_announcementId != null && !jsonElement_announcementId.isJsonNull()) {
			instance.announcementId = jsonElement_announcementId.getAsInt();
		}
		JsonElement jsonElement_content = jsonObject.get("content");
		if(jsonElement_content != null && !jsonElement_content.isJsonNull()) {
			instance.content = jsonElement_content.getAsString();
		}
		JsonElement jsonElement_announcementType = jsonObject.get("announcementType");
		if(jsonElement_announcementType != null && !jsonElement_announcementType.isJsonNull()) {
			// announcementType keeps whatever text arrives; a numeric JSON value such as 3 is read
			// by getAsString as the string "3".
			instance.announcementType = jsonElement_announcementType.getAsString();
		}
		JsonElement jsonElement_channelId = jsonObject.get("channelId");
		if(jsonElement_channelId != null && !jsonElement_channelId.isJsonNull()) {
			// channelId, like announcementId, reads as 0 when absent or JSON null, which matches
			// an explicit 0.
			instance.channelId = jsonElement_channelId.getAsInt();
		}
			
		return instance;
	}
}
