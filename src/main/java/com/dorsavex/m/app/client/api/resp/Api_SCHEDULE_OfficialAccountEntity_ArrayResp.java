/*
 * Wraps a list of account records under the single key "value". serialize builds a JsonArray by
 * calling each element's serialize. deserialize(JsonObject) rebuilds the list by passing each
 * array entry to Api_SCHEDULE_OfficialAccountEntity.deserialize, and the String overload parses
 * text and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SCHEDULE_OfficialAccountEntity_ArrayResp implements JsonSerializable
{

    public List<Api_SCHEDULE_OfficialAccountEntity> value;


public static Api_SCHEDULE_OfficialAccountEntity_ArrayResp deserialize(String json){
     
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

	   
	// A null list writes no "value" key while an empty list writes "value": [], and null elements
	// are dropped, so a list [a, null, b] becomes a two-entry array.
	if ( this.value != null)
	{
		   JsonArray array = new JsonArray();
		   for (Api_SCHEDULE_OfficialAccountEntity item : this.value) {
		       if (item != null) {
		           array.add(item.serialize());
		       }
		  }
		jsonObj.add("value", array);
	}
	
	return jsonObj;
}

public static Api_SCHEDULE_OfficialAccountEntity_ArrayResp deserialize(JsonObject obj){

	if (obj == null || obj.isJsonNull())
	      return null;
	
	Api_SCHEDULE_OfficialAccountEntity_ArrayResp dataObj = new Api_SCHEDULE_OfficialAccountEntity_ArrayResp();

	JsonElement element = null;
	element = obj.get("value");
	if (element != null && !element.isJsonNull())
	{
		  final JsonArray array = element.getAsJsonArray();
		  final int count = array.size();
		  // Sized to the array length; the list stays null when the key is absent or JSON null,
		  // but becomes an empty list for [].
		  dataObj.value = new ArrayList<Api_SCHEDULE_OfficialAccountEntity>(count);
		  for (int i = 0; i < count; i++) {
		      JsonObject item = array.get(i).getAsJsonObject();
		      if (item != null && !item.isJsonNull()) {
		          dataObj.value.add(Api_SCHEDULE_OfficialAccountEntity.deserialize(item));
		      }
		  }
	}
	
	return dataObj;
	}

}
