/*
 * Converts a consultant entry, a long user id plus a page link, between fields and Gson JsonObject
 * form. The String overload parses the text first and then delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTBASE_ArtConsultant implements JsonSerializable {
	/**
	 * 用户id
	 */
	public long userId;

	/**
	 * 咨询跳转链接
	 */
	public String consultPageLink;

	public Api_NodeARTBASE_ArtConsultant() {
	}

	public static Api_NodeARTBASE_ArtConsultant deserialize(String string) {
		if (string == null || string.length() == 0) {
			return null;
		}

		JsonElement json = new JsonParser().parse(string);
		return deserialize(json.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();

		// userId is always written, even when it is 0, so the object returned here is never empty
		// and reads back as a non-null instance.
		root.addProperty("userId", this.userId);
		if (this.consultPageLink != null) {
			root.addProperty("consultPageLink", this.consultPageLink);
		}
		return root;
	}

	/**
	 * An empty object yields null rather than an instance. Absent keys keep userId at 0 and
	 * consultPageLink at null.
	 */
	public static Api_NodeARTBASE_ArtConsultant deserialize(JsonObject jso) {
		if (jso == null || jso.isJsonNull() || jso.size() == 0) {
			return null;
		}

		Api_NodeARTBASE_ArtConsultant instance = new Api_NodeARTBASE_ArtConsultant();
		JsonElement je;
		je = jso.get("userId");
		if (je != null && !je.isJsonNull()) {
			instance.userId = je.getAsLong();
		}

		je = jso.get("consultPageLink");
		if (je != null && !je.isJsonNull()) {
			instance.consultPageLink = je.getAsString();
		}

		return instance;
	}

}
