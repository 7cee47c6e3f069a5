/*
 * Converts one activity product between a JsonObject and eight public fields. The String
 * deserialize parses text and passes the resulting object to the JsonObject deserialize. The two
 * int ids are always written, so an unset id is sent as 0, while each String is written only when
 * non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct implements JsonSerializable{
	
	
	public int spuId ;
	
	public int skuId ;
	
	public String thumbnailUrl ;
	
	public String title ;
	
	public String recType ;
	
	public String recTxt ;
	
	public String pageLink ;
	
	public String extrapayload ;
	
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct deserialize(String jsonString){
		// Null or empty text gives null. Text that is not a JSON object makes getAsJsonObject
		// throw.
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());	
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("spuId", spuId);
		json.addProperty("skuId", skuId);
		if(thumbnailUrl != null){
			json.addProperty("thumbnailUrl", thumbnailUrl);
		}
		if(title != null){
			json.addProperty("title", title);
		}
		if(recType != null){
			json.addProperty("recType", recType);
		}
		if(recTxt != null){
			json.addProperty("recTxt", recTxt);
		}
		if(pageLink != null){
			json.addProperty("pageLink", pageLink);
		}
		if(extrapayload != null){
			json.addProperty("extrapayload", extrapayload);
		}		
		return json;
	}
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct deserialize(JsonObject json){
		// Returns null for an empty object, which is what the activity's list parsing then stores
		// for a {} element. Keys that are absent or JSON null leave their field at its default, 0
		// or null.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct data = new Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct();
		JsonElement spuIdElem = json.get("spuId");
		// getAsInt also accepts numeric text such as "42". It throws for a value that is neither a
		// number nor numeric text.
		if(spuIdElem != null && !spuIdElem.isJsonNull()){
			data.spuId = spuIdElem.getAsInt();
		}
		JsonElement skuIdElem = json.get("skuId");
		if(skuIdElem != null && !skuIdElem.isJsonNull()){
			data.skuId = skuIdElem.getAsInt();
		}
		JsonElement thumbnailUrlElem = json.get("thumbnailUrl");
		if(thumbnailUrlElem != null && !thumbnailUrlElem.isJsonNull()){
			data.thumbnailUrl = thumbnailUrlElem.getAsString();
		}
		JsonElement titleElem = json.get("title");
		if(titleElem != null && !titleElem.isJsonNull()){
			data.title = titleElem.getAsString();
		}
		JsonElement recTypeElem = json.get("recType");
		if(recTypeElem != null && !recTypeElem.isJsonNull()){
			data.recType = recTypeElem.getAsString();
		}
		JsonElement recTxtElem = json.get("recTxt");
		if(recTxtElem != null && !recTxtElem.isJsonNull()){
			data.recTxt = recTxtElem.getAsString();
		}
		JsonElement pageLinkElem = json.get("pageLink");
		if(pageLinkElem != null && !pageLinkElem.isJsonNull()){
			data.pageLink = pageLinkElem.getAsString();
		}
		JsonElement extrapayloadElem = json.get("extrapayload");
		if(extrapayloadElem != null && !extrapayloadElem.isJsonNull()){
			data.extrapayload = extrapayloadElem.getAsString();
		}		
		return data;
	}
}
