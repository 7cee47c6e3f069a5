/*
 * Describes one recommended product, with name and title texts, several prices, flags, a tag list
 * and links, and copies it to and from a flat Gson object. Object references are written only when
 * non-null, while the doubles, the int and the booleans are always written. Reading sets a field
 * only when its key is present and not JSON null, so anything missing keeps Java's default of
 * null, 0, 0.0 or false. The String overload parses the text and delegates to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_USERRECOMMENDATION_ProductSimpleInfo implements JsonSerializable {
	public String imageUrl; /*Image link*/
	public double price; /*Product price*/
	/**
	 * Read with getAsInt, which also accepts a numeric string such as "42" and parses it.
	 */
	public int productId; /*Product number*/
	public String productName; /*Product name*/
	public String productName1;
	public String productName2;
	public String secondTitle; /*Product subtitle*/
	/**
	 * Read with getAsBoolean, which also accepts the strings "true" and "false"; any other string
	 * reads as false.
	 */
	public boolean isCrowdfunding; /*Crowdfunding product identifier*/
	public double marketPrice; /*Indicates the market price of products.*/
	/**
	 * Null tags are written as JSON null and read back as null entries, so element positions
	 * survive a round trip.
	 */
	public java.util.List<String> tagList; /*Tag list*/
	public String linkUrl; /*jump link*/
	/**
	 * Like the other prices, this is a plain double with no null state, so an absent key reads as
	 * 0.0.
	 */
	public double vipPrice;
	public double svipPrice; /*svip price*/
	public double dailyPrice; /*Daily price*/
	public String recommendationSource;
	public String recommendationExplanation; /*recommendation explanation*/
	public boolean hasSimilar;
	public String relativeLinkUrl;

	public static Api_USERRECOMMENDATION_ProductSimpleInfo deserialize(String json){
		if (json == null) return null;
        if (json.length() == 0) return null;
		return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
	}

    @Override
	public com.google.gson.JsonObject serialize() {
	    com.google.gson.JsonObject __json = new com.google.gson.JsonObject();
		// Strings are skipped when null rather than written as JSON null, so a reader sees the key
		// missing.
		if (this.imageUrl != null) __json.addProperty("imageUrl", this.imageUrl);
		// Always written, so an instance read from JSON without a price serializes with "price":
		// 0.0, adding a key the source did not have.
		__json.addProperty("price", this.price);
		__json.addProperty("productId", this.productId);
		if (this.productName != null) __json.addProperty("productName", this.productName);
		if (this.productName1 != null) __json.addProperty("productName1", this.productName1);
		if (this.productName2 != null) __json.addProperty("productName2", this.productName2);
		if (this.secondTitle != null) __json.addProperty("secondTitle", this.secondTitle);
		// Always written as a JSON boolean, even when false.
		__json.addProperty("isCrowdfunding", this.isCrowdfunding);
		__json.addProperty("marketPrice", this.marketPrice);
		if (this.tagList != null) {
		    com.google.gson.JsonArray tagListJson = new com.google.gson.JsonArray();
            for (String tagListItem : this.tagList) {
		        tagListJson.add(tagListItem == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(tagListItem));
            }
		    __json.add("tagList", tagListJson);
		}
		if (this.linkUrl != null) __json.addProperty("linkUrl", this.linkUrl);
		__json.addProperty("vipPrice", this.vipPrice);
		__json.addProperty("svipPrice", this.svipPrice);
		__json.addProperty("dailyPrice", this.dailyPrice);
		if (this.recommendationSource != null) __json.addProperty("recommendationSource", this.recommendationSource);
		if (this.recommendationExplanation != null) __json.addProperty("recommendationExplanation", this.recommendationExplanation);
		// Always written; if the key is absent on read, the field stays false.
		__json.addProperty("hasSimilar", this.hasSimilar);
		// Like linkUrl, this is omitted when null, so a null link and one never set look the same
		// in the output.
		if (this.relativeLinkUrl != null) __json.addProperty("relativeLinkUrl", this.relativeLinkUrl);
		return __json;
	}

	public static Api_USERRECOMMENDATION_ProductSimpleInfo deserialize(com.google.gson.JsonObject __json){
		// There is no empty-object check, so {} yields an instance with all defaults rather than
		// null.
		if (__json == null || __json.isJsonNull()) return null;
		Api_USERRECOMMENDATION_ProductSimpleInfo __inst = new Api_USERRECOMMENDATION_ProductSimpleInfo();
		com.google.gson.JsonElement imageUrlJson = __json.get("imageUrl");
		if(imageUrlJson != null && !imageUrlJson.isJsonNull()) {
			__inst.imageUrl =  imageUrlJson.getAsString();
		}

		com.google.gson.JsonElement priceJson = __json.get("price");
		if(priceJson != null && !priceJson.isJsonNull()) {
			// getAsDouble also parses a numeric string such as "19.9"; a non-numeric string throws
			// NumberFormatException and stops the read.
			__inst.price =  priceJson.getAsDouble();
		}

		com.google.gson.JsonElement productIdJson = __json.get("productId");
		if(productIdJson != null && !productIdJson.isJsonNull()) {
			__inst.productId =  productIdJson.getAsInt();
		}

		com.google.gson.JsonElement productNameJson = __json.get("productName");
		if(productNameJson != null && !productNameJson.isJsonNull()) {
			__inst.productName =  productNameJson.getAsString();
		}

		com.google.gson.JsonElement productName1Json = __json.get("productName1");
		if(productName1Json != null && !productName1Json.isJsonNull()) {
			__inst.productName1 =  productName1Json.getAsString();
		}

		com.google.gson.JsonElement productName2Json = __json.get("productName2");
		if(productName2Json != null && !productName2Json.isJsonNull()) {
			__inst.productName2 =  productName2Json.getAsString();
		}

		com.google.gson.JsonElement secondTitleJson = __json.get("secondTitle");
		if(secondTitleJson != null && !secondTitleJson.isJsonNull()) {
			__inst.secondTitle =  secondTitleJson.getAsString();
		}

		com.google.gson.JsonElement isCrowdfundingJson = __json.get("isCrowdfunding");
		if(isCrowdfundingJson != null && !isCrowdfundingJson.isJsonNull()) {
			__inst.isCrowdfunding =  isCrowdfundingJson.getAsBoolean();
		}

		com.google.gson.JsonElement marketPriceJson = __json.get("marketPrice");
		if(marketPriceJson != null && !marketPriceJson.isJsonNull()) {
			__inst.marketPrice =  marketPriceJson.getAsDouble();
		}

		com.google.gson.JsonElement tagListJson = __json.get("tagList");
		if(tagListJson != null && !tagListJson.isJsonNull()){
		    com.google.gson.JsonArray tagListJsonArray = tagListJson.getAsJsonArray();
            int tagListJsonArraySize = tagListJsonArray.size();
			// Capacity is set to the array size, since every element, null or not, adds exactly
			// one entry.
			__inst.tagList = new ArrayList<String>(tagListJsonArraySize);
			for(int i = 0; i < tagListJsonArraySize; i++)
			{
				if(!tagListJsonArray.get(i).isJsonNull()) {
					__inst.tagList.add(tagListJsonArray.get(i).getAsString());
				} else {
					// Index i equals the current size here, so this appends the null at the same
					// position it had in the array; for example, ["new", null] reads back with
					// null at index 1.
					__inst.tagList.add(i, null);
				}
			}
		}

		com.google.gson.JsonElement linkUrlJson = __json.get("linkUrl");
		if(linkUrlJson != null && !linkUrlJson.isJsonNull()) {
			__inst.linkUrl =  linkUrlJson.getAsString();
		}

		com.google.gson.JsonElement vipPriceJson = __json.get("vipPrice");
		if(vipPriceJson != null && !vipPriceJson.isJsonNull()) {
			__inst.vipPrice =  vipPriceJson.getAsDouble();
		}

		com.google.gson.JsonElement svipPriceJson = __json.get("svipPrice");
		if(svipPriceJson != null && !svipPriceJson.isJsonNull()) {
			__inst.svipPrice =  svipPriceJson.getAsDouble();
		}

		com.google.gson.JsonElement dailyPriceJson = __json.get("dailyPrice");
		if(dailyPriceJson != null && !dailyPriceJson.isJsonNull()) {
			__inst.dailyPrice =  dailyPriceJson.getAsDouble();
		}

		com.google.gson.JsonElement recommendationSourceJson = __json.get("recommendationSource");
		if(recommendationSourceJson != null && !recommendationSourceJson.isJsonNull()) {
			__inst.recommendationSource =  recommendationSourceJson.getAsString();
		}

		com.google.gson.JsonElement recommendationExplanationJson = __json.get("recommendationExplanation");
		if(recommendationExplanationJson != null && !recommendationExplanationJson.isJsonNull()) {
			__inst.recommendationExplanation =  recommendationExplanationJson.getAsString();
		}

		com.google.gson.JsonElement hasSimilarJson = __json.get("hasSimilar");
		if(hasSimilarJson != null && !hasSimilarJson.isJsonNull()) {
			__inst.hasSimilar =  hasSimilarJson.getAsBoolean();
		}

		com.google.gson.JsonElement relativeLinkUrlJson = __json.get("relativeLinkUrl");
		if(relativeLinkUrlJson != null && !relativeLinkUrlJson.isJsonNull()) {
			__inst.relativeLinkUrl =  relativeLinkUrlJson.getAsString();
		}

		return __inst;
	}

}
