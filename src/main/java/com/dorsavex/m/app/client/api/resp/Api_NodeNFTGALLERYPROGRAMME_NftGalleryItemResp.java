/*
 * Wraps one page of gallery items: a hasMore flag and a list built by passing each array element
 * to NftGalleryItem.deserialize. serialize rebuilds the array from each item's own serialize
 * output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 投影仪卡片展示
 */
public class Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp implements JsonSerializable {

	/**
	 * 是否有下一页
	 */
	public boolean hasMore;

	/**
	 * 队列所有项
	 */
	public List<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem> atlasDetailList;


	public Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp() {
	}

	public static Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject json = jsonParser.parse(data).getAsJsonObject();
		return deserialize(json);
	}

	public static Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp ds = new Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp();
		JsonElement temp = null;

		temp = json.get("hasMore");
		if (temp != null && !temp.isJsonNull()) {
			ds.hasMore = temp.getAsBoolean();
		}

		temp = json.get("atlasDetailList");
		if (temp != null && !temp.isJsonNull()) {
			com.google.gson.JsonArray jsonArray = temp.getAsJsonArray();
			int size = jsonArray.size();
			// The list exists only when the key holds a non-null value. Otherwise it stays null,
			// and serialize then omits atlasDetailList instead of writing an empty array.
			ds.atlasDetailList = new ArrayList<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem>(size);
			for (int i = 0; i < size; i++) {
				// JSON null elements are skipped, but an element {} passes this check and its null
				// result is still added. So [{"nftId":"a"},null,{}] gives a list of two: one item
				// and one null. An element that is not an object throws IllegalStateException.
				JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
				if (jsonObject != null && !jsonObject.isJsonNull()) {
					ds.atlasDetailList.add(Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem.deserialize(jsonObject));
				}
			}
		}

		return ds;
	}


	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		json.addProperty("hasMore", hasMore);
		if (atlasDetailList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem item : atlasDetailList) {
				// Null entries, including those produced from {}, are dropped, so the example list
				// above serializes to a one-element array.
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			json.add("atlasDetailList", jsonArray);
		}

		return json;
	}
}
