/*
 * Wraps one page of internal users as a rows list plus a total count and converts it to and from
 * Gson objects. Each row goes through the user class's serialize and static deserialize, so that
 * class's null and default rules apply inside every row, while this class handles only the array
 * and the total.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PERMISSION_InternalUserPageResult implements JsonSerializable {
	public List<Api_PERMISSION_InternalUser> rows;
	/**
	 * total is read and written through its own key, independent of rows; nothing here checks it
	 * against rows.size().
	 */
	public int total;

	public static Api_PERMISSION_InternalUserPageResult deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (rows != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_PERMISSION_InternalUser item : rows) {
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("rows", jsonArray);
		}

		// total is always written, so an unset total appears as 0 rather than being omitted.
		jsonObject.addProperty("total", total);
		return jsonObject;
	}

	public static Api_PERMISSION_InternalUserPageResult deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}

		Api_PERMISSION_InternalUserPageResult object = new Api_PERMISSION_InternalUserPageResult();

		{
			JsonElement jsonElement = jsonObject.get("rows");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				int size = jsonArray.size();
				object.rows = new ArrayList<>(size);
				for (int i = 0; i < size; ++i) {
					// A row that is not a JSON object makes getAsJsonObject throw, so one bad row
					// fails the whole page.
					JsonObject item = jsonArray.get(i).getAsJsonObject();
					if (item != null && !item.isJsonNull()) {
						object.rows.add(Api_PERMISSION_InternalUser.deserialize(item));
					}
				}
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("total");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.total = jsonElement.getAsInt();
			}
		}
		return object;
	}
}
