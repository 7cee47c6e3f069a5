/*
 * Converts a share record of three optional strings between JSON text, a Gson JsonObject and this
 * object. deserialize(String) parses the text and hands the object to the JsonObject overload,
 * which copies each present, non-null key into a new instance. serialize writes back only the
 * fields that are not null, so a key absent on input stays absent after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LUCKYDRAW_WechatShareInfo implements JsonSerializable {
	
	public String imgUrl;
	
	public String title;
	
	public String desc;
	
	public static Api_LUCKYDRAW_WechatShareInfo deserialize(String json) {
		// Null or empty text yields null rather than an instance, and JSON that is not an object
		// makes getAsJsonObject throw.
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

		if (this.imgUrl != null) {
			jsonObject.addProperty("imgUrl", this.imgUrl);
		}

		if (this.title != null) {
			jsonObject.addProperty("title", this.title);
		}

		if (this.desc != null) {
			jsonObject.addProperty("desc", this.desc);
		}

		return jsonObject;
	}
	
	public static Api_LUCKYDRAW_WechatShareInfo deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}
		
		Api_LUCKYDRAW_WechatShareInfo result = new Api_LUCKYDRAW_WechatShareInfo();

		// Each do-while(false) block lets break skip one field when its key is missing or JSON
		// null, leaving that field null and moving on to the next key.
		do {
		    {
		        JsonElement jsonElement = jsonObject.get("imgUrl");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.imgUrl = jsonElement.getAsString();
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
		        JsonElement jsonElement = jsonObject.get("desc");
		        if (jsonElement == null || jsonElement.isJsonNull()) {
		            break;
		        }
		        result.desc = jsonElement.getAsString();
		    }	
		} while (false);
		
		return result;
	}	
}
