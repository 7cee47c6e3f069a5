/*
 * Holds a product detail response with three nested parts: product info, the publishing user and a
 * root user record, each handed to its own type for JSON conversion. The string overload parses
 * the text and passes the root object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 社区端 商品详情
 */
public class Api_NodeSOCIAL_GetProductDetailResponse implements JsonSerializable {
    /**
     * 商品详情信息
     */
    public Api_NodeSOCIAL_ProductDetailInfo productDetailInformation;
    /**
     * 商品发布者的用户信息
     */
    public Api_NodeSOCIAL_NodeUserDetail supplierUserInfo;
    /**
     * There are no primitive fields, so an instance with all three references null serializes to
     * {}, and deserialize turns that {} back into null instead of an empty instance.
     */
    public Api_NodeSOCIALPOST_GetPostDetailRootUserInfo rootUserInfo;

    public static Api_NodeSOCIAL_GetProductDetailResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        // Text whose root is not an object, such as an array, throws from getAsJsonObject.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (productDetailInformation != null) {
            jsonObject.add("productDetailInformation", productDetailInformation.serialize());
        }
        if (supplierUserInfo != null) {
            jsonObject.add("supplierUserInfo", supplierUserInfo.serialize());
        }
        if (rootUserInfo != null) {
            jsonObject.add("rootUserInfo", rootUserInfo.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetProductDetailResponse deserialize(JsonObject jsonObject) {
        // Keys that are missing or hold JSON null leave the matching reference null; a non-object
        // value under any key makes getAsJsonObject throw.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_GetProductDetailResponse item = new Api_NodeSOCIAL_GetProductDetailResponse();
        JsonElement tmp;
        tmp = jsonObject.get("productDetailInformation");
        if (tmp != null && !tmp.isJsonNull()) {
            item.productDetailInformation = Api_NodeSOCIAL_ProductDetailInfo.deserialize(tmp.getAsJsonObject());
        }
        tmp = jsonObject.get("supplierUserInfo");
        if (tmp != null && !tmp.isJsonNull()) {
            item.supplierUserInfo = Api_NodeSOCIAL_NodeUserDetail.deserialize(tmp.getAsJsonObject());
        }
        tmp = jsonObject.get("rootUserInfo");
        if (tmp != null && !tmp.isJsonNull()) {
            item.rootUserInfo = Api_NodeSOCIALPOST_GetPostDetailRootUserInfo.deserialize(tmp.getAsJsonObject());
        }

        return item;
    }
}
