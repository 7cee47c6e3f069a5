/*
 * Maps a shop home response between a Gson JsonObject and public fields. It matches
 * Api_NodeSHOP_GetShopHomeInfoRes field for field, except that shopTemplateInfo is an
 * Api_NodeHTTPSHOP_ShopTemplateInfo and an extra imBasicInfo object is read and written.
 * deserialize(String) parses the text and passes the root object to deserialize(JsonObject), which
 * hands each nested object and each defaultActivityProducts item to that type's static
 * deserialize. serialize walks the fields in the same order and calls each nested value's
 * serialize. Only isAttention is written unconditionally.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_NodeSHOP_GetShopHomeInfoV2Res implements JsonSerializable {
    public com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_ShopInfo shopInfo;

    /**
     * Unlike in Api_NodeSHOP_GetShopHomeInfoRes, this key is parsed by
     * Api_NodeHTTPSHOP_ShopTemplateInfo, so changing one class's template type does not affect the
     * other.
     */
    public com.dorsavex.m.app.client.api.resp.Api_NodeHTTPSHOP_ShopTemplateInfo shopTemplateInfo;

    public boolean isAttention;

    public com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_MarketingInfo marketingInfo;

    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_DefaultActivityProducts> defaultActivityProducts;

    public com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsResult shopAllProducts;

    public com.dorsavex.m.app.client.api.resp.Api_NodeVIP_VipInfoV2 vipInfoData;

    /**
     * Null when the key is absent or JSON null, and serialize then leaves the imBasicInfo key out
     * of the output.
     */
    public com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ImBasicInfo imBasicInfo;


    /**
     * Returns null for null or empty text; malformed JSON or a non-object root makes Gson throw
     * instead of returning null.
     */
    public static Api_NodeSHOP_GetShopHomeInfoV2Res deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        
        if(this.shopInfo != null) jsonObject.add("shopInfo", this.shopInfo.serialize());
        
        if(this.shopTemplateInfo != null) jsonObject.add("shopTemplateInfo", this.shopTemplateInfo.serialize());
        
        // Always written, even as false, which keeps the serialized object from ever being empty.
        jsonObject.addProperty("isAttention", Boolean.valueOf(this.isAttention));
        
        if(this.marketingInfo != null) jsonObject.add("marketingInfo", this.marketingInfo.serialize());
        
        // Null list items are skipped, e.g. a list of three with one null becomes a two-element
        // array.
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
        
        if(this.imBasicInfo != null) jsonObject.add("imBasicInfo", this.imBasicInfo.serialize());

        return jsonObject;
    }

    /**
     * Returns null for null, JSON null or {} input, so callers must handle a null result even for
     * well-formed JSON.
     */
    public static Api_NodeSHOP_GetShopHomeInfoV2Res deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSHOP_GetShopHomeInfoV2Res result = new Api_NodeSHOP_GetShopHomeInfoV2Res();

        JsonElement el_shopInfo = jsonObject.get("shopInfo");
        if(el_shopInfo != null && !el_shopInfo.isJsonNull()) {
            result.shopInfo = Api_NodeSHOP_ShopInfo.deserialize(el_shopInfo.getAsJsonObject());
        }
        
        JsonElement el_shopTemplateInfo = jsonObject.get("shopTemplateInfo");
        if(el_shopTemplateInfo != null && !el_shopTemplateInfo.isJsonNull()) {
            result.shopTemplateInfo = Api_NodeHTTPSHOP_ShopTemplateInfo.deserialize(el_shopTemplateInfo.getAsJsonObject());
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
            // Sized to the array length up front; skipped null items can leave the list smaller.
            result.defaultActivityProducts = new ArrayList<>(defaultActivityProducts_array.size());
            for (int i = 0, size = defaultActivityProducts_array.size(); i < size; i++) {
                // A JSON null item is skipped by the next check; an empty object {} is not, and
                // its deserialize call returns null, which is added as a null entry.
                JsonObject obj = defaultActivityProducts_array.get(i).isJsonNull() ? null : defaultActivityProducts_array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()) continue;
                result.defaultActivityProducts.add(Api_NodeSHOP_DefaultActivityProducts.deserialize(obj));
            }
        }
        
        JsonElement el_shopAllProducts = jsonObject.get("shopAllProducts");
        if(el_shopAllProducts != null && !el_shopAllProducts.isJsonNull()) {
            // getAsJsonObject throws when the value is present but not an object.
            result.shopAllProducts = Api_NodeSEARCH_ClientShopProductsResult.deserialize(el_shopAllProducts.getAsJsonObject());
        }
        
        JsonElement el_vipInfoData = jsonObject.get("vipInfoData");
        if(el_vipInfoData != null && !el_vipInfoData.isJsonNull()) {
            result.vipInfoData = Api_NodeVIP_VipInfoV2.deserialize(el_vipInfoData.getAsJsonObject());
        }
        
        JsonElement el_imBasicInfo = jsonObject.get("imBasicInfo");
        if(el_imBasicInfo != null && !el_imBasicInfo.isJsonNull()) {
            // Handed to Api_NodePRODUCT_ImBasicInfo.deserialize; a non-object value here throws
            // from getAsJsonObject.
            result.imBasicInfo = Api_NodePRODUCT_ImBasicInfo.deserialize(el_imBasicInfo.getAsJsonObject());
        }

        return result;
    }
}
