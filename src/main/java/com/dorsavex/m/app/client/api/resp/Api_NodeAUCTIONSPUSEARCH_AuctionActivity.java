/*
 * Maps one auction activity between Gson JSON and public fields. serialize builds a JsonObject
 * field by field, and the String deserialize parses text and hands the object to the JsonObject
 * deserialize, which rebuilds an instance. The three ints are written every time, while the
 * Strings and the product list are written only when non-null. After a round trip, a missing key
 * therefore reads back as 0 for a number and null for anything else. Products are nested by
 * passing each list element to the product type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONSPUSEARCH_AuctionActivity implements JsonSerializable{
	
	
	public int activityId ;
	
	public String extrapayload ;
	
	public String activityName ;
	
	public int lotQuantity ;
	
	public String venuePageLinkUrl ;
	
	public String totalHammerPriceString ;
	
	public int pv ;
	
	public List<Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct> spuList ;
	
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionActivity deserialize(String jsonString){
		// Null or empty text returns null. Any other text must parse as a JSON object, because
		// Gson's getAsJsonObject throws for an array or a primitive.
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());	
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("activityId", activityId);
		if(extrapayload != null){
			json.addProperty("extrapayload", extrapayload);
		}
		if(activityName != null){
			json.addProperty("activityName", activityName);
		}
		json.addProperty("lotQuantity", lotQuantity);
		if(venuePageLinkUrl != null){
			json.addProperty("venuePageLinkUrl", venuePageLinkUrl);
		}
		if(totalHammerPriceString != null){
			json.addProperty("totalHammerPriceString", totalHammerPriceString);
		}
		json.addProperty("pv", pv);
		if(spuList != null){
			JsonArray jsonSpuList = new JsonArray();
			for(Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct item : spuList){
				// Null list entries are dropped rather than written as JSON null, so a list of
				// three with one null serializes to a two-element array.
				if(item != null){
					jsonSpuList.add(item.serialize());
				}
			}
			json.add("spuList", jsonSpuList);
		}		
		return json;
	}
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionActivity deserialize(JsonObject json){
		// An empty object {} yields null rather than an instance with default fields.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeAUCTIONSPUSEARCH_AuctionActivity data = new Api_NodeAUCTIONSPUSEARCH_AuctionActivity();
		JsonElement activityIdElem = json.get("activityId");
		if(activityIdElem != null && !activityIdElem.isJsonNull()){
			data.activityId = activityIdElem.getAsInt();
		}
		JsonElement extrapayloadElem = json.get("extrapayload");
		if(extrapayloadElem != null && !extrapayloadElem.isJsonNull()){
			data.extrapayload = extrapayloadElem.getAsString();
		}
		JsonElement activityNameElem = json.get("activityName");
		if(activityNameElem != null && !activityNameElem.isJsonNull()){
			data.activityName = activityNameElem.getAsString();
		}
		JsonElement lotQuantityElem = json.get("lotQuantity");
		if(lotQuantityElem != null && !lotQuantityElem.isJsonNull()){
			data.lotQuantity = lotQuantityElem.getAsInt();
		}
		JsonElement venuePageLinkUrlElem = json.get("venuePageLinkUrl");
		if(venuePageLinkUrlElem != null && !venuePageLinkUrlElem.isJsonNull()){
			data.venuePageLinkUrl = venuePageLinkUrlElem.getAsString();
		}
		JsonElement totalHammerPriceStringElem = json.get("totalHammerPriceString");
		if(totalHammerPriceStringElem != null && !totalHammerPriceStringElem.isJsonNull()){
			data.totalHammerPriceString = totalHammerPriceStringElem.getAsString();
		}
		JsonElement pvElem = json.get("pv");
		if(pvElem != null && !pvElem.isJsonNull()){
			data.pv = pvElem.getAsInt();
		}
		JsonElement spuListElem = json.get("spuList");
		if(spuListElem != null && !spuListElem.isJsonNull()){
			JsonArray arr = spuListElem.getAsJsonArray();
			data.spuList = new ArrayList<>(arr.size());
			for(int i=0;i<arr.size();i++){
				// JSON null elements are skipped, so the rebuilt list can be shorter than the
				// array. An element that is not an object makes getAsJsonObject throw. An empty {}
				// element goes to the product deserialize, which returns null for it, so a null
				// entry is added.
				JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
				if(item == null || item.isJsonNull()) continue;
				data.spuList.add(Api_NodeAUCTIONSPUSEARCH_AuctionActivityProduct.deserialize(item));
			}
		}		
		return data;
	}
}
