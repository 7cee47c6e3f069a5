/*
 * Describes a projector programme, moving its name, id, hasMore flag, list of series galleries and
 * _vid string between JSON and fields. The JsonObject deserialize reads these keys in turn and
 * passes each array element to SeriesNftGallery.deserialize. serialize writes the fields back in
 * the same order, calling serialize on each non-null list entry.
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
 * 投影仪节目单
 */
public class Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgramme implements JsonSerializable {

	/**
	 * 投影仪名称
	 */
	public String galleryProgrammeName;

	/**
	 * 投影仪id
	 */
	public int galleryProgrammeId;

	/**
	 * hasMore
	 */
	public boolean hasMore;

	/**
	 * SeriesNftGallery
	 */
	public List<Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery> seriesNftGalleryList;

	public String _vid;


	public Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgramme() {
	}

	public static Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgramme deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject json = jsonParser.parse(data).getAsJsonObject();
		return deserialize(json);
	}

	public static Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgramme deserialize(JsonObject json) {
		// Null, JSON null or {} gives null instead of an instance.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgramme ds = new Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgramme();
		JsonElement temp = null;

		temp = json.get("galleryProgrammeName");
		if (temp != null && !temp.isJsonNull()) {
			ds.galleryProgrammeName = temp.getAsString();
		}

		// An absent or null galleryProgrammeId stays 0, and an absent hasMore stays false. Both
		// are still written by serialize.
		temp = json.get("galleryProgrammeId");
		if (temp != null && !temp.isJsonNull()) {
			ds.galleryProgrammeId = temp.getAsInt();
		}

		temp = json.get("hasMore");
		if (temp != null && !temp.isJsonNull()) {
			ds.hasMore = temp.getAsBoolean();
		}

		temp = json.get("seriesNftGalleryList");
		if (temp != null && !temp.isJsonNull()) {
			com.google.gson.JsonArray jsonArray = temp.getAsJsonArray();
			int size = jsonArray.size();
			// The list is presized to the array length, but skipped null elements can make the
			// final size smaller: [null,{"k":1}] yields one entry.
			ds.seriesNftGalleryList = new ArrayList<Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery>(size);
			for (int i = 0; i < size; i++) {
				// A JSON null element is skipped. An element that is not an object throws
				// IllegalStateException, discarding the partly built programme. Whatever
				// SeriesNftGallery.deserialize returns for an object, including null, is added
				// unchanged.
				JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
				if (jsonObject != null && !jsonObject.isJsonNull()) {
					ds.seriesNftGalleryList.add(Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery.deserialize(jsonObject));
				}
			}
		}

		temp = json.get("_vid");
		if (temp != null && !temp.isJsonNull()) {
			ds._vid = temp.getAsString();
		}

		return ds;
	}


	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (galleryProgrammeName != null) {
			json.addProperty("galleryProgrammeName", galleryProgrammeName);
		}

		json.addProperty("galleryProgrammeId", galleryProgrammeId);
		json.addProperty("hasMore", hasMore);
		// A null list omits the key, while an empty list writes an empty array. Null entries are
		// left out of the array.
		if (seriesNftGalleryList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery item : seriesNftGalleryList) {
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			json.add("seriesNftGalleryList", jsonArray);
		}

		if (_vid != null) {
			json.addProperty("_vid", _vid);
		}

		return json;
	}
}
