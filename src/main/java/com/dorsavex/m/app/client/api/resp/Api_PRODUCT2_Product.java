/*
 * Models a product as an integer spuId plus five nested sections, each an object with its own
 * serialize and deserialize. serialize writes spuId and then asks each non-null section to
 * serialize itself, and deserialize(JsonObject) does the reverse by passing each section's JSON
 * object to that section class's deserialize. deserialize(String) only parses text and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT2_Product implements JsonSerializable{
    public int spuId;
    public Api_PRODUCT2_Product_BasicInfo basicInfo;
    public Api_PRODUCT2_Product_TextInfo textInfo;
    public Api_PRODUCT2_Product_ImageInfo imageInfo;
    public Api_PRODUCT2_Product_SKUInfo skuInfo;
    public Api_PRODUCT2_ProductDetailPageSlotSimpleInfo productDetailPageSlotSimpleInfo;

    public static Api_PRODUCT2_Product deserialize(String json){
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();

        // spuId is always written, so a product read from JSON without spuId goes back out with
        // "spuId": 0.
        obj.addProperty("spuId", this.spuId);
        if(this.basicInfo != null)
            obj.add("basicInfo", this.basicInfo.serialize());
        if(this.textInfo != null)
            obj.add("textInfo", this.textInfo.serialize());
        if(this.imageInfo != null)
            obj.add("imageInfo", this.imageInfo.serialize());
        if(this.skuInfo != null)
            obj.add("skuInfo", this.skuInfo.serialize());
        if(this.productDetailPageSlotSimpleInfo != null)
            obj.add("productDetailPageSlotSimpleInfo", this.productDetailPageSlotSimpleInfo.serialize());

        return obj;
    }

    public static Api_PRODUCT2_Product deserialize(JsonObject obj){
        // An empty object {} returns null here, the same as a null or JSON null input.
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;
        Api_PRODUCT2_Product instance = new Api_PRODUCT2_Product();

        JsonElement jsonPropertySpuId;
        JsonElement jsonPropertyBasicInfo;
        JsonElement jsonPropertyTextInfo;
        JsonElement jsonPropertyImageInfo;
        JsonElement jsonPropertySkuInfo;
        JsonElement jsonPropertyProductDetailPageSlotSimpleInfo;

        jsonPropertySpuId = obj.get("spuId");
        // A missing or null spuId leaves the field at its default 0, so after reading, 0 cannot be
        // told apart from absent.
        if(jsonPropertySpuId != null && !jsonPropertySpuId.isJsonNull())
            instance.spuId = jsonPropertySpuId.getAsInt();

        jsonPropertyBasicInfo = obj.get("basicInfo");
        // Each section, if present, must be a JSON object or getAsJsonObject throws; a section
        // given as {} becomes null through readers that reject empty objects, such as the
        // basic-info and slot readers, so it is dropped on the next serialize.
        if(jsonPropertyBasicInfo != null && !jsonPropertyBasicInfo.isJsonNull())
            instance.basicInfo = Api_PRODUCT2_Product_BasicInfo.deserialize(jsonPropertyBasicInfo.getAsJsonObject());

        jsonPropertyTextInfo = obj.get("textInfo");
        if(jsonPropertyTextInfo != null && !jsonPropertyTextInfo.isJsonNull())
            instance.textInfo = Api_PRODUCT2_Product_TextInfo.deserialize(jsonPropertyTextInfo.getAsJsonObject());

        jsonPropertyImageInfo = obj.get("imageInfo");
        if(jsonPropertyImageInfo != null && !jsonPropertyImageInfo.isJsonNull())
            instance.imageInfo = Api_PRODUCT2_Product_ImageInfo.deserialize(jsonPropertyImageInfo.getAsJsonObject());

        jsonPropertySkuInfo = obj.get("skuInfo");
        if(jsonPropertySkuInfo != null && !jsonPropertySkuInfo.isJsonNull())
            instance.skuInfo = Api_PRODUCT2_Product_SKUInfo.deserialize(jsonPropertySkuInfo.getAsJsonObject());

        jsonPropertyProductDetailPageSlotSimpleInfo = obj.get("productDetailPageSlotSimpleInfo");
        if(jsonPropertyProductDetailPageSlotSimpleInfo != null && !jsonPropertyProductDetailPageSlotSimpleInfo.isJsonNull())
            instance.productDetailPageSlotSimpleInfo = Api_PRODUCT2_ProductDetailPageSlotSimpleInfo.deserialize(jsonPropertyProductDetailPageSlotSimpleInfo.getAsJsonObject());

        return instance;
    }
}
