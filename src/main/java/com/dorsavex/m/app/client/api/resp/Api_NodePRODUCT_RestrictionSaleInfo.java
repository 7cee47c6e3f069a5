/*
 * Holds the restriction-sale block of a product detail response and converts it to and from Gson
 * JSON trees. The string overload parses the text and passes the resulting object to the
 * JsonObject overload, which copies each known key into a new instance. serialize writes the same
 * five keys back out, and restrictionInfoArea goes through its own type's serialize and
 * deserialize in both directions. A key that is absent or JSON null leaves the Java default in
 * place, and a null reference field is left out of the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 产品详情页-限售文案组件 */
public class Api_NodePRODUCT_RestrictionSaleInfo implements JsonSerializable {

	/** 文案摘要 */
	public String sumary;

	/** 单人限售 */
	public int singlePersonRestriction;

	/** 限售信息组件 */
	public Api_NodePRODUCT_RestrictionInfoArea restrictionInfoArea;

	public String boxSpm;

	public String sendSpm;

	public static Api_NodePRODUCT_RestrictionSaleInfo deserialize(String __jsonstr) {
		// Null or empty text returns null before any parsing. Text that is not a JSON object makes
		// getAsJsonObject throw IllegalStateException instead of returning null.
		if (__jsonstr == null || __jsonstr.length() == 0) return null;
		return deserialize(new JsonParser().parse(__jsonstr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject __json = new JsonObject();
		if (sumary != null) {
			__json.addProperty("sumary", sumary);
		}
		// singlePersonRestriction is a primitive, so it is written even when it is 0. Input that
		// lacked this key therefore comes back out with "singlePersonRestriction": 0.
		__json.addProperty("singlePersonRestriction", singlePersonRestriction);
		if (restrictionInfoArea != null) {
			__json.add("restrictionInfoArea", restrictionInfoArea.serialize());
		}
		if (boxSpm != null) {
			__json.addProperty("boxSpm", boxSpm);
		}
		if (sendSpm != null) {
			__json.addProperty("sendSpm", sendSpm);
		}
		return __json;
	}

	public static Api_NodePRODUCT_RestrictionSaleInfo deserialize(JsonObject __json) {
		// An empty object {} is treated like null, so deserialize("{}") returns null rather than
		// an instance with default fields.
		if (__json == null || __json.isJsonNull() || __json.size() == 0) return null;
		Api_NodePRODUCT_RestrictionSaleInfo __object = new Api_NodePRODUCT_RestrictionSaleInfo();
		{
			JsonElement __jsonelement = __json.get("sumary");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.sumary =  __jsonelement.getAsString();
			}
		}
		{
			JsonElement __jsonelement = __json.get("singlePersonRestriction");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.singlePersonRestriction =  __jsonelement.getAsInt();
			}
		}
		{
			JsonElement __jsonelement = __json.get("restrictionInfoArea");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.restrictionInfoArea =  Api_NodePRODUCT_RestrictionInfoArea.deserialize(__jsonelement.getAsJsonObject());
			}
		}
		{
			JsonElement __jsonelement = __json.get("boxSpm");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.boxSpm =  __jsonelement.getAsString();
			}
		}
		{
			JsonElement __jsonelement = __json.get("sendSpm");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.sendSpm =  __jsonelement.getAsString();
			}
		}
		return __object;
	}
}
