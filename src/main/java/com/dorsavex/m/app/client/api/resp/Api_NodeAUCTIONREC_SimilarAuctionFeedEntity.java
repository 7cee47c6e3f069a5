/*
 * Holds one similar-auction feed item with id, type, score, an extrapayload string, an auction
 * product card and a _vid string, and converts it to and from Gson JsonObjects. The text overload
 * of deserialize returns null for null or empty input and otherwise parses and delegates to the
 * JsonObject overload, which nests Api_NodeUSERREC_AuctionProductCard.deserialize for entityInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONREC_SimilarAuctionFeedEntity implements JsonSerializable {

    public int	entityId	;
    public String	entityType	;
    public double	score	;
    public String	extrapayload	;
    public Api_NodeUSERREC_AuctionProductCard	entityInfo	;
    public String		_vid	;


	public static Api_NodeAUCTIONREC_SimilarAuctionFeedEntity deserialize(String json) {
        if(json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // entityId and score are always written, so an unset id serializes as 0; the strings and
        // entityInfo appear only when non-null.
        json.addProperty("entityId", entityId);
        if(entityInfo != null)
            json.add("entityInfo", entityInfo.serialize());
        if(entityType != null)
            json.addProperty("entityType", entityType);
        if(extrapayload != null)
            json.addProperty("extrapayload", extrapayload);
        json.addProperty("score", score);
        if(_vid != null)
            json.addProperty("_vid", _vid);
        return json;
	}
	
    public static Api_NodeAUCTIONREC_SimilarAuctionFeedEntity deserialize(JsonObject json) {
        // Returns null for an empty object, so input {} yields no model at all.
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_NodeAUCTIONREC_SimilarAuctionFeedEntity model = new Api_NodeAUCTIONREC_SimilarAuctionFeedEntity();
        JsonElement temp;

        temp = json.get("entityId");
        if(temp != null && !temp.isJsonNull()){
            model.entityId =(int) temp.getAsInt();
        }
        temp = json.get("entityInfo");
        if(temp != null && !temp.isJsonNull()){
            model.entityInfo = Api_NodeUSERREC_AuctionProductCard.deserialize(temp.getAsJsonObject());
        }
        temp = json.get("entityType");
        if(temp != null && !temp.isJsonNull()){
            model.entityType =(String) temp.getAsString();
        }
        temp = json.get("extrapayload");
        if(temp != null && !temp.isJsonNull()){
            model.extrapayload =(String) temp.getAsString();
        }
        // score is read with getAsDouble, so an integer such as 3 becomes 3.0, and a missing score
        // stays 0.0.
        temp = json.get("score");
        if(temp != null && !temp.isJsonNull()){
            model.score =(double) temp.getAsDouble();
        }
        temp = json.get("_vid");
        if(temp != null && !temp.isJsonNull()){
            model._vid =(String) temp.getAsString();
        }

        return model;
	}
}
