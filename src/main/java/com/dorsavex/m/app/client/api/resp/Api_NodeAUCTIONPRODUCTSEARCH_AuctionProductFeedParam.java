/*
 * Holds a nested Api_NodeAUCTIONSPUSEARCH_SessionRequest, sort settings and an int array of
 * category ids, and converts them to and from a JSON object keyed by the field names. serialize
 * nests sessionRequest through that type's own serialize and writes the ids as a JSON number
 * array. The JsonObject deserialize reverses this, and the String overload only rejects null or
 * empty text before parsing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedParam implements JsonSerializable {
    public Api_NodeAUCTIONSPUSEARCH_SessionRequest sessionRequest;

    public String sortType;

    public boolean sortAsc;

    public int[] auctionFlowCategoryIds;

    public static Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedParam deserialize(String content) {
        if (content == null || content.length() == 0) return null;
        return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (this.sessionRequest != null) {
            object.add("sessionRequest", this.sessionRequest.serialize());
        }
        if (this.sortType != null) {
            object.addProperty("sortType", this.sortType);
        }
        // sortAsc is always written, false included, so this output is never {} and never
        // deserializes to null.
        object.addProperty("sortAsc", this.sortAsc);
        if (this.auctionFlowCategoryIds != null) {
            JsonArray array = new JsonArray();
            // An empty array serializes as [] while a null array omits the key, and deserialize
            // keeps that difference (int[0] versus null).
            for (int element : this.auctionFlowCategoryIds) {
                array.add(new JsonPrimitive(element));
            }
            object.add("auctionFlowCategoryIds", array);
        }
        return object;
    }

    public static Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedParam deserialize(JsonObject jsonObject) {
        // {} gives null rather than an instance with defaults.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedParam returnObject = new Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedParam();
        JsonElement sessionRequest = jsonObject.get("sessionRequest");
        if (sessionRequest != null && !sessionRequest.isJsonNull()) {
            JsonObject element = sessionRequest.getAsJsonObject();
            returnObject.sessionRequest = Api_NodeAUCTIONSPUSEARCH_SessionRequest.deserialize(element);
        }
        JsonElement sortType = jsonObject.get("sortType");
        if (sortType != null && !sortType.isJsonNull()) {
            returnObject.sortType = sortType.getAsString();
        }
        JsonElement sortAsc = jsonObject.get("sortAsc");
        if (sortAsc != null && !sortAsc.isJsonNull()) {
            returnObject.sortAsc = sortAsc.getAsBoolean();
        }
        JsonElement auctionFlowCategoryIds = jsonObject.get("auctionFlowCategoryIds");
        if (auctionFlowCategoryIds != null && !auctionFlowCategoryIds.isJsonNull()) {
            JsonArray array = auctionFlowCategoryIds.getAsJsonArray();
            int size = array.size();
            returnObject.auctionFlowCategoryIds = new int[size];
            for (int i=0; i<size; i++) {
                // Unlike the object lists, null entries are not skipped here: a JSON null or
                // non-numeric entry makes getAsInt throw, so the array always has the JSON array's
                // length.
                int element = array.get(i).getAsInt();
                returnObject.auctionFlowCategoryIds[i] = element;
            }
        }
        return returnObject;
    }
}
