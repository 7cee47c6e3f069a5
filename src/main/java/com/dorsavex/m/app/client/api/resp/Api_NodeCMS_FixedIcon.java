/*
 * Maps a fixed-icon response object between Gson JSON trees and public fields, in both directions.
 * The String deserialize parses text and hands the resulting object to the JsonObject overload.
 * That overload copies each known key that is present and not JSON null into the matching field.
 * Serialize builds a fresh JsonObject from the fields, writing string fields only when non-null
 * but always writing the long, boolean and int fields. A round trip therefore turns a missing
 * numeric or boolean key into an explicit 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FixedIcon implements JsonSerializable {
	public String h5link;
	public String imgUrl;
	public String packUpImgUrl;
	public String packUpText;
	public long startTime;
	public long endTime;
	public boolean checkLogin;
	public int bubbleCount;
	public String _vid;
	public String vipType;
	public String userType;
	
	/**
	 * Returns null for null or empty text. Otherwise the text must parse to a JSON object, since
	 * getAsJsonObject throws IllegalStateException for an array, a primitive or the literal null.
	 */
	public static Api_NodeCMS_FixedIcon deserialize(final String json) {
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if (h5link != null)
			result.addProperty("h5link", h5link);
		if (imgUrl != null)
			result.addProperty("imgUrl", imgUrl);
		if (packUpImgUrl != null)
			result.addProperty("packUpImgUrl", packUpImgUrl);
		if (packUpText != null)
			result.addProperty("packUpText", packUpText);
		// These four primitive keys are written even when never set: an instance read from
		// {"bubbleCount":3} serializes with startTime 0, endTime 0, checkLogin false and
		// bubbleCount 3.
		result.addProperty("startTime", startTime);
		result.addProperty("endTime", endTime);
		result.addProperty("checkLogin", checkLogin);
		result.addProperty("bubbleCount", bubbleCount);
		if (_vid != null)
			result.addProperty("_vid", _vid);
		if (vipType != null)
			result.addProperty("vipType", vipType);
		if (userType != null)
			result.addProperty("userType", userType);
		return result;
	}
	
	public static Api_NodeCMS_FixedIcon deserialize(final JsonObject jsonObject) {
		// An empty object {} yields null rather than an instance with default fields, so callers
		// get null for both missing and empty input.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeCMS_FixedIcon result = new Api_NodeCMS_FixedIcon();
		JsonElement h5linkMayNull = jsonObject.get("h5link");
		if (h5linkMayNull != null && !h5linkMayNull.isJsonNull())
			result.h5link = (h5linkMayNull.getAsString());
		JsonElement imgUrlMayNull = jsonObject.get("imgUrl");
		if (imgUrlMayNull != null && !imgUrlMayNull.isJsonNull())
			result.imgUrl = (imgUrlMayNull.getAsString());
		JsonElement packUpImgUrlMayNull = jsonObject.get("packUpImgUrl");
		if (packUpImgUrlMayNull != null && !packUpImgUrlMayNull.isJsonNull())
			result.packUpImgUrl = (packUpImgUrlMayNull.getAsString());
		JsonElement packUpTextMayNull = jsonObject.get("packUpText");
		if (packUpTextMayNull != null && !packUpTextMayNull.isJsonNull())
			result.packUpText = (packUpTextMayNull.getAsString());
		// A missing or JSON-null time leaves the field at 0, while a non-numeric string such as
		// "soon" makes getAsLong throw NumberFormatException.
		JsonElement startTimeMayNull = jsonObject.get("startTime");
		if (startTimeMayNull != null && !startTimeMayNull.isJsonNull())
			result.startTime = (startTimeMayNull.getAsLong());
		JsonElement endTimeMayNull = jsonObject.get("endTime");
		if (endTimeMayNull != null && !endTimeMayNull.isJsonNull())
			result.endTime = (endTimeMayNull.getAsLong());
		JsonElement checkLoginMayNull = jsonObject.get("checkLogin");
		if (checkLoginMayNull != null && !checkLoginMayNull.isJsonNull())
			result.checkLogin = (checkLoginMayNull.getAsBoolean());
		JsonElement bubbleCountMayNull = jsonObject.get("bubbleCount");
		if (bubbleCountMayNull != null && !bubbleCountMayNull.isJsonNull())
			result.bubbleCount = (bubbleCountMayNull.getAsInt());
		JsonElement _vidMayNull = jsonObject.get("_vid");
		if (_vidMayNull != null && !_vidMayNull.isJsonNull())
			result._vid = (_vidMayNull.getAsString());
		JsonElement vipTypeMayNull = jsonObject.get("vipType");
		if (vipTypeMayNull != null && !vipTypeMayNull.isJsonNull())
			result.vipType = (vipTypeMayNull.getAsString());
		JsonElement userTypeMayNull = jsonObject.get("userType");
		if (userTypeMayNull != null && !userTypeMayNull.isJsonNull())
			result.userType = (userTypeMayNull.getAsString());
		return result;
	}
}
