/*
 * Pairs a list of download result items with a count and converts both to and from Gson JSON.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), which fills the
 * list through Api_SUPPLIER_DownloadResultItem.deserialize and then reads count. serialize writes
 * each item's serialize output followed by count.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_DownloadResult implements JsonSerializable {
    public List<Api_SUPPLIER_DownloadResultItem> downloadResultItems;
    public int count;

    public static Api_SUPPLIER_DownloadResult deserialize(String str) {
        // Null or empty text gives null. Other text must parse to a JSON object at the top level.
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits "downloadResultItems" entirely, whereas an empty list writes [].
        // Reading back restores null or an empty list to match.
        if (downloadResultItems != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_SUPPLIER_DownloadResultItem item : downloadResultItems) {
                // Null items are dropped, so a list of two with one null writes a single-element
                // array.
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("downloadResultItems", jsonArray);
        }
        // count is written as stored, including 0, and is never recomputed from the list. It can
        // differ from the array length.
        jsonObject.addProperty("count", count);
        return jsonObject;
    }

    public static Api_SUPPLIER_DownloadResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SUPPLIER_DownloadResult jsonSerializable = new Api_SUPPLIER_DownloadResult();
        JsonElement element;
        element = jsonObject.get("downloadResultItems");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int length = jsonArray.size();
            // The list is presized to the JSON array size, and each element is converted in order
            // by the item class's deserialize.
            jsonSerializable.downloadResultItems = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject tempJsonObject = jsonArray.get(i).getAsJsonObject();
                if (tempJsonObject == null || tempJsonObject.isJsonNull()) continue;
                jsonSerializable.downloadResultItems.add(Api_SUPPLIER_DownloadResultItem.deserialize(tempJsonObject));
            }
        }
        element = jsonObject.get("count");
        // Without a "count" key the field stays 0.
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.count = element.getAsInt();
        }
        return jsonSerializable;
    }
}
