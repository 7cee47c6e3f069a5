/*
 * Converts a label record between Gson trees and public fields, turning its two Date fields into
 * text on write and back into Dates on read. The string overload parses text and delegates to the
 * JsonObject overload. serialize writes strings and dates only when non-null, and always writes
 * the two ints.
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

/** 标签信息 */
public class Api_ORDERS_SkuIndicator implements JsonSerializable {
	/** 标签类型type */
	public String type;
	/** 标签内容 */
	public String label;
	/** 开始时间 */
	public Date startTime;
	/** 结束时间 */
	public Date endTime;
	/** 商品id */
	public int spuId;
	/** 活动id */
	public int activityId;

	public static Api_ORDERS_SkuIndicator deserialize(String paramString) {
		if (paramString == null) {
			return null;
		}

		if (paramString.length() == 0) {
			return null;
		}

		JsonParser jp = new JsonParser();
		JsonObject json = jp.parse(paramString).getAsJsonObject();

		return deserialize(json);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		if (type != null) {
			json.addProperty("type", type);
		}

		if (label != null) {
			json.addProperty("label", label);
		}

		if (startTime != null) {
			// Each call builds its own SimpleDateFormat, since one instance is not thread-safe to
			// share. The text keeps whole seconds and no zone, so a Date with 500 ms comes back
			// 500 ms earlier after a round trip. Two JVMs with different default time zones also
			// read the same text as different instants.
			String dateToStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime);
			json.addProperty("startTime", dateToStr);
		}

		if (endTime != null) {
			String dateToStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime);
			json.addProperty("endTime", dateToStr);
		}

		json.addProperty("spuId", spuId);

		json.addProperty("activityId", activityId);

		return json;
	}

	public static Api_ORDERS_SkuIndicator deserialize(JsonObject json) {
		if (json == null) {
			return null;
		}

		if (json.isJsonNull()) {
			return null;
		}

		// An object with no keys returns null.
		if (json.size() == 0) {
			return null;
		}

		Api_ORDERS_SkuIndicator result = new Api_ORDERS_SkuIndicator();
		JsonElement jsonElement;

		jsonElement = json.get("type");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.type = jsonElement.getAsString();
		}

		jsonElement = json.get("label");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.label = jsonElement.getAsString();
		}

		jsonElement = json.get("startTime");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			String strToDate = jsonElement.getAsString();
			// A parse failure prints the stack trace and leaves startTime null, and the remaining
			// fields are still read. The lenient default parser also rolls out-of-range fields
			// over instead of failing, and ignores any text after the seconds.
			try {
				result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(strToDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		jsonElement = json.get("endTime");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			String strToDate = jsonElement.getAsString();
			// This follows the startTime handling: a bad string leaves endTime null without
			// failing the read.
			try {
				result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(strToDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		// A missing or JSON null id stays 0, and serialize always writes both ids.
		jsonElement = json.get("spuId");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.spuId = jsonElement.getAsInt();
		}

		jsonElement = json.get("activityId");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.activityId = jsonElement.getAsInt();
		}

		return result;
	}
}
