/*
 * Converts a SKU request, made of an id, a barcode, a start time and an end time, between its
 * fields and a Gson JsonObject. Both times use the text pattern yyyy-MM-dd HH:mm:ss. Each time is
 * formatted and parsed by a new SimpleDateFormat in the JVM default time zone.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_CONTRACT_SkuInfoRequest implements JsonSerializable {
	public int skuId;
	public String barcode;
	public Date startTime;
	public Date endTime;
	
	public static Api_CONTRACT_SkuInfoRequest deserialize(String json)
	{
		if(json == null || json.length() == 0)return null;
		return Api_CONTRACT_SkuInfoRequest.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize()
	{
		JsonObject obj = new JsonObject();
		obj.addProperty("skuId", skuId);
		if(barcode != null)obj.addProperty("barcode", barcode);
		// Seconds are the finest unit written, so milliseconds in startTime or endTime do not
		// survive a round trip.
		if(startTime != null)obj.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(startTime));
		if(endTime != null)obj.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(endTime));
		return obj;
	}
	public static Api_CONTRACT_SkuInfoRequest deserialize(JsonObject obj)
	{
		if(obj == null || obj.isJsonNull())return null;
		// There is no empty-object check, so {} yields an instance with skuId 0 and every other
		// field null.
		Api_CONTRACT_SkuInfoRequest dto = new Api_CONTRACT_SkuInfoRequest();
		JsonElement skuId = obj.get("skuId");
		if(skuId != null)
			if(!skuId.isJsonNull())
				dto.skuId = skuId.getAsInt();
		JsonElement barcode = obj.get("barcode");
		if(barcode != null)
			if(!barcode.isJsonNull())
				dto.barcode = barcode.getAsString();
		JsonElement startTime = obj.get("startTime");
		if(startTime != null)
			if(!startTime.isJsonNull())
				try{
					dto.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(startTime.getAsString());
				}catch(java.text.ParseException e)
				{
					e.printStackTrace();
				}
		JsonElement endTime = obj.get("endTime");
		if(endTime != null)
			if(!endTime.isJsonNull())
				try{
					dto.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(endTime.getAsString());
				}catch(java.text.ParseException e)
				{
					e.printStackTrace();
				}
		return dto;
	}
}
