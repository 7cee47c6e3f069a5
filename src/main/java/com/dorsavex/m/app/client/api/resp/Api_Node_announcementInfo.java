/*
 * Converts between a Gson JsonObject and a holder of an integer total and a list of announcement
 * entries. deserialize(String) parses the text and defers to deserialize(JsonObject). serialize
 * always writes total, and writes rows only when the list is non-null, passing each entry to its
 * own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_announcementInfo implements JsonSerializable {
    /**
     * Taken straight from the payload. Nothing here checks it against the size of rows, which can
     * differ once null entries are skipped.
     */
    public int total;

    public List<Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity> rows;

    public static Api_Node_announcementInfo deserialize(String jsonText) {
        if (jsonText == null || jsonText.length() == 0) {
            return null;
        }

        JsonElement jsonElement = new JsonParser().parse(jsonText);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("total", total);

        // Null entries are left out, so a list of four with one null writes an array of three.
        if (rows != null) {
            JsonArray rowsArray = new JsonArray();
            for (Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity item: rows) {
                if (item != null) {
                    rowsArray.add(item.serialize());
                }
            }
            result.add("rows", rowsArray);
        }

        return result;
    }

    public static Api_Node_announcementInfo deserialize(JsonObject jsonObject) {
        // Returns null for an empty object. A missing rows key leaves rows null, while an empty
        // array gives an empty list.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_Node_announcementInfo result = new Api_Node_announcementInfo();
        JsonElement totalJsonElement = jsonObject.get("total");
        if (totalJsonElement != null && !totalJsonElement.isJsonNull()) {
            result.total = totalJsonElement.getAsInt();
        }

        JsonElement rowsJsonElement = jsonObject.get("rows");
        if (rowsJsonElement != null && !rowsJsonElement.isJsonNull()) {
            JsonArray rowsArray = rowsJsonElement.getAsJsonArray();
            result.rows = new ArrayList<Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity>(rowsArray.size());
            for (int i = 0; i < rowsArray.size(); ++i) {
                JsonObject rowsItem = rowsArray.get(i).isJsonNull() ? null : rowsArray.get(i).getAsJsonObject();
                if (rowsItem != null && !rowsItem.isJsonNull()) {
                    result.rows.add(Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity.deserialize(rowsItem));
                }
            }
        }
        return result;
    }
}
