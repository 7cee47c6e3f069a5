/*
 * Converts one notification setting, a key with an on/off flag plus title and description text,
 * between JSON text, a JsonObject and this object. deserialize(String) parses the text and defers
 * to the JsonObject overload. serialize writes isEnabled always and the three strings only when
 * they are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MESSAGETEMPLATE_AppNotificationSettingItem implements JsonSerializable {
	
	public String key;
	
	public boolean isEnabled;
	
	public String title;
	
	public String description;
	
	public static Api_MESSAGETEMPLATE_AppNotificationSettingItem deserialize(String json) {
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

		if (this.key != null) {
			jsonObject.addProperty("key", this.key);
		}

		// isEnabled is a primitive, so a never-set instance serializes it as false rather than
		// omitting the key.
		jsonObject.addProperty("isEnabled", this.isEnabled);

		if (this.title != null) {
			jsonObject.addProperty("title", this.title);
		}

		if (this.description != null) {
			jsonObject.addProperty("description", this.description);
		}

		return jsonObject;
	}
	
	public static Api_MESSAGETEMPLATE_AppNotificationSettingItem deserialize(JsonObject jsonObject) {
		// An empty object {} returns null here, while {"isEnabled":null} gives an instance with
		// isEnabled false and the strings null.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		
		Api_MESSAGETEMPLATE_AppNotificationSettingItem result = new Api_MESSAGETEMPLATE_AppNotificationSettingItem();

		// Missing or JSON-null keys break out of their do-while(false) block, keeping the field's
		// default.
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("key");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.key = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("isEnabled");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        // A string "true" in any letter case also reads as true, and any other string or a
		        // number reads as false.
		        result.isEnabled = jsonElement.getAsBoolean();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("title");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.title = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("description");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.description = jsonElement.getAsString();
		    }	
		} while (false);
		
		return result;
	}	
}
