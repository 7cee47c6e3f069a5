/*
 * Wraps a list of Api_NodeCOMBO_ComboItemInfo under a single "value" key so the list can travel as
 * a JSON object. Each element's conversion is delegated to that class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCOMBO_ComboItemInfo_ArrayResp implements JsonSerializable {
	public List<Api_NodeCOMBO_ComboItemInfo> value;

	public static Api_NodeCOMBO_ComboItemInfo_ArrayResp deserialize(String json){
		if(json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
 		// A null list omits the key, and null elements are skipped, so a list [a, null, b] writes
 		// a two-element array.
 		if(this.value != null) {
 			JsonArray array = new JsonArray();
 			for(Api_NodeCOMBO_ComboItemInfo object : this.value) {
 				if(object != null) {
 					array.add(object.serialize());
 				}
 			}
 			json.add("value", array);
 		}
		return json;
	}

	public static Api_NodeCOMBO_ComboItemInfo_ArrayResp deserialize(JsonObject json){
		// Input {} returns null instead of a wrapper with a null list.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
 		Api_NodeCOMBO_ComboItemInfo_ArrayResp object = new Api_NodeCOMBO_ComboItemInfo_ArrayResp();
		JsonElement valueElement = json.get("value");
		if(valueElement !=null && !valueElement.isJsonNull()){
			JsonArray valueArray = valueElement.getAsJsonArray();
			int valueSize = valueArray.size();
			object.value = new ArrayList<>(valueSize);
 				for(int i =0; i<valueSize; i++) {
 					// A JSON null element becomes a Java null here and is then skipped, so [x,
 					// null, y] reads back as a list of two. An element that is neither null nor an
 					// object makes getAsJsonObject throw.
 					JsonObject valueJsonObject = valueArray.get(i).isJsonNull() ? null : valueArray.get(i).getAsJsonObject();
 					if(valueJsonObject != null && !valueJsonObject.isJsonNull()) 					{
						object.value.add(Api_NodeCOMBO_ComboItemInfo.deserialize(valueJsonObject));
					}
				}
		}
 		return object;
	}
}
