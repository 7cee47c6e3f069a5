/*
 * Converts one page of feed results to and from JSON: a session response plus a list of brief
 * auction products, each converted by its own class. Data nests from here into
 * Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct and on to its feed card, so a key changed in
 * those classes changes the shape read and written here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedResult implements JsonSerializable {
    public Api_NodeAUCTIONPRODUCTSEARCH_SessionResponse sessionResponse;

    public List<Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct> products;

    public static Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedResult deserialize(String content) {
        if (content == null || content.length() == 0) return null;
        return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // With both fields null the output is {}, which the JsonObject deserialize turns back into
        // null, not an empty instance.
        JsonObject object = new JsonObject();
        if (this.sessionResponse != null) {
            object.add("sessionResponse", this.sessionResponse.serialize());
        }
        if (this.products != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct element : this.products) {
                // Null products are dropped from the array.
                if (element == null) continue;
                array.add(element.serialize());
            }
            object.add("products", array);
        }
        return object;
    }

    public static Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedResult returnObject = new Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedResult();
        JsonElement sessionResponse = jsonObject.get("sessionResponse");
        if (sessionResponse != null && !sessionResponse.isJsonNull()) {
            JsonObject element = sessionResponse.getAsJsonObject();
            returnObject.sessionResponse = Api_NodeAUCTIONPRODUCTSEARCH_SessionResponse.deserialize(element);
        }
        JsonElement products = jsonObject.get("products");
        if (products != null && !products.isJsonNull()) {
            JsonArray array = products.getAsJsonArray();
            int size = array.size();
            // Capacity follows the JSON array; the final size can be smaller because JSON null
            // entries are skipped.
            returnObject.products = new ArrayList<>(size);
            for (int i=0; i<size; i++) {
                // An entry of {} passes this check, and BriefAuctionProduct.deserialize returns
                // null for an empty object, so products can hold null items.
                JsonObject element = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (element == null || element.isJsonNull()) continue;
                returnObject.products.add(Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct.deserialize(element));
            }
        }
        return returnObject;
    }
}
