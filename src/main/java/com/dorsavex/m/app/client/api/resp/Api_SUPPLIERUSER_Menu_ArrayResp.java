/*
 * Carries the top-level list of menus under the JSON key "value". Each menu, with its nested
 * children, is converted by Api_SUPPLIERUSER_Menu's recursive serialize and deserialize. String
 * input is parsed and then passed to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERUSER_Menu_ArrayResp implements JsonSerializable { 
    public List<Api_SUPPLIERUSER_Menu> value;	
	
	
	public Api_SUPPLIERUSER_Menu_ArrayResp(){
	    
	}
	
	/**
	 * Null or empty text returns null; other text must parse to a JSON object or Gson throws.
	 */
	public static Api_SUPPLIERUSER_Menu_ArrayResp deserialize(String data) {
		if (data == null || data.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonObject jsonObj = parser.parse(data).getAsJsonObject();
		return deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if (this.value != null) {
		    JsonArray array = new JsonArray();
		    for (Api_SUPPLIERUSER_Menu v : this.value) {
			    // Null top-level menus are dropped before each remaining menu writes its own
			    // subtree.
			    if (v==null) continue;
		    	array.add(v.serialize());
		    }
		    result.add("value", array);
		}
		return result;
	}

	public static Api_SUPPLIERUSER_Menu_ArrayResp deserialize(JsonObject data) {
		if (data == null || data.isJsonNull()) return null;
		Api_SUPPLIERUSER_Menu_ArrayResp obj = new Api_SUPPLIERUSER_Menu_ArrayResp();
		JsonElement data_value = data.get("value");
		// An absent or null "value" leaves the list null rather than empty.
		if (data_value != null && !data_value.isJsonNull()) {
			JsonArray array = data_value.getAsJsonArray();
			obj.value = new ArrayList<Api_SUPPLIERUSER_Menu>(array.size());
			for (int i=0, count=array.size(); i < count; ++i) {
			    JsonObject obj0 = array.get(i).getAsJsonObject();
				if (obj0 == null || obj0.isJsonNull()) continue;
	
			    obj.value.add(Api_SUPPLIERUSER_Menu.deserialize(obj0));
			}
		}
		return obj;
	}
}
