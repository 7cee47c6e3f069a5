/*
 * Carries a typed label with an optional time window and maps it to and from a JsonObject, writing
 * both dates as text in the pattern yyyy-MM-dd HH:mm:ss. The string overload parses the text and
 * delegates to the JsonObject overload. Null fields are left out on output, and absent or JSON
 * null keys leave the matching fields null on input.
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

public class Api_USERREC_Indicator implements JsonSerializable {

	public String type;
	public String label;
	public Date startTime;
	public Date endTime;

	public static Api_USERREC_Indicator deserialize(String json){
		if(json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject json = new JsonObject();
			if(type != null)
				json.addProperty("type",type);
			if(label != null)
				json.addProperty("label",label);
			if(startTime != null){
				// A new SimpleDateFormat is built for each use because that class keeps mutable
				// state and should not be shared across threads; it formats in the JVM's default
				// time zone, so the text carries no offset.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				json.addProperty("startTime",sdf.format(startTime));
			}
			if(endTime != null){
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				json.addProperty("endTime",sdf.format(endTime));
			}
		return json;
	}

	public static Api_USERREC_Indicator deserialize(JsonObject json){
		if(json == null || json.isJsonNull())
			return null;
		Api_USERREC_Indicator v = new Api_USERREC_Indicator();
			JsonElement type = json.get("type");
			if(type != null && !type.isJsonNull())
				v.type = type.getAsString();
			JsonElement label = json.get("label");
			if(label != null && !label.isJsonNull())
				v.label = label.getAsString();
			JsonElement startTime = json.get("startTime");
			if(startTime != null && !startTime.isJsonNull()){
				// A string that does not match the pattern only prints a stack trace and leaves
				// startTime null; the remaining keys are still read.
				try{
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
					v.startTime = sdf.parse(startTime.getAsString());
				}catch(ParseException e){
					e.printStackTrace();
				}
			}
			JsonElement endTime = json.get("endTime");
			if(endTime != null && !endTime.isJsonNull()){
				try{
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
					v.endTime = sdf.parse(endTime.getAsString());
				}catch(ParseException e){
					e.printStackTrace();
				}
			}
		return v;
	}
}
