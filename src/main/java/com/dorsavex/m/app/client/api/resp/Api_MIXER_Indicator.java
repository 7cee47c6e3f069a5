/*
 * Represents an indicator with a type, a label and a start and end time, converting it to and from
 * Gson JSON. Times travel as text in the "yyyy-MM-dd HH:mm:ss" pattern: serialize formats each
 * non-null Date and deserialize parses it back. A new SimpleDateFormat is made for each
 * conversion, so no formatter instance is shared between calls or threads.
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

public class Api_MIXER_Indicator implements JsonSerializable {
	// 指标类型
	public String type;
	
	// 指标标签
	public String label;
	
	// 开始时间
	public Date startTime;
	
	// 结束时间
	public Date endTime;
	
	public static Api_MIXER_Indicator deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		
		if (type != null) obj.addProperty("type", type);
		
		if (label != null) obj.addProperty("label", label);
		
		// The pattern carries no zone and SimpleDateFormat uses the JVM default time zone, so the
		// same Date can be written as different text on machines in different zones, and
		// milliseconds are dropped.
		if (startTime != null) obj.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
		
		if (endTime != null) obj.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
		
		return obj;
	}
	
	public static Api_MIXER_Indicator deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull()) return null;
		Api_MIXER_Indicator optinal = new Api_MIXER_Indicator();
		JsonElement e;
		
		e = obj.get("type");
		
		if (e != null && !e.isJsonNull())
			optinal.type = e.getAsString();
		
		e = obj.get("label");
		
		if (e != null && !e.isJsonNull())
			optinal.label = e.getAsString();
		
		e = obj.get("startTime");
		
		if (e != null && !e.isJsonNull()) {
			// Text not matching the pattern, such as a value with no time part, raises
			// ParseException, which is printed and swallowed, leaving startTime null while the
			// remaining keys still load.
			try { optinal.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(e.getAsString()); }
			catch (ParseException p) { p.printStackTrace(); }
		}
		
		e = obj.get("endTime");
		
		if (e != null && !e.isJsonNull()) {
			// Parsed independently of startTime, so one time can fail and stay null while the
			// other succeeds.
			try { optinal.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(e.getAsString()); }
			catch (ParseException p) { p.printStackTrace(); }
		}
		
		return optinal;
	}
}
