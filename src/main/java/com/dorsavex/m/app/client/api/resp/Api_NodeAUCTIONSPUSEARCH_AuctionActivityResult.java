/*
 * Wraps one result of an activity listing: a session response plus two lists, one of activities
 * and one of category info. Each of these is converted through its element type's serialize and
 * deserialize. serialize leaves out every null field and null list entry, and deserialize reverses
 * this by skipping JSON null array elements. The String overload parses text and forwards it to
 * the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONSPUSEARCH_AuctionActivityResult implements JsonSerializable{
	
	
	public Api_NodeAUCTIONSPUSEARCH_SessionResponse sessionResponse ;
	
	public List<Api_NodeAUCTIONSPUSEARCH_AuctionActivity> auctionActivityList ;
	
	public List<Api_NodeAUCTIONCLIENT_AuctionCategoryInfo> auctionCategory ;
	
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionActivityResult deserialize(String jsonString){
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());	
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// With all three fields null the output is {}, which the JsonObject deserialize turns back
		// into null rather than an empty instance.
		if(sessionResponse != null){
			json.add("sessionResponse", sessionResponse.serialize());
		}
		if(auctionActivityList != null){
			JsonArray jsonAuctionActivityList = new JsonArray();
			for(Api_NodeAUCTIONSPUSEARCH_AuctionActivity item : auctionActivityList){
				if(item != null){
					jsonAuctionActivityList.add(item.serialize());
				}
			}
			json.add("auctionActivityList", jsonAuctionActivityList);
		}
		if(auctionCategory != null){
			JsonArray jsonAuctionCategory = new JsonArray();
			for(Api_NodeAUCTIONCLIENT_AuctionCategoryInfo item : auctionCategory){
				if(item != null){
					jsonAuctionCategory.add(item.serialize());
				}
			}
			json.add("auctionCategory", jsonAuctionCategory);
		}		
		return json;
	}
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionActivityResult deserialize(JsonObject json){
		// Any key that is absent or JSON null leaves its field null, so callers must handle a null
		// session response and null lists independently.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeAUCTIONSPUSEARCH_AuctionActivityResult data = new Api_NodeAUCTIONSPUSEARCH_AuctionActivityResult();
		JsonElement sessionResponseElem = json.get("sessionResponse");
		if(sessionResponseElem != null && !sessionResponseElem.isJsonNull()){
			// A sessionResponse value that is not a JSON object makes getAsJsonObject throw
			// instead of being ignored.
			data.sessionResponse = Api_NodeAUCTIONSPUSEARCH_SessionResponse.deserialize(sessionResponseElem 
				    		.getAsJsonObject());
		}
		JsonElement auctionActivityListElem = json.get("auctionActivityList");
		if(auctionActivityListElem != null && !auctionActivityListElem.isJsonNull()){
			JsonArray arr = auctionActivityListElem.getAsJsonArray();
			data.auctionActivityList = new ArrayList<>(arr.size());
			for(int i=0;i<arr.size();i++){
				// JSON null elements are skipped, so positions shift: [a, null, b] gives a
				// two-element list. An element that is not an object makes getAsJsonObject throw.
				JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
				if(item == null || item.isJsonNull()) continue;
				data.auctionActivityList.add(Api_NodeAUCTIONSPUSEARCH_AuctionActivity.deserialize(item));
			}
		}
		JsonElement auctionCategoryElem = json.get("auctionCategory");
		if(auctionCategoryElem != null && !auctionCategoryElem.isJsonNull()){
			JsonArray arr = auctionCategoryElem.getAsJsonArray();
			data.auctionCategory = new ArrayList<>(arr.size());
			for(int i=0;i<arr.size();i++){
				JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
				if(item == null || item.isJsonNull()) continue;
				data.auctionCategory.add(Api_NodeAUCTIONCLIENT_AuctionCategoryInfo.deserialize(item));
			}
		}		
		return data;
	}
}
