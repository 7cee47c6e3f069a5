/*
 * Maps a JSON object describing a video and its thumbnail to public fields and back. Text fields
 * are written only when non-null. The five double fields for sizes, dimensions and duration are
 * always written, so a fresh instance still serializes to five keys with zero values. The string
 * overload parses the text with Gson and forwards it to the JsonObject overload, which reads each
 * known key on its own into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_Message_TIMVideoFileElem implements JsonSerializable {
    /**
     * Null or zero-length input returns null. Malformed text makes Gson throw, and a top-level
     * value that is not an object makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_INSTANTMESSAGING_Message_TIMVideoFileElem deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    public String thumbFormat;
    /**
     * Sizes, dimensions and duration are doubles, so a JSON value such as 12.5 keeps its fraction
     * instead of being read as an int.
     */
    public double thumbSize;
    public String thumbUUID;
    public double thumbHeight;
    public double thumbWidth;
    public String thumbUrl;
    public String videoFormat;
    public String videoUrl;
    public String videoUUID;
    public double videoSecond;
    public double videoSize;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (thumbFormat != null) {
            jsonObject.addProperty("thumbFormat", thumbFormat);
        }
        // Written even when zero, so the output cannot show whether thumbSize was ever set.
        jsonObject.addProperty("thumbSize", thumbSize);
        if (thumbUUID != null) {
            jsonObject.addProperty("thumbUUID", thumbUUID);
        }
        jsonObject.addProperty("thumbHeight", thumbHeight);
        jsonObject.addProperty("thumbWidth", thumbWidth);
        if (thumbUrl != null) {
            jsonObject.addProperty("thumbUrl", thumbUrl);
        }
        if (videoFormat != null) {
            jsonObject.addProperty("videoFormat", videoFormat);
        }
        if (videoUrl != null) {
            jsonObject.addProperty("videoUrl", videoUrl);
        }
        if (videoUUID != null) {
            jsonObject.addProperty("videoUUID", videoUUID);
        }
        jsonObject.addProperty("videoSecond", videoSecond);
        jsonObject.addProperty("videoSize", videoSize);
        return jsonObject;
    }

    public static Api_INSTANTMESSAGING_Message_TIMVideoFileElem deserialize(JsonObject jsonObject) {
        // An empty object yields null. With at least one key present, fields whose keys are
        // missing or JSON null keep their defaults of null or 0.0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_INSTANTMESSAGING_Message_TIMVideoFileElem object = new Api_INSTANTMESSAGING_Message_TIMVideoFileElem();
        JsonElement jsonElement984 = jsonObject.get("thumbFormat");
        if (jsonElement984 != null && !jsonElement984.isJsonNull()) {
            object.thumbFormat = jsonElement984.getAsString();
        }
        JsonElement jsonElement985 = jsonObject.get("thumbSize");
        if (jsonElement985 != null && !jsonElement985.isJsonNull()) {
            // getAsDouble accepts numbers and numeric strings, so both 1024 and "1024" give
            // 1024.0. A non-numeric string throws NumberFormatException and no instance is
            // returned.
            object.thumbSize = jsonElement985.getAsDouble();
        }
        JsonElement jsonElement986 = jsonObject.get("thumbUUID");
        if (jsonElement986 != null && !jsonElement986.isJsonNull()) {
            object.thumbUUID = jsonElement986.getAsString();
        }
        JsonElement jsonElement987 = jsonObject.get("thumbHeight");
        if (jsonElement987 != null && !jsonElement987.isJsonNull()) {
            object.thumbHeight = jsonElement987.getAsDouble();
        }
        JsonElement jsonElement988 = jsonObject.get("thumbWidth");
        if (jsonElement988 != null && !jsonElement988.isJsonNull()) {
            object.thumbWidth = jsonElement988.getAsDouble();
        }
        JsonElement jsonElement989 = jsonObject.get("thumbUrl");
        if (jsonElement989 != null && !jsonElement989.isJsonNull()) {
            object.thumbUrl = jsonElement989.getAsString();
        }
        JsonElement jsonElement990 = jsonObject.get("videoFormat");
        if (jsonElement990 != null && !jsonElement990.isJsonNull()) {
            object.videoFormat = jsonElement990.getAsString();
        }
        JsonElement jsonElement991 = jsonObject.get("videoUrl");
        if (jsonElement991 != null && !jsonElement991.isJsonNull()) {
            object.videoUrl = jsonElement991.getAsString();
        }
        JsonElement jsonElement992 = jsonObject.get("videoUUID");
        if (jsonElement992 != null && !jsonElement992.isJsonNull()) {
            object.videoUUID = jsonElement992.getAsString();
        }
        JsonElement jsonElement993 = jsonObject.get("videoSecond");
        if (jsonElement993 != null && !jsonElement993.isJsonNull()) {
            object.videoSecond = jsonElement993.getAsDouble();
        }
        JsonElement jsonElement994 = jsonObject.get("videoSize");
        if (jsonElement994 != null && !jsonElement994.isJsonNull()) {
            object.videoSize = jsonElement994.getAsDouble();
        }
        return object;
    }
}
