/*
 * Converts a record of one nested object and three lists of nested models between Gson JSON and
 * public fields. serialize writes the object, and writes each non-null list as an array built from
 * its elements' own serialize output. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which rebuilds each part through the nested types' static deserialize
 * methods. Absent or null keys leave the matching field null, and null entries are dropped in both
 * directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_GiftInformation implements JsonSerializable {

	public Api_NodePRODUCT_ProductActivityInfo productActivityInfo;

	/**
	 * All three lists are handled the same way: a null list omits its key, and an empty list
	 * writes an empty array.
	 */
	public List<Api_NodePRODUCT_ProductGift> productGiftList;

	public List<Api_NodePRODUCT_CouponGift> couponGiftList;

	public List<Api_NodePRODUCT_VoucherInfo> voucherInfoList;
	
	
	public Api_NodePRODUCT_GiftInformation() {
	}
	
	/**
	 * With every field null the result is {}, and passing that back to deserialize returns null
	 * rather than an empty instance.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (productActivityInfo != null) {
			jsonObject.add("productActivityInfo", productActivityInfo.serialize());
		}
		if (productGiftList != null) {
			JsonArray productGiftListJsonArray = new JsonArray();
			for (Api_NodePRODUCT_ProductGift productGiftListElement : productGiftList) {
			    if (productGiftListElement != null) {
			        productGiftListJsonArray.add(productGiftListElement.serialize());
			    }
			}
			jsonObject.add("productGiftList", productGiftListJsonArray);
		}
		if (couponGiftList != null) {
			JsonArray couponGiftListJsonArray = new JsonArray();
			for (Api_NodePRODUCT_CouponGift couponGiftListElement : couponGiftList) {
			    if (couponGiftListElement != null) {
			        couponGiftListJsonArray.add(couponGiftListElement.serialize());
			    }
			}
			jsonObject.add("couponGiftList", couponGiftListJsonArray);
		}
		if (voucherInfoList != null) {
			JsonArray voucherInfoListJsonArray = new JsonArray();
			for (Api_NodePRODUCT_VoucherInfo voucherInfoListElement : voucherInfoList) {
			    if (voucherInfoListElement != null) {
			        voucherInfoListJsonArray.add(voucherInfoListElement.serialize());
			    }
			}
			jsonObject.add("voucherInfoList", voucherInfoListJsonArray);
		}
		return jsonObject;
	}
	
	/**
	 * Null or empty text returns null without parsing. Malformed text, or a top-level value that
	 * is not an object, makes Gson throw instead.
	 */
	public static Api_NodePRODUCT_GiftInformation deserialize(String json) {
		if (json == null || json.length() == 0) {
		    return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
	    return deserialize(jsonObject);
	}
	
	public static Api_NodePRODUCT_GiftInformation deserialize(JsonObject jsonObject) {
	    // At least one key is required; {} returns null.
	    if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
	        return null;
	    }
	    Api_NodePRODUCT_GiftInformation modelObject = new Api_NodePRODUCT_GiftInformation();
		JsonElement productActivityInfoJsonElement = jsonObject.get("productActivityInfo");
		if (productActivityInfoJsonElement != null && !productActivityInfoJsonElement.isJsonNull()) {
			modelObject.productActivityInfo = Api_NodePRODUCT_ProductActivityInfo.deserialize(productActivityInfoJsonElement.getAsJsonObject());
		}
		JsonElement productGiftListJsonElement = jsonObject.get("productGiftList");
		// A present, non-null key must hold an array or getAsJsonArray throws. The list is
		// presized to the array length.
		if (productGiftListJsonElement != null && !productGiftListJsonElement.isJsonNull()) {
			JsonArray productGiftListJsonArray = productGiftListJsonElement.getAsJsonArray();
			int productGiftListArraySize = productGiftListJsonArray.size();
			modelObject.productGiftList = new ArrayList<Api_NodePRODUCT_ProductGift>(productGiftListArraySize);
			for (int i = 0; i < productGiftListArraySize; i++) {
				Api_NodePRODUCT_ProductGift productGiftListArrayItem = null;
				JsonObject productGiftListArrayItemJsonObject = null;
				// Null entries are dropped, so a four-entry array with one null yields a list of
				// three. After a skipped entry, list indexes no longer match JSON array indexes.
				if (productGiftListJsonArray.get(i).isJsonNull()) {
					productGiftListArrayItemJsonObject = null;
				} else {
					productGiftListArrayItemJsonObject = productGiftListJsonArray.get(i).getAsJsonObject();
				}
				if (productGiftListArrayItemJsonObject != null && !productGiftListArrayItemJsonObject.isJsonNull()) {
					// The nested result is appended as returned, with no null check here.
					productGiftListArrayItem = Api_NodePRODUCT_ProductGift.deserialize(productGiftListArrayItemJsonObject);
					modelObject.productGiftList.add(productGiftListArrayItem);
				}
			}
		}
		JsonElement couponGiftListJsonElement = jsonObject.get("couponGiftList");
		if (couponGiftListJsonElement != null && !couponGiftListJsonElement.isJsonNull()) {
			JsonArray couponGiftListJsonArray = couponGiftListJsonElement.getAsJsonArray();
			int couponGiftListArraySize = couponGiftListJsonArray.size();
			modelObject.couponGiftList = new ArrayList<Api_NodePRODUCT_CouponGift>(couponGiftListArraySize);
			for (int i = 0; i < couponGiftListArraySize; i++) {
				Api_NodePRODUCT_CouponGift couponGiftListArrayItem = null;
				JsonObject couponGiftListArrayItemJsonObject = null;
				if (couponGiftListJsonArray.get(i).isJsonNull()) {
					couponGiftListArrayItemJsonObject = null;
				} else {
					couponGiftListArrayItemJsonObject = couponGiftListJsonArray.get(i).getAsJsonObject();
				}
				if (couponGiftListArrayItemJsonObject != null && !couponGiftListArrayItemJsonObject.isJsonNull()) {
					couponGiftListArrayItem = Api_NodePRODUCT_CouponGift.deserialize(couponGiftListArrayItemJsonObject);
					modelObject.couponGiftList.add(couponGiftListArrayItem);
				}
			}
		}
		JsonElement voucherInfoListJsonElement = jsonObject.get("voucherInfoList");
		if (voucherInfoListJsonElement != null && !voucherInfoListJsonElement.isJsonNull()) {
			JsonArray voucherInfoListJsonArray = voucherInfoListJsonElement.getAsJsonArray();
			int voucherInfoListArraySize = voucherInfoListJsonArray.size();
			modelObject.voucherInfoList = new ArrayList<Api_NodePRODUCT_VoucherInfo>(voucherInfoListArraySize);
			for (int i = 0; i < voucherInfoListArraySize; i++) {
				Api_NodePRODUCT_VoucherInfo voucherInfoListArrayItem = null;
				JsonObject voucherInfoListArrayItemJsonObject = null;
				if (voucherInfoListJsonArray.get(i).isJsonNull()) {
					voucherInfoListArrayItemJsonObject = null;
				} else {
					voucherInfoListArrayItemJsonObject = voucherInfoListJsonArray.get(i).getAsJsonObject();
				}
				if (voucherInfoListArrayItemJsonObject != null && !voucherInfoListArrayItemJsonObject.isJsonNull()) {
					voucherInfoListArrayItem = Api_NodePRODUCT_VoucherInfo.deserialize(voucherInfoListArrayItemJsonObject);
					modelObject.voucherInfoList.add(voucherInfoListArrayItem);
				}
			}
		}
		// Keys not read above are ignored, and keys absent from the input leave their fields null.
		return modelObject;
	}
}
