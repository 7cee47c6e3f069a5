/*
 * Holds a product's on-sale flag together with an operator name and id and a submission time, and
 * converts them to and from a Gson JSON tree. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which reads each key only when it is present and not JSON null. That
 * method hands the nested "product" object to Api_QUARTZ_SpuOnSaleInfo_Product.deserialize.
 * serialize() writes the same keys and formats subTime as text using the same pattern the reader
 * parses.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_QUARTZ_SpuOnSaleInfo implements JsonSerializable {
	
	public String name;
	
	public int productId;
	
	public Api_QUARTZ_SpuOnSaleInfo_Product product;
	
	public boolean onSale;
	
	public String operator;
	
	public int operatorId;
	
	public Date subTime;
	

	/**
	 * 从字符串反序列化
	 */
	public static Api_QUARTZ_SpuOnSaleInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject object = parser.parse(json).getAsJsonObject();
		return deserialize(object);
	}

	/**
	 * 序列化为Json对象
	 */
	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();

		if (this.name != null) {
			object.addProperty("name", this.name);
		}
		
		object.addProperty("productId", this.productId);
	
		if (this.product != null) {
			object.add("product", this.product.serialize());
		}
		
		// onSale is a primitive boolean and is always written. A missing key on input leaves it
		// false.
		object.addProperty("onSale", this.onSale);
	
		if (this.operator != null) {
			object.addProperty("operator", this.operator);
		}
		
		object.addProperty("operatorId", this.operatorId);
	
		if (this.subTime != null) {
			// A new formatter is built on each call, so no SimpleDateFormat instance is shared
			// between calls. It uses the JVM default time zone and has no millisecond field, so a
			// time of 12:30:45.678 is written ending in 12:30:45.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			object.addProperty("subTime", dateFormat.format(this.subTime));
		}
		
		return object;
	}

	public static Api_QUARTZ_SpuOnSaleInfo deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;


		Api_QUARTZ_SpuOnSaleInfo result = new Api_QUARTZ_SpuOnSaleInfo(); 
		
		JsonElement objNameElement = object.get("name");
		if (objNameElement!= null && !objNameElement.isJsonNull()) {
			result.name = objNameElement.getAsString();
		}
		
		JsonElement objProductIdElement = object.get("productId");
		if (objProductIdElement!= null && !objProductIdElement.isJsonNull()) {
			result.productId = objProductIdElement.getAsInt();
		}
		
		JsonElement objProductElement = object.get("product");
		if (objProductElement!= null && !objProductElement.isJsonNull()) {
			// The product value must be a JSON object for getAsJsonObject to succeed.
			result.product = Api_QUARTZ_SpuOnSaleInfo_Product.deserialize(objProductElement.getAsJsonObject());
		}
		
		JsonElement objOnSaleElement = object.get("onSale");
		if (objOnSaleElement!= null && !objOnSaleElement.isJsonNull()) {
			result.onSale = objOnSaleElement.getAsBoolean();
		}
		
		JsonElement objOperatorElement = object.get("operator");
		if (objOperatorElement!= null && !objOperatorElement.isJsonNull()) {
			result.operator = objOperatorElement.getAsString();
		}
		
		JsonElement objOperatorIdElement = object.get("operatorId");
		if (objOperatorIdElement!= null && !objOperatorIdElement.isJsonNull()) {
			result.operatorId = objOperatorIdElement.getAsInt();
		}
		
		JsonElement objSubTimeElement = object.get("subTime");
		if (objSubTimeElement!= null && !objSubTimeElement.isJsonNull()) {
			try {
				// This uses the same pattern and default time zone as serialize, so text written
				// there parses back to the same second.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				result.subTime = dateFormat.parse(objSubTimeElement.getAsString());
			} catch (ParseException e) {
				// If the text does not match the pattern, the stack trace is printed, subTime
				// stays null, and the rest of the object is still returned.
				e.printStackTrace();
			}
		}
		
		return result;
	}
}
