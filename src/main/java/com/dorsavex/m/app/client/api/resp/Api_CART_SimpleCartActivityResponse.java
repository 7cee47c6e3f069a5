/*
 * Holds one cart activity entry from the cart API and converts it to and from Gson trees. The
 * entry covers threshold status, the amount still missing, flash-sale and gift item lists,
 * activity text pairs and a tag. serialize builds a JsonObject whose keys match the field names
 * and hands nested items to their own serialize methods. The two static deserialize methods go the
 * other way: the String overload parses the text and passes the resulting object to the JsonObject
 * overload. Instances are plain mutable holders with public fields and no shared state.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.m.app.client.api.Api_KeyValuePair;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CART_SimpleCartActivityResponse implements JsonSerializable {
	
	//活动id
	public int activityId;
	
	//是否达到使用门槛
	public boolean isStatisfy;
	
	//活动名称
	public String activityName;
	
	//距离可用差多少金额
	public double lackAmount;
	
	//限时抢购商品信息集合
	public List<Api_CART_FlashSaleSkuInfo> flashSaleSkuInfoList;
	
	//活动规则说明
	public String activityRuleDesc;
	
	//使用门槛说明
	public String conditionDesc;
	
	//跳转链接
	public String url;
	
	//购物车页面活动的赠品列表
	public List<Api_CART_GiftSkuResponse> giftSkuResponse;
	
	//.加赠文案
	public String giftButtonText;
	
	//.是否显示去凑单按钮
	public boolean showGiftButton;
	
	//条件金额
	public double condition;
	
	/**
	 * Like every primitive field here, serialize always writes it, even when false, and
	 * deserialize leaves it false when the key is absent or JSON null.
	 */
	public boolean buyMore;
	
	/**
	 * Left out of serialized output when null, so a round trip keeps it null.
	 */
	public String buyMoreText;
	
	//同件同价,只返回金额最高的
	public boolean sameCountDiscount;
	
	//同件同价,只返回金额最高的
	public int sameCountDiscountSpuId;
	
	//活动和文案的映射，key为活动id
	public List<Api_KeyValuePair> skuActivityTextPair;
	
	//适用活动的sku和文案的映射，key为活动id
	public List<Api_CART_KeyValuePairV2> skuActivityTextPairV2;
	
	//当前使用优惠或者最低使用门槛优惠
	public String currentDiscountDesc;
	
	//活动标签
	public Api_CART_ActivityTag activityTag;
	
	//是否vip专享活动
	public boolean vipOnly;
	
	//当前优惠 VIP满减类活动使用
	public double currentDiscount;
	
	/**
	 * Returns null for null or empty text. Otherwise the text must parse to a JSON object:
	 * malformed text makes the parser throw, and getAsJsonObject throws for arrays, primitives and
	 * JSON null.
	 */
	public static Api_CART_SimpleCartActivityResponse deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		// Primitive fields are written unconditionally, so a default instance still sends
		// activityId 0, isStatisfy false and lackAmount 0.0. The key isStatisfy keeps the field's
		// spelling and deserialize reads the same key, so both sides must change together.
		object.addProperty("activityId", activityId);
		object.addProperty("isStatisfy", isStatisfy);
		// String and object fields are added only when non-null, so the key is missing rather than
		// JSON null, and deserialize treats both cases the same way.
		if (activityName != null) {
			object.addProperty("activityName", activityName);
		}
		object.addProperty("lackAmount", lackAmount);
		// A null list is left out, but an empty list becomes []. Null elements are skipped, so a
		// list [a, null, b] is written as a two-element array and reads back as a list of two.
		if (flashSaleSkuInfoList != null) {
			JsonArray array = new JsonArray();
			for (Api_CART_FlashSaleSkuInfo item : flashSaleSkuInfoList) {
				if (null != item) {
					array.add(item.serialize());
				}
			}
			object.add("flashSaleSkuInfoList", array);
		}
		if (activityRuleDesc != null) {
			object.addProperty("activityRuleDesc", activityRuleDesc);
		}
		if (conditionDesc != null) {
			object.addProperty("conditionDesc", conditionDesc);
		}
		if (url != null) {
			object.addProperty("url", url);
		}
		if (giftSkuResponse != null) {
			JsonArray array = new JsonArray();
			for (Api_CART_GiftSkuResponse item : giftSkuResponse) {
				if (null != item) {
					array.add(item.serialize());
				}
			}
			object.add("giftSkuResponse", array);
		}
		if (giftButtonText != null) {
			object.addProperty("giftButtonText", giftButtonText);
		}
		object.addProperty("showGiftButton", showGiftButton);
		object.addProperty("condition", condition);
		object.addProperty("buyMore", buyMore);
		if (buyMoreText != null) {
			object.addProperty("buyMoreText", buyMoreText);
		}
		object.addProperty("sameCountDiscount", sameCountDiscount);
		object.addProperty("sameCountDiscountSpuId", sameCountDiscountSpuId);
		if (skuActivityTextPair != null) {
			JsonArray array = new JsonArray();
			for (Api_KeyValuePair item : skuActivityTextPair) {
				if (null != item) {
					array.add(item.serialize());
				}
			}
			object.add("skuActivityTextPair", array);
		}
		if (skuActivityTextPairV2 != null) {
			JsonArray array = new JsonArray();
			for (Api_CART_KeyValuePairV2 item : skuActivityTextPairV2) {
				if (null != item) {
					array.add(item.serialize());
				}
			}
			object.add("skuActivityTextPairV2", array);
		}
		if (currentDiscountDesc != null) {
			object.addProperty("currentDiscountDesc", currentDiscountDesc);
		}
		// The nested tag is written by its own serialize, which defines its shape.
		if (activityTag != null) {
			object.add("activityTag", activityTag.serialize());
		}
		object.addProperty("vipOnly", vipOnly);
		object.addProperty("currentDiscount", currentDiscount);
		
		return object;
	}
	
	public static Api_CART_SimpleCartActivityResponse deserialize(JsonObject object) {
		// Each key is looked up on its own, so missing keys or JSON null values keep Java
		// defaults. For example, {"activityId":5} yields activityId 5, lackAmount 0.0, isStatisfy
		// false and every list null.
		if (object == null || object.isJsonNull()) return null;
		Api_CART_SimpleCartActivityResponse instance = new Api_CART_SimpleCartActivityResponse();
		JsonElement tmp;
		tmp = object.get("activityId");
		if (tmp != null && !tmp.isJsonNull()) {
			// getAsInt reads numeric values; a value that cannot be read as an int throws instead
			// of being skipped.
			instance.activityId = (tmp.getAsInt());
		}
		
		tmp = object.get("isStatisfy");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.isStatisfy = (tmp.getAsBoolean());
		}
		tmp = object.get("activityName");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.activityName = (tmp.getAsString());
		}
		tmp = object.get("lackAmount");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.lackAmount = (tmp.getAsDouble());
		}
		tmp = object.get("flashSaleSkuInfoList");
		if (tmp != null && !tmp.isJsonNull()) {
			// An array in the input always gives a non-null list sized to its length, even when
			// empty, so callers can tell [] from a missing key. Each element must be a JSON
			// object, because getAsJsonObject throws otherwise.
			JsonArray array = tmp.getAsJsonArray();
			int n = array.size();
			instance.flashSaleSkuInfoList = (new ArrayList<Api_CART_FlashSaleSkuInfo>(n));
			for (int i = 0; i < n; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					instance.flashSaleSkuInfoList.add(Api_CART_FlashSaleSkuInfo.deserialize(item));
				}
			}
		}
		tmp = object.get("activityRuleDesc");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.activityRuleDesc = (tmp.getAsString());
		}
		tmp = object.get("conditionDesc");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.conditionDesc = (tmp.getAsString());
		}
		tmp = object.get("url");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.url = (tmp.getAsString());
		}
		tmp = object.get("giftSkuResponse");
		if (tmp != null && !tmp.isJsonNull()) {
			JsonArray array = tmp.getAsJsonArray();
			int n = array.size();
			instance.giftSkuResponse = (new ArrayList<Api_CART_GiftSkuResponse>(n));
			for (int i = 0; i < n; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					instance.giftSkuResponse.add(Api_CART_GiftSkuResponse.deserialize(item));
				}
			}
		}
		tmp = object.get("giftButtonText");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.giftButtonText = (tmp.getAsString());
		}
		tmp = object.get("showGiftButton");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.showGiftButton = (tmp.getAsBoolean());
		}
		tmp = object.get("condition");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.condition = (tmp.getAsDouble());
		}
		tmp = object.get("buyMore");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.buyMore = (tmp.getAsBoolean());
		}
		tmp = object.get("buyMoreText");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.buyMoreText = (tmp.getAsString());
		}
		tmp = object.get("sameCountDiscount");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.sameCountDiscount = (tmp.getAsBoolean());
		}
		tmp = object.get("sameCountDiscountSpuId");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.sameCountDiscountSpuId = (tmp.getAsInt());
		}
		tmp = object.get("skuActivityTextPair");
		if (tmp != null && !tmp.isJsonNull()) {
			JsonArray array = tmp.getAsJsonArray();
			int n = array.size();
			instance.skuActivityTextPair = (new ArrayList<Api_KeyValuePair>(n));
			for (int i = 0; i < n; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					instance.skuActivityTextPair.add(Api_KeyValuePair.deserialize(item));
				}
			}
		}
		tmp = object.get("skuActivityTextPairV2");
		if (tmp != null && !tmp.isJsonNull()) {
			JsonArray array = tmp.getAsJsonArray();
			int n = array.size();
			instance.skuActivityTextPairV2 = (new ArrayList<Api_CART_KeyValuePairV2>(n));
			for (int i = 0; i < n; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					instance.skuActivityTextPairV2.add(Api_CART_KeyValuePairV2.deserialize(item));
				}
			}
		}
		tmp = object.get("currentDiscountDesc");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.currentDiscountDesc = (tmp.getAsString());
		}
		tmp = object.get("activityTag");
		if (tmp != null && !tmp.isJsonNull()) {
			// activityTag must be a JSON object here; Api_CART_ActivityTag.deserialize does the
			// nested parse.
			instance.activityTag = (Api_CART_ActivityTag.deserialize(tmp.getAsJsonObject()));
		}
		tmp = object.get("vipOnly");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.vipOnly = (tmp.getAsBoolean());
		}
		tmp = object.get("currentDiscount");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.currentDiscount = (tmp.getAsDouble());
		}
		// The instance is returned even when no known key matched, so an empty object {} gives a
		// default instance rather than null.
		return instance;
	}

}
