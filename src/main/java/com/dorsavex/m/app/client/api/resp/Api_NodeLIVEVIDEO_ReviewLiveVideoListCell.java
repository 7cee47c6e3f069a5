/*
 * Converts a list cell between JSON and public fields; the cell has an int id, four strings and a
 * nested user-info object. The string overload parses and delegates to the JsonObject overload,
 * and serialize mirrors it key for key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeLIVEVIDEO_ReviewLiveVideoListCell implements JsonSerializable {
	
	public int id;

	public String title;

	public Api_NodeSOCIALPOST_UserInfo userInfo;

	public String coverImage;

	public String pageLink;

	public String spm;
	
	
		public static Api_NodeLIVEVIDEO_ReviewLiveVideoListCell deserialize(String json){
		if (json == null || json.length() == 0)return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject o = new JsonObject();
		// id is always written, so serialize never yields an empty object. Its output always
		// deserializes back to an instance, even when every other field is null.
		o.addProperty("id", id);
		if (title != null)
			o.addProperty("title", title);
		if (userInfo != null)
			o.add("userInfo", userInfo.serialize());
		if (coverImage != null)
			o.addProperty("coverImage", coverImage);
		if (pageLink != null)
			o.addProperty("pageLink", pageLink);
		if (spm != null)
			o.addProperty("spm", spm);
		return o;
	}
	public static Api_NodeLIVEVIDEO_ReviewLiveVideoListCell deserialize(JsonObject jsonObject) {
		// An empty object, such as an array entry {}, returns null here.
		// Api_NodeLIVEVIDEO_ReviewLiveVideoListResp then stores that null as a list element.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeLIVEVIDEO_ReviewLiveVideoListCell instance = new Api_NodeLIVEVIDEO_ReviewLiveVideoListCell();
		JsonElement jsonElement_id = jsonObject.get("id");
		if(jsonElement_id != null && !jsonElement_id.isJsonNull()) {
			instance.id = jsonElement_id.getAsInt();
		}
		JsonElement jsonElement_title = jsonObject.get("title");
		if(jsonElement_title != null && !jsonElement_title.isJsonNull()) {
			instance.title = jsonElement_title.getAsString();
		}
		JsonElement jsonElement_userInfo = jsonObject.get("userInfo");
		if(jsonElement_userInfo != null && !jsonElement_userInfo.isJsonNull()) {
			// A non-null userInfo must be a JSON object, or getAsJsonObject throws
			// IllegalStateException. How the nested value is read is left to
			// Api_NodeSOCIALPOST_UserInfo.deserialize.
			instance.userInfo = Api_NodeSOCIALPOST_UserInfo.deserialize(jsonElement_userInfo.getAsJsonObject());
		}
		JsonElement jsonElement_coverImage = jsonObject.get("coverImage");
		if(jsonElement_coverImage != null && !jsonElement_coverImage.isJsonNull()) {
			instance.coverImage = jsonElement_coverImage.getAsString();
		}
		JsonElement jsonElement_pageLink = jsonObject.get("pageLink");
		if(jsonElement_pageLink != null && !jsonElement_pageLink.isJsonNull()) {
			instance.pageLink = jsonElement_pageLink.getAsString();
		}
		JsonElement jsonElement_spm = jsonObject.get("spm");
		if(jsonElement_spm != null && !jsonElement_spm.isJsonNull()) {
			instance.spm = jsonElement_spm.getAsString();
		}
			
		return instance;
	}
}
