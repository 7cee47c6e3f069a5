/*
 * Converts a record between Gson JSON trees and public fields: a board id, four optional texts, a
 * tag name and a nested list of product entries. The string overload parses the text and hands off
 * to the JsonObject overload. That overload fills the fields one key at a time and calls
 * Api_NodeSEARCH_BoardProductInfo.deserialize for each array element, while serialize walks the
 * same fields and calls serialize on each product. Absent keys and JSON nulls leave Java defaults,
 * so boardId reads 0 when missing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSEARCH_BoardInfo implements JsonSerializable {
	public int boardId;
	public String boardType;
	public String boardContentText;
	public String boardTypeText;
	public String pageLink;
	public List<Api_NodeSEARCH_BoardProductInfo> productList;
	public String tagName;
	/**
	 * Returns null for a null or zero-length string. Otherwise parsing throws on text Gson cannot
	 * read, and getAsJsonObject throws when the top level is an array or a primitive.
	 */
	public static Api_NodeSEARCH_BoardInfo deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// boardId is written even when 0, so the output is never an empty object and passing it
		// back to deserialize never returns null.
		jsonObject.addProperty("boardId", boardId);
		if (boardType != null)
			jsonObject.addProperty("boardType", boardType);
		if (boardContentText != null)
			jsonObject.addProperty("boardContentText", boardContentText);
		if (boardTypeText != null)
			jsonObject.addProperty("boardTypeText", boardTypeText);
		if (pageLink != null)
			jsonObject.addProperty("pageLink", pageLink);
		// A null list writes no key, while an empty list writes "productList": []. Null entries
		// are dropped, so a list [a, null] comes out as a one-element array.
		if (productList != null) {
			JsonArray array = new JsonArray();
			for (Api_NodeSEARCH_BoardProductInfo item : productList) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			jsonObject.add("productList", array);
		}
		if (tagName != null)
			jsonObject.addProperty("tagName", tagName);
		return jsonObject;
	}

	public static Api_NodeSEARCH_BoardInfo deserialize(JsonObject jsonObject) {
		// An empty object {} yields null rather than an instance with defaults, the same result as
		// a missing object.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

		Api_NodeSEARCH_BoardInfo result = new Api_NodeSEARCH_BoardInfo();
		JsonElement $boardId = jsonObject.get("boardId");
		if ($boardId != null && !$boardId.isJsonNull()) {
			result.boardId = $boardId.getAsInt();
		}

		JsonElement $boardType = jsonObject.get("boardType");
		if ($boardType != null && !$boardType.isJsonNull()) {
			result.boardType = $boardType.getAsString();
		}

		JsonElement $boardContentText = jsonObject.get("boardContentText");
		if ($boardContentText != null && !$boardContentText.isJsonNull()) {
			result.boardContentText = $boardContentText.getAsString();
		}

		JsonElement $boardTypeText = jsonObject.get("boardTypeText");
		if ($boardTypeText != null && !$boardTypeText.isJsonNull()) {
			result.boardTypeText = $boardTypeText.getAsString();
		}

		JsonElement $pageLink = jsonObject.get("pageLink");
		if ($pageLink != null && !$pageLink.isJsonNull()) {
			result.pageLink = $pageLink.getAsString();
		}

		JsonElement $productList = jsonObject.get("productList");
		if ($productList != null && !$productList.isJsonNull()) {
			JsonArray array = $productList.getAsJsonArray();
			int size = array.size();

			result.productList = new ArrayList<Api_NodeSEARCH_BoardProductInfo>(size);
			for (int i = 0; i < size; i++) {
				// JSON null elements are skipped, and any other non-object element makes
				// getAsJsonObject throw. An element {} passes this check, but the nested
				// deserialize returns null for it, so the list can hold null entries.
				JsonObject obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (obj == null || obj.isJsonNull())
					continue;

				result.productList.add(Api_NodeSEARCH_BoardProductInfo.deserialize(obj));
			}
		}

		JsonElement $tagName = jsonObject.get("tagName");
		if ($tagName != null && !$tagName.isJsonNull()) {
			result.tagName = $tagName.getAsString();
		}

		return result;
	}
}
