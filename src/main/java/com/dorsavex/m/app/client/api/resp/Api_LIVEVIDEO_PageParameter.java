/*
 * Carries an offset and a limit as two integer JSON keys and converts them both ways; the string
 * overload of deserialize parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_PageParameter implements JsonSerializable {
	
	/**
	 * 偏移offset
	 */
	public int offset;
	
	/**
	 * 页面大小limit
	 */
	public int limit;
	

	public static Api_LIVEVIDEO_PageParameter deserialize(String body) {
		if(body == null || body.length() == 0){
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonObject jsonobj = parser.parse(body).getAsJsonObject();
		Api_LIVEVIDEO_PageParameter ret = deserialize(jsonobj);
		return ret;
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject jsonobj = new JsonObject();
		// Both values are written even when 0, so serialize never yields {} and a round trip
		// always returns an instance.
		jsonobj.addProperty("offset", offset);
		jsonobj.addProperty("limit", limit);
		return jsonobj;
	}
	
	public static Api_LIVEVIDEO_PageParameter deserialize(JsonObject jsobject) {

		if (jsobject == null
				|| jsobject.isJsonNull()
				|| jsobject.size() == 0)
			return null;

		Api_LIVEVIDEO_PageParameter obj = new Api_LIVEVIDEO_PageParameter();

		JsonElement elem;
		elem = jsobject.get("offset");;
		// A missing key leaves the field at 0, so {"limit":20} reads as offset 0 and limit 20; a
		// non-numeric string value makes getAsInt throw NumberFormatException.
		if (!(elem == null || elem.isJsonNull())) {
			obj.offset  = elem.getAsInt();
		}
		elem = jsobject.get("limit");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.limit  = elem.getAsInt();
		}
		
		return obj;
	}

}
