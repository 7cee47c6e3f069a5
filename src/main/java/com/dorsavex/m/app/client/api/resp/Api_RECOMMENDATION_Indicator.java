/*
 * Describes an indicator with a style type, a label, and start and end times, converted to and
 * from JSON. Times use the "yyyy-MM-dd HH:mm:ss" pattern in the JVM's default time zone, with a
 * fresh SimpleDateFormat per call. Strings and times are omitted when null and stay null when
 * their key is missing or JSON null.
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

public class Api_RECOMMENDATION_Indicator implements JsonSerializable {
	/**
	 * 样式类型
	 */
	public String type;

	/**
	 * 展示的label
	 */
	public String label;

	/**
	 * 开始时间
	 */
	public Date startTime;

	/**
	 * 结束时间
	 */
	public Date endTime;

	public static Api_RECOMMENDATION_Indicator deserialize(String json) {
		if(json==null||json.length()==0 ) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(type != null) json.addProperty("type",type);
		if(label != null) json.addProperty("label",label);
		// Milliseconds are not in the pattern, so the serialized time is cut to whole seconds.
		if(startTime != null) json.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
		if(endTime != null) json.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
		return json;
	}

	public static Api_RECOMMENDATION_Indicator deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()) return null;
		Api_RECOMMENDATION_Indicator pojo = new Api_RECOMMENDATION_Indicator();
		JsonElement element;
		element = json.get("type"); if(element != null && !element.isJsonNull()) { pojo.type = element.getAsString();};
		element = json.get("label"); if(element != null && !element.isJsonNull()) { pojo.label = element.getAsString();};
		element = json.get("startTime");
		if(element != null && !element.isJsonNull()) {
			try {
				// Lenient parsing of a matching prefix makes out-of-range values roll over, so
				// hour 25 becomes 01 on the next day, and any trailing text is ignored.
				pojo.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		element = json.get("endTime");
		if(element != null && !element.isJsonNull()) {
			try {
				pojo.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return pojo;
	}
}
