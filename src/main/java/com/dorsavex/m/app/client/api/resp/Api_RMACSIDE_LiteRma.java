/*
 * Holds a flat record of ids, a quantity, type and status codes with their text forms, a creation
 * time and a finished flag, and converts it to and from a Gson JsonObject. deserialize(String)
 * parses text and delegates to deserialize(JsonObject), and serialize() writes the same key names
 * back. Reference fields are written only when they are non-null. The int and boolean fields are
 * always written, so after a round trip a key that was missing on input can't be told apart from 0
 * or false. createdTime uses the pattern yyyy-MM-dd HH:mm:ss in the default time zone.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_RMACSIDE_LiteRma implements JsonSerializable {
    public int rmaId;
    public String rmaNumber;
    public String orderNumber;
    public int subOrderId;
    public int qty;
    public String rmaType;
    public String rmaTypeTxt;
    public String status;
    public String statusTxt;
    public Date createdTime;
    public boolean isFinished;
    public String simpleStatusTxt;

    public static Api_RMACSIDE_LiteRma deserialize(String s) {
        // Null or empty text yields null, while text whose top level is not a JSON object makes
        // getAsJsonObject throw.
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // rmaId, subOrderId and qty have no null state, so an instance built without them still
        // emits 0 for each.
        json.addProperty("rmaId", rmaId);
        if (rmaNumber != null) {
            json.addProperty("rmaNumber", rmaNumber);
        }
        if (orderNumber != null) {
            json.addProperty("orderNumber", orderNumber);
        }
        json.addProperty("subOrderId", subOrderId);
        json.addProperty("qty", qty);
        if (rmaType != null) {
            json.addProperty("rmaType", rmaType);
        }
        if (rmaTypeTxt != null) {
            json.addProperty("rmaTypeTxt", rmaTypeTxt);
        }
        if (status != null) {
            json.addProperty("status", status);
        }
        if (statusTxt != null) {
            json.addProperty("statusTxt", statusTxt);
        }
        if (createdTime != null) {
            // This pattern drops milliseconds, so a createdTime read back after serialization can
            // be up to a second earlier than the original.
            json.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createdTime));
        }
        // isFinished is always present in the output and is false by default.
        json.addProperty("isFinished", isFinished);
        if (simpleStatusTxt != null) {
            json.addProperty("simpleStatusTxt", simpleStatusTxt);
        }
        return json;
    }

    public static Api_RMACSIDE_LiteRma deserialize(JsonObject jsonObject) {
        // An empty object {} gives an instance whose ints are 0, whose boolean is false and whose
        // references are null.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_RMACSIDE_LiteRma object = new Api_RMACSIDE_LiteRma();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("rmaId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsInt accepts a JSON number or a numeric string such as "12". A non-numeric
            // string makes it throw NumberFormatException, which ends the whole read.
            object.rmaId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("rmaNumber");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.rmaNumber = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("orderNumber");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.orderNumber = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("subOrderId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.subOrderId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("qty");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.qty = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("rmaType");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.rmaType = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("rmaTypeTxt");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.rmaTypeTxt = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("status");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.status = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("statusTxt");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.statusTxt = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("createdTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                // Text that does not begin in the yyyy-MM-dd HH:mm:ss layout raises
                // ParseException, which is caught just below.
                object.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                // When parsing fails, the stack trace goes to stderr, createdTime stays null and
                // reading carries on with isFinished.
                e.printStackTrace();
            }
        }
        jsonElement = jsonObject.get("isFinished");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A string value gives true only when it equals "true", ignoring case, so "yes" reads
            // as false.
            object.isFinished = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("simpleStatusTxt");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.simpleStatusTxt = jsonElement.getAsString();
        }
        return object;
    }
}
