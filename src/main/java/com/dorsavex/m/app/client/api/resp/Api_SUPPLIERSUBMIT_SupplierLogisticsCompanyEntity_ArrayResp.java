/*
 * Wraps a JSON object whose "value" key holds an array of logistics company entries, converting
 * between that JSON and a Java list. Text input is parsed with Gson and passed to the JsonObject
 * overload, which builds each element with the entry type's own deserialize. serialize walks the
 * list the other way and hands each element to that type's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity_ArrayResp implements JsonSerializable { 
    public List<Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity> value;	
	
	
	public Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity_ArrayResp(){
	    
	}
	
	/**
	 * Returns null for a null or empty string; malformed text, or text whose top level is not an
	 * object, makes Gson throw instead.
	 */
	public static Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity_ArrayResp deserialize(String data) {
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
		    for (Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity v : this.value) {
			    // Null entries are dropped, so a list of [a, null, b] becomes a two-element array
			    // and later indexes shift down by one.
			    if (v==null) continue;
		    	array.add(v.serialize());
		    }
		    result.add("value", array);
		}
		return result;
	}

	public static Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity_ArrayResp deserialize(JsonObject data) {
		if (data == null || data.isJsonNull()) return null;
		Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity_ArrayResp obj = new Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity_ArrayResp();
		JsonElement data_value = data.get("value");
		// An absent or JSON-null "value" leaves the list null, so "{}" yields an object whose
		// value is null rather than an empty list.
		if (data_value != null && !data_value.isJsonNull()) {
			JsonArray array = data_value.getAsJsonArray();
			obj.value = new ArrayList<Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity>(array.size());
			for (int i=0, count=array.size(); i < count; ++i) {
			    JsonObject obj0 = array.get(i).getAsJsonObject();
				if (obj0 == null || obj0.isJsonNull()) continue;
	
			    obj.value.add(Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity.deserialize(obj0));
			}
		}
		return obj;
	}
}
