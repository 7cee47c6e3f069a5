/*
 * Converts one SKU entry, a productSpm string and an int skuId, to and from a Gson JsonObject.
 * Api_NodeAUCTIONCLIENT_LotGroupMapping uses it for each skuInfos element, and its deserialize
 * returns null for an empty object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos implements JsonSerializable {
    //上去一个返回的字段     String productSpm
    public String  productSpm;

    //上去一个返回的字段     int skuId
    public int skuId;

    public static Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) {
    return null;
    }
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if(productSpm==null){
        }else{
            o.addProperty("productSpm",productSpm);
        }
        // skuId is always written, so an unset id goes out as 0, while productSpm is written only
        // when non-null.
        o.addProperty("skuId", skuId);
        return o;
    }

    public static Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos v = new Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos();
        JsonElement e;
        e = o.get("productSpm");
        if (e == null || e.isJsonNull()) {
        } else {
            v.productSpm = e.getAsString();
        }
        e = o.get("skuId");
        // A missing or null skuId leaves the field at 0, which serialize then writes back as 0.
        if (e == null || e.isJsonNull()) {
        } else {
            v.skuId = e.getAsInt();
        }
        return v;
    }
}
