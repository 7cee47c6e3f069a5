/*
 * Carries the outcome of a prize-code exchange as six optional strings. serialize writes only the
 * non-null ones, and deserialize copies back only keys that are present and non-null, so a round
 * trip keeps every value that was set. An instance with all fields null serializes to an empty
 * object, and deserializing that empty object returns null rather than a blank instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_EXCHANGECLIENT_GeneralPrizeCodeExchangeResult implements JsonSerializable {

    public String message;  //兑换结果文案  String
    /**
     * Kept as text. A JSON number is accepted too, since getAsString on 100 yields "100".
     */
    public String point;  //兑换点数  String
    public String forwardLink;  //跳转链接  String
    public String prizeId;  //对应的奖品项id  String
    public String exchangeCode;  //兑换码  String
    public String exchangeWay;  //兑换方式  String
public static Api_EXCHANGECLIENT_GeneralPrizeCodeExchangeResult deserialize(String jsonString) {
	if (jsonString == null || jsonString.length() == 0) {
		return null;
	}
	return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
}
@Override public JsonObject serialize() {
	Api_EXCHANGECLIENT_GeneralPrizeCodeExchangeResult obj = this;
	JsonObject jsonObject = new JsonObject();
	if (obj.message != null) {
		jsonObject.addProperty("message", obj.message);
	}
	if (obj.prizeId != null) {
		jsonObject.addProperty("prizeId", obj.prizeId);
	}
	if (obj.exchangeCode != null) {
		jsonObject.addProperty("exchangeCode", obj.exchangeCode);
	}
	if (obj.forwardLink != null) {
		jsonObject.addProperty("forwardLink", obj.forwardLink);
	}
	if (obj.exchangeWay != null) {
		jsonObject.addProperty("exchangeWay", obj.exchangeWay);
	}
	if (obj.point != null) {
		jsonObject.addProperty("point", obj.point);
	}
	return jsonObject;
}
/**
 * Api_EXCHANGECLIENT_ExchangeResponse calls this overload when typeName is
 * GeneralPrizeCodeExchangeResult. An entity value that is not an object throws in that caller
 * before reaching here.
 */
public static Api_EXCHANGECLIENT_GeneralPrizeCodeExchangeResult deserialize(JsonObject jsonObject) {
	if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
		return null;
	}
	Api_EXCHANGECLIENT_GeneralPrizeCodeExchangeResult obj = new Api_EXCHANGECLIENT_GeneralPrizeCodeExchangeResult();
	{
		JsonElement e = jsonObject.get("message");
		if (e != null && !e.isJsonNull()) {
			obj.message = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("prizeId");
		if (e != null && !e.isJsonNull()) {
			obj.prizeId = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("exchangeCode");
		if (e != null && !e.isJsonNull()) {
			obj.exchangeCode = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("forwardLink");
		if (e != null && !e.isJsonNull()) {
			obj.forwardLink = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("exchangeWay");
		if (e != null && !e.isJsonNull()) {
			obj.exchangeWay = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("point");
		if (e != null && !e.isJsonNull()) {
			// Each key is looked up on its own, so the order of reads does not matter, and a
			// missing key leaves its field null.
			obj.point = e.getAsString();
		}
	}
	return obj;
}
}
