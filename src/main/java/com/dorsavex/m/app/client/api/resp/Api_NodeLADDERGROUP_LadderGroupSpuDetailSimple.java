/*
 * Reads and writes one boolean, isSoldOut, to and from a Gson JsonObject. deserialize(String)
 * parses the text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeLADDERGROUP_LadderGroupSpuDetailSimple implements JsonSerializable {

    public boolean isSoldOut;

    public static Api_NodeLADDERGROUP_LadderGroupSpuDetailSimple deserialize(String jsonString) {
		if(jsonString==null||jsonString.length()==0){
			return null;
		}
		return deserialize((JsonObject)(new JsonParser()).parse(jsonString).getAsJsonObject());
    }    
    
	@Override
	public JsonObject serialize() {
		JsonObject obj =  new JsonObject();                        
										    // The value is always written, so serialize never
										    // produces {} and its output always reads back as an
										    // instance.
										    obj.addProperty("isSoldOut", this.isSoldOut);
        										return obj;
	}
	
	
	public static Api_NodeLADDERGROUP_LadderGroupSpuDetailSimple deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()||json.size()==0){
			return null;
		}
		Api_NodeLADDERGROUP_LadderGroupSpuDetailSimple item = new Api_NodeLADDERGROUP_LadderGroupSpuDetailSimple();
								{
												// A missing or JSON-null value reads as false. So
												// does any non-boolean value other than a string
												// equal to "true" ignoring case.
												JsonElement ele = json.get("isSoldOut");
												if (ele == null || ele.isJsonNull()) {
													item.isSoldOut = false;
												} else {
																					item.isSoldOut = ele.getAsBoolean();
																				}
											}											return item;
	}

}
