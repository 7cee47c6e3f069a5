/*
 * Wraps a list of lot auction entries for JSON conversion. deserialize(String) parses the text and
 * forwards the object to deserialize(JsonObject), which turns each non-null array element into an
 * entry through that type's deserialize; serialize reverses this. Because the list is the only
 * field, an instance whose list is null serializes to {}, and deserializing {} returns null rather
 * than an empty wrapper.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp implements JsonSerializable {

    public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo> lotAuctionInfoList;

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp deserialize(String json) {
    	if (json == null || json.length() == 0) {
    		return null;
    	}
    	return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null list leaves the key out entirely. Null elements are skipped, so an empty list and
        // an all-null list both produce [].
        if (lotAuctionInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_LotAuctionInfo node : lotAuctionInfoList) {
                if (node != null) {
                    array.add(node.serialize());
                }
            }
            json.add("lotAuctionInfoList", array);
        }
        return json;
    }

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp deserialize(JsonObject __jsonObject) {
        if (__jsonObject == null || __jsonObject.isJsonNull() || __jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp __vo = new Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp();

        com.google.gson.JsonElement __lotAuctionInfoListJsonElement = __jsonObject.get("lotAuctionInfoList");
        if(__lotAuctionInfoListJsonElement != null && !__lotAuctionInfoListJsonElement.isJsonNull()) {
            com.google.gson.JsonArray __array = __lotAuctionInfoListJsonElement.getAsJsonArray();
            int __size = __array.size();
            __vo.lotAuctionInfoList = new ArrayList<Api_NodeAUCTIONCLIENT_LotAuctionInfo>(__size);
            for (int __i = 0; __i < __size; __i++) {
                // JSON null elements are dropped, so the list can be shorter than the array. For
                // example, two objects and one null give two entries.
                com.google.gson.JsonObject __json = __array.get(__i).isJsonNull() ? null : __array.get(__i).getAsJsonObject();
                if (__json != null && !__json.isJsonNull()) {
                    __vo.lotAuctionInfoList.add(Api_NodeAUCTIONCLIENT_LotAuctionInfo.deserialize(__json));
                }
            }
        }

        return __vo;
    }
}
