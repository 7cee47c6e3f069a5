/*
 * Maps a record of three strings (logisticsCode, companyCode and companyName) to and from a Gson
 * JsonObject. Each field is written only when it is non-null, and read only when its key is
 * present and not JSON null, so an absent key and a null field come out the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_LogisticsInfo implements JsonSerializable {

    public String logisticsCode;

    public String companyCode;

    public String companyName;

    /**
     * Returns null on null or empty input and otherwise delegates to the JsonObject overload,
     * which also returns null for a null object.
     */
    public static Api_SUPPLIER_LogisticsInfo deserialize(String txt) {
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


        if (logisticsCode != null) {
            o.addProperty("logisticsCode", logisticsCode);
        }


        if (companyCode != null) {
            o.addProperty("companyCode", companyCode);
        }


        if (companyName != null) {
            o.addProperty("companyName", companyName);
        }


        return o;
    }


    public static Api_SUPPLIER_LogisticsInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }

        // The new object starts with every field null; each key found below overwrites one field,
        // and keys not read here are ignored.
        Api_SUPPLIER_LogisticsInfo obj = new Api_SUPPLIER_LogisticsInfo();

        JsonElement logisticsCodeEle = o.get("logisticsCode");
        if (logisticsCodeEle != null && !logisticsCodeEle.isJsonNull()) {
            obj.logisticsCode = logisticsCodeEle.getAsString();
        }
        JsonElement companyCodeEle = o.get("companyCode");
        if (companyCodeEle != null && !companyCodeEle.isJsonNull()) {
            obj.companyCode = companyCodeEle.getAsString();
        }
        JsonElement companyNameEle = o.get("companyName");
        if (companyNameEle != null && !companyNameEle.isJsonNull()) {
            obj.companyName = companyNameEle.getAsString();
        }

        return obj;
    }

}
