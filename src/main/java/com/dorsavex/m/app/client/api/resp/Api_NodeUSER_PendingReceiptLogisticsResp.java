/*
 * Wraps a list of pending-receipt logistics records plus one string, mapping them to and from JSON
 * under the keys "list" and "closeSpm"; each list element is converted by
 * Api_NodeUSER_PendingReceiptLogistics.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_PendingReceiptLogisticsResp implements JsonSerializable {
    public List<Api_NodeUSER_PendingReceiptLogistics> list;
    public String closeSpm;

    /**
     * Null or empty text gives null before any parsing.
     */
    public static Api_NodeUSER_PendingReceiptLogisticsResp deserialize(String string) {
        if (string == null || string.length() == 0) return null;
        return deserialize(new JsonParser().parse(string).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (list != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeUSER_PendingReceiptLogistics value : list) {
                // Null records are left out, and a null list omits the "list" key entirely rather
                // than writing [].
                if (value != null) array.add(value.serialize());
            }
            json.add("list", array);
        }
        if (closeSpm != null) json.addProperty("closeSpm", closeSpm);
        return json;
    }

    public static Api_NodeUSER_PendingReceiptLogisticsResp deserialize(JsonObject json) {
        // An empty object {} gives null here, not an instance with a null list.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_PendingReceiptLogisticsResp instance = new Api_NodeUSER_PendingReceiptLogisticsResp();
        JsonElement jsonElementlist = json.get("list");
        if (jsonElementlist != null && !jsonElementlist.isJsonNull()) {
            JsonArray jsonArray = jsonElementlist.getAsJsonArray();
            instance.list = new ArrayList<Api_NodeUSER_PendingReceiptLogistics>(jsonArray.size());
            for (int i = 0, ni = jsonArray.size(); i < ni; i++) {
                // Elements that are JSON null are skipped; a non-object element makes
                // getAsJsonObject throw.
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                // Api_NodeUSER_PendingReceiptLogistics.deserialize returns null for an empty
                // object, so an input such as [{}] leaves one null entry in the list.
                if (jsonObject != null && !jsonObject.isJsonNull()) instance.list.add(Api_NodeUSER_PendingReceiptLogistics.deserialize(jsonObject));
            }
        }
        JsonElement jsonElementcloseSpm = json.get("closeSpm");
        if (jsonElementcloseSpm != null && !jsonElementcloseSpm.isJsonNull()) instance.closeSpm = jsonElementcloseSpm.getAsString();
        return instance;
    }
}
