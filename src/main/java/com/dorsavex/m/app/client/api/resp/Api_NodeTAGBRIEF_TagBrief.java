/*
 * Holds a short tag record, an int id and six optional strings, and maps it to and from a Gson
 * JsonObject under keys equal to the field names. The string deserialize parses the text and
 * delegates to the JsonObject overload, and serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeTAGBRIEF_TagBrief implements JsonSerializable {
	/**
	 * 标签ID
	 */
	public int id;
	/**
	 * 标签名称
	 */
	public String name;
	/**
	 * 标签类型
	 */
	public String tagType;
	/**
	 * 跳转链接
	 */
	public String linkUrl;
	/**
	 * 页面链接
	 */
	public String pageLink;
	/**
	 * 标记id
	 */
	public String spm;
	/**
	 * SPM345
	 */
	public String spm345;

	public static Api_NodeTAGBRIEF_TagBrief deserialize(String json) {
		// Null or zero-length text returns null without parsing; malformed text makes the parser
		// throw.
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject jo = parser.parse(json).getAsJsonObject();
		
		return deserialize(jo);
	}

	@Override
	public JsonObject serialize() {
		final JsonObject jo = new JsonObject();

		// id is always written, so an unset tag sends "id": 0 and its serialized form is never {}.
		jo.addProperty("id", this.id);

		if (this.name != null) {
			jo.addProperty("name", this.name);
		}

		if (this.tagType != null) {
			jo.addProperty("tagType", this.tagType);
		}

		if (this.linkUrl != null) {
			jo.addProperty("linkUrl", this.linkUrl);
		}

		if (this.pageLink != null) {
			jo.addProperty("pageLink", this.pageLink);
		}

		// spm and spm345 are separate keys, and each is written only when its own field is
		// non-null.
		if (this.spm != null) {
			jo.addProperty("spm", this.spm);
		}

		if (this.spm345 != null) {
			jo.addProperty("spm345", this.spm345);
		}

		return jo;
	}


	public static Api_NodeTAGBRIEF_TagBrief deserialize(JsonObject jo) {
		// Returns null for null or {}. Any object with at least one key, even an unknown one,
		// yields an instance.
		if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;

		Api_NodeTAGBRIEF_TagBrief result = new Api_NodeTAGBRIEF_TagBrief();

		JsonElement je_id = jo.get("id");
		// A missing or null id leaves 0, which cannot be told apart from a real id of 0.
		if (je_id != null && !je_id.isJsonNull()) {
			result.id = je_id.getAsInt();
		}

		JsonElement je_name = jo.get("name");
		if (je_name != null && !je_name.isJsonNull()) {
			result.name = je_name.getAsString();
		}

		JsonElement je_tagType = jo.get("tagType");
		if (je_tagType != null && !je_tagType.isJsonNull()) {
			result.tagType = je_tagType.getAsString();
		}

		JsonElement je_linkUrl = jo.get("linkUrl");
		if (je_linkUrl != null && !je_linkUrl.isJsonNull()) {
			result.linkUrl = je_linkUrl.getAsString();
		}

		JsonElement je_pageLink = jo.get("pageLink");
		if (je_pageLink != null && !je_pageLink.isJsonNull()) {
			result.pageLink = je_pageLink.getAsString();
		}

		JsonElement je_spm = jo.get("spm");
		if (je_spm != null && !je_spm.isJsonNull()) {
			result.spm = je_spm.getAsString();
		}

		JsonElement je_spm345 = jo.get("spm345");
		if (je_spm345 != null && !je_spm345.isJsonNull()) {
			result.spm345 = je_spm345.getAsString();
		}

		return result;
	}

}
