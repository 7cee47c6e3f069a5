/*
 * Holds a supplier's numeric sId, its id string and its name, and maps them to and from a flat
 * JSON object whose keys match the field names. deserialize(String) parses the text and passes the
 * object to deserialize(JsonObject), which copies each key that is present and not JSON null;
 * serialize writes the fields back out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSUBMIT_SupplierNameEntity implements JsonSerializable { 
    public long sId;	
	/**
     * 供应商id
     */
    public String supplierId;	
	/**
     * 供应商名称
     */
    public String supplierName;	
	
	
	public Api_SUPPLIERSUBMIT_SupplierNameEntity(){
	    
	}
	
	public static Api_SUPPLIERSUBMIT_SupplierNameEntity deserialize(String data) {
		if (data == null || data.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonObject jsonObj = parser.parse(data).getAsJsonObject();
		return deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// sId is a primitive, so it is always written, as 0 when it was never set.
		result.addProperty("sId", sId);
		// Null strings are left out of the output rather than written as JSON null.
		if (this.supplierId != null) {
			result.addProperty("supplierId", this.supplierId);
		}
		if (this.supplierName != null) {
			result.addProperty("supplierName", this.supplierName);
		}
		return result;
	}

	public static Api_SUPPLIERSUBMIT_SupplierNameEntity deserialize(JsonObject data) {
		if (data == null || data.isJsonNull()) return null;
		Api_SUPPLIERSUBMIT_SupplierNameEntity obj = new Api_SUPPLIERSUBMIT_SupplierNameEntity();
		JsonElement data_sId = data.get("sId");
		// A missing or null key keeps the field's default, so {"supplierName":"x"} gives sId 0 and
		// a null supplierId.
		if (data_sId != null && !data_sId.isJsonNull()) {
			obj.sId = data_sId.getAsLong();
		}
		JsonElement data_supplierId = data.get("supplierId");
		if (data_supplierId != null && !data_supplierId.isJsonNull()) {
			obj.supplierId = data_supplierId.getAsString();
		}
		JsonElement data_supplierName = data.get("supplierName");
		if (data_supplierName != null && !data_supplierName.isJsonNull()) {
			obj.supplierName = data_supplierName.getAsString();
		}
		return obj;
	}
}
