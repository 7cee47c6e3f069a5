/*
 * Reports whether one SPU conflicts, with reason and date text, and converts that record to and
 * from a Gson JsonObject. The three strings are optional in both directions, while spuId and
 * isConflicting are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV2_SpuConflictDetailResponse implements JsonSerializable {
	public int spuId;
	public String spuName;
	public boolean isConflicting;
	public String reason;
	/**
	 * Kept as text; this class neither parses nor formats it.
	 */
	public String dateStr;

	public static Api_ORDERACTIVITYV2_SpuConflictDetailResponse deserialize(String data){
		return ((data == null || data.length() == 0) ? null : deserialize(new JsonParser().parse(data).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("spuId", this.spuId);
		// Null strings are omitted rather than written as JSON null, so each reads back as null
		// either way.
		if (this.spuName != null) json.addProperty("spuName", this.spuName);
		// Always written, so an unset record reports false.
		json.addProperty("isConflicting", this.isConflicting);
		if (this.reason != null) json.addProperty("reason", this.reason);
		if (this.dateStr != null) json.addProperty("dateStr", this.dateStr);
		return json;
	}

	public static Api_ORDERACTIVITYV2_SpuConflictDetailResponse deserialize(JsonObject json){
		// Null or JSON-null input yields null; otherwise each present, non-null key is copied into
		// a new instance.
		if((json == null || json.isJsonNull())) return null;
		Api_ORDERACTIVITYV2_SpuConflictDetailResponse res = new Api_ORDERACTIVITYV2_SpuConflictDetailResponse();
		JsonElement e = null;

		e = json.get("spuId");
		if(e != null && !e.isJsonNull()) res.spuId = e.getAsInt();

		e = json.get("spuName");
		if(e != null && !e.isJsonNull()) res.spuName = e.getAsString();

		e = json.get("isConflicting");
		if(e != null && !e.isJsonNull()) res.isConflicting = e.getAsBoolean();

		e = json.get("reason");
		if(e != null && !e.isJsonNull()) res.reason = e.getAsString();

		e = json.get("dateStr");
		if(e != null && !e.isJsonNull()) res.dateStr = e.getAsString();
		return res;
	}
}
