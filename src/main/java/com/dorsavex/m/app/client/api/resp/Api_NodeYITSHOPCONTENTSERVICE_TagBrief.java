/*
 * Converts a short tag record, an int id plus name, type, link and spm strings, to and from Gson
 * trees. serialize always writes id and writes each string only when it is non-null.
 * deserialize(String) parses text and forwards to deserialize(JsonObject), which copies each
 * present, non-null key into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeYITSHOPCONTENTSERVICE_TagBrief implements JsonSerializable {
    /**
     * 主键
     */
    public int id;

    /**
     * 名称
     */
    public String name;

    /**
     * 标签类型
     */
    public String tagType;

    /**
     * 链接地址
     */
    public String linkUrl;

    /**
     * spm标识
     */
    public String spm;

    public static Api_NodeYITSHOPCONTENTSERVICE_TagBrief deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();
		return deserialize(jsonObject);
	}

    @Override
    public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		
		// id has no absent state: an unset id is written as 0, and a missing id reads back as 0.
		jsonObject.addProperty("id", id);

		if (name != null) {
			jsonObject.addProperty("name", name);
		}

		if (tagType != null) {
			jsonObject.addProperty("tagType", tagType);
		}

		if (linkUrl != null) {
			jsonObject.addProperty("linkUrl", linkUrl);
		}

		if (spm != null) {
			jsonObject.addProperty("spm", spm);
		}

		return jsonObject;
	}

	public static Api_NodeYITSHOPCONTENTSERVICE_TagBrief deserialize(JsonObject jsonObject) {
		// Returns null only for {}. A default instance serializes to {"id":0}, which is non-empty,
		// so it decodes to an instance, not null.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeYITSHOPCONTENTSERVICE_TagBrief returnObject = new Api_NodeYITSHOPCONTENTSERVICE_TagBrief();

		JsonElement idElement = jsonObject.get("id");
		if (idElement != null && !idElement.isJsonNull()) {
			returnObject.id = idElement.getAsInt();
		}

		JsonElement nameElement = jsonObject.get("name");
		if (nameElement != null && !nameElement.isJsonNull()) {
			// getAsString also accepts a number or boolean, so "name":42 reads as the text "42".
			returnObject.name = nameElement.getAsString();
		}

		JsonElement tagTypeElement = jsonObject.get("tagType");
		if (tagTypeElement != null && !tagTypeElement.isJsonNull()) {
			returnObject.tagType = tagTypeElement.getAsString();
		}

		JsonElement linkUrlElement = jsonObject.get("linkUrl");
		if (linkUrlElement != null && !linkUrlElement.isJsonNull()) {
			returnObject.linkUrl = linkUrlElement.getAsString();
		}

		JsonElement spmElement = jsonObject.get("spm");
		if (spmElement != null && !spmElement.isJsonNull()) {
			returnObject.spm = spmElement.getAsString();
		}

		return returnObject;
	}
}
