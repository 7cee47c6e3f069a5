/*
 * Carries a labelled indicator with an optional start and end time and converts it to and from
 * Gson JSON. Both times travel as text in the pattern yyyy-MM-dd HH:mm:ss with Locale.ENGLISH,
 * interpreted in the JVM default time zone. serialize and deserialize use that same pattern, so a
 * value written by one is read back by the other at second precision.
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

public class Api_FULLSPU_Indicator implements JsonSerializable {
    public String type;
    public String label;
    public Date startTime;
    public Date endTime;

    public static Api_FULLSPU_Indicator deserialize(String jsonString) {
        if (jsonString == null||jsonString.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.type!=null) jsonObject.addProperty("type",this.type);
        if (this.label!=null) jsonObject.addProperty("label",this.label);
        // The pattern drops milliseconds, so a Date carrying 500 ms comes back from deserialize
        // 500 ms earlier.
        if (this.startTime!=null) jsonObject.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
        if (this.endTime!=null) jsonObject.addProperty("endTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
        return jsonObject;
    }

    public static Api_FULLSPU_Indicator deserialize(JsonObject jsonObject) {
        // Absent or JSON-null keys leave the field null; nothing here requires startTime to
        // precede endTime.
        if (jsonObject==null||jsonObject.isJsonNull()) return null;
        Api_FULLSPU_Indicator item = new Api_FULLSPU_Indicator();
        JsonElement jsonElement = null;
        jsonElement = jsonObject.get("type");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.type=jsonElement.getAsString();
        jsonElement = jsonObject.get("label");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.label=jsonElement.getAsString();
        jsonElement = jsonObject.get("startTime");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            try {
                // A string that does not match the pattern raises ParseException, which is printed
                // and leaves startTime null. endTime is still parsed on its own.
                item.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        jsonElement = jsonObject.get("endTime");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            try {
                item.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return item;
    }
}
