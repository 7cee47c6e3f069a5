/*
 * Holds one tag (numeric id, name, type) and converts it to and from a Gson JsonObject that uses
 * the same three keys. The string entry point parses the text and hands it to the JsonObject one.
 * serialize works in reverse: it omits null strings but always writes tagId, so a missing id reads
 * back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_FCategoryTagClient implements JsonSerializable {
	public int tagId;        
	public String tagName;        
	public String tagType;        

	public static Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_FCategoryTagClient deserialize(String jsonString) {
		// Null or empty text yields null without parsing. Malformed text throws from Gson, and a
		// top-level array or primitive throws from getAsJsonObject.
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		result.addProperty("tagId",this.tagId);
		if(tagName != null)
			result.addProperty("tagName",this.tagName);
		if(tagType != null)
			result.addProperty("tagType",this.tagType);
		return result;
	}

	public static Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_FCategoryTagClient deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) return null;
		Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_FCategoryTagClient result = new Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_FCategoryTagClient();
		JsonElement _tagId = json.get("tagId");
		if(_tagId != null && !_tagId.isJsonNull())
			result.tagId = _tagId.getAsInt();
		JsonElement _tagName = json.get("tagName");
		if(_tagName != null && !_tagName.isJsonNull())
			result.tagName = _tagName.getAsString();
		JsonElement _tagType = json.get("tagType");
		if(_tagType != null && !_tagType.isJsonNull())
			result.tagType = _tagType.getAsString();
		return result;
	}
}
