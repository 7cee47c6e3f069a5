/*
 * Holds the shop and chat details shown with an order and converts them to and from Gson trees.
 * The string overload parses text and delegates to the JsonObject overload, which copies each
 * present, non-null key into a fresh instance. serialize always writes the two ids and two
 * booleans, and writes the seven strings only when they are non-null. startTime and endTime stay
 * raw strings, with no date parsing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 展示在订单中的IM相关信息 */
public class Api_ORDERS_ShopIMBasicInfoInOrder implements JsonSerializable {
	/** 无IM时提示文案 */
	public String noIMShowTips;
	/** 供应商id */
	public long supplierId;
	/** 店铺id */
	public long shopId;
	/** 是否供应商代发 */
	public boolean isSupplierAgent;
	/** 店铺名 */
	public String shopName;
	/** 开始时间 */
	public String startTime;
	/** 结束时间 */
	public String endTime;
	/** 是否在线 */
	public boolean online;
	/** 店铺公告 */
	public String announcement;
	/** 沟通link */
	public String conversationLink;
	/** 店铺link */
	public String shopLink;

	/**
	 * Null or empty text returns null. Text that is not a JSON object makes the Gson parse or the
	 * getAsJsonObject call throw.
	 */
	public static Api_ORDERS_ShopIMBasicInfoInOrder deserialize(String paramString) {
		if (paramString == null) {
			return null;
		}

		if (paramString.length() == 0) {
			return null;
		}

		JsonParser jp = new JsonParser();
		JsonObject json = jp.parse(paramString).getAsJsonObject();

		return deserialize(json);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		if (noIMShowTips != null) {
			json.addProperty("noIMShowTips", noIMShowTips);
		}

		// Ids of 0 are written as 0, since primitive fields have no null state.
		json.addProperty("supplierId", supplierId);

		json.addProperty("shopId", shopId);

		json.addProperty("isSupplierAgent", isSupplierAgent);

		if (shopName != null) {
			json.addProperty("shopName", shopName);
		}

		if (startTime != null) {
			json.addProperty("startTime", startTime);
		}

		if (endTime != null) {
			json.addProperty("endTime", endTime);
		}

		json.addProperty("online", online);

		if (announcement != null) {
			json.addProperty("announcement", announcement);
		}

		if (conversationLink != null) {
			json.addProperty("conversationLink", conversationLink);
		}

		if (shopLink != null) {
			json.addProperty("shopLink", shopLink);
		}

		return json;
	}

	public static Api_ORDERS_ShopIMBasicInfoInOrder deserialize(JsonObject json) {
		if (json == null) {
			return null;
		}

		if (json.isJsonNull()) {
			return null;
		}

		// An object with no keys returns null, so callers must handle null as well as a populated
		// instance.
		if (json.size() == 0) {
			return null;
		}

		Api_ORDERS_ShopIMBasicInfoInOrder result = new Api_ORDERS_ShopIMBasicInfoInOrder();
		JsonElement jsonElement;

		jsonElement = json.get("noIMShowTips");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.noIMShowTips = jsonElement.getAsString();
		}

		// getAsLong reads numbers and numeric strings. A non-numeric string or a nested object
		// throws and aborts the whole read.
		jsonElement = json.get("supplierId");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.supplierId = jsonElement.getAsLong();
		}

		jsonElement = json.get("shopId");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.shopId = jsonElement.getAsLong();
		}

		jsonElement = json.get("isSupplierAgent");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.isSupplierAgent = jsonElement.getAsBoolean();
		}

		jsonElement = json.get("shopName");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.shopName = jsonElement.getAsString();
		}

		jsonElement = json.get("startTime");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.startTime = jsonElement.getAsString();
		}

		jsonElement = json.get("endTime");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.endTime = jsonElement.getAsString();
		}

		// online defaults to false when the key is absent or JSON null, which looks the same as an
		// explicit false.
		jsonElement = json.get("online");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.online = jsonElement.getAsBoolean();
		}

		jsonElement = json.get("announcement");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.announcement = jsonElement.getAsString();
		}

		jsonElement = json.get("conversationLink");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.conversationLink = jsonElement.getAsString();
		}

		jsonElement = json.get("shopLink");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.shopLink = jsonElement.getAsString();
		}

		return result;
	}
}
