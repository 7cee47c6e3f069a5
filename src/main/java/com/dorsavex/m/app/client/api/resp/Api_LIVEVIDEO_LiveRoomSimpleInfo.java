/*
 * Maps a live room's short summary (room number, a nested anchor, a title and two cover image
 * URLs) to and from a Gson JsonObject. The string overload of deserialize parses the text and
 * hands the object to the JsonObject overload, which copies each present, non-null key into its
 * field. serialize does the reverse and leaves out null fields. The anchor is converted by
 * Api_LIVEVIDEO_Anchor's own serialize and deserialize, so its JSON shape is defined there.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_LiveRoomSimpleInfo implements JsonSerializable {
	
	/**
	 * 直播间id
	 */
	public String roomNo;
	
	/**
	 * 主播
	 */
	public Api_LIVEVIDEO_Anchor anchor;
	
	/**
	 * 标题
	 */
	public String title;
	
	/**
	 * 竖图
	 */
	public String verticalCoverImgUrl;
	
	/**
	 * 横图
	 */
	public String horizontalCoverImgUrl;
	

	public static Api_LIVEVIDEO_LiveRoomSimpleInfo deserialize(String body) {
		// A null or empty body yields null rather than an empty instance; malformed text or a
		// top-level JSON array makes Gson throw instead.
		if(body == null || body.length() == 0){
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonObject jsonobj = parser.parse(body).getAsJsonObject();
		Api_LIVEVIDEO_LiveRoomSimpleInfo ret = deserialize(jsonobj);
		return ret;
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject jsonobj = new JsonObject();
		// Null fields are left out rather than written as JSON null, so an instance with every
		// field null serializes to {}, which deserialize turns back into null.
		if (roomNo != null)
			jsonobj.addProperty("roomNo", roomNo);
		if (anchor != null)
			jsonobj.add("anchor", anchor.serialize());
		if (title != null)
			jsonobj.addProperty("title", title);
		if (verticalCoverImgUrl != null)
			jsonobj.addProperty("verticalCoverImgUrl", verticalCoverImgUrl);
		if (horizontalCoverImgUrl != null)
			jsonobj.addProperty("horizontalCoverImgUrl", horizontalCoverImgUrl);
		return jsonobj;
	}
	
	public static Api_LIVEVIDEO_LiveRoomSimpleInfo deserialize(JsonObject jsobject) {

		// An object with no keys is treated like a null argument and returns null instead of an
		// empty instance.
		if (jsobject == null
				|| jsobject.isJsonNull()
				|| jsobject.size() == 0)
			return null;

		Api_LIVEVIDEO_LiveRoomSimpleInfo obj = new Api_LIVEVIDEO_LiveRoomSimpleInfo();

		JsonElement elem;
		elem = jsobject.get("roomNo");;
		// A missing key and an explicit JSON null both leave the field at null.
		if (!(elem == null || elem.isJsonNull())) {
			obj.roomNo = elem.getAsString();
		}
		elem = jsobject.get("anchor");;
		if (!(elem == null || elem.isJsonNull())) {
			// The anchor value must be a JSON object; getAsJsonObject throws IllegalStateException
			// for a string or array.
			obj.anchor = Api_LIVEVIDEO_Anchor.deserialize(elem.getAsJsonObject());
		}
		elem = jsobject.get("title");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.title = elem.getAsString();
		}
		elem = jsobject.get("verticalCoverImgUrl");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.verticalCoverImgUrl = elem.getAsString();
		}
		elem = jsobject.get("horizontalCoverImgUrl");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.horizontalCoverImgUrl = elem.getAsString();
		}
		
		return obj;
	}

}
