/*
 * Carries a list of per-type read statuses together with an unread total and a flag.
 * Deserialization parses the text into an object, builds an ArrayList sized to the incoming array
 * and turns each element into a status through that type's JsonObject overload. serialize walks
 * the list and asks each item to serialize itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_MESSAGEBOX_MessageBoxReadResult implements JsonSerializable {
	
	/**
	 * Null means the key was absent on input or is to be left out of the output; an empty list
	 * still serializes as [].
	 */
	public List<Api_MESSAGEBOX_MessageBoxReadStatus> readStatuses;
	
	public int unReadMessageTotal;
	
	public boolean hasNew;
	
	public static Api_MESSAGEBOX_MessageBoxReadResult deserialize(String json) {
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

		if (this.readStatuses != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_MESSAGEBOX_MessageBoxReadStatus item : this.readStatuses) {
				// Null items are skipped, so a list [a, null, b] serializes to a two-element array
				// and does not keep its length on a round trip.
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("readStatuses", jsonArray);
		}

		jsonObject.addProperty("unReadMessageTotal", this.unReadMessageTotal);

		jsonObject.addProperty("hasNew", this.hasNew);

		return jsonObject;
	}
	
	public static Api_MESSAGEBOX_MessageBoxReadResult deserialize(JsonObject jsonObject) {
		// An empty object still returns an instance with readStatuses null, the total 0 and hasNew
		// false.
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}
		
		Api_MESSAGEBOX_MessageBoxReadResult result = new Api_MESSAGEBOX_MessageBoxReadResult();

		do {
		    {
		        JsonElement jsonElement = jsonObject.get("readStatuses");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        // getAsJsonArray throws if readStatuses is present but not an array, and each
		        // element must likewise be an object for getAsJsonObject.
		        JsonArray jsonArray = jsonElement.getAsJsonArray();
		        int size = jsonArray.size();
		        // Presizing to the array length avoids regrowth while items are added.
		        result.readStatuses = new ArrayList<Api_MESSAGEBOX_MessageBoxReadStatus>(size);
		        for (int i = 0; i < size; i++) {
		            JsonElement jsonElementItem = jsonArray.get(i);
		            JsonObject jsonObjectItem = jsonElementItem.getAsJsonObject();
		            if (jsonObjectItem == null || jsonObjectItem.isJsonNull()) {
		                continue;
		            }
		            result.readStatuses.add(Api_MESSAGEBOX_MessageBoxReadStatus.deserialize(jsonObjectItem));
		        }
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("unReadMessageTotal");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.unReadMessageTotal = jsonElement.getAsInt();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("hasNew");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.hasNew = jsonElement.getAsBoolean();
		    }	
		} while (false);
		
		return result;
	}	
}
