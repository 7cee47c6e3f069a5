/*
 * Describes the activity that currently applies to one product: its ids, warm-up, start and end
 * times, tags, play methods, page link and promotion type. It converts this to and from a Gson
 * JSON tree. Nested tags are delegated to Api_NodeAMCLIENT_BriefTag's own serialize and
 * deserialize. serialize writes primitives always, references only when non-null and dates as
 * yyyy-MM-dd HH:mm:ss text. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which reads the same keys back. The two lists treat null elements
 * differently in each direction.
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

public class Api_NodeAMCLIENT_BriefSpuEffectiveActivityInfo implements
        JsonSerializable {
    public int spuId;

    public int activityId;

    public Date warmupTime;

    public Date startTime;

    public Date endTime;

    /**
     * Elements are delegated to Api_NodeAMCLIENT_BriefTag for conversion, so a change to that
     * class changes this list's JSON shape.
     */
    public List<Api_NodeAMCLIENT_BriefTag> tagList;

    public List<String> playMethodList;

    public String pageLink;

    public String activityPromotionType;

    public static Api_NodeAMCLIENT_BriefSpuEffectiveActivityInfo deserialize(String json) {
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
            result.addProperty("spuId", spuId);
        }
        if (true) {
            result.addProperty("activityId", activityId);
        }
        // All three dates share one pattern in the default time zone, so warm-up, start and end
        // compare consistently only when both ends use the same zone.
        if (warmupTime != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
            result.addProperty("warmupTime", simpleDateFormat.format(warmupTime));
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
        if (tagList != null) {
            JsonArray jsonArr = new JsonArray();
            for (Api_NodeAMCLIENT_BriefTag obj : tagList) {
                // Null tags are skipped, so [t1, null, t2] serializes as a two-element array and
                // the positions shift, unlike playMethodList below, which keeps nulls.
                if (obj != null) {
                    jsonArr.add(obj.serialize());
                }
            }
            result.add("tagList", jsonArr);
        }
        if (playMethodList != null) {
            JsonArray jsonArr = new JsonArray();
            for (String obj : playMethodList) {
                jsonArr.add(obj == null ? JsonNull.INSTANCE : new JsonPrimitive(obj));
            }
            result.add("playMethodList", jsonArr);
        }
        if (pageLink != null) {
            result.addProperty("pageLink", pageLink);
        }
        if (activityPromotionType != null) {
            result.addProperty("activityPromotionType", activityPromotionType);
        }
        return result;
    }

    public static Api_NodeAMCLIENT_BriefSpuEffectiveActivityInfo deserialize(JsonObject elem) {
        if (elem == null || elem.isJsonNull() || elem.size() == 0) {
            return null;
        }
        Api_NodeAMCLIENT_BriefSpuEffectiveActivityInfo result = new Api_NodeAMCLIENT_BriefSpuEffectiveActivityInfo();
        JsonElement subElem = null;
        subElem = elem.get("spuId");
        if (subElem != null && !subElem.isJsonNull()) {
            result.spuId = (subElem.getAsInt());
        }
        subElem = elem.get("activityId");
        if (subElem != null && !subElem.isJsonNull()) {
            result.activityId = (subElem.getAsInt());
        }
        subElem = elem.get("warmupTime");
        if (subElem != null && !subElem.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                result.warmupTime = simpleDateFormat.parse(subElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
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
        subElem = elem.get("tagList");
        if (subElem != null && !subElem.isJsonNull()) {
            JsonArray dataArray = subElem.getAsJsonArray();
            result.tagList = (new ArrayList<Api_NodeAMCLIENT_BriefTag>(dataArray.size()));
            for (int index = 0; index < dataArray.size(); ++index) {
                // JSON null elements are skipped here. An element that is a string or number makes
                // getAsJsonObject throw IllegalStateException.
                JsonObject subJsonObject = dataArray.get(index).isJsonNull() ? null : dataArray.get(index).getAsJsonObject();
                if (subJsonObject != null && !subJsonObject.isJsonNull()) {
                    // BriefTag.deserialize returns null for a keyless object, and that null is
                    // still added. So [{}, null, {"label":"x"}] reads as [null, tag x]: size 2,
                    // with the JSON null dropped but the empty object kept as null.
                    result.tagList.add(Api_NodeAMCLIENT_BriefTag.deserialize(subJsonObject));
                }
            }
        }
        subElem = elem.get("playMethodList");
        if (subElem != null && !subElem.isJsonNull()) {
            JsonArray dataArray = subElem.getAsJsonArray();
            result.playMethodList = (new ArrayList<String>(dataArray.size()));
            for (int index = 0; index < dataArray.size(); ++index) {
                if (!dataArray.get(index).isJsonNull()) {
                    result.playMethodList.add(dataArray.get(index).getAsString());
                } else {
                    // Since each iteration adds one element, index equals the current size and
                    // this appends, keeping JSON null entries in place.
                    result.playMethodList.add(index, null);
                }
            }
        }
        subElem = elem.get("pageLink");
        if (subElem != null && !subElem.isJsonNull()) {
            result.pageLink = (subElem.getAsString());
        }
        // An absent key leaves activityPromotionType null, the same result serialize's omission of
        // a null field produces.
        subElem = elem.get("activityPromotionType");
        if (subElem != null && !subElem.isJsonNull()) {
            result.activityPromotionType = (subElem.getAsString());
        }
        return result;
    }

}
