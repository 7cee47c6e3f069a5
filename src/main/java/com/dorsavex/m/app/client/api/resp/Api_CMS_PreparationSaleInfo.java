/*
 * Holds one presale item record and converts it to and from Gson trees. The string deserialize
 * parses text and passes the resulting object to the JsonObject deserialize, which copies each key
 * it finds into a new instance; serialize walks the same fields in the same order and builds a new
 * JsonObject. Primitive fields are always written, while string, list and nested fields are
 * written only when non-null, so null references come back as absent keys after a round trip. The
 * nested price group is handled by Api_PRODUCT_StockPrice3 in both directions.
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

public class Api_CMS_PreparationSaleInfo implements JsonSerializable {
	//商品ID
	public int itemId;	//商品ID
	//商品标准ID
	public int spuId;	//商品标准ID
	//预售活动Id
	public int activityId;	//预售活动Id
	//活动状态
	public String activityStatus;	//活动状态
	//活动时间
	public long activityTime;	//活动时间
	//最小定金金额
	public int minDepositAmount;	//最小定金金额
	//最大定金金额
	public int maxDepositAmount;	//最大定金金额
	//定金
	public int price;	//定金
	/**
	 * Read and written as a plain int like the other amounts, so a key missing from the input
	 * leaves it at 0.
	 */
	public int dailyPrice;
	//商品价格组数据
	public Api_PRODUCT_StockPrice3 priceDatum;	//商品价格组数据
	//商品Tag
	public List<String> tagList;	//商品Tag, List<String>
	//商品名称
	public String name;	//商品名称
	//商品描述
	@Deprecated
	public String secondTitle;	//请勿继续使用 商品描述
	//促销图
	public String imgUrl;	//促销图
	//商品详情页地址
	public String h5link;	//商品详情页地址
	//版本唯一标识
	public String _vid;	//版本唯一标识

	/**
	 * Null or zero-length input returns null without parsing, and text that parses to anything
	 * other than a JSON object makes getAsJsonObject throw instead of returning null.
	 */
	public static Api_CMS_PreparationSaleInfo deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// Each int and long is written unconditionally, so an instance built with new and never
		// filled serializes itemId 0 and activityTime 0 rather than omitting those keys.
		jsonObject.addProperty("itemId", this.itemId);
		jsonObject.addProperty("spuId", this.spuId);
		jsonObject.addProperty("activityId", this.activityId);
		if (this.activityStatus != null) {
			jsonObject.addProperty("activityStatus", this.activityStatus);
		}
		jsonObject.addProperty("activityTime", this.activityTime);
		jsonObject.addProperty("minDepositAmount", this.minDepositAmount);
		jsonObject.addProperty("maxDepositAmount", this.maxDepositAmount);
		jsonObject.addProperty("price", this.price);
		jsonObject.addProperty("dailyPrice", this.dailyPrice);
		// The nested price group serializes itself, and a null reference drops the key instead of
		// writing JSON null.
		if (this.priceDatum != null) {
			jsonObject.add("priceDatum", this.priceDatum.serialize());
		}
		if (this.tagList != null) {
			JsonArray jsonTagList = new JsonArray();
			for (String value : this.tagList) {
				// Null entries become JSON null so the array keeps its length and positions, for
				// example ["a", null] stays two elements.
				JsonElement subValue = value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
				jsonTagList.add(subValue);
			}
			jsonObject.add("tagList", jsonTagList);
		}

		if (this.name != null) {
			jsonObject.addProperty("name", this.name);
		}
		if (this.secondTitle != null) {
			jsonObject.addProperty("secondTitle", this.secondTitle);
		}
		if (this.imgUrl != null) {
			jsonObject.addProperty("imgUrl", this.imgUrl);
		}
		if (this.h5link != null) {
			jsonObject.addProperty("h5link", this.h5link);
		}
		if (this._vid != null) {
			jsonObject.addProperty("_vid", this._vid);
		}
		return jsonObject;
	}

	/**
	 * Returns null for a null or empty object, so {} gives null rather than an all-default
	 * instance; otherwise each key that is present and not JSON null overwrites its field, and
	 * absent keys leave 0, false or null.
	 */
	public static Api_CMS_PreparationSaleInfo deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_CMS_PreparationSaleInfo object = new Api_CMS_PreparationSaleInfo();

		JsonElement itemId = jsonObject.get("itemId");
		// getAsInt converts through Gson's JsonPrimitive, so a numeric string such as "12" also
		// yields 12, while a nested object under this key throws.
		if (itemId != null && !itemId.isJsonNull()) {
			object.itemId = itemId.getAsInt();
		}
		JsonElement spuId = jsonObject.get("spuId");
		if (spuId != null && !spuId.isJsonNull()) {
			object.spuId = spuId.getAsInt();
		}
		JsonElement activityId = jsonObject.get("activityId");
		if (activityId != null && !activityId.isJsonNull()) {
			object.activityId = activityId.getAsInt();
		}
		JsonElement activityStatus = jsonObject.get("activityStatus");
		if (activityStatus != null && !activityStatus.isJsonNull()) {
			object.activityStatus = activityStatus.getAsString();
		}
		JsonElement activityTime = jsonObject.get("activityTime");
		if (activityTime != null && !activityTime.isJsonNull()) {
			object.activityTime = activityTime.getAsLong();
		}
		JsonElement minDepositAmount = jsonObject.get("minDepositAmount");
		if (minDepositAmount != null && !minDepositAmount.isJsonNull()) {
			object.minDepositAmount = minDepositAmount.getAsInt();
		}
		JsonElement maxDepositAmount = jsonObject.get("maxDepositAmount");
		if (maxDepositAmount != null && !maxDepositAmount.isJsonNull()) {
			object.maxDepositAmount = maxDepositAmount.getAsInt();
		}
		JsonElement price = jsonObject.get("price");
		if (price != null && !price.isJsonNull()) {
			object.price = price.getAsInt();
		}
		JsonElement dailyPrice = jsonObject.get("dailyPrice");
		if (dailyPrice != null && !dailyPrice.isJsonNull()) {
			object.dailyPrice = dailyPrice.getAsInt();
		}
		JsonElement priceDatum = jsonObject.get("priceDatum");
		if (priceDatum != null && !priceDatum.isJsonNull()) {
			// priceDatum must hold a JSON object here, because getAsJsonObject throws on a
			// primitive or array.
			object.priceDatum = Api_PRODUCT_StockPrice3.deserialize(priceDatum.getAsJsonObject());
		}
		JsonElement tagList = jsonObject.get("tagList");
		if (tagList != null && !tagList.isJsonNull()) {
			JsonArray jsonTagList = tagList.getAsJsonArray();
			int subSize = jsonTagList.size();
			// The list is presized to the array length and filled in order, so index i in the JSON
			// matches index i in the list.
			object.tagList = new ArrayList<String>(subSize);
			for (int i = 0; i < subSize; i++){
				if (!jsonTagList.get(i).isJsonNull()) {
					object.tagList.add(jsonTagList.get(i).getAsString());
				} else {
					// The list holds exactly i elements at this point, so inserting at index i
					// appends the null; ["x", null, "y"] becomes a three-element list with null in
					// the middle.
					object.tagList.add(i, null);
				}
			}
		}

		JsonElement name = jsonObject.get("name");
		if (name != null && !name.isJsonNull()) {
			object.name = name.getAsString();
		}
		JsonElement secondTitle = jsonObject.get("secondTitle");
		if (secondTitle != null && !secondTitle.isJsonNull()) {
			object.secondTitle = secondTitle.getAsString();
		}
		JsonElement imgUrl = jsonObject.get("imgUrl");
		if (imgUrl != null && !imgUrl.isJsonNull()) {
			object.imgUrl = imgUrl.getAsString();
		}
		JsonElement h5link = jsonObject.get("h5link");
		if (h5link != null && !h5link.isJsonNull()) {
			object.h5link = h5link.getAsString();
		}
		JsonElement _vid = jsonObject.get("_vid");
		if (_vid != null && !_vid.isJsonNull()) {
			object._vid = _vid.getAsString();
		}
		return object;
	}
}
