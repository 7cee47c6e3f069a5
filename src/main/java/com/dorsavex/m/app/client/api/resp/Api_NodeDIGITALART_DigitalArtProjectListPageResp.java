/*
 * Converts a page of digital art project results, with its banners, the user's collection result
 * and an exchange page link, between public fields and a Gson JsonObject. Each list is rebuilt
 * element by element, handing every entry to its element type's deserialize method, and nested
 * objects are handed over the same way. The hasMore flag is always written, while null lists, a
 * null nested object and a null link are left out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeDIGITALART_DigitalArtProjectListPageResp implements JsonSerializable {
	public List<Api_NodeDIGITALART_DigitalArtProjectInfo> digitalArtProjectInfoList;
	public boolean hasMore;
	public List<Api_NodeDIGITALART_ImageInfo> bannerList;
	/**
	 * 用户拥有藏品的结果信息
	 **/
	public Api_NodeNFT_UserHasNftResult userNftInfo;
	/**
	 * 藏品兑换页面链接
	 **/
	public String artCollectionExchangePageLink;

	public static Api_NodeDIGITALART_DigitalArtProjectListPageResp deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		} else {
			return deserialize((new JsonParser()).parse(json).getAsJsonObject());
		}
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObjectResult = new JsonObject();

		if (digitalArtProjectInfoList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeDIGITALART_DigitalArtProjectInfo item : digitalArtProjectInfoList) {
				// Null entries are skipped, so the JSON array can be shorter than the list: three
				// projects with the middle one null serialize as a two-element array.
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObjectResult.add("digitalArtProjectInfoList", jsonArray);
		}

		// Written even when false, so the output always carries the paging flag; on reading, a
		// missing key also yields false.
		jsonObjectResult.addProperty("hasMore", hasMore);

		if (bannerList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeDIGITALART_ImageInfo item : bannerList) {
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObjectResult.add("bannerList", jsonArray);
		}

		if (userNftInfo != null) {
			jsonObjectResult.add("userNftInfo", userNftInfo.serialize());
		}

		if (artCollectionExchangePageLink != null) {
			jsonObjectResult.addProperty("artCollectionExchangePageLink", artCollectionExchangePageLink);
		}

		return jsonObjectResult;
	}

	/**
	 * As with the project record, an empty object returns null for the whole page, and a top-level
	 * value that isn't an object makes the String overload throw.
	 */
	public static Api_NodeDIGITALART_DigitalArtProjectListPageResp deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		} else {
			Api_NodeDIGITALART_DigitalArtProjectListPageResp result = new Api_NodeDIGITALART_DigitalArtProjectListPageResp();
			JsonElement jsonElement;
			// Shared by both list loops to hold the current array element as an object, or null
			// when the element is JSON null.
			JsonObject jsonArray_literal;
			if ((jsonElement = jsonObject.get("digitalArtProjectInfoList")) != null && !jsonElement.isJsonNull()) {
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				result.digitalArtProjectInfoList = new ArrayList<Api_NodeDIGITALART_DigitalArtProjectInfo>(jsonArray.size());
				for (int digitalArtProjectInfoList_index = 0, digitalArtProjectInfoList_length = jsonArray.size(); digitalArtProjectInfoList_index < digitalArtProjectInfoList_length; ++digitalArtProjectInfoList_index) {
					// JSON null elements are dropped rather than kept as null entries, so an array
					// of a null followed by one object yields a one-element list.
					if (jsonArray.get(digitalArtProjectInfoList_index).isJsonNull()) {
						jsonArray_literal = null;
					} else {
						// An element that is a string or number throws here, so one malformed
						// entry fails the whole page.
						jsonArray_literal = jsonArray.get(digitalArtProjectInfoList_index).getAsJsonObject();
					}
					if (jsonArray_literal != null && !jsonArray_literal.isJsonNull()) {
						// An empty element {} still reaches this add and, because the project
						// deserializer returns null for an empty object, puts a null entry in the
						// list; serialize later skips it.
						result.digitalArtProjectInfoList.add(Api_NodeDIGITALART_DigitalArtProjectInfo.deserialize(jsonArray_literal));
					}
				}
			}

			if ((jsonElement = jsonObject.get("hasMore")) != null && !jsonElement.isJsonNull()) {
				result.hasMore = jsonElement.getAsBoolean();
			}

			if ((jsonElement = jsonObject.get("bannerList")) != null && !jsonElement.isJsonNull()) {
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				result.bannerList = new ArrayList<Api_NodeDIGITALART_ImageInfo>(jsonArray.size());
				for (int bannerList_index = 0, bannerList_length = jsonArray.size(); bannerList_index < bannerList_length; ++bannerList_index) {
					if (jsonArray.get(bannerList_index).isJsonNull()) {
						jsonArray_literal = null;
					} else {
						jsonArray_literal = jsonArray.get(bannerList_index).getAsJsonObject();
					}
					if (jsonArray_literal != null && !jsonArray_literal.isJsonNull()) {
						result.bannerList.add(Api_NodeDIGITALART_ImageInfo.deserialize(jsonArray_literal));
					}
				}
			}

			if ((jsonElement = jsonObject.get("userNftInfo")) != null && !jsonElement.isJsonNull()) {
				result.userNftInfo = Api_NodeNFT_UserHasNftResult.deserialize(jsonElement.getAsJsonObject());
			}

			if ((jsonElement = jsonObject.get("artCollectionExchangePageLink")) != null && !jsonElement.isJsonNull()) {
				result.artCollectionExchangePageLink = jsonElement.getAsString();
			}

			return result;
		}
	}

}
