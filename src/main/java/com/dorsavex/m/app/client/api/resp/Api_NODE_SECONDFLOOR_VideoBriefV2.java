/*
 * Converts a short video record, holding an id, a title, nested video info and a thumbnail image,
 * between JSON and fields. deserialize(String) parses the text and passes it to
 * deserialize(JsonObject). Each nested object type converts itself in both directions. serialize()
 * always writes id, but omits the title and the nested objects when they are null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NODE_SECONDFLOOR_VideoBriefV2 implements JsonSerializable {
	/** 视频id */
	public int id;

	/** 视频标题 */
	public String title;

	/** 视频信息 */
	public Api_SECONDFLOOR_BaseVideoInfo videoInfo;

	/** 视频缩略图 */
	public Api_BASEIMAGEINFO_BaseImageInfo thumb;

	public static Api_NODE_SECONDFLOOR_VideoBriefV2 deserialize(String str) {
		// Null or empty text returns null. JSON that is not an object makes Gson throw.
		return (str==null || str.length()==0) ? null : Api_NODE_SECONDFLOOR_VideoBriefV2.deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		obj.addProperty("id", id);
		if(title != null) {
			obj.addProperty("title", title);
		}
		if(videoInfo != null) {
			obj.add("videoInfo", videoInfo.serialize());
		}
		if(thumb != null) {
			obj.add("thumb", thumb.serialize());
		}
		return obj;
	}

	public static Api_NODE_SECONDFLOOR_VideoBriefV2 deserialize(JsonObject obj) {
		// An empty {} passes this check and yields an instance with id 0 and null references.
		if(obj == null || obj.isJsonNull()) {
			return null;
		}
		Api_NODE_SECONDFLOOR_VideoBriefV2 ret = new Api_NODE_SECONDFLOOR_VideoBriefV2();
		JsonElement v_id = obj.get("id");
		if(v_id != null && !v_id.isJsonNull()) {
			ret.id = v_id.getAsInt();
		}
		JsonElement v_title = obj.get("title");
		if(v_title != null && !v_title.isJsonNull()) {
			ret.title = v_title.getAsString();
		}
		JsonElement v_videoInfo = obj.get("videoInfo");
		if(v_videoInfo != null && !v_videoInfo.isJsonNull()) {
			// The value must be a JSON object, or getAsJsonObject throws. The nested deserialize
			// decides what an empty object becomes.
			ret.videoInfo = Api_SECONDFLOOR_BaseVideoInfo.deserialize(v_videoInfo.getAsJsonObject());
		}
		JsonElement v_thumb = obj.get("thumb");
		if(v_thumb != null && !v_thumb.isJsonNull()) {
			ret.thumb = Api_BASEIMAGEINFO_BaseImageInfo.deserialize(v_thumb.getAsJsonObject());
		}
		return ret;
	}

}
