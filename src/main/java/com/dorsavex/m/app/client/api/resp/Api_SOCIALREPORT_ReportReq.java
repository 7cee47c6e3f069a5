/*
 * Carries a report request and converts it to and from a JSON object: an entity type string, a
 * long entity id and a reason type string. The id is always written; the strings are written only
 * when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALREPORT_ReportReq implements JsonSerializable{
    public String entityType;
    /**
     * Stored as long, so ids beyond the int range pass through getAsLong unchanged; an absent id
     * reads as 0.
     */
    public long entityId;
    public String reportReasonType;

    public static Api_SOCIALREPORT_ReportReq deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return Api_SOCIALREPORT_ReportReq.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();

        if (this.entityType != null) {
            result.addProperty("entityType", this.entityType);
        }

        // Always present in the output, so a default instance serializes as {"entityId": 0} and
        // does not round-trip to null.
        result.addProperty("entityId", this.entityId);

        if (this.reportReasonType != null) {
            result.addProperty("reportReasonType", this.reportReasonType);
        }

        return result;
    }

    public static Api_SOCIALREPORT_ReportReq deserialize(JsonObject jsonObject) {

        // "{}" returns null. An object holding only "entityType" gives an instance with entityId 0
        // and reportReasonType null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_SOCIALREPORT_ReportReq result = new Api_SOCIALREPORT_ReportReq();
        JsonElement jsonEntityType = jsonObject.get("entityType");
        if (jsonEntityType != null && !jsonEntityType.isJsonNull()) {
            result.entityType = jsonEntityType.getAsString();
        }

        JsonElement jsonEntityId = jsonObject.get("entityId");
        if (jsonEntityId != null && !jsonEntityId.isJsonNull()) {
            result.entityId = jsonEntityId.getAsLong();
        }

        JsonElement jsonReportReasonType = jsonObject.get("reportReasonType");
        if (jsonReportReasonType != null && !jsonReportReasonType.isJsonNull()) {
            result.reportReasonType = jsonReportReasonType.getAsString();
        }

        return result;
    }
}
