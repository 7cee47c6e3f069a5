/*
 * Carries an integer total and a list of NFT brief entries, converting both to and from Gson JSON
 * trees; list entries use Api_NFT_NftBriefInfo's serialize and deserialize. total is read and
 * written on its own, without reference to the list size, and is 0 when its key is missing.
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
 * 
 * 代码兑换记录查询返回信息
 */
public class Api_NFT_CodeExchangeRecordResp implements JsonSerializable {
    public int total;/*总条数；类型：INTEGER*/
    public List<Api_NFT_NftBriefInfo> nftBriefInfoList;/*NFT总览信息列表；类型：LIST*/

    public static Api_NFT_CodeExchangeRecordResp deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // total is always written, so an instance read from JSON without it serializes with
        // "total":0.
        jsonObject.addProperty("total", this.total);
        // A null list omits the key, while an empty list is written as [].
        if (this.nftBriefInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NFT_NftBriefInfo item : this.nftBriefInfoList) {
                // Null items are skipped, so serializing [a, null, b] gives a two-element array.
                if(item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("nftBriefInfoList",jsonArray);
        }
        return jsonObject;
    }

    public static Api_NFT_CodeExchangeRecordResp deserialize(JsonObject jsonObjectToDeserialize) {
        // An empty object returns null rather than an instance with total 0 and a null list.
        if(jsonObjectToDeserialize == null || jsonObjectToDeserialize.isJsonNull() || jsonObjectToDeserialize.size() == 0) return null;
        Api_NFT_CodeExchangeRecordResp target = new Api_NFT_CodeExchangeRecordResp();
            JsonElement element_total = jsonObjectToDeserialize.get("total");
            if(element_total != null && !element_total.isJsonNull()) {
                target.total = element_total.getAsInt();
            }
            JsonElement jsonArrayElement_nftBriefInfoList = jsonObjectToDeserialize.get("nftBriefInfoList");
            if(jsonArrayElement_nftBriefInfoList != null && !jsonArrayElement_nftBriefInfoList.isJsonNull()) {
                // A non-array value under the key makes getAsJsonArray throw.
                JsonArray jsonArray = jsonArrayElement_nftBriefInfoList.getAsJsonArray();
                int size = jsonArray.size();
                target.nftBriefInfoList = new ArrayList<>(size);
                for(int i=0;i<size;i++){
                    JsonObject temp;
                    // JSON null entries are dropped; any other non-object entry makes
                    // getAsJsonObject throw.
                    if(jsonArray.get(i).isJsonNull()) {
                        temp = null;
                    } else {
                        temp = jsonArray.get(i).getAsJsonObject();
                    }
                    if(temp == null || temp.isJsonNull()) continue;
                    // The item deserialize result is appended unchecked, in the order of the
                    // source array.
                    target.nftBriefInfoList.add(Api_NFT_NftBriefInfo.deserialize(temp));
                }
            }
        return target;
    }

}
