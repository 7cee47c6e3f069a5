/*
 * Converts a video header record to and from Gson JSON: an id string, a list of video data
 * objects, an optional cover image and a list of tags. Nested values are not read here; each list
 * element and the cover object are passed to the matching type's own deserialize or serialize, so
 * this class only walks keys and arrays. A key that is missing or JSON null leaves its field null,
 * and serialize leaves out every null field, so an empty object reads as all nulls and writes back
 * as {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIFEPOST_HeadVideoInfo implements JsonSerializable {
    public List<Api_VIDEODATA_VideoData> videoDataList;
    public Api_COVERIMAGE_CoverImageInfo coverImageInfo;
    public List<Api_TAG_TagInfo> tagInfoList;
    public String videoId;

    /**
     * Returns null for null or empty text; other input must parse to a JSON object or Gson throws.
     */
    public static Api_LIFEPOST_HeadVideoInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Keys are written in the order videoId, videoDataList, coverImageInfo, tagInfoList, which
        // differs from the field declaration order.
        JsonObject jo = new JsonObject();
        if (videoId != null) {
            jo.addProperty("videoId", videoId);
        }
        if (videoDataList != null) {
            JsonArray arr = new JsonArray();
            // Null list entries are skipped, so the written array can be shorter than the list.
            for (Api_VIDEODATA_VideoData field : videoDataList) {
                if (field != null) {
                    arr.add(field.serialize());
                }
            }
            jo.add("videoDataList", arr);
        }
        if (coverImageInfo != null) {
            jo.add("coverImageInfo", coverImageInfo.serialize());
        }
        if (tagInfoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_TAG_TagInfo field : tagInfoList) {
                if (field != null) {
                    arr.add(field.serialize());
                }
            }
            jo.add("tagInfoList", arr);
        }
        return jo;
    }

    public static Api_LIFEPOST_HeadVideoInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_HeadVideoInfo data = new Api_LIFEPOST_HeadVideoInfo();
        JsonElement videoIdElement = jsonObject.get("videoId");
        if (videoIdElement != null && !videoIdElement.isJsonNull()) {
            data.videoId = videoIdElement.getAsString();
        }
        JsonElement videoDataListElement = jsonObject.get("videoDataList");
        if (videoDataListElement != null && !videoDataListElement.isJsonNull()) {
            JsonArray jsonArray = videoDataListElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            data.videoDataList = new ArrayList<>(jsonArraySize);
            for (int zx = 0; zx < jsonArraySize; zx++) {
                JsonObject el = jsonArray.get(zx).getAsJsonObject();
                if (el == null || el.isJsonNull()) {
                    continue;
                }
                data.videoDataList.add(Api_VIDEODATA_VideoData.deserialize(el));
            }
        }
        JsonElement coverImageInfoElement = jsonObject.get("coverImageInfo");
        if (coverImageInfoElement != null && !coverImageInfoElement.isJsonNull()) {
            // Throws if coverImageInfo holds anything other than an object, such as a string or an
            // array.
            data.coverImageInfo = Api_COVERIMAGE_CoverImageInfo.deserialize(coverImageInfoElement.getAsJsonObject());
        }
        JsonElement tagInfoListElement = jsonObject.get("tagInfoList");
        if (tagInfoListElement != null && !tagInfoListElement.isJsonNull()) {
            // Same element rule as videoDataList: each element must be an object, and an empty
            // array gives an empty, non-null list.
            JsonArray jsonArray = tagInfoListElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            data.tagInfoList = new ArrayList<>(jsonArraySize);
            for (int zx = 0; zx < jsonArraySize; zx++) {
                JsonObject el = jsonArray.get(zx).getAsJsonObject();
                if (el == null || el.isJsonNull()) {
                    continue;
                }
                data.tagInfoList.add(Api_TAG_TagInfo.deserialize(el));
            }
        }
        return data;
    }
}
