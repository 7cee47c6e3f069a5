/*
 * Carries two string fields of an account record to and from a Gson JsonObject. serialize adds a
 * key only for a non-null field, so an all-null instance gives {}. deserialize(JsonObject) sets
 * each field from a present, non-null key, and the String overload parses text and delegates to
 * it, returning null for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SCHEDULE_OfficialAccountEntity implements JsonSerializable
{

    public String accountsCode;

    public String accountsName;


public static Api_SCHEDULE_OfficialAccountEntity deserialize(String json){
     
    if (json == null || json.length() == 0) {
             return null;
         } 
	else {
	        return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

}


@Override
public JsonObject serialize(){
	JsonObject jsonObj = new JsonObject();

	    if ( this.accountsCode != null)
	{
		jsonObj.addProperty("accountsCode", this.accountsCode);
	}
	
	    if ( this.accountsName != null)
	{
		jsonObj.addProperty("accountsName", this.accountsName);
	}
	
	return jsonObj;
}

/**
 * Called per element by Api_SCHEDULE_OfficialAccountEntity_ArrayResp; a missing key and a JSON
 * null both leave the field null.
 */
public static Api_SCHEDULE_OfficialAccountEntity deserialize(JsonObject obj){

	if (obj == null || obj.isJsonNull())
	      return null;
	
	Api_SCHEDULE_OfficialAccountEntity dataObj = new Api_SCHEDULE_OfficialAccountEntity();

	JsonElement element = null;
	element = obj.get("accountsCode");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.accountsCode = element.getAsString();
	}
	element = obj.get("accountsName");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.accountsName = element.getAsString();
	}
	
	return dataObj;
	}

}
