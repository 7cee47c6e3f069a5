/*
 * Carries one product record, including a nested image and a nested user, as public fields and
 * converts it to and from a Gson JsonObject. deserialize(String) parses the text and forwards to
 * deserialize(JsonObject), which fills a fresh instance key by key. serialize emits the same keys
 * in the same order. The two int fields are always written, while strings and nested objects
 * appear only when non-null, so a null string field comes back from a round trip as an absent key.
 * carouselImage and artisanInfo convert through their own types' serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 艺术新品信息
*/
@SuppressWarnings("all")
public class Api_NodeSOCIAL_ArtNewProductInfo implements JsonSerializable {

    /**
     * An int read with getAsInt. A missing or null key leaves 0, and serialize still writes that
     * 0.
     */
    public int id;

    /**
     * Handled like id: always written, and 0 when the key is absent.
     */
    public int supplierId;

    /**
    * 供应商名称
    */
    public String supplierName;

    public String categoryLevel3Name;

    /**
    * 商品名称
    */
    public String productName;

    public String artRenderName;

    /**
    * 类型
    */
    public String type;

    /**
    * 原名
    */
    public String originalName;

    /**
    * 副标题
    */
    public String secondTitle;

    /**
    * 跳转页面链接
    */
    public String pageLink;

    /**
    * 缩略图链接
    */
    public String thumbnailUrl;

    /**
    * 轮播图图片
    */
    public Api_NodePRODUCT_ProductExtraInfo_Image carouselImage;

    /**
    * 属性值
    */
    public String productAttributesStr;

    /**
    * 上新人信息
    */
    public Api_NodeSOCIAL_UserInfo artisanInfo;

    /**
     * expId, traceId and recallId are plain strings handled the same way: read with getAsString
     * and written only when non-null.
     */
    public String expId;

    public String traceId;

    public String recallId;

