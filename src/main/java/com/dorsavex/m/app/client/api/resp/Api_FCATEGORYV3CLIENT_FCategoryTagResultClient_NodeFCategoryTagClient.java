/*
 * Holds a tag as used inside a category node (id, name, type, link and an spm string) and maps it
 * to and from a JsonObject with matching keys. Text goes through the string deserialize into the
 * JsonObject one. serialize skips null strings and always emits tagId.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient implements JsonSerializable {
	public int tagId;        
	public String tagName;        
	public String tagType;        
	public String tagLink;        
	public String spm;        

	public static Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient deserialize(String jsonString) {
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
		if(tagLink != null)
			result.addProperty("tagLink",this.tagLink);
		if(spm != null)
			result.addProperty("spm",this.spm);
		return result;
	}

	public static Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient deserialize(JsonObject json) {
		// Unlike the plain tag type, an empty object {} also yields null here. Callers that build
		// lists from this type, such as the category node's tagList, can therefore receive null
		// elements.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient result = new Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient();
		JsonElement _tagId = json.get("tagId");
		// An absent or JSON-null key leaves the Java default: 0 for tagId and null for the
		// strings. serialize then writes the 0 back and omits the null strings.
		if(_tagId != null && !_tagId.isJsonNull())
			result.tagId = _tagId.getAsInt();
		JsonElement _tagName = json.get("tagName");
		if(_tagName != null && !_tagName.isJsonNull())
			result.tagName = _tagName.getAsString();
		JsonElement _tagType = json.get("tagType");
		if(_tagType != null && !_tagType.isJsonNull())
			result.tagType = _tagType.getAsString();
		JsonElement _tagLink = json.get("tagLink");
		if(_tagLink != null && !_tagLink.isJsonNull())
			result.tagLink = _tagLink.getAsString();
		JsonElement _spm = json.get("spm");
		if(_spm != null && !_spm.isJsonNull())
			result.spm = _spm.getAsString();
		return result;
	}
}
