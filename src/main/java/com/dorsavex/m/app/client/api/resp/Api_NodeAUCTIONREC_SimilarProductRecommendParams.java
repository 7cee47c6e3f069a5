/*
 * Holds request parameters for a similar-product recommendation, a type string and an integer
 * spuId, converted to and from Gson JsonObjects; the text deserialize returns null for null or
 * empty input and otherwise parses and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONREC_SimilarProductRecommendParams implements JsonSerializable {

    public String	type	;
    public int	spuId	;


	public static Api_NodeAUCTIONREC_SimilarProductRecommendParams deserialize(String json) {
        if(json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // type is omitted when null, but spuId is always written, so an unset spuId goes out as 0.
        if(type != null)
            json.addProperty("type", type);
        json.addProperty("spuId", spuId);
        return json;
	}
	
    public static Api_NodeAUCTIONREC_SimilarProductRecommendParams deserialize(JsonObject json) {
        // Returns null for {}, so callers get no model when neither key is sent.
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_NodeAUCTIONREC_SimilarProductRecommendParams model = new Api_NodeAUCTIONREC_SimilarProductRecommendParams();
        JsonElement temp;

        temp = json.get("type");
        if(temp != null && !temp.isJsonNull()){
            model.type =(String) temp.getAsString();
        }
        temp = json.get("spuId");
        if(temp != null && !temp.isJsonNull()){
            model.spuId =(int) temp.getAsInt();
        }

        return model;
	}
}
