/*
 * Holds one similar plain-product feed item: id, tracking strings, a collect flag, a score and a
 * nested Api_NodeUSERREC_SimilarNormalProductCard, converted to and from Gson JsonObjects.
 * deserialize(String) guards null or empty text, parses it and defers to deserialize(JsonObject),
 * which fills a new model key by key; serialize writes the same keys back, nesting entityInfo
 * through its own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONREC_SimilarNormalFeedEntity implements JsonSerializable {

    public int	entityId	;
    public String	expId	;
    public String	traceId	;
    public String	extrapayload	;
    public boolean	isCollect	;
    public Api_NodeUSERREC_SimilarNormalProductCard	entityInfo	;
    public String	recallId	;
    public double	score	;


	public static Api_NodeAUCTIONREC_SimilarNormalFeedEntity deserialize(String json) {
        if(json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // entityId, isCollect and score are written unconditionally, so the defaults 0 and false
        // reach the output; expId, traceId, extrapayload, recallId and entityInfo are skipped when
        // null.
        json.addProperty("entityId", entityId);
        json.addProperty("isCollect", isCollect);
        if(entityInfo != null)
            json.add("entityInfo", entityInfo.serialize());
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
	
    public static Api_NodeAUCTIONREC_SimilarNormalFeedEntity deserialize(JsonObject json) {
        // An empty object returns null instead of a model holding defaults.
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_NodeAUCTIONREC_SimilarNormalFeedEntity model = new Api_NodeAUCTIONREC_SimilarNormalFeedEntity();
        JsonElement temp;

        // Each key is copied only when present and not JSON null; absent keys keep their defaults,
        // while a wrongly typed value makes the getAs call throw.
        temp = json.get("entityId");
        if(temp != null && !temp.isJsonNull()){
            model.entityId =(int) temp.getAsInt();
        }
        temp = json.get("isCollect");
        if(temp != null && !temp.isJsonNull()){
            model.isCollect =(boolean) temp.getAsBoolean();
        }
        temp = json.get("entityInfo");
        if(temp != null && !temp.isJsonNull()){
            model.entityInfo = Api_NodeUSERREC_SimilarNormalProductCard.deserialize(temp.getAsJsonObject());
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
        // getAsDouble also accepts an integer literal, so 5 becomes 5.0.
        if(temp != null && !temp.isJsonNull()){
            model.score =(double) temp.getAsDouble();
        }

        return model;
	}
}
