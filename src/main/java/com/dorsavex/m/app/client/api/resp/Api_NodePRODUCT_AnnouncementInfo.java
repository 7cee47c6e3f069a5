/*
 * Carries a page of announcement entries and converts it to and from Gson JSON; the page has an
 * int total and a list of Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity items. Each list
 * element goes through the element type's own serialize and deserialize, and JSON text enters
 * through deserialize(String).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_AnnouncementInfo implements JsonSerializable { 
    /**
     * Stored apart from rows; nothing here keeps it equal to rows.size().
     */
    public int total;



    public List<Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity> rows;

    public static Api_NodePRODUCT_AnnouncementInfo deserialize(String json) {
        // Null or empty text returns null; malformed text makes the parser throw, and non-object
        // JSON makes getAsJsonObject throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("total", total);

        // Null rows omits the key and an empty list writes []; null items are skipped when
        // writing.
        if (rows != null) {
            JsonArray jsonArray = new JsonArray();

            for (Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity item : rows) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("rows", jsonArray);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_AnnouncementInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_AnnouncementInfo object = new Api_NodePRODUCT_AnnouncementInfo();

        JsonElement _total = jsonObject.get("total");
        if (_total != null && !_total.isJsonNull()) object.total = _total.getAsInt();

        JsonElement _rows = jsonObject.get("rows");
        if (_rows != null && !_rows.isJsonNull()) {
            JsonArray jsonArray = _rows.getAsJsonArray();
            object.rows = new ArrayList<>(jsonArray.size());
            for (int ii = 0, length = jsonArray.size(); ii < length; ii++) {
                // JSON null rows are skipped and non-object rows make getAsJsonObject throw, so
                // the list can be shorter than the array.
                JsonObject item = jsonArray.get(ii).isJsonNull() ? null : jsonArray.get(ii).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    object.rows.add(Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity.deserialize(item));
                }
            }
        }

        return object;
    }

}