    /**
     * Null or empty text returns null without calling the parser. Malformed JSON throws from the
     * parser, and non-object JSON throws from getAsJsonObject instead of returning null.
     */
    public static Api_NodeSOCIAL_ArtNewProductInfo deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(text).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject __node_json_obj = new JsonObject();
        // Both ints are written unconditionally, so the output always holds at least id and
        // supplierId. It is never the empty object that deserialize maps to null.
        __node_json_obj.addProperty("id", id);
        __node_json_obj.addProperty("supplierId", supplierId);
        if (supplierName != null) {
            __node_json_obj.addProperty("supplierName", supplierName);
        }
        if (categoryLevel3Name != null) {
            __node_json_obj.addProperty("categoryLevel3Name", categoryLevel3Name);
        }
        if (productName != null) {
            __node_json_obj.addProperty("productName", productName);
        }
        if (artRenderName != null) {
            __node_json_obj.addProperty("artRenderName", artRenderName);
        }
        if (type != null) {
            __node_json_obj.addProperty("type", type);
        }
        if (originalName != null) {
            __node_json_obj.addProperty("originalName", originalName);
        }
        if (secondTitle != null) {
            __node_json_obj.addProperty("secondTitle", secondTitle);
        }
        if (pageLink != null) {
            __node_json_obj.addProperty("pageLink", pageLink);
        }
        if (thumbnailUrl != null) {
            __node_json_obj.addProperty("thumbnailUrl", thumbnailUrl);
        }
        // The nested image is embedded as its own serialized object under carouselImage, not
        // merged into this object's keys.
        if (carouselImage != null) {
            __node_json_obj.add("carouselImage", carouselImage.serialize());
        }
        if (productAttributesStr != null) {
            __node_json_obj.addProperty("productAttributesStr", productAttributesStr);
        }
        if (artisanInfo != null) {
            __node_json_obj.add("artisanInfo", artisanInfo.serialize());
        }
        if (expId != null) {
            __node_json_obj.addProperty("expId", expId);
        }
        if (traceId != null) {
            __node_json_obj.addProperty("traceId", traceId);
        }
        if (recallId != null) {
            __node_json_obj.addProperty("recallId", recallId);
        }
        return __node_json_obj;
    }

    public static Api_NodeSOCIAL_ArtNewProductInfo deserialize(JsonObject node_json) {
        // Returns null for an empty object. Output from serialize always holds id and supplierId,
        // so it never deserializes to null here.
        if (node_json == null || node_json.isJsonNull() || node_json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ArtNewProductInfo node = new Api_NodeSOCIAL_ArtNewProductInfo();
        com.google.gson.JsonElement id_je = node_json.get("id");
        if (id_je != null && !id_je.isJsonNull()) {
            // getAsInt accepts a number or a numeric string. Anything else throws, and the partly
            // filled node is discarded.
            node.id = id_je.getAsInt();
        }
        com.google.gson.JsonElement supplierId_je = node_json.get("supplierId");
        if (supplierId_je != null && !supplierId_je.isJsonNull()) {
            node.supplierId = supplierId_je.getAsInt();
        }
        com.google.gson.JsonElement supplierName_je = node_json.get("supplierName");
        if (supplierName_je != null && !supplierName_je.isJsonNull()) {
            node.supplierName = supplierName_je.getAsString();
        }
        com.google.gson.JsonElement categoryLevel3Name_je = node_json.get("categoryLevel3Name");
        if (categoryLevel3Name_je != null && !categoryLevel3Name_je.isJsonNull()) {
            node.categoryLevel3Name = categoryLevel3Name_je.getAsString();
        }
        com.google.gson.JsonElement productName_je = node_json.get("productName");
        if (productName_je != null && !productName_je.isJsonNull()) {
            node.productName = productName_je.getAsString();
        }
        com.google.gson.JsonElement artRenderName_je = node_json.get("artRenderName");
        if (artRenderName_je != null && !artRenderName_je.isJsonNull()) {
            node.artRenderName = artRenderName_je.getAsString();
        }
        com.google.gson.JsonElement type_je = node_json.get("type");
        if (type_je != null && !type_je.isJsonNull()) {
            node.type = type_je.getAsString();
        }
        com.google.gson.JsonElement originalName_je = node_json.get("originalName");
        if (originalName_je != null && !originalName_je.isJsonNull()) {
            node.originalName = originalName_je.getAsString();
        }
        com.google.gson.JsonElement secondTitle_je = node_json.get("secondTitle");
        if (secondTitle_je != null && !secondTitle_je.isJsonNull()) {
            node.secondTitle = secondTitle_je.getAsString();
        }
        com.google.gson.JsonElement pageLink_je = node_json.get("pageLink");
        if (pageLink_je != null && !pageLink_je.isJsonNull()) {
            node.pageLink = pageLink_je.getAsString();
        }
        com.google.gson.JsonElement thumbnailUrl_je = node_json.get("thumbnailUrl");
        if (thumbnailUrl_je != null && !thumbnailUrl_je.isJsonNull()) {
            node.thumbnailUrl = thumbnailUrl_je.getAsString();
        }
        com.google.gson.JsonElement carouselImage_je = node_json.get("carouselImage");
        if (carouselImage_je != null && !carouselImage_je.isJsonNull()) {
            // The value must be a JSON object; a string or array here makes getAsJsonObject throw.
            node.carouselImage = Api_NodePRODUCT_ProductExtraInfo_Image.deserialize(carouselImage_je.getAsJsonObject());
        }
        com.google.gson.JsonElement productAttributesStr_je = node_json.get("productAttributesStr");
        if (productAttributesStr_je != null && !productAttributesStr_je.isJsonNull()) {
            node.productAttributesStr = productAttributesStr_je.getAsString();
        }
        com.google.gson.JsonElement artisanInfo_je = node_json.get("artisanInfo");
        if (artisanInfo_je != null && !artisanInfo_je.isJsonNull()) {
            // Whatever Api_NodeSOCIAL_UserInfo.deserialize returns is stored as is.
            node.artisanInfo = Api_NodeSOCIAL_UserInfo.deserialize(artisanInfo_je.getAsJsonObject());
        }
        com.google.gson.JsonElement expId_je = node_json.get("expId");
        if (expId_je != null && !expId_je.isJsonNull()) {
            node.expId = expId_je.getAsString();
        }
        com.google.gson.JsonElement traceId_je = node_json.get("traceId");
        if (traceId_je != null && !traceId_je.isJsonNull()) {
            node.traceId = traceId_je.getAsString();
        }
        com.google.gson.JsonElement recallId_je = node_json.get("recallId");
        if (recallId_je != null && !recallId_je.isJsonNull()) {
            node.recallId = recallId_je.getAsString();
        }
        return node;
    }
}
