/*
 * Holds a search-products response as public fields and converts it to and from a Gson JsonObject,
 * with each field under the JSON key of the same name. serialize always writes totalCount and
 * useExtend, writes the other fields only when they are non-null, and hands nested values to their
 * own serialize. The String deserialize parses text and passes the object to the JsonObject
 * deserialize, which fills a new instance key by key. For the result, result1 and extendResult1
 * lists, deserialize rebuilds each element's entity from a typeName it picks per element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and mutable. deserialize fills them on an instance made with the implicit
 * no-argument constructor, so a key missing from the input leaves the Java default (0, false or
 * null).
 */
public class Api_NodeSEARCH_SearchProductResultV3 implements JsonSerializable {

    
    
    /**
     * Holds plain product items that Api_NodeSEARCH_SearchProductItem reads and writes directly,
     * unlike extendResult1, which holds typed wrappers.
     */
    public List<Api_NodeSEARCH_SearchProductItem> extendResult;

    /**
     * Like every String field here, it is written only when non-null and read back with
     * getAsString, so a JSON number under this key is kept as its text.
     */
    public String traceId;

    /**
     * Always serialized, so 0 is written even when the input had no totalCount. After a round
     * trip, a missing count and an explicit 0 look the same.
     */
    public int totalCount;

    public List<Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient> fCategoryTags;

    public String version;

    /**
     * The one list where null entries survive both ways: serialize writes them as JSON null, and
     * deserialize puts null back at the same position.
     */
    public List<String> aggregateTags;

    public List<Api_NodeSEARCH_ItemAggregation> aggregations;

    public String cardVHStyle;

    public List<Api_NodeUSER_SimpleUserInfo> artists;

    public String source;

    /**
     * A single nested object. A null value leaves the key out on output, and an absent or JSON
     * null key leaves the field null on input.
     */
    public Api_NodeSEARCH_SearchProductRecommendation recommendation;

    public String expId;

    public List<Api_NodeSEARCH_UrmImgLink> resources;

    public Api_NodeSEARCH_FacetItems facet;

    public String searchUid;

    public List<Api_NodeSEARCH_SpellCheckWord> spellCheckWords;

    /**
     * Written on every serialize, as false when never set.
     */
    public boolean useExtend;

    public String extrapayload;
    
    
    /**
     * Each element is a wrapper whose entity deserialize picks from its typeName. This list maps
     * three type names, while result and result1 also map BoardInfo.
     */
    public List<Api_DynamicEntity> extendResult1;
    /**
     * Filled only with elements that carry a non-null entity, because deserialize drops the
     * others.
     */
    public List<Api_DynamicEntity> result;
    public List<Api_DynamicEntity> result1;

