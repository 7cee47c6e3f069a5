/*
 * Maps a type, a label, and a start and end time to and from a Gson object, with the times carried
 * as text in the pattern yyyy-MM-dd HH:mm:ss. Writing formats each non-null date and reading
 * parses it back, keeping the field null when the text does not parse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Api_USERRECOMMENDATION_Indicator implements JsonSerializable {
	public String type;
	public String label;
	public java.util.Date startTime;
	public java.util.Date endTime;

	public static Api_USERRECOMMENDATION_Indicator deserialize(String json){
		if (json == null) return null;
        if (json.length() == 0) return null;
		return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
	}

    @Override
	public com.google.gson.JsonObject serialize() {
	    com.google.gson.JsonObject __json = new com.google.gson.JsonObject();
		if (this.type != null) __json.addProperty("type", this.type);
		if (this.label != null) __json.addProperty("label", this.label);
		// The formatter uses the default time zone and drops milliseconds, so a date written and
		// read back loses its sub-second part; for example, 12:00:00.750 becomes 12:00:00. A new
		// formatter per call means no SimpleDateFormat instance, which is not thread-safe, is
		// shared.
		if (this.startTime != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            __json.addProperty("startTime", dateFormat.format(this.startTime));
        }
		if (this.endTime != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            __json.addProperty("endTime", dateFormat.format(this.endTime));
        }
		return __json;
	}

	public static Api_USERRECOMMENDATION_Indicator deserialize(com.google.gson.JsonObject __json){
		// An empty object still yields an instance, with every field null.
		if (__json == null || __json.isJsonNull()) return null;
		Api_USERRECOMMENDATION_Indicator __inst = new Api_USERRECOMMENDATION_Indicator();
		com.google.gson.JsonElement typeJson = __json.get("type");
		if(typeJson != null && !typeJson.isJsonNull()) {
			__inst.type =  typeJson.getAsString();
		}

		com.google.gson.JsonElement labelJson = __json.get("label");
		if(labelJson != null && !labelJson.isJsonNull()) {
			__inst.label =  labelJson.getAsString();
		}

		com.google.gson.JsonElement startTimeJson = __json.get("startTime");
		if(startTimeJson != null && !startTimeJson.isJsonNull()) {
			try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                __inst.startTime = dateFormat.parse(startTimeJson.getAsString());
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
		}

		com.google.gson.JsonElement endTimeJson = __json.get("endTime");
		if(endTimeJson != null && !endTimeJson.isJsonNull()) {
			try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                __inst.endTime = dateFormat.parse(endTimeJson.getAsString());
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
		}

		return __inst;
	}

}
