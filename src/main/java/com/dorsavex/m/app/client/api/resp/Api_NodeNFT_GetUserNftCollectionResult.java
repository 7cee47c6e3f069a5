/*
 * Holds a user's NFT collection summary: a list of cards, the user's info, wallet status, and
 * three string values. deserialize(String) parses JSON text and hands the object to
 * deserialize(JsonObject), which reads each key independently, and serialize writes the non-null
 * fields back. Nested user and wallet objects use their own converters, so a failure inside one of
 * them propagates out of this class's methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeNFT_GetUserNftCollectionResult implements JsonSerializable {
    /**
     * Every field here is a reference type, so null marks an absent key, and serialize leaves null
     * fields out instead of writing JSON null.
     */
    public Api_NodeUSER_SimpleUserInfo userInfo;
    public List<Api_NodeNFT_NftCardInfo> nftCollectList;
    public String morePageLink;
    public String userWalletAddress;
    public String userEquityPageLink;
    public Api_NodeNFT_UserWalletStatusResult userWalletInfo;

    public static Api_NodeNFT_GetUserNftCollectionResult deserialize(String jsonData) {
        // Null or empty input returns null. Other input must parse to a JSON object or
        // getAsJsonObject throws.
        if (jsonData == null || jsonData.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // The card list is written before userInfo, unlike the field order. Readers that look keys
        // up by name are unaffected.
        if (nftCollectList != null) {
            JsonArray nftCollectListJsonArray = new JsonArray();
            for (Api_NodeNFT_NftCardInfo object : nftCollectList) {
                if (object != null) {
                    nftCollectListJsonArray.add(object.serialize());
                }
            }
            jsonObject.add("nftCollectList", nftCollectListJsonArray);
        }
        if (userInfo != null) {
            jsonObject.add("userInfo", userInfo.serialize());
        }
        if (morePageLink != null) {
            jsonObject.addProperty("morePageLink", morePageLink);
        }
        if (userWalletAddress != null) {
            jsonObject.addProperty("userWalletAddress", userWalletAddress);
        }
        if (userEquityPageLink != null) {
            jsonObject.addProperty("userEquityPageLink", userEquityPageLink);
        }
        if (userWalletInfo != null) {
            jsonObject.add("userWalletInfo", userWalletInfo.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeNFT_GetUserNftCollectionResult deserialize(JsonObject jsonObject) {
        // {} counts as no result and returns null, just like a null input.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeNFT_GetUserNftCollectionResult result = new Api_NodeNFT_GetUserNftCollectionResult();
        JsonElement nftCollectListJsonElement = jsonObject.get("nftCollectList");
        if (nftCollectListJsonElement != null && !nftCollectListJsonElement.isJsonNull()) {
            JsonArray nftCollectListJsonArray = nftCollectListJsonElement.getAsJsonArray();
            final int nftCollectListJsonArraySize = nftCollectListJsonArray.size();
            result.nftCollectList = new ArrayList<>(nftCollectListJsonArraySize);
            for (int i = 0; i < nftCollectListJsonArraySize; i++) {
                // JSON null entries are dropped, so the list may be shorter than the array. A
                // non-object entry throws.
                JsonObject object = nftCollectListJsonArray.get(i).isJsonNull() ? null : nftCollectListJsonArray.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    result.nftCollectList.add(Api_NodeNFT_NftCardInfo.deserialize(object));
                }
            }
        }
        JsonElement userInfoJsonElement = jsonObject.get("userInfo");
        if (userInfoJsonElement != null && !userInfoJsonElement.isJsonNull()) {
            result.userInfo = Api_NodeUSER_SimpleUserInfo.deserialize(userInfoJsonElement.getAsJsonObject());
        }
        JsonElement morePageLinkJsonElement = jsonObject.get("morePageLink");
        if (morePageLinkJsonElement != null && !morePageLinkJsonElement.isJsonNull()) {
            // getAsString accepts a number or boolean primitive and returns its text, but throws
            // for an object or array value.
            result.morePageLink = morePageLinkJsonElement.getAsString();
        }
        JsonElement userWalletAddressJsonElement = jsonObject.get("userWalletAddress");
        if (userWalletAddressJsonElement != null && !userWalletAddressJsonElement.isJsonNull()) {
            result.userWalletAddress = userWalletAddressJsonElement.getAsString();
        }
        JsonElement userEquityPageLinkJsonElement = jsonObject.get("userEquityPageLink");
        if (userEquityPageLinkJsonElement != null && !userEquityPageLinkJsonElement.isJsonNull()) {
            result.userEquityPageLink = userEquityPageLinkJsonElement.getAsString();
        }
        JsonElement userWalletInfoJsonElement = jsonObject.get("userWalletInfo");
        if (userWalletInfoJsonElement != null && !userWalletInfoJsonElement.isJsonNull()) {
            result.userWalletInfo = Api_NodeNFT_UserWalletStatusResult.deserialize(userWalletInfoJsonElement.getAsJsonObject());
        }
        return result;
    }
}
