/*
 * Pairs a long id with a link URL under the JSON keys "id" and "linkUrl". The string overload
 * parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SHARE_ImageShareReq implements JsonSerializable{
	public long id;

	public String linkUrl;
	public static Api_SHARE_ImageShareReq deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		JsonObject out =  new JsonObject();
		out.addProperty("id", id);
		if (linkUrl != null) {
			out.addProperty("linkUrl", linkUrl);
		}
		return out;
	}

	public static Api_SHARE_ImageShareReq deserialize(JsonObject jsonObj){
		// {} yields null, but {"id":0} yields an instance with id 0 and no linkUrl; because
		// serialize always writes id, its output is never empty.
		if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
		Api_SHARE_ImageShareReq _instance = new Api_SHARE_ImageShareReq();
		JsonElement elm;

		// id
		elm = jsonObj.get("id");
		if (elm != null && !elm.isJsonNull()) {
		_instance.id = elm.getAsLong();
		}

		// linkUrl
		elm = jsonObj.get("linkUrl");
		if (elm != null && !elm.isJsonNull()) {
		_instance.linkUrl = elm.getAsString();
		}
		return _instance;
	}
}
