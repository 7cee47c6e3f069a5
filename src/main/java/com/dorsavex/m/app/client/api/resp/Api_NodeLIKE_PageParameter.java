/*
 * Carries an int offset and limit to and from a Gson JsonObject. deserialize(String) parses the
 * text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeLIKE_PageParameter implements JsonSerializable {

    public int limit;
    public int offset;

    public static Api_NodeLIKE_PageParameter deserialize(String jsonString) {
		if(jsonString==null||jsonString.length()==0){
			return null;
		}
		return deserialize((JsonObject)(new JsonParser()).parse(jsonString).getAsJsonObject());
    }    
    
	@Override
	public JsonObject serialize() {
		JsonObject obj =  new JsonObject();                        
										    // Both values are always written, so even 0 and 0
										    // produce {"offset":0,"limit":0}, which reads back as
										    // an instance.
										    obj.addProperty("offset", this.offset);
        										    obj.addProperty("limit", this.limit);
        										return obj;
	}
	
	
	/**
	 * Returns null only for null, JSON null or {}. A missing or JSON-null offset or limit reads as
	 * 0, so {"limit":20} gives offset 0 and limit 20.
	 */
	public static Api_NodeLIKE_PageParameter deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()||json.size()==0){
			return null;
		}
		Api_NodeLIKE_PageParameter item = new Api_NodeLIKE_PageParameter();
								{
												JsonElement ele = json.get("offset");
												if (ele == null || ele.isJsonNull()) {
													item.offset = Integer.valueOf(0);
												} else {
																					item.offset = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("limit");
												if (ele == null || ele.isJsonNull()) {
													item.limit = Integer.valueOf(0);
												} else {
																					item.limit = ele.getAsInt();
																				}
											}											return item;
	}

}
