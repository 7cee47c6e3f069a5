/*
 * Holds one page of query rows plus a total count and converts them to and from Gson JSON, with
 * each row handled by Api_USER_PageUserInfo's own serialize and deserialize; the string overload
 * parses text and delegates to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_UserQueryResult implements JsonSerializable {
    public List<Api_USER_PageUserInfo> rows;
    /**
     * Set independently of rows and never computed from it, so it may differ from rows.size().
     */
    public int total;


    public static Api_USER_UserQueryResult deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jo = parser.parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if(this.rows != null) {
            JsonArray jarr_rows = new JsonArray();
            // Null rows are dropped, so the written array can be shorter than the list.
            for(Api_USER_PageUserInfo child_rows : rows) {
                if(child_rows != null) {
                    jarr_rows.add(child_rows.serialize());
                }
            }
            jo.add("rows", jarr_rows);
        }
        // Always written, 0 when unset.
        jo.addProperty("total", total);
        return jo;
    }

    public static Api_USER_UserQueryResult deserialize(JsonObject jo) {
        if(jo == null || jo.isJsonNull()) {
            return null;
        }

        Api_USER_UserQueryResult instance = new Api_USER_UserQueryResult();

        JsonElement rows_el = jo.get("rows");
        if(rows_el != null && !rows_el.isJsonNull()) {
            JsonArray jarr_rows = rows_el.getAsJsonArray();
            int size_rows = jarr_rows.size();
            // The list is presized to the array length and every element must be a JSON object,
            // since getAsJsonObject throws otherwise; a missing rows key leaves rows null rather
            // than empty.
            instance.rows = new ArrayList<Api_USER_PageUserInfo>(size_rows);
            for(int i=0; i<size_rows; i++) {
                JsonObject jo_rows = jarr_rows.get(i).getAsJsonObject();
                if (jo_rows != null && !jo_rows.isJsonNull()) {
                    instance.rows.add(Api_USER_PageUserInfo.deserialize(jo_rows));
                }
            }
        }
        JsonElement total_el = jo.get("total");
        if(total_el != null && !total_el.isJsonNull()) {
            instance.total = total_el.getAsInt();
        }

        return instance;
    }
}
