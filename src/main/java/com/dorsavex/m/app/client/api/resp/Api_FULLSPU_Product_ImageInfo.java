/*
 * Carries a product's image data: a main image, a thumbnail and a list of all images, each an
 * Api_FULLSPU_Media. The JsonObject deserialize hands each nested object to
 * Api_FULLSPU_Media.deserialize, and serialize calls serialize on each Media that is present. This
 * class only arranges the keys and leaves the layout inside each Media to that type. The string
 * deserialize parses the text and delegates to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 图片资源相关
 */
public class Api_FULLSPU_Product_ImageInfo implements JsonSerializable {
	/**
	 * 主图
	 */
	public Api_FULLSPU_Media mainImage;

	/**
	 * 缩略图
	 */
	public Api_FULLSPU_Media thumbnail;

	/**
	 * 全部图片
	 */
	public java.util.List<Api_FULLSPU_Media> images;

	public static Api_FULLSPU_Product_ImageInfo deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) {
			return null;
		}
		final JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
		final Api_FULLSPU_Product_ImageInfo model = deserialize(jsonObject);
		return model;
	}

	@Override
	public JsonObject serialize() {
		final JsonObject json = new JsonObject();

		// Absent images are left out rather than written as JSON null, so a model holding only a
		// thumbnail serializes to an object with a single key.
		if(mainImage != null) {
			json.add("mainImage", mainImage.serialize());
		}

		if(thumbnail != null) {
			json.add("thumbnail", thumbnail.serialize());
		}

		if(images != null) {
			final JsonArray array = new JsonArray();
			for(Api_FULLSPU_Media value : images) {
				if(value != null) {
					array.add(value.serialize());
				}
			}
			json.add("images", array);
		}

		return json;
	}

	public static Api_FULLSPU_Product_ImageInfo deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) {
			return null;
		}
		final Api_FULLSPU_Product_ImageInfo model = new Api_FULLSPU_Product_ImageInfo();

		{
			final JsonElement value = json.get("mainImage");
			if(value != null && !value.isJsonNull()) {
				// getAsJsonObject requires the value to be an object, so a string or number under
				// mainImage throws instead of being skipped.
				model.mainImage = Api_FULLSPU_Media.deserialize(value.getAsJsonObject());
			}
		}

		{
			final JsonElement value = json.get("thumbnail");
			if(value != null && !value.isJsonNull()) {
				model.thumbnail = Api_FULLSPU_Media.deserialize(value.getAsJsonObject());
			}
		}

		{
			final JsonElement value = json.get("images");
			if(value != null && !value.isJsonNull()) {
				final JsonArray array = value.getAsJsonArray();
				final int size = array.size();
				// The capacity matches the array size. An empty "images" array gives an empty
				// list, while a missing key leaves images null.
				model.images = new java.util.ArrayList<Api_FULLSPU_Media>(size);
				for(int i = 0; i < size; i++) {
					final JsonObject item = array.get(i).getAsJsonObject();
					if(item != null && !item.isJsonNull()) {
						model.images.add(Api_FULLSPU_Media.deserialize(item));
					}
				}
			}
		}

		return model;
	}
}
