/*
 * Holds an offset and limit pair and converts it to and from Gson JSON. Both ints are always
 * written, and reading an empty object returns null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCHARTISAN_PageParameter implements JsonSerializable {
	public int offset;
	public int limit;
	public static Api_SEARCHARTISAN_PageParameter deserialize(String jsontext) {
		if (jsontext == null || jsontext.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(jsontext).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsobj = new JsonObject();
		
		jsobj.addProperty("offset", this.offset);
		
		// limit is written even when 0, so serialize never returns an empty object and its output
		// always reads back as non-null.
		jsobj.addProperty("limit", this.limit);
		return jsobj;
	}

	public static Api_SEARCHARTISAN_PageParameter deserialize(JsonObject jsobj) {
		// Any non-empty object yields an instance: {"offset":20} gives offset 20 and limit 0, and
		// even {"other":1} gives offset 0 and limit 0.
		if (jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0) {
			return null;
		}
		Api_SEARCHARTISAN_PageParameter ret=new Api_SEARCHARTISAN_PageParameter();
		
		JsonElement offsetJsEle = jsobj.get("offset");
		
		if (offsetJsEle != null && !offsetJsEle.isJsonNull()) {
			ret.offset = offsetJsEle.getAsInt();
		}
		
		JsonElement limitJsEle = jsobj.get("limit");
		
		if (limitJsEle != null && !limitJsEle.isJsonNull()) {
			ret.limit = limitJsEle.getAsInt();
		}
		return ret;
	}
}
