/*
 * Holds the search-box content response whose hot list uses the icon-bearing hot item, and
 * converts it to and from a Gson JsonObject. Text is parsed by the String deserialize and passed
 * to the JsonObject deserialize, which turns each array element into an item through that item
 * type's deserialize. serialize reverses this by calling each item's serialize. Absent keys leave
 * a list null, and serialize leaves null lists out.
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
 * 搜索框内容信息
 */
public class Api_NodeSEARCH_SearchConditionResponseV2 implements JsonSerializable {
	/**
	 * 发现内容列表
	 */
	public List<Api_NodeSEARCH_SearchConditionDiscoveryItem> discoveryList;
	/**
	 * 热搜内容列表
	 */
	public List<Api_NodeSEARCH_SearchConditionHotItemV2> hotList;
	/**
	 * 搜索框内容对应的跳转链接列表
	 */
	public List<Api_NodeSEARCH_SearchConditionCommandItem> keywordCommandList;

	public static Api_NodeSEARCH_SearchConditionResponseV2 deserialize(String str) {

		// Null or empty text gives null. Anything that is not a JSON object at the top level makes
		// Gson throw.
		if (str == null || str.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject obj = parser.parse(str).getAsJsonObject();

		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// A null list writes no key, while an empty list writes [], so the two cases stay apart
		// after a round trip.
		if(discoveryList != null) {
			JsonArray ja = new JsonArray();
			for(Api_NodeSEARCH_SearchConditionDiscoveryItem item : discoveryList) {
				// Null entries are skipped, so the array can hold fewer objects than the list.
				if(item != null) ja.add(item.serialize());
			}
			obj.add("discoveryList", ja);
		}
		if(hotList != null) {
			JsonArray ja = new JsonArray();
			for(Api_NodeSEARCH_SearchConditionHotItemV2 item : hotList) {
				if(item != null) ja.add(item.serialize());
			}
			obj.add("hotList", ja);
		}
		if(keywordCommandList != null) {
			JsonArray ja = new JsonArray();
			for(Api_NodeSEARCH_SearchConditionCommandItem item : keywordCommandList) {
				if(item != null) ja.add(item.serialize());
			}
			obj.add("keywordCommandList", ja);
		}
		return obj;
	}

	public static Api_NodeSEARCH_SearchConditionResponseV2 deserialize(JsonObject obj) {
		// No keys means null is returned rather than a response with three null lists.
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

		Api_NodeSEARCH_SearchConditionResponseV2 ret = new Api_NodeSEARCH_SearchConditionResponseV2();

		{
			JsonElement elem_discoveryList = obj.get("discoveryList");
			if(elem_discoveryList != null && ! elem_discoveryList.isJsonNull()) {
				// A non-array value under this key makes getAsJsonArray throw and aborts the whole
				// response.
				JsonArray ja = elem_discoveryList.getAsJsonArray();
				int size = ja.size();
				ret.discoveryList = new ArrayList<Api_NodeSEARCH_SearchConditionDiscoveryItem>(size);
				for(int i = 0; i < size; ++i) {
					JsonObject element;
					// A JSON null element is skipped, so the list may end up shorter than the
					// array, for example two items from three elements.
					if(ja.get(i).isJsonNull()) element = null;
					else element = ja.get(i).getAsJsonObject();
					if(element != null && ! element.isJsonNull()) {
						// An empty {} element deserializes to null, and that null is stored, so
						// later readers of the list must tolerate null entries.
						ret.discoveryList.add(Api_NodeSEARCH_SearchConditionDiscoveryItem.deserialize(element));
					}
				}
			}
		}
		{
			JsonElement elem_hotList = obj.get("hotList");
			if(elem_hotList != null && ! elem_hotList.isJsonNull()) {
				JsonArray ja = elem_hotList.getAsJsonArray();
				int size = ja.size();
				ret.hotList = new ArrayList<Api_NodeSEARCH_SearchConditionHotItemV2>(size);
				for(int i = 0; i < size; ++i) {
					JsonObject element;
					if(ja.get(i).isJsonNull()) element = null;
					else element = ja.get(i).getAsJsonObject();
					if(element != null && ! element.isJsonNull()) {
						// Each element becomes an Api_NodeSEARCH_SearchConditionHotItemV2, so a
						// nested icon that is not an object makes the whole response fail.
						ret.hotList.add(Api_NodeSEARCH_SearchConditionHotItemV2.deserialize(element));
					}
				}
			}
		}
		{
			JsonElement elem_keywordCommandList = obj.get("keywordCommandList");
			if(elem_keywordCommandList != null && ! elem_keywordCommandList.isJsonNull()) {
				JsonArray ja = elem_keywordCommandList.getAsJsonArray();
				int size = ja.size();
				ret.keywordCommandList = new ArrayList<Api_NodeSEARCH_SearchConditionCommandItem>(size);
				for(int i = 0; i < size; ++i) {
					JsonObject element;
					if(ja.get(i).isJsonNull()) element = null;
					else element = ja.get(i).getAsJsonObject();
					if(element != null && ! element.isJsonNull()) {
						// Command items follow the same skip-null and add-result rules as the
						// other two lists.
						ret.keywordCommandList.add(Api_NodeSEARCH_SearchConditionCommandItem.deserialize(element));
					}
				}
			}
		}
		return ret;
	}

}
