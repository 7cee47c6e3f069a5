/*
 * Converts a record made of an integer spuId, two optional strings and a nested
 * Api_NODE_PRODUCT_ProductInfo to and from Gson trees. The String overload parses and forwards to
 * the JsonObject overload, which reads each key on its own and hands the nested object to that
 * type's deserialize; serialize mirrors this.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SPU_NodeSpuInfo implements JsonSerializable {
    //spuId
    public int spuId;

    //模板
    public String spuTemplate;

    //spm
    public String spm;

    public Api_NODE_PRODUCT_ProductInfo productInfo;

    public Api_SPU_NodeSpuInfo() {
    }

    /**
     * Returns null for null or empty text, and JSON whose top level is not an object makes
     * getAsJsonObject throw.
     */
    public static Api_SPU_NodeSpuInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        JsonElement element = new JsonParser().parse(jsonString);
        JsonObject jsonObject = element.getAsJsonObject();

        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // spuId is always written, even as 0, while the two strings and the nested object are
        // written only when non-null.
        jsonObject.addProperty("spuId", this.spuId);

        if (spuTemplate != null) {
            jsonObject.addProperty("spuTemplate", spuTemplate);
        }

        if (spm != null) {
            jsonObject.addProperty("spm", spm);
        }

        if (productInfo != null) {
            jsonObject.add("productInfo", productInfo.serialize());
        }

        return jsonObject;
    }

    public static Api_SPU_NodeSpuInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SPU_NodeSpuInfo result = new Api_SPU_NodeSpuInfo();

        JsonElement spuIdValue = jsonObject.get("spuId");
        if (spuIdValue != null && !spuIdValue.isJsonNull()) {
            // A missing or null spuId leaves the field at 0.
            result.spuId = spuIdValue.getAsInt();
        }

        JsonElement spuTemplateValue = jsonObject.get("spuTemplate");
        if (spuTemplateValue != null && !spuTemplateValue.isJsonNull()) {
            result.spuTemplate = spuTemplateValue.getAsString();
        }

        JsonElement spmValue = jsonObject.get("spm");
        if (spmValue != null && !spmValue.isJsonNull()) {
            result.spm = spmValue.getAsString();
        }

        JsonElement productInfoValue = jsonObject.get("productInfo");
        if (productInfoValue != null && !productInfoValue.isJsonNull()) {
            // A productInfo value that is present but not a JSON object, such as a string, makes
            // getAsJsonObject throw instead of being skipped.
            result.productInfo = Api_NODE_PRODUCT_ProductInfo.deserialize(productInfoValue.getAsJsonObject());
        }

        return result;
    }
}
