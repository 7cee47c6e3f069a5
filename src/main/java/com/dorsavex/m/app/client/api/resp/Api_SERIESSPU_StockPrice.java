/*
 * Holds an id, a stock count, eight double price fields, an on-sale flag, a list of
 * Api_SERIESSPU_Indicator entries and a list of tag strings, each under a JSON key of the same
 * name. The string overload parses text and delegates to the JsonObject overload, which reads each
 * key in turn and passes indicator entries to Api_SERIESSPU_Indicator.deserialize. Serialize
 * mirrors this by calling each indicator's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SERIESSPU_StockPrice implements JsonSerializable{
	public int id;

	public int stock;

	public double price;

	/**
	 * 市场价
	 */
	public double marketPrice;

	/**
	 * usage = vipPrice
	 */
	public double vipPrice;

	/**
	 * usage = svipPrice
	 */
	public double svipPrice;

	/**
	 * usage = groupbuy price
	 */
	public double groupbuyPrice;

	/**
	 * usage = vip groupbuy price
	 */
	public double vipGroupbuyPrice;

	/**
	 * usage = svip groupbuy price
	 */
	public double svipGroupbuyPrice;

	/**
	 * usage = daily price
	 */
	public double dailyPrice;

	/**
	 * usage = online
	 */
	public boolean onSale;

	/**
	 * 优惠/促销/发货相关指示信息
	 */
	public List<Api_SERIESSPU_Indicator> indicatorList;

	/**
	 * 优惠/促销/发货标签
	 */
	public List<String> tagList;
	public static Api_SERIESSPU_StockPrice deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		JsonObject out =  new JsonObject();
		// All numeric fields and onSale are primitives and are always written, so a key missing
		// from the input comes back out as 0, 0.0 or false. An absent price cannot be told apart
		// from a zero one.
		out.addProperty("id", id);
		out.addProperty("stock", stock);
		out.addProperty("price", price);
		out.addProperty("marketPrice", marketPrice);
		out.addProperty("vipPrice", vipPrice);
		out.addProperty("svipPrice", svipPrice);
		out.addProperty("groupbuyPrice", groupbuyPrice);
		out.addProperty("vipGroupbuyPrice", vipGroupbuyPrice);
		out.addProperty("svipGroupbuyPrice", svipGroupbuyPrice);
		out.addProperty("dailyPrice", dailyPrice);
		out.addProperty("onSale", onSale);
		// A null indicator list leaves out the key, and null entries are skipped, so the output
		// array can be shorter than the list.
		if (indicatorList != null) {
		JsonArray array = new JsonArray();
		for (Api_SERIESSPU_Indicator item: indicatorList) {
			if (item != null) {
			array.add(item.serialize());
			}
		}
		out.add("indicatorList", array);
		}
		if (tagList != null) {
		JsonArray array = new JsonArray();
		// Each tag is written as a JSON string primitive, in list order.
		for (String item: tagList) {
			array.add(new JsonPrimitive(item));
		}
		out.add("tagList", array);
		}
		return out;
	}

	public static Api_SERIESSPU_StockPrice deserialize(JsonObject jsonObj){
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_SERIESSPU_StockPrice _instance = new Api_SERIESSPU_StockPrice();
		JsonElement elm;

		// id
		elm = jsonObj.get("id");
		if (elm != null && !elm.isJsonNull()) {
		_instance.id = elm.getAsInt();
		}

		// stock
		elm = jsonObj.get("stock");
		if (elm != null && !elm.isJsonNull()) {
		_instance.stock = elm.getAsInt();
		}

		// price
		elm = jsonObj.get("price");
		// getAsDouble accepts a JSON number or a numeric string, so "12.5" and 12.5 both give
		// 12.5.
		if (elm != null && !elm.isJsonNull()) {
		_instance.price = elm.getAsDouble();
		}

		// marketPrice
		elm = jsonObj.get("marketPrice");
		if (elm != null && !elm.isJsonNull()) {
		_instance.marketPrice = elm.getAsDouble();
		}

		// vipPrice
		elm = jsonObj.get("vipPrice");
		if (elm != null && !elm.isJsonNull()) {
		_instance.vipPrice = elm.getAsDouble();
		}

		// svipPrice
		elm = jsonObj.get("svipPrice");
		if (elm != null && !elm.isJsonNull()) {
		_instance.svipPrice = elm.getAsDouble();
		}

		// groupbuyPrice
		elm = jsonObj.get("groupbuyPrice");
		if (elm != null && !elm.isJsonNull()) {
		_instance.groupbuyPrice = elm.getAsDouble();
		}

		// vipGroupbuyPrice
		elm = jsonObj.get("vipGroupbuyPrice");
		if (elm != null && !elm.isJsonNull()) {
		_instance.vipGroupbuyPrice = elm.getAsDouble();
		}

		// svipGroupbuyPrice
		elm = jsonObj.get("svipGroupbuyPrice");
		if (elm != null && !elm.isJsonNull()) {
		_instance.svipGroupbuyPrice = elm.getAsDouble();
		}

		// dailyPrice
		elm = jsonObj.get("dailyPrice");
		if (elm != null && !elm.isJsonNull()) {
		_instance.dailyPrice = elm.getAsDouble();
		}

		// onSale
		elm = jsonObj.get("onSale");
		if (elm != null && !elm.isJsonNull()) {
		// For a string primitive, getAsBoolean is true only for "true", ignoring case; a number
		// such as 1 reads as false.
		_instance.onSale = elm.getAsBoolean();
		}

		// indicatorList
		elm = jsonObj.get("indicatorList");
		if (elm != null && !elm.isJsonNull()) {
			int _sz = elm.getAsJsonArray().size();
			_instance.indicatorList = new ArrayList(_sz);
			for (int _i = 0; _i < _sz; _i++) {
				// JSON null entries are skipped here, so [null, {...}] yields a one-element list;
				// every other entry must be an object.
				JsonElement __item = elm.getAsJsonArray().get(_i);
				if (__item != null && !__item.isJsonNull()) {
				_instance.indicatorList.add(Api_SERIESSPU_Indicator.deserialize(elm.getAsJsonArray().get(_i).getAsJsonObject()));
				}
			}
		}

		// tagList
		elm = jsonObj.get("tagList");
		if (elm != null && !elm.isJsonNull()) {
			int _sz = elm.getAsJsonArray().size();
			_instance.tagList = new ArrayList(_sz);
			// Each tag element is read with getAsString, so a number such as 7 becomes the string
			// "7".
			for (int _i = 0; _i < _sz; _i++) {
				if (elm.getAsJsonArray().get(_i) != null) {
				_instance.tagList.add(elm.getAsJsonArray().get(_i).getAsString());
				} else {
				_instance.tagList.add(_i, null);
				}
			}
		}
		return _instance;
	}
}
