/*
 * Wraps a list of resource content entities for JSON transfer, turning each entry to and from a
 * Gson object through the entity's own serialize and deserialize. The String overload parses the
 * text and passes the object on, and an object with no members reads as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_URDM_ResourceContentResponse implements JsonSerializable {
	public java.util.List<Api_URDM_ResourceContentEntity> resourceContentEntityList; /*resource content list*/

	public static Api_URDM_ResourceContentResponse deserialize(String json){
		if (json == null) return null;
        if (json.length() == 0) return null;
		return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
	}

    @Override
	public com.google.gson.JsonObject serialize() {
	    com.google.gson.JsonObject __json = new com.google.gson.JsonObject();
		// Null entries are dropped on write, so a list of three with one null serializes to an
		// array of two.
		if (this.resourceContentEntityList != null) {
		    com.google.gson.JsonArray resourceContentEntityListJson = new com.google.gson.JsonArray();
            for (Api_URDM_ResourceContentEntity resourceContentEntityListItem : this.resourceContentEntityList) {
		        if (resourceContentEntityListItem != null) resourceContentEntityListJson.add(resourceContentEntityListItem.serialize());
            }
		    __json.add("resourceContentEntityList", resourceContentEntityListJson);
		}
		return __json;
	}

	/**
	 * A missing or null list key leaves the field null, while a present array, even [], gives a
	 * non-null list.
	 */
	public static Api_URDM_ResourceContentResponse deserialize(com.google.gson.JsonObject __json){
		if (__json == null || __json.isJsonNull() || (__json.size() == 0)) return null;
		Api_URDM_ResourceContentResponse __inst = new Api_URDM_ResourceContentResponse();
		com.google.gson.JsonElement resourceContentEntityListJson = __json.get("resourceContentEntityList");
		if(resourceContentEntityListJson != null && !resourceContentEntityListJson.isJsonNull()){
		    com.google.gson.JsonArray resourceContentEntityListJsonArray = resourceContentEntityListJson.getAsJsonArray();
            int resourceContentEntityListJsonArraySize = resourceContentEntityListJsonArray.size();
			__inst.resourceContentEntityList = new ArrayList<Api_URDM_ResourceContentEntity>(resourceContentEntityListJsonArraySize);
			for(int i = 0; i < resourceContentEntityListJsonArraySize; i++)
			{
				com.google.gson.JsonObject resourceContentEntityListItemJsonObject = null;
				if(!resourceContentEntityListJsonArray.get(i).isJsonNull()) {
					// A non-null element that is not an object makes getAsJsonObject throw, which
					// ends the whole read with that exception.
					resourceContentEntityListItemJsonObject = resourceContentEntityListJsonArray.get(i).getAsJsonObject();
				}
				// JSON null elements are skipped rather than kept, so [{...}, null] reads back as
				// a one-entry list.
				if(resourceContentEntityListItemJsonObject != null && !resourceContentEntityListItemJsonObject.isJsonNull()){
					__inst.resourceContentEntityList.add(Api_URDM_ResourceContentEntity.deserialize(resourceContentEntityListItemJsonObject));
				}
			}
		}

		return __inst;
	}

}
