/*
 * Holds the V2 collection summary for a user: the locked and unlocked card lists, user and wallet
 * info, and a few scalar fields. deserialize(String) parses text and passes the object to
 * deserialize(JsonObject), which fills each field by its key, and serialize writes the fields into
 * a new JsonObject. Nested objects go through their own converters. Reference fields are omitted
 * when null, while the int and boolean are always written. The two card lists are read and written
 * the same way.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeNFT_GetUserNftCollectionResultV2 implements JsonSerializable {
    public Api_NodeUSER_SimpleUserInfo userInfo;
    public List<Api_NodeNFT_NftCardInfoV2> nftCollectList;
    /**
     * Parsed and written exactly like nftCollectList. The two lists are independent, and nothing
     * here checks for an id appearing in both.
     */
    public List<Api_NodeNFT_NftCardInfoV2> nftUnlockedCollectList;
    public String morePageLink;
    public String userWalletAddress;
    public String userEquityPageLink;
    public Api_NodeNFT_UserWalletStatusResult userWalletInfo;
    /**
     * Copied as given from the JSON and never computed from nftCollectList, so it can differ from
     * that list's size; for example 10 here alongside a 3-card list stays 10.
     */
    public int nftCollectLength;
    /**
     * Primitive, so a missing key reads as false and serialize always writes it.
     */
    public boolean isExposure;
    /**
     * Null when absent, and then omitted on serialize.
     */
    public String releaseDesc;

    public static Api_NodeNFT_GetUserNftCollectionResultV2 deserialize(String jsonData) {
        // Null or empty text returns null without parsing. Any other text that is not a JSON
        // object makes getAsJsonObject throw.
        if (jsonData == null || jsonData.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null lists are omitted, and null cards inside a list are skipped, so the written array
        // may be shorter than the list.
        if (nftCollectList != null) {
            JsonArray nftCollectListJsonArray = new JsonArray();
            for (Api_NodeNFT_NftCardInfoV2 object : nftCollectList) {
                if (object != null) {
                    nftCollectListJsonArray.add(object.serialize());
                }
            }
            jsonObject.add("nftCollectList", nftCollectListJsonArray);
        }
        if (nftUnlockedCollectList != null) {
            JsonArray nftUnlockedCollectListJsonArray = new JsonArray();
            for (Api_NodeNFT_NftCardInfoV2 object : nftUnlockedCollectList) {
                if (object != null) {
                    nftUnlockedCollectListJsonArray.add(object.serialize());
                }
            }
            jsonObject.add("nftUnlockedCollectList", nftUnlockedCollectListJsonArray);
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
        // Written unconditionally, so a round trip turns an absent key into an explicit 0 or
        // false.
        jsonObject.addProperty("nftCollectLength", nftCollectLength);
        jsonObject.addProperty("isExposure", isExposure);
        if (releaseDesc != null) {
            jsonObject.addProperty("releaseDesc", releaseDesc);
        }
        return jsonObject;
    }

    public static Api_NodeNFT_GetUserNftCollectionResultV2 deserialize(JsonObject jsonObject) {
        // An empty object {} returns null as well, so callers cannot tell an empty reply from a
        // missing one.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeNFT_GetUserNftCollectionResultV2 result = new Api_NodeNFT_GetUserNftCollectionResultV2();
        JsonElement nftCollectListJsonElement = jsonObject.get("nftCollectList");
        if (nftCollectListJsonElement != null && !nftCollectListJsonElement.isJsonNull()) {
            JsonArray nftCollectListJsonArray = nftCollectListJsonElement.getAsJsonArray();
            final int nftCollectListJsonArraySize = nftCollectListJsonArray.size();
            result.nftCollectList = new ArrayList<>(nftCollectListJsonArraySize);
            for (int i = 0; i < nftCollectListJsonArraySize; i++) {
                // JSON null entries are skipped. A non-object entry throws from getAsJsonObject
                // and aborts the whole parse.
                JsonObject object = nftCollectListJsonArray.get(i).isJsonNull() ? null : nftCollectListJsonArray.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    result.nftCollectList.add(Api_NodeNFT_NftCardInfoV2.deserialize(object));
                }
            }
        }
        JsonElement nftUnlockedCollectListJsonElement = jsonObject.get("nftUnlockedCollectList");
        if (nftUnlockedCollectListJsonElement != null && !nftUnlockedCollectListJsonElement.isJsonNull()) {
            JsonArray nftUnlockedCollectListJsonArray = nftUnlockedCollectListJsonElement.getAsJsonArray();
            final int nftUnlockedCollectListJsonArraySize = nftUnlockedCollectListJsonArray.size();
            result.nftUnlockedCollectList = new ArrayList<>(nftUnlockedCollectListJsonArraySize);
            for (int i = 0; i < nftUnlockedCollectListJsonArraySize; i++) {
                // Same skip rule as the main list: only non-null objects are added, so indices may
                // shift.
                JsonObject object = nftUnlockedCollectListJsonArray.get(i).isJsonNull() ? null : nftUnlockedCollectListJsonArray.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    result.nftUnlockedCollectList.add(Api_NodeNFT_NftCardInfoV2.deserialize(object));
                }
            }
        }
        JsonElement userInfoJsonElement = jsonObject.get("userInfo");
        if (userInfoJsonElement != null && !userInfoJsonElement.isJsonNull()) {
            result.userInfo = Api_NodeUSER_SimpleUserInfo.deserialize(userInfoJsonElement.getAsJsonObject());
        }
        JsonElement morePageLinkJsonElement = jsonObject.get("morePageLink");
        if (morePageLinkJsonElement != null && !morePageLinkJsonElement.isJsonNull()) {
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
        JsonElement nftCollectLengthJsonElement = jsonObject.get("nftCollectLength");
        // A non-numeric value makes getAsInt throw, while a missing key leaves 0.
        if (nftCollectLengthJsonElement != null && !nftCollectLengthJsonElement.isJsonNull()) {
            result.nftCollectLength = nftCollectLengthJsonElement.getAsInt();
        }
        JsonElement isExposureJsonElement = jsonObject.get("isExposure");
        // A missing or null key keeps false.
        if (isExposureJsonElement != null && !isExposureJsonElement.isJsonNull()) {
            result.isExposure = isExposureJsonElement.getAsBoolean();
        }
        JsonElement releaseDescJsonElement = jsonObject.get("releaseDesc");
        // A number or boolean is accepted and stored as its text, while an object or array value
        // throws.
        if (releaseDescJsonElement != null && !releaseDescJsonElement.isJsonNull()) {
            result.releaseDesc = releaseDescJsonElement.getAsString();
        }
        return result;
    }
}
