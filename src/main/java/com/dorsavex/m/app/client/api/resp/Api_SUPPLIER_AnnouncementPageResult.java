/*
 * Holds one page of supplier announcements and a total count, and converts them to and from Gson
 * JSON. deserialize(String) parses the text and passes the object to deserialize(JsonObject). That
 * method fills the announcements list through Api_SUPPLIER_SupplierAnnouncement.deserialize, while
 * serialize calls serialize on each announcement in list order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_AnnouncementPageResult implements JsonSerializable {
    public List<Api_SUPPLIER_SupplierAnnouncement> announcements;
    public int total;

    public static Api_SUPPLIER_AnnouncementPageResult deserialize(String str) {
        // Null or empty text gives null. Other text must be a JSON object at the top level, or the
        // Gson calls throw.
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // When announcements is null the key is omitted, and deserialize then leaves the list
        // null. An empty list is written as [] and read back as an empty list.
        if (announcements != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_SUPPLIER_SupplierAnnouncement item : announcements) {
                // Null announcements are skipped, so the array can be shorter than the list. For
                // example, four entries with one null give three.
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("announcements", jsonArray);
        }
        // total is always written, even when it is 0. It is independent of how many announcements
        // are present.
        jsonObject.addProperty("total", total);
        return jsonObject;
    }

    public static Api_SUPPLIER_AnnouncementPageResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SUPPLIER_AnnouncementPageResult jsonSerializable = new Api_SUPPLIER_AnnouncementPageResult();
        JsonElement element;
        element = jsonObject.get("announcements");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int length = jsonArray.size();
            // The list is presized to the JSON array length, and each element is read as a JSON
            // object in order.
            jsonSerializable.announcements = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject tempJsonObject = jsonArray.get(i).getAsJsonObject();
                if (tempJsonObject == null || tempJsonObject.isJsonNull()) continue;
                jsonSerializable.announcements.add(Api_SUPPLIER_SupplierAnnouncement.deserialize(tempJsonObject));
            }
        }
        element = jsonObject.get("total");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.total = element.getAsInt();
        }
        return jsonSerializable;
    }
}
