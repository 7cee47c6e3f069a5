/*
 * Holds a card list, a count, a description string, a boolean, a session string and an optional
 * nested object, and converts them to and from Gson JSON field by field. The String deserialize
 * passes the parsed text to the JsonObject overload, which returns null for null, empty or {}
 * input. serialize leaves out null references and null list entries but writes nftCollectLength
 * and hasMore on every call.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**	
 * 获取我的藏品	
 */
public class Api_NodeNFT_GetUserNftCollectionSpuListResp implements JsonSerializable
{
    /**
     * Null when the key is absent or JSON null; JSON null array entries are dropped on read, and
     * null list entries are dropped on write.
     */
    public List<Api_NodeNFT_NftCardInfoV2> nftCollectList;
    /**
     * Read and written as its own value, not computed from nftCollectList.
     */
    public int nftCollectLength;
    
    /**	
     * 发售说明	
     */
    
    public String releaseDesc;

    public boolean hasMore;

    public String sessionId;

    public Api_NodeNFT_AirdropPopupInfo airdropPopupInfo;

    /**
     * A zero-length string returns null without parsing; text that is not a JSON object makes Gson
     * throw.
     */
    public static Api_NodeNFT_GetUserNftCollectionSpuListResp deserialize(String str) { return str == null || str.length() == 0 ? null : deserialize(new JsonParser().parse(str).getAsJsonObject()); }

    @Override
    public JsonObject serialize()
    {
        JsonObject jsonObject = new JsonObject();

        if(nftCollectList != null)
        {
            JsonArray nftCollectListJsonArray = new JsonArray();
            for(Api_NodeNFT_NftCardInfoV2 item : nftCollectList)
            {
                if(item != null)
                    nftCollectListJsonArray.add(item.serialize());
            }
            jsonObject.add("nftCollectList", nftCollectListJsonArray);
        }

        // Written even when 0, so the output can't show whether the count was ever set.
        jsonObject.addProperty("nftCollectLength", nftCollectLength);

        if(releaseDesc != null)
            jsonObject.addProperty("releaseDesc", releaseDesc);

        jsonObject.addProperty("hasMore", hasMore);

        if(sessionId != null)
            jsonObject.addProperty("sessionId", sessionId);

        if(airdropPopupInfo != null)
            jsonObject.add("airdropPopupInfo", airdropPopupInfo.serialize());

        return jsonObject;
    }

    public static Api_NodeNFT_GetUserNftCollectionSpuListResp deserialize(JsonObject jsonObject)
    {
        // An empty object returns null, not an empty instance.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeNFT_GetUserNftCollectionSpuListResp obj = new Api_NodeNFT_GetUserNftCollectionSpuListResp();

        JsonElement nftCollectListJsonElement = jsonObject.get("nftCollectList");
        if(nftCollectListJsonElement != null && !nftCollectListJsonElement.isJsonNull())
        {
            JsonArray nftCollectListJsonArray = nftCollectListJsonElement.getAsJsonArray();
            int nftCollectListCount = nftCollectListJsonArray.size();
            obj.nftCollectList = new ArrayList<>(nftCollectListCount);
            for(int i = 0; i < nftCollectListCount; i++)
            {
                // An entry that is neither null nor an object makes getAsJsonObject throw and
                // fails the whole parse.
                JsonObject item = nftCollectListJsonArray.get(i).isJsonNull() ? null : nftCollectListJsonArray.get(i).getAsJsonObject();
                if(item != null && !item.isJsonNull())
                    obj.nftCollectList.add(Api_NodeNFT_NftCardInfoV2.deserialize(item));
            }
        }

        JsonElement nftCollectLengthJsonElement = jsonObject.get("nftCollectLength");
        if(nftCollectLengthJsonElement != null && !nftCollectLengthJsonElement.isJsonNull())
            obj.nftCollectLength = nftCollectLengthJsonElement.getAsInt();

        JsonElement releaseDescJsonElement = jsonObject.get("releaseDesc");
        if(releaseDescJsonElement != null && !releaseDescJsonElement.isJsonNull())
            obj.releaseDesc = releaseDescJsonElement.getAsString();

        JsonElement hasMoreJsonElement = jsonObject.get("hasMore");
        // Stays false when the key is missing or null.
        if(hasMoreJsonElement != null && !hasMoreJsonElement.isJsonNull())
            obj.hasMore = hasMoreJsonElement.getAsBoolean();

        JsonElement sessionIdJsonElement = jsonObject.get("sessionId");
        if(sessionIdJsonElement != null && !sessionIdJsonElement.isJsonNull())
            obj.sessionId = sessionIdJsonElement.getAsString();

        JsonElement airdropPopupInfoJsonElement = jsonObject.get("airdropPopupInfo");
        if(airdropPopupInfoJsonElement != null && !airdropPopupInfoJsonElement.isJsonNull())
            obj.airdropPopupInfo = Api_NodeNFT_AirdropPopupInfo.deserialize(airdropPopupInfoJsonElement.getAsJsonObject());

        return obj;
    }
}
