/*
 * Maps an activity record to and from a Gson JsonObject: an integer id, two timestamps, several
 * strings and a list of string tags. Timestamps travel as text in the pattern yyyy-MM-dd HH:mm:ss.
 * They are formatted and parsed in the JVM default time zone with a new SimpleDateFormat on each
 * call, so no formatter state is shared between calls. deserialize(String) parses the text and
 * defers to deserialize(JsonObject). serialize always writes the id and writes every other field
 * only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_Node_brandActivityInformation implements JsonSerializable {
    public int activityId;

    public Date startTime;

    public Date endTime;

    public String h5Url;

    public String spm34;

    public String spm;

    public List<String> tagList;

    public String activityTag;

    public static Api_Node_brandActivityInformation deserialize(String jsonText) {
        if (jsonText == null || jsonText.length() == 0) {
            return null;
        }

        JsonElement jsonElement = new JsonParser().parse(jsonText);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("activityId", activityId);

        if (startTime != null) {
            // The pattern has no milliseconds or zone, so a Date carrying 678 ms comes back from a
            // round trip with 0 ms. The text is also read back in whatever default zone the
            // reading JVM has.
            result.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }

        if (endTime != null) {
            result.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }

        if (h5Url != null) {
            result.addProperty("h5Url", h5Url);
        }

        if (spm34 != null) {
            result.addProperty("spm34", spm34);
        }

        if (spm != null) {
            result.addProperty("spm", spm);
        }

        // Null tags are kept as JSON null rather than dropped, so each tag keeps its position
        // through a round trip.
        if (tagList != null) {
            JsonArray tagListArray = new JsonArray();
            for (String item: tagList) {
                tagListArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            result.add("tagList", tagListArray);
        }

        if (activityTag != null) {
            result.addProperty("activityTag", activityTag);
        }

        return result;
    }

    public static Api_Node_brandActivityInformation deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_Node_brandActivityInformation result = new Api_Node_brandActivityInformation();
        JsonElement activityIdJsonElement = jsonObject.get("activityId");
        // activityId stays 0 when the key is absent or null.
        if (activityIdJsonElement != null && !activityIdJsonElement.isJsonNull()) {
            result.activityId = activityIdJsonElement.getAsInt();
        }

        JsonElement startTimeJsonElement = jsonObject.get("startTime");
        if (startTimeJsonElement != null && !startTimeJsonElement.isJsonNull()) {
            // A string that does not match the pattern is reported by printStackTrace and leaves
            // startTime null, so a malformed value looks the same as a missing one.
            // DateFormat.parse ignores any text after the seconds.
            try {
                result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTimeJsonElement.getAsString());
            }
            catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        JsonElement endTimeJsonElement = jsonObject.get("endTime");
        if (endTimeJsonElement != null && !endTimeJsonElement.isJsonNull()) {
            try {
                result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTimeJsonElement.getAsString());
            }
            catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        JsonElement h5UrlJsonElement = jsonObject.get("h5Url");
        if (h5UrlJsonElement != null && !h5UrlJsonElement.isJsonNull()) {
            result.h5Url = h5UrlJsonElement.getAsString();
        }

        JsonElement spm34JsonElement = jsonObject.get("spm34");
        if (spm34JsonElement != null && !spm34JsonElement.isJsonNull()) {
            result.spm34 = spm34JsonElement.getAsString();
        }

        JsonElement spmJsonElement = jsonObject.get("spm");
        if (spmJsonElement != null && !spmJsonElement.isJsonNull()) {
            result.spm = spmJsonElement.getAsString();
        }

        JsonElement tagListJsonElement = jsonObject.get("tagList");
        if (tagListJsonElement != null && !tagListJsonElement.isJsonNull()) {
            JsonArray tagListArray = tagListJsonElement.getAsJsonArray();
            result.tagList = new ArrayList<String>(tagListArray.size());
            for (int i = 0; i < tagListArray.size(); ++i) {
                // A nested object in a slot makes getAsString throw.
                if (!tagListArray.get(i).isJsonNull()) {
                    result.tagList.add(tagListArray.get(i).getAsString());
                }
                else {
                    // Here i always equals the current list size, because every earlier slot was
                    // filled, so this appends a null. Each tag therefore keeps its array position:
                    // ["a", null] gives a list of two with null at index 1.
                    result.tagList.add(i, null);
                }
            }
        }

        JsonElement activityTagJsonElement = jsonObject.get("activityTag");
        if (activityTagJsonElement != null && !activityTagJsonElement.isJsonNull()) {
            result.activityTag = activityTagJsonElement.getAsString();
        }

        return result;
    }
}
