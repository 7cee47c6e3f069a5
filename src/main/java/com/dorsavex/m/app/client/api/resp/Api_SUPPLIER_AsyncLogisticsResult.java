/*
 * Describes one uploaded logistics file: its name, upload time, status text, a count, and an
 * optional nested failure result, all converted to and from Gson JSON. uploadTime travels as text
 * in the pattern yyyy-MM-dd HH:mm:ss, formatted and parsed with an English-locale SimpleDateFormat
 * in the JVM default time zone. The nested object is delegated to
 * Api_SUPPLIER_AsyncLogisticsFailedResult in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_SUPPLIER_AsyncLogisticsResult implements JsonSerializable {
    public String fileName;
    public Date uploadTime;
    public String asyncLogisticsStatus;
    public int count;
    public Api_SUPPLIER_AsyncLogisticsFailedResult asyncLogisticsFailedResult;

    public static Api_SUPPLIER_AsyncLogisticsResult deserialize(String str) {
        // Null or empty text returns null. Anything else must parse to a JSON object.
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (fileName != null) {
            jsonObject.addProperty("fileName", fileName);
        }
        if (uploadTime != null) {
            // A fresh formatter is created on each call, so no formatter instance is shared
            // between threads. The pattern has no milliseconds, so a time with 750 ms comes back
            // from deserialize with 0 ms.
            String formatDateText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(uploadTime);
            jsonObject.addProperty("uploadTime", formatDateText);
        }
        if (asyncLogisticsStatus != null) {
            jsonObject.addProperty("asyncLogisticsStatus", asyncLogisticsStatus);
        }
        // count is always written, so an unset value appears as 0.
        jsonObject.addProperty("count", count);
        // A null failure result omits the key. Otherwise its own serialize output is nested as a
        // JSON object.
        if (asyncLogisticsFailedResult != null) {
            jsonObject.add("asyncLogisticsFailedResult", asyncLogisticsFailedResult.serialize());
        }
        return jsonObject;
    }

    public static Api_SUPPLIER_AsyncLogisticsResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SUPPLIER_AsyncLogisticsResult jsonSerializable = new Api_SUPPLIER_AsyncLogisticsResult();
        JsonElement element;
        element = jsonObject.get("fileName");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.fileName = element.getAsString();
        }
        element = jsonObject.get("uploadTime");
        if (element != null && !element.isJsonNull()) {
            // getAsString reads the stored text. That text must match the same pattern serialize
            // writes, or parsing fails.
            String JsonText = element.getAsString();
            try {
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                jsonSerializable.uploadTime = df.parse(JsonText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        element = jsonObject.get("asyncLogisticsStatus");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.asyncLogisticsStatus = element.getAsString();
        }
        element = jsonObject.get("count");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.count = element.getAsInt();
        }
        element = jsonObject.get("asyncLogisticsFailedResult");
        if (element != null && !element.isJsonNull()) {
            // The value must be a JSON object. It is converted by the failure-result class, which
            // also builds its item list.
            jsonSerializable.asyncLogisticsFailedResult = Api_SUPPLIER_AsyncLogisticsFailedResult.deserialize(element.getAsJsonObject());
        }
        return jsonSerializable;
    }
}
