/*
 * Converts a bank account record between Java fields and a Gson JsonObject. Strings are written
 * only when non-null, and the three ints are always written. deserialize reads each key back only
 * when it is present and not JSON null, and otherwise leaves null or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SDPBOSSSERVICE_SdpFinanceInfo implements JsonSerializable {
	public Api_SDPBOSSSERVICE_SdpFinanceInfo() {
	}

	public int id;

	public String bankName;

	public String accountName;

	/**
	 * accountNumber is kept as a String, so leading zeros and long runs of digits are preserved
	 * instead of being turned into a number.
	 */
	public String accountNumber;

	public String accountTypeEnum;

	public int subjectId;

	public int version;

	/**
	 * A null or zero-length string returns null without parsing; any other text must parse to a
	 * JSON object, or Gson throws.
	 */
	public static Api_SDPBOSSSERVICE_SdpFinanceInfo deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		jo.addProperty("id", this.id);
		if (this.bankName != null) {
			jo.addProperty("bankName", this.bankName);
		}
		if (this.accountName != null) {
			jo.addProperty("accountName", this.accountName);
		}
		if (this.accountNumber != null) {
			jo.addProperty("accountNumber", this.accountNumber);
		}
		if (this.accountTypeEnum != null) {
			jo.addProperty("accountTypeEnum", this.accountTypeEnum);
		}
		jo.addProperty("subjectId", this.subjectId);
		jo.addProperty("version", this.version);
		return jo;
	}

	public static Api_SDPBOSSSERVICE_SdpFinanceInfo deserialize(JsonObject jo) {
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_SDPBOSSSERVICE_SdpFinanceInfo object = new Api_SDPBOSSSERVICE_SdpFinanceInfo();
		JsonElement je = jo.get("id");
		if (je != null && !je.isJsonNull()) {
			object.id = je.getAsInt();
		}
		je = jo.get("bankName");
		if (je != null && !je.isJsonNull()) {
			object.bankName = je.getAsString();
		}
		je = jo.get("accountName");
		if (je != null && !je.isJsonNull()) {
			object.accountName = je.getAsString();
		}
		je = jo.get("accountNumber");
		if (je != null && !je.isJsonNull()) {
			object.accountNumber = je.getAsString();
		}
		je = jo.get("accountTypeEnum");
		if (je != null && !je.isJsonNull()) {
			object.accountTypeEnum = je.getAsString();
		}
		// subjectId and version default to 0 when absent, which matches what serialize writes for
		// unset fields.
		je = jo.get("subjectId");
		if (je != null && !je.isJsonNull()) {
			object.subjectId = je.getAsInt();
		}
		je = jo.get("version");
		if (je != null && !je.isJsonNull()) {
			object.version = je.getAsInt();
		}
		return object;
	}
}
