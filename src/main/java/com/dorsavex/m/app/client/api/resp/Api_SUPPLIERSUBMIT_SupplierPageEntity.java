/*
 * Represents one page of supplier rows together with the total record count and the page number,
 * and maps this to and from JSON. The rows are built and written by
 * Api_SUPPLIERSUBMIT_SupplierEntity's deserialize and serialize, one element at a time. Text input
 * is parsed and then passed to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SupplierPageEntity implements JsonSerializable { 
    /**
     * 供应商列表
     */
    public List<Api_SUPPLIERSUBMIT_SupplierEntity> rows;	
	/**
     * 记录总数
     */
    public int total;	
	/**
     * 页码
     */
    public int pageNumber;	
	
	
	public Api_SUPPLIERSUBMIT_SupplierPageEntity(){
	    
	}
	
	public static Api_SUPPLIERSUBMIT_SupplierPageEntity deserialize(String data) {
		if (data == null || data.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonObject jsonObj = parser.parse(data).getAsJsonObject();
		return deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// The "rows" key is written only when the list exists. total and pageNumber are always
		// written, as 0 if never set.
		if (this.rows != null) {
		    JsonArray array = new JsonArray();
		    for (Api_SUPPLIERSUBMIT_SupplierEntity v : this.rows) {
			    // Null rows are dropped, so the array can hold fewer items than the list.
			    if (v==null) continue;
		    	array.add(v.serialize());
		    }
		    result.add("rows", array);
		}
		result.addProperty("total", total);
		result.addProperty("pageNumber", pageNumber);
		return result;
	}

	public static Api_SUPPLIERSUBMIT_SupplierPageEntity deserialize(JsonObject data) {
		if (data == null || data.isJsonNull()) return null;
		Api_SUPPLIERSUBMIT_SupplierPageEntity obj = new Api_SUPPLIERSUBMIT_SupplierPageEntity();
		JsonElement data_rows = data.get("rows");
		// With "rows" absent or null the list stays null. Callers must check for null before
		// iterating.
		if (data_rows != null && !data_rows.isJsonNull()) {
			JsonArray array = data_rows.getAsJsonArray();
			obj.rows = new ArrayList<Api_SUPPLIERSUBMIT_SupplierEntity>(array.size());
			for (int i=0, count=array.size(); i < count; ++i) {
			    JsonObject obj0 = array.get(i).getAsJsonObject();
				if (obj0 == null || obj0.isJsonNull()) continue;
	
			    obj.rows.add(Api_SUPPLIERSUBMIT_SupplierEntity.deserialize(obj0));
			}
		}
		JsonElement data_total = data.get("total");
		// A missing total or pageNumber is left at 0. The values are read with getAsInt, so they
		// must fit in an int.
		if (data_total != null && !data_total.isJsonNull()) {
			obj.total = data_total.getAsInt();
		}
		JsonElement data_pageNumber = data.get("pageNumber");
		if (data_pageNumber != null && !data_pageNumber.isJsonNull()) {
			obj.pageNumber = data_pageNumber.getAsInt();
		}
		return obj;
	}
}
