/*
 * Wraps a list of bid records with a separate count and converts both to and from Gson JSON trees,
 * passing each list element to the bid record's own serialize and deserialize. The count is stored
 * as given and is never computed from or checked against the list length.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_BidRecordResp implements JsonSerializable {

    /**
    * 出价集合, optional
    */
    public List<Api_NodeAUCTIONCLIENT_BidRecord> bidRecordList;

    /**
    * 出价总个数, optional
    */
    public int count;

    /**
    * deserialization
    */
    public static Api_NodeAUCTIONCLIENT_BidRecordResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }        
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    /**
    * serialization
    */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null list omits the key and an empty one writes []. Null elements are skipped, so
        // count, which is always written, may differ from the array length.
        if (bidRecordList != null) {
            JsonArray jsonarr = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_BidRecord i : bidRecordList) {
                if (i == null) continue;
                jsonarr.add(i.serialize());
            }
            json.add("bidRecordList", jsonarr);
        }
        json.addProperty("count", count);
        return json;
    }
    
    /**
    * deserialization
    */
    public static Api_NodeAUCTIONCLIENT_BidRecordResp deserialize(JsonObject json) {
        // An empty object yields null. The String overload has already returned null for empty
        // text before reaching here.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }        
        Api_NodeAUCTIONCLIENT_BidRecordResp orm = new Api_NodeAUCTIONCLIENT_BidRecordResp();
        JsonElement jsonele_bidRecordList = json.get("bidRecordList");
        if (jsonele_bidRecordList != null && !jsonele_bidRecordList.isJsonNull()) {
            JsonArray jsonarr = jsonele_bidRecordList.getAsJsonArray();
            int size = jsonarr.size();
            orm.bidRecordList = new ArrayList<Api_NodeAUCTIONCLIENT_BidRecord>(size);
            for (int i = 0; i < size; i++) {
                // JSON null entries are skipped, but an entry of {} is still added: the bid
                // record's deserialize returns null for an empty object, so bidRecordList can hold
                // null elements after reading.
                JsonObject o = (jsonarr.get(i).isJsonNull()) ? null : jsonarr.get(i).getAsJsonObject();
                if (o == null || o.isJsonNull()) {
                    continue;
                }                
                orm.bidRecordList.add(Api_NodeAUCTIONCLIENT_BidRecord.deserialize(o));
            }
        }
        JsonElement jsonele_count = json.get("count");
        // A missing or null count stays 0 even when the list has entries.
        if (jsonele_count != null && !jsonele_count.isJsonNull()) {
            orm.count = jsonele_count.getAsInt();
        }
        return orm;
    }
    
}
