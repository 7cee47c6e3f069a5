/*
 * Maps one search filter entry to and from a Gson JsonObject, together with its nested list of
 * Api_NodeSEARCHARTISAN_FacetItemValue entries. deserialize(String) parses the text and passes the
 * object to deserialize(JsonObject). That method fills each field whose key is present and not
 * JSON null, and hands each array element to the value type's deserialize. serialize() builds the
 * reverse object: it always writes the primitives, and writes the strings and the list only when
 * they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 
 搜索筛选规则
 @attr type 筛选类型
 @attr attributeId 筛选属性ID
 @attr attributeName 筛选属性名称
 @attr attributeValues 属性值列表

 */
public class Api_NodeSEARCHARTISAN_FacetItem implements JsonSerializable {

	public String type;
	/**
	 * Stays 0 when the key is absent or null on input, and is always written on output, so a
	 * missing id comes back as 0 after a round trip.
	 */
	public int attributeId;
	public String attributeName;
	public List<Api_NodeSEARCHARTISAN_FacetItemValue> attributeValues;
	/**
	 * Defaults to false when absent, and serialize always emits it.
	 */
	public boolean isShowOut;
	public String outSpm;
	public String sideSpm;

	public static Api_NodeSEARCHARTISAN_FacetItem deserialize(String json) {
		// Null or empty text yields null instead of an exception; malformed text or a non-object
		// root makes Gson throw.
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		String paramType = type;
		if (paramType != null) {
			jsonObject.addProperty("type", paramType);
		}
		int paramAttributeId = attributeId;
		jsonObject.addProperty("attributeId", paramAttributeId);
		String paramAttributeName = attributeName;
		if (paramAttributeName != null) {
			jsonObject.addProperty("attributeName", paramAttributeName);
		}
		List<Api_NodeSEARCHARTISAN_FacetItemValue> paramAttributeValues = attributeValues;
		if (paramAttributeValues != null) {
			JsonArray jsonArray = new JsonArray();
			Iterator<Api_NodeSEARCHARTISAN_FacetItemValue> iter = paramAttributeValues.iterator();
			while (iter.hasNext()) {
				Api_NodeSEARCHARTISAN_FacetItemValue item = iter.next();
				// Null list entries are dropped, so a list read back can be shorter than the one
				// written.
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("attributeValues", jsonArray);
		}
		boolean paramIsShowOut = isShowOut;
		jsonObject.addProperty("isShowOut", paramIsShowOut);
		String paramOutSpm = outSpm;
		if (paramOutSpm != null) {
			jsonObject.addProperty("outSpm", paramOutSpm);
		}
		String paramSideSpm = sideSpm;
		if (paramSideSpm != null) {
			jsonObject.addProperty("sideSpm", paramSideSpm);
		}
		return jsonObject;
	}

	public static Api_NodeSEARCHARTISAN_FacetItem deserialize(JsonObject jsonObject) {
		// An empty object {} also returns null, so null means both "no input" and "empty input".
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeSEARCHARTISAN_FacetItem result = new Api_NodeSEARCHARTISAN_FacetItem();
		JsonElement ele = jsonObject.get("type");
		if (ele != null && !ele.isJsonNull()) {
			result.type = ele.getAsString();
		}
		ele = jsonObject.get("attributeId");
		if (ele != null && !ele.isJsonNull()) {
			result.attributeId = ele.getAsInt();
		}
		ele = jsonObject.get("attributeName");
		if (ele != null && !ele.isJsonNull()) {
			result.attributeName = ele.getAsString();
		}
		ele = jsonObject.get("attributeValues");
		if (ele != null && !ele.isJsonNull()) {
			JsonArray jsonArray = ele.getAsJsonArray();
			int count = jsonArray.size();
			List<Api_NodeSEARCHARTISAN_FacetItemValue> attributeValues = new ArrayList<Api_NodeSEARCHARTISAN_FacetItemValue>(count);
			for (int i = 0; i < count; i++) {
				// Null array entries are skipped, while a non-object entry makes getAsJsonObject
				// throw. An empty {} passes this check, and the value type's deserialize returns
				// null for it, so the list can hold null: [{}, {"valueId":3}] gives two entries,
				// the first null.
				JsonObject tmpJsonObject = (jsonArray.get(i).isJsonNull()) ? null : jsonArray.get(i).getAsJsonObject();
				if (tmpJsonObject != null && !tmpJsonObject.isJsonNull()) {
					attributeValues.add(Api_NodeSEARCHARTISAN_FacetItemValue.deserialize(tmpJsonObject));
				}
			}
			result.attributeValues = attributeValues;
		}
		ele = jsonObject.get("isShowOut");
		if (ele != null && !ele.isJsonNull()) {
			result.isShowOut = ele.getAsBoolean();
		}
		ele = jsonObject.get("outSpm");
		if (ele != null && !ele.isJsonNull()) {
			result.outSpm = ele.getAsString();
		}
		ele = jsonObject.get("sideSpm");
		if (ele != null && !ele.isJsonNull()) {
			result.sideSpm = ele.getAsString();
		}
		return result;
	}
}
