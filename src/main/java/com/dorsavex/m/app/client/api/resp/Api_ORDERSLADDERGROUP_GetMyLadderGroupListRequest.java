/*
 * Carries an offset and limit for paging a ladder-group list request and converts them to and from
 * JSON with keys named after the fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest implements JsonSerializable {

    public int offset;

    public int limit;


    public static Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Both ints are always written, so a value never set goes out as 0 rather than being left
        // out.
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        return jsonObject;
    }

    public static Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest obj = new Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest();
        // Absent or null keys leave the Java default of 0; for example {"offset":20} yields offset
        // 20 and limit 0.
        JsonElement element = jsonObject.get("offset");
        if (element != null && !element.isJsonNull()) {
            obj.offset = element.getAsInt();
        }
        element = jsonObject.get("limit");
        if (element != null && !element.isJsonNull()) {
            obj.limit = element.getAsInt();
        }
        return obj;
    }

}
