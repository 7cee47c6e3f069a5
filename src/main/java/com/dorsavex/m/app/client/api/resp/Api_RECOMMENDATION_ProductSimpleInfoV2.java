/*
 * Carries one recommended product's display data, with every price as an int, and converts it to
 * and from a Gson JsonObject using keys equal to the field names. serialize always writes the int
 * and boolean fields and omits null strings and lists. deserialize(String) parses text and
 * delegates to deserialize(JsonObject), which fills a new instance and keeps Java defaults for
 * absent or JSON-null keys. Indicator entries go through Api_RECOMMENDATION_Indicator's serialize
 * and deserialize. The keys match Api_RECOMMENDATION_ProductSimpleInfo plus hasSimilar, but prices
 * are read with getAsInt instead of getAsDouble.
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

/**
 * 商品基础信息
 */
public class Api_RECOMMENDATION_ProductSimpleInfoV2 implements JsonSerializable {
	/**
	 * 图片
	 */
	public String imageUrl;
	/**
	 * 售价（分）
	 */
	public int price;
	/**
	 * 商品ID
	 */
	public int productId;
	/**
	 * 主标题
	 */
	public String productName;
	/**
	 * 副标题1
	 */
	public String productName1;
	/**
	 * 副标题2
	 */
	public String productName2;
	/**
	 * 标题下说明
	 */
	public String secondTitle;
	/**
	 * 是否是众筹商品
	 */
	public boolean isCrowdfunding;
	/**
	 * 市场价（划线价）
	 */
	public int marketPrice;
	/**
	 * 标签
	 */
	public List<String> tagList;
	/**
	 * 商品详情的跳转地址
	 */
	public String linkUrl;
	/**
	 * vip价格
	 */
	public int vipPrice;
	/**
	 * Has no null state: an absent key reads as 0, and that 0 is then written out by serialize.
	 */
	public int svipPrice;
	/**
	 * Read with getAsInt like the other prices, so a fractional JSON value loses its fraction on
	 * the way in.
	 */
	public int dailyPrice;
	/**
	 * 推荐来源
	 */
	public String recommendationSource;
	/**
	 * 推荐原因 +猜你喜欢...
	 */
	public String recommendationExplanation;
	//列表数据-相似商品按钮状态&链接
	public boolean hasSimilar;
	/**
	 * Stored independently of hasSimilar. Neither method links the two, so hasSimilar true with a
	 * null link is accepted and written as is.
	 */
	public String relativeLinkUrl;
	//关联商品指示
	public List<Api_RECOMMENDATION_Indicator> indicatorList;

