/*
 * Carries the V2 page of a user's NFT collect list, whose cards use the V2 card type, along with
 * an extra list of NFT ids. It converts both ways through Gson. deserialize(String) parses text
 * and delegates to deserialize(JsonObject), which fills each field by key, and serialize writes
 * the fields back into a new JsonObject. Nested cards, filters and the energy rule delegate to
 * their own converters, so the key strings here must stay in step across both directions and with
 * the server's JSON.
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

public class Api_NodeNFT_GetUserNftCollectListResultV2 implements JsonSerializable {

    /**
     * Null means the key was absent or JSON null. An empty list means the array was present but
     * had no non-null objects, since null entries are skipped on read.
     */
    public List<Api_NodeNFT_NftPlayCardInfoV2> nftList;

    public List<Api_NodeNFT_ClientNftFilter> filters;

    public Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule nftExhibitionEnergyRule;

    /**
     * nft ID集合
     */
    public List<String> ownNftIds;

    /**
     * Primitive flag: a missing key reads as false, and serialize writes it every time.
     */
    public boolean hasMore;

    /**
     * Reads as 0 when missing and is always serialized.
     */
    public int invalidNum;

    /**
     * Read and written the same way as ownNftIds: a JSON null entry is kept as a null element, so
     * positions match the source array.
     */
    public List<String> userCanExhibitNftIdList;

    public static Api_NodeNFT_GetUserNftCollectListResultV2 deserialize(String jsonData) {
        // Empty or null text short-circuits to null. Other text must be a JSON object at the top
        // level, or getAsJsonObject throws.
        if (jsonData == null || jsonData.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Lists that are null are left out of the output. Null cards are dropped, so the written
        // array can be shorter than the list.
        if (nftList != null) {
            JsonArray nftListJsonArray = new JsonArray();
            for (Api_NodeNFT_NftPlayCardInfoV2 object : nftList) {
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
        // These two are written even at their defaults, since primitives have no null state to
        // signal absence.
        jsonObject.addProperty("hasMore", hasMore);
        jsonObject.addProperty("invalidNum", invalidNum);
        // Each id is wrapped in its own JsonPrimitive, and the key is omitted when the list itself
        // is null.
        if (userCanExhibitNftIdList != null) {
            JsonArray userCanExhibitNftIdListJsonArray = new JsonArray();
            for (String object : userCanExhibitNftIdList) {
                userCanExhibitNftIdListJsonArray.add(new JsonPrimitive(object));
            }
            jsonObject.add("userCanExhibitNftIdList", userCanExhibitNftIdListJsonArray);
        }
        return jsonObject;
    }

    public static Api_NodeNFT_GetUserNftCollectListResultV2 deserialize(JsonObject jsonObject) {
        // Returns null for a null object and also for {}, so an empty response is
        // indistinguishable from a missing one.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeNFT_GetUserNftCollectListResultV2 result = new Api_NodeNFT_GetUserNftCollectListResultV2();
        JsonElement nftListJsonElement = jsonObject.get("nftList");
        if (nftListJsonElement != null && !nftListJsonElement.isJsonNull()) {
            JsonArray nftListJsonArray = nftListJsonElement.getAsJsonArray();
            final int nftListJsonArraySize = nftListJsonArray.size();
            result.nftList = new ArrayList<>(nftListJsonArraySize);
            for (int i = 0; i < nftListJsonArraySize; i++) {
                // A JSON null entry becomes null and is skipped below. A non-object entry throws
                // from getAsJsonObject and ends the parse.
                JsonObject object = nftListJsonArray.get(i).isJsonNull() ? null : nftListJsonArray.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    result.nftList.add(Api_NodeNFT_NftPlayCardInfoV2.deserialize(object));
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
                // Because every prior index was filled, add(i, null) appends. For ["a", null] the
                // list ends as [a, null], size 2.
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
        if (invalidNumJsonElement != null && !invalidNumJsonElement.isJsonNull()) {
            result.invalidNum = invalidNumJsonElement.getAsInt();
        }
        JsonElement userCanExhibitNftIdListJsonElement = jsonObject.get("userCanExhibitNftIdList");
        if (userCanExhibitNftIdListJsonElement != null && !userCanExhibitNftIdListJsonElement.isJsonNull()) {
            JsonArray userCanExhibitNftIdListJsonArray = userCanExhibitNftIdListJsonElement.getAsJsonArray();
            final int userCanExhibitNftIdListJsonArraySize = userCanExhibitNftIdListJsonArray.size();
            result.userCanExhibitNftIdList = new ArrayList<>(userCanExhibitNftIdListJsonArraySize);
            // Same position-keeping rule as ownNftIds: null entries are stored as null, not
            // skipped, so the list size equals the array size.
            for (int i = 0; i < userCanExhibitNftIdListJsonArraySize; i++) {
                if (!userCanExhibitNftIdListJsonArray.get(i).isJsonNull()) {
                    result.userCanExhibitNftIdList.add(userCanExhibitNftIdListJsonArray.get(i).getAsString());
                } else {
                    result.userCanExhibitNftIdList.add(i, null);
                }
            }
        }
        return result;
    }
}
