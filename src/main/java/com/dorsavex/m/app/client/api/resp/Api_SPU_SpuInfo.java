/*
 * Converts a record made of an integer spuId, a nested Api_PRODUCT_ProductInfo and two optional
 * strings to and from Gson trees. The String overload parses and forwards to the JsonObject
 * overload, which reads each key independently and delegates the nested object to that type's
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SPU_SpuInfo implements JsonSerializable {
    //spuId
    public int spuId;

    public Api_PRODUCT_ProductInfo productInfo;

    //模板
    public String spuTemplate;

    //spm
    public String spm;

    public Api_SPU_SpuInfo() {
    }

    /**
     * Returns null for null or empty text, and a top level that is not a JSON object makes
     * getAsJsonObject throw.
     */
    public static Api_SPU_SpuInfo deserialize(String jsonString) {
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

        // Output keys appear in the order of these calls (spuId, productInfo, spuTemplate, spm),
        // since Gson's JsonObject keeps insertion order; spuId is always present, the others only
        // when non-null.
        jsonObject.addProperty("spuId", this.spuId);

        if (productInfo != null) {
            jsonObject.add("productInfo", productInfo.serialize());
        }

        if (spuTemplate != null) {
            jsonObject.addProperty("spuTemplate", spuTemplate);
        }

        if (spm != null) {
            jsonObject.addProperty("spm", spm);
        }

        return jsonObject;
    }

    public static Api_SPU_SpuInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SPU_SpuInfo result = new Api_SPU_SpuInfo();

        JsonElement spuIdValue = jsonObject.get("spuId");
        if (spuIdValue != null && !spuIdValue.isJsonNull()) {
            // A missing or null spuId leaves the field at 0.
            result.spuId = spuIdValue.getAsInt();
        }

        JsonElement productInfoValue = jsonObject.get("productInfo");
        if (productInfoValue != null && !productInfoValue.isJsonNull()) {
            result.productInfo = Api_PRODUCT_ProductInfo.deserialize(productInfoValue.getAsJsonObject());
        }

        JsonElement spuTemplateValue = jsonObject.get("spuTemplate");
        if (spuTemplateValue != null && !spuTemplateValue.isJsonNull()) {
            // getAsString also accepts a JSON number and returns its text, so a value of 5 reads
            // back as "5".
            result.spuTemplate = spuTemplateValue.getAsString();
        }

        JsonElement spmValue = jsonObject.get("spm");
        if (spmValue != null && !spmValue.isJsonNull()) {
            result.spm = spmValue.getAsString();
        }

        return result;
    }
}
