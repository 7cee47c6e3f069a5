/*
 * Wraps a page of similar-auction results: a list of feed entities, a nested session response and
 * a secondLinkUrl string. Both directions walk the list element by element and hand each item and
 * the session object to that type's own serialize or deserialize, so this class handles only list
 * shape and nulls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONREC_SimilarAuctionRecommendResp implements JsonSerializable {

    public List<Api_NodeAUCTIONREC_SimilarAuctionFeedEntity>	entityList	;
    public Api_NodeAUCTIONREC_SessionResponse	sessionResponse	;
    public String	secondLinkUrl	;


	public static Api_NodeAUCTIONREC_SimilarAuctionRecommendResp deserialize(String json) {
        if(json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null list is omitted, but an empty list is written as []; null entries are dropped, so
        // the written array can be shorter than entityList.
        if(entityList != null){
            JsonArray jsonArray = new JsonArray();
            for(Api_NodeAUCTIONREC_SimilarAuctionFeedEntity obj: entityList){
                if(obj != null)
                    jsonArray.add(obj.serialize());
            }
            json.add("entityList", jsonArray);
        }
        if(sessionResponse != null)
            json.add("sessionResponse", sessionResponse.serialize());
        if(secondLinkUrl != null)
            json.addProperty("secondLinkUrl", secondLinkUrl);
        return json;
	}
	
    public static Api_NodeAUCTIONREC_SimilarAuctionRecommendResp deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_NodeAUCTIONREC_SimilarAuctionRecommendResp model = new Api_NodeAUCTIONREC_SimilarAuctionRecommendResp();
        JsonElement temp;

        temp = json.get("entityList");
        if(temp != null && !temp.isJsonNull()){
            // entityList must be a JSON array and each non-null element an object; otherwise Gson
            // throws and the whole response fails to parse.
            JsonArray jsonArray = temp.getAsJsonArray();


            int cnt = jsonArray.size();
            List<Api_NodeAUCTIONREC_SimilarAuctionFeedEntity> list = new ArrayList<>(cnt);

            for(int i=0;i<cnt;i++){
                // JSON null elements are skipped, so list positions need not match array
                // positions: [null, {...}] gives a one-item list. An element {} passes this check
                // but deserializes to null, which is added as a null entry.
                JsonObject json2 = jsonArray.get(i).isJsonNull()? null : jsonArray.get(i).getAsJsonObject();
                if(json2 != null && !json2.isJsonNull()){
                    list.add(Api_NodeAUCTIONREC_SimilarAuctionFeedEntity.deserialize(json2));
                }
            }
            model.entityList = list;
        }
        temp = json.get("sessionResponse");
        if(temp != null && !temp.isJsonNull()){
            model.sessionResponse = Api_NodeAUCTIONREC_SessionResponse.deserialize(temp.getAsJsonObject());
        }
        temp = json.get("secondLinkUrl");
        if(temp != null && !temp.isJsonNull()){
            model.secondLinkUrl =(String) temp.getAsString();
        }

        return model;
	}
}
