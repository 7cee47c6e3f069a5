/*
 * Holds one page of promotion event records plus a total, and converts it between JSON and
 * objects. Each row is delegated to Api_PROMOTIONEVENT_PromotionEventInfo's serialize or
 * deserialize. total is carried as given and never derived from rows, so {"rows":[a,b],"total":57}
 * yields a two-element list with total 57.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PROMOTIONEVENT_PromotionEventInfoPageResult implements JsonSerializable{
    public static Api_PROMOTIONEVENT_PromotionEventInfoPageResult deserialize(String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }

        JsonParser jp = new JsonParser();
        JsonElement je = jp.parse(jsonString);
        JsonObject jo = je.getAsJsonObject();

        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        // A null rows list omits the key, while an empty list writes "rows":[]. Null entries are
        // dropped, so a list of three with one null serializes as an array of two.
        if( this.rows != null){
            JsonArray jaRows = new JsonArray();
            for(Api_PROMOTIONEVENT_PromotionEventInfo rowsEntry : this.rows){
                if(rowsEntry != null){
                    jaRows.add(rowsEntry.serialize());
                }
            }
            jo.add("rows", jaRows);
        }
        jo.addProperty("total", this.total);
        return jo;
    }

    public static Api_PROMOTIONEVENT_PromotionEventInfoPageResult deserialize(JsonObject jo){
        if(jo == null || jo.isJsonNull()){
            return null;
        }

        Api_PROMOTIONEVENT_PromotionEventInfoPageResult obj = new Api_PROMOTIONEVENT_PromotionEventInfoPageResult();

        JsonElement rows = jo.get("rows");

        if(rows != null && !rows.isJsonNull()){
            // The value must be a JSON array and each element a JSON object, otherwise
            // getAsJsonArray or getAsJsonObject throws IllegalStateException. The list is presized
            // to the array length.
            JsonArray jaRows = rows.getAsJsonArray();
            int size = jaRows.size();

            obj.rows = new ArrayList<>(size);

            for(int i = 0; i < size; i++){
                JsonElement joRowsEntry = jaRows.get(i);
                JsonObject rowsEntry = joRowsEntry.getAsJsonObject();
                if(rowsEntry == null || rowsEntry.isJsonNull()){
                    continue;
                }
                Api_PROMOTIONEVENT_PromotionEventInfo objRowsEntry = Api_PROMOTIONEVENT_PromotionEventInfo.deserialize(rowsEntry);
                obj.rows.add(objRowsEntry);
            }

        }
        JsonElement total = jo.get("total");

        if(total != null && !total.isJsonNull()){
            // An absent or null total leaves 0.
            obj.total = total.getAsInt();
        }

        return obj;
    }

    public List<Api_PROMOTIONEVENT_PromotionEventInfo> rows;
    public int total;
}
