/*
 * Converts a product response between Gson JSON trees and public fields whose names match the JSON
 * keys one for one. serialize builds a JsonObject in field order and writes nested models and list
 * elements through their own serialize methods. deserialize(String) parses text and hands the
 * object to deserialize(JsonObject), which fills a fresh instance key by key through each nested
 * type's static deserialize. Neither direction keeps state between calls. Null reference fields
 * and null list entries are dropped on output, while int and boolean fields are always written, so
 * a round trip keeps primitives but can shorten lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_GetSkusResponse implements JsonSerializable {

	/**
	 * Each list field is rebuilt from a JSON array. A JSON null entry is skipped on input and a
	 * null element is skipped on output, so positions in the list need not match positions in the
	 * JSON array.
	 */
	public List<Api_NodePRODUCT_Skus> skus;

	public List<Api_NodePRODUCT_Options> options;

	public String secondJumpLinkUrl;

	/**
	 * An int field defaults to 0 when its key is missing or JSON null, and serialize always writes
	 * it, so a server 0 and an absent key look the same after a round trip.
	 */
	public int minimumSellUnits;

	public Api_NodePRODUCT_PriceInfoGroup priceInformation;

	public int stockCountsOnline;

	/**
	 * Defaults to false when the key is missing or JSON null, and is always written by serialize,
	 * the same as canAddCart.
	 */
	public boolean noOption;

	public Api_NodePRODUCT_PresaleInfo presaleInformation;

	public String playMethodConflictDesc;

	public Api_NodePRODUCT_SlideImagesInfo slideImagesInformation;

	public boolean canAddCart;

	public Api_NodePRODUCT_GetSkusArtInfo artInfo;

	public List<Api_NodePRODUCT_GetSkusReducedAmount> skuReducedAmountList;

	public int activityPurchaseNumLimit;

	public Api_NodeSOCIAL_ArtProductPriceDiscountInfo priceDiscountInfo;

	public List<Api_NodePRODUCT_ClothesSizeInfo> clothesSizeInfos;

	public Api_NodePRODUCT_GroupBuyInfo groupBuyInfo;
	
	
	/**
	 * Leaves reference fields null and primitives 0 or false; deserialize relies on these defaults
	 * for every key it does not find.
	 */
	public Api_NodePRODUCT_GetSkusResponse() {
	}
	
	/**
	 * Keys are added in field order, and Gson's JsonObject keeps insertion order, so the output
	 * text follows that order.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// A null list omits the key entirely, while an empty list still writes "skus": []. A list
		// [a, null, b] becomes a two-element array.
		if (skus != null) {
			JsonArray skusJsonArray = new JsonArray();
			for (Api_NodePRODUCT_Skus skusElement : skus) {
			    if (skusElement != null) {
			        skusJsonArray.add(skusElement.serialize());
			    }
			}
			jsonObject.add("skus", skusJsonArray);
		}
		if (options != null) {
			JsonArray optionsJsonArray = new JsonArray();
			for (Api_NodePRODUCT_Options optionsElement : options) {
			    if (optionsElement != null) {
			        optionsJsonArray.add(optionsElement.serialize());
			    }
			}
			jsonObject.add("options", optionsJsonArray);
		}
		if (secondJumpLinkUrl != null) {
			jsonObject.addProperty("secondJumpLinkUrl", secondJumpLinkUrl);
		}
		jsonObject.addProperty("minimumSellUnits", minimumSellUnits);
		if (priceInformation != null) {
			jsonObject.add("priceInformation", priceInformation.serialize());
		}
		jsonObject.addProperty("stockCountsOnline", stockCountsOnline);
		jsonObject.addProperty("noOption", noOption);
		if (presaleInformation != null) {
			jsonObject.add("presaleInformation", presaleInformation.serialize());
		}
		if (playMethodConflictDesc != null) {
			jsonObject.addProperty("playMethodConflictDesc", playMethodConflictDesc);
		}
		if (slideImagesInformation != null) {
			jsonObject.add("slideImagesInformation", slideImagesInformation.serialize());
		}
		jsonObject.addProperty("canAddCart", canAddCart);
		if (artInfo != null) {
			jsonObject.add("artInfo", artInfo.serialize());
		}
		if (skuReducedAmountList != null) {
			JsonArray skuReducedAmountListJsonArray = new JsonArray();
			for (Api_NodePRODUCT_GetSkusReducedAmount skuReducedAmountListElement : skuReducedAmountList) {
			    if (skuReducedAmountListElement != null) {
			        skuReducedAmountListJsonArray.add(skuReducedAmountListElement.serialize());
			    }
			}
			jsonObject.add("skuReducedAmountList", skuReducedAmountListJsonArray);
		}
		jsonObject.addProperty("activityPurchaseNumLimit", activityPurchaseNumLimit);
		if (priceDiscountInfo != null) {
			jsonObject.add("priceDiscountInfo", priceDiscountInfo.serialize());
		}
		if (clothesSizeInfos != null) {
			JsonArray clothesSizeInfosJsonArray = new JsonArray();
			for (Api_NodePRODUCT_ClothesSizeInfo clothesSizeInfosElement : clothesSizeInfos) {
				if (clothesSizeInfosElement != null) {
					clothesSizeInfosJsonArray.add(clothesSizeInfosElement.serialize());
				}
			}
			jsonObject.add("clothesSizeInfos", clothesSizeInfosJsonArray);
		}
        if (groupBuyInfo != null) {
            jsonObject.add("groupBuyInfo", groupBuyInfo.serialize());
        }
		return jsonObject;
	}
	
	/**
	 * Null or empty text returns null without parsing. Malformed text makes JsonParser throw, and
	 * a top-level array or primitive makes getAsJsonObject throw IllegalStateException, so callers
	 * get an instance, null or an exception.
	 */
	public static Api_NodePRODUCT_GetSkusResponse deserialize(String json) {
		if (json == null || json.length() == 0) {
		    return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
	    return deserialize(jsonObject);
	}
	
	public static Api_NodePRODUCT_GetSkusResponse deserialize(JsonObject jsonObject) {
	    // An empty object {} returns null rather than an instance full of defaults, so a caller
	    // cannot tell "{}" apart from no data.
	    if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
	        return null;
	    }
	    Api_NodePRODUCT_GetSkusResponse modelObject = new Api_NodePRODUCT_GetSkusResponse();
		// Every list key goes through the same steps. A missing or JSON null key leaves the field
		// null, a non-array value makes getAsJsonArray throw, and an array becomes an ArrayList
		// presized to its length.
		JsonElement skusJsonElement = jsonObject.get("skus");
		if (skusJsonElement != null && !skusJsonElement.isJsonNull()) {
			JsonArray skusJsonArray = skusJsonElement.getAsJsonArray();
			int skusArraySize = skusJsonArray.size();
			modelObject.skus = new ArrayList<Api_NodePRODUCT_Skus>(skusArraySize);
			for (int i = 0; i < skusArraySize; i++) {
				Api_NodePRODUCT_Skus skusArrayItem = null;
				JsonObject skusArrayItemJsonObject = null;
				// JSON null entries are skipped, so [{...}, null, {...}] gives a list of two even
				// though the capacity was three. An entry that is a string or number makes
				// getAsJsonObject throw.
				if (skusJsonArray.get(i).isJsonNull()) {
					skusArrayItemJsonObject = null;
				} else {
					skusArrayItemJsonObject = skusJsonArray.get(i).getAsJsonObject();
				}
				if (skusArrayItemJsonObject != null && !skusArrayItemJsonObject.isJsonNull()) {
					// The nested result is appended with no null check, so whatever
					// Api_NodePRODUCT_Skus.deserialize returns for an entry ends up in the list.
					skusArrayItem = Api_NodePRODUCT_Skus.deserialize(skusArrayItemJsonObject);
					modelObject.skus.add(skusArrayItem);
				}
			}
		}
		JsonElement optionsJsonElement = jsonObject.get("options");
		if (optionsJsonElement != null && !optionsJsonElement.isJsonNull()) {
			JsonArray optionsJsonArray = optionsJsonElement.getAsJsonArray();
			int optionsArraySize = optionsJsonArray.size();
			modelObject.options = new ArrayList<Api_NodePRODUCT_Options>(optionsArraySize);
			for (int i = 0; i < optionsArraySize; i++) {
				Api_NodePRODUCT_Options optionsArrayItem = null;
				JsonObject optionsArrayItemJsonObject = null;
				if (optionsJsonArray.get(i).isJsonNull()) {
					optionsArrayItemJsonObject = null;
				} else {
					optionsArrayItemJsonObject = optionsJsonArray.get(i).getAsJsonObject();
				}
				if (optionsArrayItemJsonObject != null && !optionsArrayItemJsonObject.isJsonNull()) {
					optionsArrayItem = Api_NodePRODUCT_Options.deserialize(optionsArrayItemJsonObject);
					modelObject.options.add(optionsArrayItem);
				}
			}
		}
		JsonElement secondJumpLinkUrlJsonElement = jsonObject.get("secondJumpLinkUrl");
		if (secondJumpLinkUrlJsonElement != null && !secondJumpLinkUrlJsonElement.isJsonNull()) {
			modelObject.secondJumpLinkUrl = secondJumpLinkUrlJsonElement.getAsString();
		}
		// getAsInt accepts a JSON number or a numeric string such as "5". Non-numeric text throws
		// NumberFormatException and aborts the whole deserialize.
		JsonElement minimumSellUnitsJsonElement = jsonObject.get("minimumSellUnits");
		if (minimumSellUnitsJsonElement != null && !minimumSellUnitsJsonElement.isJsonNull()) {
			modelObject.minimumSellUnits = minimumSellUnitsJsonElement.getAsInt();
		}
		JsonElement priceInformationJsonElement = jsonObject.get("priceInformation");
		if (priceInformationJsonElement != null && !priceInformationJsonElement.isJsonNull()) {
			// Nested objects are passed to the nested type's own deserialize. A non-object value
			// such as a string makes getAsJsonObject throw before that call.
			modelObject.priceInformation = Api_NodePRODUCT_PriceInfoGroup.deserialize(priceInformationJsonElement.getAsJsonObject());
		}
		JsonElement stockCountsOnlineJsonElement = jsonObject.get("stockCountsOnline");
		if (stockCountsOnlineJsonElement != null && !stockCountsOnlineJsonElement.isJsonNull()) {
			modelObject.stockCountsOnline = stockCountsOnlineJsonElement.getAsInt();
		}
		JsonElement noOptionJsonElement = jsonObject.get("noOption");
		if (noOptionJsonElement != null && !noOptionJsonElement.isJsonNull()) {
			// For a string value, getAsBoolean uses Boolean.parseBoolean, so "TRUE" gives true and
			// "1" or the number 1 gives false instead of failing.
			modelObject.noOption = noOptionJsonElement.getAsBoolean();
		}
		JsonElement presaleInformationJsonElement = jsonObject.get("presaleInformation");
		if (presaleInformationJsonElement != null && !presaleInformationJsonElement.isJsonNull()) {
			modelObject.presaleInformation = Api_NodePRODUCT_PresaleInfo.deserialize(presaleInformationJsonElement.getAsJsonObject());
		}
		JsonElement playMethodConflictDescJsonElement = jsonObject.get("playMethodConflictDesc");
		if (playMethodConflictDescJsonElement != null && !playMethodConflictDescJsonElement.isJsonNull()) {
			modelObject.playMethodConflictDesc = playMethodConflictDescJsonElement.getAsString();
		}
		JsonElement slideImagesInformationJsonElement = jsonObject.get("slideImagesInformation");
		if (slideImagesInformationJsonElement != null && !slideImagesInformationJsonElement.isJsonNull()) {
			modelObject.slideImagesInformation = Api_NodePRODUCT_SlideImagesInfo.deserialize(slideImagesInformationJsonElement.getAsJsonObject());
		}
		JsonElement canAddCartJsonElement = jsonObject.get("canAddCart");
		if (canAddCartJsonElement != null && !canAddCartJsonElement.isJsonNull()) {
			modelObject.canAddCart = canAddCartJsonElement.getAsBoolean();
		}
		JsonElement artInfoJsonElement = jsonObject.get("artInfo");
		if (artInfoJsonElement != null && !artInfoJsonElement.isJsonNull()) {
			modelObject.artInfo = Api_NodePRODUCT_GetSkusArtInfo.deserialize(artInfoJsonElement.getAsJsonObject());
		}
		JsonElement skuReducedAmountListJsonElement = jsonObject.get("skuReducedAmountList");
		if (skuReducedAmountListJsonElement != null && !skuReducedAmountListJsonElement.isJsonNull()) {
			JsonArray skuReducedAmountListJsonArray = skuReducedAmountListJsonElement.getAsJsonArray();
			int skuReducedAmountListArraySize = skuReducedAmountListJsonArray.size();
			modelObject.skuReducedAmountList = new ArrayList<Api_NodePRODUCT_GetSkusReducedAmount>(skuReducedAmountListArraySize);
			for (int i = 0; i < skuReducedAmountListArraySize; i++) {
				Api_NodePRODUCT_GetSkusReducedAmount skuReducedAmountListArrayItem = null;
				JsonObject skuReducedAmountListArrayItemJsonObject = null;
				if (skuReducedAmountListJsonArray.get(i).isJsonNull()) {
					skuReducedAmountListArrayItemJsonObject = null;
				} else {
					skuReducedAmountListArrayItemJsonObject = skuReducedAmountListJsonArray.get(i).getAsJsonObject();
				}
				if (skuReducedAmountListArrayItemJsonObject != null && !skuReducedAmountListArrayItemJsonObject.isJsonNull()) {
					skuReducedAmountListArrayItem = Api_NodePRODUCT_GetSkusReducedAmount.deserialize(skuReducedAmountListArrayItemJsonObject);
					modelObject.skuReducedAmountList.add(skuReducedAmountListArrayItem);
				}
			}
		}
		JsonElement activityPurchaseNumLimitJsonElement = jsonObject.get("activityPurchaseNumLimit");
		if (activityPurchaseNumLimitJsonElement != null && !activityPurchaseNumLimitJsonElement.isJsonNull()) {
			modelObject.activityPurchaseNumLimit = activityPurchaseNumLimitJsonElement.getAsInt();
		}
		JsonElement priceDiscountInfoJsonElement = jsonObject.get("priceDiscountInfo");
		if (priceDiscountInfoJsonElement != null && !priceDiscountInfoJsonElement.isJsonNull()) {
			modelObject.priceDiscountInfo = Api_NodeSOCIAL_ArtProductPriceDiscountInfo.deserialize(priceDiscountInfoJsonElement.getAsJsonObject());
		}
		JsonElement clothesSizeInfosJsonElement = jsonObject.get("clothesSizeInfos");
		if (clothesSizeInfosJsonElement != null && !clothesSizeInfosJsonElement.isJsonNull()) {
			JsonArray clothesSizeInfosJsonArray = clothesSizeInfosJsonElement.getAsJsonArray();
			int clothesSizeInfosArraySize = clothesSizeInfosJsonArray.size();
			modelObject.clothesSizeInfos = new ArrayList<Api_NodePRODUCT_ClothesSizeInfo>(clothesSizeInfosArraySize);
			for (int i = 0; i < clothesSizeInfosArraySize; i++) {
				Api_NodePRODUCT_ClothesSizeInfo clothesSizeInfosArrayItem = null;
				JsonObject clothesSizeInfosArrayItemJsonObject = null;
				if (clothesSizeInfosJsonArray.get(i).isJsonNull()) {
					clothesSizeInfosArrayItemJsonObject = null;
				} else {
					clothesSizeInfosArrayItemJsonObject = clothesSizeInfosJsonArray.get(i).getAsJsonObject();
				}
				if (clothesSizeInfosArrayItemJsonObject != null && !clothesSizeInfosArrayItemJsonObject.isJsonNull()) {
					clothesSizeInfosArrayItem = Api_NodePRODUCT_ClothesSizeInfo.deserialize(clothesSizeInfosArrayItemJsonObject);
					modelObject.clothesSizeInfos.add(clothesSizeInfosArrayItem);
				}
			}
		}
        // Each key is looked up by name, so the order of keys in the input does not matter even
        // though this one is read last.
        JsonElement groupBuyInfoInfoJsonElement = jsonObject.get("groupBuyInfo");
        if (groupBuyInfoInfoJsonElement != null && !groupBuyInfoInfoJsonElement.isJsonNull()) {
            modelObject.groupBuyInfo = Api_NodePRODUCT_GroupBuyInfo.deserialize(groupBuyInfoInfoJsonElement.getAsJsonObject());
        }
		// Absent keys keep their constructor defaults. For example, {"canAddCart": true} returns
		// an instance with only that flag set and everything else null, 0 or false.
		return modelObject;
	}
}
