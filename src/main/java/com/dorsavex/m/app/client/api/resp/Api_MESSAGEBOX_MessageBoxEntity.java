/*
 * Maps a message-box entry between JSON and fields: long and int identifiers, text fields
 * describing the message, an int flag and two timestamps. deserialize(String) parses the text and
 * hands the resulting object to the JsonObject overload, which reads each key into a new instance
 * in declaration order. serialize writes every primitive unconditionally and each string or date
 * only when it is not null. Both timestamps use the same yyyy-MM-dd HH:mm:ss text form in the
 * JVM's default zone, so any milliseconds are lost on a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_MESSAGEBOX_MessageBoxEntity implements JsonSerializable {
	
	public long id;
	
	public String messageTitle;
	
	public String messageContent;
	
	public String sourceName;
	
	public String messageType;
	
	public String messageContentType;
	
	public long userId;
	
	public int userGroupId;
	
	public int isGlobal;
	
	public String operator;
	
	public int operatorId;
	
	public Date createdTime;
	
	public Date expireTime;
	
	public static Api_MESSAGEBOX_MessageBoxEntity deserialize(String json) {
		// Null or empty text returns null, and JSON that is not an object makes getAsJsonObject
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

		// id, userId, userGroupId, isGlobal and operatorId are primitives, so they are always
		// emitted, and an unset one appears as 0.
		jsonObject.addProperty("id", this.id);

		if (this.messageTitle != null) {
			jsonObject.addProperty("messageTitle", this.messageTitle);
		}

		if (this.messageContent != null) {
			jsonObject.addProperty("messageContent", this.messageContent);
		}

		if (this.sourceName != null) {
			jsonObject.addProperty("sourceName", this.sourceName);
		}

		if (this.messageType != null) {
			jsonObject.addProperty("messageType", this.messageType);
		}

		if (this.messageContentType != null) {
			jsonObject.addProperty("messageContentType", this.messageContentType);
		}

		jsonObject.addProperty("userId", this.userId);

		jsonObject.addProperty("userGroupId", this.userGroupId);

		jsonObject.addProperty("isGlobal", this.isGlobal);

		if (this.operator != null) {
			jsonObject.addProperty("operator", this.operator);
		}

		jsonObject.addProperty("operatorId", this.operatorId);

		if (this.createdTime != null) {
			// Each call builds its own SimpleDateFormat because instances of that class are not
			// thread-safe. The pattern has no milliseconds or zone, so those are dropped and the
			// default zone is assumed.
			jsonObject.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createdTime));
		}

		if (this.expireTime != null) {
			jsonObject.addProperty("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.expireTime));
		}

		return jsonObject;
	}
	
	public static Api_MESSAGEBOX_MessageBoxEntity deserialize(JsonObject jsonObject) {
		// An empty object still yields an instance with every field at its default.
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}
		
		Api_MESSAGEBOX_MessageBoxEntity result = new Api_MESSAGEBOX_MessageBoxEntity();

		// The do-while(false) lets break skip to the next key when this one is missing or JSON
		// null, leaving the field untouched.
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("id");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        // getAsLong also accepts numeric strings, so "7" and 7 both give 7.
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
		        JsonElement jsonElement = jsonObject.get("sourceName");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.sourceName = jsonElement.getAsString();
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
		        JsonElement jsonElement = jsonObject.get("messageContentType");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.messageContentType = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("userId");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.userId = jsonElement.getAsLong();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("userGroupId");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.userGroupId = jsonElement.getAsInt();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("isGlobal");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        // isGlobal must arrive as a number or numeric string, because a JSON boolean makes
		        // getAsInt throw NumberFormatException.
		        result.isGlobal = jsonElement.getAsInt();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("operator");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.operator = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("operatorId");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.operatorId = jsonElement.getAsInt();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("createdTime");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        {
		            try {
                        // A malformed createdTime string is reported by printStackTrace and
                        // otherwise ignored, leaving the field null while later keys are still
                        // read.
                        result.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("expireTime");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        {
		            try {
                        // expireTime follows the same rule: a ParseException leaves it null
                        // instead of aborting the whole object.
                        result.expireTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
		    }	
		} while (false);
		
		return result;
	}	
}
