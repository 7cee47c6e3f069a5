/*
 * Maps one SKU entry of a product response between Gson JSON trees and plain public fields, in
 * both directions. Parsing starts at deserialize(String), which turns text into a JsonObject and
 * passes it to deserialize(JsonObject). That method copies each present, non-null key into a new
 * instance. It hands four keys to the nested classes' own deserialize: StoreSkuStockInfo,
 * FreezeStockInfo, PropertyStockInfo and each element of ActivityPlayInfo. serialize walks the
 * same keys the other way and calls serialize on each nested object. Both directions spell every
 * key the same, so changing a key string on only one side breaks round trips.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_STOREPRODUCT_ProductForPDA_SkuForPDA implements JsonSerializable {
    public int skuId;
    public String optionText;         //规格
    public String imageUrl;           //图片
    public List<String> barcodeList;//商品条码
    /**
     * price and dailyPrice are carried as whole numbers exactly as received, and this class
     * applies no scaling or unit conversion to either.
     */
    public long price;//表示商品展示的吊牌价格
    public long dailyPrice;         //表示商品现价
    public boolean onlineOnSale;    //线上是否上架
    public boolean hasEverBeenOnSale;	//是否上过架
    public String onlineOffSaleReason;  //线上下架原因
    public boolean storeOnSale;     //门店端是否上架
    public String storeOffSaleReason;   //门店端下架原因
    public String storeOffSaleReasonDetail; //门店端下架原因详情
    public int onlineQty;		//线上可售库存

    /**
     * The nested objects stay null when their key is absent, is JSON null, or holds an empty
     * object.
     */
    public Api_STOREPRODUCT_ProductForPDA_SkuForPDA_StoreSkuStockInfo storeSkuStockInfo;
    public Api_STOREPRODUCT_ProductForPDA_SkuForPDA_FreezeStockInfo freezeStockInfo;
    public Api_STOREPRODUCT_ProductForPDA_SkuForPDA_PropertyStockInfo propertyStockInfo;
    public List<Api_STOREPRODUCT_ProductForPDA_SkuForPDA_ActivityPlayInfo> activityPlayInfoList;

    /**
     * Null or empty text returns null without parsing. Malformed text makes the parser throw, and
     * valid JSON whose top-level value is not an object makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_STOREPRODUCT_ProductForPDA_SkuForPDA deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        // Primitive fields are always written, even at 0 or false. String, list and nested fields
        // are left out when null, so the output cannot tell a real 0 from a value that was never
        // set.
        ret.addProperty("skuId", skuId);
        if(optionText != null) {
            ret.addProperty("optionText", optionText);
        }
        if(imageUrl != null) {
            ret.addProperty("imageUrl", imageUrl);
        }
        if(barcodeList != null){
            JsonArray jsonArray = new JsonArray();
            for(String str:barcodeList){
                // A null barcode becomes JSON null instead of being dropped, so the array keeps
                // the same length and positions as the list.
                jsonArray.add(str == null ? JsonNull.INSTANCE : new JsonPrimitive(str));
            }
            ret.add("barcodeList",jsonArray);
        }
        ret.addProperty("price", price);
        ret.addProperty("dailyPrice", dailyPrice);
        ret.addProperty("onlineOnSale", onlineOnSale);
        // Boxing here produces the same JSON boolean as the unboxed calls on the neighbouring
        // lines.
        ret.addProperty("hasEverBeenOnSale", Boolean.valueOf(hasEverBeenOnSale));
        if(onlineOffSaleReason != null) {
            ret.addProperty("onlineOffSaleReason", onlineOffSaleReason);
        }
        ret.addProperty("storeOnSale", storeOnSale);
        if(storeOffSaleReason != null) {
            ret.addProperty("storeOffSaleReason", storeOffSaleReason);
        }
        if(storeOffSaleReasonDetail != null) {
            ret.addProperty("storeOffSaleReasonDetail", storeOffSaleReasonDetail);
        }
        ret.addProperty("onlineQty",Integer.valueOf(onlineQty));

        if (storeSkuStockInfo != null) {
            ret.add("storeSkuStockInfo", storeSkuStockInfo.serialize());
        }
        if (freezeStockInfo != null) {
            ret.add("freezeStockInfo", freezeStockInfo.serialize());
        }
        if (propertyStockInfo != null) {
            ret.add("propertyStockInfo", propertyStockInfo.serialize());
        }
        if (activityPlayInfoList !=null) {
            JsonArray activityPlayInfoListJson = new JsonArray();
            for(Api_STOREPRODUCT_ProductForPDA_SkuForPDA_ActivityPlayInfo serializable:activityPlayInfoList){
                // Null entries are skipped, so the JSON array can be shorter than the list: a list
                // of [a, null, b] serializes to two objects.
                if(serializable != null)
                activityPlayInfoListJson.add(serializable.serialize());
            }
            ret.add("activityPlayInfoList", activityPlayInfoListJson);
        }

        return ret;
    }

    static public Api_STOREPRODUCT_ProductForPDA_SkuForPDA deserialize(JsonObject jsonObject) {
        // An empty object returns null rather than an instance with defaults, which is why a
        // nested "{}" leaves the matching parent field null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_STOREPRODUCT_ProductForPDA_SkuForPDA object = new Api_STOREPRODUCT_ProductForPDA_SkuForPDA();

        {
            // Each block reads one key. An absent or JSON-null key leaves the Java default (0,
            // false or null), so a partial response still yields an instance. A type mismatch,
            // such as a non-numeric string for skuId, makes the getAs call throw and aborts the
            // whole parse.
            JsonElement json = jsonObject.get("skuId");
            if (json != null && !json.isJsonNull()) {
                object.skuId = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("optionText");
            if (json != null && !json.isJsonNull()) {
                object.optionText = json.getAsString();
            }
        }
        {
            JsonElement json = jsonObject.get("imageUrl");
            if (json != null && !json.isJsonNull()) {
                object.imageUrl = json.getAsString();
            }
        }
        {

            JsonElement json = jsonObject.get("barcodeList");
            if (json != null && !json.isJsonNull()) {
                JsonArray arrayJson = json.getAsJsonArray();
                final int length = arrayJson.size();
                // Sized to the JSON array because each element, null or not, adds exactly one list
                // entry.
                object.barcodeList = new ArrayList<String>(length);
                for (int i=0; i<length; i++) {
                    if (!arrayJson.get(i).isJsonNull()) {
                        object.barcodeList.add(arrayJson.get(i).getAsString());
                    } else {
                        // Every iteration adds exactly one element, so i always equals the current
                        // size and this insert appends. ["A", null, "B"] therefore becomes a list
                        // of A, null, B with positions matching the JSON.
                        object.barcodeList.add(i, null);
                    }
                }

            }
        }
        {
            JsonElement json = jsonObject.get("price");
            if (json != null && !json.isJsonNull()) {
                object.price = json.getAsLong();
            }
        }

        {
            JsonElement json = jsonObject.get("dailyPrice");
            if (json != null && !json.isJsonNull()) {
                object.dailyPrice = json.getAsLong();
            }
        }

        {
            JsonElement json = jsonObject.get("onlineOnSale");
            if (json != null && !json.isJsonNull()) {
                object.onlineOnSale = json.getAsBoolean();
            }
        }
        {
            JsonElement json = jsonObject.get("hasEverBeenOnSale");
            if (json != null && !json.isJsonNull()) {
                object.hasEverBeenOnSale = json.getAsBoolean();
            }
        }
        {
            JsonElement json = jsonObject.get("onlineOffSaleReason");
            if (json != null && !json.isJsonNull()) {
                object.onlineOffSaleReason = json.getAsString();
            }
        }
        {
            JsonElement json = jsonObject.get("storeOnSale");
            if (json != null && !json.isJsonNull()) {
                object.storeOnSale = json.getAsBoolean();
            }
        }
        {
            JsonElement json = jsonObject.get("storeOffSaleReason");
            if (json != null && !json.isJsonNull()) {
                object.storeOffSaleReason = json.getAsString();
            }
        }
        {
            JsonElement json = jsonObject.get("storeOffSaleReasonDetail");
            if (json != null && !json.isJsonNull()) {
                object.storeOffSaleReasonDetail = json.getAsString();
            }
        }

        {
            JsonElement json = jsonObject.get("onlineQty");
            if (json != null && !json.isJsonNull()) {
                object.onlineQty = json.getAsInt();
            }
        }

        {
            JsonElement json = jsonObject.get("storeSkuStockInfo");
            if (json != null && !json.isJsonNull()) {
                // The key being present does not guarantee a value, since the nested deserialize
                // returns null for an empty object.
                object.storeSkuStockInfo = Api_STOREPRODUCT_ProductForPDA_SkuForPDA_StoreSkuStockInfo.deserialize(json.getAsJsonObject());
            }
        }
        {
            JsonElement json = jsonObject.get("freezeStockInfo");
            if (json != null && !json.isJsonNull()) {
                object.freezeStockInfo = Api_STOREPRODUCT_ProductForPDA_SkuForPDA_FreezeStockInfo.deserialize(json.getAsJsonObject());
            }
        }
        {
            JsonElement json = jsonObject.get("propertyStockInfo");
            if (json != null && !json.isJsonNull()) {
                object.propertyStockInfo = Api_STOREPRODUCT_ProductForPDA_SkuForPDA_PropertyStockInfo.deserialize(json.getAsJsonObject());
            }
        }
        {

            JsonElement json = jsonObject.get("activityPlayInfoList");
            if (json != null && !json.isJsonNull()) {
                JsonArray arrayJson = json.getAsJsonArray();
                final int length = arrayJson.size();
                object.activityPlayInfoList = new ArrayList<Api_STOREPRODUCT_ProductForPDA_SkuForPDA_ActivityPlayInfo>(length);
                for (int i=0; i<length; i++) {
                    JsonObject singleJson = null;
                    // Null array entries are skipped rather than stored, so [x, null, y] yields a
                    // two-element list whose indices no longer match the JSON. An entry that is
                    // not an object makes getAsJsonObject throw.
                    if(arrayJson.get(i).isJsonNull()){
                        singleJson = null;
                    }else{
                        singleJson = arrayJson.get(i).getAsJsonObject();
                    }
                    if (singleJson != null && singleJson.isJsonNull() == false) {
                        // An empty {} element passes this check, but ActivityPlayInfo.deserialize
                        // returns null for it, so the list can still receive a null entry here.
                        object.activityPlayInfoList.add(Api_STOREPRODUCT_ProductForPDA_SkuForPDA_ActivityPlayInfo.deserialize(singleJson));
                    }
                }
            }
        }
        return object;
    }
}
