/*
 * Converts one activity record between Gson JSON trees and public fields, in both directions.
 * Reading goes from raw text through deserialize(String) into deserialize(JsonObject), which
 * copies each present, non-null key into a fresh instance. serialize() builds the reverse tree and
 * drops null fields. The nested activityTag is handed to its own type's deserialize and serialize,
 * and the three Date fields travel as text in one shared pattern.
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

/**
 * NodeSOCIAL 艺术spu活动信息
 */
public class Api_NodeSOCIAL_ArtSpuActivityInfo implements JsonSerializable {
    /**
     * 背景颜色
     * */
    public String bgColor;
    /**
     * 预热状态的背景颜色
     * */
    public String warmBgColor;
    /**
     * 开始状态的背景颜色
     * */
    public String startBgColor;
    /**
     * 活动时间展示文言
     * */
    public String activityTimeDesc;
    /**
     * 活动状态
     * */
    public String activityStatus;
    /**
     * 活动促销类型
     * */
    public String activityPromotionType;
    /**
     * 活动标签
     * */
    public Api_NodeART_ImageInfo activityTag;
    /**
     * 开始时间
     * */
    public Date startTime;
    /**
     * 预热时间
     * */
    public Date warmupTime;
    /**
     * 结束时间
     * */
    public Date endTime;
    /**
     * 活动id
     * */
    public int activityId;

    /**
     * Entry point for raw response text: null or a zero-length string yields null without parsing,
     * while any other text is parsed whole, its root must be a JSON object, and the JsonObject
     * overload then does the work.
     */
    public static Api_NodeSOCIAL_ArtSpuActivityInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Gson throws here on malformed text, and getAsJsonObject on the next line throws when the
        // root is an array or primitive; neither is caught, so the caller sees the exception
        // rather than null.
        JsonElement jsonElement = new JsonParser().parse(json);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        return Api_NodeSOCIAL_ArtSpuActivityInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (bgColor != null) {
            jsonObject.addProperty("bgColor", bgColor);
        }
        if (warmBgColor != null) {
            jsonObject.addProperty("warmBgColor", warmBgColor);
        }
        if (startBgColor != null) {
            jsonObject.addProperty("startBgColor", startBgColor);
        }
        if (activityTimeDesc != null) {
            jsonObject.addProperty("activityTimeDesc", activityTimeDesc);
        }
        if (activityStatus != null) {
            jsonObject.addProperty("activityStatus", activityStatus);
        }
        if (activityPromotionType != null) {
            jsonObject.addProperty("activityPromotionType", activityPromotionType);
        }
        if (activityTag != null) {
            jsonObject.add("activityTag", activityTag.serialize());
        }
        if (startTime != null) {
            // Dates are written as yyyy-MM-dd HH:mm:ss in the JVM default time zone, so
            // milliseconds are dropped and the text carries no offset; a new formatter per field
            // means no SimpleDateFormat, which holds mutable state, is shared between calls.
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (warmupTime != null) {
            jsonObject.addProperty("warmupTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmupTime));
        }
        if (endTime != null) {
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        // activityId is a primitive, so it is always written, as 0 when never set, and a
        // serialized instance is therefore never an empty object.
        jsonObject.addProperty("activityId", activityId);

        return jsonObject;
    }

    public static Api_NodeSOCIAL_ArtSpuActivityInfo deserialize(JsonObject jsonObject) {
        // An empty object {} also returns null rather than an instance with default fields, so
        // callers must null-check even a well-formed response.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ArtSpuActivityInfo result = new Api_NodeSOCIAL_ArtSpuActivityInfo();
        {
            // Each field is read in its own brace block so the temporary names stay local; a
            // missing key and an explicit JSON null both leave the field at its default, and
            // getAsString throws if the value is an object or array.
            JsonElement _bgColor = jsonObject.get("bgColor");
            if (_bgColor != null && !_bgColor.isJsonNull()) {
                result.bgColor = _bgColor.getAsString();
            }
        }
        {
            JsonElement _warmBgColor = jsonObject.get("warmBgColor");
            if (_warmBgColor != null && !_warmBgColor.isJsonNull()) {
                result.warmBgColor = _warmBgColor.getAsString();
            }
        }
        {
            JsonElement _startBgColor = jsonObject.get("startBgColor");
            if (_startBgColor != null && !_startBgColor.isJsonNull()) {
                result.startBgColor = _startBgColor.getAsString();
            }
        }
        {
            JsonElement _activityTimeDesc = jsonObject.get("activityTimeDesc");
            if (_activityTimeDesc != null && !_activityTimeDesc.isJsonNull()) {
                result.activityTimeDesc = _activityTimeDesc.getAsString();
            }
        }
        {
            JsonElement _activityStatus = jsonObject.get("activityStatus");
            if (_activityStatus != null && !_activityStatus.isJsonNull()) {
                result.activityStatus = _activityStatus.getAsString();
            }
        }
        {
            JsonElement _activityPromotionType = jsonObject.get("activityPromotionType");
            if (_activityPromotionType != null && !_activityPromotionType.isJsonNull()) {
                result.activityPromotionType = _activityPromotionType.getAsString();
            }
        }
        {
            JsonElement _activityTag = jsonObject.get("activityTag");
            if (_activityTag != null && !_activityTag.isJsonNull()) {
                // The tag is decoded by its own type; a value that is not a JSON object makes
                // getAsJsonObject throw.
                result.activityTag = Api_NodeART_ImageInfo.deserialize(_activityTag.getAsJsonObject());
            }
        }
        {
            JsonElement _startTime = jsonObject.get("startTime");
            if (_startTime != null && !_startTime.isJsonNull()) {
                try {
                    // Parsing uses the same pattern and default time zone as serialize, and
                    // SimpleDateFormat stops once the pattern is matched, so text after the
                    // seconds is ignored.
                    result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_startTime.getAsString());
                } catch (ParseException e) {
                    // A malformed date only prints a stack trace: the field stays null and the
                    // remaining fields are still read, so one bad time never fails the whole
                    // object.
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement _warmupTime = jsonObject.get("warmupTime");
            if (_warmupTime != null && !_warmupTime.isJsonNull()) {
                try {
                    result.warmupTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_warmupTime.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement _endTime = jsonObject.get("endTime");
            if (_endTime != null && !_endTime.isJsonNull()) {
                try {
                    result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_endTime.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement _activityId = jsonObject.get("activityId");
            if (_activityId != null && !_activityId.isJsonNull()) {
                // A missing key leaves 0, the same value as a real id of 0; a non-numeric string
                // makes getAsInt throw, and that is not caught.
                result.activityId = _activityId.getAsInt();
            }
        }

        return result;
    }
}
