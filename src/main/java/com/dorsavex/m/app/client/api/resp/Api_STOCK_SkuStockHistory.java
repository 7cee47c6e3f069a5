/*
 * Maps one stock-change record to and from JSON, including a timestamp held as java.util.Date. The
 * date travels as text in the pattern yyyy-MM-dd HH:mm:ss; it is formatted on serialize and parsed
 * on deserialize by a new SimpleDateFormat each time, using the English locale and the JVM's
 * default time zone. The other fields follow the sibling models: ints are always written, strings
 * and the date only when non-null, and absent or null keys stay at their defaults.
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

public class Api_STOCK_SkuStockHistory implements JsonSerializable {
	/**
	 * id
	 */
	public int id;
	/**
	 * operationTime
	 */
	public Date operationTime;
	/**
	 * adjustAmount
	 */
	public int adjustAmount;
	/**
	 * currentAmount
	 */
	public int currentAmount;
	/**
	 * note
	 */
	public String note;
	/**
	 * orderNumber
	 */
	public String orderNumber;
	/**
	 * operator
	 */
	public String operator;
	/**
	 * operatorId
	 */
	public int operatorId;
	/**
	 * stockId
	 */
	public int stockId;

	public static Api_STOCK_SkuStockHistory deserialize(String s) {
		if(s == null || s.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject c = new JsonObject();
		c.addProperty("id", id);
		if(operationTime != null)
			c.addProperty("operationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(operationTime));
		c.addProperty("adjustAmount", adjustAmount);
		c.addProperty("currentAmount", currentAmount);
		if(note != null)
			c.addProperty("note", note);
		if(orderNumber != null)
			c.addProperty("orderNumber", orderNumber);
		if(operator != null)
			c.addProperty("operator", operator);
		c.addProperty("operatorId", operatorId);
		c.addProperty("stockId", stockId);
		return c;
	}

	public static Api_STOCK_SkuStockHistory deserialize(JsonObject c) {
		if(c == null || c.isJsonNull())
			return null;
		Api_STOCK_SkuStockHistory modelObj = new Api_STOCK_SkuStockHistory();
		JsonElement idEle = c.get("id");
		if(idEle != null && !idEle.isJsonNull())
			modelObj.id = idEle.getAsInt();
		JsonElement operationTimeEle = c.get("operationTime");
		if(operationTimeEle != null && !operationTimeEle.isJsonNull()) {
			// A fresh formatter per call means no SimpleDateFormat instance, which is not
			// thread-safe, is shared across threads.
			try {
				modelObj.operationTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
						.parse(operationTimeEle.getAsString());
			} catch (ParseException e) {
				// Text that does not match the pattern only prints a stack trace. operationTime
				// stays null and decoding continues with the remaining keys instead of failing.
				e.printStackTrace();
			}
		}
		JsonElement adjustAmountEle = c.get("adjustAmount");
		if(adjustAmountEle != null && !adjustAmountEle.isJsonNull())
			modelObj.adjustAmount = adjustAmountEle.getAsInt();
		JsonElement currentAmountEle = c.get("currentAmount");
		if(currentAmountEle != null && !currentAmountEle.isJsonNull())
			modelObj.currentAmount = currentAmountEle.getAsInt();
		JsonElement noteEle = c.get("note");
		if(noteEle != null && !noteEle.isJsonNull())
			modelObj.note = noteEle.getAsString();
		JsonElement orderNumberEle = c.get("orderNumber");
		if(orderNumberEle != null && !orderNumberEle.isJsonNull())
			modelObj.orderNumber = orderNumberEle.getAsString();
		JsonElement operatorEle = c.get("operator");
		if(operatorEle != null && !operatorEle.isJsonNull())
			modelObj.operator = operatorEle.getAsString();
		JsonElement operatorIdEle = c.get("operatorId");
		if(operatorIdEle != null && !operatorIdEle.isJsonNull())
			modelObj.operatorId = operatorIdEle.getAsInt();
		JsonElement stockIdEle = c.get("stockId");
		if(stockIdEle != null && !stockIdEle.isJsonNull())
			modelObj.stockId = stockIdEle.getAsInt();
		return modelObj;
	}
}
