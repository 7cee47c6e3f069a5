/*
 * Maps a message-box item between JSON and fields: a long id, title and content, type and
 * content-type codes each paired with a second string field, a numeric creation time, version,
 * segment and spm strings, and an unread flag. deserialize(String) parses the text and defers to
 * the JsonObject overload, which copies each present key into a fresh instance; serialize produces
 * the matching object. Null strings are omitted on output, while id, createdTime and isUnRead are
 * always written. A key missing on input therefore comes back as 0 or false after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MESSAGEBOX_MessageBoxResult implements JsonSerializable {
	
	public long id;
	
	public String messageTitle;
	
	public String messageContent;
	
	public String messageType;
	
	public String messageTypeString;
	
	public String messageContentType;
	
	public String messageContentTypeString;
	
	/**
	 * Stored as a plain long and copied as a JSON number with no date parsing or formatting, so
	 * its unit is whatever the sender used.
	 */
	public long createdTime;
	
	public String version;
	
	public String segment;
	
	public String spm;
	
	public boolean isUnRead;
	
	public static Api_MESSAGEBOX_MessageBoxResult deserialize(String json) {
		// Null or empty text returns null, and a JSON array or primitive makes getAsJsonObject
		// throw.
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

		jsonObject.addProperty("id", this.id);

		if (this.messageTitle != null) {
			jsonObject.addProperty("messageTitle", this.messageTitle);
		}

		if (this.messageContent != null) {
			jsonObject.addProperty("messageContent", this.messageContent);
		}

		if (this.messageType != null) {
			jsonObject.addProperty("messageType", this.messageType);
		}

		if (this.messageTypeString != null) {
			jsonObject.addProperty("messageTypeString", this.messageTypeString);
		}

		if (this.messageContentType != null) {
			jsonObject.addProperty("messageContentType", this.messageContentType);
		}

		if (this.messageContentTypeString != null) {
			jsonObject.addProperty("messageContentTypeString", this.messageContentTypeString);
		}

		jsonObject.addProperty("createdTime", this.createdTime);

		if (this.version != null) {
			jsonObject.addProperty("version", this.version);
		}

		if (this.segment != null) {
			jsonObject.addProperty("segment", this.segment);
		}

		if (this.spm != null) {
			jsonObject.addProperty("spm", this.spm);
		}

		// isUnRead always goes out as a JSON boolean, false when never set.
		jsonObject.addProperty("isUnRead", this.isUnRead);

		return jsonObject;
	}
	
	public static Api_MESSAGEBOX_MessageBoxResult deserialize(JsonObject jsonObject) {
		// An empty object returns an instance with every field at its default, not null.
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}
		
		Api_MESSAGEBOX_MessageBoxResult result = new Api_MESSAGEBOX_MessageBoxResult();

		// Each do-while(false) block reads one key; a break on a missing or JSON-null value leaves
		// that field at its default and continues with the next key.
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("id");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        // getAsLong accepts a numeric string such as "15" as 15, and a non-numeric string
		        // throws NumberFormatException.
		        result.id = jsonElement.getAsLong();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("messageTitle");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.messageTitle = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("messageContent");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.messageContent = jsonElement.getAsString();
		    }	
		} while (false);
		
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
		        JsonElement jsonElement = jsonObject.get("messageTypeString");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.messageTypeString = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("messageContentType");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.messageContentType = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("messageContentTypeString");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.messageContentTypeString = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("createdTime");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        // The conversion is the same as for id, so only a number or numeric string works,
		        // and a formatted date string would throw here.
		        result.createdTime = jsonElement.getAsLong();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("version");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.version = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("segment");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.segment = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("spm");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.spm = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("isUnRead");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        // Read through getAsBoolean, so a string counts as true only when it equals "true"
		        // ignoring case, and a number such as 1 gives false.
		        result.isUnRead = jsonElement.getAsBoolean();
		    }	
		} while (false);
		
		return result;
	}	
}
