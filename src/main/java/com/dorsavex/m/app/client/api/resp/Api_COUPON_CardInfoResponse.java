/*
 * Holds one coupon card's data as public fields and converts it to and from Gson JSON trees. A
 * caller passes JSON text to deserialize(String), which parses it and hands the root object to
 * deserialize(JsonObject). That method fills a new instance key by key and leaves a field at its
 * Java default when its key is absent or JSON null. serialize() walks the same fields in the same
 * order back into a JsonObject. It writes string, list and array fields only when they are
 * non-null, but always writes numeric and boolean fields. The class keeps no state beyond its
 * fields and needs no call order.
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

public class Api_COUPON_CardInfoResponse implements JsonSerializable {
	public String cardName;
	public String originalCardName;
	public int cardId;
	public String cardType;
	public String couponSourceType;
	public String referentialMode;
	public String timeDesc;
	public String useTimeRemindDesc;
	public String amountDesc;
	public String fullOffDesc;
	public String description;
	public String additionalDescription;
	public String cardRemark;
	public String cardMark;
	/**
	 * Order and null entries survive a round trip: serialize writes a null entry as JsonNull, and
	 * deserialize puts null back at the same index.
	 */
	public List<String> cardMarkList;
	public long cardReceiveStartTime;
	public long cardReceiveEndTime;
	public int cardAmount;
	public long maxDeductionAmount;
	public int cardThreshold;
	public String platFromDesc;
	public String cardCode;
	/**
	 * Despite the annotation, serialize still writes this field and deserialize still reads it,
	 * exactly like the other string fields.
	 */
	@Deprecated
	public String url;
	public String availableProductUrl;
	/**
	 * Written as a JSON array of numbers. On the way in, every entry must convert to an int
	 * through getAsInt, because a JSON null entry makes that call throw.
	 */
	public int[] availableStoreIds;
	public String availableStoreUrl;
	public int supplierId;
	public String supplierName;
	public int shopId;
	public String shopName;
	/**
	 * 领取进度
	 */
	public double receiveProgress;
	public String activeState;
	/**
	 * 是否可以用会员卡
	 */
	public boolean isVipCardAvailable;
	/**
	 * 	碎片卡领取方式
	 */
	public String receiveWayType;
	/**
	 * 优惠券碎片总数
	 * 通兑券碎片数量
	 */
	public int totalPieces;

    /**
     * Deserialize Api_COUPON_CardInfoResponse from a JSON string.
     *
     * @param jsonString JSON string
     * @return Api_COUPON_CardInfoResponse
     */
    public static Api_COUPON_CardInfoResponse deserialize(String jsonString) {
    	// Null and "" both return null without parsing. Other text goes to JsonParser, which
    	// throws on malformed JSON, and getAsJsonObject throws if the root is not an object, so
    	// input such as [1] raises an exception instead of returning null.
    	if (jsonString == null || jsonString.length() == 0) {
    		return null;
    	} else {
    		JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
    		// An object with no keys, such as "{}", still yields null here, because the JsonObject
    		// overload rejects size 0.
    		return deserialize(jsonObject);
    	}
    }

    /**
     * Serialize the object to a JSONObject.
     *
     * @return JsonObject
     */
    @Override
    public JsonObject serialize() {
		// Numbers and booleans cannot be null, so they are added unconditionally. A freshly
		// constructed instance therefore serializes to exactly 11 keys: the ten numeric fields at
		// 0 or 0.0 and isVipCardAvailable as false, with no string, list or array keys.
		JsonObject jsonObject = new JsonObject();
		if (this.cardName != null) {
			jsonObject.addProperty("cardName", this.cardName);
		}
		if (this.originalCardName != null) {
			jsonObject.addProperty("originalCardName", this.originalCardName);
		}
		jsonObject.addProperty("cardId", this.cardId);
		if (this.cardType != null) {
			jsonObject.addProperty("cardType", this.cardType);
		}
		if (this.couponSourceType != null) {
			jsonObject.addProperty("couponSourceType", this.couponSourceType);
		}
		if (this.referentialMode != null) {
			jsonObject.addProperty("referentialMode", this.referentialMode);
		}
		if (this.timeDesc != null) {
			jsonObject.addProperty("timeDesc", this.timeDesc);
		}
		if (this.useTimeRemindDesc != null) {
			jsonObject.addProperty("useTimeRemindDesc", this.useTimeRemindDesc);
		}
		if (this.amountDesc != null) {
			jsonObject.addProperty("amountDesc", this.amountDesc);
		}
		if (this.fullOffDesc != null) {
			jsonObject.addProperty("fullOffDesc", this.fullOffDesc);
		}
		if ( this.description != null) {
			jsonObject.addProperty("description", this.description);
		}
		if (this.additionalDescription != null) {
			jsonObject.addProperty("additionalDescription", this.additionalDescription);
		}
		if (this.cardRemark != null) {
			jsonObject.addProperty("cardRemark", this.cardRemark);
		}
		if (this.cardMark != null) {
			jsonObject.addProperty("cardMark", this.cardMark);
		}
		if (this.cardMarkList != null) {
			JsonArray jsonElements = new JsonArray();
			for(String element: this.cardMarkList) {
				// A null string becomes JsonNull instead of being skipped, so ["a", null] stays
				// two entries long.
				jsonElements.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
			}
			jsonObject.add("cardMarkList", jsonElements);
		}
		jsonObject.addProperty("cardReceiveStartTime", this.cardReceiveStartTime);
		jsonObject.addProperty("cardReceiveEndTime", this.cardReceiveEndTime);
		jsonObject.addProperty("cardAmount", this.cardAmount);
		jsonObject.addProperty("maxDeductionAmount", this.maxDeductionAmount);
		jsonObject.addProperty("cardThreshold", this.cardThreshold);
		if (this.platFromDesc != null) {
			jsonObject.addProperty("platFromDesc", this.platFromDesc);
		}
		if (this.cardCode != null) {
			jsonObject.addProperty("cardCode", this.cardCode);
		}
		if (this.url != null) {
			jsonObject.addProperty("url", this.url);
		}
		if (this.availableProductUrl != null) {
			jsonObject.addProperty("availableProductUrl", this.availableProductUrl);
		}
		if (this.availableStoreIds != null) {
			JsonArray jsonElements = new JsonArray();
			for(int element: this.availableStoreIds) {
				jsonElements.add(new JsonPrimitive(element));
			}
			jsonObject.add("availableStoreIds", jsonElements);
		}
		if (this.availableStoreUrl != null) {
			jsonObject.addProperty("availableStoreUrl", this.availableStoreUrl);
		}
		jsonObject.addProperty("supplierId", this.supplierId);
		if (this.supplierName != null) {
			jsonObject.addProperty("supplierName", this.supplierName);
		}
		jsonObject.addProperty("shopId", this.shopId);
		if (this.shopName != null) {
			jsonObject.addProperty("shopName", this.shopName);
		}
		jsonObject.addProperty("receiveProgress", this.receiveProgress);
		if (this.activeState != null) {
			jsonObject.addProperty("activeState", this.activeState);
		}
		jsonObject.addProperty("isVipCardAvailable", this.isVipCardAvailable);
		if (this.receiveWayType != null) {
			jsonObject.addProperty("receiveWayType", this.receiveWayType);
		}
		jsonObject.addProperty("totalPieces", this.totalPieces);
		return jsonObject;
    }

	/**
	 * Deserialize Api_COUPON_CardInfoResponse from a JSONObject.
	 *
	 * @param jsonObject JSONObject
	 * @return Api_COUPON_CardInfoResponse
	 */
	public static Api_COUPON_CardInfoResponse deserialize(JsonObject jsonObject) {
		// An empty object is treated like a missing one: "{}" returns null rather than an instance
		// full of defaults.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		} else {
			Api_COUPON_CardInfoResponse instance = new Api_COUPON_CardInfoResponse();
			// One slot is reused by every block below. Each block reassigns it and tests both for
			// a missing key (Java null) and for an explicit JSON null before converting, so an
			// absent key leaves the default 0, false or null.
			JsonElement element = null;
			element = jsonObject.get("cardName");
			if (element != null && !element.isJsonNull()) {
				// getAsString accepts any JSON primitive, so a number sent for a string field
				// becomes its text. An object value here throws.
				instance.cardName = element.getAsString();
			}
			element = jsonObject.get("originalCardName");
			if (element != null && !element.isJsonNull()) {
				instance.originalCardName = element.getAsString();
			}
			element = jsonObject.get("cardId");
			if (element != null && !element.isJsonNull()) {
				// getAsInt also parses a numeric string such as "42". Text that is not a number
				// throws NumberFormatException.
				instance.cardId = element.getAsInt();
			}
			element = jsonObject.get("cardType");
			if (element != null && !element.isJsonNull()) {
				instance.cardType = element.getAsString();
			}
			element = jsonObject.get("couponSourceType");
			if (element != null && !element.isJsonNull()) {
				instance.couponSourceType = element.getAsString();
			}
			element = jsonObject.get("referentialMode");
			if (element != null && !element.isJsonNull()) {
				instance.referentialMode = element.getAsString();
			}
			element = jsonObject.get("timeDesc");
			if (element != null && !element.isJsonNull()) {
				instance.timeDesc = element.getAsString();
			}
			element = jsonObject.get("useTimeRemindDesc");
			if (element != null && !element.isJsonNull()) {
				instance.useTimeRemindDesc = element.getAsString();
			}
			element = jsonObject.get("amountDesc");
			if (element != null && !element.isJsonNull()) {
				instance.amountDesc = element.getAsString();
			}
			element = jsonObject.get("fullOffDesc");
			if (element != null && !element.isJsonNull()) {
				instance.fullOffDesc = element.getAsString();
			}
			element = jsonObject.get("description");
			if (element != null && !element.isJsonNull()) {
				instance.description = element.getAsString();
			}
			element = jsonObject.get("additionalDescription");
			if (element != null && !element.isJsonNull()) {
				instance.additionalDescription = element.getAsString();
			}
			element = jsonObject.get("cardRemark");
			if (element != null && !element.isJsonNull()) {
				instance.cardRemark = element.getAsString();
			}
			element =  jsonObject.get("cardMark");
			if (element != null && !element.isJsonNull()) {
				instance.cardMark = element.getAsString();
			}
			element = jsonObject.get("cardMarkList");
			if (element != null && !element.isJsonNull()) {
				// getAsJsonArray throws unless the key holds an array, so a bare string here is an
				// error and not a one-entry list.
				JsonArray jsonArray = element.getAsJsonArray();
				int length = jsonArray.size();
				// The list is sized to the JSON array up front. Each loop iteration adds exactly
				// one entry, so after i iterations the list holds i items.
				instance.cardMarkList = new ArrayList<String>(length);
				for (int i = 0; i < length; i++) {
					JsonElement jsonElement = jsonArray.get(i);
					if (!jsonElement.isJsonNull()) {
						instance.cardMarkList.add(jsonElement.getAsString());
					} else {
						// The list holds exactly i items at this point, so add(i, null) appends
						// and keeps the null at its JSON index. For example, ["x", null, "y"]
						// gives a list of size 3 with null at index 1.
						instance.cardMarkList.add(i, null);
					}
				}
			}
			element = jsonObject.get("cardReceiveStartTime");
			if (element != null && !element.isJsonNull()) {
				// This field and maxDeductionAmount are read with getAsLong, so values above
				// 2147483647 survive. The fields read with getAsInt cannot hold them.
				instance.cardReceiveStartTime = element.getAsLong();
			}
			element = jsonObject.get("cardReceiveEndTime");
			if (element != null && !element.isJsonNull()) {
				instance.cardReceiveEndTime = element.getAsLong();
			}
			element = jsonObject.get("cardAmount");
			if (element != null && !element.isJsonNull()) {
				instance.cardAmount = element.getAsInt();
			}
			element = jsonObject.get("maxDeductionAmount");
			if (element != null && !element.isJsonNull()) {
				instance.maxDeductionAmount = element.getAsLong();
			}
			element = jsonObject.get("cardThreshold");
			if (element != null && !element.isJsonNull()) {
				instance.cardThreshold = element.getAsInt();
			}
			element = jsonObject.get("platFromDesc");
			if (element != null && !element.isJsonNull()) {
				instance.platFromDesc = element.getAsString();
			}
			element =  jsonObject.get("cardCode");
			if (element != null && !element.isJsonNull()) {
				instance.cardCode = element.getAsString();
			}

			element = jsonObject.get("url");
			if (element != null && !element.isJsonNull()) {
				instance.url = element.getAsString();
			}

			element = jsonObject.get("availableProductUrl");
			if (element != null && !element.isJsonNull()) {
				instance.availableProductUrl = element.getAsString();
			}
			element = jsonObject.get("availableStoreIds");
			if (element != null && !element.isJsonNull()) {
				JsonArray jsonArray = element.getAsJsonArray();
				int length = jsonArray.size();
				// The array length always equals the JSON array's size. An empty JSON array gives
				// a zero-length array, not null, and serialize then writes [] back.
				instance.availableStoreIds = new int[length];
				for (int i = 0; i < length; i++) {
					// A JSON null entry makes getAsInt throw here, unlike cardMarkList, which
					// accepts null entries.
					instance.availableStoreIds[i] = jsonArray.get(i).getAsInt();
				}
			}
			element =  jsonObject.get("availableStoreUrl");
			if (element != null && !element.isJsonNull()) {
				instance.availableStoreUrl = element.getAsString();
			}
			element = jsonObject.get("supplierId");
			if (element != null && !element.isJsonNull()) {
				instance.supplierId = element.getAsInt();
			}
			element = jsonObject.get("supplierName");
			if (element != null && !element.isJsonNull()) {
				instance.supplierName = element.getAsString();
			}
			element = jsonObject.get("shopId");
			if (element != null && !element.isJsonNull()) {
				instance.shopId = element.getAsInt();
			}
			element = jsonObject.get("shopName");
			if (element != null && !element.isJsonNull()) {
				instance.shopName = element.getAsString();
			}
			element = jsonObject.get("receiveProgress");
			if (element != null && !element.isJsonNull()) {
				instance.receiveProgress = element.getAsDouble();
			}
			element = jsonObject.get("activeState");
			if (element != null && !element.isJsonNull()) {
				instance.activeState = element.getAsString();
			}
			element = jsonObject.get("isVipCardAvailable");
			if (element != null && !element.isJsonNull()) {
				// getAsBoolean parses a string primitive, so "true" gives true and any other text
				// false. A number such as 1 is read through its text "1" and gives false.
				instance.isVipCardAvailable = element.getAsBoolean();
			}
			element = jsonObject.get("receiveWayType");
			if (element != null && !element.isJsonNull()) {
				instance.receiveWayType = element.getAsString();
			}
			element = jsonObject.get("totalPieces");
			if (element != null && !element.isJsonNull()) {
				instance.totalPieces = element.getAsInt();
			}
			// Keys absent from the source leave their defaults in place, and serialize() will
			// later emit those defaults for the numeric and boolean fields.
			return instance;
		}
	}
}
