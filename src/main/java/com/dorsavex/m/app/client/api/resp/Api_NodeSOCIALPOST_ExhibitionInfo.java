/*
 * Holds exhibition timing and location (start and end times, a time caption, an address) and
 * converts it to and from a Gson object. Dates travel as text in the pattern yyyy-MM-dd HH:mm:ss,
 * formatted and parsed with SimpleDateFormat in the default time zone. The String deserialize
 * parses the text and delegates to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.Date;

@SuppressWarnings("all")
public class Api_NodeSOCIALPOST_ExhibitionInfo implements JsonSerializable{
	/**
	 * 开始时间
	*/
	
	public Date startTime;
	/**
	 * 结束时间
	*/
	
	public Date endTime;
	/**
	 * 时间文案
	*/
	
	public String timeDesc;
	/**
	 * 活动地址
	*/
	
	public String exhibitionAddress;
	
public static Api_NodeSOCIALPOST_ExhibitionInfo deserialize(String json) {
    if (json == null || json.length()==0) {
        return null;
    }
    else { 
        JsonObject root = new JsonParser().parse(json).getAsJsonObject(); 
        return deserialize(root);
    }
}
/**
 * Every field is written only when non-null, so a default instance serializes to {} and
 * deserialize then returns null for it.
 */
@Override
public JsonObject serialize(){
     JsonObject obj = new JsonObject(); 
    if(this.startTime!=null)
    {
    	// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
    	// calls or threads.
    	obj.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.startTime));
    }

    if(this.endTime!=null)
    {
    	obj.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.endTime));
    }

    if(this.timeDesc!=null)
    {
    	obj.addProperty("timeDesc", this.timeDesc);
    }

    if(this.exhibitionAddress!=null)
    {
    	obj.addProperty("exhibitionAddress", this.exhibitionAddress);
    }

    return obj;
}
public static Api_NodeSOCIALPOST_ExhibitionInfo deserialize(JsonObject json) {
    // Null or an object with no keys returns null rather than an instance.
    if(json == null || json.isJsonNull() || json.size()==0)
    {
        return null;
    }

    Api_NodeSOCIALPOST_ExhibitionInfo item = new Api_NodeSOCIALPOST_ExhibitionInfo();
    
    final JsonElement elementContentstartTime = json.get("startTime");
    if(elementContentstartTime != null && !elementContentstartTime.isJsonNull())
    {
		try{
			// SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
			// over into the next year instead of failing.
			item.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(elementContentstartTime.getAsString());
		} catch (java.text.ParseException e) {
			// On a ParseException the stack trace is printed and startTime stays null; the
			// remaining keys are still read.
			e.printStackTrace();
		}
    }
    
    final JsonElement elementContentendTime = json.get("endTime");
    if(elementContentendTime != null && !elementContentendTime.isJsonNull())
    {
		try{
			// Parsed independently of startTime, and no check is made that the end falls after the
			// start.
			item.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(elementContentendTime.getAsString());
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
    }
    
    final JsonElement elementContenttimeDesc = json.get("timeDesc");
    if(elementContenttimeDesc != null && !elementContenttimeDesc.isJsonNull())
    {
        item.timeDesc = elementContenttimeDesc.getAsString();
    }
    
    final JsonElement elementContentexhibitionAddress = json.get("exhibitionAddress");
    if(elementContentexhibitionAddress != null && !elementContentexhibitionAddress.isJsonNull())
    {
        item.exhibitionAddress = elementContentexhibitionAddress.getAsString();
    }
    

    
    // Times that were missing or failed to parse are null.
    return item;
}
}
