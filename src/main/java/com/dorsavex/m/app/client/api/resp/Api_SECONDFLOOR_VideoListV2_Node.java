/*
 * Maps a JSON object holding a total video count and a list of video entries to and from public
 * fields. The string overload parses text and hands the resulting object to the JsonObject
 * overload, which fills the instance field by field. Serialize writes the fields back out and
 * hands each entry to Api_NODE_SECONDFLOOR_VideoBriefV2.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SECONDFLOOR_VideoListV2_Node implements JsonSerializable{
	/**
	 * 全部视频总数
	 */
	public int total;

	/**
	 * 视频列表
	 */
	public List<Api_NODE_SECONDFLOOR_VideoBriefV2> videoList;
	/**
	 * Returns null for null or empty text; any other input must parse to a JSON object, or Gson
	 * throws.
	 */
	public static Api_SECONDFLOOR_VideoListV2_Node deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		JsonObject out =  new JsonObject();
		// total is a primitive and is always written, so an input lacking "total" comes back out
		// as "total": 0.
		out.addProperty("total", total);
		// A null list leaves out "videoList", and null entries are dropped, so a three-entry list
		// holding one null serializes as a two-element array.
		if (videoList != null) {
		JsonArray array = new JsonArray();
		for (Api_NODE_SECONDFLOOR_VideoBriefV2 item: videoList) {
			if (item != null) {
			array.add(item.serialize());
			}
		}
		out.add("videoList", array);
		}
		return out;
	}

	public static Api_SECONDFLOOR_VideoListV2_Node deserialize(JsonObject jsonObj){
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_SECONDFLOOR_VideoListV2_Node _instance = new Api_SECONDFLOOR_VideoListV2_Node();
		JsonElement elm;

		// total
		elm = jsonObj.get("total");
		if (elm != null && !elm.isJsonNull()) {
		_instance.total = elm.getAsInt();
		}

		// videoList
		elm = jsonObj.get("videoList");
		if (elm != null && !elm.isJsonNull()) {
			// Each array element must be a JSON object, because getAsJsonObject runs on it before
			// the null check.
			int _sz = elm.getAsJsonArray().size();
			_instance.videoList = new ArrayList(_sz);
			for (int _i = 0; _i < _sz; _i++) {
				JsonObject __item = elm.getAsJsonArray().get(_i).getAsJsonObject();
				if (__item != null && !__item.isJsonNull()) {
				_instance.videoList.add(Api_NODE_SECONDFLOOR_VideoBriefV2.deserialize(elm.getAsJsonArray().get(_i).getAsJsonObject()));
				}
			}
		}
		return _instance;
	}
}
