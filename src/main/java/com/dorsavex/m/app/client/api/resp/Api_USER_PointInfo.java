/*
 * Pairs a status string with a nested Api_USER_Point and converts both to and from a Gson
 * JsonObject, handing the point key to Api_USER_Point's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_PointInfo implements JsonSerializable {
    public  String status;
    public  Api_USER_Point point;


    public static Api_USER_PointInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_PointInfo.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if(status != null) obj.addProperty("status", status);
        // The point key is omitted when point is null, and status is omitted the same way, so an
        // empty instance serializes to an empty object.
        if(point != null) obj.add("point", point.serialize());
        return obj;
    }

    public static Api_USER_PointInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_PointInfo model = new Api_USER_PointInfo();
        {
            JsonElement el = obj.get("status");
            if (el != null && !el.isJsonNull()) {
                model.status = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("point");
            if (el != null && !el.isJsonNull()) {
                // A point value that is not a JSON object makes getAsJsonObject throw and aborts
                // the whole read.
                model.point = Api_USER_Point.deserialize(el.getAsJsonObject());
            }
        }
        return model;
    }
}
