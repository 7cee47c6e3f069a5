/*
 * Holds a display flag and an optional supplier score and maps them to and from a Gson object; the
 * string deserialize parses the text and then calls the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_shopGradeInfo implements JsonSerializable {

    public boolean showDsr;
    public Api_NodeCRM_SupplierScore supplierScore;

    public Api_NodePRODUCT_shopGradeInfo() {
    }

    public static Api_NodePRODUCT_shopGradeInfo deserialize(String json) {
        if(json == null) return null;
        if(json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // showDsr is a primitive and is always written, so serialize never returns {} here, and
        // false is written even when the source JSON had no such key.
        obj.addProperty("showDsr", showDsr);
        if (supplierScore != null) {
            obj.add("supplierScore", supplierScore.serialize());
        }
        return obj;
    }

    public static Api_NodePRODUCT_shopGradeInfo deserialize(JsonObject jsonObj) {
        if(jsonObj == null) return null;
        if(jsonObj.isJsonNull()) return null;
        if(jsonObj.size() == 0) return null;
        Api_NodePRODUCT_shopGradeInfo obj = new Api_NodePRODUCT_shopGradeInfo();
        JsonElement element;

        element = jsonObj.get("showDsr");
        if(element != null && !element.isJsonNull()) {
            // If the key is absent or null, the flag stays false. getAsBoolean also accepts a
            // string primitive, so "true" sets it.
            obj.showDsr = element.getAsBoolean();
        }

        element = jsonObj.get("supplierScore");
        if(element != null && !element.isJsonNull()) {
            obj.supplierScore = Api_NodeCRM_SupplierScore.deserialize(element.getAsJsonObject());
        }

        return obj;
    }

}
