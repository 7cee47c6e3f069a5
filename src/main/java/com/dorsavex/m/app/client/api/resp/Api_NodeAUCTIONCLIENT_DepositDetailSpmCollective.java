/*
 * Carries two optional strings, pageSpm and topTitleSpm, and converts them to and from a Gson
 * JsonObject. deserialize(String) parses the text and delegates to deserialize(JsonObject), and
 * serialize writes only the fields that are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_DepositDetailSpmCollective implements JsonSerializable {
	public String pageSpm;

	public String topTitleSpm;

	public static Api_NodeAUCTIONCLIENT_DepositDetailSpmCollective deserialize(String jsonString) {
		if (null == jsonString || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		final JsonObject result = new JsonObject();
		if (null != this.pageSpm) result.addProperty("pageSpm", this.pageSpm);

		if (null != this.topTitleSpm) result.addProperty("topTitleSpm", this.topTitleSpm);

		return result;
	}

	public static Api_NodeAUCTIONCLIENT_DepositDetailSpmCollective deserialize(JsonObject object) {
		// This returns null for {}, so an instance whose two fields were both null does not
		// round-trip back to an instance. A nested object or array value makes getAsString throw.
		if (null == object || object.isJsonNull() || object.size() == 0) return null;
		final Api_NodeAUCTIONCLIENT_DepositDetailSpmCollective result = new Api_NodeAUCTIONCLIENT_DepositDetailSpmCollective();

		JsonElement value;
		value = object.get("pageSpm");
		if (value != null && !value.isJsonNull()) {
			result.pageSpm = value.getAsString();
		}

		value = object.get("topTitleSpm");
		if (value != null && !value.isJsonNull()) {
			result.topTitleSpm = value.getAsString();
		}

		return result;
	}

}
