/*
 * Holds one product record as public fields and converts it to and from a Gson JsonObject, with
 * one JSON key per field under the same name. serialize always writes the int fields, and writes
 * each String, list or nested object only when it is non-null. It hands list entries to
 * Api_COLLECTTHUMB_SkuStockInfo.serialize and restrictionInfo to its own serialize. The String
 * form of deserialize parses the text and passes the object to the JsonObject form, which copies
 * each present key into a new instance and hands nested values to those types' deserialize.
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
 * Fields are set directly and nothing is validated, so any field may hold whatever value the JSON
 * carried or a caller assigned.
 */
public class Api_COLLECTTHUMB_CollectThumbProductInfo implements JsonSerializable {
    /**SpuId**/
    public int spuId;
    /**集赞活动id**/
    public int collectThumbId;
    /**商品名称**/
    public String productName;
    /**
     * This field has no description comment of its own; it is written and read under the key
     * productName2 exactly as productName is, and neither value is derived from the other.
     */
    public String productName2;
    /**商品规格**/
    public String options;
    /**品牌id**/
    public int brandId;
    /**主图**/
    public String imageUrl;
    /**链接**/
    public String linkUrl;
    /**当日售价**/
    public int dailyPrice;
    /**起拍价**/
    public int startPrice;
    /**会员起拍价**/
    public int vipStartPrice;
    /**最低到手价**/
    public int lowestPurchasePrice;
    /**商品状态描述**/
    public String spuStatusDesc;
    /**商品状态**/
    public String realSpuStatus;
    /**提醒状态**/
    public String remindStatus;
    /**得分**/
    public int score;
    /**得分描述**/
    public String scoreDesc;
    /**spu库存**/
    public int spuStock;
    /**spu数量**/
    public int spuCount;
    /**销量**/
    public int saleCount;
    /**售卖规格库存列表**/
    public List<Api_COLLECTTHUMB_SkuStockInfo> skuStockInfoList;
    /**折扣数**/
    public int discountNum;
    /**限购限制**/
    public Api_RESTRICTIONS_ProductDetailRestrictionsResponse restrictionInfo;
    /**供应商id**/
    public int supplierId;

    /**
     * Returns null for null or zero-length text instead of parsing it. Other text must be a JSON
     * object at top level, because getAsJsonObject throws IllegalStateException for an array or a
     * primitive, and the parser throws on malformed text.
     */
    public static Api_COLLECTTHUMB_CollectThumbProductInfo deserialize(String str){
        if(str == null || str.length() == 0) return null;
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        // A new JsonObject is built on each call, so the result does not follow later field
        // changes. Ints are always written, so an unset price appears as 0 instead of being left
        // out; for example, a default instance serializes with spuId 0 and no productName key.
        JsonObject obj = new JsonObject();
        obj.addProperty("spuId", spuId);
        obj.addProperty("collectThumbId", collectThumbId);
        if(productName != null) obj.addProperty("productName", productName);
        if(productName2 != null) obj.addProperty("productName2", productName2);
        if(options != null) obj.addProperty("options", options);
        obj.addProperty("brandId", brandId);
        if(imageUrl != null) obj.addProperty("imageUrl", imageUrl);
        if(linkUrl != null) obj.addProperty("linkUrl", linkUrl);
        obj.addProperty("dailyPrice", dailyPrice);
        obj.addProperty("startPrice", startPrice);
        obj.addProperty("vipStartPrice", vipStartPrice);
        obj.addProperty("lowestPurchasePrice", lowestPurchasePrice);
        if(spuStatusDesc != null) obj.addProperty("spuStatusDesc", spuStatusDesc);
        if(realSpuStatus != null) obj.addProperty("realSpuStatus", realSpuStatus);
        if(remindStatus != null) obj.addProperty("remindStatus", remindStatus);
        obj.addProperty("score", score);
        if(scoreDesc != null) obj.addProperty("scoreDesc", scoreDesc);
        obj.addProperty("spuStock", spuStock);
        obj.addProperty("spuCount", spuCount);
        obj.addProperty("saleCount", saleCount);
        // A null list leaves out the key, while an empty list writes [], so the two stay apart
        // after a round trip. Null entries are dropped, so a list of [a, null, b] is written as a
        // two-element array.
        if(skuStockInfoList != null){
            final JsonArray arr = new JsonArray();
            for (Api_COLLECTTHUMB_SkuStockInfo v : skuStockInfoList) {
                if(v != null) arr.add(v.serialize());
            }
            obj.add("skuStockInfoList", arr);
        }
        obj.addProperty("discountNum", discountNum);
        if(restrictionInfo != null) obj.add("restrictionInfo", restrictionInfo.serialize());
        obj.addProperty("supplierId", supplierId);
        return obj;
    }

