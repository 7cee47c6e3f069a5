/*
 * Maps one category record between Gson JSON trees and public fields. The String overload parses
 * the text and hands the resulting object to the JsonObject overload, which copies each present,
 * non-null member into a fresh instance; serialize builds the reverse object. The three name
 * strings are optional in both directions, but the integer id always appears in the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SDPOPENAPI_CategoryL3Info implements JsonSerializable {
	public String categoryL1Name;
	public String categoryL2Name;
	public String categoryL3Name;
	public int categoryL3Id;
	public static Api_SDPOPENAPI_CategoryL3Info deserialize(String jsontext) {
		// Null or empty text yields null without parsing, while text whose root is not a JSON
		// object makes getAsJsonObject throw instead.
		if (jsontext == null || jsontext.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(jsontext).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsobj = new JsonObject();
		if (this.categoryL1Name != null) {
			
			jsobj.addProperty("categoryL1Name", this.categoryL1Name);
		}
		if (this.categoryL2Name != null) {
			
			jsobj.addProperty("categoryL2Name", this.categoryL2Name);
		}
		if (this.categoryL3Name != null) {
			
			jsobj.addProperty("categoryL3Name", this.categoryL3Name);
		}
		
		// Written unconditionally, so an instance read from JSON that lacks categoryL3Id
		// serializes back with categoryL3Id 0.
		jsobj.addProperty("categoryL3Id", this.categoryL3Id);
		return jsobj;
	}

	public static Api_SDPOPENAPI_CategoryL3Info deserialize(JsonObject jsobj) {
		if (jsobj == null || jsobj.isJsonNull()) {
			return null;
		}
		Api_SDPOPENAPI_CategoryL3Info ret=new Api_SDPOPENAPI_CategoryL3Info();
		
		JsonElement categoryL1NameJsEle = jsobj.get("categoryL1Name");
		
		if (categoryL1NameJsEle != null && !categoryL1NameJsEle.isJsonNull()) {
			ret.categoryL1Name = categoryL1NameJsEle.getAsString();
		}
		
		JsonElement categoryL2NameJsEle = jsobj.get("categoryL2Name");
		
		if (categoryL2NameJsEle != null && !categoryL2NameJsEle.isJsonNull()) {
			ret.categoryL2Name = categoryL2NameJsEle.getAsString();
		}
		
		JsonElement categoryL3NameJsEle = jsobj.get("categoryL3Name");
		
		if (categoryL3NameJsEle != null && !categoryL3NameJsEle.isJsonNull()) {
			ret.categoryL3Name = categoryL3NameJsEle.getAsString();
		}
		
		// A string member such as "42" also parses through getAsInt, but non-numeric text throws
		// NumberFormatException.
		JsonElement categoryL3IdJsEle = jsobj.get("categoryL3Id");
		
		if (categoryL3IdJsEle != null && !categoryL3IdJsEle.isJsonNull()) {
			ret.categoryL3Id = categoryL3IdJsEle.getAsInt();
		}
		return ret;
	}
}
