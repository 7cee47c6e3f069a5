/*
 * Converts a record that pairs an integer spuId with a nested product info object and a template
 * string to and from a Gson JsonObject. Product info goes through its own class's serialize and
 * deserialize. spuId is always written, so the output is never an empty object, while a null
 * productInfo or spuTemplate is omitted.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALPOST_SpuInfo implements JsonSerializable {

    public int spuId;

    public Api_NodePRODUCT_ProductInfo productInfo;

    public String spuTemplate;

    /**
     * Null or zero-length text returns null; the text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_NodeSOCIALPOST_SpuInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("spuId", spuId);
        if (productInfo != null) {
            obj.add("productInfo", productInfo.serialize());
        }
        if (spuTemplate != null) {
            obj.addProperty("spuTemplate", spuTemplate);
        }
        return obj;
    }

    public static Api_NodeSOCIALPOST_SpuInfo deserialize(JsonObject source) {
        // Only an empty, null or JSON-null source returns null; missing keys leave spuId at 0 and
        // the references null.
        if(source == null || source.isJsonNull() || source.size() == 0) {
            return null;
        }
        Api_NodeSOCIALPOST_SpuInfo instance = new Api_NodeSOCIALPOST_SpuInfo();
        JsonElement spuIdJson = source.get("spuId");
        if(spuIdJson != null && !spuIdJson.isJsonNull()) {
            instance.spuId = spuIdJson.getAsInt();
        }
        JsonElement productInfoJson = source.get("productInfo");
        if(productInfoJson != null && !productInfoJson.isJsonNull()) {
            // getAsJsonObject throws if productInfo holds a value that is not an object.
            instance.productInfo = Api_NodePRODUCT_ProductInfo.deserialize(productInfoJson.getAsJsonObject());
        }
        JsonElement spuTemplateJson = source.get("spuTemplate");
        if(spuTemplateJson != null && !spuTemplateJson.isJsonNull()) {
            instance.spuTemplate = spuTemplateJson.getAsString();
        }
        return instance;
    }
}
