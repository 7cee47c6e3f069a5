/*
 * Carries the answer to an activity product search: a total count, a list of top lots, a list of
 * brief products and an extra string, converted to and from a JsonObject. The count is always
 * written. The lists are written only when non-null, skipping null entries, and the String only
 * when non-null. deserialize rebuilds each list by handing every non-null JSON object element to
 * its element type's deserialize. The String overload parses text and forwards it there.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult implements JsonSerializable{
	
	
	/**
	 * The count is read as its own field, not derived from the lists, so it can differ from the
	 * size of either list.
	 */
	public int activitySpuTotal ;
	
	public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo> topAuctionSpuInfoList ;
	
	public List<Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu> allAuctionSpuInfoList ;
	
	public String extrapayload ;
	
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult deserialize(String jsonString){
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());	
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("activitySpuTotal", activitySpuTotal);
		if(topAuctionSpuInfoList != null){
			// A serialized array can be shorter than its field list: a list with a null entry
			// between two items becomes a two-element array.
			JsonArray jsonTopAuctionSpuInfoList = new JsonArray();
			for(Api_NodeAUCTIONCLIENT_LotAuctionInfo item : topAuctionSpuInfoList){
				if(item != null){
					jsonTopAuctionSpuInfoList.add(item.serialize());
				}
			}
			json.add("topAuctionSpuInfoList", jsonTopAuctionSpuInfoList);
		}
		if(allAuctionSpuInfoList != null){
			JsonArray jsonAllAuctionSpuInfoList = new JsonArray();
			for(Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu item : allAuctionSpuInfoList){
				if(item != null){
					jsonAllAuctionSpuInfoList.add(item.serialize());
				}
			}
			json.add("allAuctionSpuInfoList", jsonAllAuctionSpuInfoList);
		}
		if(extrapayload != null){
			json.addProperty("extrapayload", extrapayload);
		}		
		return json;
	}
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult deserialize(JsonObject json){
		// An empty input object returns null. A missing activitySpuTotal stays 0, which cannot be
		// told apart from a real count of 0.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult data = new Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult();
		JsonElement activitySpuTotalElem = json.get("activitySpuTotal");
		if(activitySpuTotalElem != null && !activitySpuTotalElem.isJsonNull()){
			data.activitySpuTotal = activitySpuTotalElem.getAsInt();
		}
		JsonElement topAuctionSpuInfoListElem = json.get("topAuctionSpuInfoList");
		if(topAuctionSpuInfoListElem != null && !topAuctionSpuInfoListElem.isJsonNull()){
			JsonArray arr = topAuctionSpuInfoListElem.getAsJsonArray();
			data.topAuctionSpuInfoList = new ArrayList<>(arr.size());
			for(int i=0;i<arr.size();i++){
				// JSON null elements are skipped, and anything other than an object makes
				// getAsJsonObject throw, so one malformed element aborts the whole parse.
				JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
				if(item == null || item.isJsonNull()) continue;
				data.topAuctionSpuInfoList.add(Api_NodeAUCTIONCLIENT_LotAuctionInfo.deserialize(item));
			}
		}
		JsonElement allAuctionSpuInfoListElem = json.get("allAuctionSpuInfoList");
		if(allAuctionSpuInfoListElem != null && !allAuctionSpuInfoListElem.isJsonNull()){
			JsonArray arr = allAuctionSpuInfoListElem.getAsJsonArray();
			data.allAuctionSpuInfoList = new ArrayList<>(arr.size());
			for(int i=0;i<arr.size();i++){
				JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
				if(item == null || item.isJsonNull()) continue;
				data.allAuctionSpuInfoList.add(Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu.deserialize(item));
			}
		}
		JsonElement extrapayloadElem = json.get("extrapayload");
		if(extrapayloadElem != null && !extrapayloadElem.isJsonNull()){
			data.extrapayload = extrapayloadElem.getAsString();
		}		
		return data;
	}
}
