/*
 * Maps a trial-activity record to and from a Gson JsonObject. The String overload parses the text
 * and hands the result to the JsonObject overload, and serialize writes the same two keys back
 * out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_TrialPlayMethodInfo implements JsonSerializable {
	/**
	 * 试玩活动id
	 */
	public int activityId;

	/**
	 * 试玩活动类型
	 */
	public String playMethodType;

	public Api_NodeAMCLIENT_TrialPlayMethodInfo() {
	}

	/**
	 * Returns null for null or zero-length text. Otherwise the text is parsed, and getAsJsonObject
	 * throws if its top-level value is not a JSON object.
	 */
	public static Api_NodeAMCLIENT_TrialPlayMethodInfo deserialize(String string) {
		if (string == null || string.length() == 0) {
			return null;
		}

		JsonElement json = new JsonParser().parse(string);
		return deserialize(json.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();

		root.addProperty("activityId", this.activityId);
		if (this.playMethodType != null) {
			root.addProperty("playMethodType", this.playMethodType);
		}
		return root;
	}

	/**
	 * A missing or JSON-null key leaves its field at the default, so activityId reads as 0 and
	 * playMethodType as null.
	 */
	public static Api_NodeAMCLIENT_TrialPlayMethodInfo deserialize(JsonObject jso) {
		if (jso == null || jso.isJsonNull() || jso.size() == 0) {
			return null;
		}

		Api_NodeAMCLIENT_TrialPlayMethodInfo instance = new Api_NodeAMCLIENT_TrialPlayMethodInfo();
		JsonElement je;
		je = jso.get("activityId");
		if (je != null && !je.isJsonNull()) {
			instance.activityId = je.getAsInt();
		}

		je = jso.get("playMethodType");
		if (je != null && !je.isJsonNull()) {
			instance.playMethodType = je.getAsString();
		}

		return instance;
	}

}
