/*
 * Converts a promotion entry with a type and a full description between Gson objects and public
 * fields: text goes through JsonParser to the JsonObject overload, and serialize emits only the
 * non-null strings.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductPromotionItem implements JsonSerializable {
    public String type;
    public String promotionFullDesc;

    /**
     * Only null or zero-length text returns null here; whitespace-only text is not caught by this
     * check and goes on to the parser.
     */
    public static Api_NodeSOCIAL_ArtProductPromotionItem deserialize(String json) {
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
        if(promotionFullDesc != null)jsonObject.addProperty("promotionFullDesc", promotionFullDesc);

        return jsonObject;
    }


    public static Api_NodeSOCIAL_ArtProductPromotionItem deserialize(JsonObject rootJsonObject){
        // Returning null for {} means an instance whose two fields are both null does not survive
        // a round trip; it comes back as null.
        if(rootJsonObject == null || rootJsonObject.isJsonNull() || rootJsonObject.size() == 0)return null;

        Api_NodeSOCIAL_ArtProductPromotionItem mNode = new Api_NodeSOCIAL_ArtProductPromotionItem();
        //type:string
        JsonElement jsonElement = rootJsonObject.get("type");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.type = jsonElement.getAsString();
        //promotionFullDesc:string
        jsonElement = rootJsonObject.get("promotionFullDesc");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.promotionFullDesc = jsonElement.getAsString();

        return mNode;
    }
}
