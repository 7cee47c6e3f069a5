/*
 * Maps one goods record between Gson's JSON tree and public fields, in both directions. serialize
 * writes the four numeric fields under keys matching their names on every call and the three
 * strings only when non-null. deserialize(JsonObject) copies back whichever keys are present and
 * non-null, leaving the rest at Java defaults. The String overload parses text first and hands the
 * object to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SCHEDULE_GoodsEntity implements JsonSerializable
{

    public long id;

    public long goodsId;

    public String goodsName;

    public float goodsPrice;

    public String goodsPicture;

    public String goodsAttribute;

    public int displayOrder;


/**
 * Null or zero-length text yields null rather than an object; other text that is malformed, or
 * whose top level is not a JSON object, makes the parse or getAsJsonObject throw.
 */
public static Api_SCHEDULE_GoodsEntity deserialize(String json){
     
    if (json == null || json.length() == 0) {
             return null;
         } 
	else {
	        return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

}


/**
 * A null string field produces no key, so deserializing the result restores it as null; a zero id
 * or price is still written as 0.
 */
@Override
public JsonObject serialize(){
	JsonObject jsonObj = new JsonObject();

		jsonObj.addProperty("id", this.id);
	    
		jsonObj.addProperty("goodsId", this.goodsId);
	    if ( this.goodsName != null)
	{
		jsonObj.addProperty("goodsName", this.goodsName);
	}
	
		jsonObj.addProperty("goodsPrice", this.goodsPrice);
	    if ( this.goodsPicture != null)
	{
		jsonObj.addProperty("goodsPicture", this.goodsPicture);
	}
	
	    if ( this.goodsAttribute != null)
	{
		jsonObj.addProperty("goodsAttribute", this.goodsAttribute);
	}
	
		jsonObj.addProperty("displayOrder", this.displayOrder);
	    
	return jsonObj;
}

public static Api_SCHEDULE_GoodsEntity deserialize(JsonObject obj){

	if (obj == null || obj.isJsonNull())
	      return null;
	
	Api_SCHEDULE_GoodsEntity dataObj = new Api_SCHEDULE_GoodsEntity();

	JsonElement element = null;
	element = obj.get("id");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.id = element.getAsLong();
	}
	element = obj.get("goodsId");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.goodsId = element.getAsLong();
	}
	element = obj.get("goodsName");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.goodsName = element.getAsString();
	}
	element = obj.get("goodsPrice");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.goodsPrice = element.getAsFloat();
	}
	element = obj.get("goodsPicture");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.goodsPicture = element.getAsString();
	}
	element = obj.get("goodsAttribute");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.goodsAttribute = element.getAsString();
	}
	element = obj.get("displayOrder");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.displayOrder = element.getAsInt();
	}
	
	return dataObj;
	}

}
