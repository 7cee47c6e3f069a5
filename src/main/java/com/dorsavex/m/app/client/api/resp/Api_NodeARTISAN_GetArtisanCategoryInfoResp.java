/*
 * Holds a category lookup response: a facet object, a card style string, a total count, an extra
 * payload string, a category list and a result list of dynamic entities whose inner entity is
 * typed by name. deserialize reads each result entry through Api_DynamicEntity and then re-reads
 * its "entity" member into one of three concrete types chosen by typeName; serialize writes the
 * fields back, skipping nulls, with totalCount always present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTISAN_GetArtisanCategoryInfoResp implements JsonSerializable {
public Api_NodeSEARCHARTISAN_FacetItems facet;

public String cardVHStyle;

public int totalCount;

public List<Api_DynamicEntity> result;
public List<Api_NodeARTISAN_ArtisanCategoryInfo> categoryList;

public String extrapayload;

public static Api_NodeARTISAN_GetArtisanCategoryInfoResp deserialize(String content) {
    if(content != null && content.length() != 0) {
    return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }
    return null;
}

@Override
public JsonObject serialize() {
    JsonObject __r = new JsonObject();
    if(extrapayload != null)  __r.addProperty("extrapayload", extrapayload);
    if(facet != null) __r.add("facet", facet.serialize());
    if(cardVHStyle != null)  __r.addProperty("cardVHStyle", cardVHStyle);
   // totalCount is always written, going out as 0 when never set.
   __r.addProperty("totalCount", totalCount);
    if(result != null) {
    JsonArray __a = new JsonArray();
    for (Api_DynamicEntity __e : result)
    if(__e != null)
    __a.add(__e.serialize());
    __r.add("result", __a);
    }
    if(categoryList != null) {
    JsonArray __a = new JsonArray();
    for (Api_NodeARTISAN_ArtisanCategoryInfo __e : categoryList)
    if(__e != null)
    __a.add(__e.serialize());
    __r.add("categoryList", __a);
    }
    return __r;
}

public static Api_NodeARTISAN_GetArtisanCategoryInfoResp deserialize(JsonObject __r) {
    if(__r == null || __r.isJsonNull() || __r.size() == 0) return null;
    Api_NodeARTISAN_GetArtisanCategoryInfoResp __p = new Api_NodeARTISAN_GetArtisanCategoryInfoResp();
    JsonElement extrapayload = __r.get("extrapayload");
    if(extrapayload != null && !extrapayload.isJsonNull()) {
    __p.extrapayload = extrapayload.getAsString();
    }
    JsonElement facet = __r.get("facet");
    if(facet != null && !facet.isJsonNull()) {
    __p.facet = Api_NodeSEARCHARTISAN_FacetItems.deserialize(facet.getAsJsonObject());
    }
    JsonElement cardVHStyle = __r.get("cardVHStyle");
    if(cardVHStyle != null && !cardVHStyle.isJsonNull()) {
    __p.cardVHStyle = cardVHStyle.getAsString();
    }
    JsonElement totalCount = __r.get("totalCount");
    if(totalCount != null && !totalCount.isJsonNull()) {
    __p.totalCount = totalCount.getAsInt();
    }
    JsonElement result = __r.get("result");
    if(result != null && !result.isJsonNull()) {
    JsonArray __a = result.getAsJsonArray();
    int len = __a.size(); 
    __p.result = new ArrayList<Api_DynamicEntity>(len);
    for (int i = 0; i < len; i++) {
    // JSON null entries are skipped; any other non-object entry makes getAsJsonObject throw.
    JsonObject e = !__a.get(i).isJsonNull() ? __a.get(i).getAsJsonObject() : null;
    if(e != null && !e.isJsonNull()) {
        Api_DynamicEntity deEntity = Api_DynamicEntity.deserialize(e);
        
        // The raw entity member is read from the same entry object that
        // Api_DynamicEntity.deserialize was given, so for a recognized typeName the typed entity
        // replaces whatever that call stored.
        JsonElement entity = e.getAsJsonObject().get("entity");
    
        // An entry is added to result only when it has a non-null entity member, so
        // {"typeName":"EArtCard"} with no entity is dropped and result can end up shorter than the
        // JSON array.
        if(entity != null && !entity.isJsonNull()){
            // typeName is matched exactly and case-sensitively against three names; any other name
            // leaves deEntity.entity as Api_DynamicEntity.deserialize set it, and the entry is
            // still added.
            if("SearchProductItem".equals(deEntity.typeName)){
                deEntity.entity = Api_NodeSEARCHARTISAN_SearchProductItem.deserialize(entity.getAsJsonObject());
            } else if("EArtCard".equals(deEntity.typeName)){
                 deEntity.entity = Api_NodeUSERREC_EArtCard.deserialize(entity.getAsJsonObject());
            } else if("AuctionProductCard".equals(deEntity.typeName)){
                 deEntity.entity = Api_NodeUSERREC_AuctionProductCard.deserialize(entity.getAsJsonObject());
            }
            __p.result.add(deEntity);
        }
     }
    }
    }
    JsonElement categoryList = __r.get("categoryList");
    if(categoryList != null && !categoryList.isJsonNull()) {
    JsonArray __a = categoryList.getAsJsonArray();
    int len = __a.size(); 
    __p.categoryList = new ArrayList<Api_NodeARTISAN_ArtisanCategoryInfo>(len);
    for (int i = 0; i < len; i++) {
    JsonObject e = !__a.get(i).isJsonNull() ? __a.get(i).getAsJsonObject() : null;
    // Category entries are added without the entity check, so only JSON nulls are dropped here.
    if(e != null && !e.isJsonNull()) __p.categoryList.add(Api_NodeARTISAN_ArtisanCategoryInfo.deserialize(e));
    }
    }
    return __p;
}


}
