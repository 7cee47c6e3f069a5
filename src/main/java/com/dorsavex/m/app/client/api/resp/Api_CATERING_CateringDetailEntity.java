/*
 * Describes one line of a catering order: two item names, a list of attribute strings, quantity,
 * several int amounts, the spu and sku ids, and an image address. The string deserialize parses
 * text and forwards to the JsonObject overload, which copies each key into a fresh instance.
 * serialize writes the fields back under the same key names. Unlike the other entities shown, an
 * empty JSON object deserializes to null here.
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

public class Api_CATERING_CateringDetailEntity implements JsonSerializable {
		/**
	 *商品名称
	 */
	public String itemName;

		/**
	 *商品名称(副)
	 */
	public String itemName1;

		/**
	 *附加属性
	 */
	public List<String> itemAttribute;

		/**
	 *商品数量
	 */
	public int itemQty;

		/**
	 *商品价格
	 */
	public int itemPrice;

		/**
	 *商品行合计
	 */
	public int rowTotal;

		/**
	 *商品spu id
	 */
	public int spuId;

		/**
	 *商品sku id
	 */
	public int skuId;

		/**
	 *商品总价
	 */
	public int itemTotalPrice;

		/**
	 *抵扣商品单价
	 */
	public int discountItemPrice;

		/**
	 *商品单价（小票使用）
	 */
	public int receiptItemPrice;

		/**
	 *商品图片地址
	 */
	public String imageUrl;

	public Api_CATERING_CateringDetailEntity(){
	}

	/**
	 * Null or empty text yields null. Non-object JSON makes getAsJsonObject throw.
	 */
	public static Api_CATERING_CateringDetailEntity deserialize(String json){
		if(json == null || json.length() == 0){return null;}
		JsonParser p = new JsonParser();
		JsonElement e = p.parse(json);
		return deserialize(e.getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject map = new JsonObject();
		if(this.itemName != null){ map.addProperty("itemName", this.itemName); }
		if(this.itemName1 != null){ map.addProperty("itemName1", this.itemName1); }
		// Attribute entries keep their positions. A null string becomes a JSON null element
		// instead of being dropped, so ["a", null] serializes as ["a", null].
		if (this.itemAttribute != null){
			JsonArray array = new JsonArray();
			for(String v:itemAttribute){
				array.add(v == null ? JsonNull.INSTANCE : new JsonPrimitive(v));
			}
			map.add("itemAttribute", array);
		}
		// Every int amount is written unconditionally, so an unset quantity or price appears as 0.
		map.addProperty("itemQty", this.itemQty);
		map.addProperty("itemPrice", this.itemPrice);
		map.addProperty("rowTotal", this.rowTotal);
		map.addProperty("spuId", this.spuId);
		map.addProperty("skuId", this.skuId);
		map.addProperty("itemTotalPrice", this.itemTotalPrice);
		map.addProperty("discountItemPrice", this.discountItemPrice);
		map.addProperty("receiptItemPrice", this.receiptItemPrice);
		if(this.imageUrl != null){ map.addProperty("imageUrl", this.imageUrl); }
		return map;
	}

	public static Api_CATERING_CateringDetailEntity deserialize(JsonObject jo){
		// An object with no keys yields null. A {} element inside a parent's list is therefore
		// added there as a null entry.
		if(jo==null || jo.isJsonNull() || jo.size()==0){return null;}
		Api_CATERING_CateringDetailEntity r = new Api_CATERING_CateringDetailEntity();
		JsonElement e;
		JsonArray a;
		e = jo.get("itemName");
		if( e != null && !e.isJsonNull()){ r.itemName = e.getAsString(); }
		e = jo.get("itemName1");
		if( e != null && !e.isJsonNull()){ r.itemName1 = e.getAsString(); }
		e = jo.get("itemAttribute");
		if( e != null && !e.isJsonNull()){
			a = e.getAsJsonArray();
			int count;
			count=a.size();
			r.itemAttribute = new ArrayList<>(count);
			for(int i=0;i<count;i++){
				JsonElement e2 = a.get(i);
				// A null is inserted at index i, which always equals the current list size because
				// each earlier pass added exactly one entry. This keeps the list aligned with the
				// array: for example, ["x", null] gives a list of size 2 with null at index 1.
				if(e2==null || e2.isJsonNull()){r.itemAttribute.add(i,null);}else{r.itemAttribute.add(e2.getAsString());}
			}
		}
		e = jo.get("itemQty");
		if( e != null && !e.isJsonNull()){ r.itemQty = e.getAsInt(); }
		e = jo.get("itemPrice");
		if( e != null && !e.isJsonNull()){ r.itemPrice = e.getAsInt(); }
		e = jo.get("rowTotal");
		if( e != null && !e.isJsonNull()){ r.rowTotal = e.getAsInt(); }
		e = jo.get("spuId");
		if( e != null && !e.isJsonNull()){ r.spuId = e.getAsInt(); }
		e = jo.get("skuId");
		if( e != null && !e.isJsonNull()){ r.skuId = e.getAsInt(); }
		e = jo.get("itemTotalPrice");
		if( e != null && !e.isJsonNull()){ r.itemTotalPrice = e.getAsInt(); }
		e = jo.get("discountItemPrice");
		if( e != null && !e.isJsonNull()){ r.discountItemPrice = e.getAsInt(); }
		e = jo.get("receiptItemPrice");
		if( e != null && !e.isJsonNull()){ r.receiptItemPrice = e.getAsInt(); }
		e = jo.get("imageUrl");
		if( e != null && !e.isJsonNull()){ r.imageUrl = e.getAsString(); }
		return r;
	}

}
