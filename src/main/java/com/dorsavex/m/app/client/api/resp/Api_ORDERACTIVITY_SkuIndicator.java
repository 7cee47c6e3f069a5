/*
 * Maps a type, a label and a start/end time span between JSON and fields, with the two times
 * carried as text in the pattern year-month-day hour:minute:second. The String deserialize parses
 * the text and delegates to the JsonObject one, and serialize does the reverse, omitting any null
 * field.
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

public class Api_ORDERACTIVITY_SkuIndicator implements JsonSerializable
{
	public String type;
	public String label;
	public Date startTime;
	public Date endTime;


	/****************** deserialize and serialize ****************/

	public static Api_ORDERACTIVITY_SkuIndicator deserialize(String jsonString)
	{
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}

		JsonParser jsonParser = new JsonParser();
		// Throws if the text is not well-formed JSON or its top level is not an object; nothing
		// here catches that.
		JsonObject jo = jsonParser.parse(jsonString).getAsJsonObject();

		return deserialize(jo);
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject jo = new JsonObject();

		if(type != null) {
			jo.addProperty("type", type);
		}

		if(label != null) {
			jo.addProperty("label", label);
		}

		if(startTime != null) {
			// A new formatter is built for each field, so no formatter state is shared across
			// threads; it uses the JVM's default time zone, so writer and reader must use the same
			// zone for times to match.
			jo.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
		}

		if(endTime != null) {
			jo.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
		}

		return jo;
	}

	public static Api_ORDERACTIVITY_SkuIndicator deserialize(JsonObject jo)
	{
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_ORDERACTIVITY_SkuIndicator po = new Api_ORDERACTIVITY_SkuIndicator();
		// mapping property values:String
		JsonElement je_type = jo.get("type");
		if (je_type != null && !je_type.isJsonNull()) {
			po.type = je_type.getAsString();
		}


		// mapping property values:String
		JsonElement je_label = jo.get("label");
		if (je_label != null && !je_label.isJsonNull()) {
			po.label = je_label.getAsString();
		}


		// mapping property values:object String Date  date
			JsonElement je_startTime = jo.get("startTime");
			if (je_startTime != null && !je_startTime.isJsonNull()) {
				try {
					// Text that does not fit the pattern is caught below and printed, leaving the
					// field null while the rest of the object still loads; parse reads only a
					// leading match, so extra trailing characters are ignored.
					po.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je_startTime.getAsString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}


		// mapping property values:object String Date  date
			JsonElement je_endTime = jo.get("endTime");
			if (je_endTime != null && !je_endTime.isJsonNull()) {
				try {
					po.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je_endTime.getAsString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

		return po;
	}
}
