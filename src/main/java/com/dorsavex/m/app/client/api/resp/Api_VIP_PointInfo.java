/*
 * Pairs a status string with an optional nested Api_VIP_Point and converts both to and from JSON.
 * The nested part is handled by Api_VIP_Point's own serialize and deserialize, so its formats,
 * such as the createTime pattern, apply unchanged.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIP_PointInfo implements JsonSerializable {

    public String status;
    public Api_VIP_Point point;

    public Api_VIP_PointInfo() {
    }

    public static Api_VIP_PointInfo deserialize(String jsonData) {
        if (jsonData == null|| jsonData.length() == 0) {return null;}
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (status != null) {
            json.addProperty("status", status);
        }
        if (point != null) {
            // The nested record is written as a JSON object under point, not flattened into this
            // object.
            json.add("point", point.serialize());
        }
        return json;
    }

    public static Api_VIP_PointInfo deserialize(JsonObject json) {
        if (json == null|| json.isJsonNull()) {return null;}
        Api_VIP_PointInfo obj = new Api_VIP_PointInfo();

        JsonElement status = json.get("status");
        if (status != null && !status.isJsonNull()) {
            obj.status = status.getAsString();
        }
        JsonElement point = json.get("point");
        if (point != null && !point.isJsonNull()) {
            // A point value that is not a JSON object makes getAsJsonObject throw. An empty {}
            // gives an Api_VIP_Point with default fields, since that deserialize has no size
            // check.
            obj.point = Api_VIP_Point.deserialize(point.getAsJsonObject());
        }
        return obj;
    }
}
