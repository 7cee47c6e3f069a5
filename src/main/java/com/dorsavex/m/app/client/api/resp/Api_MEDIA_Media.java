/*
 * Maps a media record between JSON and fields: numeric id, dimensions and size, several strings
 * and a creation time. deserialize(String) parses the text and defers to the JsonObject overload,
 * which fills a fresh instance one key at a time; serialize does the reverse. Int fields are
 * always written, while null strings and a null date are omitted, so an absent key on input leaves
 * a string null and an int 0. The time travels as text in the pattern yyyy-MM-dd HH:mm:ss, read
 * and written in the JVM's default time zone.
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

public class Api_MEDIA_Media implements JsonSerializable {
	
	public int id;
	
	public String type;
	
	public int width;
	
	public int height;
	
	public int size;
	
	public String url;
	
	public String uploader;
	
	public Date createdTime;
	
	public String note;

	public static Api_MEDIA_Media deserialize(String json) {
		// Null or empty input gives null, and JSON that is not an object makes getAsJsonObject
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

		// The int fields are written even when 0, so a reader cannot tell a real zero from an
		// unset value.
		jsonObject.addProperty("id", this.id);

		if (this.type != null) {
			jsonObject.addProperty("type", this.type);
		}

		jsonObject.addProperty("width", this.width);

		jsonObject.addProperty("height", this.height);

		jsonObject.addProperty("size", this.size);

		if (this.url != null) {
			jsonObject.addProperty("url", this.url);
		}

		if (this.uploader != null) {
			jsonObject.addProperty("uploader", this.uploader);
		}

		if (this.createdTime != null) {
			// Each call builds its own SimpleDateFormat, so no formatter is shared between
			// threads, since that class is not thread-safe. Locale.ENGLISH fixes locale-dependent
			// formatting regardless of device settings.
			jsonObject.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createdTime));
		}

		if (this.note != null) {
			jsonObject.addProperty("note", this.note);
		}

		return jsonObject;
	}
	
	public static Api_MEDIA_Media deserialize(JsonObject jsonObject) {
		// An empty object {} still returns an instance with every field at its default.
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}
		
		Api_MEDIA_Media result = new Api_MEDIA_Media();

		// Each do-while(false) lets break skip a missing or JSON-null key, leaving that field's
		// default.
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("id");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.id = jsonElement.getAsInt();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("type");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.type = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("width");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.width = jsonElement.getAsInt();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("height");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.height = jsonElement.getAsInt();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("size");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.size = jsonElement.getAsInt();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("url");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.url = jsonElement.getAsString();
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("uploader");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.uploader = jsonElement.getAsString();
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
                        // A string that does not match the pattern throws ParseException, which is
                        // printed and swallowed, so createdTime stays null and the remaining keys
                        // are still read.
                        result.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
		    }	
		} while (false);
		
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("note");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.note = jsonElement.getAsString();
		    }	
		} while (false);
		
		return result;
	}	
}
