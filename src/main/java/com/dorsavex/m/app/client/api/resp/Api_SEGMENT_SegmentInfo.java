/*
 * Holds an HTML fragment and the URL of HTML content, converting them to and from a JSON object
 * with the keys "url" and "htmlContent". The string overload parses text and delegates to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEGMENT_SegmentInfo implements JsonSerializable{
	/**
	 * 图文详情HTML片段
	 */
	public String htmlContent;

	/**
	 * HTML内容的URL
	 */
	public String url;
	public static Api_SEGMENT_SegmentInfo deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		JsonObject out =  new JsonObject();
		// Null strings are left out rather than written as JSON null, so an instance with only url
		// set serializes to an object with one key.
		if (url != null) {
			out.addProperty("url", url);
		}
		if (htmlContent != null) {
			out.addProperty("htmlContent", htmlContent);
		}
		return out;
	}

	public static Api_SEGMENT_SegmentInfo deserialize(JsonObject jsonObj){
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_SEGMENT_SegmentInfo _instance = new Api_SEGMENT_SegmentInfo();
		JsonElement elm;

		// url
		elm = jsonObj.get("url");
		if (elm != null && !elm.isJsonNull()) {
		_instance.url = elm.getAsString();
		}

		// htmlContent
		elm = jsonObj.get("htmlContent");
		if (elm != null && !elm.isJsonNull()) {
		_instance.htmlContent = elm.getAsString();
		}
		return _instance;
	}
}
