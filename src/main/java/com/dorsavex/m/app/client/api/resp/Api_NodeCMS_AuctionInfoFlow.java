/*
 * Converts a list of integer category ids, held as an int array, to and from a Gson JsonObject.
 * serialize writes the array only when non-null. deserialize(String) parses text and defers to
 * deserialize(JsonObject), which copies every element in order. A null array serializes to {},
 * which reads back as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeCMS_AuctionInfoFlow implements JsonSerializable {

    public int[] auctionFlowCategoryIds;

    public static Api_NodeCMS_AuctionInfoFlow deserialize(String s) {
		if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (auctionFlowCategoryIds != null) {
            JsonArray jsonArray = new JsonArray();

            // Each int becomes a number primitive in order, duplicates kept.
            for (int v : auctionFlowCategoryIds) {
                jsonArray.add(new JsonPrimitive(v));
            }

            jsonObject.add("auctionFlowCategoryIds", jsonArray);
        }

        return jsonObject;
    }

    public static Api_NodeCMS_AuctionInfoFlow deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeCMS_AuctionInfoFlow auctionInfoFlow = new Api_NodeCMS_AuctionInfoFlow();

        JsonElement jsonElemAuctionFlowCategoryIds = jsonObject.get("auctionFlowCategoryIds");
        if (jsonElemAuctionFlowCategoryIds != null && !jsonElemAuctionFlowCategoryIds.isJsonNull()) {
            JsonArray jsonArray = jsonElemAuctionFlowCategoryIds.getAsJsonArray();

            int L = jsonArray.size();
            // The array is sized to the JSON array, so [3, 5] gives a length-2 array and [] gives
            // length 0.
            auctionInfoFlow.auctionFlowCategoryIds = new int[L];

            for (int i = 0; i < L; i++) {
                // A JSON null element makes getAsInt throw, as does a non-numeric string; a string
                // such as "7" is parsed to 7.
                auctionInfoFlow.auctionFlowCategoryIds[i] = jsonArray.get(i).getAsInt();
            }
        }

        return auctionInfoFlow;
    }
}
