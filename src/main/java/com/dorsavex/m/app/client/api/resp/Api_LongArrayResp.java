/*
 * Wraps one array of longs for JSON exchange. Text is parsed into an object, and the "value" array
 * is copied element by element into a new long array; serialize rebuilds a JSON array in the same
 * order. A null array is left out of the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LongArrayResp implements JsonSerializable {
	
	public long[] value;
	
	public static Api_LongArrayResp deserialize(String json) {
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

		if (this.value != null) {
		    JsonArray sections = new JsonArray();
		    for (long section : this.value) {
		        sections.add(new JsonPrimitive(section));
            }
			jsonObject.add("value", sections);
		}

		return jsonObject;
	}
	
	public static Api_LongArrayResp deserialize(JsonObject jsonObject) {
		// An empty object such as {} gives null rather than an instance, while an object whose
		// "value" is null gives an instance with a null array.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		
		Api_LongArrayResp result = new Api_LongArrayResp();

		do {
		    {
		        JsonElement jsonElement = jsonObject.get("value");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        JsonArray sections = jsonElement.getAsJsonArray();
		        int size = sections.size();
		        result.value = new long[size];
		        for (int i = 0; i < size; i++) {
		            // Elements are read with getAsLong, so a numeric string converts too: [1, "2"]
		            // becomes {1, 2}.
		            result.value[i] = (long)sections.get(i).getAsLong();
                }
		    }	
		} while (false);
		
		return result;
	}	
}
