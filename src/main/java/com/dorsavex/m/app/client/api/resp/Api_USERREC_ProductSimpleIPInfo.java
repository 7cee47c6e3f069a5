/*
 * Describes one recommended product as sent to the client and converts it to and from a
 * JsonObject. Both directions walk the same keys in the same order. Strings and the sale info are
 * written only when non-null, while productId, isCrowdfunding and hasSimilar are primitives and
 * are always written. saleInfo is handed to Api_PRODUCT_StockPrice3's own serialize and
 * deserialize. tagList keeps its null entries in place, so tag positions survive a round trip. The
 * string overload parses text and delegates to the JsonObject overload.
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
 * 返回结构
 *
 */
public class Api_USERREC_ProductSimpleIPInfo implements JsonSerializable {

	/**
	 *  图片Url
	 */
	public String imageUrl;
	/**
	 *  商品id
	 */
	public int productId;
	/**
	 *  商品名称
	 */
	public String productName;
	public String productName1;
	public String productName2;
	/**
	 * 副标题
	 */
	public String secondTitle;
	/**
	 * Defaults to false when the key is absent or JSON null, so a missing flag reads the same as
	 * an explicit false.
	 */
	public boolean isCrowdfunding;
	/**
	 * Entries may be null; serialize writes them as JSON null, and deserialize restores them as
	 * null at the same index.
	 */
	public List<String> tagList;
	/**
	 *  链接地址
	 */
	public String linkUrl;
	public String recommendationSource;
	public String recommendationExplanation;
	public boolean hasSimilar;
	public String relativeLinkUrl;
	public String similarLinkUrl;
	/**
	 *  商品售价Vo
	 */
	public Api_PRODUCT_StockPrice3 saleInfo;
	public String spm;

	public static Api_USERREC_ProductSimpleIPInfo deserialize(String json){
		if(json == null || json.length() == 0)
			return null;
		// Only null or empty text returns null; text whose top level is not an object makes
		// getAsJsonObject throw.
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject json = new JsonObject();
			if(imageUrl != null)
				json.addProperty("imageUrl",imageUrl);
			// Always written, so an instance that was never filled from JSON serializes productId
			// as 0.
			json.addProperty("productId",productId);
			if(productName != null)
				json.addProperty("productName",productName);
			if(productName1 != null)
				json.addProperty("productName1",productName1);
			if(productName2 != null)
				json.addProperty("productName2",productName2);
			if(secondTitle != null)
				json.addProperty("secondTitle",secondTitle);
			json.addProperty("isCrowdfunding",isCrowdfunding);
			if(tagList != null){
				JsonArray tagList = new JsonArray();
				for(String i : this.tagList)
					tagList.add(i == null ? JsonNull.INSTANCE : new JsonPrimitive(i));
				json.add("tagList",tagList);
			}
			if(linkUrl != null)
				json.addProperty("linkUrl",linkUrl);
			if(recommendationSource != null)
				json.addProperty("recommendationSource",recommendationSource);
			if(recommendationExplanation != null)
				json.addProperty("recommendationExplanation",recommendationExplanation);
			json.addProperty("hasSimilar",hasSimilar);
			if(relativeLinkUrl != null)
				json.addProperty("relativeLinkUrl",relativeLinkUrl);
			if(similarLinkUrl != null)
				json.addProperty("similarLinkUrl",similarLinkUrl);
			// The key is left out when saleInfo is null, so deserialize leaves saleInfo null
			// rather than building an empty price object.
			if(saleInfo != null)
				json.add("saleInfo",saleInfo.serialize());
			if(spm != null)
				json.addProperty("spm",spm);
		return json;
	}

	public static Api_USERREC_ProductSimpleIPInfo deserialize(JsonObject json){
		if(json == null || json.isJsonNull())
			return null;
		Api_USERREC_ProductSimpleIPInfo v = new Api_USERREC_ProductSimpleIPInfo();
			JsonElement imageUrl = json.get("imageUrl");
			if(imageUrl != null && !imageUrl.isJsonNull())
				v.imageUrl = imageUrl.getAsString();
			JsonElement productId = json.get("productId");
			// getAsInt throws on a value that cannot be read as an int, while a missing key simply
			// leaves the default 0.
			if(productId != null && !productId.isJsonNull())
				v.productId = productId.getAsInt();
			JsonElement productName = json.get("productName");
			if(productName != null && !productName.isJsonNull())
				v.productName = productName.getAsString();
			JsonElement productName1 = json.get("productName1");
			if(productName1 != null && !productName1.isJsonNull())
				v.productName1 = productName1.getAsString();
			JsonElement productName2 = json.get("productName2");
			if(productName2 != null && !productName2.isJsonNull())
				v.productName2 = productName2.getAsString();
			JsonElement secondTitle = json.get("secondTitle");
			if(secondTitle != null && !secondTitle.isJsonNull())
				v.secondTitle = secondTitle.getAsString();
			JsonElement isCrowdfunding = json.get("isCrowdfunding");
			if(isCrowdfunding != null && !isCrowdfunding.isJsonNull())
				v.isCrowdfunding = isCrowdfunding.getAsBoolean();
			JsonElement tagList = json.get("tagList");
			if(tagList != null && !tagList.isJsonNull()){
				JsonArray tagListJsonArray = tagList.getAsJsonArray();
				int tagListJsonArrayCount = tagListJsonArray.size();
				// Sized to the JSON array, and each loop pass adds exactly one entry, so the list
				// ends up with one entry per element.
				v.tagList = new ArrayList<String>(tagListJsonArrayCount);
				for(int i=0; i<tagListJsonArrayCount; i++)
					if(tagListJsonArray.get(i) != null && !tagListJsonArray.get(i).isJsonNull())
						v.tagList.add(tagListJsonArray.get(i).getAsString());
					else
						v.tagList.add(i, null);
			}
			JsonElement linkUrl = json.get("linkUrl");
			if(linkUrl != null && !linkUrl.isJsonNull())
				v.linkUrl = linkUrl.getAsString();
			JsonElement recommendationSource = json.get("recommendationSource");
			if(recommendationSource != null && !recommendationSource.isJsonNull())
				v.recommendationSource = recommendationSource.getAsString();
			JsonElement recommendationExplanation = json.get("recommendationExplanation");
			if(recommendationExplanation != null && !recommendationExplanation.isJsonNull())
				v.recommendationExplanation = recommendationExplanation.getAsString();
			JsonElement hasSimilar = json.get("hasSimilar");
			if(hasSimilar != null && !hasSimilar.isJsonNull())
				v.hasSimilar = hasSimilar.getAsBoolean();
			JsonElement relativeLinkUrl = json.get("relativeLinkUrl");
			if(relativeLinkUrl != null && !relativeLinkUrl.isJsonNull())
				v.relativeLinkUrl = relativeLinkUrl.getAsString();
			JsonElement similarLinkUrl = json.get("similarLinkUrl");
			if(similarLinkUrl != null && !similarLinkUrl.isJsonNull())
				v.similarLinkUrl = similarLinkUrl.getAsString();
			JsonElement saleInfo = json.get("saleInfo");
			if(saleInfo != null && !saleInfo.isJsonNull())
				v.saleInfo = Api_PRODUCT_StockPrice3.deserialize(saleInfo.getAsJsonObject());
			JsonElement spm = json.get("spm");
			if(spm != null && !spm.isJsonNull())
				v.spm = spm.getAsString();
		return v;
	}
}
