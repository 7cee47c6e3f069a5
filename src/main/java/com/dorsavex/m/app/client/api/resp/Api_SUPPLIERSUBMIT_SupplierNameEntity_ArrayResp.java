/*
 * Carries a list of supplier name entries under the JSON key "value". Each element is turned into
 * JSON by Api_SUPPLIERSUBMIT_SupplierNameEntity.serialize and rebuilt by its deserialize, so key
 * names must match between the two classes. String input is parsed first and then handled by the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SupplierNameEntity_ArrayResp implements JsonSerializable { 
    /**
     * 供应商名称列表
     */
    public List<Api_SUPPLIERSUBMIT_SupplierNameEntity> value;	
	
	
	public Api_SUPPLIERSUBMIT_SupplierNameEntity_ArrayResp(){
	    
	}
	
	public static Api_SUPPLIERSUBMIT_SupplierNameEntity_ArrayResp deserialize(String data) {
		// A null or empty string gives null; text that does not parse to an object throws.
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
		    for (Api_SUPPLIERSUBMIT_SupplierNameEntity v : this.value) {
			    // Skipping nulls means the written array can be shorter than the list, e.g. three
			    // entries with one null give two.
			    if (v==null) continue;
		    	array.add(v.serialize());
		    }
		    result.add("value", array);
		}
		return result;
	}

	public static Api_SUPPLIERSUBMIT_SupplierNameEntity_ArrayResp deserialize(JsonObject data) {
		if (data == null || data.isJsonNull()) return null;
		Api_SUPPLIERSUBMIT_SupplierNameEntity_ArrayResp obj = new Api_SUPPLIERSUBMIT_SupplierNameEntity_ArrayResp();
		JsonElement data_value = data.get("value");
		// When "value" is absent or null the list stays null. An empty array gives an empty list
		// instead.
		if (data_value != null && !data_value.isJsonNull()) {
			JsonArray array = data_value.getAsJsonArray();
			obj.value = new ArrayList<Api_SUPPLIERSUBMIT_SupplierNameEntity>(array.size());
			for (int i=0, count=array.size(); i < count; ++i) {
			    JsonObject obj0 = array.get(i).getAsJsonObject();
				if (obj0 == null || obj0.isJsonNull()) continue;
	
			    obj.value.add(Api_SUPPLIERSUBMIT_SupplierNameEntity.deserialize(obj0));
			}
		}
		return obj;
	}
}
