/*
 * Holds two lists of product list modules, productsGroup and detailsGroup, and maps them to and
 * from JSON arrays under the same keys. Both lists go through the same steps, and each element is
 * handed to Api_NodePRODUCT_ListModule's own serialize or deserialize. A null list means the key
 * was absent or JSON null. An empty list means an empty array was received.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_ListModulrObj implements JsonSerializable {
	/**
	 * products内容模块
	 */
	public List<Api_NodePRODUCT_ListModule> productsGroup;
	/**
	 * 详情内容模块
	 */
	public List<Api_NodePRODUCT_ListModule> detailsGroup;

	public static Api_NodePRODUCT_ListModulrObj deserialize(String data) {
		if (data == null || data.length() == 0) { return null; }
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// A null list leaves out the key, while an empty list writes an empty array. Null entries
		// are dropped, so a list of three with one null writes two objects.
		if (this.productsGroup != null) {
			JsonArray json_productsGroup = new JsonArray();
			for (Api_NodePRODUCT_ListModule data : this.productsGroup) {
				if (data != null) {
					json_productsGroup.add(data.serialize());
				}
			}
			json.add("productsGroup", json_productsGroup);
		}
		if (this.detailsGroup != null) {
			JsonArray json_detailsGroup = new JsonArray();
			for (Api_NodePRODUCT_ListModule data : this.detailsGroup) {
				if (data != null) {
					json_detailsGroup.add(data.serialize());
				}
			}
			json.add("detailsGroup", json_detailsGroup);
		}
		return json;
	}

	public static Api_NodePRODUCT_ListModulrObj deserialize(JsonObject json) {
		// An empty object returns null, not an instance with two null lists.
		if (json == null || json.isJsonNull() || json.size() == 0) { return null; }
		Api_NodePRODUCT_ListModulrObj data = new Api_NodePRODUCT_ListModulrObj();
		JsonElement json_productsGroup = json.get("productsGroup");
		if (json_productsGroup != null && !json_productsGroup.isJsonNull()){
			// The value must be an array; an object or string here makes getAsJsonArray throw.
			JsonArray json_productsGroup_array = json_productsGroup.getAsJsonArray();
			int json_productsGroup_len = json_productsGroup_array.size();
			// The capacity is the JSON length, but the list can end up shorter because null
			// elements are skipped: [a, null, b] gives two entries.
			data.productsGroup = new ArrayList<Api_NodePRODUCT_ListModule>(json_productsGroup_len);
			for (int i = 0; i < json_productsGroup_len; i++) {
				JsonObject json_productsGroup_obj = null;
				if(!json_productsGroup_array.get(i).isJsonNull()){
					// A non-null element that is not an object, such as a number, makes
					// getAsJsonObject throw and stops the whole deserialize.
					json_productsGroup_obj = json_productsGroup_array.get(i).getAsJsonObject();
				}
				// Whatever the element's deserialize returns is added unchanged, including null.
				if (json_productsGroup_obj == null || json_productsGroup_obj.isJsonNull()) { continue; }
				else { data.productsGroup.add(Api_NodePRODUCT_ListModule.deserialize(json_productsGroup_obj)); }
			}
		}
		JsonElement json_detailsGroup = json.get("detailsGroup");
		if (json_detailsGroup != null && !json_detailsGroup.isJsonNull()){
			JsonArray json_detailsGroup_array = json_detailsGroup.getAsJsonArray();
			int json_detailsGroup_len = json_detailsGroup_array.size();
			data.detailsGroup = new ArrayList<Api_NodePRODUCT_ListModule>(json_detailsGroup_len);
			for (int i = 0; i < json_detailsGroup_len; i++) {
				JsonObject json_detailsGroup_obj = null;
				if(!json_detailsGroup_array.get(i).isJsonNull()){
					json_detailsGroup_obj = json_detailsGroup_array.get(i).getAsJsonObject();
				}
				if (json_detailsGroup_obj == null || json_detailsGroup_obj.isJsonNull()) { continue; }
				else { data.detailsGroup.add(Api_NodePRODUCT_ListModule.deserialize(json_detailsGroup_obj)); }
			}
		}
		return data;
	}
}
