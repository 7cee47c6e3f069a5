/*
 * Wraps a list of Api_SERIESSPU_ChildSpuInfo under the single key "value". Deserialization walks
 * the array and passes each element to Api_SERIESSPU_ChildSpuInfo.deserialize, and serialize
 * passes each element to its own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SERIESSPU_ChildSpuInfo_ArrayResp implements JsonSerializable{
	/**
	 * 子品
	 */
	public List<Api_SERIESSPU_ChildSpuInfo> value;

	public static Api_SERIESSPU_ChildSpuInfo_ArrayResp deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		JsonObject out =  new JsonObject();
		// A null list leaves out "value" entirely, while an empty list writes an empty array; null
		// entries are skipped, so the output can be shorter than the list.
		if (value != null) {
		JsonArray array = new JsonArray();
		for (Api_SERIESSPU_ChildSpuInfo item: value) {
			if (item != null) {
			array.add(item.serialize());
			}
		}
		out.add("value", array);
		}
		return out;
	}

	public static Api_SERIESSPU_ChildSpuInfo_ArrayResp deserialize(JsonObject jsonObj){
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_SERIESSPU_ChildSpuInfo_ArrayResp _instance = new Api_SERIESSPU_ChildSpuInfo_ArrayResp();
		JsonElement elm;

		// value
		elm = jsonObj.get("value");
		if (elm != null && !elm.isJsonNull()) {
			// Each element must be a JSON object, because getAsJsonObject runs before the null
			// check; an absent or null "value" leaves the field null rather than an empty list.
			int _sz = elm.getAsJsonArray().size();
			_instance.value = new ArrayList(_sz);
			for (int _i = 0; _i < _sz; _i++) {
				JsonObject __item = elm.getAsJsonArray().get(_i).getAsJsonObject();
				if (__item != null && !__item.isJsonNull()) {
				_instance.value.add(Api_SERIESSPU_ChildSpuInfo.deserialize(elm.getAsJsonArray().get(_i).getAsJsonObject()));
				}
			}
		}
		return _instance;
	}
}
