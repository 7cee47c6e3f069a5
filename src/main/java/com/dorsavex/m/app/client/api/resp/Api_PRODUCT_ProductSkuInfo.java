/*
 * Models one SKU: its prices, stock, shipping estimate and barcodes, plus nested product, price
 * and customization objects. It maps the SKU to and from a Gson JsonObject. serialize always
 * writes the primitive fields, writes reference fields only when non-null, and lets each nested
 * object serialize itself. deserialize reverses this key by key and leaves absent or JSON-null
 * keys at Java defaults. estimatedShipTime is the only field that goes through text, using the
 * same date pattern both ways. An empty JSON object deserializes to null rather than to a blank
 * instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_PRODUCT_ProductSkuInfo implements JsonSerializable {

	public Api_PRODUCT_ProductInfo spu;
	public int id;
	public String options;
	public String thumbnailUrl;
	public boolean isDeleted;
	public double price;
	public double marketPrice;
	public double dailyPrice;
	public double vipPrice;
	/**
	 * Although deprecated, it is still written and read like the other prices, so removing it
	 * changes the JSON in both directions.
	 */
	@Deprecated
	public double svipPrice;
	public double groupbuyPrice;
	public double vipGroupbuyPrice;
	public double svipGroupbuyPrice;
	public Api_PRODUCT_SKUPriceInfo priceInfo;
	public boolean onSale;
	public int stockId;
	public String stockType;
	public int estimatedShipDays;
	/**
	 * Held as a Date but carried in JSON as text in the pattern shared by serialize and
	 * deserialize. The pattern has no zone field, so the formatter's default time zone decides
	 * which instant the text means.
	 */
	public Date estimatedShipTime;
	public String stockName;
	public int stockQuantity;
	public List<String> barcodeList;
	public Api_PRODUCT_Product_SKUCustomizingInfo customizingInfo;

	/**
	 * Null or empty text returns null without parsing. Text whose top level is not an object makes
	 * getAsJsonObject throw.
	 */
	public static Api_PRODUCT_ProductSkuInfo deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		JsonObject obj = (new JsonParser()).parse(data).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if (this.spu != null) {
			obj.add("spu", this.spu.serialize());
		}
		// Primitives are always emitted, so an unset id or price goes out as 0 and can't be told
		// apart from a real zero.
		obj.addProperty("id", this.id);
		if (this.options != null) {
			obj.addProperty("options", this.options);
		}
		if (this.thumbnailUrl != null) {
			obj.addProperty("thumbnailUrl", this.thumbnailUrl);
		}
		obj.addProperty("isDeleted", this.isDeleted);
		obj.addProperty("price", this.price);
		obj.addProperty("marketPrice", this.marketPrice);
		obj.addProperty("dailyPrice", this.dailyPrice);
		obj.addProperty("vipPrice", this.vipPrice);
		obj.addProperty("svipPrice", this.svipPrice);
		obj.addProperty("groupbuyPrice", this.groupbuyPrice);
		obj.addProperty("vipGroupbuyPrice", this.vipGroupbuyPrice);
		obj.addProperty("svipGroupbuyPrice", this.svipGroupbuyPrice);
		if (this.priceInfo != null) {
			obj.add("priceInfo", this.priceInfo.serialize());
		}
		obj.addProperty("onSale", this.onSale);
		obj.addProperty("stockId", this.stockId);
		if (this.stockType != null) {
			obj.addProperty("stockType", this.stockType);
		}
		obj.addProperty("estimatedShipDays", this.estimatedShipDays);
		if (this.estimatedShipTime != null) {
			// A new formatter is built on each call, so no SimpleDateFormat instance is shared
			// between threads. Locale.ENGLISH keeps the output independent of the device locale.
			SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			obj.addProperty("estimatedShipTime", mDateFormat.format(this.estimatedShipTime));
		}
		if (this.stockName != null) {
			obj.addProperty("stockName", this.stockName);
		}
		obj.addProperty("stockQuantity", this.stockQuantity);
		if (this.barcodeList != null) {
			JsonArray arr = new JsonArray();
			for (String item : this.barcodeList) {
				arr.add(new JsonPrimitive(item));
			}
			obj.add("barcodeList", arr);
		}
		if (this.customizingInfo != null) {
			obj.add("customizingInfo", this.customizingInfo.serialize());
		}
		return obj;
	}

	public static Api_PRODUCT_ProductSkuInfo deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull()) {
			return null;
		}
		// An object with no keys at all, {}, counts as no SKU and yields null, while {"id":0}
		// yields an instance. Callers, including the array wrapper, can therefore get null for an
		// element that is present.
		if (obj.size() == 0) {
			return null;
		}
		Api_PRODUCT_ProductSkuInfo instance = new Api_PRODUCT_ProductSkuInfo();
		JsonElement spu = obj.get("spu");
		if (spu != null && !spu.isJsonNull()) {
			instance.spu = Api_PRODUCT_ProductInfo.deserialize(spu.getAsJsonObject());
		}
		JsonElement id = obj.get("id");
		if (id != null && !id.isJsonNull()) {
			instance.id = id.getAsInt();
		}
		JsonElement options = obj.get("options");
		if (options != null && !options.isJsonNull()) {
			instance.options = options.getAsString();
		}
		JsonElement thumbnailUrl = obj.get("thumbnailUrl");
		if (thumbnailUrl != null && !thumbnailUrl.isJsonNull()) {
			instance.thumbnailUrl = thumbnailUrl.getAsString();
		}
		JsonElement isDeleted = obj.get("isDeleted");
		if (isDeleted != null && !isDeleted.isJsonNull()) {
			instance.isDeleted = isDeleted.getAsBoolean();
		}
		JsonElement price = obj.get("price");
		if (price != null && !price.isJsonNull()) {
			instance.price = price.getAsDouble();
		}
		JsonElement marketPrice = obj.get("marketPrice");
		if (marketPrice != null && !marketPrice.isJsonNull()) {
			instance.marketPrice = marketPrice.getAsDouble();
		}
		JsonElement dailyPrice = obj.get("dailyPrice");
		if (dailyPrice != null && !dailyPrice.isJsonNull()) {
			instance.dailyPrice = dailyPrice.getAsDouble();
		}
		JsonElement vipPrice = obj.get("vipPrice");
		if (vipPrice != null && !vipPrice.isJsonNull()) {
			instance.vipPrice = vipPrice.getAsDouble();
		}
		JsonElement svipPrice = obj.get("svipPrice");
		if (svipPrice != null && !svipPrice.isJsonNull()) {
			instance.svipPrice = svipPrice.getAsDouble();
		}
		JsonElement groupbuyPrice = obj.get("groupbuyPrice");
		if (groupbuyPrice != null && !groupbuyPrice.isJsonNull()) {
			instance.groupbuyPrice = groupbuyPrice.getAsDouble();
		}
		JsonElement vipGroupbuyPrice = obj.get("vipGroupbuyPrice");
		if (vipGroupbuyPrice != null && !vipGroupbuyPrice.isJsonNull()) {
			instance.vipGroupbuyPrice = vipGroupbuyPrice.getAsDouble();
		}
		JsonElement svipGroupbuyPrice = obj.get("svipGroupbuyPrice");
		if (svipGroupbuyPrice != null && !svipGroupbuyPrice.isJsonNull()) {
			instance.svipGroupbuyPrice = svipGroupbuyPrice.getAsDouble();
		}
		JsonElement priceInfo = obj.get("priceInfo");
		if (priceInfo != null && !priceInfo.isJsonNull()) {
			instance.priceInfo = Api_PRODUCT_SKUPriceInfo.deserialize(priceInfo.getAsJsonObject());
		}
		JsonElement onSale = obj.get("onSale");
		if (onSale != null && !onSale.isJsonNull()) {
			instance.onSale = onSale.getAsBoolean();
		}
		JsonElement stockId = obj.get("stockId");
		if (stockId != null && !stockId.isJsonNull()) {
			instance.stockId = stockId.getAsInt();
		}
		JsonElement stockType = obj.get("stockType");
		if (stockType != null && !stockType.isJsonNull()) {
			instance.stockType = stockType.getAsString();
		}
		JsonElement estimatedShipDays = obj.get("estimatedShipDays");
		if (estimatedShipDays != null && !estimatedShipDays.isJsonNull()) {
			instance.estimatedShipDays = estimatedShipDays.getAsInt();
		}
		JsonElement estimatedShipTime = obj.get("estimatedShipTime");
		if (estimatedShipTime != null && !estimatedShipTime.isJsonNull()) {
			// This must use the same pattern as serialize, or text written by serialize would fail
			// to parse on the way back.
			SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			String dateString = estimatedShipTime.getAsString();
			try {
				instance.estimatedShipTime = mDateFormat.parse(dateString);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		JsonElement stockName = obj.get("stockName");
		if (stockName != null && !stockName.isJsonNull()) {
			instance.stockName = stockName.getAsString();
		}
		JsonElement stockQuantity = obj.get("stockQuantity");
		if (stockQuantity != null && !stockQuantity.isJsonNull()) {
			instance.stockQuantity = stockQuantity.getAsInt();
		}
		JsonElement barcodeList = obj.get("barcodeList");
		if (barcodeList != null && !barcodeList.isJsonNull()) {
			JsonArray arr = barcodeList.getAsJsonArray();
			int len = arr.size();
			instance.barcodeList = new ArrayList<String>(len);
			for (int i = 0; i < len; i++) {
				if (!arr.get(i).isJsonNull()) {
					instance.barcodeList.add(arr.get(i).getAsString());
				} else {
					// Each pass adds one entry, so add(i, null) lands at the current end and JSON
					// nulls stay in place: ["X", null] gives [X, null].
					instance.barcodeList.add(i, null);
				}
			}
		}
		JsonElement customizingInfo = obj.get("customizingInfo");
		if (customizingInfo != null && !customizingInfo.isJsonNull()) {
			// The customization type deserializes itself. A non-object value makes getAsJsonObject
			// throw.
			instance.customizingInfo = Api_PRODUCT_Product_SKUCustomizingInfo
					.deserialize(customizingInfo.getAsJsonObject());
		}
		return instance;
	}
}
