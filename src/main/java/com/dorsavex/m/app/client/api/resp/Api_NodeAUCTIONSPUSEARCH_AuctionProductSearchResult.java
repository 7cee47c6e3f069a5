/*
 * Maps a search response to and from Gson JSON: a nested session response and three product lists,
 * two of one brief product type and one of a brief art product type. serialize emits each non-null
 * list as an array built from the items' own serialize output. deserialize(JsonObject) rebuilds
 * each list from its array by calling the item type's static deserialize, and deserialize(String)
 * only parses text and forwards to it. The three list blocks run the same steps independently, so
 * a missing or null key leaves only that list null while the others are still filled.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult implements JsonSerializable {
    public Api_NodeAUCTIONSPUSEARCH_SessionResponse sessionResponse;//NULL_ALLOWED
    public List<Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct> products;//NULL_ALLOWED
    public List<Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct> extendProducts;//NULL_ALLOWED
    public List<Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct> extendArtProducts;//NULL_ALLOWED

    public Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult() {
    }

    public static Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult deserialize(String data) {
        // Null or empty text returns null. Text that parses to something other than an object
        // throws from getAsJsonObject.
        if (data == null || data.length() == 0) return null;
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Every field here is a nullable reference, so a fresh instance serializes to {}. That {}
        // then deserializes back to null, not to an empty instance.
        if (sessionResponse != null) json.add("sessionResponse", sessionResponse.serialize());
        // Null items are left out rather than written as JSON null, so the array can be shorter
        // than the list. An empty list writes [], while a null list omits the key.
        if (products != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct item : products)
                if (item != null) array.add(item.serialize());
            json.add("products", array);
        }
        if (extendProducts != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct item : extendProducts)
                if (item != null) array.add(item.serialize());
            json.add("extendProducts", array);
        }
        if (extendArtProducts != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct item : extendArtProducts)
                if (item != null) array.add(item.serialize());
            json.add("extendArtProducts", array);
        }

        return json;
    }

    public static Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult deserialize(JsonObject data) {
        // Null, JSON null and an empty object all return null.
        if (data == null || data.isJsonNull() || data.size() == 0) {
            return null;
        }

        Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult object = new Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult();

        JsonElement sessionResponse = data.get("sessionResponse");
        if (sessionResponse != null && !sessionResponse.isJsonNull()) {
            object.sessionResponse = Api_NodeAUCTIONSPUSEARCH_SessionResponse.deserialize(sessionResponse.getAsJsonObject());
        }

        JsonElement products = data.get("products");
        if (products != null && !products.isJsonNull()) {
            // getAsJsonArray throws if the key holds a non-array value such as a string. The whole
            // call then fails rather than leaving this list null.
            JsonArray array = products.getAsJsonArray();
            int size = array.size();
            object.products = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // JSON null elements are skipped and later items shift down: [a, null, b] becomes
                // a two-entry list. A primitive element makes getAsJsonObject throw, and a {}
                // element adds null because the item's deserialize rejects empty objects.
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) continue;
                object.products.add(Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct.deserialize(item));
            }
        }

        JsonElement extendProducts = data.get("extendProducts");
        // Same steps as products, filling its own list sized to this array.
        if (extendProducts != null && !extendProducts.isJsonNull()) {
            JsonArray array = extendProducts.getAsJsonArray();
            int size = array.size();
            object.extendProducts = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) continue;
                object.extendProducts.add(Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct.deserialize(item));
            }
        }

        JsonElement extendArtProducts = data.get("extendArtProducts");
        // Entries here go through the art product type's deserialize, so each element must have
        // that type's shape rather than the brief auction product's.
        if (extendArtProducts != null && !extendArtProducts.isJsonNull()) {
            JsonArray array = extendArtProducts.getAsJsonArray();
            int size = array.size();
            object.extendArtProducts = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) continue;
                object.extendArtProducts.add(Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct.deserialize(item));
            }
        }

        return object;
    }
}
