/*
 * Carries an offset and a limit as ints and copies them to and from a Gson object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USERRECOMMENDATION_PageParameter implements JsonSerializable {
	public int offset;
	public int limit;

	public static Api_USERRECOMMENDATION_PageParameter deserialize(String json){
		if (json == null) return null;
        if (json.length() == 0) return null;
		return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
	}

    @Override
	public com.google.gson.JsonObject serialize() {
	    com.google.gson.JsonObject __json = new com.google.gson.JsonObject();
		// Both ints are always written, including 0, since a primitive has no null to skip.
		__json.addProperty("offset", this.offset);
		__json.addProperty("limit", this.limit);
		return __json;
	}

	public static Api_USERRECOMMENDATION_PageParameter deserialize(com.google.gson.JsonObject __json){
		// An absent or JSON null key leaves its field at 0, so a missing limit and a limit of 0
		// read back the same. A non-numeric string makes getAsInt throw NumberFormatException.
		if (__json == null || __json.isJsonNull()) return null;
		Api_USERRECOMMENDATION_PageParameter __inst = new Api_USERRECOMMENDATION_PageParameter();
		com.google.gson.JsonElement offsetJson = __json.get("offset");
		if(offsetJson != null && !offsetJson.isJsonNull()) {
			__inst.offset =  offsetJson.getAsInt();
		}

		com.google.gson.JsonElement limitJson = __json.get("limit");
		if(limitJson != null && !limitJson.isJsonNull()) {
			__inst.limit =  limitJson.getAsInt();
		}

		return __inst;
	}

}
