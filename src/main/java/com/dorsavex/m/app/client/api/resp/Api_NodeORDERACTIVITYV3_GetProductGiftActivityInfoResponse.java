/*
 * Assembles the gift activity response from one activity info object and three lists of gifted
 * products, coupons and vouchers, converting each part with that class's own serialize and
 * deserialize. deserialize(String) parses the text and hands off to deserialize(JsonObject), which
 * reads each key and, for arrays, builds an ArrayList sized to the JSON array. serialize does the
 * reverse, emitting one JSON array for each non-null list. Each nested converter is used with the
 * same contract: serialize yields a JsonObject, and deserialize takes a JsonObject and its result
 * is stored as is.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品赠品活动信息
 */
public class Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse implements JsonSerializable {
    /**
     * 活动信息
     */
    public Api_NodeORDERACTIVITYV3_ProductActivityInfo productActivityInfo;
    /**
     * 赠送商品集合
     */
    public List<Api_NodeORDERACTIVITYV3_SimpleSpuInfo> productGiftList;
    /**
     * 赠送优惠券
     */
    public List<Api_NodeORDERACTIVITYV3_CouponInfo> couponGiftList;
    /**
     * 代金券信息集合
     */
    public List<Api_NodeORDERACTIVITYV3_VoucherInfo> voucherInfoList;

    /**
     * Null or empty text gives null; any other input must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.productActivityInfo != null) {
            jsonObject.add("productActivityInfo", this.productActivityInfo.serialize());
        }
        if (this.productGiftList != null) {
            // Null elements are skipped, so a list of three with one null becomes a two-item
            // array; an empty list is still written as [].
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeORDERACTIVITYV3_SimpleSpuInfo element : this.productGiftList) {
                if (element != null) {
                    jsonArray.add(element.serialize());
                }
            }
            jsonObject.add("productGiftList", jsonArray);
        }
        if (this.couponGiftList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeORDERACTIVITYV3_CouponInfo element : this.couponGiftList) {
                if (element != null) {
                    jsonArray.add(element.serialize());
                }
            }
            jsonObject.add("couponGiftList", jsonArray);
        }
        if (this.voucherInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeORDERACTIVITYV3_VoucherInfo element : this.voucherInfoList) {
                if (element != null) {
                    jsonArray.add(element.serialize());
                }
            }
            jsonObject.add("voucherInfoList", jsonArray);
        }
        return jsonObject;
    }

    public static Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse deserialize(JsonObject jsonObject) {
        // {} returns null, so a response with no keys comes back as null rather than as an empty
        // bean.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse bean = new Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("productActivityInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // The value here must be a JSON object; a string or array under productActivityInfo
            // makes getAsJsonObject throw.
            bean.productActivityInfo = Api_NodeORDERACTIVITYV3_ProductActivityInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("productGiftList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int len = jsonArray.size();
            // The list is created even for an empty array, so [] gives an empty list, while a
            // missing or null key leaves the field null.
            bean.productGiftList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // Every array item must be an object; an item that is {} deserializes to null and
                // is still added, so the list can hold null entries, which serialize later drops.
                JsonObject element = jsonArray.get(i).getAsJsonObject();
                if (element != null && !element.isJsonNull()) {
                    bean.productGiftList.add(Api_NodeORDERACTIVITYV3_SimpleSpuInfo.deserialize(element));
                }
            }
        }
        jsonElement = jsonObject.get("couponGiftList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int len = jsonArray.size();
            bean.couponGiftList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                JsonObject element = jsonArray.get(i).getAsJsonObject();
                if (element != null && !element.isJsonNull()) {
                    bean.couponGiftList.add(Api_NodeORDERACTIVITYV3_CouponInfo.deserialize(element));
                }
            }
        }
        jsonElement = jsonObject.get("voucherInfoList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int len = jsonArray.size();
            bean.voucherInfoList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                JsonObject element = jsonArray.get(i).getAsJsonObject();
                if (element != null && !element.isJsonNull()) {
                    bean.voucherInfoList.add(Api_NodeORDERACTIVITYV3_VoucherInfo.deserialize(element));
                }
            }
        }
        return bean;
    }
}
