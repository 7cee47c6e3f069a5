/*
 * Holds one string key-value pair under the JSON keys k and v and converts it both ways; the
 * string overload of deserialize parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_Pair implements JsonSerializable {
	
	/**
	 * 键
	 */
	public String k;
	
	/**
	 * 值
	 */
	public String v;
	

	public static Api_LIVEVIDEO_Pair deserialize(String body) {
		if(body == null || body.length() == 0){
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonObject jsonobj = parser.parse(body).getAsJsonObject();
		Api_LIVEVIDEO_Pair ret = deserialize(jsonobj);
		return ret;
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject jsonobj = new JsonObject();
		// A null side is omitted, so a pair with both sides null becomes {} and reads back as null
		// rather than as an empty pair.
		if (k != null)
			jsonobj.addProperty("k", k);
		if (v != null)
			jsonobj.addProperty("v", v);
		return jsonobj;
	}
	
	public static Api_LIVEVIDEO_Pair deserialize(JsonObject jsobject) {

		if (jsobject == null
				|| jsobject.isJsonNull()
				|| jsobject.size() == 0)
			return null;

		Api_LIVEVIDEO_Pair obj = new Api_LIVEVIDEO_Pair();

		JsonElement elem;
		elem = jsobject.get("k");;
		if (!(elem == null || elem.isJsonNull())) {
			// getAsString also accepts a number or boolean primitive and returns its text, so
			// {"k":1} yields k equal to "1".
			obj.k = elem.getAsString();
		}
		elem = jsobject.get("v");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.v = elem.getAsString();
		}
		
		return obj;
	}

}
