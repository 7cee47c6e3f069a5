/*
 * Holds the read state for one message type: its type string, a new-message flag and an unread
 * count. Text is parsed and passed to the JsonObject overload, which fills a new instance key by
 * key; serialize always writes hasNew and unread, and writes messageType only when it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MESSAGEBOX_MessageBoxReadStatus implements JsonSerializable {
	
	public String messageType;
	
	public boolean hasNew;
	
	public int unread;
	
	public static Api_MESSAGEBOX_MessageBoxReadStatus deserialize(String json) {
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

		if (this.messageType != null) {
			jsonObject.addProperty("messageType", this.messageType);
		}

		jsonObject.addProperty("hasNew", this.hasNew);

		jsonObject.addProperty("unread", this.unread);

		return jsonObject;
	}
	
	public static Api_MESSAGEBOX_MessageBoxReadStatus deserialize(JsonObject jsonObject) {
		// An empty object yields an instance with messageType null, hasNew false and unread 0,
		// rather than null.
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}
		
		Api_MESSAGEBOX_MessageBoxReadStatus result = new Api_MESSAGEBOX_MessageBoxReadStatus();

		// Missing or JSON-null keys break out of their do-while(false) block and keep the default
		// value.
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("messageType");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.messageType = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("hasNew");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        // For a string, getAsBoolean compares it to "true" ignoring case, so "TRUE" gives
		        // true while a number such as 1 gives false.
		        result.hasNew = jsonElement.getAsBoolean();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("unread");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.unread = jsonElement.getAsInt();
		    }	
		} while (false);
		
		return result;
	}	
}
