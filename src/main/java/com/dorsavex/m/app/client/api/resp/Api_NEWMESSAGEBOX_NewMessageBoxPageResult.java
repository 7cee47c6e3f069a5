/*
 * Converts one page of message box rows plus a total count to and from JSON, handing each row to
 * Api_NEWMESSAGEBOX_NewMessageBoxResult. deserialize(String) parses the text and forwards it to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NEWMESSAGEBOX_NewMessageBoxPageResult implements JsonSerializable{

	public List<Api_NEWMESSAGEBOX_NewMessageBoxResult> rows;
	/**
	 * Read from and written to its own key instead of being counted from rows, so it can differ
	 * from rows.size().
	 */
	public int total;

	public Api_NEWMESSAGEBOX_NewMessageBoxPageResult() {

	}

	public static Api_NEWMESSAGEBOX_NewMessageBoxPageResult deserialize(java.lang.String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (rows != null) {
			com.google.gson.JsonArray jsonArray1 = new com.google.gson.JsonArray();
			for (Api_NEWMESSAGEBOX_NewMessageBoxResult item1 : rows) {
				// Null rows are skipped, so the written array can be shorter than the list.
				if (item1 != null) jsonArray1.add(item1.serialize());
			}
			json.add("rows", jsonArray1);
		}
		json.addProperty("total", total);
		return json;
	}

	public static Api_NEWMESSAGEBOX_NewMessageBoxPageResult deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_NEWMESSAGEBOX_NewMessageBoxPageResult object = new Api_NEWMESSAGEBOX_NewMessageBoxPageResult();

		JsonElement element;
		// rows stays null when the key is missing or JSON null but becomes an empty list for [],
		// and total falls back to 0 when its key is absent.
		element = json.get("rows");
		if (element != null && !element.isJsonNull()) {
			com.google.gson.JsonArray jsonArray1 = element.getAsJsonArray();
			int size1 = jsonArray1.size();
			object.rows = new ArrayList<>(size1);
			for (int index1 = 0; index1 < size1; index1++) {
				JsonObject item1 = jsonArray1.get(index1).getAsJsonObject();
				if (item1 != null && !item1.isJsonNull()) object.rows.add(Api_NEWMESSAGEBOX_NewMessageBoxResult.deserialize(item1));
			}
		}

		element = json.get("total");
		if (element != null && !element.isJsonNull()) {
			object.total = element.getAsInt();
		}

		return object;
	}

}
