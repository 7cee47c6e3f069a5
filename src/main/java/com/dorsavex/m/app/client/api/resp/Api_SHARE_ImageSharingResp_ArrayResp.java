/*
 * Wraps a list of Api_SHARE_ImageSharingResp under the key "value", for responses carrying several
 * results. Deserialization walks the array and hands each object element to
 * Api_SHARE_ImageSharingResp.deserialize, and serialize hands each non-null entry to that class's
 * serialize.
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
 * for API, return mutiple value
 */
public class Api_SHARE_ImageSharingResp_ArrayResp implements JsonSerializable{
	public List<Api_SHARE_ImageSharingResp> value;

	public static Api_SHARE_ImageSharingResp_ArrayResp deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		JsonObject out =  new JsonObject();
		if (value != null) {
		JsonArray array = new JsonArray();
		for (Api_SHARE_ImageSharingResp item: value) {
			if (item != null) {
			array.add(item.serialize());
			}
		}
		out.add("value", array);
		}
		return out;
	}

	public static Api_SHARE_ImageSharingResp_ArrayResp deserialize(JsonObject jsonObj){
		// An empty object returns null, while {"value":[]} returns an instance with an empty list.
		if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
		Api_SHARE_ImageSharingResp_ArrayResp _instance = new Api_SHARE_ImageSharingResp_ArrayResp();
		JsonElement elm;

		// value
		elm = jsonObj.get("value");
		if (elm != null && !elm.isJsonNull()) {
			int _sz = elm.getAsJsonArray().size();
			_instance.value = new ArrayList(_sz);
			for (int _i = 0; _i < _sz; _i++) {
				// JSON null elements are skipped, but an element {} is passed on and comes back
				// null, so [null, {}] yields a one-element list holding null, which serialize
				// later drops.
				JsonObject __item = elm.getAsJsonArray().get(_i).isJsonNull() ? null : elm.getAsJsonArray().get(_i).getAsJsonObject();
				if (__item != null && !__item.isJsonNull()) {
				_instance.value.add(Api_SHARE_ImageSharingResp.deserialize(elm.getAsJsonArray().get(_i).getAsJsonObject()));
				}
			}
		}
		return _instance;
	}
}
