/*
 * Converts a head image record to and from Gson trees: an id, an address, a width, a height and an
 * optional tag list. deserialize(String) parses text and forwards to deserialize(JsonObject). Each
 * tag is handed to Api_NodeTAG_TagInfo's own serialize or deserialize, so this class only checks
 * presence and builds the list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeYITSHOPCONTENTSERVICE_HeadImageInfo implements JsonSerializable {
    /**
     * 主键ID
     */
    public int id;

    /**
     * 图片地址
     */
    public String url;

    /**
     * 宽
     */
    public int width;

    /**
     * 高
     */
    public int height;

    /**
     * 标签
     */
    public List<Api_NodeTAG_TagInfo> tagInfoList;

    public static Api_NodeYITSHOPCONTENTSERVICE_HeadImageInfo deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();
		return deserialize(jsonObject);
	}

    @Override
    public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		
		jsonObject.addProperty("id", id);

		if (url != null) {
			jsonObject.addProperty("url", url);
		}

		jsonObject.addProperty("width", width);

		jsonObject.addProperty("height", height);

		// A null list omits the key, an empty list writes [], and null entries are skipped, so
		// three tags with one null write two elements.
		if (tagInfoList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeTAG_TagInfo tagInfoListItem : tagInfoList) {
				if (tagInfoListItem != null) {
					jsonArray.add(tagInfoListItem.serialize());
				}
			}
			jsonObject.add("tagInfoList", jsonArray);
		}

		return jsonObject;
	}

	public static Api_NodeYITSHOPCONTENTSERVICE_HeadImageInfo deserialize(JsonObject jsonObject) {
		// {} gives null rather than an instance with zero id, width and height.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeYITSHOPCONTENTSERVICE_HeadImageInfo returnObject = new Api_NodeYITSHOPCONTENTSERVICE_HeadImageInfo();

		JsonElement idElement = jsonObject.get("id");
		if (idElement != null && !idElement.isJsonNull()) {
			returnObject.id = idElement.getAsInt();
		}

		JsonElement urlElement = jsonObject.get("url");
		if (urlElement != null && !urlElement.isJsonNull()) {
			returnObject.url = urlElement.getAsString();
		}

		JsonElement widthElement = jsonObject.get("width");
		if (widthElement != null && !widthElement.isJsonNull()) {
			returnObject.width = widthElement.getAsInt();
		}

		JsonElement heightElement = jsonObject.get("height");
		if (heightElement != null && !heightElement.isJsonNull()) {
			returnObject.height = heightElement.getAsInt();
		}

		JsonElement tagInfoListElement = jsonObject.get("tagInfoList");
		if (tagInfoListElement != null && !tagInfoListElement.isJsonNull()) {
			JsonArray jsonArray = tagInfoListElement.getAsJsonArray();
			// Capacity is the raw array size, and the built list can be shorter since null
			// elements are dropped.
			returnObject.tagInfoList = new ArrayList<>(jsonArray.size());
			for (int index = 0, size = jsonArray.size(); index < size; index++) {
				// A JSON null element is skipped. An element that is neither null nor an object
				// makes getAsJsonObject throw IllegalStateException, which stops the whole decode.
				JsonObject dataItem = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
				if (dataItem != null && !dataItem.isJsonNull()) {
					// The nested result is added without a null check.
					returnObject.tagInfoList.add(Api_NodeTAG_TagInfo.deserialize(dataItem));
				}
			}
		}

		return returnObject;
	}
}
