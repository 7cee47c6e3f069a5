/*
 * Holds one ordered item together with its delivery address, invoice, payment and shipment
 * details, and converts it to and from Gson trees by hand. The String overload of deserialize
 * parses the text and passes it to the JsonObject overload, which fills a new instance from each
 * key that is present and not null. serialize does the reverse, field by field. Nested shipment
 * entries go through Api_ORDERS_LogisticsInfo's own serialize and deserialize, so both classes
 * must agree on key names. Primitive fields keep Java defaults (0, 0.0, false) when a key is
 * absent, so after reading, a missing value looks the same as a real zero.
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
 * Key strings are typed separately in serialize and deserialize and match the field names, so a
 * new or renamed field needs both methods updated for round trips to keep working.
 */
public class Api_ORDERS_OrderItemWithLogisticsInfo implements JsonSerializable {
	public int orderId;
	public String orderNum;
	public int itemId;
	public String vendorSku;
	public String imageUrl;
	public String productName;
	public String option;
	public int skuId;
	public String skuCode;
	public int qtyOrdered;
	public double price;
	/**
	 * Read and written on its own; nothing here derives it from price and qtyOrdered, so price 2.5
	 * with qty 4 keeps whatever rowTotal the JSON carried.
	 */
	public double rowTotal;
	public String promotionDescription;
	public String name;
	public String region;
	public String city;
	public String district;
	public String street;
	public String mobile;
	public String lastPayTime;
	public String invoiceType;
	public String invoiceContent;
	public String customerComments;
	public String deliveryDate;
	/**
	 * A null list means the key is left out when serializing, while an empty list is written as
	 * [], so callers can tell the two cases apart.
	 */
	public List<Api_ORDERS_LogisticsInfo> logisticsInfoList;
	/**
	 * May hold null entries, which are kept in place in both directions.
	 */
	public List<String> note;
	public boolean isGift;
	public String itemCustomerNoteKey;
	public String itemCustomerNoteValue;
	/**
	 * Returns null for null or empty text. Malformed JSON makes the parser throw, and valid JSON
	 * whose top level is not an object makes getAsJsonObject throw.
	 */
	public static Api_ORDERS_OrderItemWithLogisticsInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// Primitive fields are always written, even at their defaults. String fields are only
		// written when non-null, so a null string is left out instead of appearing as JSON null.
		jsonObject.addProperty("orderId", orderId);
		if(this.orderNum != null) {jsonObject.addProperty("orderNum", orderNum);}
		jsonObject.addProperty("itemId", itemId);
		if(this.vendorSku != null) {jsonObject.addProperty("vendorSku", vendorSku);}
		if(this.imageUrl != null) {jsonObject.addProperty("imageUrl", imageUrl);}
		if(this.productName != null) {jsonObject.addProperty("productName", productName);}
		if(this.option != null) {jsonObject.addProperty("option", option);}
		jsonObject.addProperty("skuId", skuId);
		if(this.skuCode != null) {jsonObject.addProperty("skuCode", skuCode);}
		jsonObject.addProperty("qtyOrdered", qtyOrdered);
		jsonObject.addProperty("price", price);
		jsonObject.addProperty("rowTotal", rowTotal);
		if(this.promotionDescription != null) {jsonObject.addProperty("promotionDescription", promotionDescription);}
		if(this.name != null) {jsonObject.addProperty("name", name);}
		if(this.region != null) {jsonObject.addProperty("region", region);}
		if(this.city != null) {jsonObject.addProperty("city", city);}
		if(this.district != null) {jsonObject.addProperty("district", district);}
		if(this.street != null) {jsonObject.addProperty("street", street);}
		if(this.mobile != null) {jsonObject.addProperty("mobile", mobile);}
		if(this.lastPayTime != null) {jsonObject.addProperty("lastPayTime", lastPayTime);}
		if(this.invoiceType != null) {jsonObject.addProperty("invoiceType", invoiceType);}
		if(this.invoiceContent != null) {jsonObject.addProperty("invoiceContent", invoiceContent);}
		if(this.customerComments != null) {jsonObject.addProperty("customerComments", customerComments);}
		if(this.deliveryDate != null) {jsonObject.addProperty("deliveryDate", deliveryDate);}
		if(this.logisticsInfoList != null) {
				JsonArray f = new JsonArray();
				for(Api_ORDERS_LogisticsInfo elem : this.logisticsInfoList) {
						// Null shipment entries are dropped, so a three-element list with one null
						// becomes a two-element array and later entries shift down by one index.
						if(elem != null) {
								f.add(elem.serialize());
							}
					}
				jsonObject.add("logisticsInfoList", f);
			}
		if(this.note != null) {
				JsonArray f = new JsonArray();
				for(String elem : this.note) {
						// Unlike shipment entries, null notes are written as JSON null so their
						// positions survive the round trip.
						f.add(elem == null ? JsonNull.INSTANCE : new JsonPrimitive(elem));
					}
				jsonObject.add("note", f);
			}
		jsonObject.addProperty("isGift", isGift);
		if(this.itemCustomerNoteKey != null) {jsonObject.addProperty("itemCustomerNoteKey", itemCustomerNoteKey);}
		if(this.itemCustomerNoteValue != null) {jsonObject.addProperty("itemCustomerNoteValue", itemCustomerNoteValue);}
		return jsonObject;
	}

	public static Api_ORDERS_OrderItemWithLogisticsInfo deserialize(JsonObject jsonObject) {
		// Returns null instead of an empty instance, so callers must check for null.
		if (jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_ORDERS_OrderItemWithLogisticsInfo f = new Api_ORDERS_OrderItemWithLogisticsInfo();
		JsonElement orderId = jsonObject.get("orderId");
		// Gson's getAsInt also accepts a numeric string such as "12". A non-numeric string throws
		// NumberFormatException and stops the whole read.
		if (orderId != null && !orderId.isJsonNull()) {f.orderId = orderId.getAsInt();}
		JsonElement orderNum = jsonObject.get("orderNum");
		if (orderNum != null && !orderNum.isJsonNull()) {f.orderNum = orderNum.getAsString();}
		JsonElement itemId = jsonObject.get("itemId");
		if (itemId != null && !itemId.isJsonNull()) {f.itemId = itemId.getAsInt();}
		JsonElement vendorSku = jsonObject.get("vendorSku");
		if (vendorSku != null && !vendorSku.isJsonNull()) {f.vendorSku = vendorSku.getAsString();}
		JsonElement imageUrl = jsonObject.get("imageUrl");
		if (imageUrl != null && !imageUrl.isJsonNull()) {f.imageUrl = imageUrl.getAsString();}
		JsonElement productName = jsonObject.get("productName");
		if (productName != null && !productName.isJsonNull()) {f.productName = productName.getAsString();}
		JsonElement option = jsonObject.get("option");
		if (option != null && !option.isJsonNull()) {f.option = option.getAsString();}
		JsonElement skuId = jsonObject.get("skuId");
		if (skuId != null && !skuId.isJsonNull()) {f.skuId = skuId.getAsInt();}
		JsonElement skuCode = jsonObject.get("skuCode");
		if (skuCode != null && !skuCode.isJsonNull()) {f.skuCode = skuCode.getAsString();}
		JsonElement qtyOrdered = jsonObject.get("qtyOrdered");
		if (qtyOrdered != null && !qtyOrdered.isJsonNull()) {f.qtyOrdered = qtyOrdered.getAsInt();}
		JsonElement price = jsonObject.get("price");
		if (price != null && !price.isJsonNull()) {f.price = price.getAsDouble();}
		JsonElement rowTotal = jsonObject.get("rowTotal");
		if (rowTotal != null && !rowTotal.isJsonNull()) {f.rowTotal = rowTotal.getAsDouble();}
		JsonElement promotionDescription = jsonObject.get("promotionDescription");
		if (promotionDescription != null && !promotionDescription.isJsonNull()) {f.promotionDescription = promotionDescription.getAsString();}
		JsonElement name = jsonObject.get("name");
		if (name != null && !name.isJsonNull()) {f.name = name.getAsString();}
		JsonElement region = jsonObject.get("region");
		if (region != null && !region.isJsonNull()) {f.region = region.getAsString();}
		JsonElement city = jsonObject.get("city");
		if (city != null && !city.isJsonNull()) {f.city = city.getAsString();}
		JsonElement district = jsonObject.get("district");
		if (district != null && !district.isJsonNull()) {f.district = district.getAsString();}
		JsonElement street = jsonObject.get("street");
		if (street != null && !street.isJsonNull()) {f.street = street.getAsString();}
		JsonElement mobile = jsonObject.get("mobile");
		if (mobile != null && !mobile.isJsonNull()) {f.mobile = mobile.getAsString();}
		JsonElement lastPayTime = jsonObject.get("lastPayTime");
		if (lastPayTime != null && !lastPayTime.isJsonNull()) {f.lastPayTime = lastPayTime.getAsString();}
		JsonElement invoiceType = jsonObject.get("invoiceType");
		if (invoiceType != null && !invoiceType.isJsonNull()) {f.invoiceType = invoiceType.getAsString();}
		JsonElement invoiceContent = jsonObject.get("invoiceContent");
		if (invoiceContent != null && !invoiceContent.isJsonNull()) {f.invoiceContent = invoiceContent.getAsString();}
		JsonElement customerComments = jsonObject.get("customerComments");
		if (customerComments != null && !customerComments.isJsonNull()) {f.customerComments = customerComments.getAsString();}
		JsonElement deliveryDate = jsonObject.get("deliveryDate");
		if (deliveryDate != null && !deliveryDate.isJsonNull()) {f.deliveryDate = deliveryDate.getAsString();}
		JsonElement logisticsInfoList = jsonObject.get("logisticsInfoList");
		if (logisticsInfoList != null && !logisticsInfoList.isJsonNull()){
				JsonArray logisticsInfoListJsonArray = logisticsInfoList.getAsJsonArray();
				int _size = logisticsInfoListJsonArray.size();
				// The capacity is the array size, but null elements are skipped below, so the list
				// can end up shorter than the JSON array.
				f.logisticsInfoList = new ArrayList<>(_size);
				for (int i = 0; i < _size; i++) {
						JsonElement jsonElement1 = logisticsInfoListJsonArray.get(i);
						if (jsonElement1 == null || jsonElement1.isJsonNull()) continue;
						JsonObject jsonObject1 = jsonElement1.getAsJsonObject();
						// The nested result is added exactly as returned.
						f.logisticsInfoList.add(Api_ORDERS_LogisticsInfo.deserialize(jsonObject1));
					}
			}
		JsonElement note = jsonObject.get("note");
		if (note != null && !note.isJsonNull()){
				JsonArray noteJsonArray = note.getAsJsonArray();
				int _size = noteJsonArray.size();
				f.note = new ArrayList<>(_size);
				for (int i = 0; i < _size; i++) {
						// getAsString turns a numeric note such as 5 into "5".
						if (noteJsonArray.get(i) != null && !noteJsonArray.get(i).isJsonNull()){
									f.note.add(noteJsonArray.get(i).getAsString());
							}else{
								// Each earlier index added exactly one element, so the list size
								// equals i here and this insert is really an append. For example,
								// ["a", null, "b"] becomes [a, null, b], with order and length
								// kept.
								f.note.add(i, null);
						}
					}
			}
		JsonElement isGift = jsonObject.get("isGift");
		// A string value is read with Boolean.parseBoolean, so "true" in any letter case gives
		// true and any other string gives false.
		if (isGift != null && !isGift.isJsonNull()) {f.isGift = isGift.getAsBoolean();}
		JsonElement itemCustomerNoteKey = jsonObject.get("itemCustomerNoteKey");
		if (itemCustomerNoteKey != null && !itemCustomerNoteKey.isJsonNull()) {f.itemCustomerNoteKey = itemCustomerNoteKey.getAsString();}
		JsonElement itemCustomerNoteValue = jsonObject.get("itemCustomerNoteValue");
		if (itemCustomerNoteValue != null && !itemCustomerNoteValue.isJsonNull()) {f.itemCustomerNoteValue = itemCustomerNoteValue.getAsString();}
		// Keys not listed above are ignored without error.
		return f;
	}
}
