/*
 * Maps a brand activity record to and from Gson JSON trees, using one JSON key per field with the
 * field's own name. serialize always writes the int, long and boolean fields, and writes each
 * reference field only when it is non-null. It formats the two Date fields as text and writes the
 * list and the array as JSON arrays. The String deserialize parses the text and hands the
 * resulting object to the JsonObject overload, which fills a fresh instance key by key. A field
 * keeps its Java default when its key is absent or JSON null. Because serialize always emits
 * activityId, its output is never {}, so it reads back as an instance rather than null.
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

public class Api_NodePRODUCT_BrandActivityInformation implements JsonSerializable {
    public int activityId;
    /**
     * Dates are written and read as text in the pattern year-month-day hours:minutes:seconds, in
     * the JVM default time zone. The millisecond part is lost on a round trip: a value 500 ms past
     * a whole second comes back at that whole second.
     */
    public Date startTime;
    public Date endTime;
    public String h5Url;
    public String spm34;
    public String spm;
    /**
     * Entries may be null. They are written as JSON null and read back as null at the same index.
     */
    public List<String> tagList;
    public String activityTag;
    public String brandGatherDetailPageLink;
    public String activityState;
    /**
     * The array is read element by element with getAsInt, so every JSON element must carry an int
     * value.
     */
    public int[] brandIds;
    public String frontActivityState;
    /**
     * 是否在首页显示
     */
    public boolean homeDisplay;
    /**
     * 首页显示图片
     */
    public String homeDisplayImg;
    public int id;
    public String mainTitle;
    public long milliSecondToEnd;
    public long milliSecondToStart;
    public String subTitle;
    public String warmUpTime;


    /**
     * Null or zero-length text returns null. Any other text must parse to a JSON object, because
     * getAsJsonObject throws IllegalStateException for a top-level array or primitive.
     */
    public static Api_NodePRODUCT_BrandActivityInformation deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Primitive fields are written unconditionally, so a default 0 or false is sent as a real
        // value, and a reader cannot tell it from a field that was never set.
        jsonObject.addProperty("activityId", activityId);
        if (startTime != null) {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between calls. Locale.ENGLISH fixes the locale used, so the output does not follow
            // the default locale.
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (endTime != null) {
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        if (h5Url != null) {
            jsonObject.addProperty("h5Url", h5Url);
        }
        if (spm34 != null) {
            jsonObject.addProperty("spm34", spm34);
        }
        if (spm != null) {
            jsonObject.addProperty("spm", spm);
        }
        if (tagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String obj : tagList) {
                // Null entries become JsonNull instead of being skipped, which keeps the list's
                // size and positions in the output.
                jsonArray.add(obj == null ? JsonNull.INSTANCE : new JsonPrimitive(obj));
            }
            jsonObject.add("tagList", jsonArray);
        }
        if (activityTag != null) {
            jsonObject.addProperty("activityTag", activityTag);
        }
        if (brandGatherDetailPageLink != null) {
            jsonObject.addProperty("brandGatherDetailPageLink", brandGatherDetailPageLink);
        }
        if (activityState != null) {
            jsonObject.addProperty("activityState", activityState);
        }
        if (brandIds != null) {
            JsonArray jsonArray = new JsonArray();
            for (int obj : brandIds) {
                jsonArray.add(new JsonPrimitive(obj));
            }
            jsonObject.add("brandIds", jsonArray);
        }
        if (frontActivityState != null) {
            jsonObject.addProperty("frontActivityState", frontActivityState);
        }
        jsonObject.addProperty("homeDisplay", homeDisplay);
        if (homeDisplayImg != null) {
            jsonObject.addProperty("homeDisplayImg", homeDisplayImg);
        }
        jsonObject.addProperty("id", id);
        if (mainTitle != null) {
            jsonObject.addProperty("mainTitle", mainTitle);
        }
        jsonObject.addProperty("milliSecondToEnd", milliSecondToEnd);
        jsonObject.addProperty("milliSecondToStart", milliSecondToStart);
        if (subTitle != null) {
            jsonObject.addProperty("subTitle", subTitle);
        }
        if (warmUpTime != null) {
            jsonObject.addProperty("warmUpTime", warmUpTime);
        }
        return jsonObject;
    }

    /**
     * A null or empty object returns null, so {} yields null rather than an instance full of
     * defaults. Each key is optional, and a missing or JSON null key leaves its field at 0, false
     * or null.
     */
    public static Api_NodePRODUCT_BrandActivityInformation deserialize(JsonObject jsonObject) {
        if (jsonObject != null && !jsonObject.isJsonNull() && jsonObject.size() != 0) {
            Api_NodePRODUCT_BrandActivityInformation obj = new Api_NodePRODUCT_BrandActivityInformation();
            JsonElement jsonElement;
            jsonElement = jsonObject.get("activityId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.activityId = jsonElement.getAsInt();
            }
            jsonElement = jsonObject.get("startTime");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // A date string that does not match the pattern prints a stack trace and leaves
                // the field null. The remaining keys are still read.
                try {
                    obj.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            jsonElement = jsonObject.get("endTime");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                try {
                    obj.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            jsonElement = jsonObject.get("h5Url");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.h5Url = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("spm34");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.spm34 = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("spm");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.spm = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("tagList");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // A non-array value under tagList makes getAsJsonArray throw IllegalStateException
                // and ends the whole call.
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                int len = jsonArray.size();
                obj.tagList = new ArrayList<>(len);
                // Indices stay aligned: at step i the list already holds i items, so add(i, null)
                // appends. For ["a", null, "b"] the result is [a, null, b].
                for (int i = 0; i < len; ++i) {
                    if (!jsonArray.get(i).isJsonNull()) {
                        // A numeric element is stored as its text, so 5 becomes "5".
                        obj.tagList.add(jsonArray.get(i).getAsString());
                    } else {
                        obj.tagList.add(i, null);
                    }
                }
            }
            jsonElement = jsonObject.get("activityTag");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.activityTag = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("brandGatherDetailPageLink");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.brandGatherDetailPageLink = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("activityState");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.activityState = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("brandIds");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                int len = jsonArray.size();
                // The array is sized to the JSON length up front, so an empty JSON array gives a
                // zero-length array, not null.
                obj.brandIds = new int[len];
                for (int i = 0; i < len; ++i) {
                    // A JSON null element has no int value, so getAsInt throws
                    // UnsupportedOperationException here instead of storing 0.
                    obj.brandIds[i] = jsonArray.get(i).getAsInt();
                }
            }
            jsonElement = jsonObject.get("frontActivityState");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.frontActivityState = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("homeDisplay");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // A boolean primitive is used as it is. A string goes through
                // Boolean.parseBoolean, so "TRUE" gives true while "yes" gives false.
                obj.homeDisplay = jsonElement.getAsBoolean();
            }
            jsonElement = jsonObject.get("homeDisplayImg");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.homeDisplayImg = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("id");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.id = jsonElement.getAsInt();
            }
            jsonElement = jsonObject.get("mainTitle");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.mainTitle = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("milliSecondToEnd");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.milliSecondToEnd = jsonElement.getAsLong();
            }
            jsonElement = jsonObject.get("milliSecondToStart");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.milliSecondToStart = jsonElement.getAsLong();
            }
            jsonElement = jsonObject.get("subTitle");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.subTitle = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("warmUpTime");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.warmUpTime = jsonElement.getAsString();
            }
            return obj;
        } else {
            return null;
        }
    }
}
