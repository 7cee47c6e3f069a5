/*
 * Converts one price-calculation detail, made of three string fields, between a Gson object and
 * public fields; the string deserialize parses text and delegates to the JsonObject overload.
 * serialize writes only non-null fields, so an instance with all fields null serializes to {},
 * which the JsonObject deserialize turns back into null instead of an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductPromotionDetail implements JsonSerializable {
    public String type;
    public String promotionDesc;
    /**
     * Held as a string, so a JSON number such as 5 arrives as "5" via getAsString, and any
     * arithmetic needs explicit parsing.
     */
    public String discountAmount;

    public static Api_NodeSOCIAL_ArtProductPromotionDetail deserialize(String json) {
        if(json == null || json.length() == 0)return null;
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement  = jsonParser.parse(json);
        JsonObject jsonNode = jsonElement.getAsJsonObject();
        return deserialize(jsonNode);
    }

	@Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        if(type != null)jsonObject.addProperty("type", type);
        if(promotionDesc != null)jsonObject.addProperty("promotionDesc", promotionDesc);
        if(discountAmount != null)jsonObject.addProperty("discountAmount", discountAmount);

        return jsonObject;
    }


    public static Api_NodeSOCIAL_ArtProductPromotionDetail deserialize(JsonObject rootJsonObject){
        // Null, JSON null or {} all return null. A key whose value is an object throws from
        // getAsString instead of being skipped.
        if(rootJsonObject == null || rootJsonObject.isJsonNull() || rootJsonObject.size() == 0)return null;

        Api_NodeSOCIAL_ArtProductPromotionDetail mNode = new Api_NodeSOCIAL_ArtProductPromotionDetail();
        //type:string
        JsonElement jsonElement = rootJsonObject.get("type");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.type = jsonElement.getAsString();
        //promotionDesc:string
        jsonElement = rootJsonObject.get("promotionDesc");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.promotionDesc = jsonElement.getAsString();
        //discountAmount:string
        jsonElement = rootJsonObject.get("discountAmount");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.discountAmount = jsonElement.getAsString();

        return mNode;
    }

}
