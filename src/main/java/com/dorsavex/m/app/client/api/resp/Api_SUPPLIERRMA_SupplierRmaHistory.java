/*
 * Represents one history entry of a return request: a status description, a note, attachment
 * strings, a creation time, and the operator with their role, all held as strings. serialize
 * writes only non-null fields, so an entry with every field null becomes {}. deserialize reads
 * back only keys that are present and not JSON null, and its string overload parses text and
 * passes it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERRMA_SupplierRmaHistory implements JsonSerializable {
	public String statusDesc;
	public String note;
	/**
	 * This is the only list field, and it keeps the order of the JSON array.
	 */
	public List<String> attachment;
	public String createTime;
	public String operator;
	public String operatorRole;
	public static Api_SUPPLIERRMA_SupplierRmaHistory deserialize(String json) {
		// Null or empty text returns null; text that is not a JSON object makes Gson throw.
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize() {
		JsonObject __jsonObject = new JsonObject();
		if (this.statusDesc != null) __jsonObject.addProperty("statusDesc", this.statusDesc);
		if (this.note != null) __jsonObject.addProperty("note", this.note);
		if (this.attachment != null) {
			JsonArray attachment_array = new JsonArray();
			for (String attachment_item : this.attachment) {
				// Each attachment must be non-null, since a JsonPrimitive is built from it
				// directly.
				attachment_array.add(new JsonPrimitive(attachment_item));
			}
			__jsonObject.add("attachment", attachment_array);
		}
		if (this.createTime != null) __jsonObject.addProperty("createTime", this.createTime);
		if (this.operator != null) __jsonObject.addProperty("operator", this.operator);
		if (this.operatorRole != null) __jsonObject.addProperty("operatorRole", this.operatorRole);
		return __jsonObject;
	}
	public static Api_SUPPLIERRMA_SupplierRmaHistory deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_SUPPLIERRMA_SupplierRmaHistory object = new Api_SUPPLIERRMA_SupplierRmaHistory();
		JsonElement __jsonStatusDesc = jsonObject.get("statusDesc"); if (__jsonStatusDesc != null && __jsonStatusDesc.isJsonNull() == false) object.statusDesc = __jsonStatusDesc.getAsString();
		JsonElement __jsonNote = jsonObject.get("note"); if (__jsonNote != null && __jsonNote.isJsonNull() == false) object.note = __jsonNote.getAsString();
		JsonElement __jsonAttachment = jsonObject.get("attachment");
		if (__jsonAttachment != null && __jsonAttachment.isJsonNull() == false) {
			// The attachment key must hold a JSON array; each element is read with getAsString
			// into a list sized to the array, so a number element becomes its text.
			JsonArray attachment_array = __jsonAttachment.getAsJsonArray();
			int attachment_size = attachment_array.size();
			object.attachment = new ArrayList<String>(attachment_size);
			for (int i = 0; i < attachment_size; i++) {
				JsonElement attachment_item = attachment_array.get(i);
				if(attachment_item != null) object.attachment.add(attachment_array.get(i).getAsString());
				else object.attachment.add(i, null);
			}
		}
		JsonElement __jsonCreateTime = jsonObject.get("createTime"); if (__jsonCreateTime != null && __jsonCreateTime.isJsonNull() == false) object.createTime = __jsonCreateTime.getAsString();
		JsonElement __jsonOperator = jsonObject.get("operator"); if (__jsonOperator != null && __jsonOperator.isJsonNull() == false) object.operator = __jsonOperator.getAsString();
		JsonElement __jsonOperatorRole = jsonObject.get("operatorRole"); if (__jsonOperatorRole != null && __jsonOperatorRole.isJsonNull() == false) object.operatorRole = __jsonOperatorRole.getAsString();
		// Fields whose keys were absent stay null, so {"note":"ok"} gives note "ok" and every
		// other field null.
		return object;
	}
}
