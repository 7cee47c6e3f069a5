/*
 * Represents one node of a category tree whose children are nodes of the same class, so serialize
 * and deserialize both recurse down the children list. Each call builds a new node from its own
 * keys and then its subtree, depth first, in the order the array lists them. The integer fields
 * are primitives, so they default to 0 when a key is missing and are always written on output,
 * while title and children are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

/**
* 商品展示动销活动sku品类等级分级树
*/
public class Api_ORDERACTIVITYV2_ActivitySkuCategory implements JsonSerializable{

	/**
	* 子类
	*/
	public java.util.List<Api_ORDERACTIVITYV2_ActivitySkuCategory> children;
	/**
	* 品类id
	*/
	public int id;
	/**
	* 标题
	*/
	public String title;
	/**
	* spu个数
	*/
	public int spuCount;

	/**
	* 从给定的字符串生成解析出Api_ORDERACTIVITYV2_ActivitySkuCategory对象,如果字符串为空，那么返回null。
	*/
	public static Api_ORDERACTIVITYV2_ActivitySkuCategory deserialize(String str) {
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
		// Recursion goes as deep as the tree, so a very deep tree can exhaust the call stack.
		if(children != null){
			JsonArray array = new JsonArray();
			for(Api_ORDERACTIVITYV2_ActivitySkuCategory item : children){
				if(item != null){
					array.add(item.serialize());
				}
			}
			jsonObj.add("children", array);
		}
		// Written even when unset, so a node built without an id goes out as 0.
		jsonObj.addProperty("id", id);
		if(title != null){
			jsonObj.addProperty("title", title);
		}
		jsonObj.addProperty("spuCount", spuCount);
		return jsonObj;
	}

	/**
	* 通过JsonObject对象生成一个Api_ORDERACTIVITYV2_ActivitySkuCategory对象反序列化来自于deserialize(String)方法。
	*/
	public static Api_ORDERACTIVITYV2_ActivitySkuCategory deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_ORDERACTIVITYV2_ActivitySkuCategory newObj = new Api_ORDERACTIVITYV2_ActivitySkuCategory();
		// A missing or JSON-null children key leaves the list null, while an empty array gives an
		// empty list, so callers can tell the two apart.
		if(jsonObj.get("children") != null && !jsonObj.get("children").isJsonNull()){
		JsonArray jsonArr = jsonObj.get("children").getAsJsonArray();
		int childrenSize = jsonArr.size();
		newObj.children = new ArrayList<Api_ORDERACTIVITYV2_ActivitySkuCategory>(childrenSize);
		for(int i = 0; i < childrenSize; i++){
			JsonObject json = jsonArr.get(i).getAsJsonObject();
			if(json != null && !json.isJsonNull()){
				// Each child is decoded through this same method, so a child's own children are
				// filled before the next sibling is read.
				newObj.children.add(Api_ORDERACTIVITYV2_ActivitySkuCategory.deserialize(json));
			}
		}
		}
		// getAsInt truncates a fractional number, so 4.9 becomes 4, and a missing key leaves 0.
		if(jsonObj.get("id") != null && !jsonObj.get("id").isJsonNull()){
		newObj.id = jsonObj.get("id").getAsInt();
		}
		if(jsonObj.get("title") != null && !jsonObj.get("title").isJsonNull()){
		newObj.title = jsonObj.get("title").getAsString();
		}
		if(jsonObj.get("spuCount") != null && !jsonObj.get("spuCount").isJsonNull()){
		newObj.spuCount = jsonObj.get("spuCount").getAsInt();
		}
		return newObj;
	}

}
