/*
 * Converts one page of announcements between a Gson JSON tree and a plain object holding the
 * announcement list and a total count. Text enters through deserialize(String), which parses it
 * and defers to deserialize(JsonObject). Each array element is handed to the announcement type's
 * own deserialize, and serialize mirrors this by calling each announcement's serialize. JSON keys
 * match the Java field names exactly.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告分页
 */
public class Api_SUPPLIER_UserAnnouncementPageResult implements JsonSerializable{

    /**
     * 公告信息
     */
    public List<Api_SUPPLIER_SupplierUserAnnouncement> announcements;

    /**
     * Always written by serialize, so an unset value goes out as 0. A missing or null 'total' on
     * input also leaves it at 0, so the two cases cannot be told apart.
     */
    public int total;//总条数


    public Api_SUPPLIER_UserAnnouncementPageResult() {
    }

    public static Api_SUPPLIER_UserAnnouncementPageResult deserialize(String data) {
        // Null or empty text returns null rather than an empty page, and text that is not a JSON
        // object makes getAsJsonObject throw.
        if (data == null || data.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(this.announcements != null){
            JsonArray announcementsJsonArray = new JsonArray();
            for(Api_SUPPLIER_SupplierUserAnnouncement obj : this.announcements){
                // Null entries are dropped, so a list [a, null, b] is written as a two-element
                // array.
                if (obj == null) continue;
                JsonObject serialize = obj.serialize();
                announcementsJsonArray.add(serialize);
            }
            jsonObject.add("announcements", announcementsJsonArray);
        }
        jsonObject.addProperty("total", this.total);
        return jsonObject;
    }

    public static Api_SUPPLIER_UserAnnouncementPageResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SUPPLIER_UserAnnouncementPageResult instance = new Api_SUPPLIER_UserAnnouncementPageResult();
        JsonElement announcements = jsonObject.get("announcements");
        // An absent or null key leaves the list null, while an empty array gives an empty list, so
        // callers can tell these apart.
        if (announcements != null && !announcements.isJsonNull()) {
            JsonArray announcementsJsonArray = announcements.getAsJsonArray();
            int announcementsJsonArraySize = announcementsJsonArray.size();
            instance.announcements = new ArrayList<>(announcementsJsonArraySize);
            for (int iAnnouncements = 0; iAnnouncements < announcementsJsonArraySize; iAnnouncements++) {
                JsonObject announcementsJsonObject = announcementsJsonArray.get(iAnnouncements).getAsJsonObject();
                if (announcementsJsonObject == null || announcementsJsonObject.isJsonNull()) continue;
                instance.announcements.add(Api_SUPPLIER_SupplierUserAnnouncement.deserialize(announcementsJsonObject));
            }
        }
        JsonElement total = jsonObject.get("total");
        if (total != null && !total.isJsonNull()) {
            instance.total = total.getAsInt();
        }
        return instance;
    }
}
