/*
 * Converts an image material record, holding an id, a url and the image's height and width,
 * between JSON and fields. deserialize(String) parses the text and passes it to
 * deserialize(JsonObject). serialize() always writes id, height and width, and writes url only
 * when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAESTHETICSLAB_MaterialImageInfo implements JsonSerializable {
	/** 素材id */
	public int id;

	/** 素材url */
	public String url;

	/** 素材高度 */
	public short height;

	/** 素材宽度 */
	public short width;

	public static Api_NodeAESTHETICSLAB_MaterialImageInfo deserialize(String str) {
		// Null or empty text returns null without parsing.
		return (str==null || str.length()==0) ? null : Api_NodeAESTHETICSLAB_MaterialImageInfo.deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		obj.addProperty("id", id);
		if(url != null) {
			obj.addProperty("url", url);
		}
		obj.addProperty("height", height);
		obj.addProperty("width", width);
		return obj;
	}

	public static Api_NodeAESTHETICSLAB_MaterialImageInfo deserialize(JsonObject obj) {
		// An empty {} returns null. Callers such as the lecture entry then keep a null image.
		if(obj == null || obj.isJsonNull() || obj.size()==0) {
			return null;
		}
		Api_NodeAESTHETICSLAB_MaterialImageInfo ret = new Api_NodeAESTHETICSLAB_MaterialImageInfo();
		JsonElement v_id = obj.get("id");
		if(v_id != null && !v_id.isJsonNull()) {
			ret.id = v_id.getAsInt();
		}
		JsonElement v_url = obj.get("url");
		if(v_url != null && !v_url.isJsonNull()) {
			ret.url = v_url.getAsString();
		}
		JsonElement v_height = obj.get("height");
		if(v_height != null && !v_height.isJsonNull()) {
			// height and width are shorts, so they hold only -32768 to 32767. A missing key leaves
			// them at 0.
			ret.height = v_height.getAsShort();
		}
		JsonElement v_width = obj.get("width");
		if(v_width != null && !v_width.isJsonNull()) {
			ret.width = v_width.getAsShort();
		}
		return ret;
	}

}
