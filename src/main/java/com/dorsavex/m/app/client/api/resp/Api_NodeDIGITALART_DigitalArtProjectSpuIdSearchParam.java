/*
 * Converts a search request, a project id with an optional keyword, sort type and sort direction,
 * between public fields and a Gson JsonObject. Null strings are left out on output, while
 * projectId and sortAsc are always written, so an unset request sends projectId 0 and sortAsc
 * false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam implements JsonSerializable {
	public int projectId;
	public String keyword;
	public String sortType;
	/**
	 * 是否升序
	 **/
	public boolean sortAsc;

	public static Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		} else {
			return deserialize((new JsonParser()).parse(json).getAsJsonObject());
		}
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObjectResult = new JsonObject();

		jsonObjectResult.addProperty("projectId", projectId);

		if (keyword != null) {
			jsonObjectResult.addProperty("keyword", keyword);
		}

		if (sortType != null) {
			jsonObjectResult.addProperty("sortType", sortType);
		}

		// Always written, so leaving sortAsc unset sends false, which per the field comment means
		// not ascending.
		jsonObjectResult.addProperty("sortAsc", sortAsc);

		return jsonObjectResult;
	}

	public static Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam deserialize(JsonObject jsonObject) {
		// An empty object {} returns null rather than a request with projectId 0, and any key that
		// is absent or JSON null leaves its field at the default.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		} else {
			Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam result = new Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam();
			JsonElement jsonElement;
			if ((jsonElement = jsonObject.get("projectId")) != null && !jsonElement.isJsonNull()) {
				result.projectId = jsonElement.getAsInt();
			}

			if ((jsonElement = jsonObject.get("keyword")) != null && !jsonElement.isJsonNull()) {
				result.keyword = jsonElement.getAsString();
			}

			if ((jsonElement = jsonObject.get("sortType")) != null && !jsonElement.isJsonNull()) {
				result.sortType = jsonElement.getAsString();
			}

			if ((jsonElement = jsonObject.get("sortAsc")) != null && !jsonElement.isJsonNull()) {
				result.sortAsc = jsonElement.getAsBoolean();
			}

			return result;
		}
	}

}
