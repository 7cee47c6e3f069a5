/*
 * Holds two optional activity URL strings and converts them to and from a Gson JsonObject.
 * serialize omits any null URL, and the string deserialize parses the text and delegates to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse implements JsonSerializable {
	public String h5ActivityUrl;
	public String xcxActivityUrl;

	/**
	 * Null or zero-length text gives null. JSON that is not an object makes Gson throw.
	 */
	public static Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse deserialize(String json){
		if(json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(this.h5ActivityUrl !=null) {
			json.addProperty("h5ActivityUrl",this.h5ActivityUrl);
		}
		if(this.xcxActivityUrl !=null) {
			json.addProperty("xcxActivityUrl",this.xcxActivityUrl);
		}
		return json;
	}

	/**
	 * Returns null for null input or {}. An object that holds only other keys still yields an
	 * instance whose two URLs are both null.
	 */
	public static Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse deserialize(JsonObject json){
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
 		Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse object = new Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse();
		JsonElement h5ActivityUrlElement = json.get("h5ActivityUrl");
		if(h5ActivityUrlElement !=null && !h5ActivityUrlElement.isJsonNull()){
			object.h5ActivityUrl = h5ActivityUrlElement.getAsString();
		}
		JsonElement xcxActivityUrlElement = json.get("xcxActivityUrl");
		if(xcxActivityUrlElement !=null && !xcxActivityUrlElement.isJsonNull()){
			object.xcxActivityUrl = xcxActivityUrlElement.getAsString();
		}
 		return object;
	}
}
