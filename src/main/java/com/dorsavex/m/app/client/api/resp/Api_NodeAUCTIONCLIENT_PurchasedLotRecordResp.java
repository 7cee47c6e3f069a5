/*
 * Holds a list of purchased lot records plus two int counters, and converts them to and from Gson
 * JSON. Each record is delegated to Api_NodeAUCTIONCLIENT_PurchasedLotRecord's serialize and
 * deserialize. serialize always writes both counters.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_PurchasedLotRecordResp  implements JsonSerializable {

    //上去一个返回的字段 Api_NodeAUCTIONCLIENT_PurchasedLotRecord purchasedLotRecordList
    public List<Api_NodeAUCTIONCLIENT_PurchasedLotRecord> purchasedLotRecordList;

    //上去一个返回的字段 int notPaidLotCount
    public int notPaidLotCount;

    //上去一个返回的字段 int cursor
    public int cursor;

    public static Api_NodeAUCTIONCLIENT_PurchasedLotRecordResp deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (purchasedLotRecordList == null){
        } else {
            JsonArray arr = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_PurchasedLotRecord item : purchasedLotRecordList) {
                // Null records are dropped, so the written array can be shorter than the list.
                if (item == null) {
                } else {
                    arr.add(item.serialize());
                }
            }

            o.add("purchasedLotRecordList", arr);
        }
        // Both ints are written even when 0, so a response read without them serializes with 0
        // values.
        o.addProperty("notPaidLotCount",notPaidLotCount);
        o.addProperty("cursor",cursor);
        return o;
    }

    public static Api_NodeAUCTIONCLIENT_PurchasedLotRecordResp deserialize(JsonObject o) {
        // An empty object {} gives null rather than an empty response.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_PurchasedLotRecordResp v = new Api_NodeAUCTIONCLIENT_PurchasedLotRecordResp();
        JsonElement e;
        e = o.get("purchasedLotRecordList");
        if (e == null || e.isJsonNull()) {
        } else {
            JsonArray arr = e.getAsJsonArray();
            v.purchasedLotRecordList = new ArrayList<Api_NodeAUCTIONCLIENT_PurchasedLotRecord>(arr.size());
            for (int i = 0; i < arr.size(); i++) {
                // Null elements are skipped. A record given as {} comes back null from the
                // record's deserialize and is still added, so [null, {}] yields a list holding one
                // null.
                JsonObject obj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull()) {
                } else {
                    v.purchasedLotRecordList.add(Api_NodeAUCTIONCLIENT_PurchasedLotRecord.deserialize(obj));
                }
            }
        }
        e = o.get("notPaidLotCount");
        if (e == null || e.isJsonNull()) {
        } else {
            v.notPaidLotCount = e.getAsInt();
        }
        e = o.get("cursor");
        if (e == null || e.isJsonNull()) {
        } else {
            // A missing or null cursor leaves the field at 0.
            v.cursor = e.getAsInt();
        }
        return v;
    }
}
