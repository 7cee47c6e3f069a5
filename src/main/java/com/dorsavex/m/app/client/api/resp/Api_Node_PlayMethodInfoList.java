/*
 * Holds a play-method string and three optional Date fields (warmUpTime, startTime, endTime), and
 * converts them to and from a Gson JsonObject. serialize writes only non-null fields and turns
 * each Date into "yyyy-MM-dd HH:mm:ss" text. deserialize reads the same pattern back. The String
 * overload parses the text and then delegates to the JsonObject overload, which other response
 * nodes call for their nested objects.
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

public class Api_Node_PlayMethodInfoList implements JsonSerializable {
	public String playMethod;// 玩法类型
	public Date warmUpTime;//预热时间
	public Date startTime;
	public Date endTime;

	public static Api_Node_PlayMethodInfoList deserialize(String jsonString) {
		// Null or empty text returns null without parsing. Any other text must be a JSON object,
		// because getAsJsonObject throws IllegalStateException on an array or primitive.
		if (jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		if (playMethod != null) jsonObj.addProperty("playMethod", playMethod);
		// Each call builds a new SimpleDateFormat in the JVM default time zone, so the text has no
		// zone and reads back to the same instant only in the same zone.
		if (warmUpTime != null)
			jsonObj.addProperty("warmUpTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
					Locale.ENGLISH).format(warmUpTime));
		if (startTime != null)
			jsonObj.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
					Locale.ENGLISH).format(startTime));
		if (endTime != null)
			jsonObj.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
					Locale.ENGLISH).format(endTime));
		return jsonObj;
	}

	public static Api_Node_PlayMethodInfoList deserialize(JsonObject jsonObj) {
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		// An empty object returns null. An instance with all four fields null serializes to {}, so
		// it comes back as null rather than as an empty instance.
		if (jsonObj.size() == 0) return null;
		Api_Node_PlayMethodInfoList obj = new Api_Node_PlayMethodInfoList();
		JsonElement elemplayMethod = jsonObj.get("playMethod");
		if (elemplayMethod != null && !elemplayMethod.isJsonNull())
			obj.playMethod = elemplayMethod.getAsString();
		JsonElement elemwarmUpTime = jsonObj.get("warmUpTime");
		if (elemwarmUpTime != null && !elemwarmUpTime.isJsonNull()){
			Date date = null;
			try {
				date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elemwarmUpTime.getAsString());
			} catch (ParseException e) {
				// If the text cannot be parsed, the stack trace is printed and the field stays
				// null, just as if the key were absent; the later fields are still read.
				e.printStackTrace();
			}
			obj.warmUpTime = date;
		};

		JsonElement elemstartTime = jsonObj.get("startTime");
		if (elemstartTime != null && !elemstartTime.isJsonNull()){
			Date date = null;
			try {
				date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elemstartTime.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			obj.startTime = date;
		};

		JsonElement elemendTime = jsonObj.get("endTime");
		if (elemendTime != null && !elemendTime.isJsonNull()){
			Date date = null;
			try {
				date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elemendTime.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			obj.endTime = date;
		};
		return obj;
	}
}
