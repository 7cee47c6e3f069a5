/*
 * Carries one logistics entry, a time and a detail text, both kept as plain strings, and maps it
 * to and from a Gson JsonObject; null fields are left out on write, and missing or JSON-null keys
 * are left null on read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_LogisticsContentItem implements JsonSerializable {

    /**
     * dateTime is kept as raw text: unlike a parsed date it passes through unchanged in both
     * directions, so no format is enforced on it.
     */
    public String dateTime;

    public String detail;

    /**
     * Null or empty text gives null; any other text must hold a JSON object at its root or Gson
     * throws.
     */
    public static Api_SUPPLIER_LogisticsContentItem deserialize(String txt) {
        if (txt == null || txt.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(txt).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();


        if (dateTime != null) {
            o.addProperty("dateTime", dateTime);
        }


        if (detail != null) {
            o.addProperty("detail", detail);
        }


        return o;
    }


    public static Api_SUPPLIER_LogisticsContentItem deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_LogisticsContentItem obj = new Api_SUPPLIER_LogisticsContentItem();

        JsonElement dateTimeEle = o.get("dateTime");
        if (dateTimeEle != null && !dateTimeEle.isJsonNull()) {
            obj.dateTime = dateTimeEle.getAsString();
        }
        JsonElement detailEle = o.get("detail");
        if (detailEle != null && !detailEle.isJsonNull()) {
            obj.detail = detailEle.getAsString();
        }

        return obj;
    }

}
