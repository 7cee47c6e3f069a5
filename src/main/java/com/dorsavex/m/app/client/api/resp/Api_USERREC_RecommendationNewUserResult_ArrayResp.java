/*
 * Wraps a list of new-user recommendation results under a single value key, so an array response
 * can be carried as a JSON object. The string overload needs a top-level object, not a bare array.
 * It delegates to the JsonObject overload, which converts each element through
 * Api_USERREC_RecommendationNewUserResult.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USERREC_RecommendationNewUserResult_ArrayResp implements JsonSerializable {

	public List<Api_USERREC_RecommendationNewUserResult> value;

	public static Api_USERREC_RecommendationNewUserResult_ArrayResp deserialize(String json){
		if(json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject json = new JsonObject();
			// A null value produces {} with no key, and deserializing {} leaves value null rather
			// than an empty list.
			if(value != null){
				JsonArray value = new JsonArray();
				for(Api_USERREC_RecommendationNewUserResult i : this.value)
					if(i != null)
						value.add(i.serialize());
				json.add("value",value);
			}
		return json;
	}

	public static Api_USERREC_RecommendationNewUserResult_ArrayResp deserialize(JsonObject json){
		if(json == null || json.isJsonNull())
			return null;
		Api_USERREC_RecommendationNewUserResult_ArrayResp v = new Api_USERREC_RecommendationNewUserResult_ArrayResp();
			JsonElement value = json.get("value");
			if(value != null && !value.isJsonNull()){
				JsonArray valueJsonArray = value.getAsJsonArray();
				int valueJsonArrayCount = valueJsonArray.size();
				v.value = new ArrayList<Api_USERREC_RecommendationNewUserResult>(valueJsonArrayCount);
				for(int i=0; i<valueJsonArrayCount; i++){
					// Each array element must be an object, or getAsJsonObject throws and no
					// partial result is returned.
					JsonObject i_json = valueJsonArray.get(i).getAsJsonObject();
					if(i_json != null && !i_json.isJsonNull())
						v.value.add(Api_USERREC_RecommendationNewUserResult.deserialize(i_json));
				}
			}
		return v;
	}
}
