/*
 * Holds a privilege picture, a landing-page link and a tracking code as three optional strings,
 * and converts them to and from Gson JSON. Null fields are skipped on output, and missing or null
 * keys stay null on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeVIP_VipEquitiesV2 implements JsonSerializable {
	/** 权益图片 */
	public String vipEquitiePicture;

	/** 跳转落地页 */
	public String pageLink;

	/** SPM */
	public String spm;

	public static Api_NodeVIP_VipEquitiesV2 deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject elem = parser.parse(json).getAsJsonObject();

		return deserialize(elem);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();

		if(this.vipEquitiePicture != null) obj.addProperty("vipEquitiePicture", this.vipEquitiePicture);
		if(this.pageLink != null) obj.addProperty("pageLink", this.pageLink);
		if(this.spm != null) obj.addProperty("spm", this.spm);

		return obj;
	}

	public static Api_NodeVIP_VipEquitiesV2 deserialize(JsonObject json) {
		// An empty object counts as absent, so serializing an instance whose three fields are all
		// null gives {}, and reading that back yields null, not an empty instance.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeVIP_VipEquitiesV2 obj = new Api_NodeVIP_VipEquitiesV2();
		JsonElement elem;

		elem = json.get("vipEquitiePicture");
		if (elem != null && !elem.isJsonNull()) obj.vipEquitiePicture = elem.getAsString();

		elem = json.get("pageLink");
		if (elem != null && !elem.isJsonNull()) obj.pageLink = elem.getAsString();

		elem = json.get("spm");
		if (elem != null && !elem.isJsonNull()) obj.spm = elem.getAsString();

		return obj;
	}
}
