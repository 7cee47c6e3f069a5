/*
 * Converts a request holding a page id and two string lists to and from Gson JSON objects.
 * serialize writes only the fields that are non-null, and deserialize reads them back, keeping
 * list order and null elements. The String overload parses the text and hands the resulting object
 * to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_URDM_ResourceContentRequest implements JsonSerializable {
	public String pageId;
	public java.util.List<String> resourceIdList;
	public java.util.List<String> keyWordList;

	/**
	 * Returns null for null or empty text. Any other text must parse to a JSON object: malformed
	 * text makes the parser throw, and a top-level array or primitive makes getAsJsonObject throw.
	 */
	public static Api_URDM_ResourceContentRequest deserialize(String json){
		if (json == null) return null;
        if (json.length() == 0) return null;
		return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
	}

    /**
     * A null field is left out rather than written as JSON null, so the output holds only keys
     * that have values. An empty list is still written, as [].
     */
    @Override
	public com.google.gson.JsonObject serialize() {
	    com.google.gson.JsonObject __json = new com.google.gson.JsonObject();
		if (this.pageId != null) __json.addProperty("pageId", this.pageId);
		if (this.resourceIdList != null) {
		    com.google.gson.JsonArray resourceIdListJson = new com.google.gson.JsonArray();
            for (String resourceIdListItem : this.resourceIdList) {
		        // Null elements are written as JSON null so that positions in the array match the
		        // list; for example, ["a", null] stays two entries long.
		        resourceIdListJson.add(resourceIdListItem == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(resourceIdListItem));
            }
		    __json.add("resourceIdList", resourceIdListJson);
		}
		if (this.keyWordList != null) {
		    com.google.gson.JsonArray keyWordListJson = new com.google.gson.JsonArray();
            for (String keyWordListItem : this.keyWordList) {
		        keyWordListJson.add(keyWordListItem == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(keyWordListItem));
            }
		    __json.add("keyWordList", keyWordListJson);
		}
		return __json;
	}

	/**
	 * An object with no members gives null rather than an empty instance, so a request with every
	 * field null serializes to {} and reads back as null. A key that is absent or JSON null leaves
	 * its field null.
	 */
	public static Api_URDM_ResourceContentRequest deserialize(com.google.gson.JsonObject __json){
		if (__json == null || __json.isJsonNull() || (__json.size() == 0)) return null;
		Api_URDM_ResourceContentRequest __inst = new Api_URDM_ResourceContentRequest();
		com.google.gson.JsonElement pageIdJson = __json.get("pageId");
		if(pageIdJson != null && !pageIdJson.isJsonNull()) {
			__inst.pageId =  pageIdJson.getAsString();
		}

		com.google.gson.JsonElement resourceIdListJson = __json.get("resourceIdList");
		if(resourceIdListJson != null && !resourceIdListJson.isJsonNull()){
		    com.google.gson.JsonArray resourceIdListJsonArray = resourceIdListJson.getAsJsonArray();
            int resourceIdListJsonArraySize = resourceIdListJsonArray.size();
			__inst.resourceIdList = new ArrayList<String>(resourceIdListJsonArraySize);
			for(int i = 0; i < resourceIdListJsonArraySize; i++)
			{
				if(!resourceIdListJsonArray.get(i).isJsonNull()) {
					__inst.resourceIdList.add(resourceIdListJsonArray.get(i).getAsString());
				} else {
					// Each pass adds exactly one element, so index i equals the list size here and
					// this call appends. For example, ["a", null, "b"] reads back as the same
					// three entries in order.
					__inst.resourceIdList.add(i, null);
				}
			}
		}

		com.google.gson.JsonElement keyWordListJson = __json.get("keyWordList");
		if(keyWordListJson != null && !keyWordListJson.isJsonNull()){
		    com.google.gson.JsonArray keyWordListJsonArray = keyWordListJson.getAsJsonArray();
            int keyWordListJsonArraySize = keyWordListJsonArray.size();
			__inst.keyWordList = new ArrayList<String>(keyWordListJsonArraySize);
			for(int i = 0; i < keyWordListJsonArraySize; i++)
			{
				if(!keyWordListJsonArray.get(i).isJsonNull()) {
					__inst.keyWordList.add(keyWordListJsonArray.get(i).getAsString());
				} else {
					__inst.keyWordList.add(i, null);
				}
			}
		}

		return __inst;
	}

}
