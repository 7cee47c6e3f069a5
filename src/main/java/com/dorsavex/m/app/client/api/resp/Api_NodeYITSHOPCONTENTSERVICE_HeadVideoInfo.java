/*
 * Converts a head video record to and from Gson trees: a video id string, two lists of nested
 * objects (video data and tags) and a single cover-image object. Each nested value goes through
 * its own type's serialize or static deserialize, so this class only handles presence checks, list
 * building and the dropping of null list entries. deserialize(String) parses text and forwards to
 * deserialize(JsonObject), and serialize is its inverse for non-null fields.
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
 * Every field is a reference, so a fresh instance serializes to {}, which deserialize(JsonObject)
 * maps back to null rather than to an empty instance.
 */
public class Api_NodeYITSHOPCONTENTSERVICE_HeadVideoInfo implements JsonSerializable {
    /**
     * 视频id
     */
    public String videoId;

    /**
     * 视频列表
     */
    public List<Api_NodeVIDEODATA_VideoData> videoDataList;

    /**
     * 标签
     */
    public List<Api_NodeTAG_TagInfo> tagInfoList;

    /**
     * 封面
     */
    public Api_NodeCOVERIMAGE_CoverImageInfo coverImageInfo;

    public static Api_NodeYITSHOPCONTENTSERVICE_HeadVideoInfo deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();
		return deserialize(jsonObject);
	}

    @Override
    public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		
		if (videoId != null) {
			jsonObject.addProperty("videoId", videoId);
		}

		// Both lists share one rule: null omits the key, an empty list writes [], and null items
		// are left out of the array.
		if (videoDataList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeVIDEODATA_VideoData videoDataListItem : videoDataList) {
				if (videoDataListItem != null) {
					jsonArray.add(videoDataListItem.serialize());
				}
			}
			jsonObject.add("videoDataList", jsonArray);
		}

		if (tagInfoList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeTAG_TagInfo tagInfoListItem : tagInfoList) {
				if (tagInfoListItem != null) {
					jsonArray.add(tagInfoListItem.serialize());
				}
			}
			jsonObject.add("tagInfoList", jsonArray);
		}
		
		// The cover is nested as a child object, not flattened into this one.
		if (coverImageInfo != null) {
			jsonObject.add("coverImageInfo", coverImageInfo.serialize());
		}

		return jsonObject;
	}

	public static Api_NodeYITSHOPCONTENTSERVICE_HeadVideoInfo deserialize(JsonObject jsonObject) {
		// {} yields null, so callers testing for null see an empty head-video block the same as an
		// absent one.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeYITSHOPCONTENTSERVICE_HeadVideoInfo returnObject = new Api_NodeYITSHOPCONTENTSERVICE_HeadVideoInfo();

		JsonElement videoIdElement = jsonObject.get("videoId");
		if (videoIdElement != null && !videoIdElement.isJsonNull()) {
			returnObject.videoId = videoIdElement.getAsString();
		}

		JsonElement videoDataListElement = jsonObject.get("videoDataList");
		if (videoDataListElement != null && !videoDataListElement.isJsonNull()) {
			JsonArray jsonArray = videoDataListElement.getAsJsonArray();
			returnObject.videoDataList = new ArrayList<>(jsonArray.size());
			for (int index = 0, size = jsonArray.size(); index < size; index++) {
				// Order is kept and JSON null elements are dropped, so [v1, null, v2] yields two
				// items. A non-object element throws.
				JsonObject dataItem = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
				if (dataItem != null && !dataItem.isJsonNull()) {
					returnObject.videoDataList.add(Api_NodeVIDEODATA_VideoData.deserialize(dataItem));
				}
			}
		}

		JsonElement tagInfoListElement = jsonObject.get("tagInfoList");
		if (tagInfoListElement != null && !tagInfoListElement.isJsonNull()) {
			JsonArray jsonArray = tagInfoListElement.getAsJsonArray();
			returnObject.tagInfoList = new ArrayList<>(jsonArray.size());
			for (int index = 0, size = jsonArray.size(); index < size; index++) {
				JsonObject dataItem = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
				if (dataItem != null && !dataItem.isJsonNull()) {
					returnObject.tagInfoList.add(Api_NodeTAG_TagInfo.deserialize(dataItem));
				}
			}
		}

		JsonElement coverImageInfoElement = jsonObject.get("coverImageInfo");
		if (coverImageInfoElement != null && !coverImageInfoElement.isJsonNull()) {
			// getAsJsonObject throws if coverImageInfo holds a primitive or an array instead of an
			// object.
			returnObject.coverImageInfo = Api_NodeCOVERIMAGE_CoverImageInfo.deserialize(coverImageInfoElement.getAsJsonObject());
		}

		return returnObject;
	}
}
