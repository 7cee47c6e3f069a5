/*
 * Converts an entry of type, label, start time and end time between this class and a Gson
 * JsonObject, formatting and parsing the times as text in the pattern yyyy-MM-dd HH:mm:ss. Each
 * call creates a new SimpleDateFormat in the JVM default time zone. As a result, the same instant
 * can be written as different text under different zones, and fractional seconds are dropped when
 * serializing.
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

public class Api_NodeLADDERGROUP_SkuIndicator implements JsonSerializable {

    public Date endTime;
    public String label;
    public Date startTime;
    public String type;

    public static Api_NodeLADDERGROUP_SkuIndicator deserialize(String jsonString) {
		if(jsonString==null||jsonString.length()==0){
			return null;
		}
		return deserialize((JsonObject)(new JsonParser()).parse(jsonString).getAsJsonObject());
    }    
    
	@Override
	public JsonObject serialize() {
		JsonObject obj =  new JsonObject();                        
										if(this.type != null) { obj.addProperty("type", this.type); }
		        							if(this.label != null) { obj.addProperty("label", this.label); }
		        							if(this.startTime != null) { obj.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime)); }
	        							if(this.endTime != null) { obj.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime)); }
	        										return obj;
	}
	
	
	/**
	 * An element of {} returns null, which the list reader in
	 * Api_NodeLADDERGROUP_LadderGroupSpuDetail still adds to its list.
	 */
	public static Api_NodeLADDERGROUP_SkuIndicator deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()||json.size()==0){
			return null;
		}
		Api_NodeLADDERGROUP_SkuIndicator item = new Api_NodeLADDERGROUP_SkuIndicator();
								{
												JsonElement ele = json.get("type");
												if (ele == null || ele.isJsonNull()) {
													item.type = null;
												} else {
																					item.type = ele.getAsString();
																				}
											}																						{
												JsonElement ele = json.get("label");
												if (ele == null || ele.isJsonNull()) {
													item.label = null;
												} else {
																					item.label = ele.getAsString();
																				}
											}																						{
												JsonElement ele = json.get("startTime");
												if (ele == null || ele.isJsonNull()) {
													item.startTime = null;
												} else {
																					// A time that does not match the pattern prints a
																					// stack trace and leaves startTime null instead of
																					// failing the whole object. The remaining fields are
																					// still read.
																					try {
														item.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ele.getAsString());
													} catch (ParseException e) {
														e.printStackTrace();
													}
																				}
											}																						{
												JsonElement ele = json.get("endTime");
												if (ele == null || ele.isJsonNull()) {
													item.endTime = null;
												} else {
																					// Handled the same way as startTime: on a
																					// ParseException, endTime stays null and reading
																					// continues.
																					try {
														item.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ele.getAsString());
													} catch (ParseException e) {
														e.printStackTrace();
													}
																				}
											}											return item;
	}

}
