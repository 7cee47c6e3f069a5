/*
 * Wraps a list of schedule records under the single key "value". serialize turns each non-null
 * element into its JsonObject and collects them in a JsonArray. deserialize(JsonObject) rebuilds
 * the list by passing each array entry to Api_SCHEDULE_ScheduleEntity.deserialize, and the String
 * overload parses text and delegates, returning null for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SCHEDULE_ScheduleEntity_ArrayResp implements JsonSerializable
{

    public List<Api_SCHEDULE_ScheduleEntity> value;


public static Api_SCHEDULE_ScheduleEntity_ArrayResp deserialize(String json){
     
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

	   
	// No key is written for a null list and [] for an empty one, and null elements are dropped, so
	// three elements with one null give a two-entry array.
	if ( this.value != null)
	{
		   JsonArray array = new JsonArray();
		   for (Api_SCHEDULE_ScheduleEntity item : this.value) {
		       if (item != null) {
		           array.add(item.serialize());
		       }
		  }
		jsonObj.add("value", array);
	}
	
	return jsonObj;
}

public static Api_SCHEDULE_ScheduleEntity_ArrayResp deserialize(JsonObject obj){

	if (obj == null || obj.isJsonNull())
	      return null;
	
	Api_SCHEDULE_ScheduleEntity_ArrayResp dataObj = new Api_SCHEDULE_ScheduleEntity_ArrayResp();

	JsonElement element = null;
	element = obj.get("value");
	if (element != null && !element.isJsonNull())
	{
		  final JsonArray array = element.getAsJsonArray();
		  final int count = array.size();
		  // Left null when "value" is absent or JSON null; otherwise sized to the array length.
		  dataObj.value = new ArrayList<Api_SCHEDULE_ScheduleEntity>(count);
		  for (int i = 0; i < count; i++) {
		      JsonObject item = array.get(i).getAsJsonObject();
		      if (item != null && !item.isJsonNull()) {
		          dataObj.value.add(Api_SCHEDULE_ScheduleEntity.deserialize(item));
		      }
		  }
	}
	
	return dataObj;
	}

}
