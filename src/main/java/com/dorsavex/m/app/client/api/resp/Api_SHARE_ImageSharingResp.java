/*
 * Holds a long id, a url and a linkUrl under JSON keys of the same name. The string overload
 * parses text and delegates to the JsonObject overload, and serialize writes the fields back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SHARE_ImageSharingResp implements JsonSerializable{
	public long id;

	public String url;

	public String linkUrl;
	public static Api_SHARE_ImageSharingResp deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		JsonObject out =  new JsonObject();
		out.addProperty("id", id);
		if (url != null) {
			out.addProperty("url", url);
		}
		if (linkUrl != null) {
			out.addProperty("linkUrl", linkUrl);
		}
		return out;
	}

	public static Api_SHARE_ImageSharingResp deserialize(JsonObject jsonObj){
		// An empty object gives null; any other object gives an instance whose absent keys stay at
		// id 0 and null strings.
		if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
		Api_SHARE_ImageSharingResp _instance = new Api_SHARE_ImageSharingResp();
		JsonElement elm;

		// id
		elm = jsonObj.get("id");
		// getAsLong keeps ids beyond the int range, for example 3000000000.
		if (elm != null && !elm.isJsonNull()) {
		_instance.id = elm.getAsLong();
		}

		// url
		elm = jsonObj.get("url");
		if (elm != null && !elm.isJsonNull()) {
		_instance.url = elm.getAsString();
		}

		// linkUrl
		elm = jsonObj.get("linkUrl");
		if (elm != null && !elm.isJsonNull()) {
		_instance.linkUrl = elm.getAsString();
		}
		return _instance;
	}
}
