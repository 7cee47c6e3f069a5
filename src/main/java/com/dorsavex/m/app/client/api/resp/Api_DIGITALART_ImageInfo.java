/*
 * Converts an image record (url, width, height, pageLink) between a Gson object and fields.
 * serialize always writes width and height and adds url and pageLink only when they are non-null;
 * deserialize copies back whichever keys are present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_DIGITALART_ImageInfo implements JsonSerializable {

    public int width;  //宽  Int
    public String url;  //图片url  String
    public int height;  //高  Int
    public String pageLink;  //图片跳转link  String
public static Api_DIGITALART_ImageInfo deserialize(String jsonString) {
	if (jsonString == null || jsonString.length() == 0) {
		return null;
	}
	// Null or empty text gives null; JSON that is not an object throws from getAsJsonObject.
	return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
}
@Override public JsonObject serialize() {
	Api_DIGITALART_ImageInfo obj = this;
	JsonObject jsonObject = new JsonObject();
	if (obj.url != null) {
		jsonObject.addProperty("url", obj.url);
	}
	jsonObject.addProperty("width", obj.width);
	jsonObject.addProperty("height", obj.height);
	if (obj.pageLink != null) {
		jsonObject.addProperty("pageLink", obj.pageLink);
	}
	return jsonObject;
}
/**
 * Returns null for a null or empty object, which is how an empty imageInfo inside a project detail
 * ends up null. An absent width or height stays 0.
 */
public static Api_DIGITALART_ImageInfo deserialize(JsonObject jsonObject) {
	if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
		return null;
	}
	Api_DIGITALART_ImageInfo obj = new Api_DIGITALART_ImageInfo();
	{
		JsonElement e = jsonObject.get("url");
		if (e != null && !e.isJsonNull()) {
			obj.url = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("width");
		if (e != null && !e.isJsonNull()) {
			obj.width = e.getAsInt();
		}
	}
	{
		JsonElement e = jsonObject.get("height");
		if (e != null && !e.isJsonNull()) {
			obj.height = e.getAsInt();
		}
	}
	{
		JsonElement e = jsonObject.get("pageLink");
		if (e != null && !e.isJsonNull()) {
			obj.pageLink = e.getAsString();
		}
	}
	return obj;
}
}
