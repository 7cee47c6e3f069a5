/*
 * Holds one page of Api_PRODUCTSUBMIT_ProductListEntityV1 rows with total and pageNumber counters,
 * and converts it to and from a Gson JsonObject. deserialize(String) parses the text and delegates
 * to deserialize(JsonObject), which builds each row through the row type's own deserialize.
 * serialize mirrors this by asking each row to serialize itself before writing the counters.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTSUBMIT_ProductPageEntityV1 implements JsonSerializable {

	/**
	 * Left null when the rows key is missing or JSON null, and set to an empty list for [].
	 */
	public List<Api_PRODUCTSUBMIT_ProductListEntityV1> rows;

	/**
	 * 总页数
	 */
	public int total;

	/**
	 * 页码
	 */
	public int pageNumber;

    public static Api_PRODUCTSUBMIT_ProductPageEntityV1 deserialize(String jsonString) {
        if(jsonString != null && jsonString.length() != 0) {
			return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
		} else {
			return null;
		}
    }

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		
		// Skipping null rows means the written array can be shorter than the list; for example,
		// rows [r1, null] writes one element. Both counters are always written, including 0.
		if(this.rows != null) {
			JsonArray arrayJson = new JsonArray();
			for(Api_PRODUCTSUBMIT_ProductListEntityV1 entity : this.rows) {
				if(entity != null) {
					arrayJson.add(entity.serialize());
				}
			}
			json.add("rows", arrayJson);
		}
		
		json.addProperty("total", this.total);
		
		json.addProperty("pageNumber", this.pageNumber);
		
		return json;
	}
	
	public static Api_PRODUCTSUBMIT_ProductPageEntityV1 deserialize(JsonObject json) {
	
		if(json == null || json.isJsonNull()) { return null; }
	
		Api_PRODUCTSUBMIT_ProductPageEntityV1 entity = new Api_PRODUCTSUBMIT_ProductPageEntityV1();
		
		JsonElement rowsJsonElem = json.get("rows");
		if(rowsJsonElem != null && !rowsJsonElem.isJsonNull()) {
			
			JsonArray rowsElementArr = rowsJsonElem.getAsJsonArray();
			final int rowsElementArrLen = rowsElementArr.size();
			entity.rows = new ArrayList<Api_PRODUCTSUBMIT_ProductListEntityV1>(rowsElementArrLen);
			
			for (int i = 0; i < rowsElementArrLen; i++) {
				// A row that is not a JSON object makes getAsJsonObject throw, which aborts the
				// page parse.
				JsonObject rowsElementObj = rowsElementArr.get(i).getAsJsonObject();
				
				if(rowsElementObj != null && !rowsElementObj.isJsonNull()) {
					entity.rows.add(Api_PRODUCTSUBMIT_ProductListEntityV1.deserialize(rowsElementObj));
				}
			}
		}
		
		JsonElement totalJsonElem = json.get("total");
		if(totalJsonElem != null && !totalJsonElem.isJsonNull()) {
			entity.total = totalJsonElem.getAsInt();
		}
		
		JsonElement pageNumberJsonElem = json.get("pageNumber");
		if(pageNumberJsonElem != null && !pageNumberJsonElem.isJsonNull()) {
			entity.pageNumber = pageNumberJsonElem.getAsInt();
		}
		
		return entity;
	}
}
