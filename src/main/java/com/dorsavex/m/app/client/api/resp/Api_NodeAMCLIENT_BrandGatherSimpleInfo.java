/*
 * Describes one brand activity: an id, brand ids, a start and end time, a link, countdowns and
 * tags. It converts this to and from a Gson JSON tree. serialize writes primitives
 * unconditionally, writes references only when non-null and renders dates as yyyy-MM-dd HH:mm:ss
 * text. brandIds becomes a JSON number array and tagList a string array that keeps null entries.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which mirrors those
 * rules and keeps each array's length and order.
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

public class Api_NodeAMCLIENT_BrandGatherSimpleInfo implements
        JsonSerializable {
    public int activityId;

    public int[] brandIds;

    public Date startTime;

    public Date endTime;

    public String h5Url;

    public String brandSpm;

    /**
     * Stored and sent as a raw long, with no link to startTime in this code; the two countdown
     * fields are emitted as 0 when unset.
     */
    public long milliSecondToStart;

    public long milliSecondToEnd;

    public List<String> tagList;

    public String activityTag;

    public static Api_NodeAMCLIENT_BrandGatherSimpleInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement elem = new JsonParser().parse(json);
        return deserialize(elem.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (true) {
            result.addProperty("activityId", activityId);
        }
        if (brandIds != null) {
            JsonArray jsonArr = new JsonArray();
            // Each int is wrapped as a JSON number, and an empty brandIds array is still written
            // as [].
            for (int obj : brandIds) {
                jsonArr.add(new JsonPrimitive(obj));
            }
            result.add("brandIds", jsonArr);
        }
        if (startTime != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
            result.addProperty("startTime", simpleDateFormat.format(startTime));
        }
        if (endTime != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
            result.addProperty("endTime", simpleDateFormat.format(endTime));
        }
        if (h5Url != null) {
            result.addProperty("h5Url", h5Url);
        }
        if (brandSpm != null) {
            result.addProperty("brandSpm", brandSpm);
        }
        if (true) {
            result.addProperty("milliSecondToStart", milliSecondToStart);
        }
        if (true) {
            result.addProperty("milliSecondToEnd", milliSecondToEnd);
        }
        if (tagList != null) {
            JsonArray jsonArr = new JsonArray();
            // Null entries become JSON null instead of being dropped, so positions survive the
            // round trip; ["a", null] stays two elements.
            for (String obj : tagList) {
                jsonArr.add(obj == null ? JsonNull.INSTANCE : new JsonPrimitive(obj));
            }
            result.add("tagList", jsonArr);
        }
        if (activityTag != null) {
            result.addProperty("activityTag", activityTag);
        }
        return result;
    }

    public static Api_NodeAMCLIENT_BrandGatherSimpleInfo deserialize(JsonObject elem) {
        if (elem == null || elem.isJsonNull() || elem.size() == 0) {
            return null;
        }
        Api_NodeAMCLIENT_BrandGatherSimpleInfo result = new Api_NodeAMCLIENT_BrandGatherSimpleInfo();
        JsonElement subElem = null;
        subElem = elem.get("activityId");
        if (subElem != null && !subElem.isJsonNull()) {
            result.activityId = (subElem.getAsInt());
        }
        subElem = elem.get("brandIds");
        if (subElem != null && !subElem.isJsonNull()) {
            // A non-array value under brandIds makes getAsJsonArray throw IllegalStateException.
            JsonArray dataArray = subElem.getAsJsonArray();
            // The int array is sized to the JSON array's length. A JSON null element has no int
            // value, so getAsInt throws for it.
            result.brandIds = new int[dataArray.size()];
            for (int index = 0; index < result.brandIds.length; ++index) {
                result.brandIds[index] = dataArray.get(index).getAsInt();
            }
        }
        subElem = elem.get("startTime");
        if (subElem != null && !subElem.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                result.startTime = simpleDateFormat.parse(subElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        subElem = elem.get("endTime");
        if (subElem != null && !subElem.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                result.endTime = simpleDateFormat.parse(subElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        subElem = elem.get("h5Url");
        if (subElem != null && !subElem.isJsonNull()) {
            result.h5Url = (subElem.getAsString());
        }
        subElem = elem.get("brandSpm");
        if (subElem != null && !subElem.isJsonNull()) {
            result.brandSpm = (subElem.getAsString());
        }
        // An absent or null key leaves milliSecondToStart at 0, the same value serialize writes
        // for an unset field.
        subElem = elem.get("milliSecondToStart");
        if (subElem != null && !subElem.isJsonNull()) {
            result.milliSecondToStart = (subElem.getAsLong());
        }
        subElem = elem.get("milliSecondToEnd");
        if (subElem != null && !subElem.isJsonNull()) {
            result.milliSecondToEnd = (subElem.getAsLong());
        }
        subElem = elem.get("tagList");
        if (subElem != null && !subElem.isJsonNull()) {
            JsonArray dataArray = subElem.getAsJsonArray();
            // Capacity is preset to the JSON length, but the list starts empty and grows by one
            // element per iteration.
            result.tagList = (new ArrayList<String>(dataArray.size()));
            for (int index = 0; index < dataArray.size(); ++index) {
                if (!dataArray.get(index).isJsonNull()) {
                    result.tagList.add(dataArray.get(index).getAsString());
                } else {
                    // Each iteration adds exactly one element, so the list size equals index here
                    // and this insert appends. For ["a", null, "b"] the result is [a, null, b] at
                    // the same positions.
                    result.tagList.add(index, null);
                }
            }
        }
        subElem = elem.get("activityTag");
        if (subElem != null && !subElem.isJsonNull()) {
            result.activityTag = (subElem.getAsString());
        }
        return result;
    }

}
