/*
 * Maps a related-post record between Gson JSON trees and public fields. The string overload parses
 * text and hands the object to the JsonObject overload, which copies each key that is present and
 * not JSON null. serialize writes the fields back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeLIVEVIDEO_LiveRoomInfo_RelatedPost implements JsonSerializable {
	
	public int postId;

	public String postTitle;

	public String pageLink;
	
	
		/**
		 * Null or zero-length text yields null before any parsing happens. Text that is valid JSON
		 * but not an object makes getAsJsonObject throw IllegalStateException.
		 */
		public static Api_NodeLIVEVIDEO_LiveRoomInfo_RelatedPost deserialize(String json){
		if (json == null || json.length() == 0)return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject o = new JsonObject();
		// postId is written even when it is 0, so the output is never an empty object and always
		// deserializes back to an instance.
		o.addProperty("postId", postId);
		if (postTitle != null)
			o.addProperty("postTitle", postTitle);
		if (pageLink != null)
			o.addProperty("pageLink", pageLink);
		return o;
	}
	public static Api_NodeLIVEVIDEO_LiveRoomInfo_RelatedPost deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeLIVEVIDEO_LiveRoomInfo_RelatedPost instance = new Api_NodeLIVEVIDEO_LiveRoomInfo_RelatedPost();
		JsonElement jsonElement_postId = jsonObject.get("postId");
		if(jsonElement_postId != null && !jsonElement_postId.isJsonNull()) {
			instance.postId = jsonElement_postId.getAsInt();
		}
		JsonElement jsonElement_postTitle = jsonObject.get("postTitle");
		if(jsonElement_postTitle != null && !jsonElement_postTitle.isJsonNull()) {
			instance.postTitle = jsonElement_postTitle.getAsString();
		}
		JsonElement jsonElement_pageLink = jsonObject.get("pageLink");
		if(jsonElement_pageLink != null && !jsonElement_pageLink.isJsonNull()) {
			instance.pageLink = jsonElement_pageLink.getAsString();
		}
			
		return instance;
	}
}
