/*
 * Converts a type-structure record between JSON text, a Gson JsonObject and plain fields, passing
 * each nested field entry to Api_OPENPLATFORM_FieldInfo. The string overload of deserialize parses
 * the text and hands the object to the JsonObject overload, which fills a new instance key by key,
 * while serialize walks the same keys back out. Missing or JSON-null keys leave a field null, and
 * null fields are left out on output, so a round trip keeps them as absent keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_OPENPLATFORM_TypeStruct implements JsonSerializable{

	/**
	* 结构体名
	*/
	public String name;
	/**
	* 结构体子分组名
	*/
	public String groupName;
	/**
	* 结构体字段列表
	*/
	public java.util.List<Api_OPENPLATFORM_FieldInfo> fieldList;

	/**
	* 从给定的字符串生成解析出Api_OPENPLATFORM_TypeStruct对象,如果字符串为空，那么返回null。
	*/
	public static Api_OPENPLATFORM_TypeStruct deserialize(String str) {
		// Null or empty text gives null before parsing; any other text must hold a JSON object at
		// the top level, or getAsJsonObject throws.
		if(str == null || str.length() == 0) return null;
		JsonObject json = new JsonParser().parse(str).getAsJsonObject();
		return deserialize(json);
	}

	/**
	* 序列化成JsonObject。
	*/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		if(name != null){
			jsonObj.addProperty("name", name);
		}
		if(groupName != null){
			jsonObj.addProperty("groupName", groupName);
		}
		// A null list writes no key at all, but an empty list writes an empty array; null items
		// are skipped, so a list of three with one null becomes a two-element array.
		if(fieldList != null){
			JsonArray array = new JsonArray();
			for(Api_OPENPLATFORM_FieldInfo item : fieldList){
				if(item != null){
					array.add(item.serialize());
				}
			}
			jsonObj.add("fieldList", array);
		}
		return jsonObj;
	}

	/**
	* 通过JsonObject对象生成一个Api_OPENPLATFORM_TypeStruct对象反序列化来自于deserialize(String)方法。
	*/
	public static Api_OPENPLATFORM_TypeStruct deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_OPENPLATFORM_TypeStruct newObj = new Api_OPENPLATFORM_TypeStruct();
		if(jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()){
		newObj.name = jsonObj.get("name").getAsString();
		}
		if(jsonObj.get("groupName") != null && !jsonObj.get("groupName").isJsonNull()){
		newObj.groupName = jsonObj.get("groupName").getAsString();
		}
		// The list is sized to the array length up front; each element must itself be a JSON
		// object, since getAsJsonObject throws on anything else.
		if(jsonObj.get("fieldList") != null && !jsonObj.get("fieldList").isJsonNull()){
		JsonArray jsonArr = jsonObj.get("fieldList").getAsJsonArray();
		int fieldListSize = jsonArr.size();
		newObj.fieldList = new ArrayList<Api_OPENPLATFORM_FieldInfo>(fieldListSize);
		for(int i = 0; i < fieldListSize; i++){
			JsonObject json = jsonArr.get(i).getAsJsonObject();
			if(json != null && !json.isJsonNull()){
				newObj.fieldList.add(Api_OPENPLATFORM_FieldInfo.deserialize(json));
			}
		}
		}
		return newObj;
	}

}
