/*
 * Holds a list of nested sub-module models and one style model, converting both to and from Gson
 * JsonObjects by handing each element to that type's own serialize or deserialize. Null entries
 * are dropped in both directions, and empty input or an empty object yields null instead of an
 * instance.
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
 * 模块内容数据
 */
public class Api_CMS_BodyData implements JsonSerializable {
	/**
	 * 模块内子模块数据
	 */
	public List<Api_CMS_SubModuleDataV2> subModuleDataList;
	/**
	 * 模块样式
	 */
	public Api_CMS_BodyStyle style;

	public static Api_CMS_BodyData deserialize(String data){
		if (data == null || data.length() == 0){
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject obj = parser.parse(data).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if (subModuleDataList != null) {
			JsonArray objs = new JsonArray();
			// Null entries are skipped, so a list of three with a null in the middle serializes to
			// a two-element array and later indices shift down; a non-null empty list still writes
			// [].
			for (Api_CMS_SubModuleDataV2 tmp0 : subModuleDataList){
				if (tmp0 != null){
					objs.add(tmp0.serialize());
				}
			}
			obj.add("subModuleDataList", objs);
		}
		if (style != null) {
			obj.add("style", style.serialize());
		}
		return obj;
	}

	public static Api_CMS_BodyData deserialize(JsonObject jsonObject){
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
			return null;
		}

		Api_CMS_BodyData model = new Api_CMS_BodyData();
		JsonElement tmp0 = jsonObject.get("subModuleDataList");
		if (tmp0 != null && !tmp0 .isJsonNull())
		{
			JsonArray tmp1 = tmp0.getAsJsonArray();
			int size = tmp1.size();
			// Capacity is the JSON array size, but JSON null entries are skipped, so [a, null, b]
			// gives a two-element list; any null the nested deserialize returns is still added as
			// an entry.
			model.subModuleDataList = new ArrayList<Api_CMS_SubModuleDataV2>(size);
			for (int i = 0; i < size; i++)
			{
				// An element that is neither null nor an object, such as a string, makes
				// getAsJsonObject throw IllegalStateException.
				JsonObject tmp2 = tmp1.get(i).isJsonNull() ? null : tmp1.get(i).getAsJsonObject();
				if (tmp2 != null && !tmp2.isJsonNull()){
					model.subModuleDataList.add(Api_CMS_SubModuleDataV2.deserialize(tmp2));
				}
			}
		}
		tmp0 = jsonObject.get("style");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.style = Api_CMS_BodyStyle.deserialize(tmp0.getAsJsonObject());
		}
		return model;
	}
}
