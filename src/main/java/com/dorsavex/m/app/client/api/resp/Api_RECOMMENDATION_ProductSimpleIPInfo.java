/*
 * Holds one recommended product entry and converts it to and from a Gson JsonObject. Each field is
 * stored under a key equal to its name. serialize skips null strings, lists and saleInfo, but
 * always writes productId, isCrowdfunding, hasSimilar and unlikeButton. Text goes through
 * deserialize(String) into deserialize(JsonObject), which fills a new instance key by key and
 * leaves Java defaults (null, 0, false) where a key is absent or JSON null. A round trip therefore
 * turns a missing productId into an explicit 0, and saleInfo is converted by
 * Api_PRODUCT_StockPrice3's own methods.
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
 * IP页-
 */
public class Api_RECOMMENDATION_ProductSimpleIPInfo implements JsonSerializable {
	public String imageUrl;
	public String videoUrl;
	/**
	 * Stays 0 when the key is absent or JSON null. getAsInt also accepts a numeric string such as
	 * "42", which Gson parses with Integer.parseInt.
	 */
	public int productId;
	public String productName;
	public String productName1;
	public String productName2;
	public String secondTitle;
	public boolean isCrowdfunding;
	/**
	 * May hold null entries. They come from JSON null elements and are written back as JSON null,
	 * so list length and positions survive a round trip.
	 */
	public List<String> tagList;
	public String linkUrl;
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
	public String relativeLinkUrl;
	public String similarLinkUrl;

	/**
	 * Its JSON shape is set by Api_PRODUCT_StockPrice3's serialize and deserialize, which this
	 * class calls for the "saleInfo" key.
	 */
	public Api_PRODUCT_StockPrice3 saleInfo;

	/**
	 * @为了推荐的spm参数
	 */
	public String spm;
	/**
	 * @商品的推荐拓展参数
	 */
	public String extrapayload;
	/**
	 *是否展示×
	 */
	public boolean unlikeButton;


	/**
	 * Returns null for null or empty text. Malformed text makes Gson's parser throw
	 * JsonSyntaxException, and valid JSON that is not an object, such as "[1]", makes
	 * getAsJsonObject throw IllegalStateException. "{}" also yields null, because the object
	 * overload rejects empty objects.
	 */
	public static Api_RECOMMENDATION_ProductSimpleIPInfo deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}


	/**
	 * Writes keys in field order, and JsonObject keeps insertion order. For example, a default
	 * instance with only productId 7 set yields
	 * {"productId":7,"isCrowdfunding":false,"hasSimilar":false,"unlikeButton":false}.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (this.imageUrl != null) {
			jsonObject.addProperty("imageUrl", this.imageUrl);
		}
		if (this.videoUrl != null) {
			jsonObject.addProperty("videoUrl", this.videoUrl);
		}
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
		if (this.tagList != null) {
			JsonArray jsonArray = new JsonArray();
			for (String item : this.tagList) {
				// A null tag becomes JSON null instead of being dropped, so the array keeps the
				// list's length.
				jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			jsonObject.add("tagList", jsonArray);
		}
		if (this.linkUrl != null) {
			jsonObject.addProperty("linkUrl", this.linkUrl);
		}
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
		if (this.similarLinkUrl != null) {
			jsonObject.addProperty("similarLinkUrl", this.similarLinkUrl);
		}
		if (this.saleInfo != null) {
			// The nested object is whatever Api_PRODUCT_StockPrice3.serialize returns, embedded
			// under "saleInfo".
			jsonObject.add("saleInfo", this.saleInfo.serialize());
		}
		if (this.spm != null) {
			jsonObject.addProperty("spm", this.spm);
		}
		if (this.extrapayload != null) {
			jsonObject.addProperty("extrapayload", this.extrapayload);
		}
		jsonObject.addProperty("unlikeButton", this.unlikeButton);

		return jsonObject;
	}

	/**
	 * Returns null for a Java null, JsonNull or an object with no keys, so "{}" gives null rather
	 * than an all-default instance. Each key is read on its own. A value of the wrong shape, such
	 * as an object where a string is expected, makes the Gson getter throw and aborts the whole
	 * parse.
	 */
	public static Api_RECOMMENDATION_ProductSimpleIPInfo deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_RECOMMENDATION_ProductSimpleIPInfo instance = new Api_RECOMMENDATION_ProductSimpleIPInfo();
		JsonElement jsonElement;
		JsonArray jsonArray;

		jsonElement = jsonObject.get("imageUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.imageUrl = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("videoUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.videoUrl = jsonElement.getAsString();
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
			// getAsBoolean on a string primitive uses Boolean.parseBoolean, so "TRUE" reads true
			// and any other text, such as "yes", reads false.
			instance.isCrowdfunding = jsonElement.getAsBoolean();
		}
		jsonElement = jsonObject.get("tagList");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			// The value must be a JSON array; getAsJsonArray throws IllegalStateException for any
			// other kind.
			jsonArray = jsonElement.getAsJsonArray();
			instance.tagList = new ArrayList<>(jsonArray.size());
			for (int i = 0; i < jsonArray.size(); i++) {
				if (!jsonArray.get(i).isJsonNull()) {
					instance.tagList.add(jsonArray.get(i).getAsString());
				} else {
					// Each pass adds exactly one entry, so i equals the current size and this
					// appends just as the branch above does. For example, ["a",null] becomes [a,
					// null].
					instance.tagList.add(i, null);
				}
			}
		}
		jsonElement = jsonObject.get("linkUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.linkUrl = jsonElement.getAsString();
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
			instance.hasSimilar = jsonElement.getAsBoolean();
		}
		jsonElement = jsonObject.get("relativeLinkUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.relativeLinkUrl = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("similarLinkUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.similarLinkUrl = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("saleInfo");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			// The value must be a JSON object. Whatever the nested deserialize returns is stored
			// as is.
			instance.saleInfo = Api_PRODUCT_StockPrice3.deserialize(jsonElement.getAsJsonObject());
		}

		jsonElement = jsonObject.get("spm");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.spm = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("extrapayload");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.extrapayload = jsonElement.getAsString();
		}
		jsonElement = jsonObject.get("unlikeButton");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			instance.unlikeButton = jsonElement.getAsBoolean();
		}

		return instance;
	}
}
