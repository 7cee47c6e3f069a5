/*
 * Carries the cart summary from the cart API and converts it to and from Gson trees. It holds
 * totals, discounts, VIP tips, a limit flag, the current ordering item, activity, gift, flash-sale
 * and minimum-sell-unit lists, and sku tip pairs. serialize writes each field under a key equal to
 * its name and hands nested values to their own serialize. deserialize(String) parses the text and
 * passes the object to deserialize(JsonObject), which rebuilds each nested value through that
 * type's static deserialize. Each element of simpleCartActivityResponseList goes through
 * Api_CART_SimpleCartActivityResponse in both directions, so any change to that class's keys
 * changes this payload too.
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

public class Api_CART_SimpleCartResponse implements JsonSerializable {
	
	//当前明火商品信息
	public Api_CART_OrderingCartSpu orderingCartSpu;
	
	//总金额
	public double totalPrice;
	
	//活动信息
	public List<Api_CART_SimpleCartActivityResponse> simpleCartActivityResponseList;
	
	/**
	 * Gets no special handling: a null list leaves the key out and an empty list becomes []. The
	 * key keeps the field's plural "Responses" spelling, so renaming the field changes the wire
	 * name.
	 */
	public List<Api_CART_SpuMinimumSellUnitsResponse> spuMinimumSellUnitsResponsesList;
	
	//总数量
	public int totalQty;
	
	//限时抢购商品信息集合
	public List<Api_CART_FlashSaleSkuInfo> flashSaleSkuInfoList;
	
	//实付金额
	public double actualPayPrice;
	
	//非vip店铺优惠：单个商品活动类优惠;vip店铺优惠：全场满减活动优惠
	public double activityDiscount;
	
	//下单可获得的vip优惠（非店铺内对应商品满减优惠）
	public double vipDiscount;
	
	//前端在界面上显示一个“若您现在是vip，即减XXX元”,没有展示”开通VIP“字样
	public double vipDiscountTip;
	
	//是否开启限购，如果开启，用户只能在应用内购买
	public boolean needLimit;
	
	//vip提示文案
	public String vipDiscountTipString;
	
	//说服文案及跳转链接
	public Api_CART_CartPersuadeCopyWritingConfig cartPersuadeCopyWritingConfig;
	
	/**
	 * Written by its own serialize and rebuilt by its own static deserialize; when null, the key
	 * is left out.
	 */
	public Api_CART_EnterpriseBuyDiscountInfo enterpriseBuyDiscountInfo;
	
	/**
	 * Plain text written only when non-null; an absent or JSON null value on input leaves it null.
	 */
	public String spuMinimumSellUnitsTip;
	
	//赠品数据
	public Api_CART_CartGiftActivityResponse cartGiftActivityResponse;
	
	//赠品数据
	public List<Api_CART_CartGiftActivityResponse> cartGiftActivityResponseList;
	
	//key为skuId,value为提示，如果没有，KV里面不会有此key
	public List<Api_KeyValuePair> skuTipTextPair;
	
	/**
	 * Returns null for null or empty text. Otherwise the text must parse to a JSON object, or the
	 * parser or getAsJsonObject throws.
	 */
	public static Api_CART_SimpleCartResponse deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		// Nested objects are added only when non-null, and the missing key reads back as null.
		if (orderingCartSpu != null) {
			object.add("orderingCartSpu", orderingCartSpu.serialize());
		}
		// Money values are doubles written as JSON numbers exactly as stored, with no rounding or
		// formatting, so a default instance sends 0.0.
		object.addProperty("totalPrice", totalPrice);
		if (simpleCartActivityResponseList != null) {
			JsonArray array = new JsonArray();
			// Each activity entry is written by Api_CART_SimpleCartActivityResponse.serialize.
			// Null entries are dropped, so a list of three with one null becomes a two-element
			// array.
			for (Api_CART_SimpleCartActivityResponse item : simpleCartActivityResponseList) {
				if (null != item) {
					array.add(item.serialize());
				}
			}
			object.add("simpleCartActivityResponseList", array);
		}
		if (spuMinimumSellUnitsResponsesList != null) {
			JsonArray array = new JsonArray();
			for (Api_CART_SpuMinimumSellUnitsResponse item : spuMinimumSellUnitsResponsesList) {
				if (null != item) {
					array.add(item.serialize());
				}
			}
			object.add("spuMinimumSellUnitsResponsesList", array);
		}
		object.addProperty("totalQty", totalQty);
		if (flashSaleSkuInfoList != null) {
			JsonArray array = new JsonArray();
			for (Api_CART_FlashSaleSkuInfo item : flashSaleSkuInfoList) {
				if (null != item) {
					array.add(item.serialize());
				}
			}
			object.add("flashSaleSkuInfoList", array);
		}
		// actualPayPrice and the discount amounts are written as stored. Nothing here checks them
		// against totalPrice, so whatever fills them in must keep any relation between them.
		object.addProperty("actualPayPrice", actualPayPrice);
		object.addProperty("activityDiscount", activityDiscount);
		object.addProperty("vipDiscount", vipDiscount);
		object.addProperty("vipDiscountTip", vipDiscountTip);
		// needLimit is always written, so false is sent explicitly rather than left out.
		object.addProperty("needLimit", needLimit);
		if (vipDiscountTipString != null) {
			object.addProperty("vipDiscountTipString", vipDiscountTipString);
		}
		if (cartPersuadeCopyWritingConfig != null) {
			object.add("cartPersuadeCopyWritingConfig", cartPersuadeCopyWritingConfig.serialize());
		}
		if (enterpriseBuyDiscountInfo != null) {
			object.add("enterpriseBuyDiscountInfo", enterpriseBuyDiscountInfo.serialize());
		}
		if (spuMinimumSellUnitsTip != null) {
			object.addProperty("spuMinimumSellUnitsTip", spuMinimumSellUnitsTip);
		}
		// cartGiftActivityResponse and cartGiftActivityResponseList are separate keys; each is
		// written on its own, and both can be present at once.
		if (cartGiftActivityResponse != null) {
			object.add("cartGiftActivityResponse", cartGiftActivityResponse.serialize());
		}
		if (cartGiftActivityResponseList != null) {
			JsonArray array = new JsonArray();
			for (Api_CART_CartGiftActivityResponse item : cartGiftActivityResponseList) {
				if (null != item) {
					array.add(item.serialize());
				}
			}
			object.add("cartGiftActivityResponseList", array);
		}
		// The tips are a list of pair objects rather than a JSON map, so repeated keys stay as
		// separate array elements in list order.
		if (skuTipTextPair != null) {
			JsonArray array = new JsonArray();
			for (Api_KeyValuePair item : skuTipTextPair) {
				if (null != item) {
					array.add(item.serialize());
				}
			}
			object.add("skuTipTextPair", array);
		}
		
		return object;
	}
	
	public static Api_CART_SimpleCartResponse deserialize(JsonObject object) {
		// Missing or JSON-null keys keep Java defaults. For example, {"totalQty":3} gives totalQty
		// 3, totalPrice 0.0, needLimit false and every nested value null.
		if (object == null || object.isJsonNull()) return null;
		Api_CART_SimpleCartResponse instance = new Api_CART_SimpleCartResponse();
		JsonElement tmp;
		tmp = object.get("orderingCartSpu");
		if (tmp != null && !tmp.isJsonNull()) {
			// The value must be a JSON object; getAsJsonObject throws for any other type rather
			// than skipping it.
			instance.orderingCartSpu = (Api_CART_OrderingCartSpu.deserialize(tmp.getAsJsonObject()));
		}
		tmp = object.get("totalPrice");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.totalPrice = (tmp.getAsDouble());
		}
		tmp = object.get("simpleCartActivityResponseList");
		if (tmp != null && !tmp.isJsonNull()) {
			// An array in the input gives a list of its size, even when empty. Every element must
			// be a JSON object, and Api_CART_SimpleCartActivityResponse.deserialize(JsonObject)
			// parses each one.
			JsonArray array = tmp.getAsJsonArray();
			int n = array.size();
			instance.simpleCartActivityResponseList = (new ArrayList<Api_CART_SimpleCartActivityResponse>(n));
			for (int i = 0; i < n; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					instance.simpleCartActivityResponseList.add(Api_CART_SimpleCartActivityResponse.deserialize(item));
				}
			}
		}
		tmp = object.get("spuMinimumSellUnitsResponsesList");
		if (tmp != null && !tmp.isJsonNull()) {
			JsonArray array = tmp.getAsJsonArray();
			int n = array.size();
			instance.spuMinimumSellUnitsResponsesList = (new ArrayList<Api_CART_SpuMinimumSellUnitsResponse>(n));
			for (int i = 0; i < n; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					instance.spuMinimumSellUnitsResponsesList.add(Api_CART_SpuMinimumSellUnitsResponse.deserialize(item));
				}
			}
		}
		tmp = object.get("totalQty");
		if (tmp != null && !tmp.isJsonNull()) {
			// getAsInt reads numeric values; a value that cannot be read as an int throws.
			instance.totalQty = (tmp.getAsInt());
		}
		tmp = object.get("flashSaleSkuInfoList");
		if (tmp != null && !tmp.isJsonNull()) {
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
		tmp = object.get("actualPayPrice");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.actualPayPrice = (tmp.getAsDouble());
		}
		tmp = object.get("activityDiscount");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.activityDiscount = (tmp.getAsDouble());
		}
		tmp = object.get("vipDiscount");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.vipDiscount = (tmp.getAsDouble());
		}
		tmp = object.get("vipDiscountTip");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.vipDiscountTip = (tmp.getAsDouble());
		}
		tmp = object.get("needLimit");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.needLimit = (tmp.getAsBoolean());
		}
		tmp = object.get("vipDiscountTipString");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.vipDiscountTipString = (tmp.getAsString());
		}
		tmp = object.get("cartPersuadeCopyWritingConfig");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.cartPersuadeCopyWritingConfig = (Api_CART_CartPersuadeCopyWritingConfig.deserialize(tmp.getAsJsonObject()));
		}
		tmp = object.get("enterpriseBuyDiscountInfo");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.enterpriseBuyDiscountInfo = (Api_CART_EnterpriseBuyDiscountInfo.deserialize(tmp.getAsJsonObject()));
		}
		tmp = object.get("spuMinimumSellUnitsTip");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.spuMinimumSellUnitsTip = (tmp.getAsString());
		}
		tmp = object.get("cartGiftActivityResponse");
		if (tmp != null && !tmp.isJsonNull()) {
			instance.cartGiftActivityResponse = (Api_CART_CartGiftActivityResponse.deserialize(tmp.getAsJsonObject()));
		}
		tmp = object.get("cartGiftActivityResponseList");
		if (tmp != null && !tmp.isJsonNull()) {
			JsonArray array = tmp.getAsJsonArray();
			int n = array.size();
			instance.cartGiftActivityResponseList = (new ArrayList<Api_CART_CartGiftActivityResponse>(n));
			for (int i = 0; i < n; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					instance.cartGiftActivityResponseList.add(Api_CART_CartGiftActivityResponse.deserialize(item));
				}
			}
		}
		// Lists are rebuilt in array order, so callers see the pairs in the order the server sent
		// them.
		tmp = object.get("skuTipTextPair");
		if (tmp != null && !tmp.isJsonNull()) {
			JsonArray array = tmp.getAsJsonArray();
			int n = array.size();
			instance.skuTipTextPair = (new ArrayList<Api_KeyValuePair>(n));
			for (int i = 0; i < n; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					instance.skuTipTextPair.add(Api_KeyValuePair.deserialize(item));
				}
			}
		}
		// Returned even when no key matched; this method returns null only for null input.
		return instance;
	}

}
