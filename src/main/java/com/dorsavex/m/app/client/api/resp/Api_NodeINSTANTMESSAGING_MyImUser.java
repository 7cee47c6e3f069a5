/*
 * Holds a user id and two strings, and reads and writes them through a Gson JsonObject under the
 * keys userId, imUid and imSig. deserialize(String) parses the text and hands off to
 * deserialize(JsonObject). serialize always writes userId, even when it is 0, and writes each
 * string only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeINSTANTMESSAGING_MyImUser implements JsonSerializable {

    public String imSig;
    public String imUid;
    public long userId;

    public static Api_NodeINSTANTMESSAGING_MyImUser deserialize(String jsonString) {
		if(jsonString==null||jsonString.length()==0){
			return null;
		}
		return deserialize((JsonObject)(new JsonParser()).parse(jsonString).getAsJsonObject());
    }    
    
	@Override
	public JsonObject serialize() {
		JsonObject obj =  new JsonObject();                        
																																											    obj.addProperty("userId", this.userId);
        							if(this.imUid != null) { obj.addProperty("imUid", this.imUid); }
		        							if(this.imSig != null) { obj.addProperty("imSig", this.imSig); }
		        										return obj;
	}
	
	
	/**
	 * An empty object yields null, and anything else yields an instance. Serializing a default
	 * instance gives {"userId":0}, which has one key and so reads back as an instance with userId
	 * 0.
	 */
	public static Api_NodeINSTANTMESSAGING_MyImUser deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()||json.size()==0){
			return null;
		}
		Api_NodeINSTANTMESSAGING_MyImUser item = new Api_NodeINSTANTMESSAGING_MyImUser();
																														{
												// A missing or null userId becomes 0, so a real 0
												// cannot be told apart from an absent id.
												JsonElement ele = json.get("userId");
												if (ele == null || ele.isJsonNull()) {
													item.userId = Long.valueOf(0);
												} else {
																					item.userId = ele.getAsLong();
																				}
											}																						{
												JsonElement ele = json.get("imUid");
												if (ele == null || ele.isJsonNull()) {
													item.imUid = null;
												} else {
																					item.imUid = ele.getAsString();
																				}
											}																						{
												JsonElement ele = json.get("imSig");
												if (ele == null || ele.isJsonNull()) {
													item.imSig = null;
												} else {
																					item.imSig = ele.getAsString();
																				}
											}											return item;
	}

}
