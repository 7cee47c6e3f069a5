/*
 * Converts a material entry between JSON and a plain object. The entry has a link, an image URL
 * with integer width and height, a material id, an spm345 string, and start and end times. The two
 * times are text in the form yyyy-MM-dd HH:mm:ss, parsed into Date on input and formatted back
 * with the same pattern on output. The other strings are copied only when present. Width and
 * height default to 0 and are always written.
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

public class Api_Node_materialEntity implements JsonSerializable {
    /**
     * startTime and endTime stay null when the key is missing, JSON null, or does not parse with
     * the date pattern.
     */
    public Date endTime;
    public int height;
    public String imgUrl;
    public String link;
    public String materialId;
    public String spm345;
    public Date startTime;
    public int width;

    public static Api_Node_materialEntity deserialize(JsonObject json) {
        // A null, JSON-null or empty object returns null before any field is read.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_Node_materialEntity instance = new Api_Node_materialEntity();
        JsonElement linkJsonElement = json.get("link");
        if (linkJsonElement != null && !linkJsonElement.isJsonNull()) {
            instance.link = linkJsonElement.getAsString();
        }
        JsonElement startTimeJsonElement = json.get("startTime");
        if (startTimeJsonElement != null && !startTimeJsonElement.isJsonNull()) {
            try {
                // A new SimpleDateFormat is built on each call, so no formatter instance is shared
                // between threads; SimpleDateFormat is not thread-safe. The text is read in the
                // JVM's default time zone, and the formatter is lenient by default, so
                // out-of-range parts such as a month of 13 roll over rather than fail.
                instance.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTimeJsonElement.getAsString());
            } catch (ParseException e) {
                // A string that does not match the pattern throws ParseException. It is printed
                // here and the field stays null, while the remaining keys are still read.
                e.printStackTrace();
            }
        }
        JsonElement endTimeJsonElement = json.get("endTime");
        if (endTimeJsonElement != null && !endTimeJsonElement.isJsonNull()) {
            try {
                instance.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTimeJsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement imgUrlJsonElement = json.get("imgUrl");
        if (imgUrlJsonElement != null && !imgUrlJsonElement.isJsonNull()) {
            instance.imgUrl = imgUrlJsonElement.getAsString();
        }
        JsonElement spm345JsonElement = json.get("spm345");
        if (spm345JsonElement != null && !spm345JsonElement.isJsonNull()) {
            instance.spm345 = spm345JsonElement.getAsString();
        }
        JsonElement widthJsonElement = json.get("width");
        if (widthJsonElement != null && !widthJsonElement.isJsonNull()) {
            // width and height default to 0 when missing, and serialize always writes them, so a
            // missing size becomes an explicit 0 after a round trip.
            instance.width = widthJsonElement.getAsInt();
        }
        JsonElement heightJsonElement = json.get("height");
        if (heightJsonElement != null && !heightJsonElement.isJsonNull()) {
            instance.height = heightJsonElement.getAsInt();
        }
        JsonElement materialIdJsonElement = json.get("materialId");
        if (materialIdJsonElement != null && !materialIdJsonElement.isJsonNull()) {
            instance.materialId = materialIdJsonElement.getAsString();
        }
        return instance;
    }

    /**
     * Null or empty text returns null. Other text must parse to a JSON object, or parsing throws.
     */
    public static Api_Node_materialEntity deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.link != null) {
            jsonObject.addProperty("link", this.link);
        }
        if (this.startTime != null) {
            // Formatting uses the same pattern and the default time zone, so the text read in
            // comes back out the same, with no milliseconds added.
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
        }
        if (this.endTime != null) {
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
        }
        if (this.imgUrl != null) {
            jsonObject.addProperty("imgUrl", this.imgUrl);
        }
        if (this.spm345 != null) {
            jsonObject.addProperty("spm345", this.spm345);
        }
        jsonObject.addProperty("width", Integer.valueOf(this.width));
        jsonObject.addProperty("height", Integer.valueOf(this.height));
        if (this.materialId != null) {
            jsonObject.addProperty("materialId", this.materialId);
        }
        return jsonObject;
    }
}
