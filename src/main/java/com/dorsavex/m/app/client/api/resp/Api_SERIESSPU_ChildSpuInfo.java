/*
 * Carries an spu_id, two tag strings and a nested stock-and-price record, each under a JSON key of
 * the same name. Parsing goes from string to JsonObject to instance, and the nested record is
 * handed to Api_SERIESSPU_StockPrice.deserialize. Serialize mirrors this by calling the nested
 * record's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SERIESSPU_ChildSpuInfo implements JsonSerializable{
	public int spu_id;

	public String tag1;

	public String tag2;

	public Api_SERIESSPU_StockPrice stockPrice;
	public static Api_SERIESSPU_ChildSpuInfo deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		JsonObject out =  new JsonObject();
		// spu_id is always emitted, so a missing key reads back as 0 and then serializes as 0.
		out.addProperty("spu_id", spu_id);
		if (tag1 != null) {
			out.addProperty("tag1", tag1);
		}
		if (tag2 != null) {
			out.addProperty("tag2", tag2);
		}
		if (stockPrice != null) {
			out.add("stockPrice", stockPrice.serialize());
		}
		return out;
	}

	public static Api_SERIESSPU_ChildSpuInfo deserialize(JsonObject jsonObj){
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_SERIESSPU_ChildSpuInfo _instance = new Api_SERIESSPU_ChildSpuInfo();
		JsonElement elm;

		// spu_id
		elm = jsonObj.get("spu_id");
		if (elm != null && !elm.isJsonNull()) {
		_instance.spu_id = elm.getAsInt();
		}

		// tag1
		elm = jsonObj.get("tag1");
		if (elm != null && !elm.isJsonNull()) {
		_instance.tag1 = elm.getAsString();
		}

		// tag2
		elm = jsonObj.get("tag2");
		if (elm != null && !elm.isJsonNull()) {
		_instance.tag2 = elm.getAsString();
		}

		// stockPrice
		elm = jsonObj.get("stockPrice");
		// A present, non-null stockPrice must be a JSON object, because getAsJsonObject throws on
		// any other type.
		if (elm != null && !elm.isJsonNull()) {
		_instance.stockPrice = Api_SERIESSPU_StockPrice.deserialize(elm.getAsJsonObject());
		}
		return _instance;
	}
}
