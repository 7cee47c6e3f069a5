/*
 * Maps an area entry, with its name, id, select-all flag and list of cities, to and from a Gson
 * JsonObject. The string deserialize parses the text and hands the object to the JsonObject form,
 * which fills the model key by key and passes each element of the cities array to the city class's
 * deserialize. Serialize runs the other way and asks each city to serialize itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeRESTRICTIONS_AreaInfo implements JsonSerializable {
    public String name;
    public String id;
    /**
     * Primitive, so an absent or JSON-null key leaves it false, and serialize always writes it
     * back.
     */
    public boolean isSelectAll;
    public List<Api_NodeRESTRICTIONS_CityInfo> cities;


    public static Api_NodeRESTRICTIONS_AreaInfo deserialize(String jsonString) {
        // Null or empty text gives null instead of a parse error; malformed text still throws from
        // the Gson parser.
        if(jsonString == null || jsonString.length() == 0)
            return null;

        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(jsonString).getAsJsonObject();
        return Api_NodeRESTRICTIONS_AreaInfo.deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if(name != null)
            json.addProperty("name",name);
        if(id != null)
            json.addProperty("id",id);
        json.addProperty("isSelectAll",isSelectAll);

        {
            // A null list leaves the key out, while an empty list writes an empty array, so the
            // two cases stay apart after a round trip.
            if (cities != null) {
                JsonArray jsonArray = new JsonArray();
                for (Api_NodeRESTRICTIONS_CityInfo val : cities) {
                    if (val == null)
                        continue;
                    jsonArray.add(val.serialize());
                }
                json.add("cities", jsonArray);
            }
        }

        return json;
    }

    public static Api_NodeRESTRICTIONS_AreaInfo deserialize(JsonObject json) {
        // An empty object {} gives null, not a blank model; because the cities loop adds whatever
        // the city deserialize returns, an array element {} becomes a null entry in the list.
        if(json == null ||
            json.isJsonNull() ||
            json.size() == 0)
            return null;

        Api_NodeRESTRICTIONS_AreaInfo model = new Api_NodeRESTRICTIONS_AreaInfo();
        JsonElement j;
        j = json.get("name");
        if (j != null && !j.isJsonNull())
            model.name = j.getAsString();
        j = json.get("id");
        if (j != null && !j.isJsonNull())
            model.id = j.getAsString();
        j = json.get("isSelectAll");
        if (j != null && !j.isJsonNull())
            model.isSelectAll = j.getAsBoolean();

        {

            j = json.get("cities");
            if (j != null && !j.isJsonNull()) {
                JsonArray jsonArray = j.getAsJsonArray();
                int size = jsonArray.size();
                model.cities = new ArrayList<Api_NodeRESTRICTIONS_CityInfo>(size);
                for (int index = 0; index < size; index++) {
                    JsonObject jobj = jsonArray.get(index).getAsJsonObject();
                    if (jobj == null || jobj.isJsonNull())
                        continue;
                    model.cities.add(Api_NodeRESTRICTIONS_CityInfo.deserialize(jobj));
                }
            }
        }

        return model;
    }
}
