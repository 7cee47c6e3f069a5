/*
 * Holds a marker's type and label text plus an optional start and end time, converting them to and
 * from JSON. Both times travel as text in the pattern yyyy-MM-dd HH:mm:ss. Each is formatted or
 * parsed with a fresh SimpleDateFormat in the JVM's default time zone and an English locale. The
 * string overload parses text and delegates to the JsonObject overload.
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

public class Api_SERIESSPU_Indicator implements JsonSerializable{
	/**
	 * 标记语类型
	 */
	public String type;

	/**
	 * 标记语文字
	 */
	public String label;

	public Date startTime;

	public Date endTime;
	public static Api_SERIESSPU_Indicator deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize(){
		JsonObject out =  new JsonObject();
		if (type != null) {
			out.addProperty("type", type);
		}
		if (label != null) {
			out.addProperty("label", label);
		}
		if (startTime != null) {
			// The pattern has no milliseconds or zone, so a Date 500 ms past the second serializes
			// without them and reads back 500 ms earlier.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			String dateStr = sdf.format(startTime);
			out.addProperty("startTime", dateStr);
		}
		if (endTime != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			String dateStr = sdf.format(endTime);
			out.addProperty("endTime", dateStr);
		}
		return out;
	}

	public static Api_SERIESSPU_Indicator deserialize(JsonObject jsonObj){
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_SERIESSPU_Indicator _instance = new Api_SERIESSPU_Indicator();
		JsonElement elm;

		// type
		elm = jsonObj.get("type");
		if (elm != null && !elm.isJsonNull()) {
		_instance.type = elm.getAsString();
		}

		// label
		elm = jsonObj.get("label");
		if (elm != null && !elm.isJsonNull()) {
		_instance.label = elm.getAsString();
		}

		// startTime
		elm = jsonObj.get("startTime");
		if (elm != null && !elm.isJsonNull()) {
			// A time string that does not match the pattern is caught: the stack trace is printed,
			// startTime stays null, and the remaining keys are still read.
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				_instance.startTime = sdf.parse(elm.getAsString());
			} catch(ParseException pe) {
				pe.printStackTrace();
			}
		}

		// endTime
		elm = jsonObj.get("endTime");
		if (elm != null && !elm.isJsonNull()) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				_instance.endTime = sdf.parse(elm.getAsString());
			} catch(ParseException pe) {
				pe.printStackTrace();
			}
		}
		return _instance;
	}
}
