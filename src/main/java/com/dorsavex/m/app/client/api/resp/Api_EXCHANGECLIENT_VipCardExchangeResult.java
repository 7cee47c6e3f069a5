/*
 * Maps the result of a VIP-card exchange: a membership flag, several text fields and a list of
 * coupon strings. deserialize(String) parses the text and delegates to deserialize(JsonObject).
 * Api_EXCHANGECLIENT_ExchangeResponse uses that same overload when typeName is
 * VipCardExchangeResult. serialize always writes vipCardAlready and writes the other fields only
 * when non-null. As a result, an otherwise empty instance still produces a one-key object that
 * deserializes to a non-null result.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_EXCHANGECLIENT_VipCardExchangeResult implements JsonSerializable {

    /**
     * Defaults to false when the key is absent or null, which reads the same as an explicit false.
     */
    public boolean vipCardAlready;  //是否已经是会员  boolean
    public String message;  //兑换结果文案  String
    public String detailPageLink;  //详情跳转链接  String
    /**
     * Kept as raw text, unlike the Date startTime of the project detail; no format is checked.
     */
    public String endTime;  //VIP到期时间  String
    public String couponDesc;  //优惠券描述  String
    public String vipOnlyPageLink;  //vip专享跳转链接  String
    public String exchangeWay;  //兑换方式  String
    /**
     * Null when the key is absent or JSON null; an empty JSON array gives an empty list instead.
     */
    public List<String> vipCouponBaseInfos;  //获得的会员券列表  String[]
    public String assets;  //获得的资产  String
public static Api_EXCHANGECLIENT_VipCardExchangeResult deserialize(String jsonString) {
	if (jsonString == null || jsonString.length() == 0) {
		return null;
	}
	return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
}
@Override public JsonObject serialize() {
	Api_EXCHANGECLIENT_VipCardExchangeResult obj = this;
	JsonObject jsonObject = new JsonObject();
	if (obj.message != null) {
		jsonObject.addProperty("message", obj.message);
	}
	if (obj.endTime != null) {
		jsonObject.addProperty("endTime", obj.endTime);
	}
	// Written even when false, so the output is never an empty object.
	jsonObject.addProperty("vipCardAlready", obj.vipCardAlready);
	if (obj.couponDesc != null) {
		jsonObject.addProperty("couponDesc", obj.couponDesc);
	}
	if (obj.vipCouponBaseInfos != null) {
		JsonArray jsonArray = new JsonArray();
		for (String element : obj.vipCouponBaseInfos) {
			// Null entries are written as JSON null, so list positions stay aligned when read
			// back.
			jsonArray.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
		}
		jsonObject.add("vipCouponBaseInfos", jsonArray);
	}
	if (obj.detailPageLink != null) {
		jsonObject.addProperty("detailPageLink", obj.detailPageLink);
	}
	if (obj.vipOnlyPageLink != null) {
		jsonObject.addProperty("vipOnlyPageLink", obj.vipOnlyPageLink);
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
 * A present but empty entity object yields null here, so the dispatching caller ends up with a
 * null entity.
 */
public static Api_EXCHANGECLIENT_VipCardExchangeResult deserialize(JsonObject jsonObject) {
	if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
		return null;
	}
	Api_EXCHANGECLIENT_VipCardExchangeResult obj = new Api_EXCHANGECLIENT_VipCardExchangeResult();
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
		JsonElement e = jsonObject.get("vipCardAlready");
		if (e != null && !e.isJsonNull()) {
			// getAsBoolean on a string primitive parses it: "true" in any case gives true, and any
			// other text, such as "yes", gives false rather than throwing.
			obj.vipCardAlready = e.getAsBoolean();
		}
	}
	{
		JsonElement e = jsonObject.get("couponDesc");
		if (e != null && !e.isJsonNull()) {
			obj.couponDesc = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("vipCouponBaseInfos");
		if (e != null && !e.isJsonNull()) {
			{
				JsonArray jsonArray = e.getAsJsonArray();
				int length = jsonArray.size();
				obj.vipCouponBaseInfos = new ArrayList<String>(length);
				for (int i = 0; i < length; i++) {
					// Same rebuild as the project tag list: ["x", null] becomes [x, null], since
					// add(i, null) lands at the end when i equals the current size.
					if (!jsonArray.get(i).isJsonNull())
						obj.vipCouponBaseInfos.add(jsonArray.get(i).getAsString());
					else
						obj.vipCouponBaseInfos.add(i, null);
				}
			}
		}
	}
	{
		JsonElement e = jsonObject.get("detailPageLink");
		if (e != null && !e.isJsonNull()) {
			obj.detailPageLink = e.getAsString();
		}
	}
	{
		JsonElement e = jsonObject.get("vipOnlyPageLink");
		if (e != null && !e.isJsonNull()) {
			obj.vipOnlyPageLink = e.getAsString();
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
