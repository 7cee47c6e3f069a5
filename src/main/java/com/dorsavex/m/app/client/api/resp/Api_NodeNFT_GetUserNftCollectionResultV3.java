/*
 * Converts one JSON object to and from a flat set of public fields, and hands each nested object
 * and list element to that type's own serialize and deserialize. Parsing runs from the String
 * overload of deserialize through Gson into the JsonObject overload, which copies each key that is
 * present and non-null into a new instance. serialize walks the fields in the same order to build
 * a JsonObject again. Null references and null list entries are left out of the output, but the
 * int, long and boolean fields are written on every call, so a missing numeric key reads as 0 or
 * false and is then emitted as that value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeNFT_GetUserNftCollectionResultV3 implements JsonSerializable
{
    /**
     * Null when the key is absent or JSON null; otherwise it holds the non-null array entries in
     * array order, so [a, null, b] gives a list of size two.
     */
    public List<Api_NodeNFT_NftCardInfoV2> nftCollectList;
    /**
     * Set only when the key holds an object; a JSON null leaves it null, and serialize then leaves
     * the key out.
     */
    public Api_NodeUSER_SimpleUserInfo userInfo;

    /**
     * 更多链接
     */
    public String morePageLink;

    /**
     * 用户钱包地址
     */
    public String userWalletAddress;

    /**
     * 用户权益页面链接
     */
    public String userEquityPageLink;
    /**
     * Converted through its own type's serialize and deserialize, and left out of the output while
     * null.
     */
    public Api_NodeNFT_UserWalletStatusResult userWalletInfo;

    /**
     * 藏品数量
     */
    public int nftCollectLength;

    /**
     * 是否曝光
     */
    public boolean isExposure;

    /**
     * 发售说明
     */
    public String releaseDesc;
    /**
     * A primitive, so a missing key reads as false and serialize still writes it; Gson passes a
     * non-boolean primitive through Boolean.parseBoolean, so 1 or "yes" reads as false.
     */
    public boolean hasMore;
    /**
     * Written only when non-null, so an empty string is kept and sent, while null drops the key.
     */
    public String sessionId;
    public Api_NodeNFT_AirdropPopupInfo airdropPopupInfo;

    /**
     * 艺术品交易Nav地址
     */
    public String artCollectionExchangePageLink;

    /**
     * 业务入口列表
     */
    public List<Api_NodeNFT_BusinessEntrance> businessEntranceList;

    /**
     * 多筛选条件
     */
    public List<Api_NodeNFT_ClientNftFilter> filters;

    /**
     * 藏家数量
     */
    public long collectorNum;

    /**
     * 藏家数量desc
     */
    public String collectorNumText;

    /**
     * 未读消息数量
     */
    public int unReadCount;

    /**
     * Returns null for a null or zero-length string without parsing. Malformed text makes Gson
     * throw, and a top-level array or primitive fails in getAsJsonObject; "{}" also gives null,
     * because the JsonObject overload rejects empty objects.
     */
    public static Api_NodeNFT_GetUserNftCollectionResultV3 deserialize(String str) { return str == null || str.length() == 0 ? null : deserialize(new JsonParser().parse(str).getAsJsonObject()); }

    @Override
    public JsonObject serialize()
    {
        // Gson's JsonObject keeps insertion order, so keys come out in the order the steps below
        // add them.
        JsonObject jsonObject = new JsonObject();
        // A null list drops the key, and an empty list is written as []; deserialize keeps the two
        // apart, turning [] into an empty list and a missing key into null.
        if(nftCollectList != null)
        {
            JsonArray nftCollectListJsonArray = new JsonArray();
            for(Api_NodeNFT_NftCardInfoV2 item : nftCollectList)
            {
                // Null entries are skipped, not written as JSON null, so a three-entry list with
                // one null becomes an array of two.
                if(item != null)
                    nftCollectListJsonArray.add(item.serialize());
            }
            jsonObject.add("nftCollectList", nftCollectListJsonArray);
        }

        if(userInfo != null)
            jsonObject.add("userInfo", userInfo.serialize());

        if(morePageLink != null)
            jsonObject.addProperty("morePageLink", morePageLink);

        if(userWalletAddress != null)
            jsonObject.addProperty("userWalletAddress", userWalletAddress);

        if(userEquityPageLink != null)
            jsonObject.addProperty("userEquityPageLink", userEquityPageLink);

        if(userWalletInfo != null)
            jsonObject.add("userWalletInfo", userWalletInfo.serialize());

        // Written even as 0, and set apart from nftCollectList; nothing here keeps it equal to
        // that list's size.
        jsonObject.addProperty("nftCollectLength", nftCollectLength);

        jsonObject.addProperty("isExposure", isExposure);

        if(releaseDesc != null)
            jsonObject.addProperty("releaseDesc", releaseDesc);

        jsonObject.addProperty("hasMore", hasMore);

        if(sessionId != null)
            jsonObject.addProperty("sessionId", sessionId);

        if(airdropPopupInfo != null)
            jsonObject.add("airdropPopupInfo", airdropPopupInfo.serialize());

        if(artCollectionExchangePageLink != null)
            jsonObject.addProperty("artCollectionExchangePageLink", artCollectionExchangePageLink);

        // Follows the same rules as nftCollectList: a null list is left out, null entries are
        // dropped, and each entry is serialized by its own type.
        if(businessEntranceList != null)
        {
            JsonArray businessEntranceListJsonArray = new JsonArray();
            for(Api_NodeNFT_BusinessEntrance item : businessEntranceList)
            {
                if(item != null)
                    businessEntranceListJsonArray.add(item.serialize());
            }
            jsonObject.add("businessEntranceList", businessEntranceListJsonArray);
        }

        if(filters != null)
        {
            JsonArray filtersJsonArray = new JsonArray();
            for(Api_NodeNFT_ClientNftFilter item : filters)
            {
                if(item != null)
                    filtersJsonArray.add(item.serialize());
            }
            jsonObject.add("filters", filtersJsonArray);
        }

        // Written as a long number; collectorNumText is a separate string and is not derived from
        // it here.
        jsonObject.addProperty("collectorNum", collectorNum);

        if(collectorNumText != null)
            jsonObject.addProperty("collectorNumText", collectorNumText);

        jsonObject.addProperty("unReadCount", unReadCount);

        return jsonObject;
    }

    /**
     * Builds a fresh instance and fills only the fields whose key is present with a non-null
     * value, so every other field keeps Java's default of null, 0 or false. A null or empty object
     * returns null, so callers see {} and a missing object the same way.
     */
    public static Api_NodeNFT_GetUserNftCollectionResultV3 deserialize(JsonObject jsonObject)
    {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeNFT_GetUserNftCollectionResultV3 obj = new Api_NodeNFT_GetUserNftCollectionResultV3();

        JsonElement nftCollectListJsonElement = jsonObject.get("nftCollectList");
        // getAsJsonArray throws if the key holds an object or a primitive instead of an array.
        if(nftCollectListJsonElement != null && !nftCollectListJsonElement.isJsonNull())
        {
            JsonArray nftCollectListJsonArray = nftCollectListJsonElement.getAsJsonArray();
            int nftCollectListCount = nftCollectListJsonArray.size();
            // Sized to the array length up front; the final size can be smaller when entries are
            // JSON null.
            obj.nftCollectList = new ArrayList<>(nftCollectListCount);
            for(int i = 0; i < nftCollectListCount; i++)
            {
                // JSON null entries become null and are skipped below; an entry that is neither
                // null nor an object, such as a number, makes getAsJsonObject throw and stops the
                // whole parse.
                JsonObject item = nftCollectListJsonArray.get(i).isJsonNull() ? null : nftCollectListJsonArray.get(i).getAsJsonObject();
                if(item != null && !item.isJsonNull())
                    obj.nftCollectList.add(Api_NodeNFT_NftCardInfoV2.deserialize(item));
            }
        }

        JsonElement userInfoJsonElement = jsonObject.get("userInfo");
        // A value that is not an object makes getAsJsonObject throw instead of being ignored.
        if(userInfoJsonElement != null && !userInfoJsonElement.isJsonNull())
            obj.userInfo = Api_NodeUSER_SimpleUserInfo.deserialize(userInfoJsonElement.getAsJsonObject());

        JsonElement morePageLinkJsonElement = jsonObject.get("morePageLink");
        // getAsString also accepts number and boolean primitives and returns their text, so a
        // value of 5 becomes "5".
        if(morePageLinkJsonElement != null && !morePageLinkJsonElement.isJsonNull())
            obj.morePageLink = morePageLinkJsonElement.getAsString();

        JsonElement userWalletAddressJsonElement = jsonObject.get("userWalletAddress");
        if(userWalletAddressJsonElement != null && !userWalletAddressJsonElement.isJsonNull())
            obj.userWalletAddress = userWalletAddressJsonElement.getAsString();

        JsonElement userEquityPageLinkJsonElement = jsonObject.get("userEquityPageLink");
        if(userEquityPageLinkJsonElement != null && !userEquityPageLinkJsonElement.isJsonNull())
            obj.userEquityPageLink = userEquityPageLinkJsonElement.getAsString();

        JsonElement userWalletInfoJsonElement = jsonObject.get("userWalletInfo");
        if(userWalletInfoJsonElement != null && !userWalletInfoJsonElement.isJsonNull())
            obj.userWalletInfo = Api_NodeNFT_UserWalletStatusResult.deserialize(userWalletInfoJsonElement.getAsJsonObject());

        JsonElement nftCollectLengthJsonElement = jsonObject.get("nftCollectLength");
        // getAsInt also parses numeric strings, so "12" and 12 both give 12; non-numeric text
        // throws NumberFormatException.
        if(nftCollectLengthJsonElement != null && !nftCollectLengthJsonElement.isJsonNull())
            obj.nftCollectLength = nftCollectLengthJsonElement.getAsInt();

        JsonElement isExposureJsonElement = jsonObject.get("isExposure");
        if(isExposureJsonElement != null && !isExposureJsonElement.isJsonNull())
            obj.isExposure = isExposureJsonElement.getAsBoolean();

        JsonElement releaseDescJsonElement = jsonObject.get("releaseDesc");
        if(releaseDescJsonElement != null && !releaseDescJsonElement.isJsonNull())
            obj.releaseDesc = releaseDescJsonElement.getAsString();

        JsonElement hasMoreJsonElement = jsonObject.get("hasMore");
        if(hasMoreJsonElement != null && !hasMoreJsonElement.isJsonNull())
            obj.hasMore = hasMoreJsonElement.getAsBoolean();

        JsonElement sessionIdJsonElement = jsonObject.get("sessionId");
        if(sessionIdJsonElement != null && !sessionIdJsonElement.isJsonNull())
            obj.sessionId = sessionIdJsonElement.getAsString();

        JsonElement airdropPopupInfoJsonElement = jsonObject.get("airdropPopupInfo");
        if(airdropPopupInfoJsonElement != null && !airdropPopupInfoJsonElement.isJsonNull())
            obj.airdropPopupInfo = Api_NodeNFT_AirdropPopupInfo.deserialize(airdropPopupInfoJsonElement.getAsJsonObject());

        JsonElement artCollectionExchangePageLinkJsonElement = jsonObject.get("artCollectionExchangePageLink");
        if(artCollectionExchangePageLinkJsonElement != null && !artCollectionExchangePageLinkJsonElement.isJsonNull())
            obj.artCollectionExchangePageLink = artCollectionExchangePageLinkJsonElement.getAsString();

        JsonElement businessEntranceListJsonElement = jsonObject.get("businessEntranceList");
        if(businessEntranceListJsonElement != null && !businessEntranceListJsonElement.isJsonNull())
        {
            JsonArray businessEntranceListJsonArray = businessEntranceListJsonElement.getAsJsonArray();
            int businessEntranceListCount = businessEntranceListJsonArray.size();
            obj.businessEntranceList = new ArrayList<>(businessEntranceListCount);
            for(int i = 0; i < businessEntranceListCount; i++)
            {
                JsonObject item = businessEntranceListJsonArray.get(i).isJsonNull() ? null : businessEntranceListJsonArray.get(i).getAsJsonObject();
                if(item != null && !item.isJsonNull())
                    obj.businessEntranceList.add(Api_NodeNFT_BusinessEntrance.deserialize(item));
            }
        }

        JsonElement filtersJsonElement = jsonObject.get("filters");
        if(filtersJsonElement != null && !filtersJsonElement.isJsonNull())
        {
            JsonArray filtersJsonArray = filtersJsonElement.getAsJsonArray();
            int filtersCount = filtersJsonArray.size();
            obj.filters = new ArrayList<>(filtersCount);
            for(int i = 0; i < filtersCount; i++)
            {
                JsonObject item = filtersJsonArray.get(i).isJsonNull() ? null : filtersJsonArray.get(i).getAsJsonObject();
                if(item != null && !item.isJsonNull())
                    obj.filters.add(Api_NodeNFT_ClientNftFilter.deserialize(item));
            }
        }

        JsonElement collectorNumJsonElement = jsonObject.get("collectorNum");
        // Read with getAsLong to match the field; like the other primitives, it stays 0 when the
        // key is absent or null.
        if(collectorNumJsonElement != null && !collectorNumJsonElement.isJsonNull())
            obj.collectorNum = collectorNumJsonElement.getAsLong();

        JsonElement collectorNumTextJsonElement = jsonObject.get("collectorNumText");
        if(collectorNumTextJsonElement != null && !collectorNumTextJsonElement.isJsonNull())
            obj.collectorNumText = collectorNumTextJsonElement.getAsString();

        JsonElement unReadCountJsonElement = jsonObject.get("unReadCount");
        if(unReadCountJsonElement != null && !unReadCountJsonElement.isJsonNull())
            obj.unReadCount = unReadCountJsonElement.getAsInt();

        // Keys not read above are ignored, so extra keys in the input cause no error but are lost
        // when the object is serialized again.
        return obj;
    }
}
