/*
 * Holds a single k/v string pair and converts it to and from a Gson JsonObject, writing each value
 * only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_Pair implements JsonSerializable {

	public String k;
	public String v;

	public static Api_CMS_Pair deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		return Api_CMS_Pair.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if(this.k!=null)
			result.addProperty("k", this.k);
		if(this.v!=null)
			result.addProperty("v", this.v);
		return result;
	}

	/**
	 * Null or empty input yields null, so a pair with both values null serializes to {} and reads
	 * back as null instead of as a pair.
	 */
	public static Api_CMS_Pair deserialize(JsonObject jobj) {
		if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
			return null;
		}
        Api_CMS_Pair obj = new Api_CMS_Pair();

		JsonElement jEl_k = jobj.get("k");
		if (jEl_k != null && !jEl_k.isJsonNull()) {
			obj.k = jEl_k.getAsString();
		}
		JsonElement jEl_v = jobj.get("v");
		if (jEl_v != null && !jEl_v.isJsonNull()) {
			obj.v = jEl_v.getAsString();
		}

	    return obj;
	}
}
