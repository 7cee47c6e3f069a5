/*
 * Wraps a similar-product recommendation result as a list of Api_DynamicEntity wrappers plus a
 * secondLinkUrl. Deserializing reads each wrapper with Api_DynamicEntity.deserialize, then uses
 * its typeName to pick which feed entity class parses the element's entity object: auction, art or
 * normal. Serializing hands each non-null wrapper to its own serialize and writes the URL only
 * when it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONREC_SimilarProductRecommendResp implements JsonSerializable {

    public List<Api_DynamicEntity>	dynamicEntityList	;
    public String	secondLinkUrl	;


	public static Api_NodeAUCTIONREC_SimilarProductRecommendResp deserialize(String json) {
        if(json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // An empty list still produces []; null wrappers are left out.
        if(dynamicEntityList != null){
            JsonArray jsonArray = new JsonArray();
            for(Api_DynamicEntity obj: dynamicEntityList){
                if(obj != null)
                    jsonArray.add(obj.serialize());
            }
            json.add("dynamicEntityList", jsonArray);
        }
        if(secondLinkUrl != null)
            json.addProperty("secondLinkUrl", secondLinkUrl);
        return json;
	}
	
    public static Api_NodeAUCTIONREC_SimilarProductRecommendResp deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_NodeAUCTIONREC_SimilarProductRecommendResp model = new Api_NodeAUCTIONREC_SimilarProductRecommendResp();
        JsonElement temp;

        temp = json.get("dynamicEntityList");
        if(temp != null && !temp.isJsonNull()){
            JsonArray jsonArray = temp.getAsJsonArray();


            int cnt = jsonArray.size();
            List<Api_DynamicEntity> list = new ArrayList<>(cnt);

            for(int i=0;i<cnt;i++){
                // JSON null elements are skipped; a non-object element makes getAsJsonObject
                // throw.
                JsonObject json2 = jsonArray.get(i).isJsonNull()? null : jsonArray.get(i).getAsJsonObject();
                if(json2 != null && !json2.isJsonNull()){
                    Api_DynamicEntity m = Api_DynamicEntity.deserialize(json2);
                    // The raw entity object is read again from the same element so it can be
                    // parsed with the class that typeName names.
                    JsonElement entityJson = json2.getAsJsonObject().get("entity");

                    // the concrete entity type is chosen by the typeName field
                    if (entityJson != null && !entityJson.isJsonNull()) {
                        // Matching is exact and case-sensitive, and calling equals on the literal
                        // copes with a null typeName. For example, "SimilarArtFeedEntity" routes
                        // to the art parser, while any other name leaves m.entity untouched by
                        // this block.
                        if ("SimilarAuctionFeedEntity".equals(m.typeName)) {
                            m.entity = Api_NodeAUCTIONREC_SimilarAuctionFeedEntity.deserialize(entityJson.getAsJsonObject());
                        } else if ("SimilarArtFeedEntity".equals(m.typeName)) {
                            m.entity = Api_NodeAUCTIONREC_SimilarArtFeedEntity.deserialize(entityJson.getAsJsonObject());
                        } else if ("SimilarNormalFeedEntity".equals(m.typeName)) {
                            m.entity = Api_NodeAUCTIONREC_SimilarNormalFeedEntity.deserialize(entityJson.getAsJsonObject());
                        }
                        // Only elements with a non-null entity are kept, so one without an entity
                        // is dropped even if its typeName is known, while one with an unknown
                        // typeName is still kept.
                        list.add(m);
                    }
                }
            }
            model.dynamicEntityList = list;
        }
        temp = json.get("secondLinkUrl");
        if(temp != null && !temp.isJsonNull()){
            model.secondLinkUrl =(String) temp.getAsString();
        }

        return model;
	}

}
