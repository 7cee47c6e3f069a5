/*
 * Wraps a total count and a list of product entries, converting both to and from a Gson
 * JsonObject. Entries go through Api_SECONDFLOOR_SpuBriefWithPrice's serialize and deserialize.
 * total is read on its own, so nothing ties it to the size of spuList; a total of 500 with 20
 * entries is accepted as is.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SECONDFLOOR_SpuListWithPrice implements JsonSerializable {

    public int total;

    public List<Api_SECONDFLOOR_SpuBriefWithPrice> spuList;

    public static Api_SECONDFLOOR_SpuListWithPrice deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        obj.addProperty("total", this.total);
        // A null list omits the spuList key, while an empty list is written as []; null entries
        // are skipped.
        if (this.spuList != null) {
            JsonArray _array = new JsonArray();
            for (Api_SECONDFLOOR_SpuBriefWithPrice item : this.spuList) {
                if (item == null) continue;
                _array.add(item.serialize());
            }
            obj.add("spuList", _array);
        }


        return obj;
    }

    public static Api_SECONDFLOOR_SpuListWithPrice deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_SpuListWithPrice obj = new Api_SECONDFLOOR_SpuListWithPrice();

        JsonElement total = o.get("total");
        if (total != null && !total.isJsonNull()) obj.total = total.getAsInt();
        JsonElement spuList = o.get("spuList");
        if (spuList != null && !spuList.isJsonNull()) {
            // Each element must be a JSON object; Gson throws on anything else, and that ends the
            // whole read.
            JsonArray _array = spuList.getAsJsonArray();
            int _nCount = _array.size();
            obj.spuList = new ArrayList<>(_nCount);
            for (int i = 0; i < _nCount; i++) {
                JsonObject innerJSONObject = _array.get(i).getAsJsonObject();
                if(innerJSONObject == null || innerJSONObject.isJsonNull()) continue;
                obj.spuList.add(Api_SECONDFLOOR_SpuBriefWithPrice.deserialize(innerJSONObject));
            }
        }

        return obj;
    }

}
