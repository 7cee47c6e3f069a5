/*
 * Holds a search keyword and an isSignRed value, both as strings, and maps them to and from a
 * two-key Gson object, leaving out null fields on write.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_URDM_SearchMaterial implements JsonSerializable {
	public String keyWord; /*search keyword*/
	/**
	 * Kept as a string, so a JSON boolean true is read back as the text "true" and written out
	 * again as a string.
	 */
	public String isSignRed;

	public static Api_URDM_SearchMaterial deserialize(String json){
		if (json == null) return null;
        if (json.length() == 0) return null;
		return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
	}

    @Override
	public com.google.gson.JsonObject serialize() {
	    com.google.gson.JsonObject __json = new com.google.gson.JsonObject();
		if (this.keyWord != null) __json.addProperty("keyWord", this.keyWord);
		if (this.isSignRed != null) __json.addProperty("isSignRed", this.isSignRed);
		return __json;
	}

	public static Api_URDM_SearchMaterial deserialize(com.google.gson.JsonObject __json){
		// Empty input gives null, and each absent key leaves its field null.
		if (__json == null || __json.isJsonNull() || (__json.size() == 0)) return null;
		Api_URDM_SearchMaterial __inst = new Api_URDM_SearchMaterial();
		com.google.gson.JsonElement keyWordJson = __json.get("keyWord");
		if(keyWordJson != null && !keyWordJson.isJsonNull()) {
			__inst.keyWord =  keyWordJson.getAsString();
		}

		com.google.gson.JsonElement isSignRedJson = __json.get("isSignRed");
		if(isSignRedJson != null && !isSignRedJson.isJsonNull()) {
			__inst.isSignRed =  isSignRedJson.getAsString();
		}

		return __inst;
	}

}
