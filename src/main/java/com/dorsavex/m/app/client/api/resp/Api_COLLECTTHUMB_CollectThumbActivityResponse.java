/*
 * Gathers one collect-thumb activity: its ids, a minimum purchase amount, render info, lists of
 * rounds, products and user entries, and a share config. It converts all of this to and from Gson
 * JsonObjects. The three int fields are written on every call, while each nested object and list
 * is written only when non-null, and each list element goes through its own class's serialize.
 * deserialize mirrors this by handing each nested object and array element to that class's static
 * deserialize, so those classes define the nested JSON shapes. Keys that are missing or JSON null
 * leave fields at null or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COLLECTTHUMB_CollectThumbActivityResponse implements JsonSerializable {
    public static Api_COLLECTTHUMB_CollectThumbActivityResponse deserialize(String content) {
        // Returns null for null or empty text. Any other text must parse to a JSON object.
        if (content == null || content.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(content).getAsJsonObject();
        return deserialize(object);
    }
    /**
     * 种草值活动Id
     */
    public int collectThumbId;
    /**
     * 轮次Id
     */
    public int roundId;
    /**
     * 最低购买金额
     */
    public int lowestPurchasePrice;
    /**
     * 渲染信息
     */
    public Api_COLLECTTHUMB_CollectThumbActivityResponse_RenderInfo renderInfo;
    /**
     * 轮次信息
     */
    public List<Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound> collectThumbRoundList;
    /**
     * 商品信息
     */
    public List<Api_COLLECTTHUMB_CollectThumbProductInfo> collectThumbProductInfoList;
    /**
     * 用户种草值信息
     */
    public List<Api_COLLECTTHUMB_UserCollectThumbInfo> userCollectThumbInfoList;
    /**
     * 邀请配置
     */
    public Api_COLLECTTHUMB_CollectThumbActivityResponse_ShareConfig shareConfig;
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("collectThumbId", this.collectThumbId);
        obj.addProperty("roundId", this.roundId);
        // The minimum purchase amount is copied as an int with no unit conversion here.
        obj.addProperty("lowestPurchasePrice", this.lowestPurchasePrice);
        // Render info is nested as a JSON object produced by its own class.
        if (this.renderInfo != null) {
            obj.add("renderInfo", this.renderInfo.serialize());
        }
        // The same rules apply to each of the three lists: a null list is left out, an empty list
        // becomes an empty array, and null elements are skipped.
        if (this.collectThumbRoundList != null) {
            JsonArray arr = new JsonArray();
            for (Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound itm: collectThumbRoundList) {
                if (itm != null) {
                    arr.add(itm.serialize());
                }
            }
            obj.add("collectThumbRoundList", arr);
        }
        if (this.collectThumbProductInfoList != null) {
            JsonArray arr = new JsonArray();
            // Product entries are serialized one by one, in list order.
            for (Api_COLLECTTHUMB_CollectThumbProductInfo itm: collectThumbProductInfoList) {
                if (itm != null) {
                    arr.add(itm.serialize());
                }
            }
            obj.add("collectThumbProductInfoList", arr);
        }
        if (this.userCollectThumbInfoList != null) {
            JsonArray arr = new JsonArray();
            // User entries are serialized one by one, in list order.
            for (Api_COLLECTTHUMB_UserCollectThumbInfo itm: userCollectThumbInfoList) {
                if (itm != null) {
                    arr.add(itm.serialize());
                }
            }
            obj.add("userCollectThumbInfoList", arr);
        }
        // The share config is written only when set, so a missing config sends no key at all.
        if (this.shareConfig != null) {
            obj.add("shareConfig", this.shareConfig.serialize());
        }
        return obj;
    }

    public static Api_COLLECTTHUMB_CollectThumbActivityResponse deserialize(JsonObject obj) {
        // A null argument yields null rather than an activity with default values.
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTTHUMB_CollectThumbActivityResponse result = new Api_COLLECTTHUMB_CollectThumbActivityResponse();
        {
            JsonElement fldrz = obj.get("collectThumbId");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.collectThumbId = fldrz.getAsInt();
            }
        }
        {
            JsonElement fldrz = obj.get("roundId");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.roundId = fldrz.getAsInt();
            }
        }
        {
            JsonElement fldrz = obj.get("lowestPurchasePrice");
            if (fldrz != null && !fldrz.isJsonNull()) {
                // A missing or null amount keeps 0.
                result.lowestPurchasePrice = fldrz.getAsInt();
            }
        }
        {
            JsonElement fldrz = obj.get("renderInfo");
            if (fldrz != null && !fldrz.isJsonNull()) {
                // When present, renderInfo must be a JSON object, because getAsJsonObject throws
                // for any other type.
                result.renderInfo = Api_COLLECTTHUMB_CollectThumbActivityResponse_RenderInfo.deserialize(fldrz.getAsJsonObject());
            }
        }
        {
            JsonElement fldrz = obj.get("collectThumbRoundList");
            if (fldrz != null && !fldrz.isJsonNull()) {
                JsonArray itmrz = fldrz.getAsJsonArray();
                int len = itmrz.size();
                // Capacity is preset to the array size, and the results are added in array order.
                result.collectThumbRoundList = new ArrayList<Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound>(len);
                for (int idx0 = 0; idx0 < len; idx0++) {
                    JsonObject o = itmrz.get(idx0).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        result.collectThumbRoundList.add(Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement fldrz = obj.get("collectThumbProductInfoList");
            if (fldrz != null && !fldrz.isJsonNull()) {
                JsonArray itmrz = fldrz.getAsJsonArray();
                int len = itmrz.size();
                // Product entries are rebuilt by their class's deserialize, in array order.
                result.collectThumbProductInfoList = new ArrayList<Api_COLLECTTHUMB_CollectThumbProductInfo>(len);
                for (int idx0 = 0; idx0 < len; idx0++) {
                    JsonObject o = itmrz.get(idx0).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        result.collectThumbProductInfoList.add(Api_COLLECTTHUMB_CollectThumbProductInfo.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement fldrz = obj.get("userCollectThumbInfoList");
            if (fldrz != null && !fldrz.isJsonNull()) {
                JsonArray itmrz = fldrz.getAsJsonArray();
                int len = itmrz.size();
                // User entries are rebuilt by their class's deserialize, in array order.
                result.userCollectThumbInfoList = new ArrayList<Api_COLLECTTHUMB_UserCollectThumbInfo>(len);
                for (int idx0 = 0; idx0 < len; idx0++) {
                    JsonObject o = itmrz.get(idx0).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        result.userCollectThumbInfoList.add(Api_COLLECTTHUMB_UserCollectThumbInfo.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement fldrz = obj.get("shareConfig");
            if (fldrz != null && !fldrz.isJsonNull()) {
                // The share config is rebuilt only when its key is present and not null, and stays
                // null otherwise.
                result.shareConfig = Api_COLLECTTHUMB_CollectThumbActivityResponse_ShareConfig.deserialize(fldrz.getAsJsonObject());
            }
        }
        // An object is returned even when no key was present, with its lists and nested objects
        // left null.
        return result;
    }
}
