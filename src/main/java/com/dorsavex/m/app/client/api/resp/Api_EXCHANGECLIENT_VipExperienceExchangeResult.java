/*
 * Maps the result of a VIP-experience exchange as four optional strings. serialize writes only the
 * non-null ones, and deserialize reads back only keys that are present and non-null.
 * Api_EXCHANGECLIENT_ExchangeResponse uses deserialize(JsonObject) when typeName is
 * VipExperienceExchangeResult.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_EXCHANGECLIENT_VipExperienceExchangeResult implements JsonSerializable {

    public String message;  //兑换结果文案  String
    /**
     * Plain text with no date parsing. The value is kept as received, and a numeric value becomes
     * its decimal text.
     */
    public String endTime;  //过期时间  String
    public String exchangeWay;  //兑换方式  String
    public String assets;  //获得的资产  String
/**
 * Null or empty text gives null; JSON that is not an object throws from getAsJsonObject.
 */
public static Api_EXCHANGECLIENT_VipExperienceExchangeResult deserialize(String jsonString) {
	if (jsonString == null || jsonString.length() == 0) {
		return null;
	}
	return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
}
@Override public JsonObject serialize() {
	Api_EXCHANGECLIENT_VipExperienceExchangeResult obj = this;
	JsonObject jsonObject = new JsonObject();
	if (obj.message != null) {
		jsonObject.addProperty("message", obj.message);
	}
	if (obj.endTime != null) {
		jsonObject.addProperty("endTime", obj.endTime);
	}
	if (obj.assets != null) {
		jsonObject.addProperty("assets", obj.assets);
	}
	if (obj.exchangeWay != null) {
		jsonObject.addProperty("exchangeWay", obj.exchangeWay);
	}
	return jsonObject;
}
/**
 * An all-null instance serializes to {}, and this check turns that back into null, so a round trip
 * does not always give an object.
 */
public static Api_EXCHANGECLIENT_VipExperienceExchangeResult deserialize(JsonObject jsonObject) {
	if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
		return null;
	}
	Api_EXCHANGECLIENT_VipExperienceExchangeResult obj = new Api_EXCHANGECLIENT_VipExperienceExchangeResult();
	{
		JsonElement e = jsonObject.get("message");
		if (e != null && !e.isJsonNull()) {
			obj.message = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("endTime");
		if (e != null && !e.isJsonNull()) {
			obj.endTime = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("assets");
		if (e != null && !e.isJsonNull()) {
			obj.assets = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("exchangeWay");
		if (e != null && !e.isJsonNull()) {
			obj.exchangeWay = e.getAsString();
		}
	}
	return obj;
}
}
