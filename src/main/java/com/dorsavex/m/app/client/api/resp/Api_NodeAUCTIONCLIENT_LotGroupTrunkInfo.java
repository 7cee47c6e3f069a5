/*
 * Holds two lists and converts them to and from Gson JSON under the keys lotGroupMappingList and
 * topLotAuctionInfoList. Each element is delegated to its own class. Entries of the first list go
 * through Api_NodeAUCTIONCLIENT_LotGroupMapping, and entries of the second go through
 * Api_NodeAUCTIONCLIENT_LotAuctionInfo. The two lists are read and written independently, so
 * either one may be null while the other is filled.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_LotGroupTrunkInfo implements JsonSerializable {
    //上去一个返回的字段Api_NodeAUCTIONCLIENT_LotGroupMapping lotGroupMappingList
    public List<Api_NodeAUCTIONCLIENT_LotGroupMapping> lotGroupMappingList;

    // 上去一个返回的字段Api_NodeAUCTIONCLIENT_LotAuctionInfo topLotAuctionInfoList
    public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo> topLotAuctionInfoList;

    public static Api_NodeAUCTIONCLIENT_LotGroupTrunkInfo deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) {
    return null;
    }
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // A null list leaves its key out, while an empty list is written as [].
        if (lotGroupMappingList == null){
        } else {
            JsonArray arr = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_LotGroupMapping item : lotGroupMappingList) {
                // Null items are dropped, so the JSON array can be shorter than the list.
                if (item == null) {
                } else {
                    arr.add(item.serialize());
                }
            }

            o.add("lotGroupMappingList", arr);
        }
        if (topLotAuctionInfoList == null){
        } else {
            JsonArray arr = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_LotAuctionInfo item : topLotAuctionInfoList) {
                if (item == null) {
                } else {
                    arr.add(item.serialize());
                }
            }

            o.add("topLotAuctionInfoList", arr);
        }
        return o;
    }

    public static Api_NodeAUCTIONCLIENT_LotGroupTrunkInfo deserialize(JsonObject o) {
        // An empty object {} gives null rather than an instance whose two lists are both null.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_LotGroupTrunkInfo v = new Api_NodeAUCTIONCLIENT_LotGroupTrunkInfo();
        JsonElement e;
        e = o.get("lotGroupMappingList");
        if (e == null || e.isJsonNull()) {
        } else {
            JsonArray arr = e.getAsJsonArray();
            // The capacity is only a hint: null elements are skipped below, so [null, {...}]
            // yields a one-element list.
            v.lotGroupMappingList = new ArrayList<Api_NodeAUCTIONCLIENT_LotGroupMapping>(arr.size());
            for (int i = 0; i < arr.size(); i++) {
                JsonObject obj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull()) {
                } else {
                    // An element given as {} comes back null from
                    // Api_NodeAUCTIONCLIENT_LotGroupMapping.deserialize and is still added, so
                    // entries of this list can be null.
                    v.lotGroupMappingList.add(Api_NodeAUCTIONCLIENT_LotGroupMapping.deserialize(obj));
                }
            }
        }
        e = o.get("topLotAuctionInfoList");
        if (e == null || e.isJsonNull()) {
        } else {
            JsonArray arr = e.getAsJsonArray();
            v.topLotAuctionInfoList = new ArrayList<Api_NodeAUCTIONCLIENT_LotAuctionInfo>(arr.size());
            for (int i = 0; i < arr.size(); i++) {
                JsonObject obj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull()) {
                } else {
                    v.topLotAuctionInfoList.add(Api_NodeAUCTIONCLIENT_LotAuctionInfo.deserialize(obj));
                }
            }
        }
        return v;
    }
}
