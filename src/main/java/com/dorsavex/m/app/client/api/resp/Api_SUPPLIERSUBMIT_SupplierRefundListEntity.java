/*
 * Holds a list of supplier return-address records under the JSON key "refundEntityList". It uses
 * the same element type and the same per-element conversion as the "value"-keyed wrapper of those
 * records, but the two produce JSON with different key names. String input is parsed and then
 * passed to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SupplierRefundListEntity implements JsonSerializable { 
    /**
     * 供应商退货地址信息列表
     */
    public List<Api_SUPPLIERSUBMIT_SupplierRefundEntity> refundEntityList;	
	
	
	public Api_SUPPLIERSUBMIT_SupplierRefundListEntity(){
	    
	}
	
	/**
	 * Null or empty text gives null instead of an empty list.
	 */
	public static Api_SUPPLIERSUBMIT_SupplierRefundListEntity deserialize(String data) {
		if (data == null || data.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonObject jsonObj = parser.parse(data).getAsJsonObject();
		return deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// When the list is null the key is left out entirely. An empty list is written as [].
		if (this.refundEntityList != null) {
		    JsonArray array = new JsonArray();
		    for (Api_SUPPLIERSUBMIT_SupplierRefundEntity v : this.refundEntityList) {
			    // Null entries are dropped, so positions in the output can differ from positions
			    // in the list.
			    if (v==null) continue;
		    	array.add(v.serialize());
		    }
		    result.add("refundEntityList", array);
		}
		return result;
	}

	public static Api_SUPPLIERSUBMIT_SupplierRefundListEntity deserialize(JsonObject data) {
		if (data == null || data.isJsonNull()) return null;
		Api_SUPPLIERSUBMIT_SupplierRefundListEntity obj = new Api_SUPPLIERSUBMIT_SupplierRefundListEntity();
		JsonElement data_refundEntityList = data.get("refundEntityList");
		// If the key is missing or null, refundEntityList stays null and callers must check for
		// null before iterating.
		if (data_refundEntityList != null && !data_refundEntityList.isJsonNull()) {
			JsonArray array = data_refundEntityList.getAsJsonArray();
			obj.refundEntityList = new ArrayList<Api_SUPPLIERSUBMIT_SupplierRefundEntity>(array.size());
			for (int i=0, count=array.size(); i < count; ++i) {
			    JsonObject obj0 = array.get(i).getAsJsonObject();
				if (obj0 == null || obj0.isJsonNull()) continue;
	
			    obj.refundEntityList.add(Api_SUPPLIERSUBMIT_SupplierRefundEntity.deserialize(obj0));
			}
		}
		return obj;
	}
}
