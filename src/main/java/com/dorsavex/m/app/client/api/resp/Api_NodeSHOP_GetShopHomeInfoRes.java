/*
 * Maps the shop home page response between a Gson JsonObject and public fields: several nested
 * response objects, one boolean and one list. deserialize(String) parses the text and passes the
 * root to deserialize(JsonObject), which hands every nested object to its own class's static
 * deserialize and every list item to Api_NodeSHOP_DefaultActivityProducts. serialize calls
 * serialize on each non-null nested value in the same field order, so each nested class controls
 * its own JSON shape. isAttention is the only field always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_NodeSHOP_GetShopHomeInfoRes implements JsonSerializable {
    public com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_ShopInfo shopInfo;

    public com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_ShopTemplateInfo shopTemplateInfo;

    /**
     * False when the key is absent; since serialize always writes it, serialize never returns an
     * empty object.
     */
    public boolean isAttention;

    public com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_MarketingInfo marketingInfo;

    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_DefaultActivityProducts> defaultActivityProducts;

    public com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsResult shopAllProducts;

    public com.dorsavex.m.app.client.api.resp.Api_NodeVIP_VipInfoV2 vipInfoData;


    /**
     * Null or empty text returns null; other text must parse to a JSON object, or Gson throws.
     */
    public static Api_NodeSHOP_GetShopHomeInfoRes deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        
        // Each nested field is written only when non-null, so a null field and an absent key come
        // back as the same state after a round trip.
        if(this.shopInfo != null) jsonObject.add("shopInfo", this.shopInfo.serialize());
        
        if(this.shopTemplateInfo != null) jsonObject.add("shopTemplateInfo", this.shopTemplateInfo.serialize());
        
        jsonObject.addProperty("isAttention", Boolean.valueOf(this.isAttention));
        
        if(this.marketingInfo != null) jsonObject.add("marketingInfo", this.marketingInfo.serialize());
        
        // Null items are dropped from the array, so the written array can be shorter than the
        // list.
        if(this.defaultActivityProducts != null) {
            JsonArray defaultActivityProducts_array = new JsonArray();
            for (com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_DefaultActivityProducts obj : this.defaultActivityProducts) {
                if (obj != null)
                    defaultActivityProducts_array.add((JsonElement) obj.serialize());
            }
            jsonObject.add("defaultActivityProducts",defaultActivityProducts_array);
        }
        
        if(this.shopAllProducts != null) jsonObject.add("shopAllProducts", this.shopAllProducts.serialize());
        
        if(this.vipInfoData != null) jsonObject.add("vipInfoData", this.vipInfoData.serialize());

        return jsonObject;
    }

    /**
     * Returns null for null, JSON null or {} input; any other object builds an instance, and
     * fields for absent keys stay null or false.
     */
    public static Api_NodeSHOP_GetShopHomeInfoRes deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSHOP_GetShopHomeInfoRes result = new Api_NodeSHOP_GetShopHomeInfoRes();

        JsonElement el_shopInfo = jsonObject.get("shopInfo");
        if(el_shopInfo != null && !el_shopInfo.isJsonNull()) {
            // getAsJsonObject throws when shopInfo is present but not an object, so a string or
            // array here fails the whole parse.
            result.shopInfo = Api_NodeSHOP_ShopInfo.deserialize(el_shopInfo.getAsJsonObject());
        }
        
        JsonElement el_shopTemplateInfo = jsonObject.get("shopTemplateInfo");
        if(el_shopTemplateInfo != null && !el_shopTemplateInfo.isJsonNull()) {
            result.shopTemplateInfo = Api_NodeSHOP_ShopTemplateInfo.deserialize(el_shopTemplateInfo.getAsJsonObject());
        }
        
        JsonElement el_isAttention = jsonObject.get("isAttention");
        if(el_isAttention != null && !el_isAttention.isJsonNull()) {
            result.isAttention = el_isAttention.getAsBoolean();
        }
        
        JsonElement el_marketingInfo = jsonObject.get("marketingInfo");
        if(el_marketingInfo != null && !el_marketingInfo.isJsonNull()) {
            result.marketingInfo = Api_NodeSHOP_MarketingInfo.deserialize(el_marketingInfo.getAsJsonObject());
        }
        
        JsonElement el_defaultActivityProducts = jsonObject.get("defaultActivityProducts");
        if(el_defaultActivityProducts != null && !el_defaultActivityProducts.isJsonNull()) {
            JsonArray defaultActivityProducts_array = el_defaultActivityProducts.getAsJsonArray();
            // Sized to the JSON array length up front; JSON null items are skipped below, so the
            // final size can be smaller.
            result.defaultActivityProducts = new ArrayList<>(defaultActivityProducts_array.size());
            for (int i = 0, size = defaultActivityProducts_array.size(); i < size; i++) {
                // An empty object {} is not skipped here:
                // Api_NodeSHOP_DefaultActivityProducts.deserialize returns null for it, and that
                // null is added to the list.
                JsonObject obj = defaultActivityProducts_array.get(i).isJsonNull() ? null : defaultActivityProducts_array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()) continue;
                result.defaultActivityProducts.add(Api_NodeSHOP_DefaultActivityProducts.deserialize(obj));
            }
        }
        
        JsonElement el_shopAllProducts = jsonObject.get("shopAllProducts");
        if(el_shopAllProducts != null && !el_shopAllProducts.isJsonNull()) {
            result.shopAllProducts = Api_NodeSEARCH_ClientShopProductsResult.deserialize(el_shopAllProducts.getAsJsonObject());
        }
        
        JsonElement el_vipInfoData = jsonObject.get("vipInfoData");
        if(el_vipInfoData != null && !el_vipInfoData.isJsonNull()) {
            result.vipInfoData = Api_NodeVIP_VipInfoV2.deserialize(el_vipInfoData.getAsJsonObject());
        }

        return result;
    }
}
