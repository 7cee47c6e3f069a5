/*
 * Carries the parameters for a history auction query, a list of auction category numbers and a
 * nested session request, and converts them to and from a Gson JsonObject. The category array maps
 * to a JSON array of numbers. The session maps to a nested object that the session class builds
 * and reads.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 历史成交参数
 */
public class Api_NodeAUCTIONSPUSEARCH_HistoryAuctionActivityParam implements JsonSerializable {

    /**
     * When null, the key is left out; an empty array is written as [].
     */
    public int[] auctionCatIds;

    /**
     * session会话
     */
    public Api_NodeAUCTIONSPUSEARCH_SessionRequest sessionRequest;

    public static Api_NodeAUCTIONSPUSEARCH_HistoryAuctionActivityParam deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();

        if (auctionCatIds != null) {
            com.google.gson.JsonArray auctionCatIds_arr = new com.google.gson.JsonArray();

            // Each int is wrapped as a JsonPrimitive, so order and duplicates are kept; for
            // example {3, 3, 9} becomes [3,3,9].
            for (int auctionCatIds_itm : auctionCatIds) {
                auctionCatIds_arr.add(new com.google.gson.JsonPrimitive(auctionCatIds_itm));
            }

            obj.add("auctionCatIds", auctionCatIds_arr);
        }

        if (sessionRequest != null) {
            obj.add("sessionRequest", sessionRequest.serialize());
        }

        return obj;
    }

    public static Api_NodeAUCTIONSPUSEARCH_HistoryAuctionActivityParam deserialize(com.google.gson.JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAUCTIONSPUSEARCH_HistoryAuctionActivityParam instance = new Api_NodeAUCTIONSPUSEARCH_HistoryAuctionActivityParam();

        com.google.gson.JsonElement auctionCatIds_ele = obj.get("auctionCatIds");
        if (auctionCatIds_ele != null && !auctionCatIds_ele.isJsonNull()) {
            com.google.gson.JsonArray auctionCatIds_arr = auctionCatIds_ele.getAsJsonArray();
            int auctionCatIds_len = auctionCatIds_arr.size();
            instance.auctionCatIds = new int[auctionCatIds_len];
            // Elements get no null check here, unlike the object lists: a JSON null element makes
            // getAsInt throw. An element given as the string "12" is read as 12.
            for (int i = 0; i < auctionCatIds_len; ++i) {
                instance.auctionCatIds[i] = auctionCatIds_arr.get(i).getAsInt();
            }
        }

        com.google.gson.JsonElement sessionRequest_ele = obj.get("sessionRequest");
        if (sessionRequest_ele != null && !sessionRequest_ele.isJsonNull()) {
            instance.sessionRequest = Api_NodeAUCTIONSPUSEARCH_SessionRequest.deserialize(sessionRequest_ele.getAsJsonObject());
        }

        return instance;
    }
}
