/*
 * Holds a shop label's name and page link as two optional strings and maps them to and from a Gson
 * JsonObject. Instances appear in labelInfoList of Api_NodeSUPPLIERSHOP_SupplierShopInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo implements JsonSerializable {
	/**
	 * 标签名称
	 */
	public String labelName;
	/**
	 * 页面地址
	 */
	public String pageLink;

	public static Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject jo = parser.parse(json).getAsJsonObject();
		
		return deserialize(jo);
	}

	@Override
	public JsonObject serialize() {
		final JsonObject jo = new JsonObject();

		// With both fields null, serialize returns {}, and deserialize turns that {} back into
		// null. Such a label does not survive a round trip as an object.
		if (this.labelName != null) {
			jo.addProperty("labelName", this.labelName);
		}

		if (this.pageLink != null) {
			jo.addProperty("pageLink", this.pageLink);
		}

		return jo;
	}


	public static Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo deserialize(JsonObject jo) {
		// Null or {} gives null. Keys other than labelName and pageLink are ignored.
		if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;

		Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo result = new Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo();

		JsonElement je_labelName = jo.get("labelName");
		if (je_labelName != null && !je_labelName.isJsonNull()) {
			result.labelName = je_labelName.getAsString();
		}

		JsonElement je_pageLink = jo.get("pageLink");
		if (je_pageLink != null && !je_pageLink.isJsonNull()) {
			result.pageLink = je_pageLink.getAsString();
		}

		return result;
	}

}
