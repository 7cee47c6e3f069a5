/*
 * Carries one category-level result block between JSON and Java fields: a nested session response,
 * two ints, an optional name and a list of brief product entries. serialize builds a Gson
 * JsonObject from the fields and hands nested objects to their own serialize. The String form of
 * deserialize parses the text and passes the resulting object to the JsonObject form, which fills
 * a fresh instance key by key. No state is kept between calls, and each deserialize returns a new
 * instance or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult implements JsonSerializable {
    public Api_NodeAUCTIONSPUSEARCH_SessionResponse sessionResponse;//NULL_ALLOWED
    public int total;
    public int l3CategoryId;
    public String l3CategoryName;//NULL_ALLOWED
    public List<Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct> products;//NULL_ALLOWED

    public Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult() {
    }

    public static Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult deserialize(String data) {
        // A null or empty string gives null before any parsing. Malformed text makes the parser
        // throw, and valid JSON that is not an object, such as an array, makes getAsJsonObject
        // throw.
        if (data == null || data.length() == 0) return null;
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (sessionResponse != null) json.add("sessionResponse", sessionResponse.serialize());
        // The two ints are written even when zero. A key that was missing when deserialized
        // therefore comes back as an explicit 0 on the next serialize.
        json.addProperty("total", total);
        json.addProperty("l3CategoryId", l3CategoryId);
        if (l3CategoryName != null) json.addProperty("l3CategoryName", l3CategoryName);
        // Null entries are dropped, so [a, null, b] serializes as a two-element array. A null list
        // leaves the key out entirely, while an empty list writes [].
        if (products != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct item : products)
                if (item != null) array.add(item.serialize());
            json.add("products", array);
        }

        return json;
    }

    public static Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult deserialize(JsonObject data) {
        // An empty object {} also returns null rather than an instance with defaults, so callers
        // must null-check even well-formed input.
        if (data == null || data.isJsonNull() || data.size() == 0) {
            return null;
        }

        Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult object = new Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult();

        JsonElement sessionResponse = data.get("sessionResponse");
        if (sessionResponse != null && !sessionResponse.isJsonNull()) {
            object.sessionResponse = Api_NodeAUCTIONSPUSEARCH_SessionResponse.deserialize(sessionResponse.getAsJsonObject());
        }

        JsonElement total = data.get("total");
        if (total != null && !total.isJsonNull()) {
            // Gson's getAsInt also accepts a numeric string such as "12", and truncates a
            // fractional number such as 3.7 to 3.
            object.total = total.getAsInt();
        }

        JsonElement l3CategoryId = data.get("l3CategoryId");
        if (l3CategoryId != null && !l3CategoryId.isJsonNull()) {
            object.l3CategoryId = l3CategoryId.getAsInt();
        }

        JsonElement l3CategoryName = data.get("l3CategoryName");
        if (l3CategoryName != null && !l3CategoryName.isJsonNull()) {
            object.l3CategoryName = l3CategoryName.getAsString();
        }

        JsonElement products = data.get("products");
        if (products != null && !products.isJsonNull()) {
            JsonArray array = products.getAsJsonArray();
            int size = array.size();
            object.products = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // JSON null elements are skipped, so the list can be shorter than the array. An
                // element that is {} still adds a null entry, because the nested deserialize
                // returns null for an empty object.
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) continue;
                object.products.add(Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct.deserialize(item));
            }
        }

        return object;
    }
}