	/**
	 * Returns null for null or empty text, while "{}" yields an all-default instance. Malformed
	 * text throws JsonSyntaxException, and JSON that is not an object throws
	 * IllegalStateException.
	 */
	public static Api_RECOMMENDATION_ProductSimpleInfoV2 deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}


	/**
	 * Writes keys in field order. For example, a default instance with productId 5 and price 1999
	 * yields price 1999, productId 5, isCrowdfunding false, marketPrice 0, vipPrice 0, svipPrice
	 * 0, dailyPrice 0 and hasSimilar false, in that order.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (this.imageUrl != null) {
			jsonObject.addProperty("imageUrl", this.imageUrl);
		}
		jsonObject.addProperty("price", this.price);
		jsonObject.addProperty("productId", this.productId);
		if (this.productName != null) {
			jsonObject.addProperty("productName", this.productName);
		}
		if (this.productName1 != null) {
			jsonObject.addProperty("productName1", this.productName1);
		}
		if (this.productName2 != null) {
			jsonObject.addProperty("productName2", this.productName2);
		}
		if (this.secondTitle != null) {
			jsonObject.addProperty("secondTitle", this.secondTitle);
		}
		jsonObject.addProperty("isCrowdfunding", this.isCrowdfunding);
		jsonObject.addProperty("marketPrice", this.marketPrice);
		if (this.tagList != null) {
			JsonArray jsonArray = new JsonArray();
			for (String item : this.tagList) {
				// A null tag is written as JSON null, so positions survive a round trip.
				jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			jsonObject.add("tagList", jsonArray);
		}
		if (this.linkUrl != null) {
			jsonObject.addProperty("linkUrl", this.linkUrl);
		}
		jsonObject.addProperty("vipPrice", this.vipPrice);
		jsonObject.addProperty("svipPrice", this.svipPrice);
		jsonObject.addProperty("dailyPrice", this.dailyPrice);
		if (this.recommendationSource != null) {
			jsonObject.addProperty("recommendationSource", this.recommendationSource);
		}
		if (this.recommendationExplanation != null) {
			jsonObject.addProperty("recommendationExplanation", this.recommendationExplanation);
		}
		jsonObject.addProperty("hasSimilar", this.hasSimilar);
		if (this.relativeLinkUrl != null) {
			jsonObject.addProperty("relativeLinkUrl", this.relativeLinkUrl);
		}
		if (this.indicatorList != null) {
			JsonArray jsonArray = new JsonArray();
			JsonObject temp;
			for (Api_RECOMMENDATION_Indicator arg : this.indicatorList) {
				// Null indicators are dropped, so the written array may be shorter than the list.
				if(arg != null) {
					temp = arg.serialize();
					jsonArray.add(temp);
				}
			}
			jsonObject.add("indicatorList", jsonArray);
		}
		return jsonObject;
	}

	/**
	 * Returns null only for a Java null or JsonNull, so an empty object gives defaults. A value of
	 * the wrong JSON shape makes its Gson getter throw and ends the parse.
	 */
	public static Api_RECOMMENDATION_ProductSimpleInfoV2 deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}
		Api_RECOMMENDATION_ProductSimpleInfoV2 instance = new Api_RECOMMENDATION_ProductSimpleInfoV2();
		JsonElement jsonElement;
		JsonArray jsonArray;
		JsonObject temp;
		jsonElement = jsonObject.get("imageUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.imageUrl = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("price");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			// getAsInt truncates a fractional number: JSON 19.99 becomes 19, because Gson falls
			// back to BigDecimal.intValue when the text is not an integer. A numeric string such
			// as "1999" is parsed with Integer.parseInt.
			instance.price = jsonElement.getAsInt();
		}
		jsonElement = jsonObject.get("productId");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.productId = jsonElement.getAsInt();
		}
		jsonElement = jsonObject.get("productName");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.productName = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("productName1");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.productName1 = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("productName2");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.productName2 = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("secondTitle");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.secondTitle = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("isCrowdfunding");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.isCrowdfunding = jsonElement.getAsBoolean();
		}
		jsonElement = jsonObject.get("marketPrice");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			// Like price, an int: an absent key leaves 0, and 0 is then written out, so zero and
			// missing look the same.
			instance.marketPrice = jsonElement.getAsInt();
		}
		jsonElement = jsonObject.get("tagList");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			jsonArray = jsonElement.getAsJsonArray();
			instance.tagList = new ArrayList<>(jsonArray.size());
			for (int i = 0; i < jsonArray.size(); i++) {
				if (!jsonArray.get(i).isJsonNull()) {
					instance.tagList.add(jsonArray.get(i).getAsString());
				} else {
					// i always equals the current size here, so inserting at i appends. For
					// example, ["x",null] becomes [x, null].
					instance.tagList.add(i, null);
				}
			}
		}
		jsonElement = jsonObject.get("linkUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.linkUrl = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("vipPrice");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.vipPrice = jsonElement.getAsInt();
		}
		jsonElement = jsonObject.get("svipPrice");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.svipPrice = jsonElement.getAsInt();
		}
		jsonElement = jsonObject.get("dailyPrice");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.dailyPrice = jsonElement.getAsInt();
		}
		jsonElement = jsonObject.get("recommendationSource");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.recommendationSource = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("recommendationExplanation");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.recommendationExplanation = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("hasSimilar");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			// An absent or JSON-null key leaves false. A string other than "true" in any case also
			// reads false through Boolean.parseBoolean.
			instance.hasSimilar = jsonElement.getAsBoolean();
		}
		jsonElement = jsonObject.get("relativeLinkUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.relativeLinkUrl = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("indicatorList");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			jsonArray = jsonElement.getAsJsonArray();
			instance.indicatorList = new ArrayList<>(jsonArray.size());
			for (int i = 0; i < jsonArray.size(); i++) {
				// Each element must be a JSON object. getAsJsonObject throws IllegalStateException
				// on anything else, including JSON null.
				if (!(jsonArray.get(i).getAsJsonObject() == null)) {
					temp = jsonArray.get(i).getAsJsonObject();
					if(temp != null && !temp.isJsonNull()) {
						// Entries are converted by Api_RECOMMENDATION_Indicator.deserialize and
						// appended in array order.
						instance.indicatorList.add(Api_RECOMMENDATION_Indicator.deserialize(temp));
					}
				}
			}
		}
		return instance;
	}
}
