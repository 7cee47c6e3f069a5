/*
 * Wraps a single long as {"value": n}, and serialize always writes the number, so a default
 * instance gives {"value":0}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LongResp implements JsonSerializable {
	
	public long value;
	
	public static Api_LongResp deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		JsonElement jsonTree = new JsonParser().parse(json);
		JsonObject jsonObject = jsonTree.getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		jsonObject.addProperty("value", this.value);

		return jsonObject;
	}
	
	public static Api_LongResp deserialize(JsonObject jsonObject) {
		// An empty object {} returns null, but {"value":null} returns an instance whose value
		// stays 0, because the block below breaks before assigning.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		
		Api_LongResp result = new Api_LongResp();

		do {
		    {
		        JsonElement jsonElement = jsonObject.get("value");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        // A numeric string such as "42" is also accepted here and becomes 42.
		        result.value = jsonElement.getAsLong();
		    }	
		} while (false);
		
		return result;
	}	
}
