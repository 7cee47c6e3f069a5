/*
 * Holds one page of a user's NFT collect list and converts it to and from Gson JSON. The static
 * deserialize(String) parses the text and passes the resulting object to deserialize(JsonObject),
 * which reads each key into a public field. serialize goes the other way, rebuilding a JsonObject
 * from those fields. Nested cards, filters and the energy rule are converted by their own
 * serialize and deserialize methods, so a key renamed here must be changed in both directions.
 * Instances hold no other state, and the methods need no particular call order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeNFT_GetUserNftCollectListResult implements JsonSerializable {

    /**
     * Null when the key was absent or JSON null. After deserialize it holds only the non-null
     * array entries, so an index here need not match a position in the source array.
     */
    public List<Api_NodeNFT_NftPlayCardInfo> nftList;

    public List<Api_NodeNFT_ClientNftFilter> filters;

    public Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule nftExhibitionEnergyRule;

    /**
     * nft ID集合
     */
    public List<String> ownNftIds;

    /**
     * Being primitive, an absent key leaves false, and serialize always writes it, so a round trip
     * turns a missing key into an explicit false.
     */
    public boolean hasMore;

    /**
     * Defaults to 0 when absent and, like hasMore, is always written back out.
     */
    public int invalidNum;

    public static Api_NodeNFT_GetUserNftCollectListResult deserialize(String jsonData) {
        // Null or empty text returns null without parsing. Any other text must parse to a JSON
        // object, because getAsJsonObject throws for a top-level array or primitive.
        if (jsonData == null || jsonData.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list leaves the key out entirely, while null entries inside it are dropped; for
        // example [a, null, b] is written as a two-element array.
        if (nftList != null) {
            JsonArray nftListJsonArray = new JsonArray();
            for (Api_NodeNFT_NftPlayCardInfo object : nftList) {
                if (object != null) {
                    nftListJsonArray.add(object.serialize());
                }
            }
            jsonObject.add("nftList", nftListJsonArray);
        }
        if (filters != null) {
            JsonArray filtersJsonArray = new JsonArray();
            for (Api_NodeNFT_ClientNftFilter object : filters) {
                if (object != null) {
                    filtersJsonArray.add(object.serialize());
                }
            }
            jsonObject.add("filters", filtersJsonArray);
        }
        if (nftExhibitionEnergyRule != null) {
            jsonObject.add("nftExhibitionEnergyRule", nftExhibitionEnergyRule.serialize());
        }
        if (ownNftIds != null) {
            JsonArray ownNftIdsJsonArray = new JsonArray();
            for (String object : ownNftIds) {
                ownNftIdsJsonArray.add(new JsonPrimitive(object));
            }
            jsonObject.add("ownNftIds", ownNftIdsJsonArray);
        }
        jsonObject.addProperty("hasMore", hasMore);
        jsonObject.addProperty("invalidNum", invalidNum);
        return jsonObject;
    }

    public static Api_NodeNFT_GetUserNftCollectListResult deserialize(JsonObject jsonObject) {
        // An empty object {} also returns null rather than an empty result, so callers must
        // null-check even after a successful parse.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeNFT_GetUserNftCollectListResult result = new Api_NodeNFT_GetUserNftCollectListResult();
        JsonElement nftListJsonElement = jsonObject.get("nftList");
        if (nftListJsonElement != null && !nftListJsonElement.isJsonNull()) {
            JsonArray nftListJsonArray = nftListJsonElement.getAsJsonArray();
            final int nftListJsonArraySize = nftListJsonArray.size();
            result.nftList = new ArrayList<>(nftListJsonArraySize);
            for (int i = 0; i < nftListJsonArraySize; i++) {
                // JSON null entries are skipped. An entry that is not an object, such as a number,
                // makes getAsJsonObject throw and aborts the whole deserialize.
                JsonObject object = nftListJsonArray.get(i).isJsonNull() ? null : nftListJsonArray.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    result.nftList.add(Api_NodeNFT_NftPlayCardInfo.deserialize(object));
                }
            }
        }
        JsonElement filtersJsonElement = jsonObject.get("filters");
        if (filtersJsonElement != null && !filtersJsonElement.isJsonNull()) {
            JsonArray filtersJsonArray = filtersJsonElement.getAsJsonArray();
            final int filtersJsonArraySize = filtersJsonArray.size();
            result.filters = new ArrayList<>(filtersJsonArraySize);
            for (int i = 0; i < filtersJsonArraySize; i++) {
                JsonObject object = filtersJsonArray.get(i).isJsonNull() ? null : filtersJsonArray.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    result.filters.add(Api_NodeNFT_ClientNftFilter.deserialize(object));
                }
            }
        }
        JsonElement nftExhibitionEnergyRuleJsonElement = jsonObject.get("nftExhibitionEnergyRule");
        if (nftExhibitionEnergyRuleJsonElement != null && !nftExhibitionEnergyRuleJsonElement.isJsonNull()) {
            result.nftExhibitionEnergyRule = Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule.deserialize(nftExhibitionEnergyRuleJsonElement.getAsJsonObject());
        }
        JsonElement ownNftIdsJsonElement = jsonObject.get("ownNftIds");
        if (ownNftIdsJsonElement != null && !ownNftIdsJsonElement.isJsonNull()) {
            JsonArray ownNftIdsJsonArray = ownNftIdsJsonElement.getAsJsonArray();
            final int ownNftIdsJsonArraySize = ownNftIdsJsonArray.size();
            result.ownNftIds = new ArrayList<>(ownNftIdsJsonArraySize);
            for (int i = 0; i < ownNftIdsJsonArraySize; i++) {
                // Unlike the object lists, string entries keep their positions. Every earlier
                // index has already been added, so add(i, null) appends at the end; ["x", null,
                // "y"] becomes three entries with null in the middle.
                if (!ownNftIdsJsonArray.get(i).isJsonNull()) {
                    result.ownNftIds.add(ownNftIdsJsonArray.get(i).getAsString());
                } else {
                    result.ownNftIds.add(i, null);
                }
            }
        }
        JsonElement hasMoreJsonElement = jsonObject.get("hasMore");
        if (hasMoreJsonElement != null && !hasMoreJsonElement.isJsonNull()) {
            result.hasMore = hasMoreJsonElement.getAsBoolean();
        }
        JsonElement invalidNumJsonElement = jsonObject.get("invalidNum");
        // A non-numeric value makes getAsInt throw, while an absent or null key keeps 0.
        if (invalidNumJsonElement != null && !invalidNumJsonElement.isJsonNull()) {
            result.invalidNum = invalidNumJsonElement.getAsInt();
        }
        return result;
    }
}
