/*
 * Maps one room entry (room number, title, nested anchor, status text and page link) to and from a
 * Gson JsonObject. The string overload of deserialize parses and delegates to the JsonObject
 * overload, which copies each present, non-null key. serialize writes only non-null fields, and
 * the anchor is delegated to Api_LIVEVIDEO_Anchor. Api_LIVEVIDEO_OtherLivingRoomsResp uses this
 * class as its list element type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo implements JsonSerializable {
	
	/**
	 * 直播间id
	 */
	public String roomNo;
	
	/**
	 * 标题
	 */
	public String title;
	
	/**
	 * 主播信息
	 */
	public Api_LIVEVIDEO_Anchor anchor;
	
	/**
	 * 状态
	 */
	public String status;
	
	/**
	 * 跳转链接
	 */
	public String pageLink;
	

	public static Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo deserialize(String body) {
		if(body == null || body.length() == 0){
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonObject jsonobj = parser.parse(body).getAsJsonObject();
		Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo ret = deserialize(jsonobj);
		return ret;
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject jsonobj = new JsonObject();
		// Every field is a reference, so an instance with all fields null serializes to {}, and
		// deserializing that returns null instead of an empty entry.
		if (roomNo != null)
			jsonobj.addProperty("roomNo", roomNo);
		if (title != null)
			jsonobj.addProperty("title", title);
		if (anchor != null)
			jsonobj.add("anchor", anchor.serialize());
		if (status != null)
			jsonobj.addProperty("status", status);
		if (pageLink != null)
			jsonobj.addProperty("pageLink", pageLink);
		return jsonobj;
	}
	
	public static Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo deserialize(JsonObject jsobject) {

		// An empty object returns null; when this runs inside the list loop of
		// Api_LIVEVIDEO_OtherLivingRoomsResp, that null is added to the list.
		if (jsobject == null
				|| jsobject.isJsonNull()
				|| jsobject.size() == 0)
			return null;

		Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo obj = new Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo();

		JsonElement elem;
		elem = jsobject.get("roomNo");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.roomNo = elem.getAsString();
		}
		elem = jsobject.get("title");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.title = elem.getAsString();
		}
		elem = jsobject.get("anchor");;
		if (!(elem == null || elem.isJsonNull())) {
			// The anchor value must be a JSON object; a string or array makes getAsJsonObject
			// throw IllegalStateException.
			obj.anchor = Api_LIVEVIDEO_Anchor.deserialize(elem.getAsJsonObject());
		}
		elem = jsobject.get("status");;
		if (!(elem == null || elem.isJsonNull())) {
			// status is copied as raw text; nothing here checks it against any set of allowed
			// values.
			obj.status = elem.getAsString();
		}
		elem = jsobject.get("pageLink");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.pageLink = elem.getAsString();
		}
		
		return obj;
	}

}
