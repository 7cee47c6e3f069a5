/*
 * Holds a type, a label and a start and end time, and converts them to and from Gson objects.
 * Times are written and read as text in the pattern yyyy-MM-dd HH:mm:ss through SimpleDateFormat,
 * so the JSON carries wall-clock time in the JVM's default time zone with no zone and no
 * milliseconds.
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

public class Api_ORDERSEARCH_SkuIndicator implements JsonSerializable { 

    public String type;

    public String label;

    public Date startTime;

    public Date endTime;

    public static Api_ORDERSEARCH_SkuIndicator deserialize(String payload) {
        if (payload == null || payload.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(payload).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (type != null)
            jsonObject.addProperty("type", type);
        if (label != null)
            jsonObject.addProperty("label", label);
        if (startTime != null)
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        if (endTime != null)
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        return jsonObject;
    }

    public static Api_ORDERSEARCH_SkuIndicator deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_ORDERSEARCH_SkuIndicator result = new Api_ORDERSEARCH_SkuIndicator();

        JsonElement type_je = jsonObject.get("type");
        if (type_je != null && !type_je.isJsonNull())
            result.type = type_je.getAsString();
        JsonElement label_je = jsonObject.get("label");
        if (label_je != null && !label_je.isJsonNull())
            result.label = label_je.getAsString();
        JsonElement startTime_je = jsonObject.get("startTime");
        // The if has no braces; its single statement is the whole try/catch that follows.
        if (startTime_je != null && !startTime_je.isJsonNull())
            try {
                result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTime_je.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        JsonElement endTime_je = jsonObject.get("endTime");
        if (endTime_je != null && !endTime_je.isJsonNull())
            try {
                result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTime_je.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        return result;
    }
}
