/*
 * Groups a product's media references (main image, thumbnail, an image list, one video and a video
 * list) and converts them to and from a Gson JsonObject. Single objects and list elements go to
 * the serialize and deserialize methods of the media and video types, so this class only decides
 * which keys appear and how arrays are built. deserialize(String) parses text and forwards the
 * object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_Product_ImageInfo implements JsonSerializable {
	public Api_PRODUCT_Media mainImage;
	public Api_PRODUCT_Media thumbnail;
	public List<Api_PRODUCT_Media> images;
	public Api_PRODUCT_VideoInfo video;
	public List<Api_PRODUCT_VideoInfo> videos;

	public static Api_PRODUCT_Product_ImageInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// Each nested object is written only when non-null, so a key that was missing on input
		// stays missing on output.
		if (this.mainImage != null) {
			obj.add("mainImage", this.mainImage.serialize());
		}
		if (this.thumbnail != null) {
			obj.add("thumbnail", this.thumbnail.serialize());
		}
		// Null list elements are dropped, so positions in the written array can shift: [m0, null,
		// m2] becomes a two-element array with m2 at index 1.
		if (this.images != null) {
			JsonArray jarray = new JsonArray();
			for (Api_PRODUCT_Media el : this.images) {
				if (el != null) {
					jarray.add(el.serialize());
				}
			}
			obj.add("images", jarray);
		}
		if (this.video != null) {
			obj.add("video", this.video.serialize());
		}
		if (this.videos != null) {
			JsonArray jarray = new JsonArray();
			for (Api_PRODUCT_VideoInfo el : this.videos) {
				if (el != null) {
					jarray.add(el.serialize());
				}
			}
			obj.add("videos", jarray);
		}
		return obj;
	}

	public static Api_PRODUCT_Product_ImageInfo deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_PRODUCT_Product_ImageInfo obj = new Api_PRODUCT_Product_ImageInfo();
		JsonElement jel;
		if ((jel = json.get("mainImage")) != null && !jel.isJsonNull()) {
			obj.mainImage = Api_PRODUCT_Media.deserialize(jel.getAsJsonObject());
		}
		if ((jel = json.get("thumbnail")) != null && !jel.isJsonNull()) {
			obj.thumbnail = Api_PRODUCT_Media.deserialize(jel.getAsJsonObject());
		}
		if ((jel = json.get("images")) != null && !jel.isJsonNull()) {
			// The list is created with the array's length as its capacity. A key that is absent or
			// JSON null leaves the field null rather than an empty list.
			JsonArray jarray = jel.getAsJsonArray();
			int len = jarray.size();
			obj.images = new ArrayList<Api_PRODUCT_Media>(len);
			for (int i = 0; i < len; i++) {
				JsonObject sub = jarray.get(i).getAsJsonObject();
				if (sub != null && !sub.isJsonNull()) {
					obj.images.add(Api_PRODUCT_Media.deserialize(sub));
				}
			}
		}
		if ((jel = json.get("video")) != null && !jel.isJsonNull()) {
			obj.video = Api_PRODUCT_VideoInfo.deserialize(jel.getAsJsonObject());
		}
		if ((jel = json.get("videos")) != null && !jel.isJsonNull()) {
			JsonArray jarray = jel.getAsJsonArray();
			int len = jarray.size();
			obj.videos = new ArrayList<Api_PRODUCT_VideoInfo>(len);
			for (int i = 0; i < len; i++) {
				JsonObject sub = jarray.get(i).getAsJsonObject();
				if (sub != null && !sub.isJsonNull()) {
					obj.videos.add(Api_PRODUCT_VideoInfo.deserialize(sub));
				}
			}
		}
		return obj;
	}
}
