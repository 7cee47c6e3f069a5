/*
 * Wraps the product-detail payload returned for the first node as a single nested object and
 * converts it to and from Gson trees. The String deserialize parses text and hands the resulting
 * object to the JsonObject overload, which builds the bean. serialize writes the nested object
 * back under the same key, so the key name survives a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 首节点-返回
 */
public class Api_NodePRODUCTFirst_nodeResp implements JsonSerializable {
    /**
     * 商品详情mixer
     */
    public Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo mixer_ProductMixer_productHttp_getProductDetailV4;

    
    public static Api_NodePRODUCTFirst_nodeResp deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            // Non-object JSON, such as a top-level array, makes getAsJsonObject throw
            // IllegalStateException.
            return Api_NodePRODUCTFirst_nodeResp.deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
    }
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // The key is left out when the field is null, so serializing a fresh bean gives {}, which
        // the JsonObject deserialize turns back into null.
        if(mixer_ProductMixer_productHttp_getProductDetailV4 != null){
            json.add("mixer_ProductMixer_productHttp_getProductDetailV4", mixer_ProductMixer_productHttp_getProductDetailV4.serialize());
        }
        return json;
    }
    public static Api_NodePRODUCTFirst_nodeResp deserialize(JsonObject json){
        // An empty object such as {} yields null rather than a bean with a null field, so callers
        // must null-check the result.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_NodePRODUCTFirst_nodeResp bean = new Api_NodePRODUCTFirst_nodeResp();
        JsonElement mixer_ProductMixer_productHttp_getProductDetailV4_element = json.get("mixer_ProductMixer_productHttp_getProductDetailV4");
        if (mixer_ProductMixer_productHttp_getProductDetailV4_element != null && !mixer_ProductMixer_productHttp_getProductDetailV4_element.isJsonNull()) {
            bean.mixer_ProductMixer_productHttp_getProductDetailV4 = Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo.deserialize(mixer_ProductMixer_productHttp_getProductDetailV4_element.getAsJsonObject());
        }
        return bean;
    }
    
}
