/*
 * Converts page styling between a Gson JsonObject and public fields. All fields are strings except
 * a nested background, which converts itself through its own serialize and static deserialize. The
 * String entry point parses text and hands off to the JsonObject one. Serialize writes only
 * non-null fields, and deserialize sets only keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_PageStyle implements JsonSerializable {

	/**
	 * Both deprecated colour and URL fields are still read and written alongside the nested
	 * background.
	 */
	@Deprecated()
	public String backgroundColor;
	@Deprecated()
	public String backgroundUrl;
	public Api_CMS_Background background;
	public String titleBackgroundColor;
	public String titleBackgroundUrl;
	public String titleColor;
	public String titleUrl;
	public String navigationIconFontColor;

	/**
	 * Null or empty text yields null. Text that parses to anything other than an object throws.
	 */
	public static Api_CMS_PageStyle deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		return Api_CMS_PageStyle.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// When every field is null the result is {}, and passing that back to deserialize returns
		// null, not an empty style.
		JsonObject result = new JsonObject();
		if(this.backgroundColor!=null)
			result.addProperty("backgroundColor", this.backgroundColor);
		if(this.backgroundUrl!=null)
			result.addProperty("backgroundUrl", this.backgroundUrl);
		if(this.background!=null)
			result.add("background", this.background.serialize());
		if(this.titleBackgroundColor!=null)
			result.addProperty("titleBackgroundColor", this.titleBackgroundColor);
		if(this.titleBackgroundUrl!=null)
			result.addProperty("titleBackgroundUrl", this.titleBackgroundUrl);
		if(this.titleColor!=null)
			result.addProperty("titleColor", this.titleColor);
		if(this.titleUrl!=null)
			result.addProperty("titleUrl", this.titleUrl);
		if(this.navigationIconFontColor!=null)
			result.addProperty("navigationIconFontColor", this.navigationIconFontColor);
		return result;
	}

	public static Api_CMS_PageStyle deserialize(JsonObject jobj) {
		// Null, JSON null and empty objects all yield null, which is why an all-null style does
		// not survive a round trip.
		if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
			return null;
		}
        Api_CMS_PageStyle obj = new Api_CMS_PageStyle();

		JsonElement jEl_backgroundColor = jobj.get("backgroundColor");
		if (jEl_backgroundColor != null && !jEl_backgroundColor.isJsonNull()) {
			// getAsString also accepts a number or a boolean and stores its text, so 5 becomes
			// "5".
			obj.backgroundColor = jEl_backgroundColor.getAsString();
		}
		JsonElement jEl_backgroundUrl = jobj.get("backgroundUrl");
		if (jEl_backgroundUrl != null && !jEl_backgroundUrl.isJsonNull()) {
			obj.backgroundUrl = jEl_backgroundUrl.getAsString();
		}
		JsonElement jEl_background = jobj.get("background");
		if (jEl_background != null && !jEl_background.isJsonNull()) {
			// A background value that is not a JSON object makes getAsJsonObject throw rather than
			// being ignored.
			obj.background = Api_CMS_Background.deserialize(jEl_background.getAsJsonObject());
		}
		JsonElement jEl_titleBackgroundColor = jobj.get("titleBackgroundColor");
		if (jEl_titleBackgroundColor != null && !jEl_titleBackgroundColor.isJsonNull()) {
			obj.titleBackgroundColor = jEl_titleBackgroundColor.getAsString();
		}
		JsonElement jEl_titleBackgroundUrl = jobj.get("titleBackgroundUrl");
		if (jEl_titleBackgroundUrl != null && !jEl_titleBackgroundUrl.isJsonNull()) {
			obj.titleBackgroundUrl = jEl_titleBackgroundUrl.getAsString();
		}
		JsonElement jEl_titleColor = jobj.get("titleColor");
		if (jEl_titleColor != null && !jEl_titleColor.isJsonNull()) {
			obj.titleColor = jEl_titleColor.getAsString();
		}
		JsonElement jEl_titleUrl = jobj.get("titleUrl");
		if (jEl_titleUrl != null && !jEl_titleUrl.isJsonNull()) {
			obj.titleUrl = jEl_titleUrl.getAsString();
		}
		JsonElement jEl_navigationIconFontColor = jobj.get("navigationIconFontColor");
		if (jEl_navigationIconFontColor != null && !jEl_navigationIconFontColor.isJsonNull()) {
			obj.navigationIconFontColor = jEl_navigationIconFontColor.getAsString();
		}

	    return obj;
	}
}
