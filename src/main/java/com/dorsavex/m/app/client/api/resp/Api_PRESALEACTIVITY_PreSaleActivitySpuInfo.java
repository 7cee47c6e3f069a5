/*
 * Holds spuId and activityId, min and max pairs for deposit, tail, total and vip price, an
 * isShowVipPrice flag, two millisecond timestamps and a skuList, and converts all of them to and
 * from a JSON object. serialize writes every scalar unconditionally and writes only skuList
 * conditionally. deserialize starts from defaults and copies each present key, handing list
 * elements to Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRESALEACTIVITY_PreSaleActivitySpuInfo implements JsonSerializable {
    public int spuId;
    public int activityId;
    /**
     * Each min and max pair is two independent ints, and neither serialize nor deserialize checks
     * that min is at most max.
     */
    public int minDepositAmount;
    public int maxDepositAmount;
    public int minTailAmount;
    public int maxTailAmount;
    public int minTotalAmount;
    public int maxTotalAmount;
    /**
     * isShowVipPrice is stored separately from minVipPrice and maxVipPrice, which are still
     * written and read when it is false.
     */
    public boolean isShowVipPrice;
    public int minVipPrice;
    public int maxVipPrice;
    /**
     * The two timestamps are long, while every other numeric field here is an int.
     */
    public long tailMoneyPayStartTimeMillis;
    public long tailMoneyPayEndTimeMillis;
    public List<Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo> skuList;

    public static Api_PRESALEACTIVITY_PreSaleActivitySpuInfo deserialize(String content) {
        // Null or empty text returns null; any other text must be a JSON object, or parsing
        // throws.
        if (content == null || content.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // All thirteen scalar fields are written in declaration order whether or not they were
        // set, so an unset instance serializes with zeros and false.
        json.addProperty("spuId", this.spuId);
        json.addProperty("activityId", this.activityId);
        json.addProperty("minDepositAmount", this.minDepositAmount);
        json.addProperty("maxDepositAmount", this.maxDepositAmount);
        json.addProperty("minTailAmount", this.minTailAmount);
        json.addProperty("maxTailAmount", this.maxTailAmount);
        json.addProperty("minTotalAmount", this.minTotalAmount);
        json.addProperty("maxTotalAmount", this.maxTotalAmount);
        json.addProperty("isShowVipPrice", this.isShowVipPrice);
        json.addProperty("minVipPrice", this.minVipPrice);
        json.addProperty("maxVipPrice", this.maxVipPrice);
        json.addProperty("tailMoneyPayStartTimeMillis", this.tailMoneyPayStartTimeMillis);
        json.addProperty("tailMoneyPayEndTimeMillis", this.tailMoneyPayEndTimeMillis);
        // skuList is the only key that can be missing from the output: a null list omits it, and
        // null entries are skipped.
        if (this.skuList != null) {
            JsonArray array = new JsonArray();
            for (Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo item : this.skuList) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            json.add("skuList", array);
        }
        return json;
    }

    public static Api_PRESALEACTIVITY_PreSaleActivitySpuInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }


        // A missing or null key leaves its field at 0, 0L or false, so {"spuId":5} gives
        // activityId 0 and every amount 0.
        Api_PRESALEACTIVITY_PreSaleActivitySpuInfo data = new Api_PRESALEACTIVITY_PreSaleActivitySpuInfo();
        JsonElement element = null;
        element = json.get("spuId");
        if (element != null && !element.isJsonNull()) {
            data.spuId = element.getAsInt();
        }

        element = json.get("activityId");
        if (element != null && !element.isJsonNull()) {
            data.activityId = element.getAsInt();
        }

        element = json.get("minDepositAmount");
        if (element != null && !element.isJsonNull()) {
            // getAsInt throws on a value that is not numeric, which aborts the whole object rather
            // than just this field.
            data.minDepositAmount = element.getAsInt();
        }

        element = json.get("maxDepositAmount");
        if (element != null && !element.isJsonNull()) {
            data.maxDepositAmount = element.getAsInt();
        }

        element = json.get("minTailAmount");
        if (element != null && !element.isJsonNull()) {
            data.minTailAmount = element.getAsInt();
        }

        element = json.get("maxTailAmount");
        if (element != null && !element.isJsonNull()) {
            data.maxTailAmount = element.getAsInt();
        }

        element = json.get("minTotalAmount");
        if (element != null && !element.isJsonNull()) {
            data.minTotalAmount = element.getAsInt();
        }

        element = json.get("maxTotalAmount");
        if (element != null && !element.isJsonNull()) {
            data.maxTotalAmount = element.getAsInt();
        }

        element = json.get("isShowVipPrice");
        if (element != null && !element.isJsonNull()) {
            data.isShowVipPrice = element.getAsBoolean();
        }

        element = json.get("minVipPrice");
        if (element != null && !element.isJsonNull()) {
            data.minVipPrice = element.getAsInt();
        }

        element = json.get("maxVipPrice");
        if (element != null && !element.isJsonNull()) {
            data.maxVipPrice = element.getAsInt();
        }

        element = json.get("tailMoneyPayStartTimeMillis");
        if (element != null && !element.isJsonNull()) {
            // Reading with getAsLong means a value such as 3000000000, which is above the int
            // maximum of 2147483647, keeps its full size.
            data.tailMoneyPayStartTimeMillis = element.getAsLong();
        }

        element = json.get("tailMoneyPayEndTimeMillis");
        if (element != null && !element.isJsonNull()) {
            data.tailMoneyPayEndTimeMillis = element.getAsLong();
        }


        element = json.get("skuList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int size = array.size();
            // The list is sized to the array length and filled in array order. An absent or null
            // skuList leaves the field null, while [] gives an empty list.
            data.skuList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject item = array.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    data.skuList.add(Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo.deserialize(item));
                }
            }
        }

        return data;
    }

}
