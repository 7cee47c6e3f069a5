/*
 * Carries a set of user numbers, a list of series items, several URL strings and a nested object,
 * and converts them to and from Gson JSON field by field. Parsing goes from the String deserialize
 * into the JsonObject overload, which returns null for null, empty or {} input. Otherwise it fills
 * each field whose key is present and non-null. serialize writes the five numeric fields on every
 * call, even at 0, while strings, the nested object and the list are written only when non-null,
 * and null list entries are skipped. Each field is read and written under a key spelled exactly
 * like its name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeNFT_GetUserNftExhibitionActivityInfoResult implements JsonSerializable
{
    /**
     * Left out of the output when null; any string, even an empty one, is kept as given.
     */
    public String userHeadImage;
    /**
     * Read with getAsLong, so values beyond the int range are kept; it defaults to 0 when the key
     * is missing.
     */
    public long userCollectorsCoinCurrentAmount;
    public long prizeTotalAmount;
    public long userEnergy;
    /**
     * Nothing here relates userEnergy to totalEnergy; each is read and written on its own.
     */
    public long totalEnergy;
    /**
     * An int read with getAsInt; a missing key leaves 0, which serialize then writes out as a real
     * 0.
     */
    public int currentRanking;
    /**
     * Null when the key is absent; otherwise it holds only the non-null array entries, in array
     * order.
     */
    public List<Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem> exhibitedNftSeriesInfoList;
    /**
     * Read with getAsString like the other URL fields, and left out of the output while null.
     */
    public String introductionUrl;
    public String rankingListUrl;
    public String collectorsCoinDetailUrl;
    public String collectorsCoinExchangeUrl;
    /**
     * Converted through its own type in both directions, and left out of the output while null.
     */
    public Api_NodeNFT_GetUserNftSelfEmployedInfo selfEmployedInfo;
    /**
     * Read and written under the key "_vid", exactly as named.
     */
    public String _vid;

    /**
     * Null or zero-length input gives null before any parsing; malformed text or a top level that
     * is not an object throws.
     */
    public static Api_NodeNFT_GetUserNftExhibitionActivityInfoResult deserialize(String str) { return str == null || str.length() == 0 ? null : deserialize(new JsonParser().parse(str).getAsJsonObject()); }

    @Override
    public JsonObject serialize()
    {
        JsonObject jsonObject = new JsonObject();
        if(userHeadImage != null)
            jsonObject.addProperty("userHeadImage", userHeadImage);

        // The numeric fields are written on every call, so a parsed object that lacked them
        // serializes with explicit zeros.
        jsonObject.addProperty("userCollectorsCoinCurrentAmount", userCollectorsCoinCurrentAmount);

        jsonObject.addProperty("prizeTotalAmount", prizeTotalAmount);

        jsonObject.addProperty("userEnergy", userEnergy);

        jsonObject.addProperty("totalEnergy", totalEnergy);

        jsonObject.addProperty("currentRanking", currentRanking);

        // A null list drops the key, while an empty list is written as [] and reads back as an
        // empty list.
        if(exhibitedNftSeriesInfoList != null)
        {
            JsonArray exhibitedNftSeriesInfoListJsonArray = new JsonArray();
            for(Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem item : exhibitedNftSeriesInfoList)
            {
                if(item != null)
                    exhibitedNftSeriesInfoListJsonArray.add(item.serialize());
            }
            jsonObject.add("exhibitedNftSeriesInfoList", exhibitedNftSeriesInfoListJsonArray);
        }

        if(introductionUrl != null)
            jsonObject.addProperty("introductionUrl", introductionUrl);

        if(rankingListUrl != null)
            jsonObject.addProperty("rankingListUrl", rankingListUrl);

        if(collectorsCoinDetailUrl != null)
            jsonObject.addProperty("collectorsCoinDetailUrl", collectorsCoinDetailUrl);

        if(collectorsCoinExchangeUrl != null)
            jsonObject.addProperty("collectorsCoinExchangeUrl", collectorsCoinExchangeUrl);

        if(selfEmployedInfo != null)
            jsonObject.add("selfEmployedInfo", selfEmployedInfo.serialize());

        if(_vid != null)
            jsonObject.addProperty("_vid", _vid);

        return jsonObject;
    }

    public static Api_NodeNFT_GetUserNftExhibitionActivityInfoResult deserialize(JsonObject jsonObject)
    {
        // An empty object returns null, so {} and a missing object look the same to callers.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeNFT_GetUserNftExhibitionActivityInfoResult obj = new Api_NodeNFT_GetUserNftExhibitionActivityInfoResult();
        JsonElement userHeadImageJsonElement = jsonObject.get("userHeadImage");
        if(userHeadImageJsonElement != null && !userHeadImageJsonElement.isJsonNull())
            obj.userHeadImage = userHeadImageJsonElement.getAsString();

        JsonElement userCollectorsCoinCurrentAmountJsonElement = jsonObject.get("userCollectorsCoinCurrentAmount");
        if(userCollectorsCoinCurrentAmountJsonElement != null && !userCollectorsCoinCurrentAmountJsonElement.isJsonNull())
            obj.userCollectorsCoinCurrentAmount = userCollectorsCoinCurrentAmountJsonElement.getAsLong();

        JsonElement prizeTotalAmountJsonElement = jsonObject.get("prizeTotalAmount");
        if(prizeTotalAmountJsonElement != null && !prizeTotalAmountJsonElement.isJsonNull())
            obj.prizeTotalAmount = prizeTotalAmountJsonElement.getAsLong();

        JsonElement userEnergyJsonElement = jsonObject.get("userEnergy");
        if(userEnergyJsonElement != null && !userEnergyJsonElement.isJsonNull())
            obj.userEnergy = userEnergyJsonElement.getAsLong();

        JsonElement totalEnergyJsonElement = jsonObject.get("totalEnergy");
        if(totalEnergyJsonElement != null && !totalEnergyJsonElement.isJsonNull())
            obj.totalEnergy = totalEnergyJsonElement.getAsLong();

        JsonElement currentRankingJsonElement = jsonObject.get("currentRanking");
        if(currentRankingJsonElement != null && !currentRankingJsonElement.isJsonNull())
            obj.currentRanking = currentRankingJsonElement.getAsInt();

        JsonElement exhibitedNftSeriesInfoListJsonElement = jsonObject.get("exhibitedNftSeriesInfoList");
        if(exhibitedNftSeriesInfoListJsonElement != null && !exhibitedNftSeriesInfoListJsonElement.isJsonNull())
        {
            JsonArray exhibitedNftSeriesInfoListJsonArray = exhibitedNftSeriesInfoListJsonElement.getAsJsonArray();
            int exhibitedNftSeriesInfoListCount = exhibitedNftSeriesInfoListJsonArray.size();
            // Sized to the array length up front; JSON null entries make the final list shorter.
            obj.exhibitedNftSeriesInfoList = new ArrayList<>(exhibitedNftSeriesInfoListCount);
            for(int i = 0; i < exhibitedNftSeriesInfoListCount; i++)
            {
                // An entry that is neither null nor an object makes getAsJsonObject throw and
                // aborts the parse.
                JsonObject item = exhibitedNftSeriesInfoListJsonArray.get(i).isJsonNull() ? null : exhibitedNftSeriesInfoListJsonArray.get(i).getAsJsonObject();
                if(item != null && !item.isJsonNull())
                    obj.exhibitedNftSeriesInfoList.add(Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem.deserialize(item));
            }
        }

        JsonElement introductionUrlJsonElement = jsonObject.get("introductionUrl");
        if(introductionUrlJsonElement != null && !introductionUrlJsonElement.isJsonNull())
            obj.introductionUrl = introductionUrlJsonElement.getAsString();

        JsonElement rankingListUrlJsonElement = jsonObject.get("rankingListUrl");
        if(rankingListUrlJsonElement != null && !rankingListUrlJsonElement.isJsonNull())
            obj.rankingListUrl = rankingListUrlJsonElement.getAsString();

        JsonElement collectorsCoinDetailUrlJsonElement = jsonObject.get("collectorsCoinDetailUrl");
        if(collectorsCoinDetailUrlJsonElement != null && !collectorsCoinDetailUrlJsonElement.isJsonNull())
            obj.collectorsCoinDetailUrl = collectorsCoinDetailUrlJsonElement.getAsString();

        JsonElement collectorsCoinExchangeUrlJsonElement = jsonObject.get("collectorsCoinExchangeUrl");
        if(collectorsCoinExchangeUrlJsonElement != null && !collectorsCoinExchangeUrlJsonElement.isJsonNull())
            obj.collectorsCoinExchangeUrl = collectorsCoinExchangeUrlJsonElement.getAsString();

        JsonElement selfEmployedInfoJsonElement = jsonObject.get("selfEmployedInfo");
        if(selfEmployedInfoJsonElement != null && !selfEmployedInfoJsonElement.isJsonNull())
            obj.selfEmployedInfo = Api_NodeNFT_GetUserNftSelfEmployedInfo.deserialize(selfEmployedInfoJsonElement.getAsJsonObject());

        JsonElement _vidJsonElement = jsonObject.get("_vid");
        if(_vidJsonElement != null && !_vidJsonElement.isJsonNull())
            obj._vid = _vidJsonElement.getAsString();

        // Keys not read above are ignored and are not kept for a later serialize.
        return obj;
    }
}
