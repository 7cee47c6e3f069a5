/*
 * Converts a report entity, made of a list of reason strings, an entity type and an int entity id,
 * between Gson JSON and this class. deserialize(String) parses the text and forwards it to
 * deserialize(JsonObject), and serialize writes the same keys back, so null entries inside
 * reportReasonType survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SHARE_ReportEntity implements JsonSerializable {
    /**
     * 举报原因类型
     */
    public List<String> reportReasonType;
    /**
     * 实体类型
     */
    public String entityType;
    /**
     * 实体id
     */
    public int entityId;



    public static Api_SHARE_ReportEntity deserialize(String json){
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // A null list omits the key, while an empty list writes []; deserialize keeps that
        // difference as null versus an empty list.
        if(reportReasonType != null){
            JsonArray array = new JsonArray();
            for (String item : reportReasonType){
                // Each reason is written as one JSON string, or JSON null, in list order.
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            object.add("reportReasonType",array);
        }
        if(entityType != null) object.addProperty("entityType",entityType);
        // entityId is always written, so an unset id goes out as 0.
        object.addProperty("entityId",entityId);
        return object;
    }

    public static Api_SHARE_ReportEntity deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_SHARE_ReportEntity instance = new Api_SHARE_ReportEntity();
        JsonElement jsonElement_reportReasonType = json.get("reportReasonType");
        if (jsonElement_reportReasonType != null && !jsonElement_reportReasonType.isJsonNull()) {
            JsonArray array_reportReasonType = jsonElement_reportReasonType.getAsJsonArray();
            instance.reportReasonType = new ArrayList<>(array_reportReasonType.size());
            for (int index_reportReasonType = 0; index_reportReasonType <  array_reportReasonType.size(); index_reportReasonType++){
                // Unlike the object lists in the other classes, JSON null elements are kept as
                // null entries, so ["a", null] gives a two-element list; a number element is read
                // as its text.
                String item_reportReasonType =  array_reportReasonType.get(index_reportReasonType).isJsonNull() ? null : array_reportReasonType.get(index_reportReasonType).getAsString();
                instance.reportReasonType.add(item_reportReasonType);
            }
        }
        JsonElement jsonElement_entityType = json.get("entityType");
        if (jsonElement_entityType != null && !jsonElement_entityType.isJsonNull()) {
            instance.entityType = jsonElement_entityType.getAsString();
        }
        JsonElement jsonElement_entityId = json.get("entityId");
        if (jsonElement_entityId != null && !jsonElement_entityId.isJsonNull()) {
            // An absent or JSON null entityId leaves 0, which a reader cannot tell apart from a
            // real id of 0.
            instance.entityId = jsonElement_entityId.getAsInt();
        }
        return instance;
    }

}
