/*
 * Maps a shop label, made of a display name and a page link, to and from a Gson JsonObject. Both
 * fields are optional strings that are omitted when null. As a result, an instance with both
 * fields null serializes as {}, and deserialize(JsonObject) turns that {} back into null rather
 * than an empty instance. Shop label lists rely on this, so an entry {} in such a list becomes a
 * null element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOP_ShopLabelInfo implements JsonSerializable {
	public String labelName;
	public String pageLink;

	public static Api_NodeSHOP_ShopLabelInfo deserialize(String jsonstring) {
		// Null or empty text returns null, and a top level that is not a JSON object throws at
		// getAsJsonObject.
		if(jsonstring == null || jsonstring.length() == 0) {
			return null;
		}
		return deserialize((new JsonParser().parse(jsonstring).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();
		if(labelName != null) {
			root.addProperty("labelName", labelName);
		}
		if(pageLink != null) {
			root.addProperty("pageLink", pageLink);
		}
		return root;
	}

	public static Api_NodeSHOP_ShopLabelInfo deserialize(JsonObject jsonobj) {
		if(jsonobj == null || jsonobj.isJsonNull() || jsonobj.size() == 0) {
			return null;
		}
		Api_NodeSHOP_ShopLabelInfo plainObj = new Api_NodeSHOP_ShopLabelInfo();
		JsonElement labelName = jsonobj.get("labelName");
		if(labelName != null && !labelName.isJsonNull()) {
			plainObj.labelName = labelName.getAsString();
		}
		JsonElement pageLink = jsonobj.get("pageLink");
		if(pageLink != null && !pageLink.isJsonNull()) {
			plainObj.pageLink = pageLink.getAsString();
		}
		return plainObj;
	}
}
