/*
 * Holds two optional strings, color and hexadecimal, and converts them to and from Gson JSON,
 * omitting each one on output when it is null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCHART_ArtColor implements JsonSerializable {
	public String color;
	public String hexadecimal;
	public static Api_SEARCHART_ArtColor deserialize(String jsontext) {
		if (jsontext == null || jsontext.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(jsontext).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsobj = new JsonObject();
		if (this.color != null) {
			
			jsobj.addProperty("color", this.color);
		}
		if (this.hexadecimal != null) {
			
			jsobj.addProperty("hexadecimal", this.hexadecimal);
		}
		// With both fields null the result is {}, which deserialize turns back into null rather
		// than an empty instance.
		return jsobj;
	}

	public static Api_SEARCHART_ArtColor deserialize(JsonObject jsobj) {
		if (jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0) {
			return null;
		}
		Api_SEARCHART_ArtColor ret=new Api_SEARCHART_ArtColor();
		
		JsonElement colorJsEle = jsobj.get("color");
		
		if (colorJsEle != null && !colorJsEle.isJsonNull()) {
			ret.color = colorJsEle.getAsString();
		}
		
		JsonElement hexadecimalJsEle = jsobj.get("hexadecimal");
		
		if (hexadecimalJsEle != null && !hexadecimalJsEle.isJsonNull()) {
			// getAsString also accepts numeric primitives, so a value of 12 reads as the text
			// "12", while an object throws.
			ret.hexadecimal = hexadecimalJsEle.getAsString();
		}
		return ret;
	}
}
