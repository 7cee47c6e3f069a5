/*
 * Holds an int department id and four strings for a store free-pay parameter and converts them to
 * and from Gson trees. deserialize(String) parses text and passes it to deserialize(JsonObject),
 * which fills a new instance from keys named like the fields; serialize goes the other way and
 * builds a new JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_StoreFreePayParam implements JsonSerializable {
	public int applyDepartmentId;		//申请部门id
	public String applyDepartmentName;		//申请部门名称
	public String applyUsername;		//申请人
	public String freePayType;		//免单类型
	public String freePayReason;		//免单理由


	    //从json字符解析
	public static Api_TRADE_StoreFreePayParam deserialize(String response) {
		// Null or zero-length text returns null; JSON that is not an object makes getAsJsonObject
		// throw.
		if (response != null && response.length() != 0) {
			return deserialize(new JsonParser().parse(response).getAsJsonObject());
		}
		return null;
	}


	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// applyDepartmentId is always written, so an unset id is sent as 0, while the four strings
		// are written only when non-null.
		json.addProperty("applyDepartmentId", applyDepartmentId);
	if (applyDepartmentName!= null) { //not null
			json.addProperty("applyDepartmentName", applyDepartmentName);
		}
	if (applyUsername!= null) { //not null
			json.addProperty("applyUsername", applyUsername);
		}
	if (freePayType!= null) { //not null
			json.addProperty("freePayType", freePayType);
		}
	if (freePayReason!= null) { //not null
			json.addProperty("freePayReason", freePayReason);
		}
		return json;
	}


	public static Api_TRADE_StoreFreePayParam deserialize(JsonObject json) {
		// An empty object {} returns null rather than an instance with all fields unset.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}  else {
			Api_TRADE_StoreFreePayParam model = new Api_TRADE_StoreFreePayParam();
			{// applyDepartmentId
				JsonElement propJsonElement = json.get("applyDepartmentId");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					// A missing or JSON-null key leaves the id at 0; getAsInt accepts a numeric
					// string such as "7", and a non-numeric one throws.
					model.applyDepartmentId = propJsonElement.getAsInt(); 
				}
			}
			
			{// applyDepartmentName
				JsonElement propJsonElement = json.get("applyDepartmentName");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.applyDepartmentName = propJsonElement.getAsString(); 
				}
			}
			
			{// applyUsername
				JsonElement propJsonElement = json.get("applyUsername");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.applyUsername = propJsonElement.getAsString(); 
				}
			}
			
			{// freePayType
				JsonElement propJsonElement = json.get("freePayType");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.freePayType = propJsonElement.getAsString(); 
				}
			}
			
			{// freePayReason
				JsonElement propJsonElement = json.get("freePayReason");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.freePayReason = propJsonElement.getAsString(); 
				}
			}
			
			return model;
		}
	}
	 

}
