/*
 * Wraps a page of footprint product rows with a total count and converts it to and from Gson JSON.
 * Each row is delegated to Api_FOOTPRINTS_UserFootPrintsProductIPInfo. total is carried as given
 * and is not checked against the number of rows.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FOOTPRINTS_UserFootprintsIPResult implements JsonSerializable {
    public int total;
    public List<Api_FOOTPRINTS_UserFootPrintsProductIPInfo> rows;

    public static Api_FOOTPRINTS_UserFootprintsIPResult deserialize(String jsonString) {
        if (jsonString == null||jsonString.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // total is always written, so a result built without it serializes as 0.
        jsonObject.addProperty("total",this.total);
        if (this.rows!=null) {
            JsonArray array = new JsonArray();
            for (Api_FOOTPRINTS_UserFootPrintsProductIPInfo item : this.rows){
                // Null entries are dropped rather than written as JSON null, so a list of three
                // with one null serializes to an array of two.
                if (item!=null) array.add(item.serialize());
            }
            jsonObject.add("rows",array);
        }
        return jsonObject;
    }

    public static Api_FOOTPRINTS_UserFootprintsIPResult deserialize(JsonObject jsonObject) {
        if (jsonObject==null||jsonObject.isJsonNull()) return null;
        Api_FOOTPRINTS_UserFootprintsIPResult item = new Api_FOOTPRINTS_UserFootprintsIPResult();
        JsonElement jsonElement = null;
        jsonElement = jsonObject.get("total");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.total=jsonElement.getAsInt();
        jsonElement = jsonObject.get("rows");
        // A missing or null rows key leaves rows null rather than an empty list, and serialize
        // then omits the key.
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            item.rows = new ArrayList<>(jsonArray.size());
            // Each array element must be a JSON object; getAsJsonObject throws on anything else,
            // which aborts the whole result.
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsonObject1 = jsonArray.get(i).getAsJsonObject();
                if (jsonObject1!=null&&!jsonObject1.isJsonNull()) {
                    item.rows.add(Api_FOOTPRINTS_UserFootPrintsProductIPInfo.deserialize(jsonObject1));
                }
            }
        }
        return item;
    }
}