    @Override
    public JsonObject serialize() {
        // Gson's JsonObject keeps keys in insertion order, so the output lists keys in the order
        // of the statements below, not the order of the field declarations.
        JsonObject jo = new JsonObject();
        
        jo.addProperty("totalCount", totalCount);
        
        // A null list leaves the key out, while an empty list still writes an empty array.
        if (aggregateTags != null) {
            JsonArray jaaggregateTags = new JsonArray();
            for(String ja : aggregateTags){
                // Null strings become JsonNull so the array keeps its length; for example, ["a",
                // null] is written as two elements.
                JsonElement tmp = ja == null ? JsonNull.INSTANCE : new JsonPrimitive(ja);
                jaaggregateTags.add(tmp);
            }
            jo.add("aggregateTags", jaaggregateTags);
        }
        if (source != null) {
            jo.addProperty("source", source);
        }
        if (searchUid != null) {
            jo.addProperty("searchUid", searchUid);
        }
        if (version != null) {
            jo.addProperty("version", version);
        }
        
        jo.addProperty("useExtend", useExtend);
        
        if (aggregations != null) {
            JsonArray jaaggregations = new JsonArray();
            for(Api_NodeSEARCH_ItemAggregation ja : aggregations){
                // Null items are dropped rather than written as JSON null. A list of [x, null, y]
                // is written as a two-element array and reads back with two items.
                if(ja != null){
                    jaaggregations.add(ja.serialize());
                }                
            }
            jo.add("aggregations", jaaggregations);
        }
        

        // Follows the same null-dropping rule as aggregations. Each wrapper writes itself, so
        // serializing needs no typeName switch.
        if (result != null) {
            JsonArray jaresult = new JsonArray();
            for (Api_DynamicEntity ja : result) {
                if (ja != null) {
                    jaresult.add(ja.serialize());

                }
            }
            jo.add("result", jaresult);
        }

        if (result1 != null) {
            JsonArray jaresult1 = new JsonArray();
            for (Api_DynamicEntity ja : result1) {
                if (ja != null) {
                    jaresult1.add(ja.serialize());

                }
            }
            jo.add("result1", jaresult1);
        }

        if(extendResult != null){
            JsonArray jaextendResult = new JsonArray();
            for(Api_NodeSEARCH_SearchProductItem ja : extendResult){
                if(ja != null){
                    jaextendResult.add(ja.serialize());
                }                
            }
            jo.add("extendResult", jaextendResult);
        }

        // Reuses the local name jaextendResult from the block above, which is legal because that
        // block's scope has ended. This array goes under the key extendResult1.
        if(extendResult1 != null){
            JsonArray jaextendResult = new JsonArray();
            for(Api_DynamicEntity ja : extendResult1){
                if(ja != null){
                    jaextendResult.add(ja.serialize());
                }                
            }
            jo.add("extendResult1", jaextendResult);
        }
        
        // Single nested objects are written with their own serialize, and a null one leaves the
        // key out rather than writing JSON null.
        if (facet != null) {
            jo.add("facet", facet.serialize());
        }
        if (fCategoryTags != null) {
            JsonArray jafCategoryTags = new JsonArray();
            for(Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient ja : fCategoryTags){
                if(ja != null){
                    jafCategoryTags.add(ja.serialize());
                }                
            }
            jo.add("fCategoryTags", jafCategoryTags);
        }
        if (spellCheckWords != null) {
            JsonArray jaspellCheckWords = new JsonArray();
            for(Api_NodeSEARCH_SpellCheckWord ja : spellCheckWords){
                if(ja != null){
                    jaspellCheckWords.add(ja.serialize());
                }                
            }
            jo.add("spellCheckWords", jaspellCheckWords);
        }
        if (resources != null) {
            JsonArray jaresources = new JsonArray();
            for(Api_NodeSEARCH_UrmImgLink ja : resources){
                if(ja != null){
                    jaresources.add(ja.serialize());
                }                
            }
            jo.add("resources", jaresources);
        }
        if (expId != null) {
            jo.addProperty("expId", expId);
        }
        if (traceId != null) {
            jo.addProperty("traceId", traceId);
        }
        if (cardVHStyle != null) {
            jo.addProperty("cardVHStyle", cardVHStyle);
        }
        if (extrapayload != null) {
            jo.addProperty("extrapayload", extrapayload);
        }
        if (recommendation != null) {
            jo.add("recommendation", recommendation.serialize());
        }

        // Artists follow the same rules: null entries are dropped, and a null list leaves the key
        // out.
        if (artists != null) {
            JsonArray jaArtists = new JsonArray();
            for(Api_NodeUSER_SimpleUserInfo ja : artists){
                if(ja != null){
                    jaArtists.add(ja.serialize());
                }
            }
            jo.add("artists", jaArtists);
        }
        return jo;
    }

