/*
 * Holds four optional text fields of a persuasion prompt (rule text, button text and two jump
 * links) and converts them to and from Gson JSON. The String overload parses raw text and hands
 * the object to the JsonObject overload, which copies each key that is present and non-null.
 * serialize writes back only the non-null fields, so an instance with every field null serializes
 * to {}, and that {} deserializes to null rather than to an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeVIP_PersuadeCopyWriting implements JsonSerializable {
	/** 规则文案 */
	public String copyWriting;

	/** 按钮文案 */
	public String buttonMsg;

	/** h5跳转地址 */
	public String url;

	/** 小程序跳转地址 */
	public String xcxUrl;

	public static Api_NodeVIP_PersuadeCopyWriting deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		// Malformed text makes Gson throw, and valid JSON that is not an object (an array or a
		// bare string) fails here at getAsJsonObject.
		JsonObject elem = parser.parse(json).getAsJsonObject();

		return deserialize(elem);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();

		if(this.copyWriting != null) obj.addProperty("copyWriting", this.copyWriting);
		if(this.buttonMsg != null) obj.addProperty("buttonMsg", this.buttonMsg);
		if(this.url != null) obj.addProperty("url", this.url);
		if(this.xcxUrl != null) obj.addProperty("xcxUrl", this.xcxUrl);

		return obj;
	}

	public static Api_NodeVIP_PersuadeCopyWriting deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeVIP_PersuadeCopyWriting obj = new Api_NodeVIP_PersuadeCopyWriting();
		JsonElement elem;

		elem = json.get("copyWriting");
		if (elem != null && !elem.isJsonNull()) obj.copyWriting = elem.getAsString();

		elem = json.get("buttonMsg");
		if (elem != null && !elem.isJsonNull()) obj.buttonMsg = elem.getAsString();

		elem = json.get("url");
		if (elem != null && !elem.isJsonNull()) obj.url = elem.getAsString();

		elem = json.get("xcxUrl");
		if (elem != null && !elem.isJsonNull()) obj.xcxUrl = elem.getAsString();

		return obj;
	}
}
