/*
 * Carries one product list entry, including a nested price object, and converts it to and from a
 * Gson JsonObject. deserialize(String) parses text and hands the object to
 * deserialize(JsonObject), which fills a new instance key by key and passes the priceObj
 * sub-object to Api_NodePRODUCT_SkuPriceInfoV2.deserialize. serialize mirrors this, adding
 * priceObj.serialize() under the same key. Strings and priceObj are written only when non-null,
 * while spuId and hasDetailVideo are written on every call.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  {thumbnailUrl:"string"
    linkUrl:"string"
    spuId:"int"
    relativeLinkUrl:"string"
    pageLink:"string"
    productName:"string"
    priceObj:"object"
    spm345:"string"
    spm:"string"
    hasDetailVideo:"boolean"
    productDescribeText:"string"}
 */
public class Api_NodePRODUCT_ProductList implements JsonSerializable{
    public String thumbnailUrl;
    public String linkUrl;
    /**
     * Stays 0 when the key is missing or null, and serialize writes that 0 back, so the absence of
     * the key is not kept through a round trip.
     */
    public int spuId;
    public String relativeLinkUrl;
    public String pageLink;
    public String productName;
    /**
     * The only nested object here; whatever Api_NodePRODUCT_SkuPriceInfoV2.deserialize returns is
     * stored as it comes.
     */
    public Api_NodePRODUCT_SkuPriceInfoV2 priceObj;
    public String spm345;
    public String spm;
    public boolean hasDetailVideo;
    public String productDescribeText;

    public Api_NodePRODUCT_ProductList(){
    }

    /**
     * Returns null only for null or zero-length text; whitespace-only text is not caught by this
     * check and goes on to the parser.
     */
    public static Api_NodePRODUCT_ProductList deserialize(String string){
        if(string == null || string.length() == 0){
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(string).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        if(thumbnailUrl!=null){
            jsonObject.addProperty("thumbnailUrl",thumbnailUrl);
        }
        if(linkUrl!=null){
            jsonObject.addProperty("linkUrl",linkUrl);
        }
        jsonObject.addProperty("spuId",spuId);
        if(relativeLinkUrl!=null){
            jsonObject.addProperty("relativeLinkUrl",relativeLinkUrl);
        }
        if(pageLink!=null){
            jsonObject.addProperty("pageLink",pageLink);
        }
        if(productName!=null){
            jsonObject.addProperty("productName",productName);
        }
        // Skipped when null, so a later deserialize finds no priceObj key and leaves the field
        // null again.
        if(priceObj!=null){
            jsonObject.add("priceObj",priceObj.serialize());
        }
        if(spm345!=null){
            jsonObject.addProperty("spm345",spm345);
        }
        if(spm!=null){
            jsonObject.addProperty("spm",spm);
        }
        // Written without a guard, so an instance with every reference field null still serializes
        // to {"spuId":0,"hasDetailVideo":false}, which deserializes to an instance rather than
        // null.
        jsonObject.addProperty("hasDetailVideo",hasDetailVideo);
        if(productDescribeText!=null){
            jsonObject.addProperty("productDescribeText",productDescribeText);
        }
        return jsonObject;
    }

    public static  Api_NodePRODUCT_ProductList deserialize(JsonObject jsonObject){
        // Only a null or key-less object returns null; any other object, even one holding only
        // unknown keys, yields an instance with defaults.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ProductList instance = new Api_NodePRODUCT_ProductList();
        JsonElement thumbnailUrlObject = jsonObject.get("thumbnailUrl");
        if(thumbnailUrlObject != null && !thumbnailUrlObject.isJsonNull()){
            instance.thumbnailUrl = thumbnailUrlObject.getAsString();
        }
        JsonElement linkUrlObject = jsonObject.get("linkUrl");
        if(linkUrlObject != null && !linkUrlObject.isJsonNull()){
            instance.linkUrl = linkUrlObject.getAsString();
        }
        JsonElement spuIdObject = jsonObject.get("spuId");
        if(spuIdObject != null && !spuIdObject.isJsonNull()){
            instance.spuId = spuIdObject.getAsInt();
        }
        JsonElement relativeLinkUrlObject = jsonObject.get("relativeLinkUrl");
        if(relativeLinkUrlObject != null && !relativeLinkUrlObject.isJsonNull()){
            instance.relativeLinkUrl = relativeLinkUrlObject.getAsString();
        }
        JsonElement pageLinkObject = jsonObject.get("pageLink");
        if(pageLinkObject != null && !pageLinkObject.isJsonNull()){
            instance.pageLink = pageLinkObject.getAsString();
        }
        JsonElement productNameObject = jsonObject.get("productName");
        if(productNameObject != null && !productNameObject.isJsonNull()){
            instance.productName = productNameObject.getAsString();
        }
        JsonElement priceObjObject = jsonObject.get("priceObj");
        if(priceObjObject != null && !priceObjObject.isJsonNull()){
            // getAsJsonObject requires priceObj to be a JSON object; a string or array value there
            // throws instead of being skipped.
            instance.priceObj = Api_NodePRODUCT_SkuPriceInfoV2.deserialize(priceObjObject.getAsJsonObject());
        }
        JsonElement spm345Object = jsonObject.get("spm345");
        if(spm345Object != null && !spm345Object.isJsonNull()){
            instance.spm345 = spm345Object.getAsString();
        }
        JsonElement spmObject = jsonObject.get("spm");
        if(spmObject != null && !spmObject.isJsonNull()){
            instance.spm = spmObject.getAsString();
        }
        JsonElement hasDetailVideoObject = jsonObject.get("hasDetailVideo");
        if(hasDetailVideoObject != null && !hasDetailVideoObject.isJsonNull()){
            instance.hasDetailVideo = hasDetailVideoObject.getAsBoolean();
        }
        JsonElement productDescribeTextObject = jsonObject.get("productDescribeText");
        if(productDescribeTextObject != null && !productDescribeTextObject.isJsonNull()){
            instance.productDescribeText = productDescribeTextObject.getAsString();
        }
        return instance;
    }
}
