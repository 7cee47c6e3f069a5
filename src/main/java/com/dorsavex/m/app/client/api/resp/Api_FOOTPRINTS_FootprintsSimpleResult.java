/*
 * Pairs an int total with a list of footprint rows and maps both to and from a JsonObject. Rows
 * are converted one by one through the footprint row class, with null list entries dropped on
 * output and JSON null elements skipped on input. total is read and written apart from rows, so
 * nothing here keeps it equal to rows.size().
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FOOTPRINTS_FootprintsSimpleResult implements JsonSerializable {
    public int total;
    public List<Api_FOOTPRINTS_SimpleFootPrintsInfo> rows;

    public static Api_FOOTPRINTS_FootprintsSimpleResult deserialize(String jsonStr) {
        if (jsonStr==null || jsonStr.length()==0)
            return null;

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // total is a primitive and always written, so a result with no rows still serializes as
        // {"total":0} and reads back as an instance, not null.
        json.addProperty ("total", this.total);

        if (rows != null) {
            JsonArray jsonArray = new JsonArray();

            for (Api_FOOTPRINTS_SimpleFootPrintsInfo  m : rows ) {
                if (m == null)
                    continue;

                jsonArray.add (m.serialize() );
            }

            
            json.add ("rows", jsonArray);
        }


        return json;
    }

    public static Api_FOOTPRINTS_FootprintsSimpleResult deserialize(JsonObject json) {
        if (json==null || json.isJsonNull() || json.size()==0) return null;

        Api_FOOTPRINTS_FootprintsSimpleResult obj = new Api_FOOTPRINTS_FootprintsSimpleResult();

        JsonElement total = json.get ("total");
        if (total!=null && !total.isJsonNull()) {
            // getAsInt narrows an out-of-range number instead of rejecting it, so 3000000000
            // becomes -1294967296, and a missing total stays 0.
            obj.total = total.getAsInt(); 
        }

        JsonElement rows = json.get ("rows");
        if (rows!=null && !rows.isJsonNull()) {
            JsonArray jsonArray = rows.getAsJsonArray();
            int size = jsonArray.size();
            obj.rows = new ArrayList<Api_FOOTPRINTS_SimpleFootPrintsInfo>(size);
            JsonObject jsonObject;

            for (int i=0; i<size; i++) {
                jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();

                if (jsonObject==null || jsonObject.isJsonNull()) 
                    continue;

                obj.rows.add(Api_FOOTPRINTS_SimpleFootPrintsInfo.deserialize(jsonObject));
            }
        }



        return obj;
    }

}
