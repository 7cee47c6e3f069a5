/*
 * Converts a paged result, a list of Api_SMSTPL_SmsTemplateEntity rows plus an int total, between
 * JSON text, Gson trees and this object. Text is parsed into a JsonObject and handed to the tree
 * overload, while serialize builds the reverse tree; each row is handled by the entity type's own
 * serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SMSTPL_SmsTemplateResult implements JsonSerializable {
    /**
     * Null when the "rows" key was absent or JSON null; serialize then leaves the key out rather
     * than writing an empty array.
     */
    public List<Api_SMSTPL_SmsTemplateEntity> rows;
    public int total;

    /**
     * Returns null for null or empty text; malformed text makes Gson throw, and valid JSON whose
     * top level is not an object, such as an array, throws from getAsJsonObject.
     */
    public static Api_SMSTPL_SmsTemplateResult deserialize(String json) {
        if(json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if(rows != null){
            JsonArray jsonArray = new JsonArray();
            // Null entries are dropped, so a list of three with one null serializes to an array of
            // two.
            for(Api_SMSTPL_SmsTemplateEntity o : rows){
                if(o != null){
                    JsonObject obj = o.serialize();
                    jsonArray.add(obj);
                }
            }
            json.add("rows", jsonArray);
        }

        json.addProperty("total", total);

        return json;
    }

    public static Api_SMSTPL_SmsTemplateResult deserialize(JsonObject json) {
        // No empty-object check here: "{}" yields an instance with rows null and total 0 rather
        // than null.
        if(json != null && !json.isJsonNull()) {
            JsonElement e = null;
            Api_SMSTPL_SmsTemplateResult dst = new Api_SMSTPL_SmsTemplateResult();

            e = json.get("rows");
            if(!(e == null || e.isJsonNull())) {
                JsonArray rowsJsonArray = e.getAsJsonArray();
                dst.rows = new ArrayList<Api_SMSTPL_SmsTemplateEntity>(rowsJsonArray.size());
                for(int i2 = 0, size2 = rowsJsonArray.size(); i2 < size2; ++i2) {
                    JsonObject jo = rowsJsonArray.get(i2).getAsJsonObject();

                    if (jo != null && !jo.isJsonNull()) {
                        Api_SMSTPL_SmsTemplateEntity o = Api_SMSTPL_SmsTemplateEntity.deserialize(jo);
                        dst.rows.add(o);
                    }
                }
            }

            e = json.get("total");
            if(!(e == null || e.isJsonNull())) {
                dst.total = e.getAsInt();
            }

            return dst;
        }
        return null;
    }
}
