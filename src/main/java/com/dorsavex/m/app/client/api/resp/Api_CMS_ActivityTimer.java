/*
 * Holds a timed activity banner made of two long timestamps and seven strings, and converts it to
 * and from JSON with Gson. The string reader parses text into a JsonObject and passes it to the
 * object reader. serialize takes the reverse path: it writes the longs unconditionally but each
 * string only when non-null. Because both longs are always written, a serialized instance is never
 * an empty object, so it always reads back as a non-null instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ActivityTimer implements JsonSerializable {

    public Api_CMS_ActivityTimer() {
    }

    /**
     * Stays 0 when its key is missing or JSON null. This code assumes no unit for either time.
     */
    public long startTime;

    public long endTime;

    public String text;

    public String name;

    public String imgUrl;

    public String color;

    public String timeColor;

    public String backgroundColor;

    public String h5link;

    public static Api_CMS_ActivityTimer deserialize(String json) {
        // Null or zero-length text returns null without parsing. Non-object or malformed text
        // makes Gson throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_CMS_ActivityTimer.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Both times are written even when 0, so the output cannot distinguish an unset time from
        // an explicit 0.
        jsonObject.addProperty("startTime", this.startTime);
        jsonObject.addProperty("endTime", this.endTime);
        if (this.text != null) {
            jsonObject.addProperty("text", this.text);
        }
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        if (this.imgUrl != null) {
            jsonObject.addProperty("imgUrl", this.imgUrl);
        }
        if (this.color != null) {
            jsonObject.addProperty("color", this.color);
        }
        if (this.timeColor != null) {
            jsonObject.addProperty("timeColor", this.timeColor);
        }
        if (this.backgroundColor != null) {
            jsonObject.addProperty("backgroundColor", this.backgroundColor);
        }
        if (this.h5link != null) {
            jsonObject.addProperty("h5link", this.h5link);
        }
        return jsonObject;
    }

    public static Api_CMS_ActivityTimer deserialize(JsonObject jsonObject) {
        // Input with no keys is treated as no timer and yields null. {"text":null} has one key, so
        // it yields an instance with every field at its default.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_CMS_ActivityTimer object = new Api_CMS_ActivityTimer();
        JsonElement startTimeElement = jsonObject.get("startTime");
        if (startTimeElement != null && !startTimeElement.isJsonNull()) {
            // getAsLong accepts a JSON number or a quoted numeric string such as "1700".
            // Non-numeric text throws NumberFormatException and aborts the read.
            object.startTime = startTimeElement.getAsLong();
        }
        JsonElement endTimeElement = jsonObject.get("endTime");
        if (endTimeElement != null && !endTimeElement.isJsonNull()) {
            object.endTime = endTimeElement.getAsLong();
        }
        JsonElement textElement = jsonObject.get("text");
        if (textElement != null && !textElement.isJsonNull()) {
            // Each string is copied as given. Colors and links are not validated or normalized
            // here.
            object.text = textElement.getAsString();
        }
        JsonElement nameElement = jsonObject.get("name");
        if (nameElement != null && !nameElement.isJsonNull()) {
            object.name = nameElement.getAsString();
        }
        JsonElement imgUrlElement = jsonObject.get("imgUrl");
        if (imgUrlElement != null && !imgUrlElement.isJsonNull()) {
            object.imgUrl = imgUrlElement.getAsString();
        }
        JsonElement colorElement = jsonObject.get("color");
        if (colorElement != null && !colorElement.isJsonNull()) {
            object.color = colorElement.getAsString();
        }
        JsonElement timeColorElement = jsonObject.get("timeColor");
        if (timeColorElement != null && !timeColorElement.isJsonNull()) {
            object.timeColor = timeColorElement.getAsString();
        }
        JsonElement backgroundColorElement = jsonObject.get("backgroundColor");
        if (backgroundColorElement != null && !backgroundColorElement.isJsonNull()) {
            object.backgroundColor = backgroundColorElement.getAsString();
        }
        JsonElement h5linkElement = jsonObject.get("h5link");
        if (h5linkElement != null && !h5linkElement.isJsonNull()) {
            object.h5link = h5linkElement.getAsString();
        }
        return object;
    }

}
