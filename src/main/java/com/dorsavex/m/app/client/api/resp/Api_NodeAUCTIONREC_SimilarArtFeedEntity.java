/*
 * Holds one similar-art feed item: a numeric id, tracking strings, reminder and collect flags, a
 * score and a nested Api_NodeSOCIAL_ArtProductInfo. deserialize(String) rejects null or empty text
 * and passes the parsed object to deserialize(JsonObject), which copies each present key into a
 * fresh model and delegates entityInfo to its own deserialize. serialize reverses this, nesting
 * entityInfo through that type's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONREC_SimilarArtFeedEntity implements JsonSerializable {

    public int	entityId	;
    public String	entityType	;
    public String	expId	;
    public String	traceId	;
    public String	extrapayload	;
    public Api_NodeSOCIAL_ArtProductInfo	entityInfo	;
    public boolean	setRemind	;
    public boolean	isCollect	;
    public String	recallId	;
    public double	score	;


	public static Api_NodeAUCTIONREC_SimilarArtFeedEntity deserialize(String json) {
        if(json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        // entityId, both flags and score are always emitted, even as 0 or false, while each String
        // and entityInfo is omitted when null, so a reader cannot tell an unset number from zero.
        JsonObject json = new JsonObject();
        json.addProperty("entityId", entityId);
        json.addProperty("setRemind", setRemind);
        json.addProperty("isCollect", isCollect);
        if(entityInfo != null)
            json.add("entityInfo", entityInfo.serialize());
        if(entityType != null)
            json.addProperty("entityType", entityType);
        if(expId != null)
            json.addProperty("expId", expId);
        if(traceId != null)
            json.addProperty("traceId", traceId);
        if(extrapayload != null)
            json.addProperty("extrapayload", extrapayload);
        if(recallId != null)
            json.addProperty("recallId", recallId);
        json.addProperty("score", score);
        return json;
	}
	
    public static Api_NodeAUCTIONREC_SimilarArtFeedEntity deserialize(JsonObject json) {
        // An empty object such as {} gives null rather than a model with defaults, so callers must
        // null-check the result.
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_NodeAUCTIONREC_SimilarArtFeedEntity model = new Api_NodeAUCTIONREC_SimilarArtFeedEntity();
        JsonElement temp;

        // Keys that are absent or JSON null leave the Java defaults (0, false, null); a value Gson
        // cannot convert, such as a non-numeric entityId string, throws instead of being skipped.
        temp = json.get("entityId");
        if(temp != null && !temp.isJsonNull()){
            model.entityId =(int) temp.getAsInt();
        }
        temp = json.get("setRemind");
        if(temp != null && !temp.isJsonNull()){
            model.setRemind =(boolean) temp.getAsBoolean();
        }
        temp = json.get("isCollect");
        if(temp != null && !temp.isJsonNull()){
            model.isCollect =(boolean) temp.getAsBoolean();
        }
        temp = json.get("entityInfo");
        if(temp != null && !temp.isJsonNull()){
            // entityInfo must be a JSON object here; getAsJsonObject throws for any other non-null
            // kind.
            model.entityInfo = Api_NodeSOCIAL_ArtProductInfo.deserialize(temp.getAsJsonObject());
        }
        temp = json.get("entityType");
        if(temp != null && !temp.isJsonNull()){
            model.entityType =(String) temp.getAsString();
        }
        temp = json.get("expId");
        if(temp != null && !temp.isJsonNull()){
            model.expId =(String) temp.getAsString();
        }
        temp = json.get("traceId");
        if(temp != null && !temp.isJsonNull()){
            model.traceId =(String) temp.getAsString();
        }
        temp = json.get("extrapayload");
        if(temp != null && !temp.isJsonNull()){
            model.extrapayload =(String) temp.getAsString();
        }
        temp = json.get("recallId");
        if(temp != null && !temp.isJsonNull()){
            model.recallId =(String) temp.getAsString();
        }
        temp = json.get("score");
        if(temp != null && !temp.isJsonNull()){
            model.score =(double) temp.getAsDouble();
        }

        return model;
	}
}