    /**
     * Null or empty text gives null without parsing. Otherwise a parser error propagates to the
     * caller, and so does JSON whose top level is not an object, because getAsJsonObject throws
     * IllegalStateException.
     */
    public static Api_NodeSEARCH_SearchProductResultV3 deserialize(String json) {
        if(json != null && json.length() != 0){
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
        else{
            return null;
        }
        
    }

    /**
     * Returns null for a null or empty object, so "{}" gives null rather than an instance holding
     * default values. Callers must handle a null result either way.
     */
    public static Api_NodeSEARCH_SearchProductResultV3 deserialize(JsonObject p) {
        if(p == null || p.isJsonNull() || p.size() == 0 ){
            return null;
        }
        Api_NodeSEARCH_SearchProductResultV3 obj=new Api_NodeSEARCH_SearchProductResultV3();
        // The do-while(false) runs its body exactly once and returns from inside it; it only
        // groups the reads.
        do{
            JsonElement jetotalCount = p.get("totalCount");
            if(jetotalCount != null && !jetotalCount.isJsonNull()){
                // A key that is absent or JSON null leaves totalCount at 0, and a value that
                // cannot be read as an int makes getAsInt throw.
                obj.totalCount = jetotalCount.getAsInt();
            }
            JsonElement jeaggregateTags = p.get("aggregateTags");
            if(jeaggregateTags != null && !jeaggregateTags.isJsonNull()){
                JsonArray jaaggregateTags = jeaggregateTags.getAsJsonArray();
                int count = jaaggregateTags.size();
                obj.aggregateTags=new ArrayList<String>(count);    
                for (int i = 0; i < count; ++i) {                     
                    // Non-null elements go through getAsString, so a number such as 5 is stored as
                    // "5".
                    if(!jaaggregateTags.get(i).isJsonNull()){
                        obj.aggregateTags.add(jaaggregateTags.get(i).getAsString());
                    }else{
                        // add(i, null) appends, because every earlier pass added exactly one
                        // element and the list size equals i here. For example, ["a", null, "b"]
                        // yields [a, null, b].
                        obj.aggregateTags.add(i, null);
                    }   
                }
            }
            JsonElement jesource = p.get("source");
            if(jesource != null && !jesource.isJsonNull()){
                obj.source = jesource.getAsString();
            }
            JsonElement jesearchUid = p.get("searchUid");
            if(jesearchUid != null && !jesearchUid.isJsonNull()){
                obj.searchUid = jesearchUid.getAsString();
            }
            JsonElement jeversion = p.get("version");
            if(jeversion != null && !jeversion.isJsonNull()){
                obj.version = jeversion.getAsString();
            }

            JsonElement jeuseExtend = p.get("useExtend");
            if(jeuseExtend != null && !jeuseExtend.isJsonNull()){
                // For a JSON string, getAsBoolean is true only when the text is true, in any
                // letter case; any other text gives false.
                obj.useExtend = jeuseExtend.getAsBoolean();
            }
            
            JsonElement jeaggregations = p.get("aggregations");
            if(jeaggregations != null && !jeaggregations.isJsonNull()){
                JsonArray jaaggregations= jeaggregations.getAsJsonArray();
                int count = jaaggregations.size();
                obj.aggregations=new ArrayList<Api_NodeSEARCH_ItemAggregation>(count);    
                for (int i = 0; i < count; ++i) { 
                    JsonObject tmpJagerential = null;
                    // Null elements are skipped, so the list can end up shorter than the JSON
                    // array, and an element that is not an object makes getAsJsonObject throw.
                    if(jaaggregations.get(i).isJsonNull()){
                        tmpJagerential = null;
                    }else{
                        tmpJagerential = jaaggregations.get(i).getAsJsonObject();
                    }
                    if(tmpJagerential != null && !tmpJagerential.isJsonNull()){
                        obj.aggregations.add(Api_NodeSEARCH_ItemAggregation.deserialize(tmpJagerential));
                    }                    
                }
            }
            JsonElement jeresult = p.get("result");            
             if(jeresult != null && !jeresult.isJsonNull()){
                  JsonArray jaresult= jeresult.getAsJsonArray();
                  int count = jaresult.size();
                  obj.result=new ArrayList<Api_DynamicEntity>(count);    
                  for (int i = 0; i < count; ++i) { 
                      JsonObject tmpJagerential = null;
                      if(jaresult.get(i).isJsonNull()){
                          tmpJagerential = null;
                      }else{
                          tmpJagerential = jaresult.get(i).getAsJsonObject();
                      }
                      if(tmpJagerential != null && !tmpJagerential.isJsonNull()){
                          // The wrapper is read first so that its typeName can decide below how
                          // the nested entity object is rebuilt.
                          Api_DynamicEntity ret = Api_DynamicEntity.deserialize(tmpJagerential);
                          // An element with no entity key, or with entity set to null, is dropped
                          // because the add below sits inside this check. For example, three
                          // elements where one lacks entity give a list of two.
                          JsonElement je = tmpJagerential.getAsJsonObject().get("entity");
                          if( je != null && !je.isJsonNull()){
                              // A typeName outside these four leaves ret.entity as
                              // Api_DynamicEntity.deserialize set it. A matching name replaces it
                              // with the typed object built from the same entity JSON.
                              if("SearchProductItem".equals(ret.typeName)){
                                  ret.entity = Api_NodeSEARCH_SearchProductItem.deserialize(je.getAsJsonObject());
                              }
                              else if("BoardInfo".equals(ret.typeName)){
                                  
                                  ret.entity = Api_NodeSEARCH_BoardInfo.deserialize(je.getAsJsonObject());
                              }else if("EArtCard".equals(ret.typeName)){
                                  ret.entity = Api_NodeUSERREC_EArtCard.deserialize(je.getAsJsonObject());
                              }else if("AuctionProductCard".equals(ret.typeName)){
                                  ret.entity= Api_NodeUSERREC_AuctionProductCard.deserialize(je.getAsJsonObject());
                              }
                              obj.result.add(ret);
                          }
                      }                    
                  }
              }
            // Read with the same rules and the same four type names as result.
            JsonElement jeresult1 = p.get("result1");
            if(jeresult1 != null && !jeresult1.isJsonNull()){
                JsonArray jaresult1= jeresult1.getAsJsonArray();
                int count = jaresult1.size();
                obj.result1=new ArrayList<Api_DynamicEntity>(count);    
                for (int i = 0; i < count; ++i) { 
                    JsonObject tmpJagerential = null;
                    if(jaresult1.get(i).isJsonNull()){
                        tmpJagerential = null;
                    }else{
                        tmpJagerential = jaresult1.get(i).getAsJsonObject();
                    }
                    if(tmpJagerential != null && !tmpJagerential.isJsonNull()){
                        Api_DynamicEntity ret = Api_DynamicEntity.deserialize(tmpJagerential);
                        JsonElement je = tmpJagerential.getAsJsonObject().get("entity");
                        if( je != null && !je.isJsonNull()){
                            if("SearchProductItem".equals(ret.typeName)){
                                ret.entity = Api_NodeSEARCH_SearchProductItem.deserialize(je.getAsJsonObject());
                            }
                            else if("BoardInfo".equals(ret.typeName)){

                                ret.entity = Api_NodeSEARCH_BoardInfo.deserialize(je.getAsJsonObject());
                            }else if("EArtCard".equals(ret.typeName)){
                                ret.entity = Api_NodeUSERREC_EArtCard.deserialize(je.getAsJsonObject());
                            }else if("AuctionProductCard".equals(ret.typeName)){
                                ret.entity = Api_NodeUSERREC_AuctionProductCard.deserialize(je.getAsJsonObject());
                            }
                            obj.result1.add(ret);
                        }
                    }
                }
            }

            
            // Elements are product items read directly, with no wrapper or typeName check, and
            // null elements are skipped.
            JsonElement jeextendResult = p.get("extendResult");
            if(jeextendResult != null && !jeextendResult.isJsonNull()){
                JsonArray jaextendResult= jeextendResult.getAsJsonArray();
                int count = jaextendResult.size();
                obj.extendResult=new ArrayList<Api_NodeSEARCH_SearchProductItem>(count);    
                for (int i = 0; i < count; ++i) { 
                    JsonObject tmpJagerential = null;
                    if(jaextendResult.get(i).isJsonNull()){
                        tmpJagerential = null;
                    }else{
                        tmpJagerential = jaextendResult.get(i).getAsJsonObject();
                    }
                    if(tmpJagerential != null && !tmpJagerential.isJsonNull()){
                        obj.extendResult.add(Api_NodeSEARCH_SearchProductItem.deserialize(tmpJagerential));
                    }                    
                }
            }
            JsonElement jeextendResult1 = p.get("extendResult1");
            if(jeextendResult1 != null && !jeextendResult1.isJsonNull()){
                JsonArray jaextendResult1= jeextendResult1.getAsJsonArray();
                int count = jaextendResult1.size();
                obj.extendResult1=new ArrayList<Api_DynamicEntity>(count);
                for (int i = 0; i < count; ++i) {
                    JsonObject tmpJagerential = null;
                    if(jaextendResult1.get(i).isJsonNull()){
                        tmpJagerential = null;
                    }else{
                        tmpJagerential = jaextendResult1.get(i).getAsJsonObject();
                    }
                    if(tmpJagerential != null && !tmpJagerential.isJsonNull()){
                        Api_DynamicEntity ret = Api_DynamicEntity.deserialize(tmpJagerential);
                        JsonElement je = tmpJagerential.getAsJsonObject().get("entity");
                        if( je != null && !je.isJsonNull()){
                            // Only SearchProductItem, EArtCard and AuctionProductCard are mapped
                            // here. A BoardInfo element keeps the entity that
                            // Api_DynamicEntity.deserialize gave it, but it is still added.
                            if("SearchProductItem".equals(ret.typeName)){
                                ret.entity = Api_NodeSEARCH_SearchProductItem.deserialize(je.getAsJsonObject());
                            }
                            else if("EArtCard".equals(ret.typeName)){
                                ret.entity = Api_NodeUSERREC_EArtCard.deserialize(je.getAsJsonObject());
                            }else if("AuctionProductCard".equals(ret.typeName)){
                                ret.entity= Api_NodeUSERREC_AuctionProductCard.deserialize(je.getAsJsonObject());
                            }
                            obj.extendResult1.add(ret);
                        }
                    }
                }
            }
            // A facet value that is not a JSON object makes getAsJsonObject throw.
            JsonElement jefacet = p.get("facet");
            if(jefacet != null && !jefacet.isJsonNull()){
                obj.facet = Api_NodeSEARCH_FacetItems.deserialize(jefacet.getAsJsonObject());
            }
            // This list and the spellCheckWords and resources lists below follow the object-list
            // pattern: null elements are skipped, and each object is passed to its own
            // deserialize.
            JsonElement jefCategoryTags = p.get("fCategoryTags");
            if(jefCategoryTags != null && !jefCategoryTags.isJsonNull()){
                JsonArray jafCategoryTags= jefCategoryTags.getAsJsonArray();
                int count = jafCategoryTags.size();
                obj.fCategoryTags=new ArrayList<Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient>(count);    
                for (int i = 0; i < count; ++i) { 
                    JsonObject tmpJagerential = null;
                    if(jafCategoryTags.get(i).isJsonNull()){
                        tmpJagerential = null;
                    }else{
                        tmpJagerential = jafCategoryTags.get(i).getAsJsonObject();
                    }
                    if(tmpJagerential != null && !tmpJagerential.isJsonNull()){
                        obj.fCategoryTags.add(Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient.deserialize(tmpJagerential));
                    }                    
                }
            }
            JsonElement jespellCheckWords = p.get("spellCheckWords");
            if(jespellCheckWords != null && !jespellCheckWords.isJsonNull()){
                JsonArray jaspellCheckWords= jespellCheckWords.getAsJsonArray();
                int count = jaspellCheckWords.size();
                obj.spellCheckWords=new ArrayList<Api_NodeSEARCH_SpellCheckWord>(count);    
                for (int i = 0; i < count; ++i) { 
                    JsonObject tmpJagerential = null;
                    if(jaspellCheckWords.get(i).isJsonNull()){
                        tmpJagerential = null;
                    }else{
                        tmpJagerential = jaspellCheckWords.get(i).getAsJsonObject();
                    }
                    if(tmpJagerential != null && !tmpJagerential.isJsonNull()){
                        obj.spellCheckWords.add(Api_NodeSEARCH_SpellCheckWord.deserialize(tmpJagerential));
                    }                    
                }
            }
            JsonElement jeresources = p.get("resources");
            if(jeresources != null && !jeresources.isJsonNull()){
                JsonArray jaresources= jeresources.getAsJsonArray();
                int count = jaresources.size();
                obj.resources=new ArrayList<Api_NodeSEARCH_UrmImgLink>(count);    
                for (int i = 0; i < count; ++i) { 
                    JsonObject tmpJagerential = null;
                    if(jaresources.get(i).isJsonNull()){
                        tmpJagerential = null;
                    }else{
                        tmpJagerential = jaresources.get(i).getAsJsonObject();
                    }
                    if(tmpJagerential != null && !tmpJagerential.isJsonNull()){
                        obj.resources.add(Api_NodeSEARCH_UrmImgLink.deserialize(tmpJagerential));
                    }                    
                }
            }
            JsonElement jeexpId = p.get("expId");
            if(jeexpId != null && !jeexpId.isJsonNull()){
                obj.expId = jeexpId.getAsString();
            }

            JsonElement jeTraceId = p.get("traceId");
            if(jeTraceId != null && !jeTraceId.isJsonNull()){
                obj.traceId = jeTraceId.getAsString();
            }

            JsonElement jeCardVHStyle = p.get("cardVHStyle");
            if(jeCardVHStyle != null && !jeCardVHStyle.isJsonNull()){
                obj.cardVHStyle = jeCardVHStyle.getAsString();
            }
                        
            JsonElement jeextrapayload = p.get("extrapayload");
            if(jeextrapayload != null && !jeextrapayload.isJsonNull()){
                obj.extrapayload = jeextrapayload.getAsString();
            }
            
            JsonElement jerecommendation = p.get("recommendation");
            if(jerecommendation != null && !jerecommendation.isJsonNull()){
                obj.recommendation = Api_NodeSEARCH_SearchProductRecommendation.deserialize(jerecommendation.getAsJsonObject());
            }
            // Read from the key artists, with null entries skipped as in the other object lists.
            JsonElement jeSimpleUserInfos = p.get("artists");
            if(jeSimpleUserInfos != null && !jeSimpleUserInfos.isJsonNull()){
                JsonArray jaSimpleUserInfos = jeSimpleUserInfos.getAsJsonArray();
                int count = jaSimpleUserInfos.size();
                obj.artists = new ArrayList<Api_NodeUSER_SimpleUserInfo>(count);

                for (int i = 0; i < count; ++i) {
                    JsonObject tmpJagerential = null;
                    if(jaSimpleUserInfos.get(i).isJsonNull()){
                        tmpJagerential = null;
                    }else{
                        tmpJagerential = jaSimpleUserInfos.get(i).getAsJsonObject();
                    }
                    if(tmpJagerential != null && !tmpJagerential.isJsonNull()){
                        obj.artists.add(Api_NodeUSER_SimpleUserInfo.deserialize(tmpJagerential));
                    }
                }
            }
            // Every key is optional and unknown keys are ignored, so an object with only some keys
            // still returns an instance.
            return obj;
        }while(false);
    }
}
