/*
 * Carries a list of supplier return-address records under the JSON key "value". Each element is
 * converted by Api_SUPPLIERSUBMIT_SupplierRefundEntity's serialize and deserialize. String input
 * is parsed and then passed to the JsonObject overload, which builds the list in array order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SupplierRefundEntity_ArrayResp implements JsonSerializable { 
    public List<Api_SUPPLIERSUBMIT_SupplierRefundEntity> value;	
	
	
	public Api_SUPPLIERSUBMIT_SupplierRefundEntity_ArrayResp(){
	    
	}
	
	public static Api_SUPPLIERSUBMIT_SupplierRefundEntity_ArrayResp deserialize(String data) {
		// A null or empty string returns null; other text must parse to a JSON object or Gson
		// throws.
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
		    for (Api_SUPPLIERSUBMIT_SupplierRefundEntity v : this.value) {
			    // Null records are skipped, so [r1, null, r2] is written as a two-element array.
			    if (v==null) continue;
		    	array.add(v.serialize());
		    }
		    result.add("value", array);
		}
		return result;
	}

	public static Api_SUPPLIERSUBMIT_SupplierRefundEntity_ArrayResp deserialize(JsonObject data) {
		if (data == null || data.isJsonNull()) return null;
		Api_SUPPLIERSUBMIT_SupplierRefundEntity_ArrayResp obj = new Api_SUPPLIERSUBMIT_SupplierRefundEntity_ArrayResp();
		JsonElement data_value = data.get("value");
		// An absent or null "value" leaves the list null. An empty array produces an empty list.
		if (data_value != null && !data_value.isJsonNull()) {
			JsonArray array = data_value.getAsJsonArray();
			obj.value = new ArrayList<Api_SUPPLIERSUBMIT_SupplierRefundEntity>(array.size());
			for (int i=0, count=array.size(); i < count; ++i) {
			    JsonObject obj0 = array.get(i).getAsJsonObject();
				if (obj0 == null || obj0.isJsonNull()) continue;
	
			    obj.value.add(Api_SUPPLIERSUBMIT_SupplierRefundEntity.deserialize(obj0));
			}
		}
		return obj;
	}
}