    /**
     * Each field is read on its own, so one absent key does not stop the others from being filled.
     */
    public static Api_COLLECTTHUMB_CollectThumbProductInfo deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull()) return null;

        JsonElement element;
        final Api_COLLECTTHUMB_CollectThumbProductInfo v = new Api_COLLECTTHUMB_CollectThumbProductInfo();
        // Every key follows this pattern: a missing key, where get returns null, and an explicit
        // JSON null are both skipped, and the field keeps its default. getAsInt accepts a number
        // or a numeric string, and throws on an object or an array.
        element = jsonObject.get("spuId");
        if(element != null && !element.isJsonNull()) {
            v.spuId = element.getAsInt();
        }
        element = jsonObject.get("collectThumbId");
        if(element != null && !element.isJsonNull()) {
            v.collectThumbId = element.getAsInt();
        }
        element = jsonObject.get("productName");
        if(element != null && !element.isJsonNull()) {
            v.productName = element.getAsString();
        }
        element = jsonObject.get("productName2");
        if(element != null && !element.isJsonNull()) {
            v.productName2 = element.getAsString();
        }
        element = jsonObject.get("options");
        if(element != null && !element.isJsonNull()) {
            v.options = element.getAsString();
        }
        element = jsonObject.get("brandId");
        if(element != null && !element.isJsonNull()) {
            v.brandId = element.getAsInt();
        }
        element = jsonObject.get("imageUrl");
        if(element != null && !element.isJsonNull()) {
            v.imageUrl = element.getAsString();
        }
        element = jsonObject.get("linkUrl");
        if(element != null && !element.isJsonNull()) {
            v.linkUrl = element.getAsString();
        }
        element = jsonObject.get("dailyPrice");
        if(element != null && !element.isJsonNull()) {
            v.dailyPrice = element.getAsInt();
        }
        element = jsonObject.get("startPrice");
        if(element != null && !element.isJsonNull()) {
            v.startPrice = element.getAsInt();
        }
        element = jsonObject.get("vipStartPrice");
        if(element != null && !element.isJsonNull()) {
            v.vipStartPrice = element.getAsInt();
        }
        element = jsonObject.get("lowestPurchasePrice");
        if(element != null && !element.isJsonNull()) {
            v.lowestPurchasePrice = element.getAsInt();
        }
        element = jsonObject.get("spuStatusDesc");
        if(element != null && !element.isJsonNull()) {
            v.spuStatusDesc = element.getAsString();
        }
        element = jsonObject.get("realSpuStatus");
        if(element != null && !element.isJsonNull()) {
            v.realSpuStatus = element.getAsString();
        }
        element = jsonObject.get("remindStatus");
        if(element != null && !element.isJsonNull()) {
            v.remindStatus = element.getAsString();
        }
        element = jsonObject.get("score");
        if(element != null && !element.isJsonNull()) {
            v.score = element.getAsInt();
        }
        element = jsonObject.get("scoreDesc");
        if(element != null && !element.isJsonNull()) {
            v.scoreDesc = element.getAsString();
        }
        element = jsonObject.get("spuStock");
        if(element != null && !element.isJsonNull()) {
            v.spuStock = element.getAsInt();
        }
        element = jsonObject.get("spuCount");
        if(element != null && !element.isJsonNull()) {
            v.spuCount = element.getAsInt();
        }
        element = jsonObject.get("saleCount");
        if(element != null && !element.isJsonNull()) {
            v.saleCount = element.getAsInt();
        }
        // The list is presized to the array length, but null entries are skipped, so the list can
        // be shorter than the array and later elements shift down; for example, [x, null, y] gives
        // a list of size 2. A non-null element that is not an object makes getAsJsonObject throw.
        element = jsonObject.get("skuStockInfoList");
        if(element != null && !element.isJsonNull()) {
            final JsonArray arr = element.getAsJsonArray();
            int size = arr.size();
            v.skuStockInfoList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                if(arr.get(i) == null || arr.get(i).isJsonNull()) continue;
                final JsonObject objEl = arr.get(i).getAsJsonObject();
                v.skuStockInfoList.add(Api_COLLECTTHUMB_SkuStockInfo.deserialize(objEl));
            }
        }
        element = jsonObject.get("discountNum");
        if(element != null && !element.isJsonNull()) {
            v.discountNum = element.getAsInt();
        }
        element = jsonObject.get("restrictionInfo");
        if(element != null && !element.isJsonNull()) {
            v.restrictionInfo = Api_RESTRICTIONS_ProductDetailRestrictionsResponse.deserialize(element.getAsJsonObject());
        }
        element = jsonObject.get("supplierId");
        if(element != null && !element.isJsonNull()) {
            v.supplierId = element.getAsInt();
        }
        return v;
    }
    
}
