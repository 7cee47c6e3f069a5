/*
 * Wraps a list of search items under a single "value" key. deserialize reads that array and hands
 * each element to the item type's deserialize. serialize writes each non-null item through its own
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp implements JsonSerializable{

    public List<Api_FCATEGORYNEWCLIENT_FCategoryNewSearch> value;

    
    /**
     * Expects text shaped like {"value":[...]} with an object at the top level. Null or empty text
     * returns null.
     */
    public static Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp.deserialize(
            new JsonParser().parse(jsonString).getAsJsonObject()
        );
    }

    @Override
    public JsonObject serialize() {
        final JsonObject json = new JsonObject();

        // A null list leaves "value" out, and an empty list writes an empty array. Null entries
        // are skipped, so the written array can be shorter than the list.
        if (this.value != null) {
            final JsonArray objs = new JsonArray();

            for (Api_FCATEGORYNEWCLIENT_FCategoryNewSearch obj : this.value) {
                if (obj == null) {
                    continue;
                }

                objs.add(obj.serialize());
            }

            json.add("value", objs);
        }

        return json;
    }

    public static Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull()) {
            return null;
        }

        final Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp resp = new Api_FCATEGORYNEWCLIENT_FCategoryNewSearch_ArrayResp();
        JsonElement element;

        element = jsonObj.get("value");
        if (element != null && !element.isJsonNull()) {
            final JsonArray array = element.getAsJsonArray();
            final int size = array.size();

            // A missing or JSON null "value" key leaves value null, while an empty array gives an
            // empty list.
            resp.value = new ArrayList<Api_FCATEGORYNEWCLIENT_FCategoryNewSearch>(size);

            JsonObject jsonObject;

            for (int i = 0; i < size; i ++) {
                // Every element must be a JSON object. getAsJsonObject throws on any other
                // element, including JSON null, and the whole call then fails.
                jsonObject = array.get(i).getAsJsonObject();
                if (jsonObject == null || jsonObject.isJsonNull()) {
                    continue;
                }

                resp.value.add(
                    Api_FCATEGORYNEWCLIENT_FCategoryNewSearch.deserialize(jsonObject)
                );
            }
        }

        return resp;
    }

}
