/*
 * Holds two lists of product entries, one under hasStockSpuList and one under noStockList, and
 * converts them to and from JSON arrays. Each element is converted by
 * Api_NodeSOCIAL_ArtProductInfo's own serialize and deserialize, so this class only walks the
 * arrays. deserialize(String) parses text with Gson and hands the object to
 * deserialize(JsonObject).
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
 * 批量兑换响应的对象
 */
public class Api_NodeNft_GetBatchDigitalCollectionExchangeResp implements JsonSerializable {
    public List<Api_NodeSOCIAL_ArtProductInfo> hasStockSpuList;
    public List<Api_NodeSOCIAL_ArtProductInfo> noStockList;

    public Api_NodeNft_GetBatchDigitalCollectionExchangeResp() {
    }

    public static Api_NodeNft_GetBatchDigitalCollectionExchangeResp deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // A null list is left out entirely, while an empty list is written as []. After a round
        // trip the first stays null and the second becomes an empty list, so the two cases stay
        // distinct.
        if (hasStockSpuList != null) {
            JsonArray hasStockSpuListJsonArray = new JsonArray();
            for (Api_NodeSOCIAL_ArtProductInfo one : hasStockSpuList) {
                // Null entries are dropped rather than written as JSON null. A list [a, null, b]
                // serializes to a two-element array, so positions after the gap shift down by one.
                if (one != null) {
                    hasStockSpuListJsonArray.add(one.serialize());
                }
            }
            jsonObject.add("hasStockSpuList", hasStockSpuListJsonArray);
        }

        if (noStockList != null) {
            JsonArray noStockListJsonArray = new JsonArray();
            for (Api_NodeSOCIAL_ArtProductInfo one : noStockList) {
                if (one != null) {
                    noStockListJsonArray.add(one.serialize());
                }
            }
            jsonObject.add("noStockList", noStockListJsonArray);
        }

        return jsonObject;
    }

    public static Api_NodeNft_GetBatchDigitalCollectionExchangeResp deserialize(JsonObject jsonObject) {
        // If both lists are null, serialize produces {}, and this check turns that back into null
        // instead of an instance with two null lists.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeNft_GetBatchDigitalCollectionExchangeResp valueObject = new Api_NodeNft_GetBatchDigitalCollectionExchangeResp();

        JsonElement hasStockSpuList = jsonObject.get("hasStockSpuList");
        if (hasStockSpuList != null && !hasStockSpuList.isJsonNull()) {
            // A value that is not an array throws IllegalStateException from getAsJsonArray. An
            // element that is neither null nor an object throws the same exception from
            // getAsJsonObject below.
            JsonArray hasStockSpuListJsonArray = hasStockSpuList.getAsJsonArray();
            int hasStockSpuListJsonArraySize = hasStockSpuListJsonArray.size();
            // Capacity is the array length, but the final list can be shorter because JSON-null
            // elements are skipped.
            valueObject.hasStockSpuList = new ArrayList<>(hasStockSpuListJsonArraySize);
            for (int i = 0; i < hasStockSpuListJsonArraySize; i++) {
                JsonObject one = hasStockSpuListJsonArray.get(i).isJsonNull() ? null : hasStockSpuListJsonArray.get(i).getAsJsonObject();

                if (one != null && !one.isJsonNull()) {
                    valueObject.hasStockSpuList.add(Api_NodeSOCIAL_ArtProductInfo.deserialize(one));
                }
            }
        }

        JsonElement noStockList = jsonObject.get("noStockList");
        if (noStockList != null && !noStockList.isJsonNull()) {
            // noStockList follows the same rules on its own, so either list can be filled while
            // the other stays null.
            JsonArray noStockListJsonArray = noStockList.getAsJsonArray();
            int noStockListJsonArraySize = noStockListJsonArray.size();
            valueObject.noStockList = new ArrayList<>(noStockListJsonArraySize);
            for (int i = 0; i < noStockListJsonArraySize; i++) {
                JsonObject one = noStockListJsonArray.get(i).isJsonNull() ? null : noStockListJsonArray.get(i).getAsJsonObject();

                if (one != null && !one.isJsonNull()) {
                    valueObject.noStockList.add(Api_NodeSOCIAL_ArtProductInfo.deserialize(one));
                }
            }
        }

        return valueObject;
    }
}
